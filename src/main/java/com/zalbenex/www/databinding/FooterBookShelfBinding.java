/*
 * Abstract data-binding class for the footer_book_shelf layout, holding a bindable presenter
 * variable whose setter the concrete subclass supplies. Every inflate and bind helper routes to
 * ViewDataBinding with this layout id, using either the default binding component from
 * DataBindingUtil or one passed in.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.fragment.ShelfFragment;

public abstract class FooterBookShelfBinding extends ViewDataBinding {
  protected FooterBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(ShelfFragment.Presenter presenter);

  public ShelfFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @Bindable
  protected ShelfFragment.Presenter mPresenter;

  public static FooterBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBookShelfBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates R.layout.footer_book_shelf and returns the binding registered for
    // it. The cast relies on that layout mapping to this class.
    return (FooterBookShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_book_shelf, root, attachToRoot, bindingComponent);
  }

  public static FooterBookShelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBookShelfBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (FooterBookShelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_book_shelf, null, false, bindingComponent);
  }

  public static FooterBookShelfBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBookShelfBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view; the layout id tells the library which binding class to
    // create for it.
    return (FooterBookShelfBinding)bind(bindingComponent, view, R.layout.footer_book_shelf);
  }
}
