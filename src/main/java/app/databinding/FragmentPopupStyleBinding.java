package app.databinding;

import android.view.View;

/** Binds fragment_popup_style, whose views no code looks up. */
public final class FragmentPopupStyleBinding extends RootOnlyBinding {

    public FragmentPopupStyleBinding(View root) {
        super(root);
    }
}
