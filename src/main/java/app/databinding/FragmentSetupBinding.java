package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.misalio.syrirel.R;

/** Binds fragment_setup: the setup guide's step cards and its Android-help link. */
public final class FragmentSetupBinding extends RootOnlyBinding {

    /**
     * Typed as View, so only View methods are available without a cast.
     */
    public final View lnAndroidHelp;
    public final TextView textSettings;
    public final TextView textAirPods;
    public final TextView textAirPodsMax;
    public final TextView textBluetooth;
    public final TextView textReady;
    public final TextView textAutoConnect;

    /**
     * Each lookup runs once, here. The fields never change afterwards, and an id absent from the
     * layout leaves its field null.
     */
    public FragmentSetupBinding(View root) {
        super(root);
        lnAndroidHelp = root.findViewById(R.id.ln_android_help);
        textSettings = root.findViewById(R.id.text_settings);
        textAirPods = root.findViewById(R.id.text_air_pods);
        textAirPodsMax = root.findViewById(R.id.text_air_pods_max);
        textBluetooth = root.findViewById(R.id.text_bluetooth);
        textReady = root.findViewById(R.id.text_ready);
        textAutoConnect = root.findViewById(R.id.text_auto_connect);
    }
}
