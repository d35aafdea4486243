package app.databinding;

import android.view.View;

/** Binds fragment_setting_conflict_dialog, whose views no code looks up. */
public final class FragmentSettingConflictDialogBinding extends RootOnlyBinding {

    public FragmentSettingConflictDialogBinding(View root) {
        super(root);
    }
}
