/*
 * Exposes the single chapter TextView of the item_catalog layout and holds two bindable variables,
 * a chapter and a color. Each has an abstract setter for the subclass and a plain getter. The
 * inflate and bind overloads hand R.layout.item_catalog to ViewDataBinding. When no component is
 * given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.widget.page.TxtChapter;

@SuppressWarnings("unchecked")
public abstract class ItemCatalogBinding extends ViewDataBinding {
  public final TextView catalogChapter;

  @Bindable
  protected TxtChapter mChapter;

  /**
   * A boxed Integer, so it is null until a color is set.
   */
  @Bindable
  protected Integer mColor;

  /**
   * The subclass passes the TextView it located, and 0 observable fields.
   */
  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogChapter = catalogChapter;
  }

  public abstract void setChapter(TxtChapter chapter);

  public TxtChapter getChapter() {
    return mChapter;
  }

  public abstract void setColor(Integer color);

  public Integer getColor() {
    return mColor;
  }

  public static ItemCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, root, attachToRoot, component);
  }

  public static ItemCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root is not attached to any group.
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  public static ItemCatalogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding bind(View view, Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
