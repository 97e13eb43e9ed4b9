/*
 * Shows a confirmation screen built from intent extras: a header, a body with marked parts styled,
 * a footer and an optional tip. It may play an audio clip. parseIntent must run before playAudio,
 * because it sets audioUrl. The clip plays from a matching file in the app's external "audios"
 * folder if one exists. Otherwise it streams from the URL while a copy downloads into that folder
 * under the URL's last path segment. Playback stops on pause and the shared player is released on
 * destroy. Tapping the acknowledge button opens the consultation chat for the passed topic, if
 * there is one, and then closes the screen.
 */
package com.zenmerix.mvp.activity.consultForm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerix.amap.R;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.activities.DoctorConsultIMActivity;
import com.zenmerix.doctor.retrofit.FileDownLoadObserver;
import com.zenmerix.doctor.retrofit.util.DownloadManager;
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity;
import com.zenmerix.mvp.db.DBTopic;
import com.zenmerix.mvp.util.AudioPlayUtil;

import java.io.File;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * tip是申请微信失败时的提示语,为空则消失
 */

public class FormSuccessActivity extends ToolbarBaseActivity {
    @BindView(com.zenmerix.doctor.R.id.tv_head)
    public TextView tvHead;
    @BindView(com.zenmerix.doctor.R.id.view_dash)
    public View viewDash;
    @BindView(com.zenmerix.doctor.R.id.tv_body)
    public TextView tvBody;
    @BindView(com.zenmerix.doctor.R.id.tv_foot)
    public TextView tvFoot;
    @BindView(com.zenmerix.doctor.R.id.tv_noWx)
    public TextView tvNoWx;
    @BindView(com.zenmerix.doctor.R.id.tv_iknow)
    public TextView tvIknow;

    @BindColor(com.zenmerix.doctor.R.color.orangeFF)
    public int orangeFF;
    @BindColor(R.color.white)
    public int colorWhite;
    @BindDimen(com.zenmerix.im.R.dimen.x25)
    public int x25;
    public DBTopic topic;
    public String audioUrl;

    /**
     * The extra keys here must match the ones read in parseIntent. The topic travels as a
     * Serializable extra.
     */
    public static void jumpIntent(Context context, String headStr, String bodyStr, String footStr, String audioUrl,String tip, DBTopic topic) {
        Intent intent = new Intent(context, FormSuccessActivity.class);
        intent.putExtra("headStr", headStr);
        intent.putExtra("bodyStr", bodyStr);
        intent.putExtra("footStr", footStr);
        intent.putExtra("topic", topic);
        intent.putExtra("tip", tip);
        intent.putExtra("audioUrl", audioUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        // The order matters: playAudio reads audioUrl, which parseIntent has just set.
        playAudio();
        // Broadcasts "UPDATE_MAIN_LOCAL" with no payload each time this screen is created.
        MsgCenter.fireNull("UPDATE_MAIN_LOCAL");
    }

    @Override
    public void onDestroy() {
        AudioPlayUtil.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops on pause but keeps the shared player. It is released only in onDestroy.
        AudioPlayUtil.getInstance().stopPlay();
    }

    /**
     * An empty or missing URL plays nothing. On a cache miss, playback starts from the URL before
     * the download begins, so a missing external folder skips only the download.
     */
    public void playAudio() {
        if (!TextUtils.isEmpty(audioUrl)) {
            if (TextUtils.isEmpty(findCachedAudioPath())) {
                AudioPlayUtil.getInstance().audioPlay(audioUrl);
                // The file name is the last path segment: "a/b/c.mp3" gives "c.mp3". A URL with no
                // "/" is used whole. findCachedAudioPath uses the same rule, so the next visit
                // finds this file.
                String[] strings = audioUrl.split("/");
                String name = audioUrl;
                if (strings.length > 1) {
                    name = strings[strings.length - 1];
                }
                File audioDir = getExternalFilesDir("audios");
                if (audioDir == null) {
                    return;
                }
                DownloadManager.download(audioUrl, audioDir.getPath(), name, new FileDownLoadObserver<File>() {
                    @Override
                    public void onDownError() {
                        // All four download callbacks only log, so a failed or finished download
                        // does not affect the audio already playing.
                        Log.d("", "");
                    }

                    @Override
                    public void onDownLoadFail(Throwable e) {
                        Log.d("", "");
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                        Log.d("", "");
                    }

                    @Override
                    public void onDownLoadSuccess(File file) {
                        Log.d("", "");
                    }
                });
            } else {
                // Calls findCachedAudioPath again, scanning the folder a second time, to get the
                // path to play.
                AudioPlayUtil.getInstance().audioPlay(findCachedAudioPath());
            }
        }
    }

    /**
     * Returns "" when storage is not mounted, the folder is missing, or no file matches. A match
     * means the file name equals the URL's last path segment, and the first such file wins.
     */
    public String findCachedAudioPath() {
        String storageState = Environment.getExternalStorageState();
        String path = "";
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File cachePath = getExternalFilesDir("audios");
            if (cachePath != null && cachePath.exists() && cachePath.isDirectory()) {
                String[] strings = audioUrl.split("/");
                String name = strings.length > 1 ? strings[strings.length - 1] : audioUrl;
                // Scans linearly and stops at the first file whose name matches exactly.
                for (File file : cachePath.listFiles()) {
                    if (file.getName().equals(name)) {
                        path = file.getPath();
                        break;
                    }
                }
            }
        }
        return path;
    }

