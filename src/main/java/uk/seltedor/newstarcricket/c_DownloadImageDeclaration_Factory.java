/*
 * Parses a download-image declaration into a c_DownloadImageDefinition and registers it by name
 * with c_DownloadImageManager. The tuple order is name, alternate atlas key, fuse key, frame
 * count, flags, colour and then the four X/Y/W/H overrides. Omitted overrides default to -10000,
 * which c_DownloadImage treats as unset.
 */
package uk.seltedor.newstarcricket;

class c_DownloadImageDeclaration_Factory extends c_SceneFactory implements c_BufferParsable
{
	public c_DownloadImageDeclaration_Factory() {
		super();
	}
	public final c_DownloadImageDeclaration_Factory m_DownloadImageDeclaration_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase t_newdecphrase=c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tt=t_newdecphrase.p_PopTupleContents();
		String t_name=t_tt.p_PopString("");
		c_DownloadImageDefinition t_def=(new c_DownloadImageDefinition().m_DownloadImageDefinition_new());
		t_def.m_altAtlasKey=t_tt.p_PopString("");
		t_def.m_fuseKey=t_tt.p_PopString("");
		t_def.m_frameCount=t_tt.p_PopInt(1);
		t_def.m_flags=t_tt.p_PopInt(c_Image.m_DefaultFlags);
		t_def.m_overrideColour=t_tt.p_PopColour(null);
		t_def.m_overrideX=t_tt.p_PopFloat(-10000.0f);
		t_def.m_overrideY=t_tt.p_PopFloat(-10000.0f);
		t_def.m_overrideW=t_tt.p_PopFloat(-10000.0f);
		t_def.m_overrideH=t_tt.p_PopFloat(-10000.0f);
		// c_DownloadImageManager keeps the first definition registered under a name, so a later
		// declaration with the same name is dropped.
		c_DownloadImageManager.m_AddDefinition(t_name,t_def);
		t_tt.p_Shelve();
		return 0;
	}
}
