/*
 * Declares the binding for one background swatch as an abstract base with two variables, checked
 * and color. Both are boxed, so either may be null. Setters are abstract and getters return the
 * stored fields. The static inflate and bind methods pass R.layout.item_read_bg to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbenex.www.R;

/**
 * Base binding for a background swatch: no view fields, two bindable variables, and inflate and bind
 * entry points tied to R.layout.item_read_bg.
 */
public abstract class ItemReadBgBinding extends ViewDataBinding {
  /**
   * BR id checked (5); null until setChecked is called.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * BR id color (6); null until setColor is called.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Takes no view references, since this layout exposes no views as fields.
   */
  protected ItemReadBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(Boolean checked);

  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setColor(Integer color);

  public Integer getColor() {
    return mColor;
  }

  /**
   * With attachToRoot true, the swatch is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static ItemReadBgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemReadBgBinding>inflateInternal(inflater, R.layout.item_read_bg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  public static ItemReadBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBgBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemReadBgBinding>inflateInternal(inflater, R.layout.item_read_bg, null, false, component);
  }

  /**
   * Expects a view whose layout is item_read_bg.
   */
  public static ItemReadBgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBgBinding bind(View view, Object component) {
    return (ItemReadBgBinding)bind(component, view, R.layout.item_read_bg);
  }
}
