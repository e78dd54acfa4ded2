package uk.seltedor.newstarcricket;

class Horse implements Sortable
{
	static ItemList list = null;
    static ItemList runners = null;
    static int sortBy = 0;
    static TweakString[] twkOName,twkFsName;
    static TweakColour[] twkOColour,twkFsColour;
    static TweakFloat[] twkOStrength,twkFsStrength;
    static TweakFloat[] twkOEnergy;
    static TweakString[] twkOPrice,twkFsPrice;
    static TweakFloat twkOwnedCount,twkForSaleCount;
    static TweakString twkOwnedSel,twkForSaleSel;

    int owned=0;
    int id=0;
    float energy=100.0f;
    int strength=0;
    String strColour="";
    String name="";
    int colour=0;
    int forSale=0;
    int betAmount=0;
    int racePosition=0;
    int modernY=0;
    int randNo=0;
    float y=0.0f;
    int raceNum=-1;
    float x=0.0f;
    float xVel=0.0f;
    int currentPosition=0;
    int previousPosition=-1;
    float textPos=0.0f;
    int odds=0;
    float frame=Rand.rnd3(7.0f);
    GGadget aHorse=null;
    GGadget badge=null;
    
    public final Horse init()
    {	return this;}
    
    @Override
    public final int compare(Object obj)
    {
    	if (sortBy==1)
        {
            if (Lang.as(Horse.class,obj).id<id){return 1;}
            if (Lang.as(Horse.class,obj).id>id){return -1;}
        }
        if (sortBy==5)
        {
             if (Lang.as(Horse.class,obj).randNo<randNo){return 1;}
             if (Lang.as(Horse.class,obj).randNo>randNo){return -1;}
        }
        if (sortBy==7)
        {
            if (Lang.as(Horse.class,obj).x>x){return 1;}
            if (Lang.as(Horse.class,obj).x<x){return -1;}
        }
        if (sortBy==29)
        {
            // Unplaced horses (position 0) sort after placed ones
            int otherPos=Lang.as(Horse.class,obj).racePosition;
            int myPos=racePosition;
            // Place 0 means not yet finished; mapping it to 99 keeps finished horses ahead, e.g.
            // places 2 and 0 compare as 2 and 99.
            if (otherPos==0) {otherPos=99;}
            if (myPos==0) {myPos=99;}
            if (otherPos<myPos){return 1;}
            if (otherPos>myPos){return -1;}
            // Same place, or both still running: the horse with the larger x sorts first, giving
            // the running order during the race.
            if (Lang.as(Horse.class,obj).x>x){return 1;}
            if (Lang.as(Horse.class,obj).x<x){return -1;}
        }
        if (sortBy==11)
        {
            if (Lang.as(Horse.class,obj).strength<strength){return 1;}
            if (Lang.as(Horse.class,obj).strength>strength){return -1;}
            if (Lang.as(Horse.class,obj).energy<energy){return 1;}
            if (Lang.as(Horse.class,obj).energy>energy){return -1;}
            if (Lang.as(Horse.class,obj).name.compareTo(name)<0){return 1;}
            if (Lang.as(Horse.class,obj).name.compareTo(name)>0){return -1;}
        }
        if (id>Lang.as(Horse.class,obj).id){return 1;}
        if (id<Lang.as(Horse.class,obj).id){return -1;}
        return 0;
    }

    public final int getCostToTrain()
    {
        if (strength==1){return 1500;}
        if (strength==2){return 2500;}
        if (strength==3){return 5000;}
        if (strength==4){return 15000;}
        return 0;
    }
    
    public static String getHorsesOwned()
    {
        String txt="";
        if (list==null || list.size()==0){return "";}
        ItemEnumerator horses = list.enumerator();
        while (horses.hasNext())
        {
        	Horse aHorse = horses.next();
            if (aHorse.owned!=0)
            {
                txt=txt+String.valueOf(aHorse.id)+":";
                txt=txt+String.valueOf(aHorse.energy)+":";
                txt=txt+String.valueOf(aHorse.strength)+":";
                txt=txt+aHorse.strColour+"#";
            }
        }
        Lang.print("Get Horses Owned: "+txt);
        return txt;
    }

