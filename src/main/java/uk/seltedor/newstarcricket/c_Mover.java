/*
 * Moves the gel it is attached to on each update by a velocity that drag damps and a constant
 * acceleration then pushes. p_Parse reads the five motion values from the parsed phrase into a
 * pooled object and adds it to the current doodad gel. p_ImprintInstance copies those values onto
 * the object held in m_instance.
 */
package uk.seltedor.newstarcricket;

class c_Mover extends c_Doodad
{
	static c_Mover m__pool;
	float m_drag;
	float m_xVel;
	float m_yVel;
	float m_xAcc;
	float m_yAcc;
	public c_Mover()
	{
		super();
		m_drag = 0.0f;
		m_xVel = 0.0f;
		m_yVel = 0.0f;
		m_xAcc = 0.0f;
		m_yAcc = 0.0f;
	}
	public final c_Mover m_Mover_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public c_Instantiatable p__Fact()
	{
		return (new c_Mover()).m_Mover_new();
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Mover t_mov = (c_Mover)bb_std_lang.as(c_Mover.class,this.m_instance);
		t_mov.m_drag = this.m_drag;
		t_mov.m_xVel = this.m_xVel;
		t_mov.m_yVel = this.m_yVel;
		t_mov.m_xAcc = this.m_xAcc;
		t_mov.m_yAcc = this.m_yAcc;
		return 0;
	}
	public int p_Parse(String t_word)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Mover t_obj = c_Instance47.m_Allocate();
		t_obj.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_obj);
		c_Phrase t_phr = c_Phrase.m_parsed.p_PopTupleContents();
		t_obj.m_xVel = t_phr.p_PopFloat(0.0f);
		t_obj.m_yVel = t_phr.p_PopFloat(0.0f);
		// Drag defaults to 1.0, so leaving it out keeps velocity undamped. The phrase is read in
		// the order xVel, yVel, drag, xAcc, yAcc.
		t_obj.m_drag = t_phr.p_PopFloat(1.0f);
		t_obj.m_xAcc = t_phr.p_PopFloat(0.0f);
		t_obj.m_yAcc = t_phr.p_PopFloat(0.0f);
		t_obj.p_ParseCaveats();
		t_phr.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		// Position moves by the old velocity before drag and acceleration apply. For example,
		// velocity 4, drag 0.5 and acceleration 1 move the gel 4 now and leave velocity 3 for the
		// next update.
		t_ge.m_trans.m_x += m_xVel;
		t_ge.m_trans.m_y += m_yVel;
		m_xVel *= m_drag;
		m_yVel *= m_drag;
		m_xVel += m_xAcc;
		m_yVel += m_yAcc;
		return 0;
	}
}
