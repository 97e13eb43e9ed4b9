/*
 * Reads the device's pictures from MediaStore: the total count, and every picture grouped by
 * folder (bucket), newest first, with an "all pictures" folder in front.
 */
package com.zenmerix.galleryfinal.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.galleryfinal.model.PhotoFolderInfo;
import com.zenmerix.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhotoTools {

    /**
     * Reads in getAllPhotoFolder use these positions (0 id, 1 path, 2 bucket id, 3 bucket name, 4
     * width, 5 height), so reordering this array breaks them.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
    };

    /** How many pictures MediaStore holds now. */
    public static int calTotalPicsNum() {
        Context context = ApplicationKt.getApplication();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, null)) {
            // The count includes rows whose files are gone, which getAllPhotoFolder skips, so the
            // two can disagree.
            return cursor == null ? 0 : cursor.getCount();
        } catch (SecurityException e) {
            // A query refused with SecurityException, such as one made without read permission,
            // counts as no pictures.
            return 0;
        }
    }

    /**
     * Every picture whose file exists, grouped by folder; the first folder ("all") holds them all.
     * [allFolderName] names that first folder.
     */
    public static List<PhotoFolderInfo> getAllPhotoFolder(Context context, String allFolderName) {
        // The "all" folder is always first, so even a null cursor or a refused query returns a
        // list of one.
        List<PhotoFolderInfo> result = new ArrayList<>();
        PhotoFolderInfo all = new PhotoFolderInfo();
        all.setFolderId(0);
        all.setFolderName(allFolderName);
        result.add(all);
        // A LinkedHashMap keeps buckets in the order their first row arrives, so with newest-first
        // rows the folders follow their newest picture: rows A (bucket 5), B (bucket 7), C (bucket
        // 5) give all[A,B,C], 5[A,C], 7[B].
        Map<Integer, PhotoFolderInfo> folders = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) return result;
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows with no path, or whose file no longer exists, are left out of every folder.
                if (path == null || !new File(path).exists()) continue;
                PhotoInfo photo = new PhotoInfo(cursor.getInt(0), path, cursor.getInt(4), cursor.getInt(5));
                int bucketId = cursor.getInt(2);
                PhotoFolderInfo folder = folders.get(bucketId);
                if (folder == null) {
                    folder = new PhotoFolderInfo();
                    folder.setFolderId(bucketId);
                    folder.setFolderName(cursor.getString(3));
                    // The first row met for a bucket is its newest picture, because of the DESC
                    // sort, so it becomes the cover.
                    folder.setCoverPhoto(photo);
                    folders.put(bucketId, folder);
                }
                folder.getPhotoList().add(photo);
                if (all.getCoverPhoto() == null) all.setCoverPhoto(photo);
                all.getPhotoList().add(photo);
            }
        } catch (SecurityException e) {
            // Only the "all" folder comes back, holding whatever rows were read before the
            // exception.
            return result;
        }
        result.addAll(folders.values());
        return result;
    }
}
