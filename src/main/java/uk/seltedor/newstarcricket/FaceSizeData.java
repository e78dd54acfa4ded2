/*
 * Font data for one size: a point size, glyph metrics kept in a map with Integer keys, a fallback
 * scale and offset, and an optional gradient surface with a vertical offset.
 */
package uk.seltedor.newstarcricket;

import java.util.HashMap;

class FaceSizeData {
  static class GlyphMetrics {
    short width;
    short height;
    short bearingX;
    short bearingY;
    short advance;
  };
  
  float pointSize;
  HashMap<Integer, GlyphMetrics> glyphs = new HashMap();
  float fallbackScale;
  float fallbackOffset;
  gxtkSurface gradient = null;
  int gradientOffY = 0;
  
  public FaceSizeData() {
    
  }
  
}
