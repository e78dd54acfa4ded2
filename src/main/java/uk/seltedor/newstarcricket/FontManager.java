package uk.seltedor.newstarcricket;

class FontManager {
   BitmapFont[] fonts = new BitmapFont[0];
   float[] offsets = StdLang.emptyFloatArray;

   static FontManager instance;

   FontManager() {
   }

   public static FontManager m_Get() {
      if (instance == null) {
         instance = new FontManager().m_FontManager_new();
      }

      return instance;
   }

   public final FontManager m_FontManager_new() {
      return this;
   }

   /**
    * Returns null before any fonts are loaded; otherwise index must be in range or the array
    * access throws.
    */
   public final BitmapFont p_GetFont(int index) {
      if (fonts.length == 0) {
         return null;
      }

      return fonts[index];
   }

   /**
    * Returns 0 while no offsets are loaded; an out-of-range index still throws.
    */
   public final float p_GetOffset(int index) {
      if (offsets.length == 0) {
         return 0.0f;
      }

      return offsets[index];
   }
}
