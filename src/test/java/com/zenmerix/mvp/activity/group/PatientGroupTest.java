/*
 * Runs Robolectric scenarios for patient groups, each on a fresh AppDriver. Two tests drive the
 * groups screen from the contacts tab, where the last list row opens the new-group editor, and
 * check the groups the server stored along with the screen left in front. The third calls
 * EditGroupPresenter directly with a name the seed already uses and records which of its two view
 * callbacks fires.
 */
package com.zenmerix.mvp.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenmerix.doctor.start.AppDriver;
import com.zenmerix.mvp.Screens;
import com.zenmerix.mvp.function.grouping.editGroup.EditGroupPresenter;
import com.zenmerix.mvp.function.grouping.editGroup.INewGroupView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Patient groups: the groups screen's "new group" row makes a group that the server keeps; deleting
 * the last group leaves delete mode, so the next group made can be deleted again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PatientGroupTest {
  @Test
  public void newGroupRowMakesAGroup() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("contacts_fragment_select");
    app.click("tv_goto_group");
    app.waitFor(1500);
    ListView groups = (ListView) app.find("list_patient_group");
    // The new-group row is the last row, so its position is count - 1 however many groups exist.
    groups.performItemClick(null, groups.getCount() - 1, 0);
    app.waitFor(500);
    assertEquals(EditGroupActivity.class, app.current.getClass());
    // The suffix (0 to 9999) keeps the name apart from groups made in earlier runs.
    String name = "失眠调理" + System.currentTimeMillis() % 10000;
    app.type("edit_group_name", name);
    app.click("tv_complete");
    app.waitFor(1500);
    boolean kept = false;
    // kept turns true once any stored group has this name; |= keeps it true for the rest of the
    // loop.
    for (JsonElement g : Screens.stored("groups")) {
      kept |= name.equals(g.getAsJsonObject().get("groupName").getAsString());
    }
    assertTrue(kept);
    // Completing the editor returns to the groups list.
    assertTrue(app.current instanceof PatientGroupActivity);
  }

  @Test
  public void aNewGroupTheServerRefusesIsReportedAsAnError() {
    AppDriver app = new AppDriver();
    app.signIn();
    // Index 0 records success and index 1 records an error; the array lets the anonymous view set
    // them.
    boolean[] told = new boolean[2];
    EditGroupPresenter presenter = new EditGroupPresenter(app.current, null, new INewGroupView() {
      @Override public void successNewGroup(String groupId) { told[0] = true; }
      @Override public void errorNewGroup() { told[1] = true; }
    });
    // The seed's group's name: the server refuses it (分组名称已存在).
    Map<String, String> group = new HashMap<>();
    group.put("groupName", "脾胃调理");
    presenter.newGroup(group);
    app.waitFor(1500);
    assertFalse(told[0]);
    assertTrue(told[1]);
  }

  @Test
  public void deleteModeStartsAgainAfterTheLastGroupWasDeleted() {
    AppDriver app = new AppDriver();
    app.signIn();
    app.click("contacts_fragment_select");
    app.click("tv_goto_group");
    app.waitFor(1500);
    // tv_right enters delete mode; deleting and confirming must leave no stored groups.
    app.click("tv_right");
    app.click("img_delete");
    app.tap("确认", 1);
    app.waitFor(1500);
    assertEquals(0, Screens.stored("groups").size());
    ListView groups = (ListView) app.find("list_patient_group");
    // With no groups left, the new-group row is still the last row.
    groups.performItemClick(null, groups.getCount() - 1, 0);
    app.waitFor(500);
    app.type("edit_group_name", "失眠调理");
    app.click("tv_complete");
    app.waitFor(1500);
    // After the new group is made, tv_right must enter delete mode again, which its label shows by
    // turning to 完成.
    app.click("tv_right");
    assertEquals("完成", ((TextView) app.find("tv_right")).getText().toString());
  }
}
