package com.zenmerix.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PlaceBook;
import com.zenmerix.amap.activity.POISearchActivity;
import com.zenmerix.amap.bean.POIResult;
import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.amap.enumBean.POITypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job: search a place by name and choose it as the clinic's address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPlaceByNameTest {

    // Passes once layout/internal_searchbar.xml gives CustomViewSwitcher its two children (the search
    // field's row, then the cancel text): with none, the search bar throws on its first frame.
    @Test
    public void typedNameListsMatchingPlacesAndTheTappedOneComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app class sets this first thing; the test runs on a plain Application until it compiles.
        ApplicationKt.setApplication(app);
        Files.write(new File(app.getFilesDir(), PlaceBook.FILE_NAME).toPath(), ("["
                + "{\"name\":\"上海中医医院\",\"address\":\"芷江中路274号\",\"province\":\"上海市\",\"city\":\"上海市\",\"cityCode\":\"021\",\"district\":\"静安区\",\"typeCode\":\"090101\",\"lat\":31.2520,\"lon\":121.4640},"
                + "{\"name\":\"杭州市中医院\",\"address\":\"体育场路453号\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"拱墅区\",\"typeCode\":\"090101\",\"lat\":30.2773,\"lon\":120.1659},"
                + "{\"name\":\"西湖文化广场\",\"address\":\"中山北路\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"cityCode\":\"0571\",\"district\":\"拱墅区\",\"typeCode\":\"110000\",\"lat\":30.2790,\"lon\":120.1680}"
                + "]").getBytes(StandardCharsets.UTF_8));

        Intent start = new Intent(app, POISearchActivity.class)
                .putExtra("city", "杭州")
                .putExtra("poiType", POITypeEnum.getPOICode());
        POISearchActivity activity = Robolectric.buildActivity(POISearchActivity.class, start).setup().get();

        activity.searchBar.getEditTextSearch().setText("中医");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.recyclerPoi;
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        POIResult chosen = shadowOf(activity).getResultIntent().getParcelableExtra("organResult");
        assertEquals("杭州市中医院", chosen.title);
        assertEquals("浙江省杭州市拱墅区体育场路453号", chosen.District);
        assertEquals(30.2773, chosen.point.getLatitude(), 1e-9);
        assertEquals(120.1659, chosen.point.getLongitude(), 1e-9);
    }
}
