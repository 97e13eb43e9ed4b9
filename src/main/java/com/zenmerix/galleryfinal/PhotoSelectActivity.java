/*
 * The picker's screen. Opened for the camera, it takes one picture and returns it. Opened for
 * the gallery, it shows the device's pictures by folder (the folder list folds out under the
 * title); with one picture allowed a tap returns it, with several a tap checks it (up to the
 * limit) and the done button returns the checked ones in the order they were checked. The
 * camera button takes a new picture from here too. Results go to the callback of the opening,
 * through the edit screen (PhotoEditActivity) when the opening allows editing or forces a crop.
 * The preview button shows the checked pictures (PhotoPreviewActivity).
 */
package com.zenmerix.galleryfinal;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.tang.galleryfinal.databinding.GfActivityPhotoSelectBinding;
import com.tang.galleryfinal.databinding.GfAdapterFolderListItemBinding;
import com.tang.galleryfinal.databinding.GfAdapterPhotoListItemBinding;
import com.zenmerix.galleryfinal.model.PhotoFolderInfo;
import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.utils.PhotoTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoSelectActivity extends Activity {

    /**
     * Boolean intent extra; true opens the camera straight away and keeps the picker hidden.
     */
    public static final String EXTRA_TAKE_PHOTO = "take_photo";
    /**
     * Request code for the camera capture; results with any other code are ignored.
     */
    private static final int REQUEST_CAMERA = 1002;
    /**
     * Bundle key that keeps the pending camera uri across recreation while the camera app is in
     * front.
     */
    private static final String STATE_CAMERA_URI = "camera_uri";

    private GfActivityPhotoSelectBinding binding;
    /**
     * Filled by loadFolders; folder 0 is shown first.
     */
    private final List<PhotoFolderInfo> folders = new ArrayList<>();
    /**
     * Pictures of the folder on screen, refilled by showFolder.
     */
    private final List<PhotoInfo> photos = new ArrayList<>();
    /** Checked pictures by path, in the order they were checked. */
    private final LinkedHashMap<String, PhotoInfo> selected = new LinkedHashMap<>();
    /**
     * Index into folders of the folder on screen; its row gets the check mark.
     */
    private int currentFolder;
    private boolean cameraOnly;
    /**
     * Media-store row made for a capture; set back to null once it has been read or deleted.
     */
    private Uri cameraUri;
    private FunctionConfig config;
    private final PhotoAdapter photoAdapter = new PhotoAdapter();
    private final FolderAdapter folderAdapter = new FolderAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = GalleryFinal.getFunctionConfig();
        cameraOnly = getIntent().getBooleanExtra(EXTRA_TAKE_PHOTO, false);
        // Restoring the uri lets onActivityResult still read the capture after the activity was
        // recreated.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        binding = GfActivityPhotoSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ThemeConfig theme = GalleryFinal.getGalleryTheme();
        binding.titlebar.setBackgroundColor(theme.getTitleBarBgColor());
        binding.tvTitle.setTextColor(theme.getTitleBarTextColor());
        binding.fabOk.setColorNormal(theme.getFabNormalColor());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivTakePhoto.setOnClickListener(v -> takePhoto());
        binding.ivPreview.setVisibility(View.GONE);
        binding.ivPreview.setOnClickListener(v -> {
            // Preview opens on the first checked picture and pages through them in the order they
            // were checked.
            if (!selected.isEmpty()) PhotoPreviewActivity.start(this, new ArrayList<>(selected.values()), 0);
        });
        binding.ivClear.setVisibility(View.GONE);
        binding.ivClear.setOnClickListener(v -> {
            selected.clear();
            refreshSelection();
        });
        // The title toggles the folder panel open and shut.
        binding.llTitle.setOnClickListener(v -> showFolderPanel(binding.llFolderPanel.getVisibility() != View.VISIBLE));
        binding.llFolderPanel.setOnClickListener(v -> showFolderPanel(false));
        binding.lvFolderList.setAdapter(folderAdapter);
        binding.lvFolderList.setOnItemClickListener((parent, view, position, id) -> {
            showFolder(position);
            showFolderPanel(false);
        });
        binding.gvPhotoList.setAdapter(photoAdapter);
        // With no pictures the grid shows the empty view instead.
        binding.gvPhotoList.setEmptyView(binding.tvEmptyView);
        // A pause listener from the core config, when set, drives loading while the grid scrolls.
        if (GalleryFinal.getCoreConfig().getPauseOnScrollListener() != null) {
            binding.gvPhotoList.setOnScrollListener(GalleryFinal.getCoreConfig().getPauseOnScrollListener());
        }
        binding.gvPhotoList.setOnItemClickListener((parent, view, position, id) -> onPhotoClick(photos.get(position)));
        binding.fabOk.setOnClickListener(v -> {
            if (!selected.isEmpty()) {
                finishWith(new ArrayList<>(selected.values()));
            }
        });
        // Sets the fab, count and buttons for the current mode before any pictures have loaded.
        refreshSelection();

        if (cameraOnly) {
            // Camera-only mode never shows the picker.
            binding.getRoot().setVisibility(View.INVISIBLE);
            // Only a fresh start launches the camera; after recreation the result arrives through
            // onActivityResult with the restored uri.
            if (savedInstanceState == null) takePhoto();
        } else {
            loadFolders();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    private void loadFolders() {
        new Thread(() -> {
            // Runs off the main thread: uses PicCacheKit's cached folders unless it asks for a
            // refresh, otherwise scans the device and saves the result to the cache.
            List<PhotoFolderInfo> cached = PicCacheKit.Companion.needRefresh(null) ? null : PicCacheKit.Companion.readCache();
            final List<PhotoFolderInfo> result;
            if (cached != null) {
                result = cached;
            } else {
                result = PhotoTools.getAllPhotoFolder(this, "所有图片");
                PicCacheKit.Companion.saveCache(result);
            }
            runOnUiThread(() -> {
                // Drops the result when the screen is already closing by the time loading ends.
                if (isFinishing()) return;
                folders.clear();
                folders.addAll(result);
                folderAdapter.notifyDataSetChanged();
                // Shows folder 0; with no folders the grid just stays empty.
                showFolder(0);
            });
        }).start();
    }

    private void showFolder(int position) {
        currentFolder = position;
        photos.clear();
        // An out-of-range position leaves the grid empty and the subtitle unchanged.
        if (position < folders.size()) {
            PhotoFolderInfo folder = folders.get(position);
            photos.addAll(folder.getPhotoList());
            binding.tvSubTitle.setText(folder.getFolderName());
        }
        photoAdapter.notifyDataSetChanged();
        // The folder list is redrawn so its check mark follows the shown folder.
        folderAdapter.notifyDataSetChanged();
    }

    private void showFolderPanel(boolean show) {
        binding.llFolderPanel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The arrow is turned upside down while the panel is open.
        binding.ivFolderArrow.setRotation(show ? 180 : 0);
    }

    private void onPhotoClick(PhotoInfo photo) {
        // Single select returns the tapped picture at once, with no checking.
        if (!config.isMutiSelect()) {
            finishWith(Collections.singletonList(photo));
            return;
        }
        // Tapping a checked picture unchecks it; at the limit a new check is refused with a
        // message, e.g. with maxSize 9 and 9 checked.
        if (selected.containsKey(photo.getPhotoPath())) {
            selected.remove(photo.getPhotoPath());
        } else if (selected.size() >= config.getMaxSize()) {
            Toast.makeText(this, "最多选择" + config.getMaxSize() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.put(photo.getPhotoPath(), photo);
        }
        refreshSelection();
    }

    private void refreshSelection() {
        // The done button, count and check overlay appear only in multi-select.
        boolean muti = config.isMutiSelect();
        binding.fabOk.setVisibility(muti ? View.VISIBLE : View.GONE);
        binding.tvChooseCount.setVisibility(muti ? View.VISIBLE : View.GONE);
        // Count against the limit, e.g. 3 checked of 9 reads 3/9.
        binding.tvChooseCount.setText(selected.size() + "/" + config.getMaxSize());
        binding.fabOk.setEnabled(!selected.isEmpty());
        binding.ivClear.setVisibility(muti && !selected.isEmpty() ? View.VISIBLE : View.GONE);
        binding.ivPreview.setVisibility(muti && !selected.isEmpty() ? View.VISIBLE : View.GONE);
        // The grid is redrawn so its check marks match selected.
        photoAdapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // Inserts an empty media-store row whose uri the camera writes the picture into.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            if (cameraUri != null) getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            GalleryFinal.deliverFailure("打开相机失败");
            if (cameraOnly) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        // The row is read only when the camera reported RESULT_OK.
        PhotoInfo photo = resultCode == RESULT_OK && cameraUri != null ? readTaken(cameraUri) : null;
        if (photo == null) {
            // A cancelled or unreadable capture deletes the row; failure is reported only when the
            // camera claimed success, so a cancel stays silent.
            if (cameraUri != null) getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
            if (resultCode == RESULT_OK) GalleryFinal.deliverFailure("拍照失败");
            if (cameraOnly) finish();
            return;
        }
        cameraUri = null;
        // Camera-only or single-select returns the new picture at once.
        if (cameraOnly || !config.isMutiSelect()) {
            finishWith(Collections.singletonList(photo));
            return;
        }
        // A picture taken from the gallery joins the list and is checked when there is room.
        for (PhotoFolderInfo folder : folders) {
            // The picture is added only to folders whose id is 0; other folders do not get it.
            if (folder.getFolderId() == 0) folder.getPhotoList().add(0, photo);
        }
        // At the limit the new picture joins the list unchecked.
        if (selected.size() < config.getMaxSize()) selected.put(photo.getPhotoPath(), photo);
        // Refilling from the folder shows the added picture when the current folder received it.
        showFolder(currentFolder);
        refreshSelection();
    }

    private PhotoInfo readTaken(Uri uri) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        // Columns come back in projection order, id, path, width, height, and are read by index.
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            // A null path means nothing usable was written to the row.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(1) != null) {
                return new PhotoInfo(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /** The pictures go to the edit screen when the opening allows editing or forces a crop. */
    private void finishWith(List<PhotoInfo> result) {
        // The edit screen gets the list and delivers it itself; this screen closes either way.
        if (config.isEnableEdit() || config.isForceCrop()) {
            PhotoEditActivity.start(this, result);
        } else {
            // The callback gets a fresh ArrayList rather than the caller's list.
            GalleryFinal.deliverSuccess(new ArrayList<>(result));
        }
        finish();
    }

    private class PhotoAdapter extends BaseAdapter {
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
            GfAdapterPhotoListItemBinding item = convertView == null
                    ? GfAdapterPhotoListItemBinding.inflate(getLayoutInflater(), parent, false)
                    : GfAdapterPhotoListItemBinding.bind(convertView);
            PhotoInfo photo = photos.get(position);
            // Cells are decoded at a third of the grid width, or at 240 before the grid has been
            // laid out.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
            GalleryFinal.getCoreConfig().getImageLoader().displayImage(PhotoSelectActivity.this,
                    photo.getPhotoPath(), item.ivThumb, null, size, size);
            boolean muti = config.isMutiSelect();
            // The check overlay shows only in multi-select.
            item.layoutCheck.setVisibility(muti ? View.VISIBLE : View.GONE);
            // Check state is looked up by path, matching how selected is keyed.
            item.ivCheck.setSelected(selected.containsKey(photo.getPhotoPath()));
            return item.getRoot();
        }
    }

    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return folders.size();
        }

        @Override
        public PhotoFolderInfo getItem(int position) {
            return folders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GfAdapterFolderListItemBinding item = convertView == null
                    ? GfAdapterFolderListItemBinding.inflate(getLayoutInflater(), parent, false)
                    : GfAdapterFolderListItemBinding.bind(convertView);
            PhotoFolderInfo folder = folders.get(position);
            item.tvFolderName.setText(folder.getFolderName());
            item.tvPhotoCount.setText(String.valueOf(folder.getPhotoList().size()));
            // The check mark sits on the row of the folder on screen.
            item.ivFolderCheck.setVisibility(position == currentFolder ? View.VISIBLE : View.GONE);
            // Cover is loaded at 200x200 only when the folder has one.
            if (folder.getCoverPhoto() != null) {
                GalleryFinal.getCoreConfig().getImageLoader().displayImage(PhotoSelectActivity.this,
                        folder.getCoverPhoto().getPhotoPath(), item.ivCover, null, 200, 200);
            }
            return item.getRoot();
        }
    }
}
