/*
 * Shows a list of image URLs as square thumbnails in an adapter view. Each bind waits for the
 * image view's next global layout, then asks for a thumbnail URL sized to the view's measured
 * width and height, loads it with the circular default style, and removes its own listener so the
 * load runs once per bind.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.SquareImageView;
import com.zenmerix.im.util.ImageUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    public List<String> urls;
    public Context context;

    public ImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        if (urls != null) {
            return urls.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the image view is looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        }
        final SquareImageView imageView = (SquareImageView) convertView.findViewById(R.id.img);
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        // A view's width and height are zero before layout, so the thumbnail request waits until
        // the view has been laid out.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String url = ImageUtil.getThumbnailUrl(urls.get(position), imageView.getWidth(), imageView.getHeight());
                ImgLoadUtil.loadDefaultCircle(context, url, imageView);
                // removeOnGlobalLayoutListener exists from API 16; older versions use
                // removeGlobalOnLayoutListener, which has the same effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        return convertView;
    }


}
