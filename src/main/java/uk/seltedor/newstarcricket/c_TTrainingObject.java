/*
 * Base for training objects, all held in one static list: construction appends each object, and
 * the static ClearAll, RenderAll and UpdateAll walk that list in insertion order, calling each
 * subclass's own Clear, Render or Update. Until the first object is made the list is null, so
 * those three return 0 and do nothing.
 */
package uk.seltedor.newstarcricket;

abstract class c_TTrainingObject{
	static c_List28 m_glist;
	int m_alive=1;
	float m_x=0.0f;
	float m_y=0.0f;
	static c_Sound m_sndHit;
	static c_Image m_img;
	public static int m_ClearAll(){
		bb_various.g_Applog("TTrainingObject.ClearAll");
		if(m_glist==null){
			return 0;
		}
		c_Enumerator18 enumerator=m_glist.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TTrainingObject t_obj=enumerator.p_NextObject();
			t_obj.p_Clear();
		}
		return 0;
	}
	public static int m_RenderAll(){
		if(m_glist==null){
			return 0;
		}
		c_Enumerator18 enumerator=m_glist.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TTrainingObject t_obj=enumerator.p_NextObject();
			t_obj.p_Render();
		}
		return 0;
	}
	public static int m_UpdateAll(){
		if(m_glist==null){
			return 0;
		}
		c_Enumerator18 enumerator=m_glist.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_TTrainingObject t_obj=enumerator.p_NextObject();
			t_obj.p_Update();
		}
		return 0;
	}
	/**
	 * Draw alpha, starting fully opaque; subclasses may change it each update.
	 */
	float m_alph=1.0f;
	public final c_TTrainingObject m_TTrainingObject_new(){
		if(m_glist==null){
			m_glist=new c_List28().m_List_new();
		}
		m_glist.p_AddLast43(this);
		// Shared resources are loaded once, by the first object created
		if(m_sndHit==null){
			m_sndHit=bb_various.g_LoadMySound("Sounds/ConeHit."+GameGlobals.g_fmt);
			m_img=bb_various.g_LoadMyImage2("Images/Match/Training.png",9,c_Image.m_DefaultFlags,false);
			// The handle offsets are divided by the draw scale so the image is anchored at the
			// same point at any scale.
			m_img.p_SetHandle(24.0f/GameGlobals.g_drawscl,83.0f/GameGlobals.g_drawscl);
		}
		return this;
	}
	public abstract int p_Clear();
	public abstract int p_Render();
	public abstract int p_Update();
}
