/*
 * Parses a legacy model entry from the scene buffer: a tuple whose first string names an atlased
 * image. It builds a model around that image, parents it to the top of the scene root stack if
 * there is one, adds it to the loading screen, and makes it the target for later doodads.
 */
package uk.seltedor.newstarcricket;

class c_LegacyModel_Factory extends c_SceneFactory implements c_BufferParsable {
	public final c_LegacyModel_Factory m_LegacyModel_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String t_word ) {
		final c_GelModel t_3d = c_Instance6.m_Allocate();
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer( null,0 );
		t_p = t_p.p_PopTupleContents();
		final String t_mname = t_p.p_PopString( "" );
		final c_GImage t_img = c_AtlasManager.m_GetAtlasedImage( t_mname );
		// A missing image is fatal only in strict parsing. Otherwise the entry is skipped and the
		// allocated model is left unused.
		if( t_img==null ) {
			if( c_Language.m_strictparsing ) {
				bb_std_lang.error( "Cannot find image: "+t_mname );
			}
			return 0;
		}
		t_3d.m_source = t_img;
		if( c_ImageUsageDepot.m_generateImageUsageData ) {
			c_ImageUsageDepot.m_ImageUsed( t_img );
		}
		t_3d.p_ParseCaveats();
		if( c_SceneFactory.m_rootStackTop>=0 ) {
			t_3d.p_SetParent( c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop] );
		}
		c_GScreen.m_loading.m_content.p_AddLast5( t_3d );
		c_SceneFactory.m_SetGelForDoodads( t_3d );
		t_p.p_Shelve();
		return 0;
	}
}
