/*
 * Drives the home settings page end to end through AppDriver. The first two tests sign in, load
 * the function and service lists (and the to-do flag) through DoctorHospitalFragmentNewViewModel,
 * and pass them as extras to HomeSettingActivity. They then edit a board on that page and reload
 * from the same view model to check what the server stored. Each reload must be preceded by its
 * request call, because loaded only waits and reads the current LiveData value. The last test
 * skips the page: it pushes a two-item list into the home fragment's own LiveData and checks that
 * the grid holds exactly that list.
 */
package com.zenmerix.mvvm.business.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenmerix.basemodule.widgets.draglistview.BoardView2;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvvm.base.StateBean;
import com.zenmerix.mvvm.business.home.bean.FunctionBean;
import com.zenmerix.mvvm.business.home.bean.FunctionListBean;
import com.zenmerix.mvvm.business.home.bean.ToDoListBean;
import com.zenmerix.mvvm.business.home.fragment.DoctorHospitalFragmentNew;
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home settings page, opened as the new home page opens it: with the function and service
 * shortcuts the home page's view model loaded from the server's replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class HomeSettingActivityTest {

  /**
   * Waits a fixed 1000 ms for the request the caller has just started, then reads the LiveData. A
   * null, loading or error value fails the test, with its string form as the message ("null" for
   * null). Only a SuccessState passes, and its untyped payload t is returned for the caller to
   * cast.
   */
  private static Object loaded(AppDriver app, LiveData<StateBean> data) {
    app.waitFor(1000);
    StateBean state = data.getValue();
    assertTrue(String.valueOf(state), state instanceof StateBean.SuccessState);
    return ((StateBean.SuccessState<?>) state).t;
  }

  /**
   * Linear search by button key, where the first match wins. A missing key throws AssertionError
   * instead of returning null, so callers can chain isViewMore on the result without a null check.
   */
  private static FunctionBean button(ArrayList<FunctionBean> list, String key) {
    for (FunctionBean b : list) {
      if (b.getButtonKey().equals(key)) {
        return b;
      }
    }
    throw new AssertionError("no button " + key);
  }

  /**
   * Depth-first, pre-order search for the first TextView whose whole text equals the given text;
   * contentEquals means a partial match does not count. It returns null when nothing in the
   * subtree matches.
   */
  static TextView find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = find(((ViewGroup) v).getChildAt(i), text);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  /**
   * Removing a function from the main board and switching the to-do list are stored. The page is
   * opened with the intent DoctorHospitalFragmentNew builds for it.
   */
  @Test
  public void removedFunctionAndToDoSwitchAreStored() {
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    // The view model comes from the signed-in activity's store, so one instance serves both the
    // first loads and the reloads after the page saves.
    DoctorHospitalFragmentNewViewModel model =
        new ViewModelProvider((ViewModelStoreOwner) entry).get(DoctorHospitalFragmentNewViewModel.class);
    model.getFuncList();
    // Copied into a new ArrayList because putParcelableArrayListExtra takes an ArrayList, and so
    // that later loads cannot change this snapshot.
    ArrayList<FunctionBean> functions =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMFuncData())).getButtonList());
    model.getServiceList();
    ArrayList<FunctionBean> services =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMServiceData())).getButtonList());
    model.getTodo(true, "");
    // Read before the page opens, so the last assertion can expect the stored flag to be its
    // negation.
    boolean showToDo = ((ToDoListBean) loaded(app, model.getMTodoLiveData())).getShowTodoList();
    FunctionBean removable = null;
    // Takes the first function that may be deleted and is still on the main board (isViewMore
    // false); later candidates are skipped because removable is already set.
    for (FunctionBean b : functions) {
      if (removable == null && b.getCanDelete() && !b.isViewMore()) {
        removable = b;
      }
    }
    assertNotNull(removable);

    Intent intent = new Intent(entry, HomeSettingActivity.class)
        .putParcelableArrayListExtra("functionItemList", functions)
        .putParcelableArrayListExtra("serviceItemList", services)
        .putExtra("showToDo", showToDo)
        .putExtra("showHomeData", true);
    entry.startActivity(intent);
    Activity page = app.waitFor(1000);
    // Advancing the main looper by 500 ms lets the boards lay out their rows; without it, find may
    // not see the item views yet.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(String.valueOf(page), page instanceof HomeSettingActivity);
    // The delete icon is looked up in the name TextView's parent, so this relies on the name and
    // iv_delete being siblings in the item layout.
    TextView row = find(page.findViewById(R.id.board_common), removable.getButtonName());
    ((View) row.getParent()).findViewById(R.id.iv_delete).performClick();
    app.waitFor(1000);
    app.click("iv_check_done");
    app.waitFor(1000);

    model.getFuncList();
    ArrayList<FunctionBean> after =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMFuncData())).getButtonList());
    // Removal keeps the function in the list and moves it to the more board. For example, 8
    // functions before still gives 8 after, with the removed key now isViewMore.
    assertTrue(button(after, removable.getButtonKey()).isViewMore());
    assertEquals(functions.size(), after.size());
    model.getTodo(true, "");
    assertEquals(!showToDo, ((ToDoListBean) loaded(app, model.getMTodoLiveData())).getShowTodoList());
  }

  /** A service removed from the main service board is stored at the end of the more board. */
  @Test
  public void removedServiceIsStored() {
    AppDriver app = new AppDriver();
    Activity entry = app.signIn();
    DoctorHospitalFragmentNewViewModel model =
        new ViewModelProvider((ViewModelStoreOwner) entry).get(DoctorHospitalFragmentNewViewModel.class);
    model.getFuncList();
    ArrayList<FunctionBean> functions =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMFuncData())).getButtonList());
    model.getServiceList();
    ArrayList<FunctionBean> services =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMServiceData())).getButtonList());
    FunctionBean removable = null;
    for (FunctionBean b : services) {
      if (removable == null && b.getCanDelete() && !b.isViewMore()) {
        removable = b;
      }
    }
    assertNotNull(removable);

    entry.startActivity(new Intent(entry, HomeSettingActivity.class)
        .putParcelableArrayListExtra("functionItemList", functions)
        .putParcelableArrayListExtra("serviceItemList", services));
    Activity page = app.waitFor(1000);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // The service board has its own id, board_server, separate from board_common used for
    // functions.
    TextView row = find(page.findViewById(R.id.board_server), removable.getButtonName());
    ((View) row.getParent()).findViewById(R.id.iv_delete).performClick();
    app.waitFor(1000);

    model.getServiceList();
    ArrayList<FunctionBean> after =
        new ArrayList<>(((FunctionListBean) loaded(app, model.getMServiceData())).getButtonList());
    assertEquals(services.size(), after.size());
    // A removed service is appended: the last entry of the reloaded list is the removed key, and
    // it is now on the more board.
    assertEquals(removable.getButtonKey(), after.get(after.size() - 1).getButtonKey());
    assertTrue(after.get(after.size() - 1).isViewMore());
  }

  /** A function list with neither more functions nor their button still fills the home grid. */
  @Test
  public void functionListWithoutMoreFillsTheGrid() {
    AppDriver app = new AppDriver();
    FragmentActivity entry = (FragmentActivity) app.signIn();
    DoctorHospitalFragmentNew home = new DoctorHospitalFragmentNew();
    // commitNow adds the fragment synchronously, so its view and observers exist before the wait
    // and the setValue below.
    entry.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    app.waitFor(1500);
    ArrayList<FunctionBean> two = new ArrayList<>();
    two.add(new FunctionBean("HomeContacts", "通讯录", 1, "", null, false, 1, 0, null, null, false));
    two.add(new FunctionBean("HomeNotice", "公告", 1, "", null, false, 2, 0, null, null, false));
    // The provider is keyed on the fragment, not the activity, so this is the LiveData the
    // fragment observes. setValue runs on the test's main thread and reaches the observer at once.
    new ViewModelProvider(home).get(DoctorHospitalFragmentNewViewModel.class).getFuncData()
        .setValue(new StateBean.SuccessState<>(new FunctionListBean(two)));
    // Equality with two means the grid added no extra item when the list has no more-board entry.
    assertEquals(two, ((BoardView2) home.getView().findViewById(R.id.rv_function_list)).getAllData());
  }
}