    /**
     * intent的参数解析
     */
    public void parseIntent() {
        Intent intent = getIntent();
        String headStr = intent.getStringExtra("headStr");
        String bodyStr = intent.getStringExtra("bodyStr");
        String footStr = intent.getStringExtra("footStr");
        String tip = intent.getStringExtra("tip");
        audioUrl = intent.getStringExtra("audioUrl");
        // Null when no topic was passed. onClick then just closes the screen.
        topic = (DBTopic) intent.getSerializableExtra("topic");


        SpannableStringBuilder builder = SpannableUtil.getArrayBuilder().regular(bodyStr);
        // The same "!" marker goes first to setSpan, with a bold style and a size of x25 pixels,
        // and then to replaceSpecialChar.
        SpannableStringBuilder span = SpannableUtil.getArrayBuilder().setSpan(builder, "!", new StyleSpan(Typeface.BOLD),
                new AbsoluteSizeSpan(x25));
        span = SpannableUtil.getArrayBuilder().replaceSpecialChar(span, "!");
        tvHead.setText(headStr);
        tvBody.setText(span);
        tvFoot.setText(footStr);

        if (!TextUtils.isEmpty(tip)) {
            // The tip builder is set to a white default color and an orange foreground.
            SpannableUtil.Builder noBuilder = SpannableUtil.getArrayBuilder();
            noBuilder.setDefaultColor(colorWhite);
            noBuilder.setDefaultForegroundColor(orangeFF);
            SpannableStringBuilder noSpan = noBuilder.regular(tip);
            tvNoWx.setText(noSpan);
            tvNoWx.setVisibility(View.VISIBLE);
        } else {
            tvNoWx.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayout() {
        return com.zenmerix.doctor.R.layout.activity_form_success;
    }

    @OnClick(com.zenmerix.doctor.R.id.tv_iknow)
    public void onClick() {
        // Without a topic the screen simply closes. With one, the topic is wrapped in a Bundle
        // under "topicBean", passed as the "bundle" extra.
        if (topic != null) {
            Log.d("topicUnReadNum---", "申请成功下发"+topic.getUnReadNum());
            Intent intent = new Intent(this, DoctorConsultIMActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("topicBean", topic);
            intent.putExtra("bundle", b);
            startActivity(intent);
        }
        finish();
    }


}
