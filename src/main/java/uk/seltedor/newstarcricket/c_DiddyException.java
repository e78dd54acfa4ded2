/*
 * Exception holding a message, an optional cause, and short and full type names. The constructor
 * takes the full type from reflection, falling back to a fixed name, and takes the short type from
 * the text after the last dot. ToString gives "Type: message" and can append the chain of causes.
 */
package uk.seltedor.newstarcricket;

class c_DiddyException extends ThrowableObject {
	String m_message = "";
	ThrowableObject m_cause = null;
	String m_type = "";
	String m_fullType = "";

	public final String p_Message() {
		return this.m_message;
	}

	public final void p_Message2(String t_m) {
		this.m_message = t_m;
	}

	public final ThrowableObject p_Cause() {
		return this.m_cause;
	}

	public final void p_Cause2(ThrowableObject t_c) {
		this.m_cause = t_c;
		// A self-cause is dropped so ToString's chain cannot point back at this object. The
		// constructor stores its cause without this check.
		if (this.m_cause == this) {
			this.m_cause = null;
		}
	}

	public final String p_Type() {
		return this.m_type;
	}

	public final String p_FullType() {
		return this.m_fullType;
	}

	public final String p_ToString(boolean t_recurse) {
		String t_s = this.m_type + ": " + this.m_message;
		if (t_recurse) {
			// At most 10 causes are listed, so a cycle among causes still ends.
			int t_tr = 10;
			ThrowableObject t_e = this.m_cause;
			while (t_e != null && t_tr > 0) {
				if (bb_std_lang.as(c_DiddyException.class, t_e) != null) {
					t_s = t_s + ("\nCaused by " + bb_std_lang.as(c_DiddyException.class, t_e).m_type + ": " + bb_std_lang.as(c_DiddyException.class, t_e).m_message);
					t_e = bb_std_lang.as(c_DiddyException.class, t_e).m_cause;
					t_tr -= 1;
				} else {
					// The chain stops at the first cause that is not a c_DiddyException, since
					// only that class exposes type and message here.
					t_s = t_s + "\nCaused by a non-Diddy exception.";
					t_e = null;
				}
			}
		}
		return t_s;
	}

	public final c_DiddyException m_DiddyException_new(String t_message, ThrowableObject t_cause) {
		this.m_message = t_message;
		this.m_cause = t_cause;
		c_ClassInfo t_ci = bb_reflection.g_GetClass2(this);
		if (t_ci != null) {
			this.m_fullType = t_ci.p_Name();
		} else {
			this.m_fullType = "diddy.exception.DiddyException";
		}
		if (this.m_fullType.indexOf(".", 0) != -1) {
			// Example: "a.b.Foo" has its last dot at index 3, so slicing from 4 gives "Foo".
			this.m_type = bb_std_lang.slice(this.m_fullType, this.m_fullType.lastIndexOf(".") + 1);
		} else {
			this.m_type = this.m_fullType;
		}
		return this;
	}
}
