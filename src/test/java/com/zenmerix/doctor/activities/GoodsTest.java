package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.application.ZhongYiBangApplication;
import com.zenmerix.doctor.start.AppDriver;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods list (health guidance), its shortage report, and choosing goods and
 * sending them to a patient. The server's replacement keeps the catalogue, the patient's unsent
 * cart, the sheets sent and the shortage reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class GoodsTest {

  /**
   * Signs in and opens the goods list with the Intent the app's own jumpIntent builds: the home
   * page's "健康指导" entry (DoctorHospitalFragmentNew) or, for a patient, the chat's "开指导单".
   */
  private static Activity openGoods(AppDriver app, boolean toPatient, HashMap<String, Object> map,
      String referer) {
    Activity entry = app.signIn();
    // The home page keeps the catalogue's size from mainPageExt (DoctorHospitalFragmentNew);
    // the list asks for that many goods.
    ZhongYiBangApplication.preferences.edit().putInt("commodityTotalNum", 3).commit();
    YouzanGoodsAct.Companion.jumpIntent(entry, toPatient, map, referer, false);
    Activity goods = app.waitFor(1000);
    assertEquals(YouzanGoodsAct.class, goods.getClass());
    // The goods come in on a coroutine; a loaded machine takes some seconds.
    for (int i = 0; i < 40 && ((YouzanGoodsAct) goods).getGoodsList().isEmpty(); i++) {
      app.waitFor(250);
    }
    return goods;
  }

  @Test
  public void reportsAShortageFromTheGoodsList() {
    AppDriver app = new AppDriver();
    openGoods(app, false, null, "首页-健康指导");
    // "全部商品" (3), "我的收藏" (an empty row), then "理疗" (2) and "养生茶" (1).
    assertEquals(7, ((RecyclerView) app.find("rc_list")).getAdapter().getItemCount());
    assertEquals("艾灸贴", ((TextView) app.find("tv_goods_name")).getText().toString());

    assertEquals(ShortageAct.class, app.click("tv_need").getClass());
    // The name is required: without it nothing is sent and the form stays.
    app.click("tv_submit");
    assertEquals("请输入商品名称", toastText());
    assertEquals(ShortageAct.class, app.current.getClass());
    // The submit button takes one tap in 1.5 s.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    app.type("et_name", "黄芪");
    app.type("et_brand", "同仁堂");
    app.click("tv_submit");
    Activity back = app.waitFor(2000);
    assertEquals("登记提交成功", toastText());
    assertEquals(YouzanGoodsAct.class, back.getClass());
  }

  @Test
  public void choosesGoodsAndSendsThemToAPatient() {
    AppDriver app = new AppDriver();
    HashMap<String, Object> map = new HashMap<>();
    map.put("patientId", "50001");
    openGoods(app, true, map, YouzanGoodsAct.FROM_CHAT);
    app.click("img_increase");
    app.click("img_increase");
    assertEquals("2", ((TextView) app.find("tv_buy_num")).getText().toString());

    Activity confirm = app.click("tv_confirm");
    assertEquals(ConfirmSendAct.class, confirm.getClass());
    app.click("tv_confirm");
    Activity after = app.waitFor(2000);
    assertTrue(confirm.isFinishing());
    // The goods screens close and the patient's chat opens.
    assertEquals(DoctorConsultIMActivity.class, after.getClass());
  }

  private static String toastText() {
    TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt);
    return text.getText().toString();
  }
}
