// Stand-in for NewbieGuide (com.app.hubert.guide, not served by the registry):
// the outline of a highlighted area.
package com.app.hubert.guide.model;

public interface HighLight {
  enum Shape {
    ROUND_RECTANGLE
  }
}
