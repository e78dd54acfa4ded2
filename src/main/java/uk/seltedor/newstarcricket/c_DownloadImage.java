/*
 * Replaces the image of the draw gel it is attached to with a downloaded image definition that is
 * looked up by id. It can also override the draw's colour, position and size. p_Parse reads only
 * the id and an optional ref caveat. Each update looks the definition up again, so an image that
 * finishes loading later is picked up on a following pump.
 */
package uk.seltedor.newstarcricket;

class c_DownloadImage extends c_Doodad
{
	static c_DownloadImage m__pool;
	String m_imageId;
	public c_DownloadImage() {
		super();
		this.m_imageId="";
	}
	public final c_DownloadImage m_DownloadImage_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return (new c_DownloadImage().m_DownloadImage_new());
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_DownloadImage t_i2=bb_std_lang.as(c_DownloadImage.class,this.m_instance);
		t_i2.m_imageId=this.m_imageId;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_ti=c_Phrase.m_parsed.p_PopTupleContents();
		c_DownloadImage t_i=c_Instance129.m_Allocate();
		t_i.m_flags=c_Language.m_Flags|2;
		// An id missing from the tuple becomes the empty string, and the lookup in
		// c_DownloadImageManager then decides the outcome.
		t_i.m_imageId=t_ti.p_PopString("");
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_i);
		t_i.p_ParseCaveats();
		t_ti.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge) {
		// The doodad works only on a c_GelDraw. On any other gel it logs a message and leaves the
		// gel unchanged.
		c_GelDraw t_draw=bb_std_lang.as(c_GelDraw.class,t_ge);
		if(t_draw==null) {
			bb_disclog.g_DiscLog("Image download not attached to Draw command");
			return 0;
		}
		c_DownloadImageDefinition t_definition=c_DownloadImageManager.m_GetDefinition(this.m_imageId);
		c_GImage t_img=null;
		if(t_definition!=null) {
			// The atlas route loads the atlas when the image reports a non-negative atlas index.
			// The other route wraps the loaded c_Image only once a load has stored it.
			if(t_definition.m_useAltAtlasKey) {
				t_img=c_AtlasManager.m_GetAtlasedImage(t_definition.m_altAtlasKey);
				if(t_img.m_atlas>=0) {
					c_AtlasManager.m_LoadAtlas(t_img.m_atlas);
				}
			} else {
				if(t_definition.m_image!=null) {
					t_img=c_GImage.m_Create(t_definition.m_image,0.0f,0.0f,0.0f,0.0f,1.0f,1.0f,"",false,false);
				}
			}
			if(t_img!=null) {
				t_draw.m_source=t_img;
				if(t_definition.m_overrideColour!=null) {
					t_draw.m_colour=(new c_GColour().m_GColour_new4(t_definition.m_overrideColour));
				}
				// -10000 is the unset value that the declaration factory supplies by default, so
				// an override applies only when the script gave a value.
				if(t_definition.m_overrideX!=-10000.0f) {
					t_draw.m_trans.m_x=t_definition.m_overrideX;
				}
				if(t_definition.m_overrideY!=-10000.0f) {
					t_draw.m_trans.m_y=t_definition.m_overrideY;
				}
				if(t_definition.m_overrideW!=-10000.0f) {
					t_draw.m_w=t_definition.m_overrideW;
				}
				if(t_definition.m_overrideH!=-10000.0f) {
					t_draw.m_h=t_definition.m_overrideH;
				}
			}
		}
		return 0;
	}
}
