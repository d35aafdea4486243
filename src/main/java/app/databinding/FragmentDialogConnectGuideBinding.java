package app.databinding;

import android.view.View;

/** Binds fragment_dialog_connect_guide, whose views no code looks up. */
public final class FragmentDialogConnectGuideBinding extends RootOnlyBinding {

    /**
     * Tag clearing, root tagging and the first invalidate happen in RootOnlyBinding.
     */
    public FragmentDialogConnectGuideBinding(View root) {
        super(root);
    }
}
