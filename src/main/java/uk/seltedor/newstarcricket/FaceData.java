package uk.seltedor.newstarcricket;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A font face loaded by FontNative, its sizes, and the metrics and kerning read from its .metrics
 * file.
 */
class FaceData {
  Typeface face;
  List<FaceSizeData> sizes = new ArrayList<FaceSizeData>();
  short charCount;
  float maxWidthFactor;
  float minWidthFactor;
  float minHeightFactor;
  HashMap<Integer, Float> kerningFactors = new HashMap<Integer, Float>();

  /**
   * Sets only the typeface. The sizes, counts, factors and kerning stay at their defaults until
   * filled.
   */
  void Setup(Typeface face) {
    this.face = face;
  }
}
