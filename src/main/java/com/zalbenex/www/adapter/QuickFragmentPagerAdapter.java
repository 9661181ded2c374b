/*
 * Serves pages to a ViewPager from a fragment list, indexed by position, with optional titles
 * taken from a parallel string array.
 */
package com.zalbenex.www.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class QuickFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<T> mList;
    private String[] mStrings;

    public QuickFragmentPagerAdapter(FragmentManager fm, List<T> list, String[] strings) {
        super(fm);
        mList = list;
        mStrings = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without an array the superclass title is used; otherwise the array needs an entry for
        // each page position.
        if (mStrings == null) {
            return super.getPageTitle(position);
        }
        return mStrings[position];
    }

}
