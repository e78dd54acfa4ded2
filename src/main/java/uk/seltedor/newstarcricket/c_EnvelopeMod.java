/*
 * Maps an input value, read from the modifier it is based on, through an eleven-point piecewise
 * linear envelope into the output range, then adds that result to the base value (type 0) or
 * scales the base by it as a percentage (type 1). A debug panel shows the points, and dragging a
 * point's marker sideways edits it through p_TakeOver and p_HandleTouch, which share static drag
 * state. p_SaveString writes the settings as one text line.
 */
package uk.seltedor.newstarcricket;

class c_EnvelopeMod extends c_LinearMod {
    int m_type = 0;
    // Envelope samples as percentages of the output range, at eleven evenly spaced input points
    float[] m_points = new float[11];
    static c_GTemplate m_panelTemplate;
    /**
     * Drag state is static, so it is shared by every envelope; p_TakeOver sets it and
     * p_HandleTouch reads it.
     */
    static int m_lastTouchX;
    static int m_pointToDrag;

    public final c_EnvelopeMod m_EnvelopeMod_new() {
        super.m_LinearMod_new();
        return this;
    }

    /**
     * Must run before any p_Show, which clones this template for each envelope's panel.
     */
    public static int m_Setup(c_GScreen screen) {
        m_panelTemplate = c_GTemplate.m_CreateDurable(screen, "EB", 0, 0);
        return 0;
    }

    @Override
    public final float p_Modify(float baseValue) {
        float value = this.m_basedOn.p_ModifiedValue();
        if (value < this.m_inputStart) {
            if (!this.m_clampLow) {
                return baseValue;
            }

            value = this.m_inputStart;
        }

        if (value > this.m_inputEnd) {
            if (!this.m_clampHigh) {
                return baseValue;
            }

            value = this.m_inputEnd;
        }

        // Example: an input range of 0 to 50 and a value of 23 give position 4.6, so segment 4 and
        // fraction 0.6, blending points 4 and 5.
        float position = (value - this.m_inputStart) * 10.0F / (this.m_inputEnd - this.m_inputStart);
        int segment = (int)position;
        float fraction = position - (float)segment;
        // Segment 10 only arises when the value equals m_inputEnd; it has no following point, so
        // points[10] is used alone instead of reading past the array.
        if (segment == 10) {
            value = bb_functions.g_Lerp(this.m_outputStart, this.m_outputEnd, this.m_points[10] / 100.0F);
        } else {
            value = bb_functions.g_Lerp(this.m_outputStart, this.m_outputEnd, bb_functions.g_Lerp(this.m_points[segment], this.m_points[segment + 1], fraction) / 100.0F);
        }

        if (c_TweakValue.m_logging) {
            bb_std_lang.print(this.m_name + " modifier type: " + String.valueOf(this.m_type));
        }

        if (this.m_type == 0) {
            if (c_TweakValue.m_logging) {
                bb_std_lang.print("Additive Modifier: " + String.valueOf(value));
            }

            return baseValue + value;
        } else {
            if (this.m_type == 1) {
                if (c_TweakValue.m_logging) {
                    bb_std_lang.print("Multiplicative Modifier: " + String.valueOf(value));
                }

                // Here the value acts as a percentage: a base of 80 with a value of 150 gives 120.
                baseValue *= value;
                baseValue /= 100.0F;
                return baseValue;
            }

            // Any other type yields 0 rather than the base value.
            return 0.0F;
        }
    }

    @Override
    public final c_GGadget p_Show() {
        if (this.m_display == null) {
            this.m_display = m_panelTemplate.p_CloneDurable();
        }

        super.p_Show();
        float outputRange = this.m_outputEnd - this.m_outputStart;
        float inputRange = this.m_inputEnd - this.m_inputStart;
        // Each point owns three consecutive elements from 19: input label, marker, output label,
        // so point 10 ends at element 51. The marker's x is the percentage times 4.
        int element = 19;

        for(int i = 0; i <= 10; ++i) {
            this.m_display.p_SetElementText(element + 2, String.valueOf((int)(this.m_points[i] * outputRange / 100.0F + this.m_outputStart)));
            this.m_display.p_SetElementText(element, String.valueOf((int)((float)i * inputRange / 10.0F + this.m_inputStart)));
            this.m_display.p_SetElementX(element + 1, this.m_points[i] * 4.0F);
            element += 3;
        }

        return this.m_display;
    }

    @Override
    public final boolean p_OnTap(boolean held) {
        held = super.p_OnTap(held);
        if (this.m_minimised) {
        }

        return held;
    }

    @Override
    public final int p_TakeOver() {
        if (this.m_minimised) {
            return 0;
        } else {
            for(int i = 0; i <= 10; ++i) {
                // i*3+20 is the marker element for point i in p_Show's layout.
                if (this.m_display.p_MouseOverElement(i * 3 + 20) != 0) {
                    c_DebugPanel.m_TouchOverride = this;
                    m_lastTouchX = c_GUIInterface.m_Get().p_GetTouchPosition().m_x;
                    m_pointToDrag = i;
                    return 0;
                }
            }

            return 0;
        }
    }

    @Override
    public final boolean p_HandleTouch() {
        if (bb_touch.g_GTouchDown2(0, 1)) {
            int touchX = c_GUIInterface.m_Get().p_GetTouchPosition().m_x;
            // Each pixel of horizontal movement shifts the point by 0.1 percent, so 30 pixels to
            // the right adds 3 before clamping to 0..100.
            this.m_points[m_pointToDrag] += (float)(touchX - m_lastTouchX) * 0.1F;
            this.m_points[m_pointToDrag] = bb_math2.g_Clamp2(this.m_points[m_pointToDrag], 0.0F, 100.0F);
            m_lastTouchX = touchX;
            this.p_Show();
            return true;
        } else {
            // Once the touch ends, the override is cleared and dragging stops.
            c_DebugPanel.m_TouchOverride = null;
            return false;
        }
    }

    @Override
    public final String p_SaveString() {
        // Both clamps give "HRLR"; with no clamps the field stays empty.
        String clampFlags = "";
        if (this.m_clampHigh) {
            clampFlags = clampFlags + "HR";
        }

        if (this.m_clampLow) {
            clampFlags = clampFlags + "LR";
        }

        String line = "";
        if (this.m_type == 0) {
            line = "   EnvelopeBuff:(";
        } else if (this.m_type == 1) {
            line = "   EnvelopeMult:(";
        }

        line = line + this.m_name + this.p_VersionString() + "," + this.m_inputname + "," + String.valueOf(this.m_inputStart) + "," + String.valueOf(this.m_inputEnd) + "," + this.m_outputname + "," + String.valueOf(this.m_outputStart) + "," + String.valueOf(this.m_outputEnd) + "," + clampFlags;

        for(int i = 0; i <= 10; ++i) {
            // Points are written as whole percentages, so fractional drag steps are not saved.
            line = line + "," + String.valueOf((int)this.m_points[i]);
        }

        line = line + ") TT:" + this.m_ToolTip;
        return line;
    }

    @Override
    public final int p_SetFrom(c_TweakValue tweakValue) {
        bb_std_lang.print("Cloning Buffs not supported.");
        return 0;
    }
}
