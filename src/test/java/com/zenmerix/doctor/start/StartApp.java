package com.zenmerix.doctor.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric from the manifest's launcher activity (see StartScreen) and
 * prints each screen it reaches. README: {@code mvn -q test-compile exec:exec@start}.
 */
public final class StartApp {
  private StartApp() {
  }

  public static void main(String[] args) {
    Result result = new JUnitCore().run(StartScreen.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
