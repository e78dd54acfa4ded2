package uk.seltedor.newstarcricket;

//Parses a parameter and stores it as the index of the last chained doodad, if that is a SwipePanel.

class c_ChannelHelper extends c_SceneFactory implements c_BufferParsable {

  public final c_ChannelHelper m_ChannelHelper_new() {
    super.m_SceneFactory_new();
    return this;
  }

  @Override
  public final int p_Parse(String channelAndStoreHere)  {
    // Parses from the shared buffer; the string argument is not read. The tuple is shelved only
    // when there is no doodad.
    c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0);
    c_Phrase tup = phrase.p_PopTupleContents();
    c_Doodad d1 = c_SceneFactory.m_gelForDoodads.m_doodad;
    if (d1 == null) {
      tup.p_Shelve();
      return 0;
    }
    // The swipe panel is looked for only at the end of the chain.
    while (d1.m_chain != null) {
      d1 = d1.m_chain;
    }
    c_SwipePanel gd = bb_std_lang.as(c_SwipePanel.class, d1);
    if (gd != null) {
      gd.m_index = tup.p_PopParameter(null);
    }
    return 0;
  }
}