    public final int getPrice()
    {
        if (strength==1){return 1000;}
        if (strength==2){return 2500;}
        if (strength==3){return 5000;}
        if (strength==4){return 10000;}
        if (strength==5){return 25000;}
        return 0;
    }
    
    public static int loadData()
    {
        Various.applog("THorse.LoadData");
        if (list==null){list = new ItemList().init();}
        if (runners==null){runners = new ItemList().init();}
        list.clear();
        // Fixed seed, so every load gives each named horse the same strength and colour.
        Rand.seed=4321;
        int id=1;
        String[] txt = Lang.split(App.loadString("MyData/Horse.txt"),"\n");
        // The first line of the file is skipped, and reading stops at the first line holding "//".
        // Ids follow line order starting at 1.
        for (String tline: (String[])Lang.sliceArray(txt,1))
        {
            if (tline.indexOf("//")!=-1){break;}
            create(id,tline);
            id=id+1;
        }
        TweakCategory fsCat = Tweaks.getCategory("Stable_ForSale");
        TweakCategory oCat = Tweaks.getCategory("Stable_Owned");
        // The tweak arrays must already hold 50 slots before this runs.
        for (int i = 0; i <= 49; i++)
        {
            twkFsName[i]=Lang.as(TweakString.class,fsCat.tweaks.get(String.valueOf(i)+"_Name"));
            twkFsColour[i]=Lang.as(TweakColour.class,fsCat.tweaks.get(String.valueOf(i)+"_Colour"));
            twkFsStrength[i]=Lang.as(TweakFloat.class,fsCat.tweaks.get(String.valueOf(i)+"_Strength"));
            twkFsPrice[i]=Lang.as(TweakString.class,fsCat.tweaks.get(String.valueOf(i)+"_Price"));
            twkOName[i]=Lang.as(TweakString.class,oCat.tweaks.get(String.valueOf(i)+"_Name"));
            twkOColour[i]=Lang.as(TweakColour.class,oCat.tweaks.get(String.valueOf(i)+"_Colour"));
            twkOStrength[i]=Lang.as(TweakFloat.class,oCat.tweaks.get(String.valueOf(i)+"_Strength"));
            twkOPrice[i]=Lang.as(TweakString.class,oCat.tweaks.get(String.valueOf(i)+"_Price"));
            twkOEnergy[i]=Lang.as(TweakFloat.class,oCat.tweaks.get(String.valueOf(i)+"_Energy"));
        }
        twkForSaleCount=Lang.as(TweakFloat.class,fsCat.tweaks.get("Count"));
        twkOwnedCount=Lang.as(TweakFloat.class,oCat.tweaks.get("Count"));
        twkForSaleSel=Lang.as(TweakString.class,fsCat.tweaks.get("SelectedItem"));
        twkOwnedSel=Lang.as(TweakString.class,oCat.tweaks.get("SelectedItem"));
        resetHorsesForSale();
        return 0;
    }

    public static int loadHorsesOwned(String txt)
    {
        Lang.print("Load Horses Owned: "+txt);
        for (String part: Lang.split(txt,"#"))
        {
            // Exits on empty input; if any part lacks energy the rest of the string is dropped.
            if (txt.compareTo("")==0||Lang.length(Lang.split(txt,"#"))==0){break;}
            String[] bits=Lang.split(part,":");
            if (Lang.length(bits)<2) {return 0;}
            // Unknown ids are ignored. Strength and colour are optional fields and keep their
            // generated values when left out.
            Horse aHorse = selectById(Integer.parseInt(bits[0].trim().trim()));
            if (aHorse!=null)
            {
                aHorse.owned=1;
                aHorse.energy=Float.parseFloat(bits[1].trim().trim());
                if (Lang.length(bits)>2){aHorse.strength=Integer.parseInt(bits[2].trim().trim());}
                if (Lang.length(bits)>3){aHorse.strColour=bits[3].trim();}
            }
        }
        return 0;
    }

