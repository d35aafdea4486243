/*
 * Binds the views of activity_no_network: inflate builds the layout with no parent and looks up
 * the close icon and the settings button by id, and getRoot returns the inflated root for the
 * caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.misalio.syrirel.R;

/** View binding of activity_no_network: the close icon and the settings button. */
public final class ActivityNoNetworkBinding implements ViewBinding {

    private final View rootView;
    public final AppCompatImageView ivClose;
    public final TextView tvGoToSettings;

    private ActivityNoNetworkBinding(View rootView, AppCompatImageView ivClose, TextView tvGoToSettings) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGoToSettings = tvGoToSettings;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityNoNetworkBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // not yet attached anywhere.
        View root = inflater.inflate(R.layout.activity_no_network, null, false);
        return new ActivityNoNetworkBinding(root, root.findViewById(R.id.iv_close), root.findViewById(R.id.tv_go_to_settings));
    }
}
