/*
 * Plain data holder for an integer flag, two floats tagged AB and CD, and an x,y point.
 */
package uk.seltedor.newstarcricket;

class c_TInterceptPoint {
	int m_intercept;
	float m_intercept_AB;
	float m_intercept_CD;
	float m_x;
	float m_y;

	c_TInterceptPoint() {
		m_intercept = 0;
		m_intercept_AB = 0.0f;
		m_intercept_CD = 0.0f;
		m_x = 0.0f;
		m_y = 0.0f;
	}

	public final c_TInterceptPoint m_TInterceptPoint_new() {
		return this;
	}
}
