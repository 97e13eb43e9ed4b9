/*
 * A vertical wheel picker that draws a list of strings around a fixed selected slot, with text
 * growing larger and more opaque nearer the center. Touch moves add up in offset. Each time a drag
 * passes half an item spacing, the list itself rotates by one entry and offset shifts back, so
 * selectedIndex stays put while the items move past it. On release, a ScrollTask fires every 10 ms
 * on the Timer, and the handler eases offset back to zero and then reports the centered item.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    public static final float SPEED = 4;// 速度
    public static final float MARGIN_ALPHA = 2.8f;
    public static final String TAG = "PickerView";
    public float maxTextSize = 80;// 最大文字大小
    public float minTextSize = 40;// 最小文字大小
    public float maxAlpha = 255;// 最大透明度
    public float minAlpha = 120;// 最小透明度
    public int textColor = 0x333333;// 文字颜色
    public int selectedIndex;// 当前选中
    public Paint paint;// 绘图面板
    public float lastTouchY;// 最后的触碰点
    /**
     * Vertical displacement of the wheel from rest; onTouchMove keeps it within about half an item
     * spacing by rotating the list.
     */
    public float offset = 0;// 偏移
    public Timer timer;// 计时器
    public int viewWidth;// 控件宽
    public int viewHeight;// 控件高
    public ScrollTask scrollTask;// 滚动
    public List<String> items;// 显示内容
    public boolean ready = false;// 资源是否准备好

    public onSelectListener listener;

    /**
     * Gets one message per ScrollTask tick from the Timer thread, so offset changes and invalidate
     * run on this handler's thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // 每次按固定速度向 0 回弹
            if (Math.abs(offset) < SPEED) {
                offset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    // 滑动即停止
                    notifySelect();
                }

            } else {
                // Steps by SPEED toward zero: offset -52 becomes -48 and reaches 0 after 13 ticks,
                // and the next tick stops the task and notifies. This branch only runs when
                // abs(offset) >= SPEED, so the division never sees zero.
                offset -= offset / Math.abs(offset) * SPEED;
            }
            invalidate();
        }

        ;
    };

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public PickerView(Context context) {
        super(context);
        initView();
    }

    public final void onTouchDown(MotionEvent ev) {

        // Cancelling a running snap-back lets the new drag continue from the current offset
        // instead of competing with the timer.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = ev.getY();

    }

    public final void onTouchMove(MotionEvent ev) {
        offset += ev.getY() - lastTouchY;

        // Item spacing is MARGIN_ALPHA * minTextSize. With minTextSize 40 that is 112, so the
        // threshold is 56: a drag to offset 60 moves the last item to the front and leaves offset
        // at -52, and the wheel keeps moving without a jump.
        if (offset > MARGIN_ALPHA * minTextSize / 2f) {
            rotateBackward(); // last -> select
            offset -= MARGIN_ALPHA * minTextSize;
        } else if (offset < -MARGIN_ALPHA * minTextSize / 2f) {
            rotateForward();
            offset += MARGIN_ALPHA * minTextSize;
        }

        lastTouchY = ev.getY();

        invalidate();
    }

    public final void onTouchUp(MotionEvent ev) {
        // A release at rest starts no animation and so fires no selection callback.
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    public final void drawWheel(Canvas canvas) {
        // Scale falls from 1 at the center to 0 at a quarter of the height away; text size and
        // alpha both interpolate between their min and max with it.
        float scale1 = computeScale(viewHeight / 4.0f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale1 + minTextSize);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale1 + minAlpha));

        float middleY = (float) (viewHeight / 2.0 + offset);

        float x = viewWidth / 2.0f;
        // Subtracting the midpoint of the font's top (negative) and bottom centers the glyphs on
        // middleY, rather than putting the baseline there.
        float y = (float) (middleY - (paint.getFontMetricsInt().bottom / 2.0 + paint.getFontMetricsInt().top / 2.0));

        System.out.println(selectedIndex+"-----mCurrentSelected");

        if (items.size() >= selectedIndex + 1) {
            canvas.drawText(items.get(selectedIndex), x, y, paint);
        }

        canvas.drawLine(0, y, 200, y,
                paint);

        // Neighbours above use flag -1 and those below use flag 1; drawing stops at each end of
        // the list rather than wrapping around.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }


    }

    public final void drawItem(Canvas canvas, int offsetItem, int flag) {
        // For example, with height 800, spacing 112 and offset 0, scale is 1 - (112/200)^2 =
        // 0.6864, which gives a text size of about 67.5 and alpha 212.
        float distance = MARGIN_ALPHA * minTextSize * offsetItem
                + flag * offset;
        float scale = computeScale(viewHeight / 4.0f, distance);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);

        paint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        // This resolves to center ± spacing*offsetItem + offset, so items on both sides follow the
        // drag together.
        float translateY = (float) (viewHeight / 2.0 + flag * distance);

        float drawingY = (float) (translateY - (paint.getFontMetricsInt().bottom / 2.0 + paint.getFontMetricsInt().top / 2.0));
        float x = viewWidth / 2.0f;

        canvas.drawText(items.get(selectedIndex + flag * offsetItem), x, drawingY, paint);
    }

    public class ScrollTask extends TimerTask {

        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());

        }

    }

    public final void initView() {
        timer = new Timer();

        items = new ArrayList<String>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);

    }

    public void setSelected(int selected) {
        selectedIndex = selected;
    }

    /**
     * The given list itself is stored and later reordered in place by rotations, and null is
     * ignored. The middle entry is selected, for example index 2 of five.
     */
    public void setData(List<String> datas) {
        if (datas != null) {
            items = datas;
            selectedIndex = datas.size()/2;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    public final void rotateForward() {
        String first = items.get(0);
        items.remove(0);
        items.add(first);
    }

    public final void rotateBackward() {
        String last = items.get(items.size() - 1);

        items.remove(items.size() - 1);
        items.add(0, last);
    }

    /**
     * Parabolic falloff clamped at 0, so items farther than d from the center get the minimum size
     * and alpha.
     */
    public final float computeScale(float d, float p) {
        float result = (float) (1 - Math.pow(p / d, 2));
        return result < 0 ? 0 : result;
    }

    public final void notifySelect() {
        if (listener != null) {
            listener.onSelect(items.get(selectedIndex));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            drawWheel(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 根据控件高设置文字大小
        maxTextSize = viewHeight / 10.0f;
        minTextSize = maxTextSize / 2f;
        ready = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }

        // Returning true claims the gesture, so move and up events keep arriving.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot take new tasks, so a new one is created only after detaching
        // has discarded the old one.
        if (timer == null) {
            timer = new Timer();
            // A snap-back stopped by detaching continues here.
            if (scrollTask != null) {
                scrollTask = new ScrollTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the Timer drops any scheduled ScrollTask; the scrollTask field stays set so
        // that reattaching can resume it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }


    public interface onSelectListener {
        void onSelect(String state);
    }
}
