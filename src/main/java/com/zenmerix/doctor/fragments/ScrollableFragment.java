/*
 * Base fragment that meets ScrollableHelper's container contract but reports no scrollable view,
 * returning null.
 */
package com.zenmerix.doctor.fragments;

import android.view.View;

import com.scrollablelayout.ScrollableHelper;

public class ScrollableFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
    @Override
    public View getScrollableView() {
        return null;
    }
}
