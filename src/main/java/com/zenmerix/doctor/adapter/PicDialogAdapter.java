/*
 * Pages through a list of image URLs in a ViewPager, one image per page. Tapping an image fires
 * the "hide_big_pic" event through MsgCenter. instantiateItem builds a page view, adds it to the
 * container and returns that view as the page key. destroyItem removes it again, and
 * isViewFromObject matches the two by identity.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;

import java.util.List;

public class PicDialogAdapter extends PagerAdapter {
    public Context context;

    public List<String> imageUrls;

    public PicDialogAdapter(Context context,List<String> imageUrls) {
        this.context = context;
        this.imageUrls=imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if(imageUrls!=null){
            return imageUrls.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the XML root's layout attributes are ignored. addView
        // below gives the page the container's default layout parameters.
        View view= LayoutInflater.from(context).inflate(R.layout.item_pic_dialog,null);
        final ImageView imageView= (ImageView) view.findViewById(R.id.img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCenter.fireNull("hide_big_pic");
            }
        });
        String url=imageUrls.get(position);
        // Glide loads the URL as a bitmap. The overridden onResourceReady sets the result on the
        // image view directly, skipping the target's own transition handling.
        Glide.with(context)
                .asBitmap()
                .load(url).into(new BitmapImageViewTarget(imageView){
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(bitmap);
            }
        });
        // The returned view is the same object that destroyItem later removes and that
        // isViewFromObject compares.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
