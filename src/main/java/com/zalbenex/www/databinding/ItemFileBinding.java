/*
 * Exposes the views of the item_file layout, a row for one file or folder. It holds three bindable
 * variables: the file, the adapter, and whether select-all is on. Each variable has an abstract
 * setter for the subclass and a plain getter. The inflate and bind overloads pass
 * R.layout.item_file to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when the
 * caller gives no component.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.FileSystemAdapter;
import com.zalbenex.www.model.local.FileBean;

@SuppressWarnings("unchecked")
public abstract class ItemFileBinding extends ViewDataBinding {
  /**
   * The selection check box. The subclass hides it for folders and added files.
   */
  public final CheckBox fileCbSelect;

  /**
   * Found by id only; no bound value touches it.
   */
  public final FrameLayout fileFlIcon;

  public final ImageView fileIvIcon;

  /**
   * Holds the size and date, shown only when the file is not a folder.
   */
  public final LinearLayout fileLlBrief;

  public final TextView fileTvDate;

  public final TextView fileTvName;

  public final TextView fileTvSize;

  /**
   * Shown only for folders, with the formatted sub count.
   */
  public final TextView fileTvSubCount;

  /**
   * Found by id only; no bound value touches it.
   */
  public final TextView fileTvTag;

  @Bindable
  protected FileSystemAdapter mAdapter;

  @Bindable
  protected FileBean mFile;

  /**
   * A primitive, so it reads false until set and can never be null.
   */
  @Bindable
  protected boolean mIsSelectAll;

  /**
   * Nine views arrive already located by the subclass, which passes 0 observable fields.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox fileCbSelect, FrameLayout fileFlIcon, ImageView fileIvIcon, LinearLayout fileLlBrief,
      TextView fileTvDate, TextView fileTvName, TextView fileTvSize, TextView fileTvSubCount,
      TextView fileTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileCbSelect = fileCbSelect;
    this.fileFlIcon = fileFlIcon;
    this.fileIvIcon = fileIvIcon;
    this.fileLlBrief = fileLlBrief;
    this.fileTvDate = fileTvDate;
    this.fileTvName = fileTvName;
    this.fileTvSize = fileTvSize;
    this.fileTvSubCount = fileTvSubCount;
    this.fileTvTag = fileTvTag;
  }

  public abstract void setFile(FileBean file);

  public FileBean getFile() {
    return mFile;
  }

  public abstract void setIsSelectAll(boolean isSelectAll);

  public boolean getIsSelectAll() {
    return mIsSelectAll;
  }

  public abstract void setAdapter(FileSystemAdapter adapter);

  public FileSystemAdapter getAdapter() {
    return mAdapter;
  }

  public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  public static ItemFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(View view, Object component) {
    // The base bind builds the binding for item_file, and the result is cast to this type.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
