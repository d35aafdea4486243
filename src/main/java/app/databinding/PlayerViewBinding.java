package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import binding.ViewBinding;

/**
 * Abstract holder for an image view and a player view. Subclasses supply the dirty-flag handling.
 */
public abstract class PlayerViewBinding extends ViewBinding {

    public final AppCompatImageView imageView;
    public final PlayerView playerView;

    public PlayerViewBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
        PlayerView playerView) {
        super(_root, 0, _bindingComponent);
        this.imageView = imageView;
        this.playerView = playerView;
    }

}
