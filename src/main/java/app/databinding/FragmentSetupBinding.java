package app.databinding;

import android.view.View;

/** Binds fragment_setup, whose views no code looks up. */
public final class FragmentSetupBinding extends RootOnlyBinding {

    public FragmentSetupBinding(View root) {
        super(root);
    }
}
