/*
 * Lazily created singleton holding parallel arrays of bitmap fonts and their float offsets, both
 * read by index.
 */
package uk.seltedor.newstarcricket;

class c_FontManager {
   c_BitmapFont[] fonts = new c_BitmapFont[0];
   float[] offsets = bb_std_lang.emptyFloatArray;

   static c_FontManager m_instance;

   c_FontManager() {
   }

   public static c_FontManager m_Get() {
      if (m_instance == null) {
         m_instance = new c_FontManager().m_FontManager_new();
      }

      return m_instance;
   }

   public final c_FontManager m_FontManager_new() {
      return this;
   }

   /**
    * An empty array gives null here and 0.0 from p_GetOffset. Otherwise index must be within the
    * array or the access throws.
    */
   public final c_BitmapFont p_GetFont(int index) {
      if (fonts.length == 0) {
         return null;
      }

      return fonts[index];
   }

   public final float p_GetOffset(int index) {
      if (offsets.length == 0) {
         return 0.0f;
      }

      return offsets[index];
   }
}
