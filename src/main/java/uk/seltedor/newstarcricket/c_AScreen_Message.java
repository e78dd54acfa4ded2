/*
 * Prepares a message screen from the shared settings in c_SetMessageScreen. m_SetUp logs the
 * request, picks a bar layout by m_bars and stores the title and body in Menu tweak values. It
 * hands the single-bar and multi-skill layouts to m_SetUpSkillBar or m_SetUpSkillBars. Those
 * helpers bind progress doodads to Player tweak values named after skills and label them with
 * locale text. m_DisableButtons is separate and disables the accept and decline gadgets.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_Message{
    /**
     * Looks up the accept and decline gadgets by name and disables both; always returns 0.
     */
    static public int m_DisableButtons(){
        c_GGadget t_btnAccept = c_GGadget.m_CreateDisposable3("AcceptButton", 0, 0);
        t_btnAccept.p_Disable();
        c_GGadget t_btnDecline = c_GGadget.m_CreateDisposable3("DeclineButton", 0, 0);
        t_btnDecline.p_Disable();
        return 0;
    }
    /**
     * The current GameScreen name is logged before anything is built. An m_bars of 0 or less shows
     * no bars. A value of 1 gives OneBar, filled in only when m_skill is non-empty. A value of 2
     * gives TwoBars with no further setup, and 3 or more gives SkillsDepletion, filled from the
     * m_skills flags.
     */
    static public int m_SetUp(String t_title, String t_msg){
        bb_std_lang.print("--------      MESSAGE: " + c_SetMessageScreen.m_GetScreen() + " title: " + t_title + " msg:" + t_msg);
        bb_std_lang.print("SCREEN: " + c_GShell.m_GetCurrent("GameScreen").m_name);
        c_GGadget t_bars = null;
        if(c_SetMessageScreen.m_bars > 0){
            if(c_SetMessageScreen.m_bars == 1){
                t_bars = c_GGadget.m_CreateDisposable3("OneBar", 0, 0);
                if(c_SetMessageScreen.m_skill.length() != 0){
                    m_SetUpSkillBar(t_bars);
                }
            }else if(c_SetMessageScreen.m_bars == 2){
                t_bars = c_GGadget.m_CreateDisposable3("TwoBars", 0, 0);
            }else if(c_SetMessageScreen.m_bars > 2){
                t_bars = c_GGadget.m_CreateDisposable3("SkillsDepletion", 0, 0);
                m_SetUpSkillBars(t_bars);
            }
            if(t_bars!=null){
                t_bars.p_Show();
            }
        }
        // The title and body go into tweak values rather than onto gadgets, so they are set
        // whether or not any bars were shown.
        c_TweakValueString.m_Set("Menu", "MessageTitle", t_title);
        c_TweakValueString.m_Set("Menu", "MessageBody", t_msg);
        return 0;
    }
    /**
     * Binds one bar to the skill named in c_SetMessageScreen.m_skill and returns the same gadget
     * it was given. The animator drives the raw skill value. The hook and lines-effect progress
     * bars both read the skill name plus _Displayed, so BatSkill feeds BatSkill_Displayed.
     */
    static public c_GGadget m_SetUpSkillBar(c_GGadget t_bar){
        c_GGadget t_tweak = t_bar.p_CreateDisposableSubGadget("BarHook", 0, 0);
        Class<c_AnimateProgress> animProgressClass=c_AnimateProgress.class;
        ((c_AnimateProgress)(bb_std_lang.as(animProgressClass,t_tweak.p_GetElementDoodadByRef(0, "BarAPDoodad")))).p_SetTweakValue("Player", c_SetMessageScreen.m_skill);
        c_ProgressBar t_pb = (c_ProgressBar)bb_std_lang.as(c_ProgressBar.class, t_tweak.p_GetElementDoodadByRef(0, "BarPBDoodad"));
        t_pb.p_SetSourceTweakValue("Player", c_SetMessageScreen.m_skill + "_Displayed");
        // The input scale is 60 here, the same as for the lines-effect bar below.
        t_pb.m_maxInput = 60.0f;
        t_tweak = t_bar.p_CreateDisposableSubGadget("BarLinesEffect", 0, 0);
        t_pb = (c_ProgressBar)bb_std_lang.as(c_ProgressBar.class, t_tweak.p_GetElementDoodadByIndex(0, 0));
        t_pb.p_SetSourceTweakValue("Player", c_SetMessageScreen.m_skill + "_Displayed");
        t_pb.m_maxInput = 60.0f;
        // A skill name matching none of the five checks leaves the label key empty.
        String t_txt = "";
        if(c_SetMessageScreen.m_skill.compareTo("BatSkill") == 0){
            t_txt = "SKILL_BATTING";
        }else if(c_SetMessageScreen.m_skill.compareTo("BowlSkill") == 0){
            t_txt = "SKILL_BOWLING";
        }else if(c_SetMessageScreen.m_skill.compareTo("FieldSkill") == 0){
            t_txt = "SKILL_CATCHING";
        }else if(c_SetMessageScreen.m_skill.compareTo("RunSkill") == 0){
            t_txt = "SKILL_RUNNING";
        }else if(c_SetMessageScreen.m_skill.compareTo("ThrowSkill") == 0){
            t_txt = "SKILL_THROWING";
        }
        String t_drop = "";
        // A non-zero drop is appended after a space, so 5 gives " 5". It is then reset to 0 so the
        // next message does not repeat it.
        if(c_SetMessageScreen.m_skillDrop != 0){
            t_drop = " " + String.valueOf(c_SetMessageScreen.m_skillDrop);
            c_SetMessageScreen.m_skillDrop = 0;
        }
        t_tweak = t_bar.p_CreateDisposableSubGadget("BarText", 0, 0);
        // Both text elements get the same label: the skill text plus any drop.
        t_tweak.p_SetElementText(0, bb_locale.g_GetLocaleText(t_txt) + t_drop);
        t_tweak.p_SetElementText(1, bb_locale.g_GetLocaleText(t_txt) + t_drop);
        return t_bar;
    }
    /**
     * Builds one row for each true flag in m_skills and returns at once if the content is null.
     * The normal title and text are hidden. For each set flag the SkillItem template is cloned,
     * and the clone is stacked inside SkillsScroll.
     */
    static public void m_SetUpSkillBars(c_GGadget t_content){
        if(t_content == null) {
            return;
        }
        c_GGadget t_title = c_GGadget.m_CreateDisposable3("MessageTitle", 0, 0);
        t_title.p_Hide();
        c_GGadget t_text = c_GGadget.m_CreateDisposable3("MessageText", 0, 0);
        t_text.p_Hide();
        c_GGadget t_itemTemplate = t_content.p_CreateDisposableSubGadget("SkillItem", 0, 0);
        c_GGadget t_itemParent = t_content.p_CreateDisposableSubGadget("SkillsScroll", 0, 0);
        boolean[] t_skills = c_SetMessageScreen.m_skills;
        String t_txt = "";
        String t_skill = "";
        c_GGadget t_lineTemplate;
        c_GGadget t_line;
        // Row spacing comes from the Message SkillBarHeight tweak. Only rows that are shown
        // advance t_lineY, so unset flags leave no gaps; a height of 30 with flags true, false,
        // true puts rows at 0 and 30.
        float t_lineHeight = c_TweakValueFloat.m_Get("Message", "SkillBarHeight").p_Output();
        int t_lineY = 0;
        for(int t_i = 0;t_i<=bb_std_lang.length(t_skills)-1;t_i = t_i+1){
            if(t_skills[t_i] == true){
                t_txt = "";
                t_skill = "";
                t_lineTemplate = t_itemTemplate.p_CloneDisposable();
                t_line = t_lineTemplate.p_CreateDisposableSubGadget("SkillItemBar", 0, 0);
                c_Gel t_lineAniRoot = t_line.m_root;
                // The flag index maps to a skill: 0 bat, 1 bowl, 2 run, 3 throw, 4 field. Any
                // higher index gets empty skill and label names.
                if(t_i == 0){
                    t_skill = "BatSkill";
                    t_txt = "SKILL_BATTING";
                }else if(t_i == 1){
                    t_skill = "BowlSkill";
                    t_txt = "SKILL_BOWLING";
                }else if(t_i == 2){
                    t_skill = "RunSkill";
                    t_txt = "SKILL_RUNNING";
                }else if(t_i == 3){
                    t_skill = "ThrowSkill";
                    t_txt = "SKILL_THROWING";
                }else if(t_i == 4){
                    t_skill = "FieldSkill";
                    t_txt = "SKILL_CATCHING";
                }else{
                    t_skill = "";
                    t_txt = "";
                }
                ((c_AnimateProgress)(bb_std_lang.as(c_AnimateProgress.class,
                t_lineAniRoot.p_GetDoodadByIndex(0)))).p_SetTweakValue("Player", t_skill);
                ((c_ProgressBar)bb_std_lang.as(c_ProgressBar.class, t_lineAniRoot.p_GetDoodadByIndex(1))).p_SetSourceTweakValue("Player", t_skill);
                t_line = t_lineTemplate.p_CreateDisposableSubGadget("SkillItemText", 0, 0);
                t_line.p_SetText(bb_locale.g_GetLocaleText(t_txt));
                // Each clone is moved under SkillsScroll, placed at the running y offset and
                // shown.
                t_lineTemplate.p_SetParent2(t_itemParent);
                t_lineTemplate.p_SetPosition2(0.0f, (float)t_lineY, true);
                t_lineTemplate.p_Show();
                // The offset is kept as an int, so a fractional height is truncated at each step;
                // a height of 30.5 gives rows at 0, 30 and 60.
                t_lineY = (int)((float)t_lineY + t_lineHeight);
            }
        }
    }
}
