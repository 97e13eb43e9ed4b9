/*
 * Wraps camera capture, preview, beauty, background replacement and snapshots in one native Blox
 * graph, and exposes it both as a FrameLayout for on-screen preview and as a WebRTC VideoCapturer.
 * The constructor builds the graph from GRAPH_CONFIG. startCapture then sets camera parameters and
 * callbacks, runs the graph and starts the camera node. From then on the graph pushes each
 * read-back frame into mCapturedFrameCallback, which hands it to the CapturerObserver. Camera
 * events update mFrontCamera and re-apply the mirror options. The setters only translate settings
 * into setOption calls on named nodes. Once dispose nulls mGraph, every graph operation is
 * skipped.
 */
package com.alipay.mobile.artvc.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.blox.data.NativeImageFrame;
import com.alipay.android.phone.blox.data.wrapper.BloxCameraEvent;
import com.alipay.android.phone.blox.framework.Graph;
import com.alipay.android.phone.blox.framework.NativeCallBack;
import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import com.alipay.xmedia.capture.api.video.bean.CameraParam;
import com.alipay.xmedia.capture.api.video.bean.CameraResult;
import com.alipay.xmedia.capture.api.video.bean.ParamterRange;
import com.alipay.xmedia.capture.api.video.bean.Size;
import com.alipay.xmedia.capture.api.video.interf.APMRangeSelector;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xwebrtc.CameraVideoCapturer;
import org.xwebrtc.CapturerObserver;
import org.xwebrtc.EglRenderer;
import org.xwebrtc.NV21Buffer;
import org.xwebrtc.RendererCommon;
import org.xwebrtc.SurfaceTextureHelper;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.VideoFrame;

