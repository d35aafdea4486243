package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one list view for a layout built around a single RecyclerView.
 */
public abstract class RecyclerBaseBinding extends X.f_2 {

  public final RecyclerView list;

  public RecyclerBaseBinding(final Object bindingComponent, final View root, final RecyclerView list) {
    super(root, 0, bindingComponent);
    this.list = list;
  }

}
