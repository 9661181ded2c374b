/*
 * Data-binding class for R.layout.activity_local_file. It exposes the app bar, add and delete
 * buttons, select-all checkbox, tabs, toolbar and pager as fields. It also holds four bindable
 * variables whose setters a concrete subclass implements. Instances come from the static inflate
 * and bind methods, which use either the default binding component or one passed in.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.activity.LocalFileActivity;

public abstract class ActivityLocalFileBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final Button fileSystemBtnAddBook;

  public final Button fileSystemBtnDelete;

  public final CheckBox fileSystemCbSelectedAll;

  public final TabItem localFileCatalog;

  public final TabItem localFileScan;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Bindable variables read by layout expressions; each getter returns whatever value the subclass
   * setter last stored.
   */
  @Bindable
  protected LocalFileActivity.Presenter mPresenter;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The count is held as a String, so callers format any number before passing it in.
   */
  @Bindable
  protected String mCount;

  @Bindable
  protected boolean mIsChecked;

  protected ActivityLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button fileSystemBtnAddBook, Button fileSystemBtnDelete,
      CheckBox fileSystemCbSelectedAll, TabItem localFileCatalog, TabItem localFileScan,
      TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fileSystemBtnAddBook = fileSystemBtnAddBook;
    this.fileSystemBtnDelete = fileSystemBtnDelete;
    this.fileSystemCbSelectedAll = fileSystemCbSelectedAll;
    this.localFileCatalog = localFileCatalog;
    this.localFileScan = localFileScan;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(LocalFileActivity.Presenter presenter);

  public LocalFileActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCount(String count);

  public String getCount() {
    return mCount;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public static ActivityLocalFileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalFileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_local_file and returns its binding; with attachToRoot true the
    // view is also added to root.
    return ViewDataBinding.<ActivityLocalFileBinding>inflateInternal(inflater, R.layout.activity_local_file, root, attachToRoot, component);
  }

  public static ActivityLocalFileBinding inflate(LayoutInflater inflater) {
    // No-parent form: inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalFileBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLocalFileBinding>inflateInternal(inflater, R.layout.activity_local_file, null, false, component);
  }

  public static ActivityLocalFileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalFileBinding bind(View view, Object component) {
    // Casts the binding found or created for view; view should be the root inflated from
    // R.layout.activity_local_file.
    return (ActivityLocalFileBinding)bind(component, view, R.layout.activity_local_file);
  }
}
