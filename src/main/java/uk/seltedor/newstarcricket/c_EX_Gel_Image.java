/*
 * Expression for the token "img" that names and swaps the image drawn by the shared subject when
 * that subject is a c_GelDraw. Reads give the source image's m_refname, or an empty string for any
 * other subject. Comparison is a plain string compareTo on those names. Writes look the name up
 * through c_AtlasManager and assign the resulting c_GImage as the subject's m_source.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Image extends c_EX_NonInstantiated{
	static c_EX_Gel_Image m__pool;
	static c_EX_Gel_Image m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Image().m_EX_Gel_Image_new());
	}
	public final c_EX_Gel_Image m_EX_Gel_Image_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public String p_AsString(){
		c_GelDraw t_draw=bb_std_lang.as(c_GelDraw.class,c_EX_Gel.m_subject);
		if((t_draw)!=null){
			return t_draw.m_source.m_refname;
		}
		return "";
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_String().m_EX_String_new(p_AsString())));
	}
	@Override public float p_Compare7(c_Expression t_with){
		return p_AsString().compareTo(t_with.p_AsString());
	}
	@Override public String p_token(){
		return "img";
	}
	@Override public int p_Set15(c_Expression t_from){
		c_GImage t_tex=c_AtlasManager.m_GetAtlasedImage(t_from.p_AsString());
		// An unknown name leaves the subject untouched.
		if((t_tex)==null){
			return 0;
		}
		// A non-negative m_atlas triggers m_LoadAtlas with that index before the image is
		// assigned; a negative index skips loading.
		if(t_tex.m_atlas>=0){
			c_AtlasManager.m_LoadAtlas(t_tex.m_atlas);
		}
		// The lookup and atlas load happen even when the subject is not a c_GelDraw, in which case
		// nothing is assigned.
		c_GelDraw t_draw=bb_std_lang.as(c_GelDraw.class,c_EX_Gel.m_subject);
		if((t_draw)!=null){
			t_draw.m_source=t_tex;
		}
		return 0;
	}
	/**
	 * Returns the shared m_inst, so it must be set before parsing.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return (c_EX_Gel_Image.m_inst);
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
