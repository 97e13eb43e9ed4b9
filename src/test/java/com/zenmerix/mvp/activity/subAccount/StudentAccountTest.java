package com.zenmerix.mvp.activity.subAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sub-accounts: the "me" tab's student item lists the students; a new one is added with the SMS
 * code sent to the student's phone, and a wrong code adds nobody; a student's level page shows the
 * level the list names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StudentAccountTest {
  private final AppDriver app = new AppDriver();
  private final String tel = String.format("137%08d", System.currentTimeMillis() % 100000000);

  @Test
  public void meTabListsStudentsAndAddsOne() {
    openAddWithCodeSent();
    app.type("ed_verification_code", sentCode());
    app.click("tv_complete");
    app.waitFor(1000);
    JsonArray students = Screens.stored("students");
    assertEquals(tel, students.get(students.size() - 1).getAsJsonObject().get("tel").getAsString());
    assertEquals("赵丽", students.get(students.size() - 1).getAsJsonObject().get("name")
        .getAsString());
  }

  @Test
  public void aWrongCodeAddsNobody() {
    openAddWithCodeSent();
    String wrong = sentCode().equals("000000") ? "000001" : "000000";
    app.type("ed_verification_code", wrong);
    app.click("tv_complete");
    app.waitFor(1000);
    assertTrue(app.current instanceof StudentAddActivity);
    for (JsonElement s : Screens.stored("students")) {
      assertTrue(!tel.equals(s.getAsJsonObject().get("tel").getAsString()));
    }
  }

  @Test
  public void aStudentsLevelPageShowsHisLevelAndTheListKeepsItsName() {
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_stu_account");
    app.waitFor(1500);
    // A row's name and its 删除 stand on one line.
    int[] name = new int[2];
    int[] delete = new int[2];
    app.find("tv_name").getLocationInWindow(name);
    app.find("tv_delete").getLocationInWindow(delete);
    assertTrue(delete[0] > name[0] && Math.abs(delete[1] - name[1]) < app.find("tv_name").getHeight());
    app.click("tv_setting");
    assertEquals(ChangePermissionLevelActivity.class, app.current.getClass());
    assertTrue(app.find("tv_primary").isSelected());
    assertNotEquals(((TextView) app.find("tv_primary")).getCurrentTextColor(),
        ((TextView) app.find("tv_advanced")).getCurrentTextColor());
    app.click("tv_complete");
    app.waitFor(1000);
    assertEquals(StudentAccountActivity.class, app.current.getClass());
    assertEquals("初级权限", ((TextView) app.find("tv_permission_level")).getText().toString());
  }

  private void openAddWithCodeSent() {
    app.signIn();
    app.click("me_fragment_select");
    app.click("tv_stu_account");
    app.waitFor(1500);
    assertEquals(StudentAccountActivity.class, app.current.getClass());
    assertTrue(Screens.shows(app.current.getWindow().getDecorView(), "李明"));
    app.click("tv_add_account");
    // The chosen level looks unlike the other; a permission stands on one line.
    assertNotEquals(((TextView) app.find("tv_primary")).getCurrentTextColor(),
        ((TextView) app.find("tv_advanced")).getCurrentTextColor());
    ViewGroup advance = (ViewGroup) app.find("layout_advance");
    assertEquals(1, ((TextView) advance.getChildAt(advance.getChildCount() - 1)).getLineCount());
    // 高级权限 lists the primary permissions, then those only it allows: each once.
    Set<String> listed = new HashSet<>();
    for (int i = 0; i < advance.getChildCount(); i++) {
      assertTrue(listed.add(((TextView) advance.getChildAt(i)).getText().toString()));
    }
    app.click("tv_complete"); // nothing typed: the code's answer names the field as its hint does
    assertEquals(((TextView) app.find("ed_student_name")).getHint().toString(), Screens.toast());
    app.type("ed_student_name", "赵丽");
    app.type("ed_student_tel", tel);
    app.click("tv_get_verification");
    app.waitFor(1000);
  }

  private String sentCode() {
    String code = null;
    for (JsonElement c : Screens.stored("authCodes")) {
      if (tel.equals(c.getAsJsonObject().get("phone").getAsString())) {
        code = c.getAsJsonObject().get("code").getAsString();
      }
    }
    return code;
  }
}
