/*
 * Wraps an Android Handler so each Runnable posted through it runs inside a try/catch, and
 * anything it throws goes to an OnHandlerWrapperCatchListener instead of escaping on the handler
 * thread. Each wrap records an Exception at post time, so the listener sees both the failure and
 * where the task was posted. Messages and removals pass straight to the wrapped Handler.
 */
package com.alipay.mobile.artvc.utilities;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.artvc.client.ReportEventToServerListener;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utils.ToolSet;

import java.util.HashMap;

/*
* 对Handler进行包装，在包装的Handler中可以对Runnable进行异常的捕获，便于做上报
*
 */
public class HandlerWrapper {
	private HandlerWrapperRunnable doCreateRunnableWrapper(@NonNull final Runnable runnable) {
		// Created on the posting thread, so its stack shows who posted the task. It is null when
		// enableBookStackInfo is off, and the flag is read at wrap time, so later toggles leave
		// already wrapped tasks unchanged.
		Throwable throwable = enableBookStackInfo ? new Exception() : null;

		return new HandlerWrapperRunnable() {
			@Override
			public void run() {
				try {
					runnable.run();
				} catch (Throwable e) {
					// Anything thrown, Error subclasses included, stops here, so the handler
					// thread keeps running and only the listener learns of the failure.
					onCatchListener.OnCatch(e, throwable, HandlerWrapper.this);
				}
			}
		};
	}

	/**
	 * Returns an existing wrapper as is, so nothing is wrapped twice. To cancel a task later, wrap
	 * it here first, keep the result, post that, then pass it to removeCallbacks.
	 */
	public HandlerWrapperRunnable createRunnableWrapper(@NonNull Runnable runnable) {
		return runnable instanceof HandlerWrapperRunnable ? (HandlerWrapperRunnable) runnable : doCreateRunnableWrapper(runnable);
	}

	public Handler getHandler() {
		return this.handler;
	}

	/**
	 * The fresh Throwable marks this call site, so getAt reports frame [2], the caller of whoever
	 * called onCatch.
	 */
	public void onCatch(String s) {
		onCatchListener.OnCatch(new Throwable(s), new Throwable(), HandlerWrapper.this);
	}

	public boolean post(@NonNull Runnable r) {
		return handler.post(createRunnableWrapper(r));
	}

	public boolean postDelayed(@NonNull Runnable r, long delayMillis) {
		return handler.postDelayed(createRunnableWrapper(r), delayMillis);
	}

	/**
	 * Only wrappers can be removed, since those are what post queued; the bare Runnable given to
	 * post matches nothing.
	 */
	public final void removeCallbacks(@NonNull HandlerWrapperRunnable runnable) {
		handler.removeCallbacks(runnable);
	}

	public final void removeCallbacksAndMessages(@Nullable Object token) {
		boolean isRunnable = token instanceof Runnable;
		// A bare Runnable token never matches a queued wrapper, so that case is flagged. Null and
		// non-Runnable tokens pass, and a null token clears everything queued.
		ToolSet.assertTrue(!isRunnable || (isRunnable && token instanceof HandlerWrapperRunnable),	"HanderWrapper.removeCallbacksAndMessages, token instanceof Runnable:" + isRunnable);
		handler.removeCallbacksAndMessages(token);
	}

	public final void removeMessages(int what) {
		handler.removeMessages(what);
	}

	/**
	 * Messages get no catching wrapper; only runnables from post and postDelayed are protected.
	 */
	public final boolean sendMessage(@NonNull Message msg) {
		return handler.sendMessage(msg);
	}

	public final boolean sendMessageDelayed(@NonNull Message msg, long delayMillis) {
		return handler.sendMessageDelayed(msg, delayMillis);
	}

	public void setEnableBookStackInfo(boolean enableBookStackInfo) {
		this.enableBookStackInfo = enableBookStackInfo;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = (null == handlerName) ? "" : handlerName;
	}

