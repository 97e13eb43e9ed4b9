/*
 * Pages through a list of image URLs, with one zoomable PhotoView per page. instantiateItem builds
 * the view, starts a Glide bitmap load into it, adds it to the container and returns the view
 * itself as the page key. isViewFromObject and destroyItem rely on that key being the view.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoView;
import com.zenmerix.basemodule.widgets.scaleImgView.PhotoViewAttacher;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> imageUrls;

    public MyViewPagerAdapter(Context context, List<String> imageUrl) {
        this.context = context;
        this.imageUrls = imageUrl;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the PhotoView, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        PhotoView img = new PhotoView(container.getContext());

        img.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                // A tap anywhere on the photo posts hide_big_pic through MsgCenter with no
                // payload.
                MsgCenter.fireNull("hide_big_pic");
            }
        });
        String imageUrl = imageUrls.get(position);
        Glide.with(context).asBitmap().load(imageUrl).into(new BitmapImageViewTarget(img) {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Ignores the transition and sets the decoded bitmap straight on the PhotoView.
                view.setImageBitmap(bitmap);
            }
        });
        container.addView(img);
        return img;
    }
}
