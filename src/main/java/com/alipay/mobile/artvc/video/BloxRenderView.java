/*
 * Renders incoming WebRTC video frames through a Blox Graph built from GRAPH_CONFIG, with the
 * graph's viewer node attached to this FrameLayout. Each frame that reaches onFrame first updates
 * the first-frame and resolution bookkeeping under mLayoutLock. It is then copied into a tightly
 * packed I420 array and handed to the graph's buffer source node. Scaling, background replacement
 * and snapshots are all driven by setOption calls on named nodes, and snapshot Bitmaps come back
 * through mSnapshotCallback to the frame listener. After release the graph reference is null, so
 * every later call skips its graph work.
 */
package com.alipay.mobile.artvc.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.blox.data.NativeImageFrame;
import com.alipay.android.phone.blox.framework.Graph;
import com.alipay.android.phone.blox.framework.NativeCallBack;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;

import java.nio.ByteBuffer;

import org.xwebrtc.EglRenderer;
import org.xwebrtc.JavaI420Buffer;
import org.xwebrtc.RendererCommon;
import org.xwebrtc.VideoFrame;
import org.xwebrtc.VideoSink;
import org.xwebrtc.WrappedNativeI420Buffer;

public class BloxRenderView extends FrameLayout implements VideoSink {
    private static final String TAG = "BloxRenderView";
    private static final String SUB_VIEWER_NODE = "subViewer";
    private static final String SUB_VIEWER_BUFFER_SOURCE_NODE = "sub_bufferVideo";
    private static final String SUB_VIEWER_CLEAN_BACKGROUND_NODE = "sub_cleanBackground";
    private static final String SUB_VIEWER_SNAPSHOT_SIGNAL_NODE = "sub_snapShotSignal";
    private static final String SUB_VIEWER_SNAPSHOT_CALLBACK_NODE = "sub_snapshotCallBack";
    private static final String SUB_VIEWER_IMAGE_SOURCE_NODE = "sub_imageSource";
    /**
     * Created and started in the constructor and set to null by release, which is why every method
     * checks it before use.
     */
    private Graph mGraph;

    private RendererCommon.RendererEvents mRendererEvents;
    private EglRenderer.FrameListener mFrameListener;

    /**
     * Guards the first-frame flag and the last rotated size and rotation below; init resets them
     * and updateFrameDimensionsAndReportEvents reads and writes them.
     */
    private final Object mLayoutLock = new Object();
    private boolean mFirstFrameRendered;
    private int mFrameRotation;    private int mRotatedFrameWidth;
    private int mRotatedFrameHeight;

    /**
     * Wires two branches into GLSynthesizeFunctor: video frames from sub_bufferVideo pass through
     * buffer loading and sub_cleanBackground (disabled at start), and a still image comes from
     * sub_imageSource. One synthesized output feeds the subViewer view node; the other feeds a
     * recorder that fires on the sub_snapShotSignal signal and passes its result to
     * sub_snapshotCallBack.
     */
    private static final String GRAPH_CONFIG = "{\"nodes\":[{\"functor\":\"BufferSource\",\"name\":\"sub_bufferVideo\",\"outputs\":[\"VIDEO:output0_1\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:output0_1\"],\"outputs\":[\"VIDEO:output0_2\"]},{\"functor\":\"GLCleanBackgroundFunctor\",\"name\":\"sub_cleanBackground\",\"inputs\":[\"VIDEO:output0_2\"],\"outputs\":[\"VIDEO:output0_3\"],\"options\":{\"enable\":false}},{\"functor\":\"ImageSource\",\"name\":\"sub_imageSource\",\"outputs\":[\"VIDEO:outputImage0_1\"]},{\"functor\":\"GLBufferLoader\",\"inputs\":[\"BUFFER:outputImage0_1\"],\"outputs\":[\"VIDEO:outputImage0_2\"]},{\"functor\":\"GLSynthesizeFunctor\",\"options\":{\"mainIndex\":1},\"inputs\":[\"VIDEO:outputImage0_2\",\"VIDEO:output0_3\"],\"outputs\":[\"VIDEO:synthesizedVideo0_1\",\"VIDEO:synthesizedVideo0_2\"]},{\"functor\":\"GLViewFunctor\",\"name\":\"subViewer\",\"inputs\":[\"VIDEO:synthesizedVideo0_1\"]},{\"functor\":\"SignalSource\",\"name\":\"sub_snapShotSignal\",\"outputs\":[\"SIGNAL:SnapShot0\"]},{\"functor\":\"GLRecordFunctor\",\"inputs\":[\"VIDEO:synthesizedVideo0_2\",\"SNAPSHOT:SnapShot0\"],\"outputs\":[\"SNAPSHOT:snapShotOut0\"]},{\"functor\":\"CallBackFunctor\",\"name\":\"sub_snapshotCallBack\",\"inputs\":[\"DATA:snapShotOut0\"]}]}";

