/*
 * Pages through a caller-supplied list of fragments, one page per fragment in list order. A null
 * list gives no pages. getItem returns the fragment stored at that index and does not create a new
 * one.
 */
package com.zenmerix.doctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PrescriptionAdapter extends FragmentPagerAdapter {


    public List<Fragment> fragments;

    public PrescriptionAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

}
