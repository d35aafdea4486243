package app.databinding;

import android.view.View;

/** Binds fragment_dialog_connect_fail, whose views no code looks up. */
public final class FragmentDialogConnectFailBinding extends RootOnlyBinding {

    /**
     * Tag clearing, root tagging and the first invalidate happen in RootOnlyBinding.
     */
    public FragmentDialogConnectFailBinding(View root) {
        super(root);
    }
}
