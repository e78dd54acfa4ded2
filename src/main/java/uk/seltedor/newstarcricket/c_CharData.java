package uk.seltedor.newstarcricket;

/**
 * Glyph record; the fields are set by other code.
 */
class c_CharData {

  /**
   * Layout u and v give the glyph's place on the texture; bearings are measured from the baseline.
   */
  boolean m_isQueuedForBitmapData = false;

  //Layout on texture
  int m_u = 0;
  int m_v = 0;
  int m_width = 0;
  int m_height = 0;
  int m_index = 0;

  //Placement relative to font baseline
  int m_bearingX = 0;
  int m_bearingY = 0;

  int m_state = 0;
  int m_advance = 0;

  int m_flags = 0;

  public final c_CharData m_CharData_new() {
    return this;
  }
}
