/*
 * Training lines are segments the ball can split: while a line is alive, each update tests whether
 * the ball's path from its old to its current position crosses the segment, and if it does the
 * line is removed and a sound plays. Lines sit in the same static list as every other training
 * object. Splitting a green line makes the next green or cyan line in list order the active one.
 * Red lines are never split, and a finish line can only be split once it is the last line left.
 */
package uk.seltedor.newstarcricket;

class c_TTrainingLine extends c_TTrainingObject{
	int m_x2=0;
	int m_y2=0;
	String m_colour="";
	boolean m_finishline=false;
	static c_Sound m_sndSplit;
	/**
	 * Walks the shared list in insertion order, so creation order sets which green or cyan line
	 * becomes active next; red and blue lines are left as they are.
	 */
	public static int m_ActivateNextLine(){
		c_Enumerator18 enumerator=m_glist.p_ObjectEnumerator();
		boolean t_next=false;
		while(enumerator.p_HasNext()){
			c_TTrainingObject t_obj=enumerator.p_NextObject();
			if(bb_std_lang.as(c_TTrainingLine.class,t_obj)!=null){
				if(!((bb_std_lang.as(c_TTrainingLine.class,t_obj).m_colour.compareTo(String.valueOf("00FF00"))==0) || (bb_std_lang.as(c_TTrainingLine.class,t_obj).m_colour.compareTo(String.valueOf("00FFFF"))==0))){
				}else{
					// Only the first green or cyan line stays active
					if(t_next==false){
						bb_std_lang.as(c_TTrainingLine.class,t_obj).m_alive=1;
						t_next=true;
					}else{
						bb_std_lang.as(c_TTrainingLine.class,t_obj).m_alive=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Counts only line objects, skipping other training objects in the shared list.
	 */
	public static int m_Count(){
		c_Enumerator18 enumerator=m_glist.p_ObjectEnumerator();
		int t_total=0;
		while(enumerator.p_HasNext()){
			c_TTrainingObject t_obj=enumerator.p_NextObject();
			if(bb_std_lang.as(c_TTrainingLine.class,t_obj)!=null){
				t_total+=1;
			}
		}
		return t_total;
	}
	public static c_TTrainingLine m_Create(int t_x,int t_y,int t_x2,int t_y2,String t_col,boolean t_finish){
		// The split sound is loaded once, on the first line created, and shared by all lines.
		if(m_sndSplit==null){
			m_sndSplit=bb_various.g_LoadMySound("Sounds/ConeSplit."+GameGlobals.g_fmt);
		}
		c_TTrainingLine t_l=(new c_TTrainingLine()).m_TTrainingLine_new();
		t_l.m_alive=1;
		t_l.m_x=(float)(t_x);
		t_l.m_y=(float)(t_y);
		t_l.m_x2=t_x2;
		t_l.m_y2=t_y2;
		t_l.m_colour=t_col;
		t_l.m_finishline=t_finish;
		return t_l;
	}
	public final c_TTrainingLine m_TTrainingLine_new(){
		super.m_TTrainingObject_new();
		return this;
	}
	public final int p_CheckSplit(){
		if(m_alive==0){
			return 0;
		}
		if(c_TBall.m_alive==0){
			return 0;
		}
		// The finish line counts itself, so a count of one means every other line is gone.
		if(m_finishline==true && m_Count()>1){
			return 0;
		}
		if(m_colour.compareTo(String.valueOf("FF0000"))==0){
			return 0;
		}
		// Testing the segment the ball moved along this frame catches a ball that passes right
		// through the line between two frames.
		if(bb_various.g_Lines_Intersect(m_x,m_y,(float)(m_x2),(float)(m_y2),c_TBall.m_oldx,c_TBall.m_oldy,c_TBall.m_x,c_TBall.m_y).m_intercept!=0){
			p_KillMe();
		}
		return 0;
	}
	@Override
	public final int p_Clear(){
		m_glist.p_RemoveFirst8(this);
		return 0;
	}
	public final int p_KillMe(){
		String colour=m_colour;
		if(colour.compareTo(String.valueOf("FF0000"))==0){
		}else if(colour.compareTo(String.valueOf("00FF00"))==0){
			bb_various.g_PlayMySound(m_sndSplit,5,0,1.0f);
			m_alive=0;
			// The line must leave the list first, or the walk could pick it again and set it
			// alive.
			m_glist.p_RemoveFirst8(this);
			m_ActivateNextLine();
		}else if(colour.compareTo(String.valueOf("0000FF"))==0 || colour.compareTo(String.valueOf("00FFFF"))==0){
			bb_various.g_PlayMySound(m_sndSplit,5,0,1.0f);
			m_alive=0;
			m_glist.p_RemoveFirst8(this);
		}
		return 0;
	}
	@Override
	public final int p_Render(){
		if(m_alive==1){
		}
		return 0;
	}
	@Override
	public final int p_Update(){
		if(m_alive==0){
			return 0;
		}
		p_CheckSplit();
		// Pulses between 0 and 1 every two seconds: at 1500 ms the value is 1.5, which folds to
		// 0.5.
		m_alph=(float)(bb_app.g_Millisecs()%2000)*0.001f;
		if(m_alph>1.0f){
			m_alph=2.0f-m_alph;
		}
		return 0;
	}
}
