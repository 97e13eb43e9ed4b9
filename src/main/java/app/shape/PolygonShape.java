/*
 * Builds a ten-pointed star in a closed ring of vertices. The even slots hold the tips of a unit
 * pentagon, and the odd slots hold the edge midpoints, pulled toward the centre by a ratio clamped
 * to 0.3–0.9. init flips and halves the shape into screen coordinates with its top-left at the
 * origin. resize, moveTo and setRatio then scale and move it, and refresh bounds at the end.
 */
package app.shape;

import android.graphics.RectF;

/**
 * 十边形
 */

public class PolygonShape {

  public static final float[] basePoints = new float[]{
          -0.9511f, 0.309f,
          0.0f, 1.0f,
          0.9511f, 0.309f,
          0.5878f, -0.809f,
          -0.5878f, -0.809f
  };
  /**
   * Height over width of the pentagon: (1 + 0.809) / (0.9511 + 0.9511) ≈ 0.951.
   */
  public static final float baseRatio = (basePoints[3] - basePoints[7]) / (basePoints[4] - basePoints[0]);

  /**
   * 基准单位1的图形宽高比
   */
  public static float getBaseRatio() {
    return baseRatio;
  }

  /**
   * 将自定义单位长度转成标准长度
   */
  public static float toBaseUnits(float length) {
    return length / getBaseRatio();
  }

  /**
   * Equals the width after init (1.9022 halved), so scale tracks the shape's width.
   */
  public float scale = 0.9511f;
  public PolygonVertex head;
  public PolygonVertex[] vertices;
  public RectF bounds = new RectF();

  public PolygonShape(float ratio) {
    init(ratio);
  }

  public PolygonShape() {
    this(0.5f);
  }

  /**
   * 翻转y轴并将图形移到原点，再缩小一半
   */
  public final void recenterVertices() {
    // Example: the top tip (0, 1), with left -0.9511 and top 1, becomes (0.4756, 0).
    float x = -bounds.left;
    float y = bounds.top;
    for (int i = 0; i < vertices.length; ++i) {
      vertices[i].y = -vertices[i].y + y;
      vertices[i].x += x;
      vertices[i].x /= 2;
      vertices[i].y /= 2;
    }
    updateBounds();
  }

  public final void setScale(float scale) {
    // Scales about the origin by new/old, e.g. 100 / 0.9511 ≈ 105.1. bounds is not updated here.
    float ds = scale / this.scale;
    if (ds == 1) return;
    for (int i = 0; i < vertices.length; ++i) {
      vertices[i].x *= ds;
      vertices[i].y *= ds;
    }
    this.scale = scale;
  }

  /**
   * 得到图形的边框矩阵
   * @return RectF
   */
  public RectF getBounds() {
    return new RectF(bounds);
  }

  public PolygonVertex getVertex(int index) {
    return vertices[index];
  }

  /**
   * 初始化十边形的顶点
   */
  public final void initVertices() {
    if (head == null) head = new PolygonVertex(basePoints[0], basePoints[1]);
    else {
      head.x = basePoints[0];
      head.y = basePoints[1];
    }
    if (vertices == null) {
      vertices = new PolygonVertex[10];
      vertices[0] = head;
      for (int i = 1; i < 10; ++i) {
        vertices[i] = new PolygonVertex();
        vertices[i-1].next = vertices[i];
      }
      vertices[9].next = vertices[0];
    }
    PolygonVertex pre = head;
    for (int i = 0; i < 5; ++i) {
      pre.x = basePoints[2*i];
      pre.y = basePoints[2*i+1];
      pre = pre.next.next;
    }
    pre = head;
    // 计算五边形各边中点坐标
    for (int i = 0; i < 5; ++i) {
      // Each odd vertex is set to the midpoint of its two neighbouring tips; the last one wraps to
      // vertices[0] through the ring.
      PolygonVertex cur = pre.next;
      cur.x = (pre.x + cur.next.x) / 2;
      cur.y = (pre.y + cur.next.y) / 2;
      pre = cur.next;
    }
  }

  public void moveTo(float x, float y) {
    translate(x - bounds.left, y - bounds.top);
    updateBounds();
  }

  public final void translate(float dx, float dy) {
    for (int i = 0; i < vertices.length; ++i) {
      vertices[i].x += dx;
      vertices[i].y += dy;
    }
  }

  public final void init(float ratio) {
    scale = 0.9511f;
    initVertices();
    updateBounds();
    applyRatio(ratio);
    recenterVertices();
  }

  /**
   *
   * @param x x坐标
   * @param y y坐标
   * @param height 标准点高度
   */
  public void resize(int x, int y, int height) {
    // Turns a height into a width: height 95 gives about 99.9. The shape is moved to the origin
    // first because setScale scales about the origin.
    float scale = height/baseRatio;
    translate(-bounds.left, -bounds.top);
    setScale(scale);
    translate(x, y);
    updateBounds();
  }

  public void setRatio(float ratio) {
    if (this.ratio == ratio) return;
    float oldScale = scale;
    float x = bounds.left;
    float y = bounds.top;
    // init puts the top-left at the origin, so after setScale the stale bounds still read left and
    // top as 0, which moveTo relies on.
    init(ratio);
    setScale(oldScale);
    moveTo(x, y);
  }

  public float ratio = 0.5f;
  public final void applyRatio(float ratio) {
    if (ratio < 0.3f) ratio = 0.3f;
    else if (ratio > 0.9f) ratio = 0.9f;
    for (int i = 1; i < vertices.length; i += 2) {
      vertices[i].x *= ratio;
      vertices[i].y *= ratio;
    }
    this.ratio = ratio;
  }

  public final void updateBounds() {
    bounds.top = vertices[2].y;
    bounds.right = vertices[4].x;
    bounds.bottom = vertices[8].y;
    bounds.left = vertices[0].x;
  }

}
