/*
 * Exposes the views of the fragment_shelf layout as final fields and holds the presenter variable
 * that the layout's handlers read. Each static inflate and bind method ends in ViewDataBinding,
 * passing R.layout.fragment_shelf and a binding component. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setPresenter, which in
 * FragmentShelfBindingImpl stores the presenter and schedules a rebind.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.fragment.ShelfFragment;
import com.zalbenex.www.widget.recyclerView.RecyclerViewWithContextMenu;

@SuppressWarnings("unchecked")
public abstract class FragmentShelfBinding extends ViewDataBinding {
  public final Button btnReadExample;

  public final Button btnReadExample1;

  public final LinearLayout emptyLayout;

  public final RecyclerViewWithContextMenu shelfRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read through getPresenter and written only by the subclass's setPresenter, so it stays null
   * until a presenter is set.
   */
  @Bindable
  protected ShelfFragment.Presenter mPresenter;

  /**
   * The views arrive already located by the subclass, which passes 0 as _localFieldCount because
   * it tracks no observable fields.
   */
  protected FragmentShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReadExample, Button btnReadExample1, LinearLayout emptyLayout,
      RecyclerViewWithContextMenu shelfRecyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadExample = btnReadExample;
    this.btnReadExample1 = btnReadExample1;
    this.emptyLayout = emptyLayout;
    this.shelfRecyclerView = shelfRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setPresenter(ShelfFragment.Presenter presenter);

  public ShelfFragment.Presenter getPresenter() {
    return mPresenter;
  }

  public static FragmentShelfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShelfBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentShelfBinding>inflateInternal(inflater, R.layout.fragment_shelf, root, attachToRoot, component);
  }

  public static FragmentShelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShelfBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentShelfBinding>inflateInternal(inflater, R.layout.fragment_shelf, null, false, component);
  }

  public static FragmentShelfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShelfBinding bind(View view, Object component) {
    // The base bind builds the binding for fragment_shelf, and the result is cast to this type.
    return (FragmentShelfBinding)bind(component, view, R.layout.fragment_shelf);
  }
}
