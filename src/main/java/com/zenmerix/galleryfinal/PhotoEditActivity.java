/*
 * The picker's edit screen, opened with the picked pictures when the opening's FunctionConfig
 * allows editing or forces a crop. It shows one picture at a time (a strip below chooses among
 * several and can drop one); rotate turns it a quarter, crop opens the crop frame (at the config's
 * aspect ratio when set) and the button cuts it out. Each edit is written to a new file in the
 * cache, or over the source with cropReplaceSource, and the picture's path follows it. The done
 * button hands the pictures to the opening's callback; preview shows them full screen. With
 * forceCrop the crop frame opens at once and the pictures are handed over only when each one has
 * been cropped; back then cancels.
 */
package com.zenmerix.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.tang.galleryfinal.databinding.GfActivityPhotoEditBinding;
import com.tang.galleryfinal.databinding.GfAdapterEditListBinding;
import com.zenmerix.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class PhotoEditActivity extends Activity {

    /**
     * Key under which start() puts a serializable ArrayList of PhotoInfo; onCreate reads the list
     * back from it.
     */
    static final String EXTRA_PHOTOS = "photo_list";
    /** Longest side a picture is decoded at for editing. */
    private static final int MAX_SIDE = 2048;

    private GfActivityPhotoEditBinding binding;
    private FunctionConfig config;
    private ArrayList<PhotoInfo> photos;
    /**
     * Cropped pictures are tracked by object identity, not equals, so two PhotoInfo that compare
     * equal stay separate; remove() drops a picture from this set as well.
     */
    private final Set<PhotoInfo> cropped = Collections.newSetFromMap(new IdentityHashMap<>());
    private final EditListAdapter listAdapter = new EditListAdapter();
    /**
     * Index into photos of the picture on screen; select and remove keep it within range.
     */
    private int current;
    /**
     * Upright, downsampled copy of the current picture that rotate and crop work on; null when
     * decoding failed or no pictures remain.
     */
    private Bitmap bitmap;
    /**
     * True while the crop frame is shown; strip taps are then ignored and the fab cuts the picture
     * out instead of finishing.
     */
    private boolean cropping;

    static void start(Context context, List<PhotoInfo> photos) {
        Intent intent = new Intent(context, PhotoEditActivity.class);
        // Copied into an ArrayList so the extra is Serializable whatever List the caller passed.
        intent.putExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config comes from GalleryFinal's static state, not the intent, so it can be null;
        // the screen then closes without delivering anything.
        config = GalleryFinal.getFunctionConfig();
        photos = (ArrayList<PhotoInfo>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        if (config == null || photos == null || photos.isEmpty()) {
            finish();
            return;
        }
        binding = GfActivityPhotoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ThemeConfig theme = GalleryFinal.getGalleryTheme();
        binding.titlebar.setBackgroundColor(theme.getTitleBarBgColor());
        binding.tvTitle.setTextColor(theme.getTitleBarTextColor());
        binding.fabCrop.setColorNormal(theme.getFabNormalColor());

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivTakePhoto.setVisibility(View.GONE);
        binding.ivPreview.setOnClickListener(v -> {
            if (!photos.isEmpty()) PhotoPreviewActivity.start(this, photos, current);
        });
        binding.tvEmptyView.setVisibility(View.GONE);
        binding.ivRotate.setOnClickListener(v -> rotate());
        binding.ivCrop.setOnClickListener(v -> startCrop());
        // The aspect is set only when both ratio parts are positive; otherwise the crop frame
        // keeps its own default.
        if (config.getRatioX() > 0 && config.getRatioY() > 0) {
            binding.ivCropPhoto.setAspect(config.getRatioX(), config.getRatioY());
        }
        // The strip is shown only when there are several pictures to switch between.
        binding.llGallery.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        binding.lvGallery.setAdapter(listAdapter);
        binding.lvGallery.setOnItemClickListener((parent, view, position, id) -> {
            // Strip taps do nothing while cropping; a forced crop moves between pictures itself
            // through finishCrop.
            if (!cropping) select(position);
        });
        binding.fabCrop.setOnClickListener(v -> {
            if (cropping) {
                finishCrop();
            } else {
                done();
            }
        });
        // The first picture is decoded before startCrop, which does nothing without a bitmap.
        select(0);
        if (config.isForceCrop()) {
            // startCrop calls showButtons itself, so only the non-forced branch needs the explicit
            // call.
            startCrop();
        } else {
            showButtons();
        }
    }

    private void showButtons() {
        // Rotate and crop hide while cropping; crop is offered when either enableCrop or forceCrop
        // is set.
        binding.ivRotate.setVisibility(!cropping && config.isEnableRotate() ? View.VISIBLE : View.GONE);
        binding.ivCrop.setVisibility(!cropping && (config.isEnableCrop() || config.isForceCrop())
                ? View.VISIBLE : View.GONE);
        binding.ivSourcePhoto.setVisibility(cropping ? View.GONE : View.VISIBLE);
        binding.ivCropPhoto.setVisibility(cropping ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(cropping ? "裁剪" : "编辑");
        binding.fabCrop.setEnabled(!photos.isEmpty());
        binding.ivPreview.setVisibility(!cropping && !photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void select(int position) {
        current = position;
        // Decodes from the current path, which points at the saved file after an edit, so earlier
        // edits carry over.
        bitmap = decode(photos.get(position).getPhotoPath());
        binding.ivSourcePhoto.setImageBitmap(bitmap);
        if (cropping) {
            binding.ivCropPhoto.setImageBitmap(bitmap);
        }
        listAdapter.notifyDataSetChanged();
    }

    private void rotate() {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // A quarter turn swaps width and height: 2048x1536 becomes 1536x2048. The filter flag
        // smooths the resampling.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The rotation is written at once, and the shown bitmap changes only if the write
        // succeeded; on failure nothing visible changes and no message appears.
        if (save(rotated, photos.get(current))) {
            bitmap = rotated;
            binding.ivSourcePhoto.setImageBitmap(bitmap);
            // Strip thumbnails reload from the picture's new path.
            listAdapter.notifyDataSetChanged();
        }
    }

    private void startCrop() {
        // Without a decoded picture there is nothing to crop, so crop mode is not entered.
        if (bitmap == null) return;
        cropping = true;
        binding.ivCropPhoto.setImageBitmap(bitmap);
        showButtons();
    }

    private void exitCrop() {
        cropping = false;
        showButtons();
    }

    private void finishCrop() {
        Bitmap out = binding.ivCropPhoto.getCroppedBitmap();
        PhotoInfo photo = photos.get(current);
        // A null cut-out or a failed write leaves crop mode on, so the user can try again.
        if (out == null || !save(out, photo)) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The picture is marked cropped only after its save succeeded.
        cropped.add(photo);
        bitmap = out;
        binding.ivSourcePhoto.setImageBitmap(bitmap);
        listAdapter.notifyDataSetChanged();
        // An optional crop returns to the edit view; a forced crop stays in crop mode for the next
        // picture.
        if (!config.isForceCrop()) {
            exitCrop();
            return;
        }
        // A forced crop goes on with the next picture not cropped yet, and ends with the last.
        for (int i = 0; i < photos.size(); i++) {
            if (!cropped.contains(photos.get(i))) {
                // select keeps cropping true, so the next picture loads straight into the crop
                // frame.
                select(i);
                return;
            }
        }
        done();
    }

    private void done() {
        // When every picture was removed there is nothing to hand over, and the screen stays open
        // on the empty view.
        if (photos.isEmpty()) return;
        // The callback gets a fresh list rather than this screen's own one.
        GalleryFinal.deliverSuccess(new ArrayList<>(photos));
        finish();
    }

    private void remove(int position) {
        // photos.remove returns the removed PhotoInfo, which is then dropped from cropped too.
        cropped.remove(photos.remove(position));
        if (photos.isEmpty()) {
            bitmap = null;
            cropping = false;
            binding.ivSourcePhoto.setImageBitmap(null);
            binding.tvEmptyView.setVisibility(View.VISIBLE);
            showButtons();
            listAdapter.notifyDataSetChanged();
            return;
        }
        // Keeps the same index where possible: removing index 2 of 3 leaves 2 pictures, and min(2,
        // 1) selects index 1.
        select(Math.min(current, photos.size() - 1));
    }

    @Override
    public void onBackPressed() {
        // Back during an optional crop only leaves the crop frame; in a forced crop or outside
        // crop mode it closes the screen without delivering.
        if (cropping && !config.isForceCrop()) {
            exitCrop();
            return;
        }
        super.onBackPressed();
    }

    /** Writes the edited picture to a new cache file, or over the source with cropReplaceSource. */
    private boolean save(Bitmap edited, PhotoInfo photo) {
        File out;
        // With cropReplaceSource the source file itself is written, so the earlier picture is
        // lost.
        if (config.isCropReplaceSource()) {
            out = new File(photo.getPhotoPath());
        } else {
            File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            File dir = new File(base, "galleryfinal");
            // The mkdirs result is not checked; a missing directory shows up as an IOException
            // from the stream below, which makes save return false.
            dir.mkdirs();
            // A timestamped name gives each edit its own file, and the picture's path moves to it
            // below.
            out = new File(dir, "edit_" + System.currentTimeMillis() + ".jpg");
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            // Written as JPEG at quality 90, whatever the source format was.
            edited.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return false;
        }
        // Path and size change only after the write succeeded, so a failed save leaves the
        // PhotoInfo on its last good file.
        photo.setPhotoPath(out.getPath());
        photo.setWidth(edited.getWidth());
        photo.setHeight(edited.getHeight());
        return true;
    }

    /** Decodes the picture no larger than MAX_SIDE, turned upright as its EXIF says. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options, without decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longest side fits: for 5000 px, 5000/2 = 2500 is still over
        // 2048 and 5000/4 = 1250 fits, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Returns null when the file cannot be decoded; callers check for a null bitmap.
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return null;
        int degrees = 0;
        try {
            // Only the three pure rotations are handled; mirrored orientations fall to default and
            // stay as decoded.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException ignore) {
        }
        if (degrees == 0) return decoded;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A rotated copy; for 90 or 270 degrees its width and height are swapped.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    private class EditListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public PhotoInfo getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GfAdapterEditListBinding item = convertView == null
                    ? GfAdapterEditListBinding.inflate(getLayoutInflater(), parent, false)
                    : GfAdapterEditListBinding.bind(convertView);
            // Strip thumbnails are square, a fifth of the screen width on each side.
            int size = getResources().getDisplayMetrics().widthPixels / 5;
            GalleryFinal.getCoreConfig().getImageLoader().displayImage(PhotoEditActivity.this,
                    photos.get(position).getPhotoPath(), item.ivPhoto, null, size, size);
            // Highlights the cell of the picture on screen.
            item.getRoot().setSelected(position == current);
            // The delete button removes this row's picture, and with it its cropped mark.
            item.ivDelete.setOnClickListener(v -> remove(position));
            return item.getRoot();
        }
    }
}
