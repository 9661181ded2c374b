/*
 * Holds the reading settings as LiveData for the settings dialog and the reader. Each value is a
 * Setting subclass that loads its start value from the read_setting preferences without writing it
 * back. Its setValue both notifies observers and saves the new value, so a change survives a
 * restart. changeTextSize and changeLineSpace step their values within fixed bounds.
 */
package com.zalbenex.www.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;

import com.zalbenex.www.widget.page.PageStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读设置：每个值在构造时从 SharedPreferences "read_setting" 读出，每次改变时写回。
 */
public class DialogSettingViewModel {

    /**
     * Bounds used only by changeTextSize and changeLineSpace; values passed straight to setValue
     * are not limited by them.
     */
    public static final int TEXT_SIZE_MIN = 12;
    public static final int TEXT_SIZE_MAX = 36;
    public static final int LINE_SPACE_MIN = 0;
    public static final int LINE_SPACE_MAX = 30;

    private static final String PREF_NAME = "read_setting";

    private final SharedPreferences mPreferences;

    private final MutableLiveData<Integer> brightness;
    private final MutableLiveData<Integer> typeface;
    private final MutableLiveData<Integer> textSize;
    private final MutableLiveData<PageStyle> pageStyle;
    private final MutableLiveData<Boolean> isBrightnessAuto;
    private final MutableLiveData<Integer> lineSpace;
    private final MutableLiveData<Integer> pageMode;
    private final MutableLiveData<Boolean> volumnControl;
    /**
     * Background colours, one per PageStyle in declaration order, filled once in the constructor.
     */
    private final List<Integer> colors = new ArrayList<>();

    public DialogSettingViewModel(Context context) {
        // Must run first, because every Setting constructor below reads mPreferences to load its
        // start value.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        brightness = new IntSetting("brightness", 128);
        typeface = new IntSetting("typeface", 0);
        textSize = new IntSetting("textSize", 18);
        lineSpace = new IntSetting("lineSpace", 10);
        pageMode = new IntSetting("pageMode", 0);
        isBrightnessAuto = new BooleanSetting("isBrightnessAuto", true);
        volumnControl = new BooleanSetting("volumnControl", false);
        // Stored as the PageStyle ordinal, with the first style as the default.
        pageStyle = new PageStyleSetting("pageStyle");
        for (PageStyle style : PageStyle.values()) {
            colors.add(ContextCompat.getColor(context, style.getBgColor()));
        }
    }

    public void changeTextSize(int delta) {
        // getValue is never null here because the constructor loaded a value. Example: 35 plus a
        // delta of 2 gives 37, which is clamped to 36.
        textSize.setValue(clamp(textSize.getValue() + delta, TEXT_SIZE_MIN, TEXT_SIZE_MAX));
    }

    public void changeLineSpace(int delta) {
        lineSpace.setValue(clamp(lineSpace.getValue() + delta, LINE_SPACE_MIN, LINE_SPACE_MAX));
    }

    private static int clamp(int value, int min, int max) {
        // Example: clamp(40, 12, 36) gives 36 and clamp(10, 12, 36) gives 12.
        return Math.max(min, Math.min(max, value));
    }

    public MutableLiveData<Integer> getBrightness() {
        return brightness;
    }

    public MutableLiveData<Integer> getTypeface() {
        return typeface;
    }

    public MutableLiveData<Integer> getTextSize() {
        return textSize;
    }

    public MutableLiveData<PageStyle> getPageStyle() {
        return pageStyle;
    }

    public MutableLiveData<Boolean> getIsBrightnessAuto() {
        return isBrightnessAuto;
    }

    public MutableLiveData<Integer> getLineSpace() {
        return lineSpace;
    }

    public MutableLiveData<Integer> getPageMode() {
        return pageMode;
    }

    public MutableLiveData<Boolean> getVolumnControl() {
        return volumnControl;
    }

    /** 四种背景的颜色值，顺序同 PageStyle。 */
    public List<Integer> getColors() {
        return colors;
    }

    /** 值不变时不通知；变了就存下来。 */
    private abstract class Setting<T> extends MutableLiveData<T> {
        final String key;

        Setting(String key) {
            this.key = key;
        }

        @Override
        public void setValue(T value) {
            // Setting the same value again costs neither a notification nor a preference write.
            if (value.equals(getValue())) {
                return;
            }
            super.setValue(value);
            SharedPreferences.Editor editor = mPreferences.edit();
            save(editor, value);
            // apply writes to disk in the background, while the in-memory preferences change at
            // once.
            editor.apply();
        }

        /** 读出的初值，不写回。 */
        void load(T value) {
            // Calls the base setValue directly, bypassing the override, so loading neither
            // compares values nor saves them.
            super.setValue(value);
        }

        abstract void save(SharedPreferences.Editor editor, T value);
    }

    private class IntSetting extends Setting<Integer> {
        IntSetting(String key, int defValue) {
            super(key);
            load(mPreferences.getInt(key, defValue));
        }

        @Override
        void save(SharedPreferences.Editor editor, Integer value) {
            editor.putInt(key, value);
        }
    }

    private class BooleanSetting extends Setting<Boolean> {
        BooleanSetting(String key, boolean defValue) {
            super(key);
            load(mPreferences.getBoolean(key, defValue));
        }

        @Override
        void save(SharedPreferences.Editor editor, Boolean value) {
            editor.putBoolean(key, value);
        }
    }

    private class PageStyleSetting extends Setting<PageStyle> {
        PageStyleSetting(String key) {
            super(key);
            load(PageStyle.values()[mPreferences.getInt(key, 0)]);
        }

        @Override
        void save(SharedPreferences.Editor editor, PageStyle value) {
            // Saving the ordinal ties stored values to the enum order: reordering PageStyle
            // changes which style an old value loads as.
            editor.putInt(key, value.ordinal());
        }
    }
}