	private static final String TAG = "HandlerWrapper";
	private Handler handler;
	private OnHandlerWrapperCatchListener onCatchListener;
	private String handlerName = "";
	private boolean enableBookStackInfo = true;

	/**
	 * A null listener is replaced by one that logs via printStack and then reports via
	 * reportExceptionToServer, so onCatchListener is never null after construction.
	 */
	public HandlerWrapper(@NonNull Handler handler, @Nullable OnHandlerWrapperCatchListener onCatchListener) {
		this.handler = handler;
		this.onCatchListener = onCatchListener;

		if (null == onCatchListener) {
			this.onCatchListener = new OnHandlerWrapperCatchListener() {
				@Override
				public void OnCatch(@NonNull Throwable throwable, @Nullable Throwable bookLocationThrowable, @NonNull HandlerWrapper handlerWrapper) {
					super.printStack(throwable, bookLocationThrowable, handlerWrapper);
					super.reportExceptionToServer(throwable, bookLocationThrowable);
				}
			};
		}
	}

	/**
	 * The private constructor lets only code inside HandlerWrapper subclass this type, so every
	 * instance came from doCreateRunnableWrapper, which createRunnableWrapper relies on.
	 */
	public abstract class HandlerWrapperRunnable implements Runnable {
		private HandlerWrapperRunnable() {
		}
	}


	public static abstract class OnHandlerWrapperCatchListener {
		public ReportEventToServerListener reportEventToServerListener;

		public OnHandlerWrapperCatchListener() {
			this.reportEventToServerListener = (ReportEventToServerListener) ListenerManager.getListenerByName(ReportEventToServerListener.class.getName());
		}

		public abstract void OnCatch(@NonNull Throwable throwable, @Nullable Throwable bookLocationThrowable, @NonNull HandlerWrapper handlerWrapper);

		private String getAt(@Nullable Throwable bookLocationThrowable) {
			String at = "";

			if (null != bookLocationThrowable) {
				Log.E(TAG, "post stack:");
				bookLocationThrowable.printStackTrace();

				// For a wrapper made by post, frame 0 is doCreateRunnableWrapper, frame 1 is
				// createRunnableWrapper and frame 2 is post or postDelayed. A stack shorter than
				// three frames leaves the location empty.
				if (3 <= bookLocationThrowable.getStackTrace().length) {
					at += bookLocationThrowable.getStackTrace()[2];
				}
			}

			return at;
		}

		public void printStack(@NonNull Throwable throwable, @Nullable Throwable bookLocationThrowable, @NonNull HandlerWrapper handlerWrapper) {
			Log.E(TAG, "OnCatch:" + handlerWrapper.handlerName + ":throwableMsg:" + throwable.getMessage());

			Log.E(TAG, "exception stack:");
			throwable.printStackTrace();

			String msg = "[Warning]OnCatch:" + throwable.getMessage() + "\n";
			String at = msg + getAt(bookLocationThrowable);

			Log.E(TAG, "at:" + at);
		}

		public void reportExceptionToServer(@NonNull Throwable throwable, @Nullable Throwable bookLocationThrowable) {
			// Retries the constructor's lookup, so a reporter registered after construction is
			// still found.
			if (null == this.reportEventToServerListener) {
				this.reportEventToServerListener = (ReportEventToServerListener) ListenerManager.getListenerByName(ReportEventToServerListener.class.getName());
			}
			String at = getAt(bookLocationThrowable);
			HashMap map = new HashMap();
			map.put("errMsg", throwable.getMessage());
			map.put("at", at);

			// An AssertionError is only logged; other throwables are reported when a reporter
			// exists.
			if (null != this.reportEventToServerListener && !(throwable instanceof AssertionError)) {
				this.reportEventToServerListener.reportEventToServer(370, "HandlerWrapperOnCatch", map);
			}
		}
	}
}
