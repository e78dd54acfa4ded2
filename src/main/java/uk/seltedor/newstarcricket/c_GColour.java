/*
 * Holds a colour as red, green and blue on a 0 to 255 scale, alpha on 0 to 1, and four 0 to 1 mix
 * factors that decide how far this colour multiplies into another instead of replacing it. Colours
 * are read from hex text (a String or an int array of character codes), written back as 16 hex
 * digits, copied, interpolated, desaturated and combined. p_Mix and p_InvMix apply the mix
 * factors, and the static m_dissolve is a shared factor that p_Dissolve applies to alpha.
 */
package uk.seltedor.newstarcricket;

class c_GColour {
    /**
     * Per-channel mix weights, normally 0 to 1; the sum of all four selects the replace,
     * full-multiply or partial path in p_Mix, p_InvMix and c_GColourStack.p_PushMix.
     */
    float m_rMix;
    float m_gMix;
    float m_bMix;
    float m_aMix;
    
    /**
     * Colour channels; r, g and b are on a 0 to 255 scale, while m_a is on a 0 to 1 scale.
     */
    float m_r;
    float m_g;
    float m_b;
    float m_a;
    
    /**
     * Defaults to opaque white with no mixing, so p_Mix with a fresh colour simply replaces the
     * target.
     */
    c_GColour() {
        m_rMix = 0;
        m_gMix = 0;
        m_bMix = 0;
        m_aMix = 0;
        m_r = 255;
        m_g = 255;
        m_b = 255;
        m_a = 1.0f;
    }
    
