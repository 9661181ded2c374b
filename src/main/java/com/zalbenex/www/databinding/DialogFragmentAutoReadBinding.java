/*
 * Declares the data-binding type for the dialog_fragment_auto_read layout: the seven view
 * references, plus a presenter and a view model that the layout's expressions can read. The
 * setters are abstract, so a subclass decides how a new value marks the binding for rebind. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by the same layout id, and the
 * calls without a component argument pass DataBindingUtil's default component.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.ui.fragment.AutoReadSettingDialogFragment;
import com.zalbenex.www.viewmodel.AutoReadSettingViewModel;

/**
 * Fields are final and set once by the constructor, so a binding instance always refers to the
 * same views.
 */
public abstract class DialogFragmentAutoReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartAutoRead;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final SeekBar seekBarAutoRead;

  @NonNull
  public final TextView textAutoReadSpeed;

  @NonNull
  public final TextView textViewSpeedValue;

  @NonNull
  public final TextView titleAutoRead;

  @Bindable
  protected AutoReadSettingDialogFragment.SettingPresenter mPresenter;

  @Bindable
  protected AutoReadSettingViewModel mViewModel;

  /**
   * The view arguments must arrive in this order; a subclass maps them from its collected views
   * array.
   */
  protected DialogFragmentAutoReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartAutoRead, View divider1, View divider2, SeekBar seekBarAutoRead,
      TextView textAutoReadSpeed, TextView textViewSpeedValue, TextView titleAutoRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartAutoRead = btnStartAutoRead;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.seekBarAutoRead = seekBarAutoRead;
    this.textAutoReadSpeed = textAutoReadSpeed;
    this.textViewSpeedValue = textViewSpeedValue;
    this.titleAutoRead = titleAutoRead;
  }

  public abstract void setPresenter(@Nullable AutoReadSettingDialogFragment.SettingPresenter presenter);

  @Nullable
  public AutoReadSettingDialogFragment.SettingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable AutoReadSettingViewModel viewModel);

  @Nullable
  public AutoReadSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<DialogFragmentAutoReadBinding>inflateInternal(inflater, R.layout.dialog_fragment_auto_read, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<DialogFragmentAutoReadBinding>inflateInternal(inflater, R.layout.dialog_fragment_auto_read, null, false, bindingComponent);
  }

  @NonNull
  public static DialogFragmentAutoReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAutoReadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from dialog_fragment_auto_read, since the
    // lookup is keyed by that layout id.
    return (DialogFragmentAutoReadBinding)bind(bindingComponent, view, R.layout.dialog_fragment_auto_read);
  }
}
