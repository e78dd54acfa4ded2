package uk.seltedor.newstarcricket;

/**
 * "Set:(X=expression)": works the expression out while the script is parsed (m_EvalFloat, so
 * numbers, + - * /, @-variables, max/min/lerp; no precedence) and stores it in the one-letter
 * variable X, read back as "@X" by the same evaluator. An optional "@" before X is skipped.
 * "?" constants and macro parameters are expanded first.
 */
class c_ParseCalc implements c_BufferParsable {
	public final c_ParseCalc m_ParseCalc_new() {
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		c_ParseBuffer.m_ExpandLine2(true);
		int[] t_b = c_ParseBuffer.m_activeBuff;
		int t_end = c_ParseBuffer.m_endparse;
		int t_p = c_ParseBuffer.m_parse;
		// Finds the '(' after the word; the variable letter follows it.
		while (t_p < t_end && t_b[t_p] != 40) {
			t_p += 1;
		}
		t_p += 1;
		if (t_p < t_end && t_b[t_p] == 64) {
			t_p += 1;
		}
		// The letter's character code indexes m_SimpleVars directly, so "A" uses slot 65.
		int t_var = t_b[t_p];
		while (t_p < t_end && t_b[t_p] != 61) {
			t_p += 1;
		}
		int t_close = t_end;
		// Scans back for the last ')'; without one, the expression runs to the end of the line.
		while (t_close > t_p && t_b[t_close - 1] != 41) {
			t_close -= 1;
		}
		if (t_close > t_p) {
			t_close -= 1;
		} else {
			t_close = t_end;
		}
		c_MathUtils.m_SimpleVars[t_var] = c_MathUtils.m_EvalFloat(t_b, t_p + 1, t_close);
		// Skips any remainder of the source line.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
