/*
 * Checks that Robolectric loads the app's resources by reading the app-name string from the
 * application context.
 */
package com.zenmerix.doctor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plain platform Application keeps the app's own startup code out of the run, so only resource
 * loading is checked.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class SmokeTest {
  @Test
  public void readsResources() {
    assertEquals("中医帮医生版", RuntimeEnvironment.getApplication().getString(R.string.app_name));
  }
}
