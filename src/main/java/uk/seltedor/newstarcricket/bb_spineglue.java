package uk.seltedor.newstarcricket;

/**
 * Debug drawing and bounds of Spine polygons given as x,y pairs.
 */
class bb_spineglue{
	/**
	 * Draws the closed outline of the first t_count floats (all of them when t_count is -1).
	 */
	public static int g_SpineDrawLinePoly(float[] t_verts,int t_count,boolean t_snap){
		// A null array has length 0 here, so nothing is drawn.
		if(t_count==-1){
			t_count=bb_std_lang.length(t_verts);
		}
		for(int t_i=0;t_i+1<t_count;t_i=t_i+2){
			int t_j=t_i+2;
			// The last vertex joins back to vertex 0, closing the outline: with 6 floats the edges
			// run 0-2, 2-4 and 4-0. An odd trailing float is ignored.
			if(t_j+1>=t_count){
				t_j=0;
			}
			float t_x1=t_verts[t_i];
			float t_y1=t_verts[t_i+1];
			float t_x2=t_verts[t_j];
			float t_y2=t_verts[t_j+1];
			if(t_snap){
				// The int cast truncates toward zero, so -1.5 snaps to -1, not -2.
				t_x1=(float)((int)t_x1);
				t_y1=(float)((int)t_y1);
				t_x2=(float)((int)t_x2);
				t_y2=(float)((int)t_y2);
			}
			bb_graphics.g_DrawLine(t_x1,t_y1,t_x2,t_y2);
		}
		return 0;
	}
	/**
	 * Writes the box around the first t_count floats of t_verts into t_bb as four corners:
	 * (minX,minY), (maxX,minY), (maxX,maxY), (minX,maxY).
	 */
	public static int g_SpineGetPolyBounding(float[] t_verts,float[] t_bb,int t_count){
		// Needs at least two floats in t_verts and eight slots in t_bb.
		float t_minX=t_verts[0];
		float t_minY=t_verts[1];
		float t_maxX=t_minX;
		float t_maxY=t_minY;
		for(int t_i=2;t_i+1<t_count;t_i=t_i+2){
			float t_x=t_verts[t_i];
			float t_y=t_verts[t_i+1];
			if(t_x<t_minX){
				t_minX=t_x;
			}
			if(t_x>t_maxX){
				t_maxX=t_x;
			}
			if(t_y<t_minY){
				t_minY=t_y;
			}
			if(t_y>t_maxY){
				t_maxY=t_y;
			}
		}
		t_bb[0]=t_minX;
		t_bb[1]=t_minY;
		t_bb[2]=t_maxX;
		t_bb[3]=t_minY;
		t_bb[4]=t_maxX;
		t_bb[5]=t_maxY;
		t_bb[6]=t_minX;
		t_bb[7]=t_maxY;
		return 0;
	}
}