public class BloxCaptureView extends FrameLayout implements VideoCapturer {
  /**
   * Beauty levels at or below this count as zero, so setBeautyLevel(0.0000005f) turns beauty off.
   */
  private static final float FLOAT_ZERO_VALUE = 1e-6f;
  /**
   * The camera feed goes through the buffer loader, beauty and clean-background nodes. It is then
   * merged with the image-source stream, with mainIndex 1 pointing at the second input, the camera
   * stream. renderTransform splits the result three ways: to mainViewer for preview, to
   * readerTransform (fixed mirrorX) and GLImageReader for the bufferCallBack frames, and to
   * GLRecordFunctor for snapshots. Node names here must match the strings passed to setOption. The
   * class-qualified constants are compile-time constants, so they are inlined despite being
   * declared below.
   */
  private static final String GRAPH_CONFIG =
      "{"
          + "\"nodes\":["
          + "{\"functor\":\"CameraSource\","
          + "\"outputs\":[\"VIDEO:outputVideo1\",\"EVENT:event\"]},"
          + "{\"functor\":\"CallBackFunctor\","
          + "\"name\":\"cameraEventCallBack\","
          + "\"inputs\":[\"DATA:event\"]},"
          + "{\"functor\":\"GLBufferLoader\","
          + "\"inputs\":[\"BUFFER:outputVideo1\"],"
          + "\"outputs\":[\"VIDEO:outputVideo2\"]},"
          + "{\"functor\":\"GLBeautyFunctor\","
          + "\"inputs\":[\"VIDEO:outputVideo2\"],"
          + "\"outputs\":[\"VIDEO:outputVideo3\"],"
          + "\"options\":{"
          + "\"enable\":false"
          + "}},"
          + "{\"functor\":\"GLCleanBackgroundFunctor\","
          + "\"name\":\"" + BloxCaptureView.SUB_VIEWER_CLEAN_BACKGROUND_NODE + "\","
          + "\"inputs\":[\"VIDEO:outputVideo3\"],"
          + "\"outputs\":[\"VIDEO:output0_3\"],"
          + "\"options\":{"
          + "\"enable\":false"
          + "}},"
          + "{\"functor\":\"ImageSource\","
          + "\"name\":\"" + BloxCaptureView.SUB_VIEWER_IMAGE_SOURCE_NODE + "\","
          + "\"outputs\":[\"VIDEO:outputImage0_1\"]},"
          + "{\"functor\":\"GLBufferLoader\","
          + "\"inputs\":[\"BUFFER:outputImage0_1\"],"
          + "\"outputs\":[\"VIDEO:outputImage0_2\"]},"
          + "{\"functor\":\"GLSynthesizeFunctor\","
          + "\"options\":{"
          + "\"mainIndex\":1"
          + "},"
          + "\"inputs\":[\"VIDEO:outputImage0_2\",\"VIDEO:output0_3\"],"
          + "\"outputs\":[\"VIDEO:synthesizedVideo0_1\"]},"
          + "{\"functor\":\"GLTransformFunctor\","
          + "\"name\":\"renderTransform\","
          + "\"inputs\":["
          + "\"VIDEO:synthesizedVideo0_1\""
          + "],"
          + "\"outputs\":["
          + "\"VIDEO:outputVideo4\","
          + "\"VIDEO:outputVideo5\","
          + "\"VIDEO:outputVideo6\""
          + "]"
          + "},"
          + "{\"functor\":\"GLViewFunctor\","
          + "\"name\":\"" + BloxCaptureView.MAIN_VIEWER_NODE + "\","
          + "\"inputs\":["
          + "\"VIDEO:outputVideo4\""
          + "]"
          + "},"
          + "{\"functor\":\"GLTransformFunctor\","
          + "\"name\":\"readerTransform\","
          + "\"inputs\":["
          + "\"VIDEO:outputVideo5\""
          + "],"
          + "\"outputs\":["
          + "\"VIDEO:outputVideo5_1\""
          + "],"
          + "\"options\":{"
          + "\"mirrorX\":true"
          + "}"
          + "},"
          + "{\"functor\":\"GLImageReader\","
          + "\"inputs\":["
          + "\"VIDEO:outputVideo5_1\""
          + "],"
          + "\"outputs\":["
          + "\"BUFFER:outputBuffer\""
          + "]"
          + "},"
          + "{\"functor\":\"CallBackFunctor\","
          + "\"name\":\"bufferCallBack\","
          + "\"inputs\":["
          + "\"DATA:outputBuffer\""
          + "]"
          + "},"
          + "{\"functor\":\"SignalSource\","
          + "\"name\":\"SnapShotSignal\","
          + "\"outputs\":["
          + "\"SIGNAL:SnapShot\""
          + "]},"
          + "{\"functor\":\"GLRecordFunctor\","
          + "\"inputs\":["
          + "\"VIDEO:outputVideo6\","
          + "\"SNAPSHOT:SnapShot\""
          + "],"
          + "\"outputs\":["
          + "\"SNAPSHOT:snapShotOut\""
          + "]"
          + "},"
          + "{\"functor\":\"CallBackFunctor\","
          + "\"name\":\"snapshotCallBack\","
          + "\"inputs\":["
          + "\"DATA:snapShotOut\""
          + "]}"
          + "]}";
  /**
   * Node names shared between GRAPH_CONFIG and the setOption calls below.
   */
  private static final String MAIN_VIEWER_NODE = "mainViewer";
  private static final String SUB_VIEWER_CLEAN_BACKGROUND_NODE = "sub_cleanBackground";
  private static final String SUB_VIEWER_IMAGE_SOURCE_NODE = "sub_imageSource";
  private static final String TAG = "BloxCaptureView";
  private CameraVideoCapturer.CameraEventsHandler mCameraEventHandler;
  private CameraVideoCapturer.CameraSwitchHandler mCameraSwitchHandler;
  private CapturerObserver mCaptureObserver;
  private RendererCommon.RendererEvents mRendererEvents;
  private EglRenderer.FrameListener mFrameListener;
  private HashMap<String, Object> mTransformOption = new HashMap<>();
  private Graph mGraph;
  /**
   * Requested facing read by configGraph. Each CameraOpen event overwrites it with the facing
   * actually opened.
   */
  private boolean mFrontCamera = true;
  /**
   * Starts true, so frames are dropped until startCapture finishes. It is volatile because it is
   * set by start/stop and read inside the graph's frame callback.
   */
  private volatile boolean mCaptureStopped = true;
  private boolean enableFrontMirror = true;
  /**
   * A single array reused across frames and given to NV21Buffer and the YUV listener, so its
   * contents are overwritten by the next frame.
   */
  private byte[] mImageData = null;

  public BloxCaptureView(@NonNull Context context) {
    this(context, null);
  }

  public BloxCaptureView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BloxCaptureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    Log.D(TAG, "<init>");

