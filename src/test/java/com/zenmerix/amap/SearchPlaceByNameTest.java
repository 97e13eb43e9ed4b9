package com.zenmerix.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.amap.activity.POISearchActivity;
import com.zenmerix.doctor.activities.AddOrganActivity;
import com.zenmerix.doctor.activities.EditOrganAddressActivity;
import com.zenmerix.doctor.start.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Job: in the clinic (organ) editor, search a place by name on the map screen and take it as the
 * clinic's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class SearchPlaceByNameTest {

    /**
     * The doctor allows location and storage. The AMap search stand-in answers from the place book
     * shipped with it (stubs/sdk/com/amap/api/services/core/amap_places.json).
     */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Hands the result of a finished screen to the one that started it for a result, as the system does. */
    static void returnResult(Activity done, Activity caller) {
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        shadowOf(caller).receiveResult(done.getIntent(), Activity.RESULT_OK, shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in and opens the clinic editor as the doctor does: the home's booking entry, then the
     * list's add button; a city is chosen (the picker lists the area dictionary the app fetched
     * from the server at its start).
     */
    static AddOrganActivity openClinicEditor(AppDriver app) {
        // The device's external storage holds the app's cached data files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.signIn();
        app.click("tv_booking");
        AddOrganActivity add = (AddOrganActivity) app.click("tv_right_add");
        assertEquals("浙江省", add.areas.get(0).getName());
        add.tvMedicalCity.setText("杭州市");
        return add;
    }

    @Test
    public void typedNameListsMatchingPlacesAndTheTappedOneBecomesTheClinicAddress() throws Exception {
        grantPermissions();
        AppDriver app = new AppDriver();
        AddOrganActivity add = openClinicEditor(app);

        EditOrganAddressActivity map = (EditOrganAddressActivity) app.click("editAddress");
        POISearchActivity search = (POISearchActivity) app.click("tv_search");
        search.searchBar.getEditTextSearch().setText("中医");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = search.recyclerPoi;
        // The book's three places named so, the city's first; not the square nor the noodle shop.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("杭州市中医院", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        returnResult(search, map);
        returnResult(map, add);
        assertEquals("浙江省杭州市拱墅区体育场路453号", add.editAddress.getText().toString());
    }

    @Test
    public void aFailedPlaceSearchShowsTheEmptyView() throws Exception {
        grantPermissions();
        AppDriver app = new AppDriver();
        openClinicEditor(app);
        // The place service can't answer (the stand-in's book can't be read): every search fails.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "amap_places.json").toPath(),
                "{".getBytes(StandardCharsets.UTF_8));

        app.click("editAddress");
        POISearchActivity search = (POISearchActivity) app.click("tv_search");
        search.searchBar.getEditTextSearch().setText("中医");
        shadowOf(Looper.getMainLooper()).idle();
        search.searchBar.getEditTextSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, search.emptyView.getVisibility());
        assertEquals(View.GONE, search.recyclerPoi.getVisibility());
    }
}
