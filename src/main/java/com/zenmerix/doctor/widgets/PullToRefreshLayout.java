/*
 * Lays a refresh head above the layout's first child and a load-more footer below it, and shifts
 * all three by a signed offset that follows vertical drags. dispatchTouchEvent moves the offset
 * with growing resistance when the child implements Pullable and allows the pull, and drives the
 * state machine through changeState. Releasing past the head's or footer's measured height calls
 * the listener and animates the offset to hold that view open. refreshFinish shows the result,
 * waits, and then animates the offset to zero, where the animator's update listener resets the
 * state to INIT. onLayout places the views from the offset.
 */
package com.zenmerix.doctor.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenmerix.doctor.databinding.LoadMoreBinding;
import com.zenmerix.doctor.databinding.RefreshHeadBinding;

/**
 * Wraps one Pullable view from its layout: pulling it down past the head's height and letting go
 * asks the listener to refresh, pulling it up past the footer's height asks it to load more. The
 * head or footer stays open until refreshFinish reports the outcome.
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * refreshFinish treats this code as success and any other value as failure.
     */
    private static final int SUCCEED = 0;

    /**
     * INIT covers idle and pulling short of the threshold; the RELEASE states are past it;
     * REFRESHING and LOADING wait for refreshFinish; DONE shows the outcome and blocks pulling
     * until the offset returns to zero.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;
    /**
     * Milliseconds the outcome stays on screen before the head or footer closes.
     */
    private static final int DONE_DELAY = 800;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener listener;
    private final RefreshHeadBinding head;
    private final LoadMoreBinding loadMore;
    private View pullableView;
    private int state = INIT;
    /** Positive while pulled down, negative while pulled up. */
    private float offset = 0;
    /**
     * The Y of the previous event, so each ACTION_MOVE adds only the distance moved since the last
     * event.
     */
    private float lastY;
    /**
     * Cleared when a second finger goes down or up, so multi-touch cannot move the offset until
     * the next ACTION_DOWN.
     */
    private boolean canPull = true;
    /**
     * The running offset animation; it is cancelled before a new one starts, so two animators
     * never write the offset at once.
     */
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated unattached; onFinishInflate adds them after the layout's own child, so that
        // child stays at index 0.
        head = RefreshHeadBinding.inflate(inflater, this, false);
        loadMore = LoadMoreBinding.inflate(inflater, this, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must be read before the head and footer are added. If the layout has no child, this
        // is null, which onLayout checks for.
        pullableView = getChildAt(0);
        addView(head.getRoot());
        addView(loadMore.getRoot());
        changeState(INIT);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The pull distance needed to refresh is the head's measured height, so it is 0 until the
     * first measure pass.
     */
    private int refreshDist() {
        return head.getRoot().getMeasuredHeight();
    }

    private int loadDist() {
        return loadMore.getRoot().getMeasuredHeight();
    }

    /**
     * Every state sets the visibility of all four icons; the prompt text and the arrow rotation
     * change only for the states in the switch, so DONE keeps whatever text refreshFinish wrote.
     */
    private void changeState(int to) {
        state = to;
        head.refreshingIcon.setVisibility(to == REFRESHING ? VISIBLE : GONE);
        head.pullIcon.setVisibility(to == INIT || to == RELEASE_TO_REFRESH ? VISIBLE : GONE);
        loadMore.loadingIcon.setVisibility(to == LOADING ? VISIBLE : GONE);
        loadMore.pullupIcon.setVisibility(to == INIT || to == RELEASE_TO_LOAD ? VISIBLE : GONE);
        switch (to) {
            case INIT:
                head.stateIv.setVisibility(GONE);
                head.stateTv.setText("下拉刷新");
                head.pullIcon.setRotation(0);
                loadMore.loadstateIv.setVisibility(GONE);
                loadMore.loadstateTv.setText("上拉加载更多");
                loadMore.pullupIcon.setRotation(0);
                break;
            case RELEASE_TO_REFRESH:
                head.stateTv.setText("释放立即刷新");
                head.pullIcon.setRotation(180);
                break;
            case REFRESHING:
                head.stateTv.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                loadMore.loadstateTv.setText("释放立即加载");
                loadMore.pullupIcon.setRotation(180);
                break;
            case LOADING:
                loadMore.loadstateTv.setText("正在加载...");
                break;
            default:
                break;
        }
    }

    /**
     * Ends the refresh or load in progress with its result, SUCCEED (0) or failure (any other), shows it for a moment
     * and closes the head or footer.
     */
    public void refreshFinish(int refreshResult) {
        boolean succeed = refreshResult == SUCCEED;
        if (state == LOADING) {
            loadMore.loadstateIv.setVisibility(VISIBLE);
            loadMore.loadstateTv.setText(succeed ? "加载成功" : "加载失败");
        } else {
            head.stateIv.setVisibility(VISIBLE);
            head.stateTv.setText(succeed ? "刷新成功" : "刷新失败");
        }
        // Uses changeStateKeepText rather than changeState so the result text just set is not
        // overwritten by the prompt text.
        changeStateKeepText(DONE);
        // After DONE_DELAY the offset animates to zero; the update listener then turns DONE into
        // INIT, which restores the prompt texts.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTo(0);
            }
        }, DONE_DELAY);
    }

    /**
     * Sets only the state and hides both spinners; texts, arrows and result icons stay as they
     * are.
     */
    private void changeStateKeepText(int to) {
        state = to;
        head.refreshingIcon.setVisibility(GONE);
        loadMore.loadingIcon.setVisibility(GONE);
    }

    private void animateTo(final float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Runs from the current offset for 200ms; each frame writes the offset and requests a
        // layout, so onLayout moves the views.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                // Reaching zero from DONE or a release state resets to INIT; REFRESHING and
                // LOADING are not reset here.
                if (offset == 0 && (state == DONE || state == RELEASE_TO_REFRESH || state == RELEASE_TO_LOAD)) {
                    changeState(INIT);
                }
                requestLayout();
            }
        });
        animator.start();
    }

    private boolean canPullDown() {
        // A child that does not implement Pullable can never be pulled.
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullDown();
    }

    private boolean canPullUp() {
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                canPull = true;
                // A new touch stops only an animation that is running while idle, so the user can
                // catch content that is springing back; during REFRESHING, LOADING or DONE the
                // animation keeps going.
                if (animator != null && state == INIT) {
                    animator.cancel();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                canPull = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (canPull && state != REFRESHING && state != LOADING && state != DONE) {
                    // The pull meets more resistance the further it goes.
                    float resistance = (float) (2 + 2 * Math.tan(Math.PI / 2 / Math.max(1, getMeasuredHeight()) * Math.abs(offset)));
                    // A pull down continues while the offset is positive, and a new one starts
                    // only from rest, with a downward move and the child at its top; clamping at 0
                    // keeps a single move from crossing into a pull up.
                    if (offset > 0 || (offset == 0 && dy > 0 && canPullDown())) {
                        offset = Math.max(0, offset + dy / resistance);
                        // The state follows the threshold in both directions, so dragging back
                        // under the head's height returns to INIT.
                        changeState(offset > refreshDist() ? RELEASE_TO_REFRESH : INIT);
                    } else if (offset < 0 || (offset == 0 && dy < 0 && canPullUp())) {
                        offset = Math.min(0, offset + dy / resistance);
                        changeState(-offset > loadDist() ? RELEASE_TO_LOAD : INIT);
                    }
                    // At zero offset the move passes through unchanged, so the child scrolls
                    // normally.
                    if (offset != 0) {
                        requestLayout();
                        // The pulled content must not also scroll or take a click.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release in a RELEASE state commits: the offset animates to hold the head or
                // footer fully open and the listener is called. A release short of the threshold
                // springs back instead. ACTION_CANCEL is handled the same way as ACTION_UP.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    animateTo(refreshDist());
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    animateTo(-loadDist());
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else if (offset != 0 && state == INIT) {
                    animateTo(0);
                }
                break;
            default:
                break;
        }
        // The event still reaches the children, rewritten to ACTION_CANCEL while pulling.
        // Returning true keeps this layout receiving the rest of the gesture even when no child
        // consumed it.
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // The offset is truncated to whole pixels. The head ends at it, the content starts at it
        // and the footer follows the content, so a negative offset lifts the footer into view.
        int top = (int) offset;
        View headView = head.getRoot();
        View footView = loadMore.getRoot();
        headView.layout(0, top - headView.getMeasuredHeight(), width, top);
        if (pullableView != null) {
            pullableView.layout(0, top, width, top + pullableView.getMeasuredHeight());
            top += pullableView.getMeasuredHeight();
        }
        footView.layout(0, top, width, top + footView.getMeasuredHeight());
    }
}
