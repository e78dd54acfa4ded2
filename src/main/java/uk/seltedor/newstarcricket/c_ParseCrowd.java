/*
 * Turns a crowd command into a crowd gel placed in the scene being built. The position, label size
 * and optional size parameter are evaluated and converted into the space of the current origin.
 * The gel is then parented under the top of the root stack and added to the loading screen's
 * content. It is also stored as the target for later doodad commands, and is hidden if the parsed
 * line asked for that.
 */
package uk.seltedor.newstarcricket;

class c_ParseCrowd extends c_SceneFactory implements c_BufferParsable
{
	public final c_ParseCrowd m_ParseCrowd_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	final public c_GelCrowd p_Configure5( String[] t_params )
	{
		// The angle is reset first, so no rotation from an earlier command carries into this
		// crowd.
		m_workTrans.p_SetAngle( 0.0f );
		m_workTrans.m_x = c_MathUtils.m_EvalFloat2( t_params[0], 0 );
		m_workTrans.m_y = c_MathUtils.m_EvalFloat2( t_params[1], 0 );
		
		float t_labelw = c_MathUtils.m_EvalFloat2( t_params[2], 0 );
		float t_labelh = c_MathUtils.m_EvalFloat2( t_params[3], 0 );
		
		// This converts the script position into the frame of the origin on top of the origin
		// stack.
		m_workTrans.p_InvConcat( m_origin[m_originstack] );
		
		c_GelCrowd t_crowd = c_Instance204.m_Allocate();
		t_crowd.m_trans.p_Clone2( m_workTrans );
		t_crowd.m_w = t_labelw;
		t_crowd.m_h = t_labelh;
		t_crowd.m_sx = 0.0f;
		t_crowd.m_sy = 0.0f;
		t_crowd.m_tx = 1;
		t_crowd.m_ty = 1;
		
		// The fifth parameter is optional; with only four values, the size defaults to 1.
		if ( bb_std_lang.length(t_params) > 4 ) {
			t_crowd.m_size = (int)c_MathUtils.m_EvalFloat2( t_params[4], 0 );
		} else {
			t_crowd.m_size = 1;
		}
		
		t_crowd.p_SetParent( m_rootStack[m_rootStackTop] );
		c_GScreen.m_loading.m_content.p_AddLast5( t_crowd );
		
		// Later nested or doodad commands act on this crowd until another gel replaces it.
		m_gelForDoodads = t_crowd;
		
		return t_crowd;
	}
	
	@Override
	public final int p_Parse( String t_word )
	{
		String[] t_params = c_Language.m_ParseParamsFromBuffer(4,3,",");
		
		c_GelCrowd t_crowd = p_Configure5(t_params);
		
		if ( c_Language.m_got_hide ) {
			t_crowd.p_Hide();
		}
		
		return 0;
	}

	public c_ParseCrowd()
	{
	}
}
