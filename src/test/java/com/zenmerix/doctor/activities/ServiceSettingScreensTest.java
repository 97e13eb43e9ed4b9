/*
 * Opens three service screens from the home tab with AppDriver, flips one setting on each, then
 * reopens the screen and checks that the flipped value came back. Every test first resets the
 * server, so each starts from the seed. open starts a click from the home screen, and in and
 * online pick a view from a given tab's fragment because tabs share ids. tap presses a tab by its
 * title, cell and shownOn read the 极速问诊 time grid, and on reads a switch image by the drawable
 * resource it was created from.
 */
package com.zenmerix.doctor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.fragments.AliSwitchFragment;
import com.zenmerix.doctor.fragments.BaiduSwitchFragment;
import com.zenmerix.doctor.fragments.OnlineServiceFragment;
import com.zenmerix.doctor.fragments.QuickSettingFragment;
import com.zenmerix.doctor.models.WorkTime;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.widgets.HomeLinearWidget;
import com.zenmerix.mvp.widgets.ServiceSettingWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The service screens the home tab opens (service settings, consultation
 * settings, alliance), each changed once, stored by the server's replacement and shown again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ServiceSettingScreensTest {

  /**
   * Resets the driver's current screen to the entry, so the button is searched there and not on
   * the screen last opened.
   */
  private static Activity open(AppDriver app, Activity entry, String button) {
    app.current = entry;
    app.click(button);
    return app.waitFor(1500);
  }

  private static boolean on(ImageView v) {
    // Uses Robolectric's record of the resource the drawable came from; any image other than
    // switch_on counts as off.
    return shadowOf(v.getDrawable()).getCreatedFromResId() == R.drawable.switch_on;
  }

  private static OnlineServiceFragment online(Activity page) {
    assertTrue(String.valueOf(page), page instanceof ServiceSettingActivity);
    // get throws NoSuchElementException if the page holds no such fragment.
    return (OnlineServiceFragment) ((ServiceSettingActivity) page).getSupportFragmentManager()
        .getFragments().stream().filter(f -> f instanceof OnlineServiceFragment).findFirst().get();
  }

  /** The view with that id in the page's tab of that class (other tabs reuse ids). */
  private static <T extends View> T in(Activity page, Class<? extends Fragment> tab, int id) {
    assertTrue(String.valueOf(page), page instanceof ServiceSettingActivity);
    Fragment fragment = ((ServiceSettingActivity) page).getSupportFragmentManager().getFragments()
        .stream().filter(tab::isInstance).findFirst().get();
    T view = fragment.getView().findViewById(id);
    // A missing view fails with the tab's class name as the message.
    assertNotNull(tab.getSimpleName(), view);
    return view;
  }

  /** Taps the tab with that title, as a finger does; returns the titles of the tab row. */
  private static List<String> tap(AppDriver app, Activity page, String title) {
    TabLayout tabs = page.findViewById(R.id.tab_layout);
    List<String> titles = new ArrayList<>();
    // Every title is collected even after the match, so the returned list shows the whole row; a
    // title with no match clicks nothing and still waits.
    for (int i = 0; i < tabs.getTabCount(); i++) {
      titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
      if (titles.get(i).equals(title)) {
        tabs.getTabAt(i).view.performClick();
      }
    }
    app.waitFor(1500);
    return titles;
  }

  /** The grid's cell that shows the slot of that week and period. */
  private static View cell(GridView grid, String week, String periodId) {
    for (int i = 0; i < grid.getChildCount(); i++) {
      // Only the children now laid out are searched, and child i shows adapter position first
      // visible plus i; for example, with first visible 7, child 2 holds item 9.
      WorkTime slot = (WorkTime) grid.getItemAtPosition(grid.getFirstVisiblePosition() + i);
      if (slot.getWeek().equals(week) && slot.getPeriodId().equals(periodId)) {
        return grid.getChildAt(i);
      }
    }
    // A slot scrolled out of view also ends here.
    throw new AssertionError("no cell shows week " + week + " period " + periodId);
  }

  private static boolean shownOn(View cell) {
    // A slot counts as on when its tv_stat is visible.
    return cell.findViewById(R.id.tv_stat).getVisibility() == View.VISIBLE;
  }

  /** 极速问诊's channel switch (ServiceSettingWidget's tv_switch) in its tab. */
  private static View quickSwitch(Activity page) {
    ViewGroup group = in(page, QuickSettingFragment.class, R.id.layout_service_group);
    for (int i = 0; i < group.getChildCount(); i++) {
      // Takes the first ServiceSettingWidget of the group and requires its switch text to be 极速问诊.
      if (group.getChildAt(i) instanceof ServiceSettingWidget) {
        TextView sw = group.getChildAt(i).findViewById(R.id.tv_switch);
        assertEquals("极速问诊", sw.getText().toString());
        return sw;
      }
    }
    throw new AssertionError("极速问诊 shows no channel");
  }

  @Test
  public void serviceSettingsPictureConsultSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    // The home card shows the text consultation as 服务设置 keeps it (seed: on, 30元).
    assertEquals("图文问诊 30元", ((HomeLinearWidget) app.find("layout_online")).tvContent.getText().toString());
    Activity page = open(app, entry, "layout_online");
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "极速问诊"));
    int[] row = new int[2];
    int[] price = new int[2];
    // The price's top and its row's top in the window are compared, so the price must sit on that
    // row's line.
    online(page).layout_price.getLocationInWindow(row);
    online(page).txt_price_consult.getLocationInWindow(price);
    assertEquals("¥ 30.0 stands in 图文价格's row", row[1], price[1]);
    // 电话问诊 is off: its price row opens no prices, and a price looked for fails after the wait.
    app.click("layout_call_price");
    assertThrows(IllegalArgumentException.class, () -> app.tap("100", 1));
    // The switch is flipped from whatever the seed gives, and the stored state is checked on the
    // same page and on a freshly opened one.
    boolean before = on(online(page).imgPic);
    online(page).imgPic.performClick();
    app.waitFor(1500);
    assertEquals(!before, on(online(page).imgPic));
    page.finish();
    assertEquals(!before, on(online(open(app, entry, "layout_online")).imgPic));
  }

  @Test
  public void consultationSettingsSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_custom_setting");
    assertTrue(String.valueOf(page), page instanceof ServiceConfigActivity);
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "复诊次数"));
    ImageView sw = page.findViewById(R.id.img_switch_on);
    // The same flip and reopen as above, on the image switch of the consultation settings.
    boolean before = on(sw);
    sw.performClick();
    app.waitFor(1500);
    assertEquals(!before, on(sw));
    page.finish();
    Activity again = open(app, entry, "layout_custom_setting");
    assertEquals(!before, on(again.findViewById(R.id.img_switch_on)));
  }

  @Test
  public void allianceSwitchIsStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_alliance_setting");
    assertTrue(String.valueOf(page), page instanceof AllianceSettingActivity);
    assertTrue(Screens.shows(page.getWindow().getDecorView(), "联盟医院接诊"));
    // Here the switch state is the view's selected flag, not an image.
    boolean before = page.findViewById(R.id.tv_switch).isSelected();
    page.findViewById(R.id.tv_switch).performClick();
    app.waitFor(1500);
    assertEquals(!before, page.findViewById(R.id.tv_switch).isSelected());
    page.finish();
    Activity again = open(app, entry, "layout_alliance_setting");
    assertEquals(!before, again.findViewById(R.id.tv_switch).isSelected());
  }

  /** A 极速问诊 slot and its channel's switch, and 百度咨询's switch, read back. */
  @Test
  public void quickAndPartnerTabsAreStored() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_online");
    // The seed's doctor has baiduConsultShow and aliHospitalConsultShow at 1.
    assertEquals(List.of("问诊服务", "提问服务", "极速问诊", "百度咨询", "阿里健康"),
        tap(app, page, "极速问诊"));
    // 极速问诊: a slot that is off (tv_stat gone) is tapped in the grid and shows on once answered.
    GridView grid = in(page, QuickSettingFragment.class, R.id.gridview_time_right);
    int off = 0;
    // Finds the first laid-out cell whose tv_stat is not visible; if every cell shows on, the
    // assert below fails.
    while (off < grid.getChildCount() && shownOn(grid.getChildAt(off))) {
      off++;
    }
    assertTrue("no slot is off in 极速问诊's grid", off < grid.getChildCount());
    // The adapter position adds the first visible position to the child index, and the clicked
    // item's id comes from that same position.
    int position = grid.getFirstVisiblePosition() + off;
    WorkTime slot = (WorkTime) grid.getItemAtPosition(position);
    grid.performItemClick(grid.getChildAt(off), position, grid.getItemIdAtPosition(position));
    app.waitFor(1500);
    // The cell is found again by the slot's week and period, not by index, because the grid may
    // redraw its children after the answer.
    assertTrue(shownOn(cell(grid, slot.getWeek(), slot.getPeriodId())));
    // The channel switch starts unselected in the seed and must be selected after one click.
    assertFalse(quickSwitch(page).isSelected());
    quickSwitch(page).performClick();
    app.waitFor(1500);
    assertTrue(quickSwitch(page).isSelected());
    // 百度咨询's charge switch, off in the seed.
    tap(app, page, "百度咨询");
    assertFalse(on(in(page, BaiduSwitchFragment.class, R.id.img_one)));
    in(page, BaiduSwitchFragment.class, R.id.img_one).performClick();
    app.waitFor(1500);
    assertTrue(on(in(page, BaiduSwitchFragment.class, R.id.img_one)));
    page.finish();
    // On a fresh page both tabs must show the stored values: the slot on, the channel switch
    // selected and 百度咨询's switch on.
    Activity again = open(app, entry, "layout_online");
    tap(app, again, "极速问诊");
    assertTrue(shownOn(cell(in(again, QuickSettingFragment.class, R.id.gridview_time_right),
        slot.getWeek(), slot.getPeriodId())));
    assertTrue(quickSwitch(again).isSelected());
    tap(app, again, "百度咨询");
    assertTrue(on(in(again, BaiduSwitchFragment.class, R.id.img_one)));
  }

  /** 百度咨询's price tapped twice before its choices arrive lists each of the seed's 4 once. */
  @Test
  public void baiduPriceTappedTwiceListsEachChoiceOnce() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity page = open(app, app.signIn(), "layout_online");
    tap(app, page, "百度咨询");
    // The charge switch, off in the seed, is turned on and answered before the price is tapped.
    in(page, BaiduSwitchFragment.class, R.id.img_one).performClick();
    app.waitFor(1500);
    TextView price = in(page, BaiduSwitchFragment.class, R.id.txt_price_consult);
    price.performClick();
    // Both taps come before any wait, so the second lands before the first answer has arrived; the
    // dialog must still list each of the 4 choices once, not each twice.
    price.performClick();
    app.waitFor(1500);
    RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
    assertEquals(4, choices.getAdapter().getItemCount());
  }

  @Test
  public void aliDoctorWordTypedOverTheOldOneIsKeptWhole() {
    AppDriver.resetServer();
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    Activity page = open(app, entry, "layout_online");
    tap(app, page, "阿里健康");
    // Opens the 医生寄语 editor from the 阿里健康 tab.
    in(page, AliSwitchFragment.class, R.id.tv_edit_word).performClick();
    app.waitFor(1500);
    // 医生寄语 opens with the seed's 19 characters; the doctor selects them and types a new word of
    // 90 (of the 100 allowed) over them, as the keyboard does.
    String word = "您好，我是李明医生。".repeat(9);
    EditText field = (EditText) app.find("et_word");
    field.requestFocus();
    // Selecting all first makes the replaced range the whole of the 19 old characters.
    field.selectAll();
    field.getText().replace(field.getSelectionStart(), field.getSelectionEnd(), word);
    // The field must hold all 90 characters before confirming, none cut.
    assertEquals(word, field.getText().toString());
    app.click("tv_confirm");
    app.waitFor(1500);
    // After confirming, the tab's shown word must be the full new text.
    assertEquals(word, ((TextView) in(page, AliSwitchFragment.class, R.id.tv_doc_word)).getText()
        .toString());
  }
}
