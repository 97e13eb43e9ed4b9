// Stand-in for android-cropimage (com.android.camera, not served by the registry):
// builds the intent that asks CropImage to crop a source image to a fixed size and write the
// result to an output uri.
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CropImageIntentBuilder {
  static final String EXTRA_OUTPUT_X = "outputX";
  static final String EXTRA_OUTPUT_Y = "outputY";
  static final String EXTRA_OUTLINE_COLOR = "outlineColor";

  private final int outputX;
  private final int outputY;
  private final Uri saveUri;
  private int outlineColor = 0xff03a9f4;
  private Uri sourceImage;

  public CropImageIntentBuilder(int outputX, int outputY, Uri saveUri) {
    this.outputX = outputX;
    this.outputY = outputY;
    this.saveUri = saveUri;
  }

  public CropImageIntentBuilder setOutlineColor(int color) {
    this.outlineColor = color;
    return this;
  }

  public CropImageIntentBuilder setSourceImage(Uri sourceImage) {
    this.sourceImage = sourceImage;
    return this;
  }

  public Intent getIntent(Context context) {
    Intent intent = new Intent(context, CropImage.class);
    intent.setData(sourceImage);
    intent.putExtra(EXTRA_OUTPUT_X, outputX);
    intent.putExtra(EXTRA_OUTPUT_Y, outputY);
    intent.putExtra(EXTRA_OUTLINE_COLOR, outlineColor);
    intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, saveUri);
    return intent;
  }
}
