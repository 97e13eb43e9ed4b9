/*
 * Shows a pop-up menu of three article actions (write, link, library) over a background. The
 * buttons slide in one after another when it opens and slide out in reverse order before it
 * closes. loadAnimations must run before startEnterAnimations and playExitAnimations, since both
 * start the Animation objects it creates. A touch on the background or a tap on the close icon
 * runs playExitAnimations, whose last animation calls finish when it ends. Tapping an action opens
 * the matching screen and finishes at once.
 */
package com.zenmerix.doctor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.activity.article.ArticleLibActivity;
import com.zenmerix.mvp.activity.article.LinkArticleActivity;
import com.zenmerix.mvp.activity.article.WriteArticleActivity;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;

public class PopAddArticleActivity extends BaseActivity {

    @BindView(R.id.img_close)
    public ImageView imgClose;
    @BindView(R.id.tv_article_write)
    public TextView tvArticleWrite;
    @BindView(R.id.tv_article_link)
    public TextView tvArticleLink;
    @BindView(R.id.tv_article_lib)
    public TextView tvArticleLib;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;

    /**
     * Shared by the enter and exit sequences to post their delayed animation starts; the
     * no-argument constructor binds it to the looper of the thread constructing the activity.
     */
    public Handler handler = new Handler();
    /**
     * Each button gets its own enter and exit instance, loaded from the same resource, so the
     * staggered starts do not share one animation's start time or listener.
     */
    public Animation writeEnterAnim,linkEnterAnim,libEnterAnim,linkExitAnim,writeExitAnim,libExitAnim;

    /**
     * Starts target from activity with both transition animations set to 0, so the switch happens
     * without the default window animation.
     */
    public static void jumpIntent(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.pop_add_article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the posted enter runnables and any later exit sequence read the animation
        // fields set here.
        loadAnimations();
        startEnterAnimations();
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on any of the three buttons or on the close icon are left alone so their
                // own click handling applies; any other point in the root layout starts the exit
                // sequence.
                if (isTouchInsideView(tvArticleWrite, event)||isTouchInsideView(tvArticleLink,event)||isTouchInsideView(tvArticleLib,event)) {
                    // 触摸在三个按钮上，不处理
                } else if (isTouchInsideView(imgClose, event)) {
                    // 触摸在关闭按钮上，不处理

                } else {
                    // 触摸在背景上，播放退出动画
                    playExitAnimations();
                }
                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }
    public final void loadAnimations() {
        // 加载动画资源并设置给动画对象
        writeEnterAnim = AnimationUtils.loadAnimation(this, R.anim.button_in);
        linkEnterAnim = AnimationUtils.loadAnimation(this, R.anim.button_in);
        libEnterAnim = AnimationUtils.loadAnimation(this, R.anim.button_in);

        writeExitAnim = AnimationUtils.loadAnimation(this, R.anim.button_out);
        linkExitAnim = AnimationUtils.loadAnimation(this, R.anim.button_out);
        libExitAnim = AnimationUtils.loadAnimation(this, R.anim.button_out);
    }
    /**
     * Staggers the button entries top-down 40 ms apart: write at 10 ms, link at 50 ms, library at
     * 90 ms after onCreate.
     */
    public final void startEnterAnimations() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArticleWrite.startAnimation(writeEnterAnim); // 启动第一个TextView的按钮进入动画
            }
        }, 10);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArticleLink.startAnimation(linkEnterAnim);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArticleLib.startAnimation(libEnterAnim);
            }
        }, 90);
    }
    /**
     * Tests against the view's screen rectangle with raw screen coordinates and strict bounds: for
     * a view at left 100 and width 50, right is 150, so rawX 150 counts as outside and 149.5 as
     * inside.
     */
    public final boolean isTouchInsideView(View view, MotionEvent event) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int left = viewLocation[0];
        int top = viewLocation[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return event.getRawY() > top && event.getRawY() < bottom
                && event.getRawX() > left && event.getRawX() < right;
    }

    /**
     * Runs in the reverse order of the entries: library at once, link after 50 ms, write after 100
     * ms.
     */
    public final void playExitAnimations() {
        // 依次播放按钮的退出动画
        tvArticleLib.startAnimation(libExitAnim);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArticleLink.startAnimation(linkExitAnim);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArticleWrite.startAnimation(writeExitAnim);

            }}, 100);

        // 等待动画结束后关闭Activity
        writeExitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // writeExitAnim starts last, so the activity finishes only after the final button
                // has left; this listener is attached before the 100 ms runnable fires, so it is
                // in place when that animation starts.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Close runs the exit sequence, so the activity closes only after the animations; each action
     * instead opens its screen through ToolbarBaseActivity.jumpIntent and finishes immediately,
     * without them.
     */
    @OnClick({R.id.img_close, R.id.tv_article_write, R.id.tv_article_lib, R.id.tv_article_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                playExitAnimations();
                break;
            case R.id.tv_article_write:
                ToolbarBaseActivity.jumpIntent(this, WriteArticleActivity.class);
                finish();
                break;
            case R.id.tv_article_lib:
                ToolbarBaseActivity.jumpIntent(this, ArticleLibActivity.class);
                finish();
                break;
            case R.id.tv_article_link:
                ToolbarBaseActivity.jumpIntent(this, LinkArticleActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The pending transition must be set right after finish to replace the default closing
        // animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out); // 设置退出动画
    }
}