    public static Horse create(int id, String name)
    {
    	Horse aHorse = new Horse().init();
        aHorse.id=id;
        aHorse.name=name;
        aHorse.strength=Various.rand(5);
        aHorse.colour=Various.rand2(0,3);
        // A roll of 3 gets one reroll, which makes colour 3 rarer than 0 to 2.
        if (aHorse.colour==3){aHorse.colour=Various.rand2(0,3);}
        aHorse.strColour=getRandomHorseColour();
        list.add(aHorse);
        // The new horse is stored only in list; callers always get null back.
        return null;
    }

    public static String getRandomHorseColour()
    {
        int col=Various.rand(11);
        int r,g,b;
        // Three of the eleven rolls give a light grey, two give a dark grey and the rest a brown
        // tone.
        if (col==1||col==2||col==3)
        {
            r=Various.rand2(177,221);
            g=r;
            b=r;
        }
        else if (col!=4&&col!=5)
        {
            r=Various.rand2(80,135);
            g=Various.rand2(45,75);
            b=Various.rand2(35,68);
        }
        else
        {
            r=Various.rand2(21,88);
            g=r;
            b=r;
        }
        return (( new GColour()).init(r,g,b,1.0f)).toText();
    }
    
    public final int update()
    {
        frame=frame+0.2f;
        // Pace and energy change only once every 35 frames, when frame passes 7 in steps of 0.2.
        if (frame>7.0f)
        {
            frame=0.0f;
            energy=energy-Rand.rnd2(2.0f,3.0f);
            // Behind the start or fresh enough: may speed up; otherwise may slow down
            if (x<0.0f || (Rand.rnd3(2)>1&&Rand.rnd3(120)<energy))
            {
                // Stronger horses speed up more often; each speed-up costs a further 2 to 3
                // energy.
                if (Rand.rnd3(7)<=strength)
                {
                    xVel=xVel+0.45f;
                    energy=energy-Rand.rnd2(2.0f,3.0f);
                }
            }
            else 
            {
            	// Horses past x 340 always slow down when they take this branch.
            	if( Various.rand(this.strength + 5) < 3 || x > 340 )
            	{
            		 xVel = xVel - 0.30f;
            	}
            }
            // Speed is clamped to -0.30..1.25 and energy to 0..100.
            xVel=Various.validateMinMaxFloat(xVel,-0.30f,1.25f);
            energy=Various.validateMinMaxFloat(energy,0.0f,100.0f);
        }
        x=x+xVel;
        if (aHorse!=null)
        {
            // The gadget moves at two thirds of the speed, and its y moves at one fifth of its x.
            aHorse.move(xVel*0.66f,xVel*0.66f*0.2f,true);
        }
        if (racePosition==0)
        {
            if (currentPosition!=previousPosition)
            {
                ConvergePos obj = Lang.as(ConvergePos.class,badge.graphicalElements.get(0).doodad.find(Gel.hashRef("Converge")));
                // Badge x runs from place 1 at 430 down to place 6 at 5; previousPosition is never
                // changed here, so with -1 this fires on every call.
                if (obj!=null){obj.x=5+(6-currentPosition)*85;}
            }
        }
        return 0;
    }

    public static int countHorsesOwned()
    {
        int count=0;
        ItemEnumerator horses = list.enumerator();
        while (horses.hasNext()){
        	if( horses.next().owned == 1 ) {
        		count++;
        	}
        }

        return count;
    }
    
