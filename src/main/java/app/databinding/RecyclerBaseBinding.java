/*
 * Abstract holder for a layout whose only exposed view is a RecyclerView. The list is stored once
 * in a final field, and no observed fields are declared.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

  public final RecyclerView list;

  public RecyclerBaseBinding(final Object bindingComponent, final View root, final RecyclerView list) {
    super(bindingComponent, root, 0);
    this.list = list;
  }

}
