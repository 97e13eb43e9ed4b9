package com.zenmerix.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PlaceBook;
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

    /** Places the AMap search stand-in answers from (stubs/sdk PlaceBook). */
    static void writePlaces(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), PlaceBook.FILE_NAME).toPath(), json.getBytes(StandardCharsets.UTF_8));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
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
        writePlaces("["
                + "{\"name\":\"上海中医医院\",\"address\":\"芷江中路274号\",\"province\":\"上海市\",\"city\":\"上海市\",\"cityCode\":\"021\",\"district\":\"静安区\",\"typeCode\":\"090101\",\"lat\":31.2520,\"lon\":121.4640},"
                + "{\"name\":\"杭州市中医院\",\"address\":\"体育场路453号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"拱墅区\",\"typeCode\":\"090101\",\"lat\":30.2773,\"lon\":120.1659},"
                + "{\"name\":\"西湖文化广场\",\"address\":\"中山北路\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"拱墅区\",\"typeCode\":\"110000\",\"lat\":30.2790,\"lon\":120.1680}"
                + "]");
        AppDriver app = new AppDriver();
        AddOrganActivity add = openClinicEditor(app);

        EditOrganAddressActivity map = (EditOrganAddressActivity) app.click("editAddress");
        POISearchActivity search = (POISearchActivity) app.click("tv_search");
        search.searchBar.getEditTextSearch().setText("中医");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = search.recyclerPoi;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("杭州市中医院", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        returnResult(search, map);
        returnResult(map, add);
        assertEquals("浙江省杭州市拱墅区体育场路453号", add.editAddress.getText().toString());
    }
}
