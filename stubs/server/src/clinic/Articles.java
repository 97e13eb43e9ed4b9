/*
 * Part of the stand-in for the app's server (see Main): the doctor's articles.
 */
package clinic;

final class Articles {
  private Articles() {
  }

  static void register(Router r) {
  }
}
