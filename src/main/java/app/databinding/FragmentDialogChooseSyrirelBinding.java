package app.databinding;

import android.view.View;

/** Binds fragment_dialog_choose_syrirel, whose views no code looks up. */
public final class FragmentDialogChooseSyrirelBinding extends RootOnlyBinding {

    /**
     * Tag clearing, root tagging and the first invalidate happen in RootOnlyBinding.
     */
    public FragmentDialogChooseSyrirelBinding(View root) {
        super(root);
    }
}
