package com.zenmerix.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.amap.fragment.AMapFragment;
import com.zenmerix.doctor.activities.AddOrganActivity;
import com.zenmerix.doctor.activities.EditOrganAddressActivity;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Job: in the clinic editor's map, move the map under the centre marker and take the address it
 * suggests there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class MoveMapPickAddressTest {

    @Test
    public void draggedMapSuggestsThePlacesAtItsNewCentreAndTheTappedOneBecomesTheClinicAddress() throws Exception {
        SearchPlaceByNameTest.grantPermissions();
        AppDriver app = new AppDriver();
        AddOrganActivity add = SearchPlaceByNameTest.openClinicEditor(app);
        EditOrganAddressActivity editor = (EditOrganAddressActivity) app.click("editAddress");

        // The device stands at the hospital.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2773);
        here.setLongitude(120.1659);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AMapFragment map = (AMapFragment) editor.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        assertNotNull(map);
        assertEquals("杭州市中医院", map.adapter.poiItems.get(0).title);

        // Drag the map 0.01° of longitude to the west (1,864 px at zoom 18): its centre moves east.
        long t = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2000, 400, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 1000, 400, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 136, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The clinic editor asks for hospitals only (POITypeEnum): the noodle shop beside the clinic is left out.
        RecyclerView list = map.recyclerSuggestion;
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        SearchPlaceByNameTest.returnResult(editor, add);
        assertEquals("杭州市上城区东园街12号", add.editAddress.getText().toString());
    }
}
