/*
 * Shows running commentary on one horse during a race by picking a localised line from its current
 * place and how many places it moved since the last check. The constructor builds the text gadget,
 * reads the selected-horse tweak and schedules the first check. p_Start2 must then set the horse
 * before p_Update runs, because p_Update reads the horse's fields directly. Each p_Update call
 * does nothing until the scheduled time passes; it then picks a text, stores the current place for
 * the next comparison and reschedules. When no case matches, the gadget keeps its last line.
 */
package uk.seltedor.newstarcricket;

class c_HorseRaceCommentaryEngine{
    /**
     * Clock time in milliseconds, taken from diddy.systemMillisecs, at or after which p_Update
     * next acts.
     */
    int m_nextUpdate=0;
    /**
     * Tweak whose float value, truncated to int, is the horse number put into each commentary
     * line.
     */
    c_TweakValueFloat m_twk_selectedHorse=null;
    c_THorse m_myHorse=null;

    c_GGadget m_textGadget=null;
    /**
     * Place the horse held at the last check; -1 means no check has run yet.
     */
    int m_prevPosition=0;
    /**
     * Sets the opening line at once and delays the first check by 1650 ms, so the opening text
     * stays up until a check replaces it.
     */
    public final c_HorseRaceCommentaryEngine m_HorseRaceCommentaryEngine_new(){
        m_textGadget=c_GGadget.m_CreateDurable3("CommentaryText",0,0);
        m_textGadget.p_SetText(bb_locale.g_GetLocaleText("HORSERACING_01"));
        m_twk_selectedHorse=c_TweakValueFloat.m_Get("HorseRacing","SelectedHorse");
        m_nextUpdate=diddy.systemMillisecs()+1650;
        m_prevPosition=-1;
        return this;
    }
    /**
     * Only stores the horse; call it before the first p_Update, which reads m_myHorse's place
     * fields.
     */
    public final void p_Start2(c_THorse t_myHorse){
        m_myHorse=t_myHorse;
    }
    /**
     * Can be called repeatedly: nothing happens until the clock reaches m_nextUpdate, so a check
     * happens at most about every 1650 ms.
     */
    public final void p_Update(){
        if(m_nextUpdate<=diddy.systemMillisecs()){
            // The cast truncates, so a tweak value of 3.7 shows as horse 3.
            int t_id=(int)m_twk_selectedHorse.m_value;
            // A positive m_raceposition takes the finished branch: first place and places two to
            // six get different lines, and any other place leaves the text unchanged.
            if(m_myHorse.m_raceposition>0){
                int t_2=m_myHorse.m_currentPosition;
                if(t_2==1){
                    // Keys 5, 6, 3, 4 and 2 are given the token "$Num" and the rest "$num"; keep
                    // each spelling as it is, because the replace looks for that exact token in
                    // the locale string.
                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_5"),"$Num",String.valueOf(t_id)));
                }else{
                    if(t_2==2 || t_2==3 || t_2==4 || t_2==5 || t_2==6){
                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_22"),"$num",String.valueOf(t_id)));
                    }
                }
                // Race finished: push the next update far into the future
                m_nextUpdate=diddy.systemMillisecs()+99999;
            }else{
                // Positive when the horse has moved up since the last update; zero when no
                // position has been seen yet
                int t_posChange=m_prevPosition==-1 ? 0 : m_prevPosition-m_myHorse.m_currentPosition;
                // Lost three to five places, for example previous 2 and now 6 gives 2 - 6 = -4;
                // only current places 3 to 6 get a line.
                if(t_posChange==-5 || t_posChange==-4 || t_posChange==-3){
                    int t_3=m_myHorse.m_currentPosition;
                    if(t_3==6 || t_3==5){
                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_17"),"$num",String.valueOf(t_id)));
                    }else{
                        if(t_3==4 || t_3==3){
                            m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_07"),"$num",String.valueOf(t_id)));
                        }
                    }
                }else{
                    // Lost exactly two places; places 6 and 4 share HORSERACING_6, while 5 and 3
                    // each get their own line.
                    if(t_posChange==-2){
                        int t_4=m_myHorse.m_currentPosition;
                        if(t_4==6){
                            m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_6"),"$Num",String.valueOf(t_id)));
                        }else{
                            if(t_4==5){
                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_15"),"$num",String.valueOf(t_id)));
                            }else{
                                if(t_4==4){
                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_6"),"$Num",String.valueOf(t_id)));
                                }else{
                                    if(t_4==3){
                                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_id)));
                                    }
                                }
                            }
                        }
                    }else{
                        // Lost one place: place 6 has its own line, places 3 to 5 share one, and
                        // place 2 reuses HORSERACING_16 from the lost-two case.
                        if(t_posChange==-1){
                            int t_5=m_myHorse.m_currentPosition;
                            if(t_5==6){
                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_3"),"$Num",String.valueOf(t_id)));
                            }else{
                                if(t_5==5 || t_5==4 || t_5==3){
                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_09"),"$num",String.valueOf(t_id)));
                                }else{
                                    if(t_5==2){
                                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_16"),"$num",String.valueOf(t_id)));
                                    }
                                }
                            }
                        }else{
                            // No change, which includes the first check after construction; every
                            // place from 1 to 6 has a line, with 3 and 4 sharing one.
                            if(t_posChange==0){
                                int t_6=m_myHorse.m_currentPosition;
                                if(t_6==6){
                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_08"),"$num",String.valueOf(t_id)));
                                }else{
                                    if(t_6==5){
                                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_id)));
                                    }else{
                                        if(t_6==4 || t_6==3){
                                            m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_14"),"$num",String.valueOf(t_id)));
                                        }else{
                                            if(t_6==2){
                                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_13"),"$num",String.valueOf(t_id)));
                                            }else{
                                                if(t_6==1){
                                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_19"),"$num",String.valueOf(t_id)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Gained one place, for example previous 4 and now 3 gives +1;
                                // places 2 and 1 get the same lines here as in the gained-two and
                                // gained-three-plus cases.
                                if(t_posChange==1){
                                    int t_7=m_myHorse.m_currentPosition;
                                    if(t_7==6 || t_7==5 || t_7==4 || t_7==3){
                                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_4"),"$Num",String.valueOf(t_id)));
                                    }else{
                                        if(t_7==2){
                                            m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_id)));
                                        }else{
                                            if(t_7==1){
                                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$Num",String.valueOf(t_id)));
                                            }
                                        }
                                    }
                                }else{
                                    // Gained two places; only current places 1 to 4 get a line,
                                    // and places 5 and 6 leave the text unchanged.
                                    if(t_posChange==2){
                                        int t_8=m_myHorse.m_currentPosition;
                                        if(t_8==4 || t_8==3){
                                            m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_11"),"$num",String.valueOf(t_id)));
                                        }else{
                                            if(t_8==2){
                                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_id)));
                                            }else{
                                                if(t_8==1){
                                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$Num",String.valueOf(t_id)));
                                                }
                                            }
                                        }
                                    }else{
                                        // Three to five places gained; on the first update the
                                        // change is zero, so this branch needs an
                                        // earlier position.
                                        if(t_posChange==3 || t_posChange==4 || t_posChange==5){
                                            int t_9=m_myHorse.m_currentPosition;
                                            if(t_9==3){
                                                m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_20"),"$num",String.valueOf(t_id)));
                                            }else{
                                                if(t_9==2){
                                                    m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_10"),"$num",String.valueOf(t_id)));
                                                }else{
                                                    if(t_9==1){
                                                        m_textGadget.p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("HORSERACING_2"),"$Num",String.valueOf(t_id)));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Stored after the text is chosen, so the next check measures movement against this
            // place rather than an older one.
            m_prevPosition=m_myHorse.m_currentPosition;
            m_nextUpdate=diddy.systemMillisecs()+1650;
        }
    }
}
