/*
 * Keeps a static roster of racehorses, read from a text data file, and runs the horse-racing
 * minigame on it: ownership, a stable of horses for sale, runner selection, odds and per-frame
 * race movement. Horses live in m_glist; a race uses a subset copied into m_runners by
 * m_SelectRunners, and m_UpdateAll then advances each runner every frame. Every sort goes through
 * p_Compare8, whose ordering depends on the shared static m_sortby, so each caller sets m_sortby
 * just before sorting. Stable screens read the horses through 50-slot arrays of tweak values that
 * m_UpdateHorseTweaks refills; owned horses are saved and restored as a '#'-separated string.
 */
package uk.seltedor.newstarcricket;

class c_THorse implements c_IDepComparable
{
	/**
	 * Every horse created by m_LoadData; ownership and for-sale flags are kept on the horse
	 * objects themselves.
	 */
	static c_ArrayList13 m_glist = null;
    static c_ArrayList13 m_runners = null;
    /**
     * Selects the ordering p_Compare8 applies; read on every comparison, so a sort without setting
     * it first reuses whatever the last caller left.
     */
    static int m_sortby = 0;
    /**
     * Tweak slots 0 to 49 per stable list, bound by name in m_LoadData; owned and for-sale horses
     * fill them in id order and the rest get placeholders.
     */
    static c_TweakValueString[] m_twk_oName,m_twk_fsName;
    static c_TweakValueColour[] m_twk_oColour,m_twk_fsColour;
    static c_TweakValueFloat[] m_twk_oStrength,m_twk_fsStrength;
    static c_TweakValueFloat[] m_twk_oEnergy;
    static c_TweakValueString[] m_twk_oPrice,m_twk_fsPrice;
    static c_TweakValueFloat m_twk_ownedCount,m_twk_forSaleCount;
    static c_TweakValueString m_twk_ownedSel,m_twk_forSaleSel;

    int m_owned=0;
    int id=0;
    float m_energy=100.0f;
    int m_strength=0;
    String m_strColour="";
    String m_name="";
    int colour=0;
    int m_forsale=0;
    int m_betamount=0;
    int m_raceposition=0;
    int m_modernY=0;
    int randNo=0;
    float y=0.0f;
    int raceNum=-1;
    float x=0.0f;
    float xVel=0.0f;
    int m_currentPosition=0;
    int m_previousPosition=-1;
    float textPos=0.0f;
    int m_odds=0;
    /**
     * Random start phase so runners do not all hit their speed change on the same frame.
     */
    float frame=bb_random.g_Rnd3(7.0f);
    c_GGadget m_aHorse=null;
    c_GGadget m_badge=null;
    
    public final c_THorse m_THorse_new()
    {	return this;}
    
