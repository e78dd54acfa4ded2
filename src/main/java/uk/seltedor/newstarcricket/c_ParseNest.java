package uk.seltedor.newstarcricket;

class c_ParseNest extends c_SceneFactory implements c_BufferParsable
{
	public final c_ParseNest m_ParseNest_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String t_word )
	{
		c_ParseBranch.m_PendingBranch = null;
		
		c_GelEmbed t_embed;
		c_GelDrawCached t_caches;
	
		// The first char of the word, '{' or '}', picks the branch.
		char t_bracketchar = t_word.charAt(0);
	
		int t_chr,t_id; // character ahead
		boolean t_taggedWithId;
		
		if ( t_bracketchar == '{' ) {
	
			// A doubled brace marks the tagged form; the next char is a digit slot, so "{{3"
			// selects tagged gel 3.
			t_chr = c_ParseBuffer.m_NextCharOnSourceLine();
			
			// switch to named gel.
			
			t_taggedWithId = false;
			
			if ( t_chr == '{' ) {
				t_taggedWithId = true;
				t_chr = c_ParseBuffer.m_NextCharOnSourceLine();
			}
			
			t_id = t_chr - 48;
			// Out-of-range digits keep the current gel for doodads.
			if ( t_id>=0 && t_id<bb_std_lang.length(c_SceneFactory.m_taggedGels) ) {
				m_gelForDoodads = m_taggedGels[t_id];
			}
			
			// Parent and origin pushes here must balance with the pops in the '}' branch.
			m_PushParent( m_gelForDoodads );
			
			// embedded and cached gels get an absolute origin.
			
			t_embed = bb_std_lang.as(c_GelEmbed.class, m_gelForDoodads);
			t_caches = bb_std_lang.as(c_GelDrawCached.class, m_gelForDoodads);
			// Only embeds, cached gels and gels opened with a doubled '{' push an origin; any
			// other '{' pushes only the parent.
			if ( t_embed != null ) {
				//default embed size is entire physical screen in legacy mode.
				m_PushOriginAbsolute( 0, 0, c_VirtualDisplay.m_Display.m_device_ss_LeftEdge, c_VirtualDisplay.m_Display.m_device_ss_TopEdge, c_VirtualDisplay.m_Display.m_device_ss_LeftEdge + c_VirtualDisplay.m_Display.m_device_ss_Width, c_VirtualDisplay.m_Display.m_device_ss_TopEdge + c_VirtualDisplay.m_Display.m_device_ss_Height, 0 );
			} else if ( t_caches != null ) {
				m_PushOriginAbsolute( 0, 0, 0, 0, t_caches.m_subSurfaceArray.m_cellVirtualWidth, t_caches.m_subSurfaceArray.m_cellVirtualHeight, 0 );
			} else if ( t_taggedWithId ) {
				// record our world position and use this as the root for our child elements, rather than embedding.
				c_GMatrix t_myMatrix = m_gelForDoodads.p_Bake();
				m_workTrans.p_GetLocal( m_origin[m_originstack], t_myMatrix );
				
				float t_x = m_workTrans.m_x;
				float t_y = m_workTrans.m_y;
				
				// scaled extents of the gel relative to its handle
				float t_left = m_workTrans.m_si * -m_gelForDoodads.m_hx;
				float t_top = m_workTrans.m_sj * -m_gelForDoodads.m_hy;
				float t_right = m_workTrans.m_si * ( m_gelForDoodads.p_Width() - m_gelForDoodads.m_hx );
				float t_bottom = m_workTrans.m_sj * ( m_gelForDoodads.p_Height() - m_gelForDoodads.m_hy );
				
				// coordinates may no longer be 'real' if we enter here rotated.
				// the gel itself will appear rotated, it's just the coordinates here that are unknown.
				m_PushOrigin(t_x, t_y, t_left, t_top, t_right, t_bottom, m_workTrans.m_angle);
			}

		} else if ( t_bracketchar == '}' ) {
	
			// step back to gel before last.
			t_chr = c_ParseBuffer.m_NextCharOnSourceLine();
	
			// A doubled '}' pops the origin pushed by a tagged '{{'.
			if ( t_chr == '}' ) {
				m_PopOrigin();
				t_chr = c_ParseBuffer.m_NextCharOnSourceLine();
			}
	
			// skip whitespace before checking for a template.
			c_ParseBuffer.m_Trim();
	
			// we sometimes get here with top of stack being a template. in these
			// cases,
			// we want to detach the template from its parent to prevent being
			// drawn, but
			// still be able to attach / use it for scripted placement and
			// motivation.
	
			if ( c_ParseBuffer.m_CompareAt("Template") == 0 ) {
				m_rootStack[m_rootStackTop].p_SetParent( null ); // breaks link
																	// with
																	// parent,
																	// but we'll
																	// round out
																	// stack
																	// anyway.
			}
	
			m_PopParent();
	
			// The char after the brace(s) is a digit slot that stores this gel for a later '{n'.
			t_id = t_chr - 48;
	
			if ( t_id>=0 && t_id<bb_std_lang.length(m_taggedGels) ) {
				m_taggedGels[t_id] = m_gelForDoodads;
			}
	
			t_embed = bb_std_lang.as(c_GelEmbed.class, m_gelForDoodads);
			t_caches = bb_std_lang.as(c_GelDrawCached.class, m_gelForDoodads);
			// Matches the absolute origin pushed for embeds and cached gels on entry.
			if( t_embed != null || t_caches != null) {
				m_PopOrigin();
			}
	
		}
		
		c_ParseBuffer.m_NextLine();
		return 0;
	}
	

	
}
