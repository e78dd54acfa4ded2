/*
 * Holds a list of outcome weights from which p_PlayBall2 draws one index at random.
 */
package uk.seltedor.newstarcricket;

class c_PlayerSim
{
	float[] m_chances;
	c_PlayerSim() {
		m_chances = bb_std_lang.emptyFloatArray;
	}
	public final c_PlayerSim m_PlayerSim_new() {
		return this;
	}
	// Picks an outcome index at random, weighted by m_chances
	public final int p_PlayBall2() {
		float t_chance = 0.0f;
		for (int t_i = 0; t_i <= bb_std_lang.length(m_chances) - 1; t_i = t_i + 1) {
			t_chance += m_chances[t_i];
		}
		// Scales the random draw by total/10000000, so with weights {1,3} and a draw mapping to
		// 2.5 the walk passes index 0 (leaving 1.5) and returns 1.
		float t_r = (float)(bb_various.g_Rand(10000000)) * t_chance / 10000000.0f;
		for (int t_i2 = 0; t_i2 <= bb_std_lang.length(m_chances) - 1; t_i2 = t_i2 + 1) {
			if (t_r < m_chances[t_i2]) {
				return t_i2;
			}
			t_r -= m_chances[t_i2];
		}
		// Reached only when the walk never lands; an empty array gives -1.
		return bb_std_lang.length(m_chances) - 1;
	}
}
