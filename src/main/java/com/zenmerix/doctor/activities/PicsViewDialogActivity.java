/*
 * Dialog-styled picture viewer with a close button. It reads image URLs, a start index, a source
 * tag and an optional dot drawable from Intent extras, and shows them in a swipeable pager with
 * radio-button page dots. Three jumpIntent overloads feed the five-argument one; a single URL
 * becomes a one-item list at index 0. onCreate stretches the window to fill the screen, parses the
 * extras, fills the adapter and builds the dots. Page callbacks keep the dots in step and close
 * the viewer on a drag past either end, as does a 'hide_big_pic' MsgCenter message.
 */
package com.zenmerix.doctor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.MyViewPagerAdapter;
import com.zenmerix.doctor.views.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.StatusBarUtil;

public class PicsViewDialogActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public int position;

    public String from;

    public List<String> picUrls;

    @BindView(R.id.viewPager_picture)
    public ViewPagerFixed viewPagerPicture;

    @BindView(R.id.radioGroup_picture)
    public RadioGroup radioGroupPicture;

    @BindView(R.id.img_close)
    public ImageView imgClose;

    public MyViewPagerAdapter adapter;

    public int pageScrollState = ViewPager.SCROLL_STATE_IDLE;

    public MsgListener listener;

    @Override
    public int getLayout() {
        // Returns the same layout that onCreate also passes to setContentView.
        return R.layout.dialog_pics_view;
    }

    private void handleMessage(Object obj, String msg, Object[] params) {
        if (msg.equals("hide_big_pic")) {
            finish();
        }
    }

    /**
     * Reached through the generated binding as a debounced click on img_close.
     */
    @OnClick(R.id.img_close)
    public void close() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public static void jumpIntent(Context context, String url) {
        List<String> list = new ArrayList<>();
        list.add(url);
        // The empty from string counts as no source tag in updateIndicator, so with one URL the
        // dots are hidden only because there is a single page.
        jumpIntent(context, list, 0, "");
    }

    public static void jumpIntent(Context context, List<String> uris, int position, String from) {
        // An indicator value of 0 leaves the dots with the look their inflated layout gives them.
        jumpIntent(context, uris, position, from, 0);
    }

    /**
     * indicatorDrawable, when not 0, is the drawable of the page dots.
     */
    public static void jumpIntent(Context context, List<String> uris, int position, String from, int indicatorDrawable) {
        Intent intent = new Intent(context, PicsViewDialogActivity.class);
        intent.putStringArrayListExtra("PIC_URLS", (ArrayList<String>) uris);
        intent.putExtra("POS", position);
        intent.putExtra("FROM", from);
        intent.putExtra("INDICATOR", indicatorDrawable);
        // uris is cast to ArrayList and context to Activity, so callers must pass those types.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pics_view);
        StatusBarUtil.setTranslucent(this);
        ButterKnife.bind(this);
        // Sets the window to full width and height, so the pager spans the screen whatever size
        // the theme would give.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parseIntent();
        listener = this::handleMessage;
        // The listener is registered before the empty-list check, so an early finish still leaves
        // one for onDestroy to remove.
        MsgCenter.addListener(listener, "hide_big_pic");
        if (picUrls == null || picUrls.size() == 0) {
            finish();
            return;
        }
        viewPagerPicture.addOnPageChangeListener(this);
        adapter = new MyViewPagerAdapter(this, picUrls);
        viewPagerPicture.setAdapter(adapter);
        // position must lie in 0..size-1, because updateIndicator dereferences the dot at that
        // index.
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
            // the edge. For example, with 3 pictures, a drag held at page 2 closes with the
            // right-in slide; with one picture, position 0 takes the first branch.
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
        // A missing dot gives null and is skipped; checking a dot lets the RadioGroup uncheck the
        // previous one.
        View view = radioGroupPicture.getChildAt(position);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pageScrollState = state;
    }

    /**
     * This is 0 when the extra is absent or the caller passed 0; only a nonzero value replaces a
     * dot's button drawable.
     */
    public int indicatorDrawable;

    public final void parseIntent() {
        picUrls = getIntent().getStringArrayListExtra("PIC_URLS");
        position = getIntent().getIntExtra("POS", 0);
        from = getIntent().getStringExtra("FROM");
        indicatorDrawable = getIntent().getIntExtra("INDICATOR", 0);
    }

    public final void updateIndicator(int position) {
        int childCount = radioGroupPicture.getChildCount();
        int count = adapter.getCount();

        // Only the missing dots are inflated, with IDs equal to their index: with 4 pictures and
        // no children, the IDs become 0 to 3.
        if (childCount < count) {
            int delta = count - childCount;
            for (int i = 0; i < delta; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.indicator_pics_dialog, null);
                radioButton.setId(childCount + i);
                if (indicatorDrawable != 0) {
                    // The custom drawable is applied only to dots created here, not to dots that
                    // already exist.
                    radioButton.setButtonDrawable(indicatorDrawable);
                }
                radioGroupPicture.addView(radioButton);
            }
        }

        // This is -1 while no dot is checked, so the unchecking loop runs on first use.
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
        if (radioGroupPicture.getChildCount() == 1 || (!TextUtils.isEmpty(from) && from.equals("consultIM"))) {
            // INVISIBLE hides the dots but keeps their space in the layout.
            radioGroupPicture.setVisibility(View.INVISIBLE);
        } else {
            radioGroupPicture.setVisibility(View.VISIBLE);
        }
    }
}
