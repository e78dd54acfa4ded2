/*
 * Fills the shared bb_parsable_framework.g_LangPair table with keyword strings, pairing each
 * keyword with a handler object and a shorter second token. g_Init_Gel_Framework, the only method,
 * calls p_Set14 once per keyword. For a block of entries in the middle it sets g_LangPair.m_ignore
 * to t_forexport, then sets it back to false before the last entry. Each factory or helper is
 * built fresh for its entry, except the shadow colour helper, whose single instance is bound
 * twice. Several factory classes are reused with integer constructor arguments that tell keyword
 * variants apart, such as the LTRB forms.
 */
package uk.seltedor.newstarcricket;

// Class bb_gel_framework
class bb_gel_framework{

	// Function: g_Init_Gel_Framework(Bool)Int
	public static int g_Init_Gel_Framework(boolean t_forexport){
		// Each registration passes the full keyword, a new handler and a second token; this entry
		// and the eight after it pass an empty string as that token.
		bb_parsable_framework.g_LangPair.p_Set14("Model:",new c_StaticModel_Factory().m_StaticModel_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("LegacyModel:",new c_LegacyModel_Factory().m_LegacyModel_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("SkinAndGradient:",new c_ApplySkinAndGradient_Factory().m_ApplySkinAndGradient_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("Illuminate:",new c_SetIlluminationMap_Factory().m_SetIlluminationMap_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("ModelSequence:",new c_UnpackAnimFrame_Factory().m_UnpackAnimFrame_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("Transform:",new c_TransformModel_Factory().m_TransformModel_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("Lightsource:",new c_Lightsource_Factory().m_Lightsource_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("DrawModel:",new c_DrawModel_Factory().m_DrawModel_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("DrawModelShadow:",new c_DrawModelShadow_Factory().m_DrawModelShadow_Factory_new(),"");
		// The cached and plain draw factories take one int: 0 for the base keyword and 1 for its
		// LTRB variant. DrawFixedScale follows the same pattern.
		bb_parsable_framework.g_LangPair.p_Set14("DrawCached:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(0),"DRC:");
		bb_parsable_framework.g_LangPair.p_Set14("DrawCachedLTRB:",new c_Draw_CachedFactory().m_Draw_CachedFactory_new(1),"DRLC:");
		bb_parsable_framework.g_LangPair.p_Set14("Draw:",new c_Draw_Factory().m_Draw_Factory_new(0),"DR:");
		bb_parsable_framework.g_LangPair.p_Set14("DrawLTRB:",new c_Draw_Factory().m_Draw_Factory_new(1),"DRL:");
		bb_parsable_framework.g_LangPair.p_Set14("DrawFixedScale:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(0),"DFS:");
		bb_parsable_framework.g_LangPair.p_Set14("DrawFixedScaleLTRB:",new c_DrawFixedScale_Factory().m_DrawFixedScale_Factory_new(1),"DFSL:");
		bb_parsable_framework.g_LangPair.p_Set14("Tile:",new c_DrawTiled_Factory().m_DrawTiled_Factory_new(),"Tl:");
		// The text and text-box factories, with their Att forms, take two ints. The second is 1
		// only on LTRB keywords. The first is 1 on TextBox and TextLoc keywords and 0 on Text and
		// TextAtt.
		bb_parsable_framework.g_LangPair.p_Set14("Text:",new c_TextFR_Factory().m_TextFR_Factory_new(0,0),"TX:");
		bb_parsable_framework.g_LangPair.p_Set14("TextLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(0,1),"TXL:");
		bb_parsable_framework.g_LangPair.p_Set14("TextAtt:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(0,0),"TXA:");
		bb_parsable_framework.g_LangPair.p_Set14("TextBox:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,0),"TB:");
		bb_parsable_framework.g_LangPair.p_Set14("TextBoxLTRB:",new c_TextBoxFR_Factory().m_TextBoxFR_Factory_new(1,1),"TBL:");
		bb_parsable_framework.g_LangPair.p_Set14("TextBoxAtt:",new c_TextBoxFRAtt_Factory().m_TextBoxFRAtt_Factory_new(1,0),"TBA:");
		// The TextLoc entries reuse the Text factory classes and differ only in passing 1 as the
		// first int.
		bb_parsable_framework.g_LangPair.p_Set14("TextLoc:",new c_TextFR_Factory().m_TextFR_Factory_new(1,0),"TL:");
		bb_parsable_framework.g_LangPair.p_Set14("TextLocLTRB:",new c_TextFR_Factory().m_TextFR_Factory_new(1,1),"TLL:");
		bb_parsable_framework.g_LangPair.p_Set14("TextLocAtt:",new c_TextFRAtt_Factory().m_TextFRAtt_Factory_new(1,0),"TLA:");
		bb_parsable_framework.g_LangPair.p_Set14("Animation:",new c_Animation_Factory().m_Animation_Factory_new(),"AN:");
		bb_parsable_framework.g_LangPair.p_Set14("AnimInstance:",new c_AnimInstance_Factory().m_AnimInstance_Factory_new(),"ANI:");
		bb_parsable_framework.g_LangPair.p_Set14("ApplyModelAnim:",new c_ModelAnimInstance_Factory().m_ModelAnimInstance_Factory_new(),"AMA:");
		bb_parsable_framework.g_LangPair.p_Set14("During:",new c_During_Factory().m_During_Factory_new(),"DU:");
		bb_parsable_framework.g_LangPair.p_Set14("Event:",new c_Event_Factory().m_Event_Factory_new(),"EV:");
		bb_parsable_framework.g_LangPair.p_Set14("Sequence:",new c_Sequence_Factory().m_Sequence_Factory_new(),"SE:");
		// SpreadOver( and Repeat( pair with second tokens that keep the trailing parenthesis.
		bb_parsable_framework.g_LangPair.p_Set14("SpreadOver(",new c_SpreadOverHelper().m_SpreadOverHelper_new(),"SPO(");
		bb_parsable_framework.g_LangPair.p_Set14("Repeat(",new c_RepeatHelper().m_RepeatHelper_new(),"RP(");
		bb_parsable_framework.g_LangPair.p_Set14("Spine:",new c_Spine_Factory().m_Spine_Factory_new(),"SPI:");
		// Poly:( and TilePoly:( keep both the colon and the parenthesis in their second token.
		bb_parsable_framework.g_LangPair.p_Set14("Poly:(",new c_Poly_Factory().m_Poly_Factory_new(),"POL:(");
		bb_parsable_framework.g_LangPair.p_Set14("TilePoly:(",new c_TilePoly_Factory().m_TilePoly_Factory_new(),"TPL:(");
		bb_parsable_framework.g_LangPair.p_Set14("Object:(",new c_ObjectInstance_Factory().m_ObjectInstance_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("Copies(",new c_CopiesHelper().m_CopiesHelper_new(),"CPS(");
		// From here until the reset before ParseStop, each entry is registered while m_ignore
		// equals t_forexport; the block runs from Project( through DownloadImageDec:.
		bb_parsable_framework.g_LangPair.m_ignore=t_forexport;
		bb_parsable_framework.g_LangPair.p_Set14("Project(",new c_ProjectHelper().m_ProjectHelper_new(),"");
		// Clip, Cull and Rect repeat the 0/1 constructor split between the base keyword and its
		// LTRB keyword.
		bb_parsable_framework.g_LangPair.p_Set14("Clip:",new c_Clip_Factory().m_Clip_Factory_new(0),"CP:");
		bb_parsable_framework.g_LangPair.p_Set14("ClipLTRB:",new c_Clip_Factory().m_Clip_Factory_new(1),"CPL:");
		bb_parsable_framework.g_LangPair.p_Set14("Cull:",new c_Cull_Factory().m_Cull_Factory_new(0),"CU:");
		bb_parsable_framework.g_LangPair.p_Set14("CullLTRB:",new c_Cull_Factory().m_Cull_Factory_new(1),"CUL:");
		bb_parsable_framework.g_LangPair.p_Set14("Emitter:",new c_Emitter_Factory().m_Emitter_Factory_new(),"EMT:");
		bb_parsable_framework.g_LangPair.p_Set14("Instance:",new c_InstanceHelper().m_InstanceHelper_new(),"IN:");
		bb_parsable_framework.g_LangPair.p_Set14("Dissolve:",new c_Dissolve_Factory().m_Dissolve_Factory_new(),"Dis:");
		bb_parsable_framework.g_LangPair.p_Set14("Rect:",new c_Rect_Factory().m_Rect_Factory_new(0),"RC:");
		bb_parsable_framework.g_LangPair.p_Set14("RectLTRB:",new c_Rect_Factory().m_Rect_Factory_new(1),"RCL:");
		bb_parsable_framework.g_LangPair.p_Set14("Tween:(",new c_TweenRemap_Factory().m_TweenRemap_Factory_new(),"TW:(");
		bb_parsable_framework.g_LangPair.p_Set14("Spacing(",new c_SpacingHelper().m_SpacingHelper_new(),"SP(");
		bb_parsable_framework.g_LangPair.p_Set14("TileShear(",new c_TileShearHelper().m_TileShearHelper_new(),"TiSh(");
		bb_parsable_framework.g_LangPair.p_Set14("Size(",new c_SizeHelper().m_SizeHelper_new(),"SZ(");
		bb_parsable_framework.g_LangPair.p_Set14("FontScale(",new c_FontScaleHelper().m_FontScaleHelper_new(),"FSC(");
		bb_parsable_framework.g_LangPair.p_Set14("Scale(",new c_ScaleHelper().m_ScaleHelper_new(),"SCL(");
		bb_parsable_framework.g_LangPair.p_Set14("Position(",new c_PositionHelper().m_PositionHelper_new(),"POS(");
		bb_parsable_framework.g_LangPair.p_Set14("Angle(",new c_AngleHelper().m_AngleHelper_new(),"ANG(");
		bb_parsable_framework.g_LangPair.p_Set14("Padding(",new c_PaddingHelper().m_PaddingHelper_new(),"Pad(");
		bb_parsable_framework.g_LangPair.p_Set14("FontSize(",new c_FontSizeHelperFR().m_FontSizeHelperFR_new(),"FSi(");
		bb_parsable_framework.g_LangPair.p_Set14("Italicise(",new c_ItalicsHelper().m_ItalicsHelper_new(),"It(");
		bb_parsable_framework.g_LangPair.p_Set14("FontShadow(",new c_FontShadowHelper().m_FontShadowHelper_new(),"FSh(");
		bb_parsable_framework.g_LangPair.p_Set14("FontStyle(",new c_FontStyleHelper().m_FontStyleHelper_new(),"FSth(");
		bb_parsable_framework.g_LangPair.p_Set14("DefStyle:(",new c_DefineStyleTemplateHelper().m_DefineStyleTemplateHelper_new(),"DefS:(");
		bb_parsable_framework.g_LangPair.p_Set14("UseStyle(",new c_UseStyleTemplateHelper().m_UseStyleTemplateHelper_new(),"UseS(");
		bb_parsable_framework.g_LangPair.p_Set14("LineSpacing(",new c_LineSpacingHelper().m_LineSpacingHelper_new(),"LSp(");
		bb_parsable_framework.g_LangPair.p_Set14("Handle(",new c_HandleHelper().m_HandleHelper_new(),"Hn(");
		// Additive and Gloss are bare keywords with no colon or parenthesis, as are DebugStop and
		// ParseStop.
		bb_parsable_framework.g_LangPair.p_Set14("Additive",new c_AdditiveHelper().m_AdditiveHelper_new(),"Adtv");
		bb_parsable_framework.g_LangPair.p_Set14("Gloss",new c_GlossHelper().m_GlossHelper_new(),"Gls");
		bb_parsable_framework.g_LangPair.p_Set14("Blend(",new c_BlendHelper().m_BlendHelper_new(),"Bln(");

		bb_parsable_framework.g_LangPair.p_Set14("Embed:",new c_Embed_Factory().m_Embed_Factory_new(),"EMB:");
		bb_parsable_framework.g_LangPair.p_Set14("DrawEmbedded:",new c_DrawEmbedded_Factory().m_DrawEmbedded_Factory_new(),"DEMB:");

		bb_parsable_framework.g_LangPair.p_Set14("Static:",new c_Static_Factory().m_Static_Factory_new(),"STC:");
		bb_parsable_framework.g_LangPair.p_Set14("Sheet:",new c_Sheet_Factory().m_Sheet_Factory_new(),"SHT:");
		bb_parsable_framework.g_LangPair.p_Set14("Locator:",new c_Locator_Factory().m_Locator_Factory_new(),"LOC:");

		// Colour( and both shadow colour spellings fall inside the block registered under
		// t_forexport.
		bb_parsable_framework.g_LangPair.p_Set14("Colour(",new c_ColourHelper().m_ColourHelper_new(),"CLR(");
		// One shadow colour helper serves both spellings
		c_ShadowColourHelper t_sc=new c_ShadowColourHelper().m_ShadowColourHelper_new();
		bb_parsable_framework.g_LangPair.p_Set14("ShadowCol(",t_sc,"Shc(");
		bb_parsable_framework.g_LangPair.p_Set14("ShadowColour(",t_sc,"ShC(");

		// The second token here is "//", unlike the abbreviated tokens used elsewhere.
		bb_parsable_framework.g_LangPair.p_Set14("DebugStop",new c_DebugStopper().m_DebugStopper_new(),"//");
		// Cls: and DownloadImageDec: pass an empty second token.
		bb_parsable_framework.g_LangPair.p_Set14("Cls:",new c_CLS_Factory().m_CLS_Factory_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("DownloadImageDec:",new c_DownloadImageDeclaration_Factory().m_DownloadImageDeclaration_Factory_new(),"");

		// Clearing m_ignore first means ParseStop is registered with the flag false, whatever
		// t_forexport was, and g_LangPair is left with the flag false after the call.
		bb_parsable_framework.g_LangPair.m_ignore=false;
		bb_parsable_framework.g_LangPair.p_Set14("ParseStop",new c_ParseStopper().m_ParseStopper_new(),"");
		// Always returns 0.
		return 0;
	}
}
