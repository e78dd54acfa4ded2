/*
 * Fills the expression parser's lookup tables by mapping token strings to the shared m_inst object
 * of each expression class. Most entries go into the global word table c_Phrase.m_words, keyed by
 * each class's own p_token(). A few extra literal spellings point at an instance that is already
 * registered. Property names that follow a gel or sheet go into per-class m_propertyMap tables
 * instead, and some of those properties carry a second-level map of their own. The single method
 * always returns 0.
 */
package uk.seltedor.newstarcricket;

class bb_expression_framework{
	/**
	 * Each table stores the existing m_inst singleton itself, so a later lookup by token yields
	 * that shared instance rather than a fresh object.
	 */
	public static int g_Init_Expression_Framework( boolean forExport ){
		// Both bracket classes are registered under their own tokens and, just below, under "["
		// and "]" too, so either bracket style resolves to the same two instances.
		c_Phrase.m_words.p_Set20( c_EX_OpenBracket.m_inst.p_token(),c_EX_OpenBracket.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_CloseBracket.m_inst.p_token(),c_EX_CloseBracket.m_inst );
		c_Phrase.m_words.p_Set20( "[",c_EX_OpenBracket.m_inst );
		c_Phrase.m_words.p_Set20( "]",c_EX_CloseBracket.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Separator.m_inst.p_token(),c_EX_Separator.m_inst );
		// Boolean literals, then logical and comparison operators, each keyed only by its own
		// token.
		c_Phrase.m_words.p_Set20( c_EX_True.m_inst.p_token(),c_EX_True.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_False.m_inst.p_token(),c_EX_False.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_And.m_inst.p_token(),c_EX_And.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Or.m_inst.p_token(),c_EX_Or.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Not.m_inst.p_token(),c_EX_Not.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Greater.m_inst.p_token(),c_EX_Greater.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Less.m_inst.p_token(),c_EX_Less.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Equal.m_inst.p_token(),c_EX_Equal.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_NotEqual.m_inst.p_token(),c_EX_NotEqual.m_inst );
		// Membership and string-match tests.
		c_Phrase.m_words.p_Set20( c_EX_OneOf.m_inst.p_token(),c_EX_OneOf.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_NotOneOf.m_inst.p_token(),c_EX_NotOneOf.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Contains.m_inst.p_token(),c_EX_Contains.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_EndsWith.m_inst.p_token(),c_EX_EndsWith.m_inst );
		// Tweak, random, interpolation, curve and saturate functions.
		c_Phrase.m_words.p_Set20( c_EX_Tweak.m_inst.p_token(),c_EX_Tweak.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_RandFloat.m_inst.p_token(),c_EX_RandFloat.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_RandInt.m_inst.p_token(),c_EX_RandInt.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Lerp.m_inst.p_token(),c_EX_Lerp.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_ColLerp.m_inst.p_token(),c_EX_ColLerp.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_FramerateLerp.m_inst.p_token(),c_EX_FramerateLerp.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Curve.m_inst.p_token(),c_EX_Curve.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Saturate.m_inst.p_token(),c_EX_Saturate.m_inst );
		// Arithmetic operators, then single-argument maths functions.
		c_Phrase.m_words.p_Set20( c_EX_Plus.m_inst.p_token(),c_EX_Plus.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Minus.m_inst.p_token(),c_EX_Minus.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Multiply.m_inst.p_token(),c_EX_Multiply.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Divide.m_inst.p_token(),c_EX_Divide.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Modulo.m_inst.p_token(),c_EX_Modulo.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Sqrt.m_inst.p_token(),c_EX_Sqrt.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Sin.m_inst.p_token(),c_EX_Sin.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Cos.m_inst.p_token(),c_EX_Cos.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Abs.m_inst.p_token(),c_EX_Abs.m_inst );
		// Max and Min are keyed by their own tokens and again by "Max[" and "Min[", so the
		// square-bracket spelling maps to the same instances.
		c_Phrase.m_words.p_Set20( c_EX_Max.m_inst.p_token(),c_EX_Max.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Min.m_inst.p_token(),c_EX_Min.m_inst );
		c_Phrase.m_words.p_Set20( "Max[",c_EX_Max.m_inst );
		c_Phrase.m_words.p_Set20( "Min[",c_EX_Min.m_inst );
		// String operations: concatenation, evaluation, formatting, trimming, localisation,
		// substring replacement and width measurement.
		c_Phrase.m_words.p_Set20( c_EX_Concat.m_inst.p_token(),c_EX_Concat.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Eval.m_inst.p_token(),c_EX_Eval.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Format.m_inst.p_token(),c_EX_Format.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TrimString.m_inst.p_token(),c_EX_TrimString.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_LocalisedString.m_inst.p_token(),c_EX_LocalisedString.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_ReplaceSubString.m_inst.p_token(),c_EX_ReplaceSubString.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_StringWidth.m_inst.p_token(),c_EX_StringWidth.m_inst );
		// Here the key is a literal double-quote character rather than the result of a p_token()
		// call.
		c_Phrase.m_words.p_Set20( "\"",c_EX_TempExp.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TempColour.m_inst.p_token(),c_EX_TempColour.m_inst );
		// These three entries use p_Add8 instead of p_Set20: "@" and "." both map to the same
		// c_EX_TempFloat instance, and "%" maps to c_EX_VarDecl.
		c_Phrase.m_words.p_Add8( "@",c_EX_TempFloat.m_inst );
		c_Phrase.m_words.p_Add8( ".",c_EX_TempFloat.m_inst );
		c_Phrase.m_words.p_Add8( "%",c_EX_VarDecl.m_inst );
		// Frame time and touch-input words.
		c_Phrase.m_words.p_Set20( c_EX_FrameTime.m_inst.p_token(),c_EX_FrameTime.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TouchX.m_inst.p_token(),c_EX_TouchX.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TouchY.m_inst.p_token(),c_EX_TouchY.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TouchHit.m_inst.p_token(),c_EX_TouchHit.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TouchDown.m_inst.p_token(),c_EX_TouchDown.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_TouchReleased.m_inst.p_token(),c_EX_TouchReleased.m_inst );
		// Shell, tween, hide and reference words.
		c_Phrase.m_words.p_Set20( c_EX_Shell.m_inst.p_token(),c_EX_Shell.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Tween.m_inst.p_token(),c_EX_Tween.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_NLTween.m_inst.p_token(),c_EX_NLTween.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Hide.m_inst.p_token(),c_EX_Hide.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Ref.m_inst.p_token(),c_EX_Ref.m_inst );
		// Words for the current and parent gel, followed by probe, image-downloaded and atan2.
		c_Phrase.m_words.p_Set20( c_EX_CurrentGel.m_inst.p_token(),c_EX_CurrentGel.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_ParentGel.m_inst.p_token(),c_EX_ParentGel.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Probe.m_inst.p_token(),c_EX_Probe.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_ImageDownloaded.m_inst.p_token(),c_EX_ImageDownloaded.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_Atan2.m_inst.p_token(),c_EX_Atan2.m_inst );
		// These names are stored in c_EX_Gel.m_propertyMap rather than in c_Phrase.m_words, so
		// they are resolved through that map instead of the global word table.
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Colour.m_inst.p_token(),c_EX_Gel_Colour.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Image.m_inst.p_token(),c_EX_Gel_Image.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_X.m_inst.p_token(),c_EX_Gel_X.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Y.m_inst.p_token(),c_EX_Gel_Y.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Parent_X.m_inst.p_token(),c_EX_Gel_Parent_X.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Parent_Y.m_inst.p_token(),c_EX_Gel_Parent_Y.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_WorldX.m_inst.p_token(),c_EX_Gel_WorldX.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_WorldY.m_inst.p_token(),c_EX_Gel_WorldY.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_HandleX.m_inst.p_token(),c_EX_Gel_HandleX.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_HandleY.m_inst.p_token(),c_EX_Gel_HandleY.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Angle.m_inst.p_token(),c_EX_Gel_Angle.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_W.m_inst.p_token(),c_EX_Gel_W.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_H.m_inst.p_token(),c_EX_Gel_H.m_inst );
		// Text, animation, tile copies and tile spacing are registered here and also own property
		// maps that are filled further down, which gives a third level of names.
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Text.m_inst.p_token(),c_EX_Gel_Text.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_XScale.m_inst.p_token(),c_EX_Gel_XScale.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_YScale.m_inst.p_token(),c_EX_Gel_YScale.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Scale.m_inst.p_token(),c_EX_Gel_Scale.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Visibility.m_inst.p_token(),c_EX_Gel_Visibility.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Layer.m_inst.p_token(),c_EX_Gel_Layer.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Depth.m_inst.p_token(),c_EX_Gel_Depth.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Animation.m_inst.p_token(),c_EX_Gel_Animation.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Alpha.m_inst.p_token(),c_EX_Gel_Alpha.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_SlotColour.m_inst.p_token(),c_EX_Gel_SlotColour.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_TileCopies.m_inst.p_token(),c_EX_Gel_TileCopies.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_TileSpacing.m_inst.p_token(),c_EX_Gel_TileSpacing.m_inst );
		c_EX_Gel.m_propertyMap.p_Set20( c_EX_Gel_Bottom.m_inst.p_token(),c_EX_Gel_Bottom.m_inst );
		// Sheet entry words go back into the global table, and "gel3d." is an extra key for the
		// current-sheet instance.
		c_Phrase.m_words.p_Set20( c_EX_CurrentSheet.m_inst.p_token(),c_EX_CurrentSheet.m_inst );
		c_Phrase.m_words.p_Set20( "gel3d.",c_EX_CurrentSheet.m_inst );
		c_Phrase.m_words.p_Set20( c_EX_CurrentSheetParent.m_inst.p_token(),c_EX_CurrentSheetParent.m_inst );
		// Sheet properties: position, rotation and scale, each on three axes.
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_X.m_inst.p_token(),c_EX_Sheet_X.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_Y.m_inst.p_token(),c_EX_Sheet_Y.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_Z.m_inst.p_token(),c_EX_Sheet_Z.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_RotX.m_inst.p_token(),c_EX_Sheet_RotX.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_RotY.m_inst.p_token(),c_EX_Sheet_RotY.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_RotZ.m_inst.p_token(),c_EX_Sheet_RotZ.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_ScaleX.m_inst.p_token(),c_EX_Sheet_ScaleX.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_ScaleY.m_inst.p_token(),c_EX_Sheet_ScaleY.m_inst );
		c_EX_Sheet.m_propertyMap.p_Set20( c_EX_Sheet_ScaleZ.m_inst.p_token(),c_EX_Sheet_ScaleZ.m_inst );
		// Nested maps: text owns a shadow-colour entry, animation owns five playback entries, and
		// tile spacing and tile copies each own an X and a Y entry.
		c_EX_Gel_Text.m_propertyMap.p_Set20( c_EX_Gel_Text_ShadowCol.m_inst.p_token(),c_EX_Gel_Text_ShadowCol.m_inst );
		c_EX_Gel_Animation.m_propertyMap.p_Set20( c_EX_Gel_Animation_Playing.m_inst.p_token(),c_EX_Gel_Animation_Playing.m_inst );
		c_EX_Gel_Animation.m_propertyMap.p_Set20( c_EX_Gel_Animation_Time.m_inst.p_token(),c_EX_Gel_Animation_Time.m_inst );
		c_EX_Gel_Animation.m_propertyMap.p_Set20( c_EX_Gel_Animation_NormTime.m_inst.p_token(),c_EX_Gel_Animation_NormTime.m_inst );
		c_EX_Gel_Animation.m_propertyMap.p_Set20( c_EX_Gel_Animation_Speed.m_inst.p_token(),c_EX_Gel_Animation_Speed.m_inst );
		c_EX_Gel_Animation.m_propertyMap.p_Set20( c_EX_Gel_Animation_Weight.m_inst.p_token(),c_EX_Gel_Animation_Weight.m_inst );
		c_EX_Gel_TileSpacing.m_propertyMap.p_Set20( c_EX_Gel_TileSpacing_X.m_inst.p_token(),c_EX_Gel_TileSpacing_X.m_inst );
		c_EX_Gel_TileSpacing.m_propertyMap.p_Set20( c_EX_Gel_TileSpacing_Y.m_inst.p_token(),c_EX_Gel_TileSpacing_Y.m_inst );
		c_EX_Gel_TileCopies.m_propertyMap.p_Set20( c_EX_Gel_TileCopies_X.m_inst.p_token(),c_EX_Gel_TileCopies_X.m_inst );
		c_EX_Gel_TileCopies.m_propertyMap.p_Set20( c_EX_Gel_TileCopies_Y.m_inst.p_token(),c_EX_Gel_TileCopies_Y.m_inst );
		// The constant 0 is returned whatever was registered and carries no status.
		return 0;
	}
}
