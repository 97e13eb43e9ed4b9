/*
 * The picker's preview: the given pictures full screen, one page each (zoomable), with "n/total"
 * above. Opened from the picker with the checked pictures and from the edit screen with the
 * pictures being edited.
 */
package com.zenmerix.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tang.galleryfinal.databinding.GfActivityPhotoPreviewBinding;
import com.tang.galleryfinal.databinding.GfAdapterPreviewViewpgaerItemBinding;
import com.zenmerix.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends Activity {

    /**
     * Same key string as the edit screen's extra; this screen reads it with its own constant.
     */
    static final String EXTRA_PHOTOS = "photo_list";
    static final String EXTRA_POSITION = "position";

    private GfActivityPhotoPreviewBinding binding;
    private ArrayList<PhotoInfo> photos;

    static void start(Context context, List<PhotoInfo> photos, int position) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent carries its own copy of the list, so later edits elsewhere do not show in an
        // open preview.
        photos = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            finish();
            return;
        }
        binding = GfActivityPhotoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Colours are applied only when GalleryFinal has a core config; otherwise the layout's own
        // colours stay.
        if (GalleryFinal.getCoreConfig() != null) {
            ThemeConfig theme = GalleryFinal.getGalleryTheme();
            binding.titlebar.setBackgroundColor(theme.getTitleBarBgColor());
            binding.tvTitle.setTextColor(theme.getTitleBarTextColor());
            binding.tvIndicator.setTextColor(theme.getTitleBarTextColor());
        }
        binding.tvTitle.setText("预览");
        // Back only closes the preview; nothing is returned to the opener.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.vpPager.setAdapter(new PreviewAdapter());
        // Keeps the indicator in step when the user swipes.
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Clamps the requested page into 0..size-1: position 7 with 3 pictures opens page 2, shown
        // as 3/3, and a negative position opens page 0.
        int position = Math.max(0, Math.min(photos.size() - 1, getIntent().getIntExtra(EXTRA_POSITION, 0)));
        // False jumps without a scroll animation; the indicator is set explicitly just after,
        // rather than relying on the listener.
        binding.vpPager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        // Shown one-based: page 0 of 4 pictures reads 1/4.
        binding.tvIndicator.setText((position + 1) + "/" + photos.size());
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a reference comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GfAdapterPreviewViewpgaerItemBinding item =
                    GfAdapterPreviewViewpgaerItemBinding.inflate(getLayoutInflater(), container, false);
            // The file is loaded straight into the page's root view.
            Glide.with(PhotoPreviewActivity.this).load(new File(photos.get(position).getPhotoPath()))
                    .into(item.getRoot());
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
