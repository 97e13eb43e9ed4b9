/*
 * Image button that the user drags inside its parent; when a drag ends, it slides back to the
 * parent's right edge. A touch-down records the raw screen point and the parent's size. Each move
 * shifts the view by the raw delta since the last event, clamped to the parent. Lift-off starts
 * the snap animation only if the gesture became a drag.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatRightBtn extends AppCompatImageView {

	public int maxHeight;
	public int maxWidth;

	public int lastTouchX;
	public int lastTouchY;

	public boolean isDragging;

	public ViewGroup parentView;

	public DragFloatRightBtn(Context context) {
		super(context);
	}

	public DragFloatRightBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragFloatRightBtn(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int rawX = (int) event.getRawX();
		final int rawY = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

			case MotionEvent.ACTION_DOWN:
				isDragging = false;
				setPressed(true);
				getParent().requestDisallowInterceptTouchEvent(true);
				lastTouchX = rawX;
				lastTouchY = rawY;
				if(getParent()!=null){
					parentView = (ViewGroup) getParent();
					maxHeight = parentView.getHeight();
					maxWidth = parentView.getWidth();
				}
				break;

			case MotionEvent.ACTION_MOVE:
				//根据上次触摸点的X,Y坐标确定2次滑动之间的距离，进而确定手指拖动的方向
				int dx = rawX - lastTouchX;
				int dy = rawY - lastTouchY;

				// 两次触摸点之间的移动距离
				int distance = (int) Math.sqrt(dx * dx + dy * dy);

				//当移动距离 > 2 时，判定为拖动事件
				if (distance > 2 && !isDragging) {
					isDragging = true;
				}

				// 避免按钮被拖出父容器
				float x = getX() + dx;
				float y = getY() + dy;
				// Example: parent width 1080, button width 150, getX 1000 and dx 50 give 1050,
				// which is above 930, so x becomes 930 and the button stays flush right.
				if(x < 0 ) {
					x = 0;
				} else if (x > maxWidth - getWidth()) {
					x =  maxWidth - getWidth();
				}
				if(y < 0 ) {
					y = 0;
				} else if (y + getHeight() > maxHeight) {
					y = maxHeight - getHeight();
				}
				setX(x);
				setY(y);
				lastTouchX = rawX;
				lastTouchY = rawY;
				break;
			case MotionEvent.ACTION_UP:
				// 如果判定为拖动事件，则即使手指在图标范围内抬起也不触发图标的点击事件
				if (isDragging) {
					setPressed(false);
					//按钮自动回弹至父容器右侧边缘
					snapToEdge(rawX);
				}
				break;
		}
		// While dragging, the base handler is skipped, so no click fires. isDragging stays true
		// after lift-off until the next touch-down resets it.
		return isDragging || super.onTouchEvent(event);
	}

	/**
	 * 控制按钮的回弹位置
	 *
	 * @param x
	 *            按钮拖动释放时手指的x坐标
	 */
	public final void snapToEdge(int x) {
		int margin = 0;
		MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
		margin = params.getMarginEnd();
		//执行对应的动画实现按钮至父容器边缘的反弹
		animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(maxWidth - getWidth() - getX() - margin).start();
	}
}
