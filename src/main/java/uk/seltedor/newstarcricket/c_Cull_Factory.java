/*
 * Parses a cull tuple of x, y, width, height and colour into a cull gel under the current root,
 * then appends it to the loading screen's content.
 */
package uk.seltedor.newstarcricket;

class c_Cull_Factory extends c_SceneFactory implements c_BufferParsable
{
	int	fmt	= 0;
	
	public final c_Cull_Factory m_Cull_Factory_new( int t_f )
	{
		super.m_SceneFactory_new();
		fmt = t_f;
		return this;
	}
	public final c_Cull_Factory init2()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse( String t_word )
	{
		c_Phrase.m_ParseFromBuffer( null, 0 );
		c_Phrase o = c_Phrase.m_parsed.p_PopTupleContents();
		m_workTrans.p_SetIdentity();
		m_workTrans.m_x = o.p_PopFloat( 0 );
		m_workTrans.m_y = o.p_PopFloat( 0 );
		float width = o.p_PopFloat( 0 );
		float height = o.p_PopFloat( 0 );

		// format 1 gives the far corner instead of the size
		if( fmt == 1 )
		{
			// For example, an x of 10 and a far corner x of 50 give a width of 40.
			width -= m_workTrans.m_x;
			height -= m_workTrans.m_y;
		}
		// The position is made relative to the current origin before the gel copies it.
		m_workTrans.p_InvConcat( m_origin[ m_originstack ] );

		c_GelCull gel = c_Instance34.m_Allocate();
		gel.m_trans.p_Clone2( m_workTrans );
		gel.m_w = width;
		gel.m_h = height;
		gel.m_colour = o.p_PopColour( null );
		gel.p_SetParent( m_rootStack[ m_rootStackTop ] );
		gel.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5( gel );
		m_SetGelForDoodads( gel );

		o.p_Shelve();
		return 0;
	}
}
