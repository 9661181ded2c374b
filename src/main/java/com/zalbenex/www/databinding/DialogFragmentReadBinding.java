/*
 * Declares the data-binding type for the dialog_fragment_read layout. It holds the layout's views
 * as public final references and three bindable inputs: a presenter, a view model and a
 * RecyclerView layout manager. A subclass implements the three abstract setters and decides how
 * each value is applied. The inflate and bind overloads all resolve through ViewDataBinding with
 * the dialog_fragment_read layout id, and those without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.fragment.ReadSettingDialogFragment;
import com.zalbenex.www.viewmodel.DialogSettingViewModel;

public abstract class DialogFragmentReadBinding extends ViewDataBinding {
  /**
   * bgGroup, pageModeGroup and typefaceGroup are RadioGroups; their child RadioButtons are also
   * exposed below as separate fields, so a caller can reach either a group or one button directly.
   */
  @NonNull
  public final RadioGroup bgGroup;

  @NonNull
  public final SeekBar brightness;

  @NonNull
  public final CheckBox brightnessAuto;

  /**
   * The six Guideline fields are layout helpers with no content of their own. They are kept here
   * because the layout gives them ids, so they are referenced like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView linespace;

  @NonNull
  public final TextView linespaceMinus;

  @NonNull
  public final TextView linespacePlus;

  @NonNull
  public final RadioGroup pageModeGroup;

  @NonNull
  public final RadioButton readSettingBg0;

  @NonNull
  public final RadioButton readSettingBg1;

  @NonNull
  public final RadioButton readSettingBg2;

  @NonNull
  public final RadioButton readSettingBg3;

  @NonNull
  public final RadioButton readSettingCover;

  @NonNull
  public final RadioButton readSettingNone;

  @NonNull
  public final RadioButton readSettingScroll;

  @NonNull
  public final RadioButton readSettingSimulation;

  @NonNull
  public final RadioButton readSettingTypefaceDefault;

  @NonNull
  public final RadioButton readSettingTypefaceFangsong;

  @NonNull
  public final RadioButton readSettingTypefaceHei;

  @NonNull
  public final RadioButton readSettingTypefaceSong;

  /**
   * A ToggleButton, so it holds a checked state that a caller can read or set directly.
   */
  @NonNull
  public final ToggleButton switch1;

  @NonNull
  public final TextView textsize;

  @NonNull
  public final TextView textsizeMinus;

  @NonNull
  public final TextView textsizePlus;

  @NonNull
  public final TextView titleBg;

  @NonNull
  public final TextView titleLinespace;

  @NonNull
  public final TextView titlePagemode;

  @NonNull
  public final TextView titleTextsize;

  @NonNull
  public final TextView titleTypeface;

  @NonNull
  public final TextView titleVolumnpage;

  @NonNull
  public final RadioGroup typefaceGroup;

  @Bindable
  protected ReadSettingDialogFragment.SettingPresenter mPresenter;

  @Bindable
  protected DialogSettingViewModel mViewModel;

  /**
   * Typed as RecyclerView.LayoutManager, so any manager implementation can be supplied through
   * setLayoutManager.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The argument order must match the order in which a subclass passes views from its collected
   * array; swapping two views of the same type would compile but bind the wrong views.
   */
  protected DialogFragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bgGroup, SeekBar brightness, CheckBox brightnessAuto, Guideline guideline,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, ImageView imageView, ImageView imageView2, TextView linespace,
      TextView linespaceMinus, TextView linespacePlus, RadioGroup pageModeGroup,
      RadioButton readSettingBg0, RadioButton readSettingBg1, RadioButton readSettingBg2,
      RadioButton readSettingBg3, RadioButton readSettingCover, RadioButton readSettingNone,
      RadioButton readSettingScroll, RadioButton readSettingSimulation,
      RadioButton readSettingTypefaceDefault, RadioButton readSettingTypefaceFangsong,
      RadioButton readSettingTypefaceHei, RadioButton readSettingTypefaceSong, ToggleButton switch1,
      TextView textsize, TextView textsizeMinus, TextView textsizePlus, TextView titleBg,
      TextView titleLinespace, TextView titlePagemode, TextView titleTextsize,
      TextView titleTypeface, TextView titleVolumnpage, RadioGroup typefaceGroup) {
    // The superclass records the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGroup = bgGroup;
    this.brightness = brightness;
    this.brightnessAuto = brightnessAuto;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linespace = linespace;
    this.linespaceMinus = linespaceMinus;
    this.linespacePlus = linespacePlus;
    this.pageModeGroup = pageModeGroup;
    this.readSettingBg0 = readSettingBg0;
    this.readSettingBg1 = readSettingBg1;
    this.readSettingBg2 = readSettingBg2;
    this.readSettingBg3 = readSettingBg3;
    this.readSettingCover = readSettingCover;
    this.readSettingNone = readSettingNone;
    this.readSettingScroll = readSettingScroll;
    this.readSettingSimulation = readSettingSimulation;
    this.readSettingTypefaceDefault = readSettingTypefaceDefault;
    this.readSettingTypefaceFangsong = readSettingTypefaceFangsong;
    this.readSettingTypefaceHei = readSettingTypefaceHei;
    this.readSettingTypefaceSong = readSettingTypefaceSong;
    this.switch1 = switch1;
    this.textsize = textsize;
    this.textsizeMinus = textsizeMinus;
    this.textsizePlus = textsizePlus;
    this.titleBg = titleBg;
    this.titleLinespace = titleLinespace;
    this.titlePagemode = titlePagemode;
    this.titleTextsize = titleTextsize;
    this.titleTypeface = titleTypeface;
    this.titleVolumnpage = titleVolumnpage;
    this.typefaceGroup = typefaceGroup;
  }

  public abstract void setPresenter(@Nullable ReadSettingDialogFragment.SettingPresenter presenter);

  @Nullable
  public ReadSettingDialogFragment.SettingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DialogSettingViewModel viewModel);

  @Nullable
  public DialogSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters, so how a new layout manager reaches the views depends on the
   * subclass.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static DialogFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<DialogFragmentReadBinding>inflateInternal(inflater, R.layout.dialog_fragment_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<DialogFragmentReadBinding>inflateInternal(inflater, R.layout.dialog_fragment_read, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by dialog_fragment_read, so the cast succeeds only for a view inflated
    // from that layout.
    return (DialogFragmentReadBinding)bind(bindingComponent, view, R.layout.dialog_fragment_read);
  }
}
