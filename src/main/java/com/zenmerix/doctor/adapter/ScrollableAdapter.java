/*
 * Serves a fixed list of ScrollableFragment pages to a FragmentPagerAdapter. Each position returns
 * the fragment at that index, and a null list counts as zero pages.
 */
package com.zenmerix.doctor.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenmerix.doctor.fragments.ScrollableFragment;

import java.util.List;

public class ScrollableAdapter extends FragmentPagerAdapter {

    private List<ScrollableFragment> fragments;

    public ScrollableAdapter(FragmentManager fm, List<ScrollableFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes the list directly, so it is only safe for positions below getCount.
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        if (null != fragments) {
            return fragments.size();
        }
        return 0;
    }

}
