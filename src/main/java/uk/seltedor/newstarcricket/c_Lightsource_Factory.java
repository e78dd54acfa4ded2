/*
 * Parses a light source entry: a direction tuple that defaults to (0, 0, 1) and is normalised. It
 * then precomputes a 256-entry illumination table for sampled surface normals, plus a copy with
 * the heading rows reversed, before adding the light to the screen.
 */
package uk.seltedor.newstarcricket;

class c_Lightsource_Factory extends c_SceneFactory implements c_BufferParsable {
	public final c_Lightsource_Factory m_Lightsource_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String t_word ) {
		final c_GelLightsource t_light = c_Instance11.m_Allocate();
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer( null,0 );
		t_p = t_p.p_PopTupleContents();
		t_light.m_direction.m_x = t_p.p_PopFloat( .0f );
		t_light.m_direction.m_y = t_p.p_PopFloat( .0f );
		t_light.m_direction.m_z = t_p.p_PopFloat( 1.0f );
		t_light.m_direction.p_Set39( t_light.m_direction.p_Normalize() );
		final c_Vec3 t_v = new c_Vec3().m_Vec3_new();
		t_light.m_lightmap = new c_IlluminationMap().m_IlluminationMap_new();
		// 16x16 grid of normals: low nibble is elevation, high nibble is heading
		for( int t_i = 0;t_i<=255;t_i = t_i+1 ) {
			final int t_j = t_i & 15;
			final int t_k = t_i>>4;
			// Elevation runs from -90 to 90 degrees in 12-degree steps. Heading starts at 135
			// degrees and advances 22.5 degrees per row.
			final float t_u = ((float)(t_j))*180.0f/15.0f-90.0f;
			final float t_v2 = ((float)(t_k))*360.0f/16.0f+135.0f;
			t_v.m_z = -(float)(Math.sin( (double)(t_u*bb_std_lang.D2R) ));
			final float t_r = (float)(Math.cos( (double)(t_u*bb_std_lang.D2R) ));
			t_v.m_x = (float)(Math.cos( (double)(t_v2*bb_std_lang.D2R) ))*t_r;
			t_v.m_y = (float)(Math.sin( (double)(t_v2*bb_std_lang.D2R) ))*t_r;
			// The dot product of the normal with the light direction is mapped onto a byte range:
			// a dot of 1 gives 1, 0 gives 128 and -1 gives 255.
			t_light.m_lightmap.m_lighting[t_i] = (int)(128.0f-t_v.p_Dot2( t_light.m_direction )*127.0f);
			// The flipped table keeps the low nibble and reverses the row, e.g. i = 17 (row 1,
			// column 1) lands at 240 - 16 + 1 = 225, which is row 14, column 1.
			t_light.m_lightmap.m_lighting_flipped[240-(t_i & 240)+t_j] = t_light.m_lightmap.m_lighting[t_i];
		}
		c_SceneFactory.m_AppendToScreen( t_light );
		t_p.p_Shelve();
		return 0;
	}
}
