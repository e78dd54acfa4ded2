/*
 * Doodad that resizes each rectangle gel it updates to the emitter's size. It keeps the hotspot at
 * the same fraction of the width and height. Parsing reads one boolean from the tuple, allocates
 * from c_Instance58 and attaches to the current doodad gel. p_ResolveLinks copies c_GelEmitter's
 * static XSize and YSize.
 */
package uk.seltedor.newstarcricket;

class c_EmitSize extends c_Doodad
{
	static c_EmitSize m__pool;
	public c_EmitSize()
	{
	}
	public final c_EmitSize m_EmitSize_new()
	{
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool()
	{
		return ((c_Instantiatable)m__pool);
	}
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EmitSize().m_EmitSize_new();
	}
	boolean preserveAspect=false;
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		// Carries the parsed preserveAspect over to the m_instance made by the base imprint.
		bb_std_lang.as(c_EmitSize.class, m_instance).preserveAspect = preserveAspect;
		return 0;
	}
	@Override
	public final int p_Parse(String fname)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase paras = c_Phrase.m_parsed.p_PopTupleContents();

		c_EmitSize t = c_Instance58.m_Allocate();
		t.m_flags = c_Language.m_Flags | 2;
		
		// The first tuple value sets preserveAspect. If it is absent, the default is false.
		t.preserveAspect = paras.p_PopBool(false);
		
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t);
		paras.p_Shelve(); // the tuple is done with now
		return 0;
	}
	float w=0.0f, h=0.0f;
	@Override
	public final int p_ResolveLinks()
	{
		w = c_GelEmitter.m_XSize;
		h = c_GelEmitter.m_YSize;
		super.p_ResolveLinks();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel ge)
	{
		c_GelRect er = bb_std_lang.as(c_GelRect.class, ge);
		
		// The hotspot is measured as a fraction before resizing. For example, hx 10 on w 20 gives
		// 0.5, so a new w of 40 puts hx at 20.
		float px = er.m_hx/er.m_w;
		float py = er.m_hy/er.m_h;
		
		if(preserveAspect){
			// With preserveAspect set, the emitter height is ignored and the height follows the
			// width. For example, w 10 and h 5 resized to w 40 gives h 20.
			float aspect = er.m_h/er.m_w;
			er.m_w = w;
			er.m_h = w*aspect;
			er.m_hx = w*px;
			er.m_hy = er.m_h*py;
		}else{
			er.m_w = w;
			er.m_h = h;
			er.m_hx = w*px;
			er.m_hy = h*py;
		}
		return 0;
	}
}
