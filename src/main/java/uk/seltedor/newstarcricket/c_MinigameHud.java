/*
 * Controls the minigame HUD through static gadgets and tweak values. m_Init activates the HUD
 * screen and binds the score and life tweak values, which the life methods then change. Show,
 * hide, enable and disable only set the target alpha of a c_ConvergeCol doodad, on element 1 or on
 * the root.
 */
package uk.seltedor.newstarcricket;

class c_MinigameHud extends c_GScreen {

    static c_GGadget m_Hud;

    static c_MinigameHud m__pool;

    static c_TweakValueFloat m_lifeCount;

    static c_GGadget m_ScoreDisplay;

    static c_TweakValueFloat m_scoretwk;

    c_MinigameHud() {
    }

    public static int m_ShowScore() {
        m_ScoreDisplay.p_Show();
        return 0;
    }

    public static int m_HideScore() {
        m_ScoreDisplay.p_Hide();
        return 0;
    }

    public static int m_Show() {
        // Only the target alpha changes here, and element 1 must carry a c_ConvergeCol doodad for
        // the cast.
        bb_std_lang.as(c_ConvergeCol.class, m_Hud.m_graphicalElements.p_Get3(1).m_doodad).m_targetCol.m_a = 1.0f;
        return 0;
    }

    public static int m_Hide() {
        bb_std_lang.as(c_ConvergeCol.class, m_Hud.m_graphicalElements.p_Get3(1).m_doodad).m_targetCol.m_a = 0.0f;
        return 0;
    }

    public static int m_Init() {
        // This must run before the life methods, because until then m_lifeCount is null.
        c_GShell.m_SetActive("HUD", "minigamehud", false, true);
        m_scoretwk = c_TweakValueFloat.m_Get("Menu", "Score");
        m_lifeCount = c_TweakValueFloat.m_Get("Menu", "Lifecount");
        return 0;
    }

    public static int m_LoseLife() {
        // Lives stay between 0 and 3: losing a life at 0 or gaining one at 3 does nothing.
        if (m_lifeCount.m_value > 0.0f) {
            m_lifeCount.m_value -= 1.0f;
        }
        return 0;
    }

    public static int m_GainLife() {
        if (m_lifeCount.m_value < 3.0f) {
            m_lifeCount.m_value += 1.0f;
        }
        return 0;
    }

    public static int m_FillLives() {
        m_lifeCount.m_value = 3.0f;
        return 0;
    }

    public static int m_Enable() {
        bb_std_lang.as(c_ConvergeCol.class, m_Hud.m_root.m_doodad).m_targetCol.m_a = 1.0f;
        return 0;
    }

    public static int m_Disable() {
        bb_std_lang.as(c_ConvergeCol.class, m_Hud.m_root.m_doodad).m_targetCol.m_a = 0.0f;
        return 0;
    }

    public final c_MinigameHud m_MinigameHud_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return (new c_MinigameHud()).m_MinigameHud_new();
    }

    @Override
    public final c_Instantiatable p_Clone() {
        // The gadget fields are static, so each clone replaces the gadgets every caller sees, and
        // p_Shelve clears them for everyone.
        c_MinigameHud o = bb_std_lang.as(c_MinigameHud.class, super.p_Clone());
        o.m_ScoreDisplay = c_GGadget.m_CreateDurable(o, "ScoreDisplay", 0, 0);
        o.m_Hud = c_GGadget.m_CreateDurable(o, "HUD", 0, 0);
        return o;
    }

    @Override
    public final int p_Shelve() {
        this.m_ScoreDisplay = null;
        this.m_Hud = null;
        super.p_Shelve();
        return 0;
    }
}
