/*
 * Registers keyword strings in the shared table bb_parsable_framework.g_LangPair, each with a
 * newly built parsable object, covering motion, emitters, input, readouts, conditions, tweens,
 * sound, assets, math and variables. Each p_Set14 call takes a full keyword, the instance and a
 * short alias, and the alias is sometimes empty. Several classes are registered more than once
 * with different constructor arguments, and only the keyword tells those setups apart. The shared
 * m_ignore flag holds t_forExport while the entries are made and is cleared at the end.
 */
package uk.seltedor.newstarcricket;

/**
 * Holds only the static setup routine below and keeps no state of its own, so all its effects land
 * on g_LangPair.
 */
class bb_doodad_framework {
    /**
     * Builds each entry with its class's m_..._new initialiser and passes it to p_Set14 straight
     * away, with no local reuse. Returns 0 on every path, so callers learn nothing from the
     * result. Calling it twice makes a second full round of p_Set14 calls with fresh instances,
     * and m_ignore still ends as false.
     */
    public static int g_Init_Doodad_Framework(boolean t_forExport) {
        // The export flag goes onto the shared table before the first p_Set14 call, so every
        // registration below runs while m_ignore equals t_forExport.
        bb_parsable_framework.g_LangPair.m_ignore = t_forExport;
        // Most keywords end in "(" and take an alias ending in "(" too, as in "LockLayer(" with
        // "LL(". Keep that pattern when adding entries, so a keyword and its alias stay matched in
        // form.
        c_BufferParsable t_locklayer = new c_LockLayer().m_LockLayer_new();
        bb_parsable_framework.g_LangPair.p_Set14("LockLayer(", t_locklayer, "LL(");
        // The IllAngle instance sits in a local named for an angle lock group. Only the keyword
        // "IllAngle(" and its alias "IA(" are what get registered.
        c_BufferParsable t_anglelockgroup = new c_IllAngle().m_IllAngle_new();
        bb_parsable_framework.g_LangPair.p_Set14("IllAngle(", t_anglelockgroup, "IA(");
        c_BufferParsable t_mover = new c_Mover().m_Mover_new();
        bb_parsable_framework.g_LangPair.p_Set14("Mover(", t_mover, "MV(");
        c_BufferParsable t_spinner = new c_Spinner().m_Spinner_new();
        bb_parsable_framework.g_LangPair.p_Set14("Spinner(", t_spinner, "Spn(");
        c_BufferParsable t_lifetime = new c_Lifetime().m_Lifetime_new();
        bb_parsable_framework.g_LangPair.p_Set14("Lifetime(", t_lifetime, "LT(");
        c_BufferParsable t_delay = new c_Delay().m_Delay_new();
        bb_parsable_framework.g_LangPair.p_Set14("Delay(", t_delay, "Dl(");
        c_BufferParsable t_fader = new c_Fader().m_Fader_new();
        bb_parsable_framework.g_LangPair.p_Set14("Fader(", t_fader, "Fd(");
        c_BufferParsable t_sizetofit = new c_SizeToFit().m_SizeToFit_new();
        bb_parsable_framework.g_LangPair.p_Set14("SizeToFit(", t_sizetofit, "STF(");
        c_BufferParsable t_emitplacer = new c_EmitPlacer().m_EmitPlacer_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitPlacer(", t_emitplacer, "EP(");
        c_BufferParsable t_emitmover = new c_EmitMover().m_EmitMover_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitMover(", t_emitmover, "EM(");
        c_BufferParsable t_emitspinner = new c_EmitSpinner().m_EmitSpinner_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitSpinner(", t_emitspinner, "ESp(");
        c_BufferParsable t_emitlifetime = new c_EmitLifetime().m_EmitLifetime_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitLifetime(", t_emitlifetime, "EL(");
        c_BufferParsable t_emitanimstart = new c_EmitAnimStart().m_EmitAnimStart_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitAnimStart(", t_emitanimstart, "EAS(");
        c_BufferParsable t_emitsize = new c_EmitSize().m_EmitSize_new();
        bb_parsable_framework.g_LangPair.p_Set14("EmitSize(", t_emitsize, "ESi(");
        c_BufferParsable t_trigger = new c_Trigger().m_Trigger_new();
        bb_parsable_framework.g_LangPair.p_Set14("Trigger(", t_trigger, "Tr(");
        c_BufferParsable t_selector = new c_Selector().m_Selector_new();
        bb_parsable_framework.g_LangPair.p_Set14("Selector(", t_selector, "Slc(");
        c_BufferParsable t_selectchild = new c_SelectChild().m_SelectChild_new();
        // The alias "SlC(" for selectchild differs from Selector's "Slc(" only in the case of the
        // last letter. The two stay distinct only where strings are compared case-sensitively.
        bb_parsable_framework.g_LangPair.p_Set14("selectchild(", t_selectchild, "SlC(");
        c_BufferParsable t_shine = new c_Shine().m_Shine_new();
        bb_parsable_framework.g_LangPair.p_Set14("Shine(", t_shine, "Shn(");
        c_BufferParsable t_click = new c_Click().m_Click_new();
        bb_parsable_framework.g_LangPair.p_Set14("Click(", t_click, "Ck(");
        c_BufferParsable t_clearclick = new c_ClearClick().m_ClearClick_new();
        bb_parsable_framework.g_LangPair.p_Set14("ClearClick(", t_clearclick, "CCk(");
        // c_Press is registered twice, with argument 1 here under "Press(" and with 0 below under
        // "NoPress(". The keyword is what selects which of the two instances is used.
        c_BufferParsable t_press = new c_Press().m_Press_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("Press(", t_press, "Pr(");
        c_BufferParsable t_grab = new c_Grab().m_Grab_new();
        bb_parsable_framework.g_LangPair.p_Set14("Grab(", t_grab, "Gr(");
        c_BufferParsable t_over = new c_Over().m_Over_new();
        bb_parsable_framework.g_LangPair.p_Set14("Over(", t_over, "Ovr(");
        c_BufferParsable t_nopress = new c_Press().m_Press_new(0);
        bb_parsable_framework.g_LangPair.p_Set14("NoPress(", t_nopress, "NPr(");
        c_BufferParsable t_progressbar = new c_ProgressBar().m_ProgressBar_new();
        bb_parsable_framework.g_LangPair.p_Set14("ProgressBar(", t_progressbar, "PB(");
        // Five c_Readout entries differ only in their three flags. The first flag is true for
        // every keyword containing "Signed", the second for every keyword ending in "Loc", and the
        // third only for "ZeroSignedReadoutLoc(". For example "SignedReadoutLoc(" gets (true,
        // true, false).
        c_BufferParsable t_readout = new c_Readout().m_Readout_new(false, false, false);
        bb_parsable_framework.g_LangPair.p_Set14("Readout(", t_readout, "RO(");
        c_BufferParsable t_signedreadout = new c_Readout().m_Readout_new(true, false, false);
        bb_parsable_framework.g_LangPair.p_Set14("SignedReadout(", t_signedreadout, "SRO(");
        c_BufferParsable t_readoutloc = new c_Readout().m_Readout_new(false, true, false);
        bb_parsable_framework.g_LangPair.p_Set14("ReadoutLoc(", t_readoutloc, "ROL(");
        c_BufferParsable t_signedreadoutloc = new c_Readout().m_Readout_new(true, true, false);
        bb_parsable_framework.g_LangPair.p_Set14("SignedReadoutLoc(", t_signedreadoutloc, "SROL(");
        c_BufferParsable t_zerosignedreadoutloc = new c_Readout().m_Readout_new(true, true, true);
        bb_parsable_framework.g_LangPair.p_Set14("ZeroSignedReadoutLoc(", t_zerosignedreadoutloc, "ZSROL(");
        // The From and To forms of ConvergePos, ConvergeSize and ConvergeScale follow the same
        // rule. Each "From" keyword gets argument 1 and each "To" keyword gets 0. Keep this
        // pairing when adding another converge variant.
        c_BufferParsable t_convergefrom = new c_ConvergePos().m_ConvergePos_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeFrom(", t_convergefrom, "CF(");
        c_BufferParsable t_convergeto = new c_ConvergePos().m_ConvergePos_new(0);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeTo(", t_convergeto, "CT(");
        c_BufferParsable t_convergecol = new c_ConvergeCol().m_ConvergeCol_new();
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeCol(", t_convergecol, "CC(");
        c_BufferParsable t_convergesizefrom = new c_ConvergeSize().m_ConvergeSize_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeSizeFrom(", t_convergesizefrom, "CSiF(");
        c_BufferParsable t_convergesizeto = new c_ConvergeSize().m_ConvergeSize_new(0);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeSizeTo(", t_convergesizeto, "CSiT(");
        c_BufferParsable t_convergescalefrom = new c_ConvergeScale().m_ConvergeScale_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeScaleFrom(", t_convergescalefrom, "CScF(");
        c_BufferParsable t_convergescaleto = new c_ConvergeScale().m_ConvergeScale_new(0);
        bb_parsable_framework.g_LangPair.p_Set14("ConvergeScaleTo(", t_convergescaleto, "CScT(");
        c_BufferParsable t_childrenoffset = new c_ChildrenOffset().m_ChildrenOffset_new();
        bb_parsable_framework.g_LangPair.p_Set14("ChildrenOffset(", t_childrenoffset, "CO(");
        c_BufferParsable t_skew = new c_Skew().m_Skew_new();
        bb_parsable_framework.g_LangPair.p_Set14("Skew(", t_skew, "SKW(");
        c_BufferParsable t_verticallist = new c_VerticalList().m_VerticalList_new();
        bb_parsable_framework.g_LangPair.p_Set14("VerticalList(", t_verticallist, "VL(");
        c_BufferParsable t_gridlist = new c_GridList().m_GridList_new();
        bb_parsable_framework.g_LangPair.p_Set14("GridList(", t_gridlist, "GL(");
        // "<" and ">" are one-character keywords with empty aliases, and they are bound to a
        // branch parser and to a stop parser built with argument 3.
        c_BufferParsable t_branch = new c_ParseBranch().m_ParseBranch_new();
        bb_parsable_framework.g_LangPair.p_Set14("<", t_branch, "");
        c_BufferParsable t_parsestop = new c_ParseStop().m_ParseStop_new(3);
        bb_parsable_framework.g_LangPair.p_Set14(">", t_parsestop, "");
        c_BufferParsable t_settweak = new c_SetTweak().m_SetTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("SetTweak(", t_settweak, "ST(");
        c_BufferParsable t_incrementtweak = new c_IncrementTweak().m_IncrementTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("IncrementTweak(", t_incrementtweak, "IT(");
        c_BufferParsable t_randomtweak = new c_RandomTweak().m_RandomTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("RandomTweak(", t_randomtweak, "RT(");
        c_BufferParsable t_modifytweak = new c_ModifyTweak().m_ModifyTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("ModifyTweak(", t_modifytweak, "MT(");
        // The four c_ShowIf entries line up with their keywords. "ShowIf(" gets (false, false,
        // true), "ShowIfNot(" differs only in the last flag, which is false, "AndShowIf(" sets the
        // first flag, and "OrShowIf(" sets the second. Those last two are registered further down.
        c_BufferParsable t_showif = new c_ShowIf().m_ShowIf_new(false, false, true);
        bb_parsable_framework.g_LangPair.p_Set14("ShowIf(", t_showif, "SI(");
        c_BufferParsable t_showifnot = new c_ShowIf().m_ShowIf_new(false, false, false);
        bb_parsable_framework.g_LangPair.p_Set14("ShowIfNot(", t_showifnot, "SIN(");
        // DoIf and DoIfNot share c_DoIf and differ only in the boolean, which is true for the
        // positive keyword and false for the negated one.
        c_BufferParsable t_doif = new c_DoIf().m_DoIf_new(true);
        bb_parsable_framework.g_LangPair.p_Set14("DoIf(", t_doif, "DI(");
        c_BufferParsable t_doifnot = new c_DoIf().m_DoIf_new(false);
        bb_parsable_framework.g_LangPair.p_Set14("DoIfNot(", t_doifnot, "DIN(");
        c_BufferParsable t_setmessage = new c_SetMessageScreen().m_SetMessageScreen_new();
        bb_parsable_framework.g_LangPair.p_Set14("SetMessage(", t_setmessage, "SetM(");
        // SetText and SetTextLoc share c_SetText. The boolean is true only for the keyword ending
        // in "Loc", which matches the Loc convention the readouts use.
        c_BufferParsable t_settext = new c_SetText().m_SetText_new(false);
        bb_parsable_framework.g_LangPair.p_Set14("SetText(", t_settext, "SeT(");
        c_BufferParsable t_settextloc = new c_SetText().m_SetText_new(true);
        bb_parsable_framework.g_LangPair.p_Set14("SetTextLoc(", t_settextloc, "SeTL(");
        c_BufferParsable t_scrollinglist = new c_ScrollingList().m_ScrollingList_new();
        bb_parsable_framework.g_LangPair.p_Set14("ScrollingList(", t_scrollinglist, "ScL(");
        c_BufferParsable t_scrollindicator = new c_ScrollIndicator().m_ScrollIndicator_new();
        bb_parsable_framework.g_LangPair.p_Set14("ScrollIndicator(", t_scrollindicator, "ScI(");
        c_BufferParsable t_vertscrollbar = new c_VertScrollBar().m_VertScrollBar_new();
        bb_parsable_framework.g_LangPair.p_Set14("VerticalScrollBar(", t_vertscrollbar, "VSB(");
        c_BufferParsable t_swippanel = new c_SwipePanel().m_SwipePanel_new();
        bb_parsable_framework.g_LangPair.p_Set14("SwipePanel(", t_swippanel, "SwP(");
        // "channel(" is one of the few lowercase full keywords. Its alias "Chnl(" keeps the usual
        // trailing parenthesis.
        c_BufferParsable t_chnl = new c_ChannelHelper().m_ChannelHelper_new();
        bb_parsable_framework.g_LangPair.p_Set14("channel(", t_chnl, "Chnl(");
        c_BufferParsable t_message = new c_Message().m_Message_new();
        bb_parsable_framework.g_LangPair.p_Set14("Message(", t_message, "Msg(");
        c_BufferParsable t_messageexp = new c_MessageExp().m_MessageExp_new();
        bb_parsable_framework.g_LangPair.p_Set14("MessageExp(", t_messageexp, "MsgExp(");
        // DebugPrint and ConsolePrint are registered without a trailing "(" and with empty
        // aliases, so they appear as bare words rather than in the call-like form most keywords
        // use.
        c_BufferParsable t_debugprint = new c_DebugPrint().m_DebugPrint_new();
        bb_parsable_framework.g_LangPair.p_Set14("DebugPrint", t_debugprint, "");
        c_BufferParsable t_consoleprint = new c_ConsolePrint().m_ConsolePrint_new();
        bb_parsable_framework.g_LangPair.p_Set14("ConsolePrint", t_consoleprint, "");
        // c_Wrap takes an axis index and a boolean. WrapX and WrapY get indices 0 and 1, and the
        // boolean is true for the plain forms and false for the keywords ending in "Glob". For
        // example "WrapYGlob(" gets (1, false).
        c_BufferParsable t_wrapx = new c_Wrap().m_Wrap_new(0, true);
        bb_parsable_framework.g_LangPair.p_Set14("WrapX(", t_wrapx, "Wx(");
        c_BufferParsable t_wrapy = new c_Wrap().m_Wrap_new(1, true);
        bb_parsable_framework.g_LangPair.p_Set14("WrapY(", t_wrapy, "Wy(");
        c_BufferParsable t_wrapxglob = new c_Wrap().m_Wrap_new(0, false);
        bb_parsable_framework.g_LangPair.p_Set14("WrapXGlob(", t_wrapxglob, "WxG(");
        c_BufferParsable t_wrapyglob = new c_Wrap().m_Wrap_new(1, false);
        bb_parsable_framework.g_LangPair.p_Set14("WrapYGlob(", t_wrapyglob, "WyG(");
        // The tween keywords share the alias prefix "Tw" followed by a short tag for the target,
        // as in "TwP(" for TweenPos and "TwSA(" for TweenSheetAngle. New tween entries should pick
        // a tag that none of these already uses.
        c_BufferParsable t_tweenpos = new c_TweenPosition().m_TweenPosition_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenPos(", t_tweenpos, "TwP(");
        c_BufferParsable t_tweensize = new c_TweenSize().m_TweenSize_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenSize(", t_tweensize, "TwSi(");
        c_BufferParsable t_tweencol = (new c_TweenColour()).m_TweenColour_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenCol(", t_tweencol, "TwC(");
        c_BufferParsable t_tweenalpha = new c_TweenAlpha().m_TweenAlpha_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenAlpha(", t_tweenalpha, "TwAl(");
        c_BufferParsable t_tweenangle = new c_TweenAngle().m_TweenAngle_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenAngle(", t_tweenangle, "TwAn(");
        c_BufferParsable t_tweenscale = new c_TweenScale().m_TweenScale_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenScale(", t_tweenscale, "TwSc(");
        c_BufferParsable t_tweensheetangle = new c_TweenSheetAngle().m_TweenSheetAngle_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenSheetAngle(", t_tweensheetangle, "TwSA(");
        c_BufferParsable t_tweensheetpos = new c_TweenSheetPosition().m_TweenSheetPosition_new();
        bb_parsable_framework.g_LangPair.p_Set14("TweenSheetPos(", t_tweensheetpos, "TwSP(");
        // Pin and PinVP have full keywords but empty aliases, like most lowercase helper keywords
        // further down.
        c_BufferParsable t_pin = new c_Pin().m_Pin_new();
        bb_parsable_framework.g_LangPair.p_Set14("Pin(", t_pin, "");
        c_BufferParsable t_pinvp = new c_PinVP().m_PinVP_new();
        bb_parsable_framework.g_LangPair.p_Set14("PinVP(", t_pinvp, "");
        c_BufferParsable t_ydepth = new c_YDepth().m_YDepth_new();
        bb_parsable_framework.g_LangPair.p_Set14("YDepth(", t_ydepth, "YD(");
        c_BufferParsable t_depthoffset = new c_DepthOffset().m_DepthOffset_new();
        bb_parsable_framework.g_LangPair.p_Set14("DepthOffset(", t_depthoffset, "DO(");
        // "CloneCol(" and "CloneTweak(" each get their own c_CloneTweak instance built the same
        // way, so the two keywords map to separate but equal objects. "PasteCategory(" uses
        // c_CloneCategory instead.
        c_BufferParsable t_clonecol = new c_CloneTweak().m_CloneTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloneCol(", t_clonecol, "ClC(");
        c_BufferParsable t_clonetweak = new c_CloneTweak().m_CloneTweak_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloneTweak(", t_clonetweak, "ClT(");
        c_BufferParsable t_pastecategory = new c_CloneCategory().m_CloneCategory_new();
        bb_parsable_framework.g_LangPair.p_Set14("PasteCategory(", t_pastecategory, "PsC(");
        c_BufferParsable t_colreadout = new c_ColReadout().m_ColReadout_new();
        bb_parsable_framework.g_LangPair.p_Set14("ColReadout(", t_colreadout, "CoR(");
        c_BufferParsable t_stringread = new c_StringReadout().m_StringReadout_new();
        bb_parsable_framework.g_LangPair.p_Set14("StringReadout(", t_stringread, "StR(");
        c_BufferParsable t_readoutconcat = new c_ReadoutConcat().m_ReadoutConcat_new();
        bb_parsable_framework.g_LangPair.p_Set14("ReadoutConcat(", t_readoutconcat, "RoC(");
        // Here the keyword differs from the class name: "Shadow(" is bound to c_RenderShadow, and
        // "Spawn(" on the next pair is bound to c_Spawner.
        c_BufferParsable t_rendershad = new c_RenderShadow().m_RenderShadow_new();
        bb_parsable_framework.g_LangPair.p_Set14("Shadow(", t_rendershad, "Shad(");
        c_BufferParsable t_spawner = new c_Spawner().m_Spawner_new();
        bb_parsable_framework.g_LangPair.p_Set14("Spawn(", t_spawner, "Spw(");
        // These are the combining forms of ShowIf. "AndShowIf(" has its first flag true and
        // "OrShowIf(" its second, and both keep the third flag true, like the plain "ShowIf(".
        c_BufferParsable t_and_showif = new c_ShowIf().m_ShowIf_new(true, false, true);
        bb_parsable_framework.g_LangPair.p_Set14("AndShowIf(", t_and_showif, "ASI(");
        c_BufferParsable t_or_showif = new c_ShowIf().m_ShowIf_new(false, true, true);
        bb_parsable_framework.g_LangPair.p_Set14("OrShowIf(", t_or_showif, "OSI(");
        c_BufferParsable t_sort_by_ref = new c_SortByRef().m_SortByRef_new();
        bb_parsable_framework.g_LangPair.p_Set14("SortByRef(", t_sort_by_ref, "SBR(");
        c_BufferParsable t_select_first_visible = new c_SelectFirst().m_SelectFirst_new();
        bb_parsable_framework.g_LangPair.p_Set14("SelectFirst(", t_select_first_visible, "SlF(");
        c_BufferParsable t_playsnd = new c_PlaySnd().m_PlaySnd_new();
        bb_parsable_framework.g_LangPair.p_Set14("PlaySnd(", t_playsnd, "PlS(");
        c_BufferParsable t_pausesnd = new c_PauseSnd().m_PauseSnd_new();
        bb_parsable_framework.g_LangPair.p_Set14("PauseSnd(", t_pausesnd, "PzS(");
        // c_FadeIn and c_FadeOut each appear twice. The boolean is true for the keywords ending in
        // "Music" and false for those ending in "Ambient", and each keyword has its own
        // three-letter alias.
        c_BufferParsable t_fmusicfadein = new c_FadeIn().m_FadeIn_new(true);
        bb_parsable_framework.g_LangPair.p_Set14("FadeInMusic(", t_fmusicfadein, "FIM(");
        c_BufferParsable t_fmusicfadeout = new c_FadeOut().m_FadeOut_new(true);
        bb_parsable_framework.g_LangPair.p_Set14("FadeOutMusic(", t_fmusicfadeout, "FOM(");
        c_BufferParsable t_fambfadein = new c_FadeIn().m_FadeIn_new(false);
        bb_parsable_framework.g_LangPair.p_Set14("FadeInAmbient(", t_fambfadein, "FIA(");
        c_BufferParsable t_fambfadeout = new c_FadeOut().m_FadeOut_new(false);
        bb_parsable_framework.g_LangPair.p_Set14("FadeOutAmbient(", t_fambfadeout, "FOA(");
        c_BufferParsable t_showshell = new c_ShowShell().m_ShowShell_new();
        bb_parsable_framework.g_LangPair.p_Set14("ShowShell(", t_showshell, "ShS(");
        c_BufferParsable t_animateprogress = new c_AnimateProgress().m_AnimateProgress_new();
        bb_parsable_framework.g_LangPair.p_Set14("AnimateProgress(", t_animateprogress, "AnP(");
        // c_PlayAnim is built with the string "L" under "PlayAnim(" and with "R" under
        // "PlayAnimOn(". The keyword picks which string argument is in effect.
        c_BufferParsable t_playanimLeft = new c_PlayAnim().m_PlayAnim_new("L");
        bb_parsable_framework.g_LangPair.p_Set14("PlayAnim(", t_playanimLeft, "PlA(");
        c_BufferParsable t_playanimRight = new c_PlayAnim().m_PlayAnim_new("R");
        bb_parsable_framework.g_LangPair.p_Set14("PlayAnimOn(", t_playanimRight, "PlAO(");
        // Slot and OnChild have empty aliases, so only their full keywords are registered with
        // usable text.
        c_BufferParsable t_slot = new c_Slot().m_Slot_new();
        bb_parsable_framework.g_LangPair.p_Set14("Slot(", t_slot, "");
        c_BufferParsable t_onchildjob = new c_OnChild().m_OnChild_new();
        bb_parsable_framework.g_LangPair.p_Set14("OnChild(", t_onchildjob, "");
        // NetworkStateCheckCatalogues and FlushUnusedAssets have no "(" on either the keyword or
        // the alias ("NetSCC", "FUA"). Their pairing differs from DebugPrint and ConsolePrint,
        // which have empty aliases.
        c_BufferParsable t_netscc = new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new();
        bb_parsable_framework.g_LangPair.p_Set14("NetworkStateCheckCatalogues", t_netscc, "NetSCC");
        c_BufferParsable t_req = new c_RequestCatalogue().m_RequestCatalogue_new();
        bb_parsable_framework.g_LangPair.p_Set14("RequestCatalogue(", t_req, "RqC(");
        c_BufferParsable t_da = new c_DownloadAssets().m_DownloadAssets_new();
        bb_parsable_framework.g_LangPair.p_Set14("DownloadAssets(", t_da, "DLA(");
        c_BufferParsable t_flushua = new c_FlushUnusedAssets().m_FlushUnusedAssets_new();
        bb_parsable_framework.g_LangPair.p_Set14("FlushUnusedAssets", t_flushua, "FUA");
        c_BufferParsable t_downloadimage = new c_DownloadImage().m_DownloadImage_new();
        bb_parsable_framework.g_LangPair.p_Set14("DownloadImage(", t_downloadimage, "DLI(");
        c_BufferParsable t_toupper = new c_ToUpperCase().m_ToUpperCase_new();
        bb_parsable_framework.g_LangPair.p_Set14("ToUpperCase(", t_toupper, "TUC(");
        c_BufferParsable t_tolower = new c_ToLowerCase().m_ToLowerCase_new();
        bb_parsable_framework.g_LangPair.p_Set14("ToLowerCase(", t_tolower, "TLC(");
        // "if(" and "else" form a pair of lowercase keywords with empty aliases. Only "if("
        // carries the parenthesis, and "else" is registered as a bare word.
        c_BufferParsable t_iff = new c_Iff().m_Iff_new();
        bb_parsable_framework.g_LangPair.p_Set14("if(", t_iff, "");
        c_BufferParsable t_elseh = new c_ElseHelper().m_ElseHelper_new();
        bb_parsable_framework.g_LangPair.p_Set14("else", t_elseh, "");
        // "set(" maps to c_Assign and "setexp(" to c_SetExp, and neither has an alias.
        c_BufferParsable t_set = new c_Assign().m_Assign_new();
        bb_parsable_framework.g_LangPair.p_Set14("set(", t_set, "");
        c_BufferParsable t_setexp = new c_SetExp().m_SetExp_new();
        bb_parsable_framework.g_LangPair.p_Set14("setexp(", t_setexp, "");
        // Nine math keywords share c_MathFactory and differ only in the integer code. Codes 0 to 8
        // are each used exactly once: lerp 0, frlerp 1, add 2, sub 3, div 4, mul 5, sat 6, fmod 7,
        // collerp 8. They are registered in a different order from their codes, so check this list
        // before reusing a code.
        c_BufferParsable t_sat = new c_MathFactory().m_MathFactory_new(6);
        bb_parsable_framework.g_LangPair.p_Set14("sat(", t_sat, "");
        c_BufferParsable t_lerp = new c_MathFactory().m_MathFactory_new(0);
        bb_parsable_framework.g_LangPair.p_Set14("lerp(", t_lerp, "");
        c_BufferParsable t_frlerp = new c_MathFactory().m_MathFactory_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("frlerp(", t_frlerp, "");
        c_BufferParsable t_collerp = new c_MathFactory().m_MathFactory_new(8);
        bb_parsable_framework.g_LangPair.p_Set14("collerp(", t_collerp, "");
        c_BufferParsable t_add = new c_MathFactory().m_MathFactory_new(2);
        bb_parsable_framework.g_LangPair.p_Set14("add(", t_add, "");
        c_BufferParsable t_sub = new c_MathFactory().m_MathFactory_new(3);
        bb_parsable_framework.g_LangPair.p_Set14("sub(", t_sub, "");
        c_BufferParsable t_div = new c_MathFactory().m_MathFactory_new(4);
        bb_parsable_framework.g_LangPair.p_Set14("div(", t_div, "");
        c_BufferParsable t_mul = new c_MathFactory().m_MathFactory_new(5);
        bb_parsable_framework.g_LangPair.p_Set14("mul(", t_mul, "");
        c_BufferParsable t_fmod = new c_MathFactory().m_MathFactory_new(7);
        bb_parsable_framework.g_LangPair.p_Set14("fmod(", t_fmod, "");
        // "tween(" and "func(" are further lowercase keywords with empty aliases, registered
        // alongside the math helpers.
        c_BufferParsable t_tween = new c_TweenFactory().m_TweenFactory_new();
        bb_parsable_framework.g_LangPair.p_Set14("tween(", t_tween, "");
        c_BufferParsable t_func = new c_Func().m_Func_new();
        bb_parsable_framework.g_LangPair.p_Set14("func(", t_func, "");
        // c_Call is registered as "call(" with false and as "callchild(" with true. Only the child
        // form gets an alias, "clch(".
        c_BufferParsable t_call = new c_Call().m_Call_new(false);
        bb_parsable_framework.g_LangPair.p_Set14("call(", t_call, "");
        c_BufferParsable t_callchild = new c_Call().m_Call_new(true);
        bb_parsable_framework.g_LangPair.p_Set14("callchild(", t_callchild, "clch(");
        // c_VarHelper is built with 2 for "float(", 4 for "colvar(" and 8 for "strvar(". Each
        // variable keyword has a three-letter alias.
        c_BufferParsable t_floatvar = new c_VarHelper().m_VarHelper_new(2);
        bb_parsable_framework.g_LangPair.p_Set14("float(", t_floatvar, "flt(");
        c_BufferParsable t_colvar = new c_VarHelper().m_VarHelper_new(4);
        bb_parsable_framework.g_LangPair.p_Set14("colvar(", t_colvar, "clv(");
        c_BufferParsable t_strvar = new c_VarHelper().m_VarHelper_new(8);
        bb_parsable_framework.g_LangPair.p_Set14("strvar(", t_strvar, "stv(");
        // "init(" and "collider(" both keep aliases. The collider local is declared as c_Collider
        // rather than c_BufferParsable, and it is still passed to p_Set14 in the same way.
        c_BufferParsable t_init = new c_InitHelper().m_InitHelper_new();
        bb_parsable_framework.g_LangPair.p_Set14("init(", t_init, "ini(");
        c_Collider t_collider = new c_Collider().m_Collider_new();
        bb_parsable_framework.g_LangPair.p_Set14("collider(", t_collider, "cldr(");
        // "dpanel(" and "anal(" are registered without aliases.
        c_BufferParsable t_dpanel = new c_DPanel().m_DPanel_new();
        bb_parsable_framework.g_LangPair.p_Set14("dpanel(", t_dpanel, "");
        c_BufferParsable t_anal = new c_AnalyticsReporter().m_AnalyticsReporter_new();
        bb_parsable_framework.g_LangPair.p_Set14("anal(", t_anal, "");
        // c_SetColourValues is registered four times with codes 1 to 4. The keywords end in R, G,
        // B and A in the same order as those codes, and none of them has an alias.
        c_BufferParsable t_setR = new c_SetColourValues().m_SetColourValues_new(1);
        bb_parsable_framework.g_LangPair.p_Set14("SetColourR(", t_setR, "");
        c_BufferParsable t_setG = new c_SetColourValues().m_SetColourValues_new(2);
        bb_parsable_framework.g_LangPair.p_Set14("SetColourG(", t_setG, "");
        c_BufferParsable t_setB = new c_SetColourValues().m_SetColourValues_new(3);
        bb_parsable_framework.g_LangPair.p_Set14("SetColourB(", t_setB, "");
        c_BufferParsable t_setA = new c_SetColourValues().m_SetColourValues_new(4);
        bb_parsable_framework.g_LangPair.p_Set14("SetColourA(", t_setA, "");
        // The slider and the project helper below are registered without aliases. The slider local
        // is declared with its own type c_SliderBar.
        c_SliderBar t_settings_slider = new c_SliderBar().m_SliderBar_new();
        bb_parsable_framework.g_LangPair.p_Set14("Slider(", t_settings_slider, "");
        c_BufferParsable t_project = new c_DynamicProject().m_DynamicProject_new();
        bb_parsable_framework.g_LangPair.p_Set14("project(", t_project, "");
        // RootMotion and the four Cloud entries use locals of their concrete types. The Cloud
        // keywords share the alias prefix "CL" followed by a short tag, for example "CLaf(" for
        // CloudAddFile.
        c_RootMotion t_rootmotion = new c_RootMotion().m_RootMotion_new();
        bb_parsable_framework.g_LangPair.p_Set14("RootMotion(", t_rootmotion, "");
        c_CloudAddCatalogue t_cloudcat = new c_CloudAddCatalogue().m_CloudAddCatalogue_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloudAddCatalogue(", t_cloudcat, "CLCat(");
        c_CloudAddFile t_cloudfile = new c_CloudAddFile().m_CloudAddFile_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloudAddFile(", t_cloudfile, "CLaf(");
        c_CloudExcludeFile t_cloudex = new c_CloudExcludeFile().m_CloudExcludeFile_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloudExcludeFile(", t_cloudex, "CLef(");
        c_CloudPrepDLC t_cloudpr = new c_CloudPrepDLC().m_CloudPrepDLC_new();
        bb_parsable_framework.g_LangPair.p_Set14("CloudPrepDLC(", t_cloudpr, "CLpr(");
        // Clears the flag once every registration is made, so m_ignore ends as false whatever
        // t_forExport was and whatever value it held before the call.
        bb_parsable_framework.g_LangPair.m_ignore = false;
        // The constant 0 is the only return value.
        return 0;
    }
}
