/*
 * Maps each page background to a pair of color resource ids, one for the text and one for the
 * background, fixed per constant.
 */
package com.zalbenex.www.widget.page;

import com.zalbenex.www.R;

/**
 * The four page backgrounds; the ordinal is the background choice 0..3 of the settings.
 */
public enum PageStyle {
    BG_0(R.color.read_font_0, R.color.read_bg_0),
    BG_1(R.color.read_font_1, R.color.read_bg_1),
    BG_2(R.color.read_font_2, R.color.read_bg_2),
    BG_3(R.color.read_font_3, R.color.read_bg_3);

    /**
     * Holds a resource id from R.color, not a color value, so it must be resolved through
     * resources before painting.
     */
    private final int fontColor;
    private final int bgColor;

    PageStyle(int fontColor, int bgColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }
}
