/*
 * Abstract base that keeps a PlayerView and an image view for a video layout as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerBinding extends ViewDataBinding {

    public final PlayerView player;
    public final AppCompatImageView icon;


    /**
     * The icon comes before the player in the parameter list.
     */
    public BasePlayerBinding(Object obj, View view, AppCompatImageView icon, PlayerView player) {
        super(obj, view, 0);
        this.icon = icon;
        this.player = player;
    }
}
