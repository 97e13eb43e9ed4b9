/*
 * Supplies a fixed list of fragments to a ViewPager, one page per fragment in list order; a null
 * or empty list gives zero pages.
 */
package com.zenmerix.doctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Package com.zenmerix.doctor.adapter
 * @Descript: 新功能adapter
 */
public class NewFunctionAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public NewFunctionAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount, because it indexes the list directly.
        return fragments.get(position);
    }
}
