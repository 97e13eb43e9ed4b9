/*
 * An ImageView that shows a bitmap loaded from a URL or from a local file, through one memory
 * cache shared by all instances. setUrl and setPath first look up the URL or path in the static
 * LRU cache; a hit is shown at once, and a miss starts an AsyncNetWorkTask or AsyncIOTask with
 * this view as the callback. Both load paths end in loadImgData, which decodes the bytes, caches
 * the bitmap unless setNoCache was called, lets the optional Callback replace it, shows it and
 * sets loaded. Set the Callback before setUrl or setPath so it also sees cache hits.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenmerix.doctor.async.AsyncIOTask;
import com.zenmerix.doctor.async.AsyncNetWorkTask;

import java.io.File;

public class NetWorkImageView extends ImageView implements AsyncNetWorkTask.Callback,AsyncIOTask.Callback {

    private AsyncNetWorkTask task;
    private AsyncIOTask ioTask;
    private String url;
    private String path;
    private Callback callback;
    private boolean loaded=false;
    private boolean cache=true;

    /**
     * Static, so every instance in the process shares one cache; keys are the raw URL or path
     * strings and sizes are counted in kilobytes.
     */
    private static LruCache<String,Bitmap> mMemoryCache;
    public interface Callback{
         Bitmap onLoadImageFinished(Bitmap bitmap);
         void onLoadImageFailed();
    }

    public NetWorkImageView(Context context) {
        super(context);
    }

    public NetWorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetWorkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static {
        // The heap limit is taken in KB to match sizeOf; a 192 MB heap gives 196608 KB, so the
        // cache holds 16384 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 12;
        final LruCache<String,Bitmap> mEmpMemoryCache=new LruCache<String,Bitmap>(cacheSize){
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Bitmap bytes in KB: a 100x100 ARGB_8888 bitmap is 400 bytes per row times 100
                // rows, 40000 bytes, which counts as 39; integer division counts a bitmap under 1
                // KB as 0.
                return bitmap.getRowBytes()*bitmap.getHeight()/1024;
            }
        };
        mMemoryCache=mEmpMemoryCache;
    }

    @Override
    public void onIOComplete(byte[] result, int requestcode) {
        if(result!=null){
            loadImgData(result,path);
        }
    }

    public void setNoCache(){
        this.cache=false;
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path){
        File aFile=new File(path);
        // A path to a missing file is ignored, and the previous path and image stay.
        if(!aFile.exists()){
            return;
        }
        this.path=path;
        loaded=false;
        if(mMemoryCache.get(path)!=null){
            Bitmap bitmap=mMemoryCache.get(path);
            if(callback!=null){
                bitmap=callback.onLoadImageFinished(bitmap);
            }
            this.setImageBitmap(bitmap);
            loaded=true;
            return;
        }
        ioTask=new AsyncIOTask(this,aFile);
        ioTask.execute();
    }

    public void setUrl(String url) {
        // A null or empty URL returns early, and the current url and image stay unchanged.
        if(url==null||url.length()==0){
            return;
        }
        this.url = url;
        loaded=false;
        if(mMemoryCache.get(url)!=null){
            Bitmap bitmap=mMemoryCache.get(url);
            if(callback!=null){
                bitmap=callback.onLoadImageFinished(bitmap);
            }
            this.setImageBitmap(bitmap);
            loaded=true;
            return;
        }
        // Captures this request's URL so that a late response is shown only if the view still
        // points at it; failures are passed on without this check.
        final String requestUrl=url;
        task=new AsyncNetWorkTask(new AsyncNetWorkTask.Callback(){
            @Override
            public void onSuccess(byte[] result, int requestcode) {
                if(requestUrl.equals(NetWorkImageView.this.url)){
                    NetWorkImageView.this.onSuccess(result,requestcode);
                }
            }

            @Override
            public void onFailure(Throwable error, int requestcode) {
                NetWorkImageView.this.onFailure(error,requestcode);
            }
        },url);
        // Both timeouts are in milliseconds: 5 s to connect and 10 s to read.
        task.setConnectTimeOut(5*1000);
        task.setReadTimeOut(10*1000);
        task.execute();
    }

    public void cancel(){
       if(task!=null){
           // Only the network task is flagged; a file read started by setPath carries on.
           task.setStopped(true);
       }
    }

    public boolean isLoaded(){
        return loaded;
    }

    @Override
    public void onSuccess(byte[] result, int requestcode) {

        if(result!=null){
            // The current url is used as the cache key here, while file loads use path.
            loadImgData(result,url);
        }

    }

    private void loadImgData(byte[] result,String url){
        if (result == null) {
            return;
        }
        Bitmap bitmap = null;
        // Inputs under 512 KB (524288 bytes) decode at full size; larger ones decode with
        // inSampleSize 3 and ARGB_4444 to cut the bitmap's memory.
        if(result.length<512*1024){
            bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
        }else{
            BitmapFactory.Options options=new BitmapFactory.Options();
            options.inPreferredConfig= Bitmap.Config.ARGB_4444;
            options.inSampleSize=3;
            bitmap = BitmapFactory.decodeByteArray(result, 0, result.length,options);
        }

        // A failed decode calls onLoadImageFailed and returns.
        if(bitmap==null){
            if(callback!=null){
                callback.onLoadImageFailed();
            }
            return;
        }
        if(cache){
            // The decoded bitmap is cached before the callback runs, so a later cache hit passes
            // the untransformed bitmap to the callback again.
            mMemoryCache.put(url,bitmap);
        }
        if(callback!=null){
            // Whatever the callback returns is the bitmap that is displayed.
            bitmap=callback.onLoadImageFinished(bitmap);
        }
        this.setImageBitmap(bitmap);
        loaded=true;
    }

    @Override
    public void onFailure(Throwable error, int requestcode) {
        if(callback!=null){
            callback.onLoadImageFailed();
        }
    }
}
