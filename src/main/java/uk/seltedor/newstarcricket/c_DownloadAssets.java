/*
 * Requests the assets of a named catalogue from c_CatalogueManager whenever the doodad is pumped
 * with its run bit set. p_Parse builds the instance from a tuple and registers the catalogue name
 * with the tweak listener. p_Parse also adds flag value 2, so the request fires once per arming.
 */
package uk.seltedor.newstarcricket;

class c_DownloadAssets extends c_Doodad
{
	static c_DownloadAssets m__pool;
	String m_catName;
	boolean m_overwrite;
	float m_progress;
	public c_DownloadAssets() {
		super();
		this.m_catName="";
		this.m_overwrite=false;
		this.m_progress=0.0f;
	}
	public final c_DownloadAssets m_DownloadAssets_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return (new c_DownloadAssets().m_DownloadAssets_new());
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_DownloadAssets t_i2=bb_std_lang.as(c_DownloadAssets.class,this.m_instance);
		t_i2.m_catName=this.m_catName;
		t_i2.m_overwrite=this.m_overwrite;
		t_i2.m_progress=this.m_progress;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_ti=c_Phrase.m_parsed.p_PopTupleContents();
		c_DownloadAssets t_i=c_Instance127.m_Allocate();
		// Adding value 2 makes this a one-shot doodad, so c_Doodad.p_Pump2 clears the run bit
		// after the request.
		t_i.m_flags=c_Language.m_Flags|2;
		t_i.m_catName=t_ti.p_PopString("");
		t_i.m_overwrite=t_ti.p_PopBool(false);
		// When the script omits the third item, 50 is passed as the progress value.
		t_i.m_progress=t_ti.p_PopFloat(50.0f);
		c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(t_i.m_catName);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_i);
		t_ti.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge) {
		// The tweak listener is told about the request before the download is started.
		c_TweakCataloguesListener.m_Get().p_SetTweakRequestAssets(this.m_catName);
		c_CatalogueManager.m_Get().p_DownloadAssets(this.m_catName,this.m_overwrite,this.m_progress);
		return 0;
	}
}
