/*
 * A mutable point that links to the next vertex, forming a closed ring.
 */
package app.shape;

public class PolygonVertex {
  public float x;
  public float y;
  public PolygonVertex next;

  public PolygonVertex() { }

  public PolygonVertex(float x, float y) {
    this.x = x; this.y = y;
  }
}
