/*
 * Plays a video whose address arrives as an intent extra, after resolving one redirect on a worker
 * thread. parseIntent attaches a MediaController and starts a thread running resolveVideoUrl,
 * which calls getRedirectLocation with the request headers from BaseConfig. The result goes to
 * MyHandler as a message tagged arg1 = 100, and handleMessage then sets the URI and starts
 * playback on the handler's thread. The handler must exist before parseIntent runs. Playback
 * position is saved in onPause and restored in onResume, and finish drops any messages still
 * queued.
 */
package com.zenmerix.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.zenmerix.doctor.activities.BaseActivity;
import com.zenmerix.im.R;
import com.zenmerix.mvp.MyHandler;

import com.zenmerix.basemodule.config.BaseConfig;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import com.zenmerix.basemodule.utils.StatusBarUtil;

/**
 * 视频播放页
 */
public class VideoPlayActivity extends BaseActivity implements MyHandler.HandlerCallback{

    @BindView(com.zenmerix.doctor.R.id.video)
    public VideoView video;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    /**
     * Created with this activity as its callback, so messages sent from the worker thread end up
     * in handleMessage.
     */
    public MyHandler handler;
    /**
     * Empty until the first tag 100 message is handled; after that, later messages are ignored, so
     * the video URI is set at most once.
     */
    public String resolvedVideoUrl;
    public static final String VIDEO_URL = "videoUrl";
    /**
     * Milliseconds, saved in onPause and passed to seekTo in onResume; 0 before the first pause.
     */
    public int playPosition;
    public MediaController mediaController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before parseIntent, because the thread started there posts through this
        // handler.
        handler = new MyHandler(this,this);
        parseIntent();

        imgClose.setOnClickListener((v) -> onCloseClick(v));

    }


    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Runs on a worker thread. A non-empty redirect target is posted, tagged arg1 = 100, and after
     * an exception, which is printed, the address as given. A missing Location header leaves the
     * video unstarted.
     */
    private void resolveVideoUrl(String videoUrlStr) {

        try {
            final String url = getRedirectLocation(videoUrlStr);
            if(!TextUtils.isEmpty(url)){
                Message message= handler.obtainMessage();
                // 100 is the only tag handleMessage acts on.
                message.arg1=100;
                message.obj=url;
                handler.sendMessage(message);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Message message= handler.obtainMessage();
            message.arg1=100;
            message.obj=videoUrlStr;
            handler.sendMessage(message);
        }

    }

    @Override
    public int getLayout() {
        return com.zenmerix.doctor.R.layout.activity_video_play;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void finish() {
        // A null token removes every queued callback and message of this handler, so an address
        // posted but not yet handled never starts playback after close.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other arg1 are ignored.
        if (msg.arg1==100){
             String redirectLocation=(String) msg.obj;
            // Below API 21 the message is dropped and nothing plays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Guards against a second start if more than one message arrives.
                if(TextUtils.isEmpty(resolvedVideoUrl)) {
                    resolvedVideoUrl = redirectLocation;
                    video.setVideoURI(Uri.parse(resolvedVideoUrl));
                    video.start();
                }
            }
        }
    }

    public final void parseIntent() {
        final String videoUrl = getIntent().getStringExtra(VIDEO_URL);
        mediaController = new MediaController(this);
        video.setMediaController(mediaController);
        // Opening a connection is not allowed on Android's main thread, so the lookup runs on a
        // new thread and hands its result back through the handler.
        new Thread(() -> resolveVideoUrl(videoUrl)).start();
    }

    public final String getRedirectLocation(String videoUrl) throws Exception {
       HttpURLConnection conn=(HttpURLConnection) new URL(videoUrl).openConnection();
        // Each entry of BaseConfig.headers becomes a request property, so the lookup sends the
        // same headers as the app's other requests.
        Iterator it=BaseConfig.headers.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<String,String> entry=(Map.Entry) it.next();
            conn.setRequestProperty(entry.getKey(),entry.getValue());
        }
        // Redirects are not followed so the Location header stays readable. A response without one
        // returns null. The connect and read timeouts are 10 s.
        try {
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Reading a header makes the connection implicitly, so the redirect and timeout
            // settings above only apply because they come before this call.
            return conn.getHeaderField("Location");
        } finally {
            // Runs after the header value has been read, so the returned string stays valid.
            conn.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        video.seekTo(playPosition);
        // Posting defers show() to the view's message queue, after the current lifecycle call has
        // returned.
        video.post(() -> mediaController.show());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before pause() so the exact stop point can be restored by the seekTo in onResume.
        playPosition=video.getCurrentPosition();
        video.pause();
    }

    /**
     * Puts the raw address under VIDEO_URL, the key parseIntent reads.
     */
    public static void jumpIntent(Context context, String videoUrl) {
        Intent intent=new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VIDEO_URL,videoUrl);
        context.startActivity(intent);
    }
}
