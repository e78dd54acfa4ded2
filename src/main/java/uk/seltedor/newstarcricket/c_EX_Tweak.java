/*
 * Parses "twk(" followed by two comma-separated arguments and a closing bracket from the shared
 * phrase line. It looks up the tweak value they name and returns a matching expression node.
 * Float, string and float-range tweaks each map to one node type. Colour tweaks may take a
 * one-letter channel suffix after a dot to pick a single component.
 */
package uk.seltedor.newstarcricket;

// EX_Tweak just parses from the file and then makes a corresponding
// temp float/string/col etc.
//

class c_EX_Tweak extends c_EX_NonInstantiated {

		static c_EX_Tweak m__pool;
	public c_EX_Tweak() {
		super();
	}
	public final c_EX_Tweak m_EX_Tweak_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public c_Instantiatable p__Pool() {
		return c_EX_Tweak.m__pool;
	}
	static c_EX_Tweak m_inst;
	public c_Instantiatable p__Fact() {
		return new c_EX_Tweak().m_EX_Tweak_new();
	}
	public final c_Expression p_Make() {
		c_Phrase.m_toke += this.p_token().length();
		int start = c_Phrase.m_toke;
		// Both searches start at the cursor. For "twk(speed,2.5)", start is on 's', end is on the
		// comma and finish is on ')', giving "speed" and "2.5".
		int end = c_Phrase.m_Find(',',c_Phrase.m_toke);
		int finish = c_Phrase.m_Find(')',c_Phrase.m_toke);
		
		// Get the tweak variable that we are modifying, pick appropriate thing to make based on type
		c_TweakValue value = c_TweakValue.m_Get(bb_std_lang.fromCharsRange(c_Phrase.m_line,start,end),bb_std_lang.fromCharsRange(c_Phrase.m_line,end + 1,finish));
		// The cursor moves past ')' so that a colour suffix, if there is one, is read from the
		// very next character.
		c_Phrase.m_toke = finish + 1;
		c_TweakValueFloat f = bb_std_lang.as(c_TweakValueFloat.class, value);
		if (f != null) {
		    return (new c_EX_TempFloatTweak()).m_EX_TempFloatTweak_new(f);
		}
		c_TweakValueColour c = bb_std_lang.as(c_TweakValueColour.class, value);
		if (c != null) {
		    // either no suffix (whole colour) or a single .r/.g/.b/.a component
		    if (c_Phrase.m_toke + 1 < bb_std_lang.length(c_Phrase.m_line) && c_Phrase.m_line[c_Phrase.m_toke] == 46) {
		        // The check above needs both the dot and the letter after it to be inside the line
		        // before the dot is stepped over.
		        c_Phrase.m_toke += 1;
		        
		        int comp = c_Phrase.m_line[c_Phrase.m_toke];
		        
		        // The suffix letter is consumed even if it matches no channel; in that case the
		        // whole-colour node below is returned.
		        c_Phrase.m_toke += 1;
		        
		        // 114 = r, 103 = g, 98 = b, 97 = a
		        if (comp == 114) {
		            // just the red component
		            return (new c_EX_ColourTweakR()).m_EX_ColourTweakR_new(c);
		        }
		        
		        if (comp == 103) {
		            return (new c_EX_ColourTweakG()).m_EX_ColourTweakG_new(c);
		        }
		        if (comp == 98) {
		            return (new c_EX_ColourTweakB()).m_EX_ColourTweakB_new(c);
		        }
		        if (comp == 97) {
		            return (new c_EX_ColourTweakA()).m_EX_ColourTweakA_new(c);
		        }

		    }
		    
		    
		    // Reached when there is no suffix, or when the suffix letter is not r, g, b or a.
		    return (new c_EX_TempColourTweak()).m_EX_TempColourTweak_new(c);
		}
		c_TweakValueString s = bb_std_lang.as(c_TweakValueString.class, value);
		if (s != null) {
		    return (new c_EX_TempStringTweak()).m_EX_TempStringTweak_new(s);
		}
		c_TweakValueFloatRange fr = bb_std_lang.as(c_TweakValueFloatRange.class, value);
		if (fr != null) {
		    // Range tweaks come from a pooled node, and the value is stored on its field directly.
		    c_EX_FloatTweakRange range = c_Instance173.m_Allocate();
		    range.m_tvfr = fr;
		    return range;
		}
		
		// Any other tweak type yields null, with the cursor already past the bracket.
		return null;
	}
	public final boolean p_Complete() {
		return true;
	}
	public final String p_token() {
		return "twk(";
	}
}
