/*
 * Base for one page of a consultation form: a LinearLayout that inflates its subclass's layout,
 * binds views with ButterKnife and takes a form bean whose audio prompt it plays. setPageData
 * stores the data, lets the subclass build its UI, then plays the audio from a saved copy in the
 * app's "audios" folder if one exists, or else streams the URL and downloads it there. The speaker
 * icon, onResume and onPause keep playback in step with the shared mute flag in AudioPlayUtil. The
 * hosting Context must implement NextStepCallback.
 */
package com.zenmerix.mvp.view.consultForm;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.retrofit.FileDownLoadObserver;
import com.zenmerix.doctor.retrofit.util.DownloadManager;
import com.zenmerix.mvp.bean.consultation.FormBean;
import com.zenmerix.mvp.util.AudioPlayUtil;

import java.io.File;

import com.zenmerix.basemodule.utils.ToastUtil;

public abstract class PageBaseView extends LinearLayout {

    public FormBean pageData;
    public Context context;
    public String patientId;



    @BindView(R.id.img_volume)
    @Nullable
    public ImageView imgVolume;
    public NextStepCallback nextStepCallback;

    public PageBaseView(Context context) {
        super(context);
    }

    public PageBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor stores context and calls initView; the other two leave context null
     * and inflate no layout.
     */
    public PageBaseView(Context context,@Nullable AttributeSet attrs,int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }

    public void initUI(){
    }


    public String getText(TextView textView){
        return textView.getText().toString().trim();
    }

    public boolean isEmpty(EditText editText){
        return TextUtils.isEmpty(getText(editText));
    }


    public void initView(){
        LayoutInflater.from(context).inflate(getLayoutId(),this,true);
        // Throws ClassCastException when the hosting Context does not implement NextStepCallback.
        nextStepCallback= (NextStepCallback) context;
        // Binding must follow inflation so the ids exist; a layout without img_volume leaves
        // imgVolume null.
        ButterKnife.bind(this);
    }

    public abstract int getLayoutId();

    public boolean canBack(){
        return true;
    }

    /**
     * 设置界面数据
     */
    public void setPageData(FormBean formData,String patientId){
        pageData=formData;
        this.patientId=patientId;
        // Runs before audio starts, so the subclass sees pageData and patientId already set.
        initUI();
        String audioUrl=pageData.getAudioUrl();
        if(!TextUtils.isEmpty(audioUrl)){
            if(TextUtils.isEmpty(getCache())){

                // With no saved copy the prompt streams from the URL while the download below
                // saves it for later visits.
                AudioPlayUtil.getInstance().audioPlay(pageData.getAudioUrl());
                // The file is named by the last path segment, e.g. ".../a/b.mp3" gives "b.mp3",
                // the same rule getCache uses to find it again.
                String[] sourceStrArray = audioUrl.split("/");
                String fileName = audioUrl;
                if (sourceStrArray.length > 1) {
                    fileName = sourceStrArray[sourceStrArray.length - 1];
                }
                File audioDir = context.getExternalFilesDir("audios");
                // Without external storage the prompt still plays but is not saved.
                if (audioDir == null) {
                    return;
                }
                // The callbacks only log; a failed download leaves no saved copy, so the next
                // visit streams again.
                DownloadManager.download(audioUrl, audioDir.getPath(), fileName, new FileDownLoadObserver<File>() {
                    @Override
                    public void onDownError() {
                        Log.d("", "");
                    }

                    @Override
                    public void onDownLoadFail(Throwable throwable) {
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
            }else {
                AudioPlayUtil.getInstance().audioPlay(getCache());
            }
        }
    }

    /**
     * Returns the path of the saved copy, or "" when storage is not mounted, the folder is missing
     * or no file name matches.
     */
    private String getCache(){
        String url=pageData.getAudioUrl();
        String path="";
        String state = Environment.getExternalStorageState();
        File file;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            file = context.getExternalFilesDir("audios");
        } else {
            return  path;
        }

        if(file!=null&&file.exists()&&file.isDirectory()){
            File[] list=file.listFiles();
            String[] sourceStrArray = url.split("/");
            String fileName = sourceStrArray.length > 1 ? sourceStrArray[sourceStrArray.length - 1] : url;
            for (File temFile:list){
                // A file matches when its name equals the URL's last path segment, the name it was
                // downloaded under.
                if(temFile.getName().equals(fileName)){
                    return  temFile.getPath();
                }
            }
        }

        return  path;
    }

    public abstract void changeData();

    public abstract void setPageNum(SpannableStringBuilder ssb);

    public abstract void checkData();

    public void toast(String msg){
        ToastUtil.showCenter(context.getApplicationContext(), msg);
    }

    /**
     * 切换声音状态
     */
    @Optional
    @OnClick(R.id.img_volume)
    public  void changeVolume(View view){
        AudioPlayUtil audioPlayUtil=AudioPlayUtil.getInstance();
        // Selected means sound on, so a tap on a selected icon silences playback.
        if(view.isSelected()){
            audioPlayUtil.setVolume(0);
        }else {
            AudioManager audioManager=(AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            // Restores the player to the music stream's share of its maximum, e.g. 6 of 15 gives
            // 0.4.
            float volume=(float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioPlayUtil.setVolume(volume);
        }



        // The toggle must come first, because the mute flag is derived from the new state: after
        // turning sound off, selected is false and mute is true.
        view.setSelected(!view.isSelected());

        AudioPlayUtil.getInstance().setMute(!view.isSelected());
    }

    public  interface  NextStepCallback{
        void nextStep();
    }

    public void onPause(){
        // pageData must have been set through setPageData before the page is paused.
        if(!TextUtils.isEmpty(pageData.getAudioUrl())){
            AudioPlayUtil.getInstance().stopPlay();
        }
    }

    public void onResume(){
        dealWithMute();
    }

    /**
     * Brings the icon in line with the shared mute flag; when sound is on, the player's volume is
     * left as it is.
     */
    public void dealWithMute(){

        boolean isMute=AudioPlayUtil.getInstance().getMute();
        if(imgVolume!=null){
            imgVolume.setSelected(!isMute);
        }

        if(isMute){
            AudioPlayUtil.getInstance().setVolume(0);
        }
    }
}
