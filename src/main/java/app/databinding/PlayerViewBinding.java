/*
 * Abstract base binding that stores one AppCompatImageView and one media3 PlayerView, as given by
 * a subclass, in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final PlayerView playerView;

    public PlayerViewBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
        PlayerView playerView) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.playerView = playerView;
    }

}
