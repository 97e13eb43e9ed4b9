/*
 * Obtains the audio-processing plugin in two steps: createPlugin asks the loader to fetch the
 * bundle, and on success loadPlugin loads the plugin from the app's assets and cache directory.
 * Every loader callback is re-posted onto the HandlerWrapper, so BundleEventListener methods run
 * on that handler's thread. After any final outcome, or after leaveRoom, clear swaps the listener
 * for one that only logs, so callbacks still in flight reach nobody.
 */
package com.alipay.mobile.artvc.utils;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;
import com.alipay.mobile.artvcs.dynamic.api.MindAudioProcPluginProtocol;
import com.alipay.mobile.artvcs.dynamic.api.MindalgoEventListener;
import com.alipay.mobile.artvcs.dynamic.bundle.biz.MindAudioProcPluginLoader;

import java.io.File;

public class MindalgoRequireBundle {
	public static final String TAG = MindalgoRequireBundle.class.getSimpleName();
	public static final String REPORT_BUNDLE_NAME = "mindalgo";
	public static final String DOWNLOAD_BUNDLE_NAME = "mobile-mindalgo";
	/**
	 * Used for the bundle download and for isBundleExist; loadPlugin creates its own separate
	 * loader for the load step.
	 */
	public final MindAudioProcPluginLoader mindAudioProcPluginLoader = new MindAudioProcPluginLoader();
	public HandlerWrapper handler;
	public MindalgoRequireBundle(@NonNull HandlerWrapper handler) {
		this.handler = handler;
	}

	public boolean isBundleExist() {
		return mindAudioProcPluginLoader.isFeatureAvaliable();
	}

	/**
	 * Read when each posted runnable runs, not when it was posted, so replacing it in clear
	 * silences tasks already queued.
	 */
	private BundleEventListener eventListener;
	/**
	 * The parameter shadows the field, so the BundleEventListener field is reached through
	 * MindalgoRequireBundle.this.eventListener.
	 */
	private void loadPlugin(@NonNull final MindalgoEventListener eventListener) {
		Log.I(TAG, "loadPlugin eventListener=" + eventListener);
		Context context = ContextUtility.getContext();
		Log.I(TAG, "loadPlugin context=" + context);
		AssetManager assetManager = null != context ? context.getAssets() : null;
		File cacheFile = null != context ? context.getCacheDir() : null;

		// These checks fail synchronously: loadPlugin is only called from a posted task, so
		// onLoadFail already fires on the handler thread.
		if (null == assetManager) {
			Log.W(TAG, "createMindAlgoPlugin fail, assetManager == null");
			MindalgoRequireBundle.this.eventListener.onLoadFail("assetManager == null");
			clear();
		} else if (null == cacheFile) {
			Log.W(TAG, "createMindAlgoPlugin fail, cacheDir == null");
			MindalgoRequireBundle.this.eventListener.onLoadFail("cacheDir == null");
			clear();
		} else {
			MindAudioProcPluginLoader mindAudioProcPluginLoader = new MindAudioProcPluginLoader();
			mindAudioProcPluginLoader.loadPlugin(eventListener, assetManager, cacheFile, new MindAudioProcPluginLoader.PluginListener() {
				@Override
				public void onBundleSuccess(String str) {
					// The load step expects only onLoadPluginSuccess or onLoadFail; a bundle
					// callback here is just logged.
					Log.W(TAG, "invalid onBundleSuccess str=" + str);
				}

				@Override
				public void onLoadPluginSuccess(final MindAudioProcPluginProtocol mindAudioProcPlugin) {
					Log.I(TAG, "onLoadPluginSuccess plugin=" + mindAudioProcPlugin);
					MindalgoRequireBundle.this.handler.post(new Runnable() {
						@Override
						public void run() {
							Log.I(TAG, "onLoadPluginSuccess run plugin=" + String.valueOf(mindAudioProcPlugin));
							MindalgoRequireBundle.this.eventListener.onLoadSuccess(mindAudioProcPlugin);
							clear();
						}
					});
				}

				@Override
				public void onLoadFail(final String str) {
					Log.E(TAG, "onLoadFail str=" + str);
					MindalgoRequireBundle.this.handler.post(new Runnable() {
						@Override
						public void run() {
							Log.E(TAG, "onLoadFail run str=" + str);
							MindalgoRequireBundle.this.eventListener.onLoadFail(str);
							clear();
						}
					});
				}
			});
		}
	}

	/**
	 * Sets the listener before making the request, so early callbacks have a target; a second call
	 * replaces the first call's listener.
	 */
	public void createPlugin(@NonNull BundleEventListener listener, @NonNull final MindalgoEventListener eventListener) {
		Log.I(TAG, "createPlugin listener=" + listener + ",eventListener=" + eventListener);
		this.eventListener = listener;
		mindAudioProcPluginLoader.requireBundle(new MindAudioProcPluginLoader.PluginListener() {
			@Override
			public void onBundleSuccess(final String s) {
				Log.I(TAG, "onBundleSuccess s=" + s);
				MindalgoRequireBundle.this.handler.post(new Runnable() {
					@Override
					public void run() {
						Log.I(TAG, "onBundleSuccess run s=" + s);
						MindalgoRequireBundle.this.eventListener.onDownloadFinished(true, s);
						// onDownloadFinished(true) always comes before the load starts, so
						// listeners see the download outcome first and the load outcome second.
						loadPlugin(eventListener);
					}
				});
			}

			@Override
			public void onLoadPluginSuccess(MindAudioProcPluginProtocol mindAudioProcPlugin) {
				Log.W(TAG, "invalid onLoadPluginSuccess plugin=" + mindAudioProcPlugin);
			}

			@Override
			public void onLoadFail(final String s) {
				Log.W(TAG, "onDownloadFail s=" + s);
				MindalgoRequireBundle.this.handler.post(new Runnable() {
					@Override
					public void run() {
						Log.W(TAG, "onDownloadFail run s=" + s);
						MindalgoRequireBundle.this.eventListener.onDownloadFinished(false, s);
						clear();
					}
				});
			}
		});
	}

	/**
	 * Expects createPlugin to have run first, since eventListener starts null. Afterwards, any
	 * pending download or load results are only logged.
	 */
	public void leaveRoom() {
		Log.D(TAG, "leave break");
		eventListener.onLeaveRoomBreak();
		clear();
	}

	private void clear() {
		Log.D(TAG, "clear");
		this.eventListener = new BundleEventListener() {
			@Override
			public void onDownloadFinished(boolean b, String s) {
				Log.I(TAG, "clear.onDownloadFail success=" + b + " s=" + s);
			}

			@Override
			public void onLeaveRoomBreak() {
				Log.I(TAG, "clear.onLeaveRoomBreak");
			}

			@Override
			public void onLoadFail(String s) {
				Log.I(TAG, "clear.onLoadFail s=" + s);
			}

			@Override
			public void onLoadSuccess(MindAudioProcPluginProtocol plugin) {
				Log.I(TAG, "clear.onSuccess plugin=" + plugin);
			}
		};
	}

	public interface BundleEventListener {
		void onDownloadFinished(boolean success, String msg);

		void onLeaveRoomBreak();

		void onLoadFail(String msg);

		void onLoadSuccess(MindAudioProcPluginProtocol plugin);
	}

}
