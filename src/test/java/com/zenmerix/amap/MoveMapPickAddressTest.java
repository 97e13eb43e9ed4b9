package com.zenmerix.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PlaceBook;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.amap.fragment.AMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Job: move the map under the centre marker and take the address it suggests there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoveMapPickAddressTest {

    @Test
    public void draggedMapSuggestsThePlacesAtItsNewCentreAndTheTappedOneComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app class sets this first thing; the test runs on a plain Application until it compiles.
        ApplicationKt.setApplication(app);
        Files.write(new File(app.getFilesDir(), PlaceBook.FILE_NAME).toPath(), ("["
                + "{\"name\":\"杭州市中医院\",\"address\":\"体育场路453号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"拱墅区\",\"typeCode\":\"090101\",\"lat\":30.2773,\"lon\":120.1659},"
                + "{\"name\":\"东园中医诊所\",\"address\":\"东园街12号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"上城区\",\"typeCode\":\"090300\",\"lat\":30.2773,\"lon\":120.1759},"
                + "{\"name\":\"东园面馆\",\"address\":\"东园街10号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"上城区\",\"typeCode\":\"050000\",\"lat\":30.2774,\"lon\":120.1760}"
                + "]").getBytes(StandardCharsets.UTF_8));

        // The device stands at the hospital.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2773);
        here.setLongitude(120.1659);

        DebugMapActivity activity = Robolectric.buildActivity(DebugMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AMapFragment map = (AMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        assertNotNull(map);
        assertEquals("杭州市中医院", map.adapter.poiItems.get(0).title);

        // Drag the map 0.01° of longitude to the west (1,864 px at zoom 18): its centre moves east.
        long t = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2000, 400, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 1000, 400, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 136, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = map.recyclerSuggestion;
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        POIResult chosen = shadowOf(activity).getResultIntent().getParcelableExtra("organResult");
        assertEquals("东园中医诊所", chosen.title);
        assertEquals("杭州市上城区东园街12号", chosen.District);
        assertEquals(120.1759, chosen.point.getLongitude(), 1e-9);
    }
}