    /**
     * Reads "[#]RRGGBB[AA[RMGMBMAM]]", with each pair computed as first digit times 16 plus second
     * digit. For example, digits 8 and 0 give 128. The mix factors are cleared first, so they stay
     * 0 unless all 16 digits are present. The method always returns 0.
     */
    public final int p_SetFromString(String t_col) {
        m_rMix = 0.0f;
        m_gMix = 0.0f;
        m_bMix = 0.0f;
        m_aMix = 0.0f;
        int t_off = 0;
        // 35 is the character code of '#', and a leading '#' shifts every digit index by one.
        if ((t_col.length() > 0) && (t_col.charAt(0) == 35)){
            t_off = 1;
        }
        // Text with fewer than six digits resets the colour to opaque white instead of reading
        // partial values.
        if (t_col.length() < t_off + 6) {
            m_r = 255.0f;
            m_g = 255.0f;
            m_b = 255.0f;
            m_a = 1.0f;
            return 0;
        } else {
            // Only r, g and b are read at this point; with exactly six digits, alpha is set to 1
            // below.
            m_r = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off));
            m_r = m_r * 16;
            m_r = m_r + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 1));
            m_g = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 2));
            m_g = m_g * 16;
            m_g = m_g + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 3));
            m_b = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 4));
            m_b = m_b * 16;
            m_b = m_b + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 5));
            
            if (t_col.length() < t_off + 8) {
                m_a = 1.0f;
                return 0;
            } else {
                // Alpha and the mix pairs are divided by 255, so "FF" gives 1.0 and "80" gives
                // about 0.502.
                m_a = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 6));
                m_a = m_a * 16;
                m_a = m_a + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 7));
                m_a = m_a / 255;
                // With 8 to 15 digits, the trailing digits are ignored and the mix factors keep
                // the 0 set at the top.
                if (t_col.length() < t_off + 16) {
                    return 0;
                } else {
                    m_rMix = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 8));
                    m_rMix = m_rMix * 16;
                    m_rMix = m_rMix + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 9));
                    m_rMix = m_rMix / 255;
                    
                    m_gMix = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 10));
                    m_gMix = m_gMix * 16;
                    m_gMix = m_gMix + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 11));
                    m_gMix = m_gMix / 255;
                    
                    m_bMix = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 12));
                    m_bMix = m_bMix * 16;
                    m_bMix = m_bMix + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 13));
                    m_bMix = m_bMix / 255;
                    
                    m_aMix = c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 14));
                    m_aMix = m_aMix * 16;
                    m_aMix = m_aMix + c_StringUtils.m_CharHexToDecimal(t_col.charAt(t_off + 15));
                    m_aMix = m_aMix / 255;
                    return 0;       
                }                     
            }
        }
    }
    
    /**
     * Initialises this instance from hex text through p_SetFromString and returns it, so it can be
     * chained after new.
     */
    public final c_GColour m_GColour_new(String t_hexcode) {
        p_SetFromString(t_hexcode);
        return this;
    }
    
    /**
     * Same format and defaults as p_SetFromString, but it reads character codes from t_col
     * starting at t_first. t_last acts as an exclusive end, so six digits need t_last of at least
     * t_first + t_off + 6.
     */
    public final int p_SetFromChars(int[] t_col, int t_first, int t_last) {
        m_rMix = 0.0f;
        m_gMix = 0.0f;
        m_bMix = 0.0f;
        m_aMix = 0.0f;
        int t_off = 0;
        // The '#' check needs at least one element in range before it reads t_col[t_first].
        if ((t_last - t_first > 0) && (t_col[t_first] == 35)) {
            t_off = 1;
        }
        if (t_last < t_first + t_off + 6) {
            m_r = 255.0f;
            m_g = 255.0f;
            m_b = 255.0f;
            m_a = 1.0f;
            return 0;
        } else {
            m_r = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off]);
            m_r = m_r * 16;
            m_r = m_r + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 1]);
            m_g = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 2]);
            m_g = m_g * 16;
            m_g = m_g + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 3]);
            m_b = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 4]);
            m_b = m_b * 16;
            m_b = m_b + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 5]);
            
            // For example, with t_first 10 and a '#', alpha is read only when t_last is at least
            // 19.
            if (t_last < t_first + 8 + t_off) {
                m_a = 1.0f;
                return 0;
            } else {
                m_a = c_StringUtils.m_CharHexToDecimal(t_col[t_off + t_first + 6]);
                m_a = m_a * 16;
                m_a = m_a + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 7]);
                m_a = m_a / 255;
                if (t_last < t_first + 16 + t_off) {
                    return 0;
                } else {
                    m_rMix = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 8]);
                    m_rMix = m_rMix * 16;
                    m_rMix = m_rMix + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 9]);
                    m_rMix = m_rMix / 255;
                    
                    m_gMix = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 10]);
                    m_gMix = m_gMix * 16;
                    m_gMix = m_gMix + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 11]);
                    m_gMix = m_gMix / 255;
                    
                    m_bMix = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 12]);
                    m_bMix = m_bMix * 16;
                    m_bMix = m_bMix + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 13]);
                    m_bMix = m_bMix / 255;
                    
                    m_aMix = c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 14]);
                    m_aMix = m_aMix * 16;
                    m_aMix = m_aMix + c_StringUtils.m_CharHexToDecimal(t_col[t_first + t_off + 15]);
                    m_aMix = m_aMix / 255;
                    return 0;        
                }         
            }
        }
    }
    
    /**
     * Initialises from a slice of character codes through p_SetFromChars and returns this
     * instance.
     */
    public final c_GColour m_GColour_new2(int[] t_chars, int t_first, int t_last) {
        p_SetFromChars(t_chars, t_first, t_last);
        return this;
    }
    
    /**
     * Sets only the colour and alpha; the mix factors keep whatever values they already had.
     */
    public final c_GColour m_GColour_new3(float t_r, float t_g, float t_b, float t_a) {
        m_r = t_r;
        m_g = t_g;
        m_b = t_b;
        m_a = t_a;
        return this;
    }
    
    /**
     * Copies all eight values from t_from, mix factors included, and returns this instance for
     * chaining.
     */
    public final c_GColour m_GColour_new4(c_GColour t_from) {
        m_r = t_from.m_r;
        m_g = t_from.m_g;
        m_b = t_from.m_b;
        m_a = t_from.m_a;
        
        m_rMix = t_from.m_rMix;
        m_gMix = t_from.m_gMix;
        m_bMix = t_from.m_bMix;
        m_aMix = t_from.m_aMix;
        return this;
    }
    
    /**
     * Produces exactly 16 uppercase hex digits without '#', in the order RRGGBBAAand then the four
     * mix pairs, which p_SetFromString can read back. Channels are truncated to int and only their
     * low 8 bits are kept.
     */
    public final String p_ToString2() {
        String t_text = "";
        // The cast binds before the shift and the shift before the mask, so this is the high
        // nibble. For example, 200 gives 12, which prints as 'C'.
        t_text += "0123456789ABCDEF".charAt((int) m_r >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt((int) m_r & 15);
        t_text += "0123456789ABCDEF".charAt((int) m_g >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt((int) m_g & 15);
        t_text += "0123456789ABCDEF".charAt((int) m_b >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt((int) m_b & 15);
        
        // The 0 to 1 values are scaled by 255 and truncated, so an alpha of 0.5 becomes 127,
        // written "7F", and reads back as about 0.498.
        int t_tempA = (int) (m_a * 255);
        t_text += "0123456789ABCDEF".charAt(t_tempA >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt(t_tempA & 15);
        
        t_tempA = (int) (m_rMix * 255);
        t_text += "0123456789ABCDEF".charAt(t_tempA >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt(t_tempA & 15);
        
        t_tempA = (int) (m_gMix * 255);
        t_text += "0123456789ABCDEF".charAt(t_tempA >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt(t_tempA & 15);
        
        t_tempA = (int) (m_bMix * 255);
        t_text += "0123456789ABCDEF".charAt(t_tempA >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt(t_tempA & 15);
        
        t_tempA = (int) (m_aMix * 255);
        t_text += "0123456789ABCDEF".charAt(t_tempA >> 4 & 15);
        t_text += "0123456789ABCDEF".charAt(t_tempA & 15);
    
        return t_text;
    }
    
    /**
     * Copies all eight values from t_from into this instance, in the same way as m_GColour_new4,
     * but returns 0 instead of the instance.
     */
    public final int p_Clone4(c_GColour t_from) {
        m_r = t_from.m_r;
        m_g = t_from.m_g;
        m_b = t_from.m_b;
        m_a = t_from.m_a;
        
        m_rMix = t_from.m_rMix;
        m_gMix = t_from.m_gMix;
        m_bMix = t_from.m_bMix;
        m_aMix = t_from.m_aMix;
        return 0;
    }
    
    /**
     * Matches exact, case-sensitive names and returns six hex digits in the form that
     * p_SetFromString accepts. Any other name yields an empty string, which p_SetFromString turns
     * into opaque white.
     */
    public static String m_HexFromName(String t_nme) {
        if (t_nme.compareTo("black") == 0) {
            return "000000";
        }
        if (t_nme.compareTo("white") == 0) {
            return "A0A0A0";
        }
        if (t_nme.compareTo("navy") == 0) {
            return "000099";
        }
        if (t_nme.compareTo("red") == 0) {
            return "FF0000";
        }
        if (t_nme.compareTo("blue") == 0) {
            return "0000CC";
        }
        if (t_nme.compareTo("claret") == 0) {
            return "993333";
        }
        if (t_nme.compareTo("green") == 0) {
            return "009900";
        }
        if (t_nme.compareTo("brown") == 0) {
            return "663300";
        }
        if (t_nme.compareTo("purple") == 0) {
            return "800080";
        }
        if (t_nme.compareTo("yellow") == 0) {
            return "FFFF00";
        }
        if (t_nme.compareTo("lightblue") == 0) {
            return "9999FF";
        }
        if (t_nme.compareTo("gold") == 0) {
            return "FF7A00";
        }
        if (t_nme.compareTo("maroon") == 0) {
            return "990000";
        }
        if (t_nme.compareTo("pink") == 0) {
            return "FFC0CB";
        }
        if (t_nme.compareTo("orange") == 0) {
            return "FFA000";
        }
        if (t_nme.compareTo("teal") == 0) {
            return "008080";
        }
        return "";
    }
    
    /**
     * Weighted sum of the channels on the same 0 to 255 scale. White gives 255 × 0.9999, which is
     * about 254.97.
     */
    public final float p_Brightness() {
        return m_r * 0.2989f +  m_g * 0.5870f + m_b * 0.1140f;
    }
    
    /**
     * Combines each channel difference through bb_math2.g_Abs2, counts green twice and divides by
     * 4. For example, a difference of 40 in green alone gives 80 / 4 = 20.
     */
    public final float p_Distance(c_GColour t_from) {
        return (bb_math2.g_Abs2(m_r - t_from.m_r) + bb_math2.g_Abs2(m_g - t_from.m_g) * 2 + bb_math2.g_Abs2(m_b - t_from.m_b)) / 4;
    }
    
    /**
     * Interpolates colour and alpha from t_f towards t_t by t_amount using bb_functions.g_Lerp.
     * The mix factors of this instance are left unchanged.
     */
    public final int p_LerpCol(c_GColour t_f, c_GColour t_t, float t_amount) {
        m_r = bb_functions.g_Lerp(t_f.m_r, t_t.m_r, t_amount);
        m_g = bb_functions.g_Lerp(t_f.m_g, t_t.m_g, t_amount);
        m_b = bb_functions.g_Lerp(t_f.m_b, t_t.m_b, t_amount);
        m_a = bb_functions.g_Lerp(t_f.m_a, t_t.m_a, t_amount);
        return 0;
    }
    
    /**
     * Restores the constructor defaults: opaque white with all mix factors 0.
     */
    public final int p_SetIdentity() {
        m_r = 255;
        m_g = 255;
        m_b = 255;
        m_a = 1.0f;
        
        m_rMix = 0;
        m_gMix = 0;
        m_bMix = 0;
        m_aMix = 0;
        return 0;
    }
    
    static c_GColour m_White;
    /**
     * Shared factor that p_Dissolve multiplies into the alpha of every colour that calls it.
     */
    static float m_dissolve;
    
    /**
     * Copies the colour of t_from and scales its alpha by m_dissolve; the mix factors are left as
     * they were.
     */
    public final int p_Dissolve(c_GColour t_from) {
        m_r = t_from.m_r;
        m_g = t_from.m_g;
        m_b = t_from.m_b;
        m_a = t_from.m_a * m_dissolve;
        return 0;
    }
    
    /**
     * Sets all eight values in one call, with the colour on a 0 to 255 scale and alpha and the mix
     * factors on a 0 to 1 scale.
     */
    public final int p_Set21(float t_r, float t_g, float t_b, float t_a, float t_rm, float t_gm, float t_bm, float t_am) {
        m_r = t_r;
        m_g = t_g;
        m_b = t_b;
        m_a = t_a;
        m_rMix = t_rm;
        m_gMix = t_gm;
        m_bMix = t_bm;
        m_aMix = t_am;
        return 0;
    }
    
    /**
     * Like p_LerpCol, but it also interpolates the four mix factors.
     */
    public final void p_LerpColMix(c_GColour t_f, c_GColour t_t, float t_amount) {
        m_r = bb_functions.g_Lerp(t_f.m_r, t_t.m_r, t_amount);
        m_g = bb_functions.g_Lerp(t_f.m_g, t_t.m_g, t_amount);
        m_b = bb_functions.g_Lerp(t_f.m_b, t_t.m_b, t_amount);
        m_a = bb_functions.g_Lerp(t_f.m_a, t_t.m_a, t_amount);
        m_rMix = bb_functions.g_Lerp(t_f.m_rMix, t_t.m_rMix, t_amount);
        m_gMix = bb_functions.g_Lerp(t_f.m_gMix, t_t.m_gMix, t_amount);
        m_bMix = bb_functions.g_Lerp(t_f.m_bMix, t_t.m_bMix, t_amount);
        m_aMix = bb_functions.g_Lerp(t_f.m_aMix, t_t.m_aMix, t_amount);
    }
    
    /**
     * Blends t_src between a grey at its brightness (t_amt 0) and its own colour (t_amt 1). For
     * example, red (255,0,0) with t_amt 0.5 gives r about 165.6 and g = b about 38.1. Alpha is
     * copied unchanged.
     */
    public final int p_Saturate(c_GColour t_src, float t_amt) {
        float t_bright = t_src.p_Brightness() * (1 - t_amt);
        m_r = (t_src.m_r * t_amt) + t_bright;
        m_g = (t_src.m_g * t_amt) + t_bright;
        m_b = (t_src.m_b * t_amt) + t_bright;
        m_a = t_src.m_a;
        return 0;
    }
    
    /**
     * Combines t_with into this colour using t_with's own mix factors; a null argument leaves this
     * colour unchanged.
     */
    public final int p_Mix(c_GColour t_with) {
        if (t_with == null) {
            return 0;
        }
        // A sum of 0 means no multiplying, so t_with replaces the colour outright. The mix factors
        // of this instance are never changed here.
        float t_mixprop = t_with.m_rMix + t_with.m_gMix + t_with.m_bMix + t_with.m_aMix;
        if (t_mixprop == 0.0f) {
            m_r = t_with.m_r;
            m_g = t_with.m_g;
            m_b = t_with.m_b;
            m_a = t_with.m_a;
        } else {
            // The full-multiply path is taken when the factors sum to 4, as when all four are 1.
            // 0.003921569 is 1/255, so 128 times 255 gives back 128.
            if (t_mixprop == 4.0f) {
                m_r = (t_with.m_r * m_r) * 0.003921569f;
                m_g = (t_with.m_g * m_g) * 0.003921569f;
                m_b = (t_with.m_b * m_b) * 0.003921569f;
                m_a = t_with.m_a * m_a;
            } else {
                // Each channel moves from t_with's own value towards the product by that channel's
                // factor, so the factors may differ per channel.
                m_r = bb_functions.g_Lerp(t_with.m_r, (t_with.m_r * m_r) * 0.003921569f, t_with.m_rMix);
                m_g = bb_functions.g_Lerp(t_with.m_g, (t_with.m_g * m_g) * 0.003921569f, t_with.m_gMix);
                m_b = bb_functions.g_Lerp(t_with.m_b, (t_with.m_b * m_b) * 0.003921569f, t_with.m_bMix);
                m_a = bb_functions.g_Lerp(t_with.m_a, t_with.m_a * m_a, t_with.m_aMix);
            }
        }
        return 0;
    }
    
    /**
     * Mirror of p_Mix that uses this instance's mix factors and starts from its own colour,
     * multiplying t_with into it.
     */
    public final int p_InvMix(c_GColour t_with) {
        if (t_with == null) {
            return 0;
        }
        // With all factors 0, this colour is kept as it is rather than replaced.
        float t_mixprop = m_rMix + m_gMix + m_bMix + m_aMix;
        if (t_mixprop == 0.0f) {
            return 0;
        } else {
            if (t_mixprop == 4.0f) {
                m_r = (t_with.m_r * m_r) * 0.003921569f;
                m_g = (t_with.m_g * m_g) * 0.003921569f;
                m_b = (t_with.m_b * m_b) * 0.003921569f;
                m_a = t_with.m_a * m_a;
            } else {
                m_r = bb_functions.g_Lerp(m_r, (t_with.m_r * m_r) * 0.003921569f, m_rMix);
                m_g = bb_functions.g_Lerp(m_g, (t_with.m_g * m_g) * 0.003921569f, m_gMix);
                m_b = bb_functions.g_Lerp(m_b, (t_with.m_b * m_b) * 0.003921569f, m_bMix);
                m_a = bb_functions.g_Lerp(m_a, t_with.m_a * m_a, m_aMix);
            }
        }
        return 0;
    }
    
    /**
     * Returns 1 for the character codes of '0'–'9', 'A'–'F' and 'a'–'f', and 0 for anything else.
     */
    public static int m_ValidChar(int t_token) {
        if ((t_token >= 48 && t_token <= 57) || (t_token >= 65 && t_token <= 70) || (t_token >= 97 && t_token <= 102)) {
            return 1;
        } else {
            return 0;
        }
    }
    
    /**
     * Returns this instance unchanged, so it keeps the constructor defaults.
     */
    public final c_GColour m_GColour_new5() {
        return this;
    }
}