    // The graph exists from construction, so setters called before startCapture already reach
    // their nodes. It is initialized with the application context from ContextUtility.
    mGraph = new Graph();
    mGraph.initialize(GRAPH_CONFIG, ContextUtility.getContext());
  }

  /**
   * Must run before mGraph.run() so the camera node has its parameters and all three callbacks are
   * attached before frames flow. fps is in whole frames per second.
   */
  private void configGraph(int width, int height, final int fps) {
    Log.D(TAG, "configGraph");

    String focusMode = ConfigManager.getInstance().getCameraFocusModeConfig().getFocusMode();
    // When no focus mode is configured, continuous-picture focus is used.
    if (focusMode == null) {
      focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
    }

    CameraParam param =
        CameraParam.newIns()
            .previewSize(new Size(width, height))
            .focusMode(focusMode)
            .facing(mFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)
            .previewFpsRangeSelector(
                new APMRangeSelector() {
                  // Called by the camera layer with the device's supported ranges, in thousandths
                  // of a frame per second as the Camera API reports them.
                  @Override
                  public ParamterRange select(List<int[]> supportedRanges) {
                    final int[] range =
                        getClosestSupportedFramerateRange(supportedRanges, fps);
                    return new ParamterRange(range[0], range[1]);
                  }
                })
            .build();

    if (mGraph != null) {
      mGraph.setOption(FunctorName.CAMERA, FunctorNode.CAMERA_NODE_CONFIG, param);
      // The main viewer draws its preview into this layout.
      mGraph.setOption(MAIN_VIEWER_NODE, "parent", BloxCaptureView.this);
      // for capture
      mGraph.setOption("bufferCallBack", "callback", mCapturedFrameCallback);
      mGraph.setOption("cameraEventCallBack", "callback", mCameraEventCallback);
      mGraph.setOption("snapshotCallBack", "callback", mSnapshotCallback);
      Log.D(TAG, "configGraph done");
    }
  }

  /**
   * Picks the range with the lowest diff score using Collections.min, which throws
   * NoSuchElementException on an empty list. For 30 fps, [15000,30000] scores 8000+7000*4 = 36000
   * for its minimum plus 0 for its maximum. [30000,30000] scores 8000+22000*4 = 96000. So the
   * wider range wins.
   */
  private static int[] getClosestSupportedFramerateRange(
      List<int[]> supportedFramerates, final int requestedFps) {
    return Collections.min(
        supportedFramerates,
        new ClosestComparator<int[]>() {
          private static final int MAX_FPS_DIFF_THRESHOLD = 5000;
          private static final int MAX_FPS_LOW_DIFF_WEIGHT = 1;
          private static final int MAX_FPS_HIGH_DIFF_WEIGHT = 3;
          private static final int MIN_FPS_THRESHOLD = 8000;
          private static final int MIN_FPS_LOW_VALUE_WEIGHT = 1;
          private static final int MIN_FPS_HIGH_VALUE_WEIGHT = 4;

          // Progressive penalty if the upper bound is further away than |MAX_FPS_DIFF_THRESHOLD|
          // from requested.
          @Override
          public int diff(final int[] range) {
            // A low minimum is cheap and a high one is costly, so ranges that let the rate drop in
            // low light are preferred. A minimum of 7000 costs 7000, while 15000 costs 36000.
            final int minFpsError =
                progressivePenalty(
                    range[0],
                    MIN_FPS_THRESHOLD,
                    MIN_FPS_LOW_VALUE_WEIGHT,
                    MIN_FPS_HIGH_VALUE_WEIGHT);
            // Distance of the upper bound from the request, in thousandths. For 30 fps, a 15000
            // maximum is 15000 away and costs 5000+10000*3 = 35000.
            final int maxFpsError =
                progressivePenalty(
                    Math.abs(requestedFps * 1000 - range[1]),
                    MAX_FPS_DIFF_THRESHOLD,
                    MAX_FPS_LOW_DIFF_WEIGHT,
                    MAX_FPS_HIGH_DIFF_WEIGHT);
            return minFpsError + maxFpsError;
          }

          // Weights values up to the threshold with the low weight and the excess with the high one.
          private int progressivePenalty(int bestValue, int threshold, int lowValueWeight, int highValueWeight) { return (bestValue < threshold)
              ? bestValue * lowValueWeight
              : threshold * lowValueWeight + (bestValue - threshold) * highValueWeight;
          }
        });
  }

  private int getDeviceOrientationDegree() {
    WindowManager windowManager =
        (WindowManager)
            getContext()
                .getSystemService(Context.WINDOW_SERVICE);
    final int rotation = windowManager.getDefaultDisplay().getRotation();
    int degree = 0;
    switch (rotation) {
      case Surface.ROTATION_0:
        degree = 0;
        break;
      case Surface.ROTATION_90:
        degree = -90;
        break;
      case Surface.ROTATION_180:
        degree = 180;
        break;
      case Surface.ROTATION_270:
        degree = 90;
        break;
    }

    return degree;
  }

  /**
   * The back camera gets no Y flip on either path. On the front camera, the sent frames and the
   * preview get opposite Y flips, decided by enableFrontMirror. With mirroring on, readerTransform
   * flips Y and renderTransform does not. This sits on top of the fixed mirrorX in
   * readerTransform. Called again on every CameraOpen because facing may have changed.
   */
  private void updateMirrorState() {
    Log.D(
        TAG,
        "updateMirrorState mGraph="
            + mGraph
            + " mFrontCamera"
            + mFrontCamera
            + " enableFrontMirro="
            + enableFrontMirror);
    if (mGraph != null) {
      if (!mFrontCamera) {
        Log.D(TAG, "updateMirrorState first");
        mGraph.setOption("readerTransform", "mirrorY", false);
        mGraph.setOption("renderTransform", "mirrorY", false);
      } else {
        Log.D(TAG, "updateMirrorState second");
        mGraph.setOption("readerTransform", "mirrorY", enableFrontMirror);
        mGraph.setOption("renderTransform", "mirrorY", !enableFrontMirror);
      }
    }
  }

  /**
   * Holds one listener, replacing any earlier one, and fires the snapshot signal once. The
   * resulting Bitmap arrives through mSnapshotCallback.
   */
  public void addFrameListener(EglRenderer.FrameListener listener) {
    mFrameListener = listener;
    if (mGraph != null) {
      mGraph.setOption("SnapShotSignal", "signal", "SNAP_SHOT");
    }
  }

  /**
   * The camera node is addressed by its functor string because it has no name in GRAPH_CONFIG.
   */
  public void changeFocusMode(String focusMode) {
    Log.D(TAG, "changeFocusMode, " + focusMode);
    if (mGraph != null) {
      mGraph.setOption(FunctorName.CAMERA, "setFocusMode", focusMode);
      Log.D(TAG, "changeFocusMode done");
    }
  }

  /**
   * Does nothing, because size and rate are fixed only when startCapture configures the graph.
   */
  @Override
  public void changeCaptureFormat(int i, int i1, int i2) {}

  /**
   * After this, mGraph is null and every setter, start and stop skips its graph work.
   */
  @Override
  public void dispose() {
    Log.D(TAG, "videoCapture.dispose");
    if (mGraph != null) {
      mGraph.stop();
      mGraph = null;
    }
  }

  /**
   * These events get onFirstFrameRendered as soon as startCapture returns from starting the graph.
   */
  public void init(RendererCommon.RendererEvents events) {
    Log.D(TAG, "init");
    mRendererEvents = events;
  }

  /**
   * Only the observer is kept. Frames never pass through the given SurfaceTextureHelper.
   */
  @Override
  public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    Log.D(TAG, "videoCapture.initialize");
    mCaptureObserver = capturerObserver;
  }

  @Override
  public boolean isScreencast() {
    return false;
  }

  public void release() {
    Log.D(TAG, "release");
  }

  public void removeFrameListener() {
    mFrameListener = null;
  }

  /**
   * Sends the whole option map to the beauty node in one call. For example, 0.5f gives enable=true
   * and beautyLevel=0.5, while 0 or any negative value gives only enable=false.
   */
  public void setBeautyLevel(float beautyLevel) {
    HashMap<String, Object> options = new HashMap<>();
    if (beautyLevel <= FLOAT_ZERO_VALUE) {
      options.put("enable", false);
    } else {
      options.put("enable", true);
      options.put("beautyLevel", beautyLevel);
    }
    if (mGraph != null) {
      mGraph.setOption("GLBeautyFunctor", options);
    }
  }

  public void setCameraEventHandler(CameraVideoCapturer.CameraEventsHandler cameraEventsHandler) {
    mCameraEventHandler = cameraEventsHandler;
  }

  public void setEnableFrontMirror(boolean enable) {
    Log.I(TAG, "setEnableFrontMirror " + enable);
    enableFrontMirror = enable;
    updateMirrorState();
  }

  /**
   * Only read by configGraph at the next startCapture. It does not switch a camera that is already
   * open.
   */
  public void setFrontCamera(boolean front) {
    mFrontCamera = front;
  }

  public void setLocalBackgroundColor(int backgroundColor) {
    Log.I(TAG, "setLocalBackgroundColor backgroundColor=" + backgroundColor + " mGraph=" + mGraph);
    if (mGraph != null) {
      mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "backgroundColor", backgroundColor);
    }
  }

  /**
   * A null image only disables the clean-background node. The image source keeps whatever bitmap
   * it was last given.
   */
  public void setLocalBackgroundImage(Bitmap img) {
    Log.I(TAG, "setLocalBackgroundImage bitmap=" + img);
    if (mGraph != null) {
      if (img != null) {
        mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "enable", true);
        mGraph.setOption(SUB_VIEWER_IMAGE_SOURCE_NODE, "object", img);
      } else{
        mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "enable", false);
      }
    }
  }

  public void setLocalSmoothing(float smoothing) {
    Log.I(TAG, "setLocalSmoothing smoothing=" + smoothing + " mGraph=" + mGraph);
    if (mGraph != null) {
      mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "smoothing", smoothing);
    }
  }

  /**
   * The second scaling type is ignored.
   */
  public void setScalingType(RendererCommon.ScalingType scalingType, RendererCommon.ScalingType scalingType1) {
    setScalingType(scalingType);
  }

  /**
   * Types other than fill and fit leave the viewer's current fill mode unchanged.
   */
  public void setScalingType(RendererCommon.ScalingType scalingType) {
    if (mGraph != null) {
      if (RendererCommon.ScalingType.SCALE_ASPECT_FILL.equals(scalingType)) {
        mGraph.setOption(MAIN_VIEWER_NODE, "fillMode", "aspectFill");
      } else if (RendererCommon.ScalingType.SCALE_ASPECT_FIT.equals(scalingType)) {
        mGraph.setOption(MAIN_VIEWER_NODE, "fillMode", "aspectFit");
      }
    }
  }

  /**
   * Configuring, running the graph and then starting the camera node must happen in that order.
   * Observer and renderer callbacks are reported right away, without waiting for a real frame.
   * Frames that arrive before mCaptureStopped is cleared are discarded.
   */
  @Override
  public void startCapture(int width, int height, int framerate) {
    Log.D(TAG, "videoCapture.startCapture");

    configGraph(width, height, framerate);

    if (mGraph != null) {
      mGraph.run();
      mGraph.setOption(BloxCaptureView.FunctorName.CAMERA, FunctorNode.START, "");
    }
    if (mCaptureObserver != null) {
      mCaptureObserver.onCapturerStarted(true);
    }
    if (mRendererEvents != null) {
      mRendererEvents.onFirstFrameRendered();
    }

    mCaptureStopped = false;
  }

  /**
   * Only the camera node is stopped, and the graph itself keeps running. Setting the flag makes
   * any frame still in flight get dropped.
   */
  @Override
  public void stopCapture() {
    Log.D(TAG, "videoCapture.stopCapture");

    if (mGraph != null) {
      mGraph.setOption(FunctorName.CAMERA, FunctorNode.STOP, "");
    }

    if (mCaptureObserver != null) {
      mCaptureObserver.onCapturerStopped();
    }

    mCaptureStopped = true;
  }

  /**
   * The handler is completed by the next CameraOpen event, or by CameraError or PreviewError, and
   * then cleared.
   */
  public void switchCamera(CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler) {
    if (mGraph != null) {
      mGraph.setOption(FunctorName.CAMERA, FunctorNode.SWITCH, "");
    }
    mCameraSwitchHandler = cameraSwitchHandler;
  }

  /**
   * The private constructor limits subclasses to this class. Subtracting diffs is fine for the
   * small scores the fps comparator produces.
   */
  public abstract static class ClosestComparator<T> implements Comparator<T> {
    private ClosestComparator() {}

    // Difference between supported ranges and result.
    public abstract int diff(T range);
    @Override
    public int compare(T range1, T range2) {
      return diff(range1) - diff(range2);
    }
  }

  /**
   * Copies each read-back buffer into mImageData, wraps it as an NV21 VideoFrame for the observer,
   * and passes the same bytes to any registered YUV listener. It always returns true.
   */
  private NativeCallBack mCapturedFrameCallback =
          new NativeCallBack() {
            @Override
            public boolean onNativeCallBack(String name, String key, Object object) {
              if ("bufferCallBack".equals(name) && object instanceof NativeImageFrame) {
                if (mCaptureStopped) {
                  Log.D(TAG, "video capture has stopped, discard frame");
                  return true;
                }
                final NativeImageFrame imageFrame = (NativeImageFrame) object;
                final ByteBuffer buffer = imageFrame.getBuffer();
                // Reallocates only when the byte count changes. For example, a 640x480 NV21 frame
                // is 460800 bytes and reuses the array every frame.
                if (mImageData == null || mImageData.length != buffer.remaining()) {
                  mImageData = new byte[buffer.remaining()];
                }
                // Copies the remaining bytes and advances the buffer's position.
                buffer.get(mImageData);
                // The timestamp is the time of delivery, not of capture: 1234 ms of uptime becomes
                // 1234000000 ns.
                long timestampNS =
                        TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
                NV21Buffer nv21Buffer =
                        new NV21Buffer(
                                mImageData,
                                imageFrame.getWidth(),
                                imageFrame.getHeight(), null);
                VideoFrame videoFrame =
                        new VideoFrame(
                                nv21Buffer, imageFrame.getOrientation(), timestampNS);
                if (mCaptureObserver != null) {
                  mCaptureObserver.onFrameCaptured(videoFrame);
                }

                EglRenderer.YuvFrameListener yuvFrameListener =
                        (EglRenderer.YuvFrameListener) ListenerManager.getListenerByName(EglRenderer.YuvFrameListener.class.getName());
                if (yuvFrameListener != null) {
                  yuvFrameListener.onYuvData(mImageData, imageFrame.getWidth(), imageFrame.getHeight());
                }

                // Both frames are released only after the observer and listener return, so neither
                // may keep the frame or the array past the call.
                videoFrame.release();
                imageFrame.release();
              }
              return true;
            }
          };

  /**
   * Turns graph camera events into WebRTC handler calls, and returns true for every event.
   */
  private NativeCallBack mCameraEventCallback =
      new NativeCallBack() {
        @Override
        public boolean onNativeCallBack(String name, String key, Object object) {
          if ("cameraEventCallBack".equals(name) && object instanceof BloxCameraEvent) {
            BloxCameraEvent event = (BloxCameraEvent) object;
            String eventName = event.eventName;
            switch (eventName) {
              case "CameraOpen":
                {
                  if (event.extra instanceof CameraResult) {
                    final CameraResult cameraResult = (CameraResult) event.extra;
                    // Records the facing actually opened, so updateMirrorState and later
                    // configGraph calls follow the real camera.
                    mFrontCamera =
                        cameraResult.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                    if (mCameraEventHandler != null) {
                      mCameraEventHandler.onCameraOpening("Camera " + cameraResult.facing);
                    }
                    if (mCameraSwitchHandler != null) {
                      // A pending switch completes once with the new facing, then the handler is
                      // dropped so later opens don't report again.
                      mCameraSwitchHandler.onCameraSwitchDone(
                              cameraResult.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
                      mCameraSwitchHandler = null;
                    }

                    // update internal state
                    updateMirrorState();
                  }
                }
                break;
              case "CameraError":
              case "PreviewError":
                {
                  if (mCameraEventHandler != null) {
                    // Requires event.extra to be a String for these events, since the cast throws
                    // otherwise.
                    mCameraEventHandler.onCameraError((String) event.extra);
                  }
                  if (mCameraSwitchHandler != null) {
                    mCameraSwitchHandler.onCameraSwitchError((String) event.extra);
                    mCameraSwitchHandler = null;
                  }
                }
                break;
              case "PreviewBegin":
                {
                  if (mCameraEventHandler != null) {
                    mCameraEventHandler.onFirstFrameAvailable();
                  }
                }
                break;
              default:
                break;
            }
          }
          return true;
        }
      };

  /**
   * Every Bitmap goes to the current listener. The listener is not removed afterwards, but a new
   * snapshot only comes from another addFrameListener call.
   */
  private NativeCallBack mSnapshotCallback =
          new NativeCallBack(){
            @Override
            public boolean onNativeCallBack(String name, String key, Object object) {
              if(object instanceof Bitmap) {
                final Bitmap bitmap = (Bitmap) object;
                if (mFrameListener != null) {
                  mFrameListener.onFrame(bitmap);
                }
              }
              return true;
            }
          };

  /**
   * The camera node has no name in GRAPH_CONFIG, so it is addressed by its functor string.
   */
  private static class FunctorName {
    private static final String CAMERA = "CameraSource";
  }

  /**
   * Option keys understood by the camera node: config takes a CameraParam, and the others take an
   * empty string as a command.
   */
  private static class FunctorNode {
    private static final String STOP = "stop";
    private static final String START = "start";
    private static final String SWITCH = "switch";
    private static final String CAMERA_NODE_CONFIG = "config";
  }
}
