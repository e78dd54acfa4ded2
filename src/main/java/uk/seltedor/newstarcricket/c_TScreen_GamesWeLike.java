/*
 * Builds and drives a menu screen listing seven recommended games, each with an icon, and opens a
 * store page in the browser for the chosen one. m_SetUpScreen creates the gadgets once through
 * m_CreateScreen, keeps them in static fields, and then activates the screen by its name
 * "gameswelike". The table rows, their icons and the branches in m_ButtonView all use the same
 * 1-based row order, so adding or reordering a game means changing all three together.
 * m_ButtonBack unloads the screen and hands control to the main menu.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_GamesWeLike
{
    static c_TScreen m_screen;
    static c_TTable m_tbl_Games;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Ok;
    static c_TButton m_btn_View;
    static c_TPanel m_pan_Title;
    /**
     * Whatever p_Unload returns is stored back into m_screen, and m_SetUpScreen rebuilds the
     * gadgets only while that field is null, so this return value decides whether the next visit
     * recreates the screen.
     */
    public static int m_ButtonBack() {
        c_TScreen_GamesWeLike.m_screen = c_TScreen_GamesWeLike.m_screen.p_Unload();
        c_TScreen_MainMenu.m_SetUpScreen();
        return 0;
    }
    /**
     * Maps the table's selected row to a store address by position: row 1 is the first game added
     * in m_CreateScreen and row 7 the last. Any other value, such as 0 or 8, returns before the
     * browser is launched, so the empty starting string is never passed on.
     */
    public static int m_ButtonView() {
        String s="";
        int t_sel=c_TScreen_GamesWeLike.m_tbl_Games.m_selecteditem;
        if(t_sel==1){
            s="http://itunes.apple.com/gb/app/official-england-football/id875573334?mt=8";
        }else{
            if(t_sel==2){
                s="http://itunes.apple.com/gb/app/table-tennis-touch/id860620713?mt=8";
            }else{
                if(t_sel==3){
                    s="http://itunes.apple.com/gb/app/counterattack-soccer/id837167980?mt=8";
                }else{
                    if(t_sel==4){
                        s="http://itunes.apple.com/gb/app/tiny-striker/id868365169?mt=8";
                    }else{
                        if(t_sel==5){
                            s="http://itunes.apple.com/gb/app/football-chairman/id821667013?mt=8";
                        }else{
                            if(t_sel==6){
                                s="http://itunes.apple.com/gb/app/pixelgolf/id652593719?mt=8";
                            }else{
                                if(t_sel==7){
                                    s="http://itunes.apple.com/gb/app/hearthstone-heroes-warcraft/id625257520?mt=8";
                                }else{
                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_various.g_NSLaunchBrowser(s);
        return 0;
    }
    public static int m_CreateScreen() {
        c_TScreen_GamesWeLike.m_screen=c_TScreen.m_CreateScreen("gameswelike","",false);
        c_TScreen_GamesWeLike.m_pan_Title=c_TPanel.m_CreatePanel("gameswelike.pan_Title",bb_locale.g_GetLocaleText("Games We Like"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
        c_TScreen_GamesWeLike.m_screen.p_AddGadget(c_TScreen_GamesWeLike.m_pan_Title);
        // Column widths of 175 and 465 pixels fill the whole 640-pixel table. The first column
        // holds the icon and the second the game name, which is why each item array starts with an
        // empty string.
        c_TScreen_GamesWeLike.m_tbl_Games=c_TTable.m_CreateTable("gameswelike.tbl_Games",0,160,640,175,1,"00FF00",1.0f,0,null,0,0);
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddColumn(175,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddColumn(465,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_GamesWeLike.m_screen.p_AddGadget(c_TScreen_GamesWeLike.m_tbl_Games);
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Official England Football"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Table Tennis Touch"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Counterattack Soccer"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Tiny Striker"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Football Chairman"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","PixelGolf|(iPad)"},"","");
        c_TScreen_GamesWeLike.m_tbl_Games.p_AddItem3(new String[]{"","Hearthstone|(iPad)"},"","");
        // Icons are attached by 1-based row number, so they rely on the rows above having been
        // added in exactly this order.
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(1,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/england.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(2,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/tabletennis.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(3,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/counter.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(4,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/tinystriker.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(5,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/footballchairman.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(6,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/pixelgolf.jpg",1,1,false)});
        c_TScreen_GamesWeLike.m_tbl_Games.p_SetItemIcons(7,new c_Image[]{bb_various.g_LoadMyImage2("Images/GamesWeLike/hearthstone.jpg",1,1,false)});
        // Preselecting row 1 gives m_ButtonView a valid selection even if the user never taps the
        // table.
        c_TScreen_GamesWeLike.m_tbl_Games.p_SelectItemByRow(1);
        // The navigation panel starts at y 800 and is 160 high, reaching the 960-pixel bottom
        // edge. The back and store buttons are added as its children at y 816, 16 pixels below its
        // top.
        c_TScreen_GamesWeLike.m_pan_Nav=c_TPanel.m_CreatePanel("gameswelike.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        c_TScreen_GamesWeLike.m_screen.p_AddGadget(c_TScreen_GamesWeLike.m_pan_Nav);
        c_TScreen_GamesWeLike.m_btn_Ok=c_TButton.m_CreateButton("gameswelike.btn_Ok",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,false,0);
        c_TScreen_GamesWeLike.m_pan_Nav.p_AddChild3(c_TScreen_GamesWeLike.m_btn_Ok,false);
        c_TScreen_GamesWeLike.m_btn_View=c_TButton.m_CreateButton("gameswelike.btn_View","App Store",432,816,192,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/PlayApps.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        c_TScreen_GamesWeLike.m_pan_Nav.p_AddChild3(c_TScreen_GamesWeLike.m_btn_View,false);
        return 0;
    }
    public static int m_SetUpScreen() {
        // Creation happens only while m_screen is null, which covers the first call and any later
        // call after p_Unload has returned null.
        if(c_TScreen_GamesWeLike.m_screen==null){
            c_TScreen_GamesWeLike.m_CreateScreen();
        }
        c_TScreen.m_SetActive("gameswelike","",false,false,false);
        return 0;
    }
}
