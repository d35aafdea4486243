package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misalio.syrirel.R;

/** Binds fragment_setting_conflict_dialog: the battery-saver confirm: close, no and yes. */
public final class FragmentSettingConflictDialogBinding extends RootOnlyBinding {

    public final ImageView ivClose;
    public final TextView tvNo;
    public final TextView tvYes;

    /**
     * Looks up the three views once; an id missing from the layout leaves that field null.
     */
    public FragmentSettingConflictDialogBinding(View root) {
        super(root);
        ivClose = root.findViewById(R.id.iv_close);
        tvNo = root.findViewById(R.id.tv_no);
        tvYes = root.findViewById(R.id.tv_yes);
    }
}
