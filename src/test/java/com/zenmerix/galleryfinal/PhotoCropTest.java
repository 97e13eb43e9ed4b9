/*
 * Checks cropping two ways. First it drives CropImageView's frame with touch events and reads the
 * crop rectangle in picture pixels. Then it runs GalleryFinal end to end: GalleryFinal is set up
 * for a forced 1:1 crop and a result callback is registered before PhotoEditActivity starts, and
 * one click on the crop button must pass a new square file to that callback and finish the screen.
 */
package com.zenmerix.galleryfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenmerix.galleryfinal.model.PhotoInfo;
import com.zenmerix.galleryfinal.widget.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoCropTest {

    /**
     * Sends one event straight through dispatchTouchEvent, with down time and event time both now,
     * and recycles it once the call returns.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void frameKeepsTheAspectAndStaysOnThePicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CropImageView view = new CropImageView(activity);
        view.setAspect(1, 1);
        // A 400 by 200 picture in a 200 by 200 view scales by half to 200 by 100 and sits centred
        // vertically.
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);

        // The picture shows at half size from y 50 to 150; the frame is a centred square.
        assertEquals(new Rect(120, 20, 280, 180), view.getCropRect());
        // The crop rectangle is in picture pixels. A 100 pixel drag in the view is 200 in the
        // picture at half scale, so the left edge moves from 120 to 240 and the right edge ends on
        // the picture's edge at 400.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 200, 100);
        touch(view, MotionEvent.ACTION_UP, 200, 100);
        assertEquals(new Rect(240, 20, 400, 180), view.getCropRect());
        // The cropped bitmap has the frame's size, 160 square.
        Bitmap cropped = view.getCroppedBitmap();
        assertEquals(160, cropped.getWidth());
        assertEquals(160, cropped.getHeight());
    }

    @Test
    public void forcedCropHandsBackTheCroppedPicture() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "source.jpg");
        try (FileOutputStream os = new FileOutputStream(source)) {
            // A 400 by 200 JPEG written to the cache dir, the same shape as in the first test.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        GalleryFinal.init(new CoreConfig.Builder(RuntimeEnvironment.getApplication(), new UILImageLoader(),
                ThemeConfig.ZENMERIX)
                .setFunctionConfig(new FunctionConfig.Builder().setRatioX(1).setRatioY(1).setForceCrop(true).build())
                .build());
        List<PhotoInfo> result = new ArrayList<>();
        // Request code 7; on success the delivered photos are added to result.
        GalleryFinal.openGallerySingle(7, new GalleryFinal.OnHandlerResultCallback() {
            public void onHandlerSuccess(int requestCode, List<PhotoInfo> resultList) { result.addAll(resultList); }
            public void onHandlerFailure(int requestCode, String errorMsg) { }
        });

        // Starts the edit screen directly with one photo whose stated size matches the file.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class)
                .putExtra(PhotoEditActivity.EXTRA_PHOTOS,
                        new ArrayList<>(Collections.singletonList(new PhotoInfo(1, source.getPath(), 400, 200))));
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Under forced crop the crop view shows as soon as the screen is up.
        assertEquals(View.VISIBLE, activity.findViewById(com.tang.galleryfinal.R.id.iv_crop_photo).getVisibility());

        // Nothing idles after the click, so the result and the finish must both happen during the
        // click itself.
        activity.findViewById(com.tang.galleryfinal.R.id.fab_crop).performClick();

        assertEquals(1, result.size());
        PhotoInfo photo = result.get(0);
        // A different path, a square size, a file that exists and a finishing activity show that
        // the cropped copy was returned in place of the source.
        assertNotEquals(source.getPath(), photo.getPhotoPath());
        assertEquals(photo.getWidth(), photo.getHeight());
        assertTrue(new File(photo.getPhotoPath()).exists());
        assertTrue(activity.isFinishing());
    }
}