    public BloxRenderView(@NonNull Context context) {
        this(context, null);
    }

    public BloxRenderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloxRenderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Options are set between initialize and run, so the viewer has this view as its parent
        // and the snapshot node has its callback before the graph starts. mSnapshotCallback is
        // already assigned here because field initializers run before the constructor body.
        mGraph = new Graph();
        mGraph.initialize(GRAPH_CONFIG, ContextUtility.getContext());
        configGraph();
        mGraph.run();

        Log.D(TAG, "<init>");
    }

    /**
     * Only aspect fill and aspect fit map to a fillMode option; any other scaling type, or null,
     * leaves the current mode unchanged.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (mGraph != null) {
            if (RendererCommon.ScalingType.SCALE_ASPECT_FILL.equals(scalingType)) {
                mGraph.setOption(SUB_VIEWER_NODE, "fillMode", "aspectFill");
            } else if (RendererCommon.ScalingType.SCALE_ASPECT_FIT.equals(scalingType)) {
                mGraph.setOption(SUB_VIEWER_NODE, "fillMode", "aspectFit");
            }
        }
    }

    /**
     * Only the matching-orientation type is applied; the mismatch argument has no effect.
     */
    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation, RendererCommon.ScalingType scalingTypeMismatchOrientation) {
        setScalingType(scalingTypeMatchOrientation);
    }

    /**
     * Stores the listener and raises the SNAP_SHOT signal on the snapshot source, so the graph's
     * recorder produces a Bitmap that mSnapshotCallback forwards here. Only one listener is kept,
     * and a new call replaces the previous one.
     */
    public void addFrameListener(EglRenderer.FrameListener listener) {
        mFrameListener = listener;
        if (mGraph != null) {
            mGraph.setOption(SUB_VIEWER_SNAPSHOT_SIGNAL_NODE, "signal", "SNAP_SHOT");
        }
    }

    private EglRenderer.YuvFrameListener mYuvFrameListener;

    /**
     * Receives the packed I420 array built in renderFrame, together with the frame's rotated width
     * and height; only one listener is kept.
     */
    public void addYuvFrameListener(EglRenderer.YuvFrameListener listener) {
        mYuvFrameListener = listener;
    }
    public void removeYuvFrameListener() {
        mYuvFrameListener = null;
    }

    public void removeFrameListener() {
        mFrameListener = null;
    }

    private void configGraph() {
        Log.D(TAG, "configGraph");

        //set viewer to view
        mGraph.setOption(SUB_VIEWER_NODE, "parent", this);

        //snapshot
        mGraph.setOption(SUB_VIEWER_SNAPSHOT_CALLBACK_NODE, "callback", mSnapshotCallback);


    }

    /**
     * Resets the layout state so that the next frame fires onFirstFrameRendered again. Zeroing the
     * size and rotation also makes any frame with a nonzero size count as a resolution change.
     */
    public void init(RendererCommon.RendererEvents rendererEvents) {
        Log.D(TAG, "init");
        this.mRendererEvents = rendererEvents;
        synchronized(this.mLayoutLock) {
            this.mFirstFrameRendered = false;
            this.mRotatedFrameWidth = 0;
            this.mRotatedFrameHeight = 0;
            this.mFrameRotation = 0;
        }
    }

    /**
     * Stops the graph and drops the reference. After this, every setter and renderFrame skip their
     * graph work, while the listeners stay assigned.
     */
    public void release() {
        Log.D(TAG, "release");
        if (mGraph != null) {
            mGraph.stop();
            mGraph = null;
        }
    }

    private NativeImageFrame mNativeImageFrame;
    private byte[] mYUVBuffer;
    private byte[] mNV21Buffer;
    /**
     * Converts planar I420 to NV21 by copying the Y plane and then interleaving V and U. For a 4x4
     * frame, frameSize is 16 and qFrameSize is 4; U starts at 16 and V at 20, so output bytes 16
     * to 23 hold V0, U0, V1, U1 and so on. Both arrays must hold at least width*height*3/2 bytes.
     */
    private void I420ToNV21(byte[] i420Buffer, byte[] nv21Buffer, int width, int height){
        int frameSize = width * height;
        int qFrameSize = frameSize / 4;

        int tempFrameSize = frameSize * 5 / 4;

        System.arraycopy(i420Buffer, 0, nv21Buffer, 0, frameSize);
        for (int i = 0; i < qFrameSize; i++){
            nv21Buffer[frameSize + i*2] = i420Buffer[tempFrameSize + i]; // Cr (V)
            nv21Buffer[frameSize + i*2 + 1] = i420Buffer[frameSize + i]; // Cb (U)
        }
    }

    /**
     * Copies the three planes row by row into mYUVBuffer, skipping stride padding so the result is
     * tightly packed I420. For 640x480 the array is 460800 bytes: Y fills 0 to 307199, U starts at
     * 307200 with 320 bytes per row, and V starts at 384000. The array is reused across frames and
     * reallocated only when the size changes, so the next frame overwrites what an earlier caller
     * received.
     */
    private byte[] getYuvI420Data(VideoFrame.I420Buffer i420Buffer, int width, int height) {
        ByteBuffer frameYBuffer = i420Buffer.getDataY();
        ByteBuffer frameUBuffer = i420Buffer.getDataU();
        ByteBuffer frameVBuffer = i420Buffer.getDataV();

        int size = width * height * 3 / 2;
        if (mYUVBuffer == null || mYUVBuffer.length != size) {
            mYUVBuffer = new byte[size];
        }
        int bufferIndex = 0;
        for (int y = 0; y < height; y++) {
            frameYBuffer.position(i420Buffer.getStrideY() * y);
            frameYBuffer.get(mYUVBuffer, bufferIndex, width);
            bufferIndex += width;
        }

        int uOffset = width * height;
        for (int u = 0; u < height / 2; u++) {
            frameUBuffer.position(i420Buffer.getStrideU() * u);
            frameUBuffer.get(mYUVBuffer, uOffset + u * width / 2, width / 2);
        }

        int vOffset = uOffset + width * height / 4;
        for (int v = 0; v < height / 2; v++) {
            frameVBuffer.position(i420Buffer.getStrideV() * v);
            frameVBuffer.get(mYUVBuffer, vOffset + v * width / 2, width / 2);
        }

        frameYBuffer.flip();
        frameUBuffer.flip();
        frameVBuffer.flip();

        return mYUVBuffer;
    }

    /**
     * Only JavaI420Buffer and WrappedNativeI420Buffer frames are rendered; frames with any other
     * buffer type are dropped without notice.
     */
    private void renderFrame(VideoFrame frame) {
        if (frame.getBuffer() instanceof JavaI420Buffer || frame.getBuffer() instanceof WrappedNativeI420Buffer) {
            VideoFrame.I420Buffer i420Buffer = (VideoFrame.I420Buffer) frame.getBuffer();
            byte[] yuvI420Data = getYuvI420Data(i420Buffer, i420Buffer.getWidth(), i420Buffer.getHeight());
            if (mYuvFrameListener != null) {
                int rotatedWidth = frame.getRotatedWidth();
                int rotatedHeight = frame.getRotatedHeight();
                if (mNV21Buffer == null || rotatedWidth * rotatedHeight * 3 / 2 != mNV21Buffer.length) {
                    mNV21Buffer = new byte[rotatedWidth * rotatedHeight * 3 / 2];
                }

                // The data is laid out in buffer orientation, while the sizes passed are the
                // rotated ones, so the two differ in order when the rotation is 90 or 270.
                mYuvFrameListener.onYuvData(yuvI420Data, rotatedWidth, rotatedHeight);
            }

            // One NativeImageFrame is reused for every frame, carrying the frame's rotation as its
            // orientation with mirroring turned off.
            if (mNativeImageFrame == null){
                mNativeImageFrame = new NativeImageFrame();
            }
            mNativeImageFrame.setFrameData(yuvI420Data, i420Buffer.getWidth(), i420Buffer.getHeight(), NativeImageFrame.Format.YUV_I420);
            mNativeImageFrame.setOrientation(frame.getRotation());
            mNativeImageFrame.setMirrorY(false);

            // The graph check comes after the conversion, so a frame that arrives after release is
            // still converted and shown to the YUV listener but never reaches the graph.
            Graph graph = mGraph;
            if (graph != null){
                graph.setOption(SUB_VIEWER_BUFFER_SOURCE_NODE, "buffer", mNativeImageFrame);
            }
        }
    }

    /**
     * Runs before renderFrame for every frame, and the listener callbacks run while mLayoutLock is
     * held. It fires onFirstFrameRendered once per init and reports a change whenever the rotated
     * size or rotation differs from the stored values. The event carries buffer width and height,
     * not the rotated ones: a 640x480 frame at rotation 90 reports 640, 480, 90, while 480x640 is
     * stored.
     */
    private void updateFrameDimensionsAndReportEvents(VideoFrame frame) {
        synchronized(this.mLayoutLock) {
            if (!this.mFirstFrameRendered) {
                this.mFirstFrameRendered = true;
                if (this.mRendererEvents != null) {
                    this.mRendererEvents.onFirstFrameRendered();
                }
            }

            if (this.mRotatedFrameWidth != frame.getRotatedWidth() || this.mRotatedFrameHeight != frame.getRotatedHeight() || this.mFrameRotation != frame.getRotation()) {
                Log.D(TAG, "Reporting frame resolution changed to " + frame.getBuffer().getWidth() + "x" + frame.getBuffer().getHeight() + " with rotation " + frame.getRotation());
                if (this.mRendererEvents != null) {
                    this.mRendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
                }

                this.mRotatedFrameWidth = frame.getRotatedWidth();
                this.mRotatedFrameHeight = frame.getRotatedHeight();
                this.mFrameRotation = frame.getRotation();
            }

        }
    }

    /**
     * Called by the sub_snapshotCallBack node. Results that are not Bitmaps are ignored, it always
     * returns true, and a snapshot that arrives after removeFrameListener is dropped.
     */
    private NativeCallBack mSnapshotCallback = new NativeCallBack() {
        @Override
        public boolean onNativeCallBack(String name, String eventName, Object object) {
            if (object instanceof Bitmap) {
                Bitmap bm = (Bitmap) object;
                if (mFrameListener != null) {
                    mFrameListener.onFrame(bm);
                }
            }
            return true;
        }
    };

    @Override
    public void onFrame(VideoFrame videoFrame) {
        updateFrameDimensionsAndReportEvents(videoFrame);
        renderFrame(videoFrame);
    }

    /**
     * A non-null bitmap enables the clean-background node and sets that bitmap on the image
     * source. Null only disables the node and leaves the last image on the source.
     */
    public void setBackgroundImage(Bitmap bitmap) {
        if (mGraph != null){
            if (bitmap != null){
                mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "enable", true);
                mGraph.setOption(SUB_VIEWER_IMAGE_SOURCE_NODE, "object", bitmap);
            } else {
                mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "enable", false);
            }
        }
    }

    /**
     * Sets the colour on the clean-background node without changing whether the node is enabled.
     */
    public void setBackgroundReplaceColor(int backgroundColor) {
        Log.I(TAG, "setBackgroundColor backgroundColor=" + backgroundColor + " mGraph=" + mGraph);
        if (mGraph != null) {
            mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "backgroundColor", backgroundColor);
        }
    }

    /**
     * Like the colour setter, this changes only the smoothing value and never the enable state.
     */
    public void setBackgroundReplaceSmoothing(float smoothing) {
        Log.I(TAG, "setSmoothing smoothing=" + smoothing + " mGraph=" + mGraph);
        if (mGraph != null) {
            mGraph.setOption(SUB_VIEWER_CLEAN_BACKGROUND_NODE, "smoothing", smoothing);
        }
    }
}
