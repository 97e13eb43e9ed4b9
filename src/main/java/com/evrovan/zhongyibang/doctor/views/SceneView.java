/*
 * Base class for the login flow's scenes. Subclasses supply back, next, hide and show. Scenes are
 * linked to their neighbours through setLastView and setNextView, and share an activited flag that
 * subclasses clear to ignore repeated next() calls. initAnimation loads the right-in and right-out
 * view animations and reports their start and end to an AnimatingCallback.
 */
package com.evrovan.zhongyibang.doctor.views;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evrovan.zhongyibang.doctor.anims.AnimatingCallback;
import com.zenmerix.doctor.R;

public abstract class SceneView {
	/**
	 * Starts true. Subclasses clear it in next() and set it again in show(); LoginView6 also
	 * restores it on the previous scene when its own hide animation ends.
	 */
	protected boolean activited = true;
	/**
	 * Null until a caller sets it, so getLastView() callers must check for null, as LoginView6
	 * does.
	 */
	private SceneView lastview;
	private SceneView nextview;
	protected Animation rightOutAnim;
	protected Animation rightInAnim;

	public abstract void back();

	public abstract void next();

	public abstract void hide();

	public abstract void show();

	/**
	 * No-op by default; only scenes that finish the flow override it.
	 */
	public void submit(boolean isSkip) {
	};

	public void setLastView(SceneView view) {
		lastview = view;
	}

	public SceneView getLastView() {
		return lastview;
	}

	public String getTitle() {
		return null;
	}

	public void setNextView(SceneView view) {
		nextview = view;
	}

	public SceneView getNextView() {
		return nextview;
	}

	public void setActivited(boolean activited) {
		this.activited = activited;
	}

	public void lastCallback() {
	}

	public void cancelLoadingAnim() {

	}

	/**
	 * rightOutAnim and rightInAnim stay null until this runs. Each one sets the callback's
	 * animating flag true on start and false on end.
	 */
	public void initAnimation(Context context, final AnimatingCallback callback) {
		rightOutAnim = AnimationUtils.loadAnimation(context, R.anim.right_out);
		rightOutAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				callback.setAnimating(true);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				callback.setAnimating(false);
			}
		});
		rightInAnim = AnimationUtils.loadAnimation(context, R.anim.right_in);
		rightInAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				callback.setAnimating(true);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				callback.setAnimating(false);
			}
		});
	}

}