    @Override
    public final int p_Compare8(Object obj)
    {
    	if (m_sortby==1)
        {
            if (bb_std_lang.as(c_THorse.class,obj).id<id){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).id>id){return -1;}
        }
        if (m_sortby==5)
        {
             if (bb_std_lang.as(c_THorse.class,obj).randNo<randNo){return 1;}
             if (bb_std_lang.as(c_THorse.class,obj).randNo>randNo){return -1;}
        }
        if (m_sortby==7)
        {
            if (bb_std_lang.as(c_THorse.class,obj).x>x){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).x<x){return -1;}
        }
        // Race standings: finishers by position, then everyone still running by x with the
        // furthest ahead first.
        if (m_sortby==29)
        {
            // Unplaced horses (position 0) sort after placed ones
            int otherPos=bb_std_lang.as(c_THorse.class,obj).m_raceposition;
            int myPos=m_raceposition;
            // Unplaced horses are treated as position 99, so a finisher in 3rd beats any horse
            // still running.
            if (otherPos==0) {otherPos=99;}
            if (myPos==0) {myPos=99;}
            if (otherPos<myPos){return 1;}
            if (otherPos>myPos){return -1;}
            if (bb_std_lang.as(c_THorse.class,obj).x>x){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).x<x){return -1;}
        }
        if (m_sortby==11)
        {
            if (bb_std_lang.as(c_THorse.class,obj).m_strength<m_strength){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).m_strength>m_strength){return -1;}
            if (bb_std_lang.as(c_THorse.class,obj).m_energy<m_energy){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).m_energy>m_energy){return -1;}
            if (bb_std_lang.as(c_THorse.class,obj).m_name.compareTo(m_name)<0){return 1;}
            if (bb_std_lang.as(c_THorse.class,obj).m_name.compareTo(m_name)>0){return -1;}
        }
        if (id>bb_std_lang.as(c_THorse.class,obj).id){return 1;}
        if (id<bb_std_lang.as(c_THorse.class,obj).id){return -1;}
        return 0;
    }

    /**
     * Training fee for strength 1 to 4; strength 5 and any other value give 0.
     */
    public final int p_GetCostToTrain()
    {
        if (m_strength==1){return 1500;}
        if (m_strength==2){return 2500;}
        if (m_strength==3){return 5000;}
        if (m_strength==4){return 15000;}
        return 0;
    }
    
    /**
     * Builds "id:energy:strength:colour#" for each owned horse, the format m_LoadHorsesOwned
     * parses back, e.g. "7:82.5:3:<colour>#".
     */
    public static String m_GetHorsesOwned()
    {
        String txt="";
        if (m_glist==null || m_glist.p_Size()==0){return "";}
        c_IDepEnumerator11 horses = m_glist.p_ObjectEnumerator();
        while (horses.p_HasNext())
        {
        	c_THorse aHorse = horses.p_NextObject();
            if (aHorse.m_owned!=0)
            {
                txt=txt+String.valueOf(aHorse.id)+":";
                txt=txt+String.valueOf(aHorse.m_energy)+":";
                txt=txt+String.valueOf(aHorse.m_strength)+":";
                txt=txt+aHorse.m_strColour+"#";
            }
        }
        bb_std_lang.print("Get Horses Owned: "+txt);
        return txt;
    }

    /**
     * Purchase price by strength; the stable's sell-back price is half of this.
     */
    public final int p_GetPrice2()
    {
        if (m_strength==1){return 1000;}
        if (m_strength==2){return 2500;}
        if (m_strength==3){return 5000;}
        if (m_strength==4){return 10000;}
        if (m_strength==5){return 25000;}
        return 0;
    }
    
    /**
     * Must run before any other static method here, since it creates the lists and binds the tweak
     * slots they write to.
     */
    public static int m_LoadData()
    {
        bb_various.g_Applog("THorse.LoadData");
        if (m_glist==null){m_glist = new c_ArrayList13().m_ArrayList_new();}
        if (m_runners==null){m_runners = new c_ArrayList13().m_ArrayList_new();}
        m_glist.p_Clear();
        // A fixed seed makes the random strengths and colours in create come out the same on every
        // load, so a horse id always means the same horse.
        bb_random.g_Seed=4321;
        int id=1;
        String[] txt = bb_std_lang.split(bb_app.g_LoadString("MyData/Horse.txt"),"\n");
        // The file's first line is skipped; ids are given from 1 in file order, and the first line
        // containing "//" ends the list.
        for (String tline: (String[])bb_std_lang.sliceArray(txt,1))
        {
            if (tline.indexOf("//")!=-1){break;}
            create(id,tline);
            id=id+1;
        }
        c_TweakCategory fsCat = c_Tweaks.m_GetCategory("Stable_ForSale");
        c_TweakCategory oCat = c_Tweaks.m_GetCategory("Stable_Owned");
        for (int i = 0; i <= 49; i++)
        {
            m_twk_fsName[i]=bb_std_lang.as(c_TweakValueString.class,fsCat.m_tweaks.p_Get(String.valueOf(i)+"_Name"));
            m_twk_fsColour[i]=bb_std_lang.as(c_TweakValueColour.class,fsCat.m_tweaks.p_Get(String.valueOf(i)+"_Colour"));
            m_twk_fsStrength[i]=bb_std_lang.as(c_TweakValueFloat.class,fsCat.m_tweaks.p_Get(String.valueOf(i)+"_Strength"));
            m_twk_fsPrice[i]=bb_std_lang.as(c_TweakValueString.class,fsCat.m_tweaks.p_Get(String.valueOf(i)+"_Price"));
            m_twk_oName[i]=bb_std_lang.as(c_TweakValueString.class,oCat.m_tweaks.p_Get(String.valueOf(i)+"_Name"));
            m_twk_oColour[i]=bb_std_lang.as(c_TweakValueColour.class,oCat.m_tweaks.p_Get(String.valueOf(i)+"_Colour"));
            m_twk_oStrength[i]=bb_std_lang.as(c_TweakValueFloat.class,oCat.m_tweaks.p_Get(String.valueOf(i)+"_Strength"));
            m_twk_oPrice[i]=bb_std_lang.as(c_TweakValueString.class,oCat.m_tweaks.p_Get(String.valueOf(i)+"_Price"));
            m_twk_oEnergy[i]=bb_std_lang.as(c_TweakValueFloat.class,oCat.m_tweaks.p_Get(String.valueOf(i)+"_Energy"));
        }
        m_twk_forSaleCount=bb_std_lang.as(c_TweakValueFloat.class,fsCat.m_tweaks.p_Get("Count"));
        m_twk_ownedCount=bb_std_lang.as(c_TweakValueFloat.class,oCat.m_tweaks.p_Get("Count"));
        m_twk_forSaleSel=bb_std_lang.as(c_TweakValueString.class,fsCat.m_tweaks.p_Get("SelectedItem"));
        m_twk_ownedSel=bb_std_lang.as(c_TweakValueString.class,oCat.m_tweaks.p_Get("SelectedItem"));
        // The for-sale draw reseeds the generator and then reseeds it from the clock, so later
        // randomness is not tied to the fixed seed above.
        m_ResetHorsesForSale();
        return 0;
    }

    /**
     * Applies a string from m_GetHorsesOwned: each id found gets owned status and its saved
     * energy, plus strength and colour when those fields are present. Ids not in the roster are
     * skipped; a part with fewer than two fields stops the whole load.
     */
    public static int m_LoadHorsesOwned(String txt)
    {
        bb_std_lang.print("Load Horses Owned: "+txt);
        for (String part: bb_std_lang.split(txt,"#"))
        {
            if (txt.compareTo("")==0||bb_std_lang.length(bb_std_lang.split(txt,"#"))==0){break;}
            String[] bits=bb_std_lang.split(part,":");
            if (bb_std_lang.length(bits)<2) {return 0;}
            c_THorse aHorse = selectById(Integer.parseInt(bits[0].trim().trim()));
            if (aHorse!=null)
            {
                aHorse.m_owned=1;
                aHorse.m_energy=Float.parseFloat(bits[1].trim().trim());
                if (bb_std_lang.length(bits)>2){aHorse.m_strength=Integer.parseInt(bits[2].trim().trim());}
                if (bb_std_lang.length(bits)>3){aHorse.m_strColour=bits[3].trim();}
            }
        }
        return 0;
    }

    /**
     * Adds a new horse with random strength and coat to m_glist; the caller gets nothing back, so
     * look the horse up by id afterwards.
     */
    public static c_THorse create(int id, String name)
    {
    	c_THorse aHorse = new c_THorse().m_THorse_new();
        aHorse.id=id;
        aHorse.m_name=name;
        aHorse.m_strength=bb_various.g_Rand(5);
        aHorse.colour=bb_various.g_Rand2(0,3);
        // A drawn 3 is redrawn once, making that colour value rarer than the others.
        if (aHorse.colour==3){aHorse.colour=bb_various.g_Rand2(0,3);}
        aHorse.m_strColour=m_GetRandomHorseColour();
        m_glist.p_Add27(aHorse);
        return null;
    }

    /**
     * Picks a coat band from one draw: values 1 to 3 give equal channels in 177 to 221, values 4
     * and 5 equal channels in 21 to 88, and any other value a red-led mix.
     */
    public static String m_GetRandomHorseColour()
    {
        int col=bb_various.g_Rand(11);
        int r,g,b;
        if (col==1||col==2||col==3)
        {
            r=bb_various.g_Rand2(177,221);
            g=r;
            b=r;
        }
        else if (col!=4&&col!=5)
        {
            r=bb_various.g_Rand2(80,135);
            g=bb_various.g_Rand2(45,75);
            b=bb_various.g_Rand2(35,68);
        }
        else
        {
            r=bb_various.g_Rand2(21,88);
            g=r;
            b=r;
        }
        return (( new c_GColour()).m_GColour_new3(r,g,b,1.0f)).p_ToString2();
    }
    
    /**
     * Per-frame race step. Every time frame passes 7, energy drops by 2 to 3 and speed may change;
     * x then advances by xVel on each call.
     */
    public final int update()
    {
        frame=frame+0.2f;
        if (frame>7.0f)
        {
            frame=0.0f;
            m_energy=m_energy-bb_random.g_Rnd2(2.0f,3.0f);
            // Behind the start or fresh enough: may speed up; otherwise may slow down
            if (x<0.0f || (bb_random.g_Rnd3(2)>1&&bb_random.g_Rnd3(120)<m_energy))
            {
                // Higher strength passes this more often, and each speed-up costs a further 2 to 3
                // energy.
                if (bb_random.g_Rnd3(7)<=m_strength)
                {
                    xVel=xVel+0.45f;
                    m_energy=m_energy-bb_random.g_Rnd2(2.0f,3.0f);
                }
            }
            else 
            {
            	// Weaker horses slow more often, and every horse past x 340 slows each tick it
            	// reaches here.
            	if( bb_various.g_Rand(this.m_strength + 5) < 3 || x > 340 )
            	{
            		 xVel = xVel - 0.30f;
            	}
            }
            // Speed stays in -0.30 to 1.25 and energy in 0 to 100 whatever the steps above did.
            xVel=bb_various.g_ValidateMinMaxFloat(xVel,-0.30f,1.25f);
            m_energy=bb_various.g_ValidateMinMaxFloat(m_energy,0.0f,100.0f);
        }
        x=x+xVel;
        if (m_aHorse!=null)
        {
            // The on-screen gadget moves at two thirds of the race speed, with a slight downward
            // drift of 0.2 of that.
            m_aHorse.p_Move(xVel*0.66f,xVel*0.66f*0.2f,true);
        }
        if (m_raceposition==0)
        {
            if (m_currentPosition!=m_previousPosition)
            {
                c_ConvergePos obj = bb_std_lang.as(c_ConvergePos.class,m_badge.m_graphicalElements.p_Get3(0).m_doodad.p_Find2(bb_gel.g_HashRef("Converge")));
                // Slides the badge towards a slot by position: position 1 gives x 430, position 6
                // gives 5, 85 apart.
                if (obj!=null){obj.m_x=5+(6-m_currentPosition)*85;}
            }
        }
        return 0;
    }

    /**
     * Counts only horses whose m_owned is exactly 1.
     */
    public static int m_CountHorsesOwned()
    {
        int count=0;
        c_IDepEnumerator11 horses = m_glist.p_ObjectEnumerator();
        while (horses.p_HasNext()){
        	if( horses.p_NextObject().m_owned == 1 ) {
        		count++;
        	}
        }

        return count;
    }
    
    /**
     * Prepares a race of up to six runners: the given horse first, then unowned horses with energy
     * above 50 taken in random order. Afterwards unowned horses are re-rested, runners are put in
     * id order and given lanes, start x, text rows and odds.
     */
    public static int m_SelectRunners(c_THorse topHorse)
    {
        c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
            c_THorse aHorse = horse.p_NextObject();
            aHorse.m_betamount=0;
            aHorse.m_raceposition=0;
            aHorse.m_modernY=0;
        }
        // Fresh randNo values plus a mode-5 sort shuffle which unowned horses fill the field.
        resetRands();
        m_sortby=5;
        m_glist.p_Sort2(false,null);
        int count=0;
        m_runners.p_Clear();
        if (topHorse!=null)
        {
            m_runners.p_Add27(topHorse);
            count=count+1;
        }
        horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
            c_THorse aHorse = horse.p_NextObject();
            if (count<6 && aHorse.m_owned==0 && aHorse.m_energy>50.0f)
            {
                m_runners.p_Add27(aHorse);
                count=count+1;
            }
        }
        horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
            c_THorse aHorse = horse.p_NextObject();
            // Re-rolls every unowned horse's energy to 50 to 100, after selection, so it does not
            // affect this race's entry.
            if (aHorse.m_owned==0){aHorse.m_energy=bb_random.g_Rnd2(50.0f,100.0f);}
        }
        m_sortby=1;
        m_runners.p_Sort2(false,null);
        if (topHorse!=null)
        {
            horse = m_runners.p_ObjectEnumerator();
            count=1;
            while (horse.p_HasNext())
            {
                // Records the owned runner's 1-based place in the id-ordered field, e.g. the third
                // runner gives 3.
                if (horse.p_NextObject().m_owned==1){c_TweakValueFloat.m_Get("HorseRacing","SelectedHorse").m_value=count;break;}
                count+=1;
            }
        }
        // Lanes start at y 288 and step 40, so six runners use 288 to 488; start x is a random 0
        // to 50 less a 20 offset range.
        int i=288;
        int j=1;
        horse = m_runners.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
            c_THorse aHorse = horse.p_NextObject();
            aHorse.y=i;
            i+=40;
            aHorse.raceNum=j;
            j+=1;
            aHorse.x=bb_random.g_Rnd2(-20,50);
            aHorse.xVel=0.0f;
            aHorse.m_currentPosition=0;
            aHorse.m_previousPosition=-1;
        }
        updateTextPositions(1);
        setOdds();
        bb_various.g_Applog("Total Horses:"+String.valueOf(m_glist.p_Size()));
        bb_various.g_Applog("Total Runners:"+String.valueOf(m_runners.p_Size()));
        return 0;
    }
    
    /**
     * Gives odds by running order after a mode-11 sort: each horse steps the count by one, plus
     * one more when its strength drops below the previous horse's. Strengths 4,4,3,1 in that order
     * give 2,3,5,7. The field is left sorted by id again.
     */
    public static int setOdds()
    {
        m_sortby=11;
        m_runners.p_Sort2(true,null);
        int lastStr=10;
        int count=1;
        c_IDepEnumerator11 horse = m_runners.p_ObjectEnumerator();
        while(horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            if (aHorse.m_strength<lastStr){count+=1;}
            aHorse.m_odds=count;
            count+=1;
            lastStr=aHorse.m_strength;
        }
        m_sortby=1;
        m_runners.p_Sort2(false,null);
        return 0;
        
    }
    
    /**
     * Exchanges only the m_modernY values of two runner slots; the list order is unchanged.
     */
    public static void m_SwapRunnersModernY(int fromIndex, int toIndex)
    {
        if(fromIndex==toIndex) {return;}
        int tmp=m_runners.p_Get3(toIndex).m_modernY;
        m_runners.p_Get3(toIndex).m_modernY=m_runners.p_Get3(fromIndex).m_modernY;
        m_runners.p_Get3(fromIndex).m_modernY=tmp;
    }

    public static c_THorse selectById(int myid)
    {
    	if (m_glist==null){return null;}
    	c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            if (aHorse.id==myid){return aHorse;}
        }
        return null;
    }

    public static c_THorse m_SelectByName(String name)
    {
        if (m_glist==null){return null;}
        c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            if (aHorse.m_name.compareTo(name)==0){return aHorse;}
        }
        return null;
    }
    
    /**
     * Prize for an owned horse finishing 1st, 2nd or 3rd; any other place gives 0.
     */
    static public int m_GetOwnedHorsePrize(int idx)
    {
        if (idx==1){return 1000;}
        if (idx==2){return 500;}
        if (idx==3){return 250;}
        return 0;
    }
    
    /**
     * Orders runners by standings and gives each a text row from y 680 down in 40 steps. Non-zero
     * fast snaps to the row; zero closes a tenth of the gap per call, e.g. 760 towards 680 becomes
     * 752.
     */
    public static int updateTextPositions(int fast)
    {
        int py=680;
        m_sortby=29;
        m_runners.p_Sort2(false,null);
        c_IDepEnumerator11 horse = m_runners.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            if (fast!=0){aHorse.textPos=py;}
            else
            {
                if (aHorse.textPos>py){aHorse.textPos=aHorse.textPos-((aHorse.textPos-py)*0.1f);}
                else if (aHorse.textPos<py){aHorse.textPos=aHorse.textPos+((py-aHorse.textPos)*0.1f);}
            }
            py=py+40;
        }
        
        return 0;
    }

    /**
     * Seeds from the player's year, name length and club nation, so the stable offer is repeatable
     * for one player within a year.
     */
    public static int m_ResetHorsesForSale()
    {
        bb_random.g_Seed=GameGlobals.g_player.m_date.p_GetYear()+GameGlobals.g_player.m_fullname.length()+GameGlobals.g_player.m_clubnationid;
        c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            aHorse.m_forsale=0;
            // Owned horses are never offered for sale.
            if (aHorse.m_owned==0&&bb_various.g_Rand(15)==1)
            {
                aHorse.m_forsale=1;
            }
        }
        m_UpdateHorseTweaks(true);
        bb_random.g_Seed=bb_various.g_GetMyMillisecs();
        return 0;
    }

    /**
     * Refills the stable tweak slots from the id-sorted roster; a horse that is owned goes only to
     * the owned list, even if it is also flagged for sale.
     */
    public static void m_UpdateHorseTweaks(boolean resetSelected)
    {
        m_sortby=1;
        m_glist.p_Sort2(false,null);
        int ownedCount=0;
        int forSaleCount=0;
        c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
            if (aHorse.m_owned!=0)//Owned
            {
                m_twk_oName[ownedCount].m_value=aHorse.m_name;
                m_twk_oColour[ownedCount].m_col=( new c_GColour()).m_GColour_new(aHorse.m_strColour);
                m_twk_oStrength[ownedCount].m_value=aHorse.m_strength;
                // Selling back pays half the purchase price, e.g. strength 3 gives 2500.
                m_twk_oPrice[ownedCount].m_value=bb_various.g_GetStringCash((int)(aHorse.p_GetPrice2()*0.5f));
                m_twk_oEnergy[ownedCount].m_value=aHorse.m_energy;
                ownedCount+=1;
            }
            else if (aHorse.m_forsale!=0)//For Sale
            {
            	m_twk_fsName[forSaleCount].m_value=aHorse.m_name;
                m_twk_fsColour[forSaleCount].m_col=( new c_GColour()).m_GColour_new(aHorse.m_strColour);
                m_twk_fsStrength[forSaleCount].m_value=aHorse.m_strength;
                m_twk_fsPrice[forSaleCount].m_value=bb_various.g_GetStringCash(aHorse.p_GetPrice2());
                forSaleCount+=1;
            }
        }
        
        // Unused slots get "NONE" placeholders; the stored counts tell the screens how many slots
        // are real.
        for (int i = ownedCount; i <= 49; i++)
        {
            m_twk_oName[i].m_value="NONE";
            m_twk_oColour[i].m_col=( new c_GColour()).m_GColour_new("FFFFFFFF");
            m_twk_oStrength[i].m_value=1.0f;
            m_twk_oEnergy[i].m_value=0.0f;
            m_twk_oPrice[i].m_value=bb_various.g_GetStringCash(1);
        }
        for (int i = forSaleCount; i <= 49; i++)
        {
        	m_twk_fsName[i].m_value = "NONE";
            m_twk_fsColour[i].m_col = ( new c_GColour()).m_GColour_new("FFFFFFFF");
            m_twk_fsStrength[i].m_value = 0.0f;
            m_twk_fsPrice[i].m_value = bb_various.g_GetStringCash(1);
        }
        
        m_twk_forSaleCount.m_value = forSaleCount;
        m_twk_ownedCount.m_value = ownedCount;
        // Passing false keeps the user's current selection across a refresh.
        if (resetSelected)
        {
            m_twk_forSaleSel.m_value="0";
            m_twk_ownedSel.m_value="0";
        }
    }

    /**
     * Advances every runner one frame, then eases the standings text towards its rows.
     */
    public static int m_UpdateAll()
    {
        c_IDepEnumerator11 horse = m_runners.p_ObjectEnumerator();
        while (horse.p_HasNext()) {horse.p_NextObject().update();}
        updateTextPositions(0);
        return 0;
    }

    /**
     * Gives each roster horse a new randNo for the shuffle sort.
     */
    public static int resetRands()
    {
        c_IDepEnumerator11 horse = m_glist.p_ObjectEnumerator();
        while (horse.p_HasNext())
        {
        	c_THorse aHorse = horse.p_NextObject();
        	aHorse.randNo=bb_various.g_Rand(1000);
        }
        return 0;
    }
}
