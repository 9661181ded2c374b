/*
 * Fixed integer ids that name each bindable variable, used to tell a binding which variable
 * changed. Id 0 (_all) stands for every variable at once.
 */
package com.zalbenex.www;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  /**
   * The ids after _all follow the names in alphabetical order, from 1 to 19.
   */
  public static final int adapter = 1;

  public static final int bgColor = 2;

  public static final int book = 3;

  public static final int chapter = 4;

  public static final int checked = 5;

  public static final int color = 6;

  public static final int count = 7;

  public static final int file = 8;

  public static final int isChecked = 9;

  public static final int isNightMode = 10;

  public static final int isSelectAll = 11;

  public static final int isSelected = 12;

  public static final int layoutManager = 13;

  public static final int matchMode = 14;

  /**
   * The name is spelled this way to match setMenuVisiable in ActivityReadBinding.
   */
  public static final int menuVisiable = 15;

  public static final int pageLoader = 16;

  public static final int presenter = 17;

  public static final int title = 18;

  public static final int viewModel = 19;
}