    public static int selectRunners(Horse topHorse)
    {
        ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
            Horse aHorse = horse.next();
            aHorse.betAmount=0;
            aHorse.racePosition=0;
            aHorse.modernY=0;
        }
        resetRands();
        sortBy=5;
        list.sort(false,null);
        int count=0;
        runners.clear();
        if (topHorse!=null)
        {
            runners.add(topHorse);
            count=count+1;
        }
        horse = list.enumerator();
        while (horse.hasNext())
        {
            Horse aHorse = horse.next();
            // Runners are capped at six including topHorse; the list was just sorted by fresh
            // random numbers, so the unowned horses with energy over 50 are taken in random order.
            if (count<6 && aHorse.owned==0 && aHorse.energy>50.0f)
            {
                runners.add(aHorse);
                count=count+1;
            }
        }
        horse = list.enumerator();
        while (horse.hasNext())
        {
            Horse aHorse = horse.next();
            // Energy of horses not owned is rerolled only after the runners are chosen, so the
            // over-50 check above uses last race's values and every unowned horse enters the next
            // race with 50 to 100.
            if (aHorse.owned==0){aHorse.energy=Rand.rnd2(50.0f,100.0f);}
        }
        sortBy=1;
        runners.sort(false,null);
        if (topHorse!=null)
        {
            horse = runners.enumerator();
            count=1;
            while (horse.hasNext())
            {
                // SelectedHorse gets the 1-based place of the first owned runner in id order; it
                // stays unset when no runner is owned.
                if (horse.next().owned==1){TweakFloat.get("HorseRacing","SelectedHorse").value=count;break;}
                count+=1;
            }
        }
        // Lanes start at y 288 and are 40 apart, so six runners sit at 288 to 488; raceNum follows
        // the id order from the sort above.
        int i=288;
        int j=1;
        horse = runners.enumerator();
        while (horse.hasNext())
        {
            Horse aHorse = horse.next();
            aHorse.y=i;
            i+=40;
            aHorse.raceNum=j;
            j+=1;
            // Start positions spread from -20 to 50; a horse behind the line (x < 0) always takes
            // the speed-up branch in update.
            aHorse.x=Rand.rnd2(-20,50);
            aHorse.xVel=0.0f;
            aHorse.currentPosition=0;
            aHorse.previousPosition=-1;
        }
        updateTextPositions(1);
        setOdds();
        Various.applog("Total Horses:"+String.valueOf(list.size()));
        Various.applog("Total Runners:"+String.valueOf(runners.size()));
        return 0;
    }
    
    public static int setOdds()
    {
        sortBy=11;
        runners.sort(true,null);
        int lastStr=10;
        int count=1;
        ItemEnumerator horse = runners.enumerator();
        while(horse.hasNext())
        {
        	Horse aHorse = horse.next();
            // Odds rise with rank and skip one extra step whenever strength drops. With strengths
            // 5,5,4 the odds are 2,3,5; lastStr starts at 10 so the first horse always gets 2.
            if (aHorse.strength<lastStr){count+=1;}
            aHorse.odds=count;
            count+=1;
            lastStr=aHorse.strength;
        }
        sortBy=1;
        runners.sort(false,null);
        return 0;
        
    }
    
    public static void swapRunnersModernY(int fromIndex, int toIndex)
    {
        // The same index would swap a value with itself; the early return skips that.
        if(fromIndex==toIndex) {return;}
        int tmp=runners.get(toIndex).modernY;
        runners.get(toIndex).modernY=runners.get(fromIndex).modernY;
        runners.get(fromIndex).modernY=tmp;
    }

    public static Horse selectById(int myid)
    {
    	if (list==null){return null;}
    	ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
            if (aHorse.id==myid){return aHorse;}
        }
        return null;
    }

    public static Horse selectByName(String name)
    {
        if (list==null){return null;}
        ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
            if (aHorse.name.compareTo(name)==0){return aHorse;}
        }
        return null;
    }
    
    static public int getOwnedHorsePrize(int idx)
    {
        if (idx==1){return 1000;}
        if (idx==2){return 500;}
        if (idx==3){return 250;}
        return 0;
    }
    
    public static int updateTextPositions(int fast)
    {
        int py=680;
        sortBy=29;
        runners.sort(false,null);
        ItemEnumerator horse = runners.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
            // With fast set the text jumps to its slot; otherwise it closes 10% of the gap per
            // call, e.g. from 720 toward 680 it moves to 716.
            if (fast!=0){aHorse.textPos=py;}
            else
            {
                if (aHorse.textPos>py){aHorse.textPos=aHorse.textPos-((aHorse.textPos-py)*0.1f);}
                else if (aHorse.textPos<py){aHorse.textPos=aHorse.textPos+((py-aHorse.textPos)*0.1f);}
            }
            // Text rows start at 680 and are 40 apart, in the place and running order of sort 29.
            py=py+40;
        }
        
        return 0;
    }

    public static int resetHorsesForSale()
    {
        // The seed depends only on player data, so the for-sale picks stay the same until that
        // data changes; the seed is then set from the clock so later rolls differ.
        Rand.seed=GameGlobals.player.date.getYear()+GameGlobals.player.fullName.length()+GameGlobals.player.clubNationId;
        ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
            aHorse.forSale=0;
            // Only unowned horses can be for sale; each has a one in 15 chance.
            if (aHorse.owned==0&&Various.rand(15)==1)
            {
                aHorse.forSale=1;
            }
        }
        updateHorseTweaks(true);
        Rand.seed=Various.getMyMillisecs();
        return 0;
    }

    public static void updateHorseTweaks(boolean resetSelected)
    {
        sortBy=1;
        list.sort(false,null);
        int ownedCount=0;
        int forSaleCount=0;
        ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
            if (aHorse.owned!=0)//Owned
            {
                // Tweak slots 0 to 49 are filled in id order; more than 50 owned or for-sale
                // horses would run past the arrays.
                twkOName[ownedCount].value=aHorse.name;
                twkOColour[ownedCount].col=( new GColour()).init(aHorse.strColour);
                twkOStrength[ownedCount].value=aHorse.strength;
                // Owned horses are shown at half their buy price, e.g. strength 3 gives 2500.
                twkOPrice[ownedCount].value=Various.getStringCash((int)(aHorse.getPrice()*0.5f));
                twkOEnergy[ownedCount].value=aHorse.energy;
                ownedCount+=1;
            }
            else if (aHorse.forSale!=0)//For Sale
            {
            	twkFsName[forSaleCount].value=aHorse.name;
                twkFsColour[forSaleCount].col=( new GColour()).init(aHorse.strColour);
                twkFsStrength[forSaleCount].value=aHorse.strength;
                twkFsPrice[forSaleCount].value=Various.getStringCash(aHorse.getPrice());
                forSaleCount+=1;
            }
        }
        
        // Unused slots are blanked to "NONE"; owned blanks get strength 1 while for-sale blanks
        // get 0.
        for (int i = ownedCount; i <= 49; i++)
        {
            twkOName[i].value="NONE";
            twkOColour[i].col=( new GColour()).init("FFFFFFFF");
            twkOStrength[i].value=1.0f;
            twkOPrice[i].value=Various.getStringCash(1);
        }
        for (int i = forSaleCount; i <= 49; i++)
        {
        	twkFsName[i].value = "NONE";
            twkFsColour[i].col = (new GColour()).init("FFFFFFFF");
            twkFsStrength[i].value = 0.0f;
            twkFsPrice[i].value = Various.getStringCash(1);
        }
        
        twkForSaleCount.value = forSaleCount;
        twkOwnedCount.value = ownedCount;
        if (resetSelected)
        {
            twkForSaleSel.value="0";
            twkOwnedSel.value="0";
        }
    }

    public static int updateAll()
    {
        ItemEnumerator horse = runners.enumerator();
        while (horse.hasNext()) {horse.next().update();}
        updateTextPositions(0);
        return 0;
    }

    public static int resetRands()
    {
        ItemEnumerator horse = list.enumerator();
        while (horse.hasNext())
        {
        	Horse aHorse = horse.next();
        	aHorse.randNo=Various.rand(1000);
        }
        return 0;
    }
}
