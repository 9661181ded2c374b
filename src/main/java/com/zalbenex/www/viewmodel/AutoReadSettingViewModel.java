/*
 * Holds the auto-read speed as LiveData, starting at DEFAULT_SPEED; nothing here limits its range
 * or stores it.
 */
package com.zalbenex.www.viewmodel;

import android.arch.lifecycle.MutableLiveData;

/**
 * 自动阅读设置：速度即拖动条的值。
 */
public class AutoReadSettingViewModel {

    public static final int DEFAULT_SPEED = 5;

    private final MutableLiveData<Integer> speed = new MutableLiveData<>();

    public AutoReadSettingViewModel() {
        speed.setValue(DEFAULT_SPEED);
    }

    public MutableLiveData<Integer> getSpeed() {
        return speed;
    }
}
