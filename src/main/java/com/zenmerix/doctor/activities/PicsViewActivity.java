/*
 * Shows a list of image URLs, passed in an Intent, as a full-screen swipeable pager with a row of
 * radio-button page dots. jumpIntent packs the URLs, the start index and a source tag into extras.
 * onCreate reads them back through parseIntent, fills the pager adapter and builds the dots with
 * updateIndicator. Page callbacks keep the checked dot in step with the pager and close the
 * activity when the user drags past either end. A 'hide_big_pic' message through MsgCenter also
 * closes it.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.MyViewPagerAdapter;
import com.zenmerix.doctor.views.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.StatusBarUtil;

public class PicsViewActivity extends Activity implements ViewPager.OnPageChangeListener {
    public int position;

    public String from;

    public List<String> picUrls;

    @BindView(R.id.viewPager_picture)
    public ViewPagerFixed viewPagerPicture;

    @BindView(R.id.radioGroup_picture)
    public RadioGroup radioGroupPicture;

    public MyViewPagerAdapter adapter;

    /**
     * Holds the last state from onPageScrollStateChanged; onPageScrolled acts only while this is
     * SCROLL_STATE_DRAGGING.
     */
    public int pageScrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Kept so onDestroy can unregister the same instance that onCreate added.
     */
    public MsgListener listener;

    private void handleMessage(Object obj, String msg, Object[] params) {
        if (msg.equals("hide_big_pic")) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every exit instant unless a caller sets another
        // transition after finish() returns.
        overridePendingTransition(0, 0);
    }

    public static void jumpIntent(Context context, List<String> uris, int position, String from) {
        Intent intent = new Intent(context, PicsViewActivity.class);
        // The list is cast to ArrayList and the context to Activity, so callers must pass those
        // types.
        intent.putStringArrayListExtra("PIC_URLS", (ArrayList<String>) uris);
        intent.putExtra("POS", position);
        intent.putExtra("FROM", from);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pics_view);
        StatusBarUtil.setTranslucent(this);
        ButterKnife.bind(this);
        parseIntent();
        // The listener is registered before the empty-list check, so even an early finish leaves
        // one for onDestroy to remove.
        listener = this::handleMessage;
        MsgCenter.addListener(listener, "hide_big_pic");
        if (picUrls == null || picUrls.size() == 0) {
            finish();
            return;
        }
        viewPagerPicture.addOnPageChangeListener(this);
        adapter = new MyViewPagerAdapter(this, picUrls);
        viewPagerPicture.setAdapter(adapter);
        // position must lie in 0..size-1, because updateIndicator reads the dot at that index and
        // calls getId on it.
        viewPagerPicture.setCurrentItem(position, false);
        updateIndicator(position);
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            MsgCenter.remove(listener);
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dragging past the first or last page closes the viewer
        if (pageScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            // An offset of 0 while dragging on the first or last page means the drag pushes past
            // the edge. For example, with 3 pictures, a drag held at page 2 closes the viewer with
            // the right-in slide. With one picture, position 0 takes the first branch.
            if (positionOffset == 0 && (position == 0 || position == picUrls.size() - 1)) {
                if (position == 0) {
                    finish();
                    // This call replaces the zero transition that finish() just set.
                    overridePendingTransition(R.anim.left_in, R.anim.right_out);
                } else {
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // getChildAt returns null when no dot exists at that index, and the instanceof check then
        // skips it. Checking a dot lets the RadioGroup uncheck the previous one.
        View view = radioGroupPicture.getChildAt(position);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pageScrollState = state;
    }

    public final void parseIntent() {
        picUrls = getIntent().getStringArrayListExtra("PIC_URLS");
        position = getIntent().getIntExtra("POS", 0);
        from = getIntent().getStringExtra("FROM");
    }

    public final void updateIndicator(int position) {
        int childCount = radioGroupPicture.getChildCount();
        int count = adapter.getCount();

        // Only the missing dots are inflated, so repeated calls add no duplicates. Each new dot's
        // ID equals its index: with 4 pictures and no children, the IDs become 0, 1, 2 and 3.
        if (childCount < count) {
            int delta = count - childCount;
            for (int i = 0; i < delta; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.indicator_pics_view, null);
                radioButton.setId(childCount + i);
                radioGroupPicture.addView(radioButton);
            }
        }

        // This is -1 while no dot is checked, which never matches an index ID, so the unchecking
        // loop runs on first use.
        int cid = radioGroupPicture.getCheckedRadioButtonId();
        RadioButton nextButton = (RadioButton) radioGroupPicture.getChildAt(position);
        int nid = nextButton.getId();
        int ccount = radioGroupPicture.getChildCount();

        if (nid != cid) {
            for (int i = 0; i < ccount; i++) {
                RadioButton curButton = (RadioButton) radioGroupPicture.getChildAt(i);
                if (curButton.isChecked()) {
                    curButton.setChecked(false);
                }
            }
        }
        nextButton.setChecked(true);
        // The dots are removed from the layout when there is a single picture, or when the viewer
        // was opened with from equal to 'consultIM'.
        if (radioGroupPicture.getChildCount() == 1 || (!TextUtils.isEmpty(from) && from.equals("consultIM"))) {
            radioGroupPicture.setVisibility(View.GONE);
        } else {
            radioGroupPicture.setVisibility(View.VISIBLE);
        }
    }
}
