package app.databinding;

import android.view.View;

/** Binds fragment_dialog_connect, whose views no code looks up. */
public final class FragmentDialogConnectBinding extends RootOnlyBinding {

    /**
     * Tag clearing, root tagging and the first invalidate happen in RootOnlyBinding.
     */
    public FragmentDialogConnectBinding(View root) {
        super(root);
    }
}
