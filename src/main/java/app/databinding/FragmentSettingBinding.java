package app.databinding;

import android.view.View;

/** Binds fragment_setting, whose views no code looks up. */
public final class FragmentSettingBinding extends RootOnlyBinding {

    /**
     * Tag clearing, root tagging and the first invalidate happen in RootOnlyBinding.
     */
    public FragmentSettingBinding(View root) {
        super(root);
    }
}
