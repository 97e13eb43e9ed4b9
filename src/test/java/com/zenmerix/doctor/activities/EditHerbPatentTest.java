package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The patent-medicine form (EditHerbPatentActivity). Nothing in the app opens it yet (the
 * prescription's patent tab opens EditHerbTcmppActivity), so it is opened with the extras its
 * parseIntent reads, the ones TcmppFragment.jumpEditHerb puts for the patent editor: the herbs
 * handed in are sent to the server, which answers the rows shown; "完成" sends them again and the
 * form hands the confirmed herbs back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class EditHerbPatentTest {
  @Test
  public void editsThePatentHerbsAndHandsThemBack() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.waitFor(1500);

    TcmppHerb herb = new TcmppHerb();
    herb.setHerbId("40001");
    herb.setWeight(30);
    List<TcmppHerb> herbs = new ArrayList<>();
    herbs.add(herb);
    Intent intent = new Intent(app.current, EditHerbPatentActivity.class)
        .putExtra("herbList", new ArrayList<>(herbs))
        .putExtra("from", "")
        .putExtra("patientId", "50001")
        .putExtra("pharmacyId", "41001")
        .putExtra("pharmacyName", "仁和中药房")
        .putExtra("prescType", "tcmppPresc")
        .putExtra("prescLabel", "成药")
        .putExtra("phoneNum", "")
        .putExtra("herbUnit", "g")
        .putExtra("switchParams", new HashMap<String, Object>());
    app.open(intent);
    app.waitFor(3000);
    EditHerbPatentActivity form = (EditHerbPatentActivity) app.current;
    // The row comes from the server's answer, which names the herb.
    assertEquals("黄芪", form.getSelectedHerbs().get("40001").getTitle());
    assertEquals(1, ((ViewGroup) app.find("layout_herbContains")).getChildCount());

    app.click("tv_complete");
    app.waitFor(3000);
    assertTrue(form.isFinishing());
    Intent result = shadowOf(form).getResultIntent();
    List<?> back = (List<?>) result.getSerializableExtra("herbList");
    assertEquals("40001", ((TcmppHerb) back.get(0)).getHerbId());
  }
}
