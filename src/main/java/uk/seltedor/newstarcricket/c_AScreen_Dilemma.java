/*
 * Fills the dilemma screen. m_SetItem turns a scene id and a relationship entity id into an item
 * gadget name and attaches that item under the holder named by ref. m_SelectItem locks both hooks,
 * then marks one as chosen and the other as not. Both id lookups return an empty string for
 * unlisted ids.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_Dilemma extends c_GScreen {
	public final c_AScreen_Dilemma m_AScreen_Dilemma_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_Dilemma().m_AScreen_Dilemma_new();
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_Dilemma scr;
		c_Instantiatable cloned;
		cloned=super.p_Clone();
		scr=(c_AScreen_Dilemma)bb_std_lang.as(c_AScreen_Dilemma.class,cloned);
		return scr;
	}
	/**
	 * The item name is built from scene, "Dilemma", an optional "Int", then entity. For example,
	 * sceneId 3 and entity 1 give "BowlingDilemmaTeam", and with internat set they give
	 * "BowlingDilemmaIntTeam".
	 */
	public static int m_SetItem(String ref,int entity,int sceneId,boolean internat){
		String sceneName,entStr;
		c_GGadget gad,g;
		c_GGadget holder;
		c_GGadget item;
		sceneName=m_GetDilemmaName(sceneId);
		entStr=m_GetRelationshipEntity(entity);
		holder=c_GGadget.m_CreateDisposable3(ref,0,0);
		gad=holder;
		item=c_GGadget.m_CreateDisposable3(sceneName+"Dilemma"+(internat ? "Int"+entStr : entStr),0,0);
		c_GGadget tick=item;
		if(internat){
			// international items append the player's nation code to the bar name
			g=tick.p_CreateDisposableSubGadget("BarName",0,0);
			// Keeps the bar's current text and appends the first three characters of the player's
			// nation code in brackets.
			g.p_SetText(g.m_text.p_GetText2()+" ("+bb_std_lang.slice(bb_.g_player.m_mynation.m_tla,0,3)+")");
		}
		gad.p_AddLocalChild2(item);
		return 0;
	}
	public static int m_DisableButtons(){
		c_GGadget topHook;
		c_GGadget bottomHook;
		topHook=c_GGadget.m_CreateDisposable3("TopHook",0,0);
		topHook.p_Disable();
		bottomHook=c_GGadget.m_CreateDisposable3("BottomHook",0,0);
		bottomHook.p_Disable();
		return 0;
	}
	public static int m_SelectItem(String btnRef){
		c_GGadget gad,subgad;
		c_GGadget chosenHook;
		c_GGadget otherHook;
		m_DisableButtons();
		// Only the exact ref "dilemma.btn_relationship1" picks the top hook; any other ref picks
		// the bottom one.
		if(btnRef.compareTo("dilemma.btn_relationship1")==0){
			chosenHook=c_GGadget.m_CreateDisposable3("TopHook",0,0);
			gad=chosenHook;
			otherHook=c_GGadget.m_CreateDisposable3("BottomHook",0,0);
			subgad=otherHook;
		}else{
			chosenHook=c_GGadget.m_CreateDisposable3("BottomHook",0,0);
			gad=chosenHook;
			otherHook=c_GGadget.m_CreateDisposable3("TopHook",0,0);
			subgad=otherHook;
		}
		c_GGadget selGad=gad.p_CreateDisposableSubGadget("Selected",0,0);
		// Null checks let a hook lack its sub-gadget without failing.
		if(selGad!=null){
			selGad.p_Show();
		}
		c_GGadget notSelGad=subgad.p_CreateDisposableSubGadget("NotSelected",0,0);
		if(notSelGad!=null){
			notSelGad.p_Show();
		}
		return 0;
	}
	/**
	 * Ids 1 to 16 give the scene prefix for m_SetItem. Any other id returns an empty string, so
	 * the item name would start with "Dilemma".
	 */
	public static String m_GetDilemmaName(int id){
		if(id==1){
			return "Beach";
		}
		if(id==2){
			return "Boss";
		}
		if(id==3){
			return "Bowling";
		}
		if(id==4){
			return "Cinema";
		}
		if(id==5){
			return "Fans";
		}
		if(id==6){
			return "GoKart";
		}
		if(id==7){
			return "Golf";
		}
		if(id==8){
			return "Gym";
		}
		if(id==9){
			return "Hospital";
		}
		if(id==10){
			return "Nightclub";
		}
		if(id==11){
			return "Physio";
		}
		if(id==12){
			return "Pub";
		}
		if(id==13){
			return "Restaurant";
		}
		if(id==14){
			return "Swimming";
		}
		if(id==15){
			return "Shopping";
		}
		if(id==16){
			return "Training";
		}
		return "";
	}
	/**
	 * Ids 6 to 8 repeat the names for 0 to 2. Id 5, negative ids and ids above 8 return an empty
	 * string.
	 */
	public static String m_GetRelationshipEntity(int id){
		if(id==0){
			return "Boss";
		}
		if(id==1){
			return "Team";
		}
		if(id==2){
			return "Fans";
		}
		if(id==3){
			return "Girlfriend";
		}
		if(id==4){
			return "Sponsor";
		}
		if(id==6){
			return "Boss";
		}
		if(id==7){
			return "Team";
		}
		if(id==8){
			return "Fans";
		}
		return "";
	}
	static c_AScreen_Dilemma m__pool;
}
