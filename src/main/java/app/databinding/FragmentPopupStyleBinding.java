package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.slider.Slider;

import com.misalio.syrirel.R;

/** Binds fragment_popup_style: the pop-up settings: theme list, preview, switches, delay slider and ad. */
public final class FragmentPopupStyleBinding extends RootOnlyBinding {

    public final RecyclerView rvTheme;
    public final ImageView ivPreview;
    public final TextView tvReset;
    public final Switch switchSignal;
    public final Switch switchCloseButton;
    /**
     * lnSignal, lnShowSignal and lnShowCloseButton are typed as plain View, so only View methods
     * are available without a cast.
     */
    public final View lnSignal;
    public final ImageView ivClose;
    public final View lnShowSignal;
    public final View lnShowCloseButton;
    public final Slider slider;
    public final FrameLayout layoutAd;
    public final AppCompatTextView tvMyAirpods;
    public final AppCompatTextView tvSignal;
    public final AppCompatTextView tvLeftPodBattery;
    public final AppCompatTextView tvRightPodBattery;
    public final AppCompatTextView tvCaseBattery;
    public final ImageView ivHeader;

    /**
     * Each view is looked up once, after super(root) has run. findViewById returns null when the
     * layout has no view with that id, so a field can hold null.
     */
    public FragmentPopupStyleBinding(View root) {
        super(root);
        // findViewById is generic, so a view of a different type under one of these ids fails with
        // ClassCastException here, not where the field is later used.
        rvTheme = root.findViewById(R.id.rv_theme);
        ivPreview = root.findViewById(R.id.iv_preview);
        tvReset = root.findViewById(R.id.tv_reset);
        switchSignal = root.findViewById(R.id.switch_signal);
        switchCloseButton = root.findViewById(R.id.switch_close_button);
        lnSignal = root.findViewById(R.id.ln_signal);
        ivClose = root.findViewById(R.id.iv_close);
        lnShowSignal = root.findViewById(R.id.ln_show_signal);
        lnShowCloseButton = root.findViewById(R.id.ln_show_close_button);
        slider = root.findViewById(R.id.slider);
        layoutAd = root.findViewById(R.id.layout_ad);
        tvMyAirpods = root.findViewById(R.id.tv_my_airpods);
        tvSignal = root.findViewById(R.id.tv_signal);
        tvLeftPodBattery = root.findViewById(R.id.tv_left_pod_battery);
        tvRightPodBattery = root.findViewById(R.id.tv_right_pod_battery);
        tvCaseBattery = root.findViewById(R.id.tv_case_battery);
        ivHeader = root.findViewById(R.id.iv_header);
    }
}
