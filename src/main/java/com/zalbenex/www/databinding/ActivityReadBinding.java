/*
 * Declares the reading screen's binding as an abstract base with its view fields and six
 * variables. Every setter is abstract, so the work of pushing a changed variable into the views
 * happens in a subclass; the getters here only return the stored fields. The static inflate and
 * bind methods all go through ViewDataBinding with R.layout.activity_read. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.activity.ReadActivity;
import com.zalbenex.www.widget.page.PageLoader;
import com.zalbenex.www.widget.page.PageView;

/**
 * Base binding for the reading screen: holds its views and six bindable variables, and exposes
 * inflate and bind entry points tied to R.layout.activity_read.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so callers read it directly
   * instead of looking the view up.
   */
  public final ProgressBar autoReadCountdownBar;

  public final TextView autoReadStatusText;

  public final ConstraintLayout bottomMenu;

  public final RecyclerView chapterCatalog;

  public final DrawerLayout drawerlayout;

  public final PageView pageView;

  public final TextView readBrief;

  public final TextView readCatalog;

  public final TextView readNext;

  public final TextView readNightMode;

  public final TextView readPrev;

  public final TextView readSetting;

  public final TextView readTip;

  public final SeekBar seekBar;

  public final Toolbar toolbar;

  /**
   * A boxed Integer, so it can be null where the boolean variables below cannot; its BR id is
   * bgColor (2).
   */
  @Bindable
  protected Integer mBgColor;

  @Bindable
  protected ReadActivity.Presenter mPresenter;

  @Bindable
  protected PageLoader mPageLoader;

  /**
   * Starts as false until setMenuVisiable is called; its BR id is menuVisiable (15).
   */
  @Bindable
  protected boolean mMenuVisiable;

  @Bindable
  protected boolean mIsNightMode;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view; the
   * view parameters must come in this order to land in the right fields.
   */
  protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar autoReadCountdownBar, TextView autoReadStatusText, ConstraintLayout bottomMenu,
      RecyclerView chapterCatalog, DrawerLayout drawerlayout, PageView pageView, TextView readBrief,
      TextView readCatalog, TextView readNext, TextView readNightMode, TextView readPrev,
      TextView readSetting, TextView readTip, SeekBar seekBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReadCountdownBar = autoReadCountdownBar;
    this.autoReadStatusText = autoReadStatusText;
    this.bottomMenu = bottomMenu;
    this.chapterCatalog = chapterCatalog;
    this.drawerlayout = drawerlayout;
    this.pageView = pageView;
    this.readBrief = readBrief;
    this.readCatalog = readCatalog;
    this.readNext = readNext;
    this.readNightMode = readNightMode;
    this.readPrev = readPrev;
    this.readSetting = readSetting;
    this.readTip = readTip;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide how the value reaches the views; getBgColor only returns what was last
   * stored in mBgColor.
   */
  public abstract void setBgColor(Integer bgColor);

  public Integer getBgColor() {
    return mBgColor;
  }

  public abstract void setPresenter(ReadActivity.Presenter presenter);

  public ReadActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPageLoader(PageLoader pageLoader);

  public PageLoader getPageLoader() {
    return mPageLoader;
  }

  public abstract void setMenuVisiable(boolean menuVisiable);

  public boolean getMenuVisiable() {
    return mMenuVisiable;
  }

  public abstract void setIsNightMode(boolean isNightMode);

  public boolean getIsNightMode() {
    return mIsNightMode;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, together with the activity_read layout id, to inflateInternal.
   */
  @Deprecated
  public static ActivityReadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply to the root view.
   */
  public static ActivityReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, null, false, component);
  }

  /**
   * Expects a view whose layout is activity_read and uses the default component.
   */
  public static ActivityReadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type for the activity_read layout.
    return (ActivityReadBinding)bind(component, view, R.layout.activity_read);
  }
}
