/*
 * Part of the stand-in for the app's server (see Main): prescriptions and templates.
 */
package clinic;

final class Presc {
  private Presc() {
  }

  static void register(Router r) {
  }
}
