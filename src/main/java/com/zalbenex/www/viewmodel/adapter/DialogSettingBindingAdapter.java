/*
 * Converts stored reading settings into the id of the radio button to check, and numbers into
 * text, for data binding. Each array is indexed by the setting value, so its order must match the
 * values the settings use. bgToId indexes by the PageStyle ordinal and maps null to the first
 * background.
 */
package com.zalbenex.www.viewmodel.adapter;

import com.zalbenex.www.R;
import com.zalbenex.www.widget.page.PageStyle;

/**
 * 阅读设置对话框的绑定转换：设置值 → 选中的单选按钮 id，数字 → 文字。
 */
public class DialogSettingBindingAdapter {

    private static final int[] TYPEFACE_IDS = {R.id.read_setting_typeface_default,
            R.id.read_setting_typeface_song, R.id.read_setting_typeface_fangsong,
            R.id.read_setting_typeface_hei};
    private static final int[] BG_IDS = {R.id.read_setting_bg_0, R.id.read_setting_bg_1,
            R.id.read_setting_bg_2, R.id.read_setting_bg_3};
    private static final int[] PAGE_MODE_IDS = {R.id.read_setting_simulation,
            R.id.read_setting_cover, R.id.read_setting_scroll, R.id.read_setting_none};

    /** 0 默认、1 宋体、2 仿宋、3 黑体。 */
    public static int typefaceToId(int typeface) {
        return TYPEFACE_IDS[typeface];
    }

    /** 背景按 PageStyle 的序号；没有值时按第一种。 */
    public static int bgToId(PageStyle pageStyle) {
        return BG_IDS[pageStyle == null ? 0 : pageStyle.ordinal()];
    }

    /** 0 仿真、1 覆盖、2 滚动、3 无。 */
    public static int pageModeToId(int pageMode) {
        return PAGE_MODE_IDS[pageMode];
    }

    public static String convertIntToString(int value) {
        return String.valueOf(value);
    }
}
