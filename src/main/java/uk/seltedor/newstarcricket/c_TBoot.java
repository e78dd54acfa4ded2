/*
 * Builds a fixed catalogue of boots and keeps them in one shared static list. Each boot has pace,
 * power, technique, a use count, a price and a control value. Creating a boot through the
 * constructor helper appends it to that list, so setup only has to create each entry. The list is
 * then sorted by a comparator that reads a shared sort-mode field to choose between price-then-id
 * and id-only ordering.
 */
package uk.seltedor.newstarcricket;

class c_TBoot implements c_IDepComparable
{
	int m_id=0;
	float m_pace=0.0f;
	float m_power=0.0f;
	float m_technique=0.0f;
	int m_uses=0;
	String m_name="";
	int m_price=0;
	/**
	 * Created by the first boot constructed; its being non-null is what marks the catalogue as
	 * already built.
	 */
	static c_ArrayList15 m_glist;
	int m_control=0;
	/**
	 * Shared by every comparison; 35 selects price ordering, and any other value leaves only the
	 * id ordering.
	 */
	static int m_sortby;
	/**
	 * The boot is not returned; it can only be reached through the shared list, which the
	 * constructor helper fills.
	 */
	public static int m_CreateBoot(int t_id,float t_pac,float t_pow,float t_con,int t_use,String t_nam,int t_prc,int t_cnt,String t_prodref,String t_prodid){
		c_TBoot t_b=new c_TBoot().m_TBoot_new();
		t_b.m_id=t_id;
		t_b.m_pace=t_pac;
		t_b.m_power=t_pow;
		t_b.m_technique=t_con;
		t_b.m_uses=t_use;
		t_b.m_name=t_nam;
		t_b.m_price=t_prc;
		t_b.m_control=t_cnt;
		t_b.m_productref=t_prodref;
		t_b.m_productid=t_prodid;
		return 0;
	}
	public static int m_SetUp(){
		bb_various.g_Applog("TBoot.SetUp");
		// Prevents a second call from adding duplicate entries, since each created boot appends
		// itself to the list.
		if(m_glist!=null){
			return 0;
		}
		m_CreateBoot(1,5.0f,5.0f,5.0f,5,"NS-Pure",3,0,"","");
		m_CreateBoot(2,10.0f,10.0f,5.0f,7,"NS-Mercury",5,0,"","");
		m_CreateBoot(3,5.0f,10.0f,10.0f,7,"NS-Geo",5,0,"","");
		m_CreateBoot(4,10.0f,5.0f,10.0f,7,"NS-Carnivore",5,0,"","");
		m_CreateBoot(5,10.0f,10.0f,10.0f,10,"NS-Tempo",10,0,"","");
		m_CreateBoot(6,15.0f,15.0f,10.0f,10,"NS-Lema",15,0,"","");
		m_CreateBoot(7,10.0f,15.0f,15.0f,10,"NS-Viper",15,0,"","");
		m_CreateBoot(8,15.0f,10.0f,15.0f,10,"NS-Neptune",15,0,"","");
		m_CreateBoot(9,15.0f,15.0f,15.0f,15,"NS-Raptor",20,0,"","");
		m_CreateBoot(10,20.0f,20.0f,15.0f,15,"NS-Cortex",30,0,"","");
		m_CreateBoot(11,15.0f,20.0f,20.0f,15,"NS-Hunter",30,0,"","");
		m_CreateBoot(12,20.0f,15.0f,20.0f,15,"NS-Bullet",30,0,"","");
		m_CreateBoot(13,20.0f,20.0f,20.0f,20,"NS-Strike",40,0,"","");
		m_CreateBoot(14,25.0f,25.0f,20.0f,20,"NS-Prey",50,0,"","");
		m_CreateBoot(15,20.0f,25.0f,25.0f,20,"NS-Cobra",50,0,"","");
		m_CreateBoot(16,25.0f,20.0f,25.0f,20,"NS-Dynamic",50,0,"","");
		m_CreateBoot(17,25.0f,25.0f,25.0f,25,"NS-Uzi",100,0,"","");
		m_CreateBoot(18,30.0f,30.0f,30.0f,30,"NS-Punk",150,0,"","");
		m_CreateBoot(19,35.0f,35.0f,35.0f,35,"NS-Falcon",200,0,"","");
		m_CreateBoot(20,40.0f,40.0f,40.0f,40,"NS-Instinct",250,0,"","");
		m_CreateBoot(21,10.0f,10.0f,10.0f,15,"NS-CNTRL",250,1,"","");
		// The paid-version flag switches ids 22 to 26 between coin-priced entries and zero-priced
		// entries, whose use counts come from global parameters and which carry store product
		// references.
		if(bb_.g_gPaidVersion!=0){
			m_CreateBoot(22,20.0f,20.0f,20.0f,20,"NS-CNTRL",300,1,"","");
			m_CreateBoot(23,30.0f,30.0f,30.0f,30,"NS-SWRV",400,2,"","");
			m_CreateBoot(24,40.0f,40.0f,40.0f,40,"NS-CNTRL",500,1,"","");
			m_CreateBoot(25,40.0f,40.0f,40.0f,40,"NS-SWRV",500,2,"","");
			m_CreateBoot(26,40.0f,40.0f,40.0f,40,"NS SWRV+CNTRL",750,3,"","");
		}else{
			m_CreateBoot(22,20.0f,20.0f,20.0f,30,"NS-CNTRL",400,1,"","");
			m_CreateBoot(23,30.0f,30.0f,30.0f,45,"NS-SWRV",500,2,"","");
			m_CreateBoot(24,40.0f,40.0f,40.0f,bb_.g_fuseparam_superboots_1_matches,"NS-CNTRL",0,1,"NS CNTRL v4","com.newstargames.newstarsoccer.superboots_1.1");
			m_CreateBoot(25,40.0f,40.0f,40.0f,bb_.g_fuseparam_swrvboots_1_matches,"NS-SWRV",0,2,"NS SWRV v1","com.newstargames.newstarsoccer.swrvboots_1.1");
			m_CreateBoot(26,40.0f,40.0f,40.0f,bb_.g_fuseparam_swrvboots_2_matches,"NS SWRV+CNTRL",0,3,"NS SWRV v2","com.newstargames.newstarsoccer.swrvboots_2.1");
		}
		// Example: in the free set, ids 24 to 26 have price 0, are compared as 99999, and so land
		// after id 23 at 500; price ties such as ids 2 to 4 at 5 keep id order.
		m_sortby=35;
		m_glist.p_Sort2(true,null);
		return 0;
	}
	public final c_TBoot m_TBoot_new(){
		if(m_glist==null){
			m_glist=new c_ArrayList15().m_ArrayList_new();
		}
		m_glist.p_AddLast29(this);
		return this;
	}
	@Override
	public final int p_Compare8(Object t_o){
		if(t_o==this){
			return 0;
		}
		if(m_sortby==35){
			// Boots without a coin price sort after all priced ones
			int t_p1=m_price;
			int t_p2=bb_std_lang.as(c_TBoot.class,t_o).m_price;
			if(t_p1==0){
				t_p1=99999;
			}
			if(t_p2==0){
				t_p2=99999;
			}
			if(t_p1>t_p2){
				return 1;
			}
			if(t_p1<t_p2){
				return -1;
			}
		}
		// Reached for equal prices or for any sort mode other than 35, so the id is always the
		// final tie-break.
		if(m_id>bb_std_lang.as(c_TBoot.class,t_o).m_id){
			return 1;
		}
		if(m_id<bb_std_lang.as(c_TBoot.class,t_o).m_id){
			return -1;
		}
		return 0;
	}
	String m_productref="";
	String m_productid="";
}
