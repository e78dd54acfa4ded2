/*
 * Parses a variable name that follows a one-character prefix and resolves it to a pooled
 * c_EX_VarRef. When phrase flags 2, 4 or 8 are set, the name is declared in the current gel's
 * variable map as a float, colour or string. The current gel's map is then stored on the last
 * scope node, and the scopes are searched from last to first. If no scope holds the name, the
 * reference is shelved and null is returned.
 */
package uk.seltedor.newstarcricket;

class c_EX_VarDecl extends c_EX_NonInstantiated {
	static c_EX_VarDecl m__pool;
	public c_EX_VarDecl() {
		super();
	}
	public final c_EX_VarDecl m_EX_VarDecl_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_VarDecl.m__pool;
	}
	static c_EX_VarDecl m_inst;
	static c_List9 m_currentVars;
	public final c_Instantiatable p__Fact() {
		return new c_EX_VarDecl().m_EX_VarDecl_new();
	}
	public final c_Expression p_Make() {
		final int s = c_Phrase.m_toke;
		// Steps over the prefix character; the name starts just after it.
		c_Phrase.m_toke += 1;
		for (;;) {
			if (!(c_Phrase.m_toke < bb_std_lang.length(c_Phrase.m_line))) {
				break;
			}
			final int i = c_Phrase.m_line[c_Phrase.m_toke];
			// Accepts ASCII digits, letters and underscore. If the prefix is followed by "my_var2
			// = 1", the scan stops at the space and the name is "my_var2".
			if (i >= 48 && i <= 57 || i >= 65 && i <= 90 || i >= 97 && i <= 122 || i == 95) {
				c_Phrase.m_toke += 1;
			} else {
				break;
			}
		}
		final String vname = bb_std_lang.fromCharsRange(c_Phrase.m_line,s + 1,c_Phrase.m_toke);
		c_EX_VarRef fac = c_Instance191.m_Allocate();
		// Each flag creates the gel's map on first need. If several flags are set, each stores
		// under the same name in the order float, colour, string, and the last one becomes the
		// reference.
		if ((c_Phrase.m_flags & 2) != 0) {
			if (c_EX_CurrentGel.m_currentGel.m_variables == null) {
				c_EX_CurrentGel.m_currentGel.m_variables = (new c_StringMap14()).m_StringMap_new();
			}
			final c_EX_VarFloat newFloat = c_Instance192.m_Allocate();
			newFloat.m_value = 0.0f;
			c_EX_CurrentGel.m_currentGel.m_variables.p_Set20(vname,(c_Expression)newFloat);
			fac.m_ref = newFloat;
		}
		if ((c_Phrase.m_flags & 4) != 0) {
			if (c_EX_CurrentGel.m_currentGel.m_variables == null) {
				c_EX_CurrentGel.m_currentGel.m_variables = (new c_StringMap14()).m_StringMap_new();
			}
			c_EX_VarCol newColour = c_Instance193.m_Allocate();
			newColour.m_value.p_Set21(255.0f,255.0f,255.0f,1.0f,0.0f,0.0f,0.0f,0.0f);
			c_EX_CurrentGel.m_currentGel.m_variables.p_Set20(vname,(c_Expression)newColour);
			fac.m_ref = newColour;
		}
		if ((c_Phrase.m_flags & 8) != 0) {
			if (c_EX_CurrentGel.m_currentGel.m_variables == null) {
				c_EX_CurrentGel.m_currentGel.m_variables = (new c_StringMap14()).m_StringMap_new();
			}
			c_EX_VarString newString = c_Instance194.m_Allocate();
			// New string variables start empty and new floats start at 0.
			newString.m_value = "";
			c_EX_CurrentGel.m_currentGel.m_variables.p_Set20(vname,(c_Expression)newString);
			fac.m_ref = newString;
		}
		// Requires m_currentVars to have at least one node. The current gel's map, which may still
		// be null, is stored on the last node so it is searched first.
		c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue3(c_EX_CurrentGel.m_currentGel.m_variables);
		// search the variable scopes from innermost outwards
		for (c_Node28 n = c_EX_VarDecl.m_currentVars.p_LastNode(),prev;n != null && fac.m_ref == null;n = prev) {
			// If a declaration already set the reference, the loop never runs. Otherwise a scope
			// with a null map is skipped, and the search stops at the first match.
			final c_StringMap14 vars = n.p_Value();
			if (vars != null) {
				fac.m_ref = vars.p_Get(vname);
			}
			prev = n.p_PrevNode();
		}
		// An undeclared name that no scope knows yields null.
		if (fac.m_ref == null) {
			fac.p_Shelve();
			fac = null;
		}
		return fac;
	}
}
