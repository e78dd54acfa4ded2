package uk.seltedor.newstarcricket;

/**
 * A pair of floats, such as the point inside a rectangle that was last clicked, as fractions of its
 * width and height.
 */
class c_Vector2D{
	float m_x=0.0f;
	float m_y=0.0f;
	/**
	 * Sets both fields and returns this, so a vector is made in one line as new
	 * c_Vector2D().m_Vector2D_new(x, y).
	 */
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
