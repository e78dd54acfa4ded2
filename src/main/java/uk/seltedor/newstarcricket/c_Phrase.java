/*
 * Turns one script line into a list of expressions and lets callers take them off the front as
 * typed parameters. ParseFromBuffer loads the line into the static cursor fields. ParseLine then
 * calls ParseExpression until the cursor reaches m_length, and reruns collapse passes until
 * nothing changes, closing unmatched '(' and forcing completion along the way. All parsing shares
 * these static fields and the one m_parsed list. The Pop methods stop at a tuple marker.
 */
package uk.seltedor.newstarcricket;

class c_Phrase extends c_PooledList {
	static int m_flags;
	static int m_stringAsBoolConvention;
	static c_EX_Tuple m_emptyTuple;
	static c_Phrase m__pool;
	public final c_Phrase m_Phrase_new() {
		super.m_PooledList_new();
		return this;
	}
	static c_Phrase m_parsed;
	static c_StringMap14 m_words;
	static int m_toke;
	static int[] m_line;
	static int m_length;
	static boolean m_multiPhrase;
	static boolean m_phraseChanged;
	/**
	 * Countdown read by MakeTuple2: ParseLine starts it at 1 for multi-phrase lines and 0
	 * otherwise, then decrements it after each expression, so only an expression parsed while it
	 * is 1 builds a tuple.
	 */
	static int m_makeTuple;
	static int m_nestDepth;
	/**
	 * Skips spaces and tabs, then adds either a fresh expression made from a matched word (a null
	 * Make adds nothing) or an unquoted temporary expression. Only whitespace is skipped here, so
	 * moving m_toke past the token rests on the called code, and ParseLine's iteration cap reports
	 * a lack of progress.
	 */
	public static int m_ParseExpression() {
		do {
			if (!((c_Phrase.m_toke < c_Phrase.m_length) && (c_Phrase.m_line[c_Phrase.m_toke] == 32 || c_Phrase.m_line[c_Phrase.m_toke] == 9))) {
				break;
			}
			c_Phrase.m_toke += 1;
		} while(true);
		c_Expression t_foundword = c_Phrase.m_words.p_GetMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
		if (t_foundword != null) {
			c_Expression t_newE = t_foundword.p_Make();
			if (t_newE != null) {
				c_Phrase.m_parsed.p_AddLast3(t_newE);
			}
			return 1;
		}
		c_Phrase.m_parsed.p_AddLast3(c_EX_TempExp.m_MakeNoQuotes());
		return 1;
	}
	/**
	 * True when each of the next t_howmany nodes exists and is Complete. Running off the end of
	 * the list gives false and zero gives true; with two nodes ahead and t_howmany 3 the result is
	 * false. The Behind variant walks backwards the same way.
	 */
	public static boolean m_CompleteExpressionsAhead(c_PooledNode2 t_n,int t_howmany) {
		if (t_howmany == 0) {
			return true;
		}
		c_PooledNode2 t_here = t_n.p_NextNode();
		while (t_howmany > 0) {
			t_howmany -= 1;
			if (!((t_here != null))) {
				return false;
			}
			if (!t_here.p_Value().p_Complete()) {
				return false;
			}
			t_here = t_here.p_NextNode();
		}
		return true;
	}
	public static boolean m_CompleteExpressionsBehind(c_PooledNode2 t_n,int t_howmany) {
		if (t_howmany == 0) {
			return true;
		}
		c_PooledNode2 t_here = t_n.p_PrevNode();
		while (t_howmany > 0) {
			t_howmany -= 1;
			if (!((t_here != null))) {
				return false;
			}
			if (!t_here.p_Value().p_Complete()) {
				return false;
			}
			t_here = t_here.p_PrevNode();
		}
		return true;
	}
	/**
	 * Each collapse pass walks the list through Collapse, which returns the node to continue from,
	 * and passes repeat while m_phraseChanged is set. The tokenizing count carries over, so both
	 * phases share one 1000 limit.
	 */
	public static int m_ParseLine(boolean t_multiphrase) {
		c_Phrase.m_parsed.p_Clear();
		c_Phrase.m_multiPhrase = t_multiphrase;
		if (t_multiphrase) {
			c_Phrase.m_makeTuple = 1;
		} else {
			c_Phrase.m_makeTuple = 0;
		}
		int t_parseIterations = 0;
		do {
			if (!(c_Phrase.m_toke < c_Phrase.m_length)) {
				break;
			}
			c_Phrase.m_ParseExpression();
			// Example: a multi-phrase line starts at 1, so the first expression sees MakeTuple2
			// true and the value then drops to 0. A RequestTuple call stores 2, which drops to 1
			// here, so the next expression sees true.
			c_Phrase.m_makeTuple -= 1;
			t_parseIterations += 1;
			if (t_parseIterations > 1000) {
				c_Language.m_ParseError("Expression parser failed to reach the end of a line.");
			}
		} while(true);
		c_Phrase.m_phraseChanged = true;
		do {
			if (!(c_Phrase.m_phraseChanged)) {
				break;
			}
			c_Phrase.m_phraseChanged = false;
			c_PooledNode2 t_p = c_Phrase.m_parsed.p_FirstNode();
			c_Phrase.m_nestDepth = 0;
			c_PooledNode2 t_n = null;
			boolean t_evaluate = true;
			do {
				if (!((t_p) != null)) {
					break;
				}
				t_n = t_p.p_Value().p_Collapse(t_p);
				// once a collapsed node is incomplete, completeness is no longer checked
				if (t_n != null && !(t_evaluate && t_n.p_Value().p_Complete())) {
					t_evaluate = false;
				}
				t_p = t_n;
			} while(true);
			// A positive depth left after a pass means unclosed '('. One close bracket is appended
			// per level (two for depth 2), and the pass reruns to collapse them.
			if (c_Phrase.m_nestDepth > 0) {
				c_Language.m_ParseError("Unmatched open brace '('. Attempting to recover by appending ')'...");
				while (c_Phrase.m_nestDepth > 0) {
					c_Phrase.m_parsed.p_AddLast3(c_EX_CloseBracket.m_inst);
					c_Phrase.m_phraseChanged = true;
					c_Phrase.m_nestDepth -= 1;
				}
			}
			// Forcing runs only after a pass that changed nothing yet left some node incomplete.
			// ForceComplete returns the next node to visit, and the outer loop then checks
			// m_phraseChanged again.
			if (!c_Phrase.m_phraseChanged && !t_evaluate) {
				c_PooledNode2 t_tp = c_Phrase.m_parsed.p_FirstNode();
				c_Phrase.m_nestDepth = 0;
				while ((t_tp) != null) {
					if (t_tp.p_Value().p_Complete()) {
						t_tp = t_tp.p_NextNode();
					} else {
						t_tp = t_tp.p_Value().p_ForceComplete(t_tp);
					}
				}
			}
			t_parseIterations += 1;
			if (t_parseIterations > 1000) {
				c_Language.m_ParseError("Expression parser failed to complete phrase.");
			}
		} while(true);
		return 0;
	}
	/**
	 * A null gel falls back to the doodad gel. The buffer moves to its next line only after
	 * parsing, and the returned list is the shared m_parsed, which the next parse clears.
	 */
	public static c_Phrase m_ParseFromBuffer(c_Gel t_gel,int t_flags) {
		c_Phrase.m_flags = t_flags;
		if (t_gel == null) {
			c_EX_CurrentGel.m_currentGel = c_SceneFactory.m_gelForDoodads;
			t_gel = c_EX_CurrentGel.m_currentGel;
		} else {
			c_EX_CurrentGel.m_currentGel = t_gel;
		}
		c_Phrase t_p = c_Phrase.m_parsed;
		if (t_p != null) {
			t_p.p_Clear();
		}
		c_ParseBuffer.m_ExpandLine2(true);
		c_Phrase.m_line = c_ParseBuffer.m_activeBuff;
		c_Phrase.m_toke = c_ParseBuffer.m_parse;
		c_Phrase.m_length = c_ParseBuffer.m_endparse;
		c_Phrase.m_ParseLine(true);
		c_ParseBuffer.m_NextLine();
		return c_Phrase.m_parsed;
	}
	public final c_Expression p_GetParameter() {
		if (this.p_IsEmpty()) {
			return null;
		}
		c_Expression t_nextParam = this.p_First();
		if (t_nextParam == c_EX_TupleMarker.m_inst) {
			return null;
		}
		if (t_nextParam.p_Defined()) {
			return t_nextParam;
		}
		return null;
	}
	/**
	 * Removes the front node even when its value is undefined, in which case t_ifNone is returned;
	 * a defined value comes back through Retain. The tuple marker is never removed.
	 */
	public final c_Expression p_PopParameter(c_Expression t_ifNone) {
		if (this.p_IsEmpty()) {
			return t_ifNone;
		}
		c_Expression t_nextParam = this.p_First();
		if (t_nextParam == c_EX_TupleMarker.m_inst) {
			return t_ifNone;
		}
		this.p_FirstNode().p_Remove();
		if (t_nextParam.p_Defined()) {
			return t_nextParam.p_Retain();
		}
		return t_ifNone;
	}
	/**
	 * The previous node is fetched before each unlink so the backward walk survives removal. The
	 * emptied list then goes to the base Shelve.
	 */
	public final int p_Shelve() {
		c_PooledNode2 t_n = this.p_LastNode();
		do {
			if (!((t_n) != null)) {
				break;
			}
			t_n.p_Value().p_Shelve();
			c_PooledNode2 t_d = t_n;
			t_n = t_n.p_PrevNode();
			t_d.p_Remove();
		} while(true);
		super.p_Shelve();
		return 0;
	}
	/**
	 * Nulls the tuple's contents before shelving the tuple so that the detached contents go to the
	 * caller. A non-tuple front gives null and leaves the list untouched.
	 */
	public final c_Phrase p_PopTupleContents() {
		c_EX_Tuple t_t = bb_std_lang.as(c_EX_Tuple.class, this.p_GetParameter());
		if (t_t != null) {
			this.p_PopParameter(null);
			c_Phrase t_contents = t_t.m_contents;
			t_t.m_contents = null;
			t_t.p_Shelve();
			return t_contents;
		}
		return null;
	}
	/**
	 * Like PopParameter but without Retain, so the typed Pop methods below can shelve the value
	 * right after converting it.
	 */
	public final c_Expression p_PopTempParameter(c_Expression t_ifNone) {
		if (this.p_IsEmpty()) {
			return t_ifNone;
		}
		c_Expression t_nextParam = this.p_First();
		if (t_nextParam == c_EX_TupleMarker.m_inst) {
			return t_ifNone;
		}
		this.p_FirstNode().p_Remove();
		if (t_nextParam.p_Defined()) {
			return t_nextParam;
		}
		return t_ifNone;
	}
	public final boolean p_PopBool(boolean t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = t_nextParam.p_AsBool();
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	public final float p_PopFloat(float t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = t_nextParam.p_AsFloat();
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	public final String p_PopString(String t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = t_nextParam.p_AsString();
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	/**
	 * The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
	 */
	public final int p_PopInt(int t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = (int)t_nextParam.p_AsFloat();
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	public final c_GColour p_PopColour(c_GColour t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = (new c_GColour()).m_GColour_new4(t_nextParam.p_AsColour());
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	public final c_GImage p_PopImage(c_GImage t_ifNone) {
		c_Expression t_nextParam = this.p_PopTempParameter(null);
		if (t_nextParam != null) {
			t_ifNone = t_nextParam.p_AsImage();
			t_nextParam.p_Shelve();
		}
		return t_ifNone;
	}
	public final int p_Count() {
		c_PooledNode2 t_n = this.p_FirstNode();
		int t_c = 0;
		while (((t_n) != null)) {
			t_c += 1;
			t_n = t_n.p_NextNode();
		}
		return t_c;
	}
	public final c_EX_Tuple p_PopTuple() {
		c_EX_Tuple t_t = bb_std_lang.as(c_EX_Tuple.class, this.p_GetParameter());
		if (t_t != null) {
			this.p_PopParameter(null);
			return t_t;
		}
		return c_Phrase.m_emptyTuple;
	}
	public static int m_RequestTuple() {
		c_Phrase.m_makeTuple = 2;
		return 0;
	}
	public static boolean m_MakeTuple2() {
		return c_Phrase.m_makeTuple == 1;
	}
	/**
	 * Returns the first index from t_start holding t_c, or m_length if there is none. t_start is
	 * read before any bounds check, so it must index m_line.
	 */
	public static int m_Find(int t_c,int t_start) {
		int t_end = t_start;
		while (c_Phrase.m_line[t_end] != t_c) {
			t_end += 1;
			if (!(t_end < c_Phrase.m_length)) {
				break;
			}
		}
		return t_end;
	}
	/**
	 * Consumes R, G, B, A as bits 1, 2, 4, 8 and r, g, b, a as bits 16, 32, 64, 128, stopping with
	 * m_toke on the first other character. For example "RGa" gives 1 + 2 + 128 = 131, and a
	 * repeated letter sets the same bit again.
	 */
	public static int m_ParseRGBArgbaMask() {
		int t_mask = 0;
		do {
			if (!(c_Phrase.m_toke < c_Phrase.m_length)) {
				break;
			}
			int t_c = c_Phrase.m_line[c_Phrase.m_toke];
			if (t_c == 82) {
				t_mask |= 1;
			} else {
				if (t_c == 71) {
					t_mask |= 2;
				} else {
					if (t_c == 66) {
						t_mask |= 4;
					} else {
						if (t_c == 65) {
							t_mask |= 8;
						} else {
							if (t_c == 114) {
								t_mask |= 16;
							} else {
								if (t_c == 103) {
									t_mask |= 32;
								} else {
									if (t_c == 98) {
										t_mask |= 64;
									} else {
										if (t_c == 97) {
											t_mask |= 128;
										} else {
											break;
										}
									}
								}
							}
						}
					}
				}
			}
			c_Phrase.m_toke += 1;
		} while(true);
		return t_mask;
	}
	public final c_Instantiatable p__Pool() {
		return c_Phrase.m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return (new c_Phrase()).m_Phrase_new();
	}
}
