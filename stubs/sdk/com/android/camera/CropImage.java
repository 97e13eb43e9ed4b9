// Stand-in for android-cropimage (com.android.camera, not served by the registry):
// a screen showing the source image inside an outlined square with save and discard buttons
// (ids save and discard, looked up in the app's resources). Save crops the centre of the image to
// the requested aspect, scales it to the requested size, writes it as a JPEG to the output uri and
// returns RESULT_OK; discard returns RESULT_CANCELED.
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImage extends Activity {
  private Bitmap source;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    Intent intent = getIntent();
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.BLACK);
    FrameLayout frame = new FrameLayout(this);
    ImageView image = new ImageView(this);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    source = load(intent.getData());
    if (source != null) {
      image.setImageBitmap(source);
    }
    GradientDrawable outline = new GradientDrawable();
    outline.setStroke(4, intent.getIntExtra(CropImageIntentBuilder.EXTRA_OUTLINE_COLOR, 0xff03a9f4));
    outline.setColor(Color.TRANSPARENT);
    image.setForeground(outline);
    frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    LinearLayout bar = new LinearLayout(this);
    Button discard = new Button(this);
    discard.setId(idOf("discard"));
    discard.setText("Discard");
    Button save = new Button(this);
    save.setId(idOf("save"));
    save.setText("Save");
    bar.addView(discard, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    bar.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    setContentView(root);
    discard.setOnClickListener(v -> {
      setResult(RESULT_CANCELED);
      finish();
    });
    save.setOnClickListener(v -> save());
  }

  private int idOf(String name) {
    int id = getResources().getIdentifier(name, "id", getPackageName());
    return id != 0 ? id : View.generateViewId();
  }

  private Bitmap load(Uri uri) {
    if (uri == null) {
      return null;
    }
    try (InputStream in = getContentResolver().openInputStream(uri)) {
      return in == null ? null : BitmapFactory.decodeStream(in);
    } catch (IOException | SecurityException e) {
      return null;
    }
  }

  private void save() {
    Intent intent = getIntent();
    Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    int outX = intent.getIntExtra(CropImageIntentBuilder.EXTRA_OUTPUT_X, 0);
    int outY = intent.getIntExtra(CropImageIntentBuilder.EXTRA_OUTPUT_Y, 0);
    if (source == null || out == null || outX <= 0 || outY <= 0) {
      Toast.makeText(this, "Cannot crop this image", Toast.LENGTH_SHORT).show();
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    int w = source.getWidth();
    int h = source.getHeight();
    int cropW = w;
    int cropH = (int) ((long) w * outY / outX);
    if (cropH > h) {
      cropH = h;
      cropW = (int) ((long) h * outX / outY);
    }
    // Always takes the largest window of the requested aspect, centred in the image, whereas the
    // library's crop screen lets the user move and resize that window before saving; e.g. a
    // 1000x800 source for 300x300 output gives cropH 1000, which is over 800, so an 800x800 square
    // is taken from x=100, y=0.
    Bitmap cropped = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    Bitmap scaled = Bitmap.createScaledBitmap(cropped, outX, outY, true);
    try (OutputStream os = getContentResolver().openOutputStream(out)) {
      if (os == null) {
        throw new IOException("cannot write " + out);
      }
      scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
      setResult(RESULT_OK, new Intent().setData(out));
    } catch (IOException | SecurityException e) {
      Toast.makeText(this, "Cannot save the cropped image", Toast.LENGTH_SHORT).show();
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
