package com.evrovan.zhongyibang.consultim.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.evrovan.zhongyibang.consultim.util.IOUtil;
import com.evrovan.zhongyibang.consultim.util.ImageUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Picks one picture for the chat, from the camera ("from_camra") or else from the gallery, copies
 * it into the app's files and returns its path as "pic_path". Backing out returns nothing.
 */
public class ChoicePicActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra("from_camra", false)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            File dir = getExternalFilesDir(null);
            if (dir == null) {
                dir = getFilesDir();
            }
            File file = new File(dir, "choice_" + System.currentTimeMillis() + ".jpg");
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    // A gallery pick: the picture's bytes are copied as they are.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        IOUtil.WriteData(IOUtil.readFromInputStream(in), file);
                    }
                    path = file.getAbsolutePath();
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // A camera shot without an output file comes back as a small bitmap.
                    ImageUtil.saveBitmap((Bitmap) data.getExtras().get("data"), file.getAbsolutePath());
                    path = file.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra("pic_path", path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
