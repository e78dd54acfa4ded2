/*
 * Declares what a drawable attached to a region must supply: its size, its colour and alpha, and
 * drawing from vertices, a matrix or three points.
 */
package uk.seltedor.newstarcricket;

interface c_SpineRenderObject{
	int p_width();
	int p_height();
	void p_StateRequirements(int[] t_buf);
	void p_Draw3(float[] t_vertices);
	void p_Draw4(c_GMatrix t_matrix);
	void p_Draw5(float t_x0,float t_y0,float t_x1,float t_y1,float t_x2,float t_y2);
	void p_SetColourAndAlpha(float t_r,float t_g,float t_b,float t_a);
}
