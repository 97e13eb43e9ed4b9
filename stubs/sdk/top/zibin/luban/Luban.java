// Stand-in for Luban (top.zibin.luban, not served by the registry): compresses one image file on
// a background thread. A file no larger than ignoreBy KB is handed back as it is; a larger one is
// decoded at a sample size that brings its long side to at most MAX_SIDE pixels, turned upright
// by its EXIF orientation and written as a JPEG into the target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
  private static final int MAX_SIDE = 1600;
  private static final int QUALITY = 75;

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static class Builder {
    private final Context context;
    private String path;
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    Builder(Context context) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Each call replaces the one stored path, so only the last loaded image is compressed and
     * reported; Luban's own Builder adds every loaded path to a list and compresses each of them
     * in turn, calling onSuccess once per file.
     */
    public Builder load(String path) {
      this.path = path;
      return this;
    }

    public Builder ignoreBy(int sizeKb) {
      this.ignoreByKb = sizeKb;
      return this;
    }

    public Builder setTargetDir(String targetDir) {
      this.targetDir = targetDir;
      return this;
    }

    public Builder setCompressListener(OnCompressListener listener) {
      this.listener = listener;
      return this;
    }

    public void launch() {
      final Handler main = new Handler(Looper.getMainLooper());
      final OnCompressListener l = listener;
      if (l != null) {
        main.post(l::onStart);
      }
      new Thread(() -> {
        try {
          final File out = compress();
          if (l != null) {
            main.post(() -> l.onSuccess(out));
          }
        } catch (final Throwable t) {
          if (l != null) {
            main.post(() -> l.onError(t));
          }
        }
      }, "luban").start();
    }

    private File compress() throws IOException {
      if (path == null) {
        throw new IOException("no image to compress");
      }
      File src = new File(path);
      if (!src.isFile()) {
        throw new IOException("image not found: " + path);
      }
      if (src.length() <= ignoreByKb * 1024L) {
        return src;
      }
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, bounds);
      int longSide = Math.max(bounds.outWidth, bounds.outHeight);
      if (longSide <= 0) {
        throw new IOException("not an image: " + path);
      }
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inSampleSize = 1;
      while (longSide / (opts.inSampleSize * 2) >= MAX_SIDE) {
        opts.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
      if (bitmap == null) {
        throw new IOException("cannot decode " + path);
      }
      int degrees = rotationOf(path);
      if (degrees != 0) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (rotated != bitmap) {
          bitmap.recycle();
          bitmap = rotated;
        }
      }
      File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
      if (!dir.exists() && !dir.mkdirs()) {
        throw new IOException("cannot create " + dir);
      }
      File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
      try (OutputStream os = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
      } finally {
        bitmap.recycle();
      }
      return out;
    }

    private static int rotationOf(String path) {
      try {
        int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL);
        switch (o) {
          case ExifInterface.ORIENTATION_ROTATE_90:
            return 90;
          case ExifInterface.ORIENTATION_ROTATE_180:
            return 180;
          case ExifInterface.ORIENTATION_ROTATE_270:
            return 270;
          default:
            return 0;
        }
      } catch (IOException e) {
        return 0;
      }
    }
  }
}
