package uk.seltedor.newstarcricket;

class FlushUnusedAssets extends Doodad {

   static FlushUnusedAssets pool;

   FlushUnusedAssets() {
   }

   public final FlushUnusedAssets m_FlushUnusedAssets_new() {
      super.m_Doodad_new();
      return this;
   }

   @Override
   public final Instantiatable p__Pool() {
      return pool;
   }

   @Override
   public final Instantiatable p__Fact() {
      return new FlushUnusedAssets().m_FlushUnusedAssets_new();
   }

   @Override
   public final int p_Parse(String word) {
      // Parsing takes no arguments from the word; it only reads from the phrase buffer and
      // captures expressions.
      Phrase.m_ParseFromBuffer(null, 0);
      Instance128.m_Allocate().p_CaptureExps(0);
      return 0;
   }

   @Override
   public final int p_Update2(GraphicElement graphicElement) {
      // Each update flushes unused catalogue assets.
      CatalogueManager.m_Get().p_FlushUnusedAssets();
      return 0;
   }
}
