/*
 * Builds and runs a single static shop screen with tabs for energy drinks, boots and in-app
 * currency, all held in static fields. m_SetUpScreen builds the gadgets on first use, records
 * which screen to return to, stores the tab in m_section, calls the upsell message builder for
 * that section and can preselect a product. m_Update delegates to m_UpdateDesc, which keeps the
 * selected row, its description label and the cash label in step. The button handlers share the
 * chosen product through the "Menu"/"ItemString" tweak value. m_ButtonHome unloads the screen and
 * resets m_prevscreen, so the next entry builds the screen again and records a new return screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_BootShop {
   static c_TPanel m_pan_Nav;
   static c_TPanel m_pan_Title;
   static c_TButton m_btn_Home;
   static c_TButton m_btn_Info;
   static c_TButton m_btn_StarBux;
   static c_TButton m_btn_NRG;
   static c_TButton m_btn_Boots;
   static c_TButton m_btn_Drink;
   static c_TButton m_btn_Restore;
   static c_TButton m_btn_Buy;
   static c_TLabel m_lbl_Cash;
   static c_TLabel m_lbl_Desc;
   /**
    * Energy-table row that was last selected. m_UpdateDesc saves it and m_RefreshTableNRG restores
    * it, so a rebuilt table keeps its highlight.
    */
   static int m_nrgselect;
   static c_TTable m_tbl_ShopNRG;
   static c_TTable m_tbl_ShopBoots;
   static c_TTable m_tbl_ShopBux;
   static c_Image m_imgCareerMode;
   static c_Image m_imgAgent1;
   static c_Image m_imgAgent2;
   static c_Image m_imgAgent3;
   static c_Image m_imgTrainer1;
   static c_Image m_imgTrainer2;
   static c_Image m_imgTrainer3;
   static c_Image m_imgPitchPack;
   /**
    * Name of the screen that back navigation returns to. "PUSH" means pop the shell stack instead,
    * and the empty string means none has been recorded yet.
    */
   static String m_prevscreen;
   static c_Image m_imgStar128;
   static c_Image m_imgBall32;
   static c_Image m_imgBolt48;
   static c_Image m_imgPadLock;
   static c_Image m_imgTick48;
   static c_Image m_imgCross48;
   static c_Image m_imgKred;
   /**
    * Slots 0 to 4 hold the NRG1 to NRG5 icons and slot 5 holds the four-pack icon. m_CreateScreen
    * writes into this array without allocating it, so it must already have at least six slots.
    */
   static c_Image[] m_imgNRG;
   static c_TLabel m_lbl_Energy;
   static c_TProgressBar m_prg_Energy;
   static c_TProgressBar m_prg_BootPace;
   static c_TProgressBar m_prg_BootPow;
   static c_TProgressBar m_prg_BootTech;
   static c_TProgressBar m_prg_BootMatches;
   /**
    * Null until the first m_SetUpScreen. m_ButtonHome replaces it with the result of p_Unload, and
    * a null value makes the next set-up rebuild every gadget.
    */
   static c_TScreen m_screen;
   /**
    * Lays out a 640-wide screen: a title panel at y 0 to 160, the three tables at y 160 and a nav
    * panel at y 800. Each table and panel is added to the screen once. Tab contents are then
    * switched by showing and hiding gadgets rather than by building them again.
    */
   public static int m_CreateScreen(){
      int t_sh=0;
      bb_std_lang.print("Creating Shop Screen");
      m_screen=c_TScreen.m_CreateScreen("bootshop","",false);
      m_imgStar128=bb_various.g_LoadMyImage2("Images/Icons/Star128.png",1,1,false);
      m_imgBall32=bb_various.g_LoadMyImage2("Images/Icons/BallControl.png",1,1,false);
      m_imgBolt48=bb_various.g_LoadMyImage2("Images/Icons/Bolt48.png",1,1,false);
      m_imgPadLock=bb_various.g_LoadMyImage2("Images/Icons/Padlock.png",1,1,false);
      m_imgKred=bb_various.g_LoadMyImage2("Images/Shop/kreds_2D_single.png",1,1,false);
      t_sh=1;
      // Loads NRG1 to NRG5 into slots 0 to 4; for example, t_sh=1 fills slot 0 with NRG1.png.
      while(t_sh<=5){
         m_imgNRG[t_sh-1]=bb_various.g_LoadMyImage2("Images/Icons/NRG"+String.valueOf(t_sh)+".png",1,1,false);
         t_sh+=1;
      }
      m_imgNRG[5]=bb_various.g_LoadMyImage2("Images/Icons/NRG5_x4.png",1,1,false);
      m_pan_Title=c_TPanel.m_CreatePanel("bootshop.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
      m_screen.p_AddGadget(m_pan_Title);
      m_lbl_Cash=c_TLabel.m_CreateLabel("bootshop.lbl_Cash","",12,12,394,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
      m_pan_Title.p_AddChild3(m_lbl_Cash,false);
      // Only the free build (g_gPaidVersion 0) creates the currency button. The paid build leaves
      // m_btn_StarBux null and widens the other two tab buttons to 100 pixels across the same
      // strip, which is why m_RefreshTableNRG null-checks it.
      if(GameGlobals.g_gPaidVersion==0){
         m_btn_StarBux=c_TButton.m_CreateButton("bootshop.btn_StarBux","",418,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Cart48.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
         m_pan_Title.p_AddChild3(m_btn_StarBux,false);
         m_btn_NRG=c_TButton.m_CreateButton("bootshop.btn_NRG","",492,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/NRG1_48.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
         m_btn_Boots=c_TButton.m_CreateButton("bootshop.btn_Boots","",566,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Boot48.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
      }else{
         m_btn_NRG=c_TButton.m_CreateButton("bootshop.btn_NRG","",417,12,100,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/NRG1_48.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
         m_btn_Boots=c_TButton.m_CreateButton("bootshop.btn_Boots","",528,12,100,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Boot48.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
      }
      m_pan_Title.p_AddChild3(m_btn_NRG,false);
      m_pan_Title.p_AddChild3(m_btn_Boots,false);
      m_lbl_Desc=c_TLabel.m_CreateLabel("bootshop.lbl_Desc","",12,86,302,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
      m_btn_Info=c_TButton.m_CreateButton("bootshop.btn_Info",bb_locale.g_GetLocaleText("More Info"),326,86,302,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp48,"",1.0f,1,"",null,false,0);
      m_pan_Title.p_AddChild3(m_lbl_Desc,false);
      m_pan_Title.p_AddChild3(m_btn_Info,false);
      // Energy rows hold five cells: icon, count owned, description, price and a key. m_UpdateDesc
      // reads the key from column 4.
      m_tbl_ShopNRG=c_TTable.m_CreateTable("bootshop.tbl_ShopNRG",0,160,640,128,1,"00FF00",1.0f,0,null,0,0);
      m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopNRG.p_AddColumn(256,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_screen.p_AddGadget(m_tbl_ShopNRG);
      // The final zero-width "BootId" column keeps an id on each row without showing it.
      m_tbl_ShopBoots=c_TTable.m_CreateTable("bootshop.tbl_ShopBoots",0,160,640,100,1,"00FF00",1.0f,1,null,0,0);
      m_tbl_ShopBoots.p_AddColumn(72,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,0);
      m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Pace"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Power"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      // The header keeps only the first four characters of the localised text; for example,
      // "Technique" becomes "Tech".
      m_tbl_ShopBoots.p_AddColumn(112,bb_std_lang.slice(bb_locale.g_GetLocaleText("Technique"), 0, 4),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopBoots.p_AddColumn(120,bb_locale.g_GetLocaleText("Matches"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Price"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopBoots.p_AddColumn(0,"BootId","FFFFFF",bb_sigui.g_CCOL_TABLE1,0);
      m_screen.p_AddGadget(m_tbl_ShopBoots);
      m_imgPitchPack=bb_various.g_LoadMyImage2("Images/IAP/shop_PitchPack.png",1,1,false);
      m_imgCareerMode=bb_various.g_LoadMyImage2("Images/IAP/shop_CareerMode.png",1,1,false);
      m_imgAgent1=bb_various.g_LoadMyImage2("Images/IAP/shop_Agent1.png",1,1,false);
      m_imgAgent2=bb_various.g_LoadMyImage2("Images/IAP/shop_Agent2.png",1,1,false);
      m_imgAgent3=bb_various.g_LoadMyImage2("Images/IAP/shop_Agent3.png",1,1,false);
      m_imgTrainer1=bb_various.g_LoadMyImage2("Images/IAP/shop_Trainer1.png",1,1,false);
      m_imgTrainer2=bb_various.g_LoadMyImage2("Images/IAP/shop_Trainer2.png",1,1,false);
      m_imgTrainer3=bb_various.g_LoadMyImage2("Images/IAP/shop_Trainer3.png",1,1,false);
      // m_UpdateDesc reads column 1 of the selected row as the description it shows.
      m_tbl_ShopBux=c_TTable.m_CreateTable("bootshop.tbl_ShopBux",0,160,640,100,1,"00FF00",1.0f,0,null,0,0);
      m_tbl_ShopBux.p_AddColumn(174,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_tbl_ShopBux.p_AddColumn(360,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_tbl_ShopBux.p_AddColumn(112,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
      m_tbl_ShopBux.p_AddColumn(112,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
      m_screen.p_AddGadget(m_tbl_ShopBux);
      m_pan_Nav=c_TPanel.m_CreatePanel("bootshop.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
      m_screen.p_AddGadget(m_pan_Nav);
      m_btn_Home=c_TButton.m_CreateButton("bootshop.btn_Home",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true,0);
      m_pan_Nav.p_AddChild3(m_btn_Home,false);
      m_lbl_Energy=c_TLabel.m_CreateLabel("bootshop.lbl_Energy",bb_locale.g_GetLocaleText("Energy"),160,816,176,56,"666666","FFFFFF",1.0f,1,1,1,bb_various.g_LoadMyImage2("Images/Icons/Energy48.png",1,c_Image.m_DefaultFlags,false),1.0f,0,0,0,0,0.0f);
      m_pan_Nav.p_AddChild3(m_lbl_Energy,false);
      m_prg_Energy=c_TProgressBar.m_CreateProgressBar("bootshop.prg_Energy","",160,888,176,56,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
      m_pan_Nav.p_AddChild3(m_prg_Energy,false);
      // Drink and Restore share the rectangle at 352,816. m_RefreshTableNRG shows Drink and hides
      // Restore, so the two do not overlap on the energy tab.
      m_btn_Drink=c_TButton.m_CreateButton("bootshop.btn_Drink",bb_locale.g_GetLocaleText("Drink"),352,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
      m_pan_Nav.p_AddChild3(m_btn_Drink,false);
      m_btn_Restore=c_TButton.m_CreateButton("bootshop.btn_Restore",bb_locale.g_GetLocaleText("Restore"),352,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgRefresh,"",1.0f,1,"",null,false,0);
      // The four boot stat bars form a 2x2 grid over the same nav area that the energy label and
      // bar use.
      m_prg_BootPace=c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootPace",bb_locale.g_GetLocaleText("Pace"),160,816,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
      m_prg_BootPow=c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootPow",bb_locale.g_GetLocaleText("Power"),320,816,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
      m_prg_BootTech=c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootTech",bb_std_lang.slice(bb_locale.g_GetLocaleText("Technique"),0,4),160,888,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
      m_prg_BootMatches=c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootMatches",bb_locale.g_GetLocaleText("Matches"),320,888,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
      m_btn_Buy=c_TButton.m_CreateButton("bootshop.btn_Buy",bb_locale.g_GetLocaleText("Buy"),496,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCash,"",1.0f,1,"",null,false,0);
      m_pan_Nav.p_AddChild3(m_btn_Buy,false);
      return 0;
   }
   /**
    * Switches the visible widgets to the energy tab, highlights the energy tab button and rebuilds
    * every row. Rows 1 to 4 are the four coin-priced drinks. Rows for the single and four-pack
    * super drinks follow; how they are added depends on the build. t_forceupdate is passed only to
    * the energy bar's p_SetPercent.
    */
   public static int m_RefreshTableNRG(boolean t_forceupdate){
      String t_skustringsamnt="";
      int t_value=0;
      String t_rprice="";
      c_Product_NRG.m_UpdateAvailability();
      m_tbl_ShopNRG.p_Show();
      m_tbl_ShopBoots.p_Hide();
      m_tbl_ShopBux.p_Hide();
      m_lbl_Energy.p_Show();
      m_prg_Energy.p_Show();
      m_btn_Drink.p_Show();
      m_btn_Restore.p_Hide();
      m_btn_Buy.p_Show();
      m_btn_NRG.p_SetColour3("00FF00","FFFFFF");
      m_btn_Boots.p_SetColour3("FFFFFF","FFFFFF");
      if(m_btn_StarBux!=null){
         m_btn_StarBux.p_SetColour3("FFFFFF","FFFFFF");
      }
      m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,t_forceupdate,0.0f);
      m_tbl_ShopNRG.p_ClearItems();
      m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[0]),bb_locale.g_GetLocaleText("shop_NRG1_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(1)),"nrg_1"},"","");
      m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[1]),bb_locale.g_GetLocaleText("shop_NRG2_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(2)),"nrg_2"},"","");
      m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[2]),bb_locale.g_GetLocaleText("shop_NRG3_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(3)),"nrg_3"},"","");
      m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[3]),bb_locale.g_GetLocaleText("shop_NRG4_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(4)),"nrg_4"},"","");
      // Row numbers start at 1 for the first added row, matching the p_SelectItemByRow(1) fallback
      // in m_UpdateDesc.
      m_tbl_ShopNRG.p_SetItemIcons(1,new c_Image[]{m_imgNRG[0],null,null,null});
      m_tbl_ShopNRG.p_SetItemIcons(2,new c_Image[]{m_imgNRG[1],null,null,null});
      m_tbl_ShopNRG.p_SetItemIcons(3,new c_Image[]{m_imgNRG[2],null,null,null});
      m_tbl_ShopNRG.p_SetItemIcons(4,new c_Image[]{m_imgNRG[3],null,null,null});
      // t_value is the next row number to receive an icon. It starts at 5 after the four fixed
      // rows and advances only when a row is actually added, so icons stay aligned when a super
      // drink is missing.
      t_value=5;
      // The product list arrives as ";"-separated entries, each made of "|"-separated fields.
      // Field 1 is the price, and the SKU is in field 2 or, when there are four fields, field 3.
      String[] t_descriptions=bb_std_lang.split(c_SocialHub.m_Instance2().p_GetProductsDescription(),";");
      // In the free build, a super drink row appears only if the store list contains its SKU and
      // the matching remote flag equals "YES". The price comes from the store text, not from
      // in-game cash.
      if(GameGlobals.g_gPaidVersion==0){
         String[] t_lines=t_descriptions;
         int t_index=0;
         // First pass: it looks only for the single super drink, so that row always comes before
         // the four-pack whatever order the store lists them in.
         while(t_index<bb_std_lang.length(t_lines)){
            String t_line=t_lines[t_index];
            t_index+=1;
            bb_various.g_Applog(t_line);
            String[] t_fields=bb_std_lang.split(t_line,"|");
            // Entries with fewer than three fields, such as an empty entry, are skipped.
            if(bb_std_lang.length(t_fields)>2){
               t_skustringsamnt=t_fields[2];
               if(bb_std_lang.length(t_fields)==4){
                  t_skustringsamnt=t_fields[3];
               }
               // Either the plain SKU or the alternate-word SKU matches, and both give the same
               // key "supernrg_1.1". If the list contains both, two identical rows are added.
               if(t_skustringsamnt.compareTo("uk.seltedor.newstarcricket.supernrg_1.1")==0 && GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("YES")==0){
                  // with four fields the price itself was split at a comma
                  t_rprice=t_fields[1];
                  if(bb_std_lang.length(t_fields)==4){
                     t_rprice=t_fields[1]+","+t_fields[2];
                  }
                  m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[4]),bb_locale.g_GetLocaleText("shop_NRG5_DescriptionShort"),t_rprice,"supernrg_1.1"},"","");
                  m_tbl_ShopNRG.p_SetItemIcons(t_value,new c_Image[]{m_imgNRG[4],null,null,null});
                  t_value+=1;
               }else if(t_skustringsamnt.compareTo("uk.seltedor.newstarcricket.supernrg_"+bb_class_products.g_GetAltSKUWord()+"_1.1")==0 && GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("YES")==0){
                  t_rprice=t_fields[1];
                  if(bb_std_lang.length(t_fields)==4){
                     t_rprice=t_fields[1]+","+t_fields[2];
                  }
                  m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[4]),bb_locale.g_GetLocaleText("shop_NRG5_DescriptionShort"),t_rprice,"supernrg_1.1"},"","");
                  m_tbl_ShopNRG.p_SetItemIcons(t_value,new c_Image[]{m_imgNRG[4],null,null,null});
                  t_value+=1;
               }
            }
         }
         // Second pass over the same entries: it looks only for the four-pack.
         String[] t_lines2=t_descriptions;
         int t_index2=0;
         while(t_index2<bb_std_lang.length(t_lines2)){
            String t_line2=t_lines2[t_index2];
            t_index2+=1;
            String[] t_fields2=bb_std_lang.split(t_line2,"|");
            if(bb_std_lang.length(t_fields2)>2){
               t_skustringsamnt=t_fields2[2];
               if(bb_std_lang.length(t_fields2)==4){
                  t_skustringsamnt=t_fields2[3];
               }
               if(t_skustringsamnt.compareTo("uk.seltedor.newstarcricket.supernrg_4.1")==0 && GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("YES")==0){
                  t_rprice=t_fields2[1];
                  if(bb_std_lang.length(t_fields2)==4){
                     t_rprice=t_fields2[1]+","+t_fields2[2];
                  }
                  // The four-pack row leaves its count cell empty, unlike the single drink, which
                  // shows m_nrg[4].
                  m_tbl_ShopNRG.p_AddItem3(new String[]{"","",bb_locale.g_GetLocaleText("shop_NRG6_DescriptionShort"),t_rprice,"supernrg_4.1"},"","");
                  m_tbl_ShopNRG.p_SetItemIcons(t_value,new c_Image[]{m_imgNRG[5],null,null,null});
                  t_value+=1;
               }else if(t_skustringsamnt.compareTo("uk.seltedor.newstarcricket.supernrg_"+bb_class_products.g_GetAltSKUWord()+"_4.1")==0 && GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("YES")==0){
                  t_rprice=t_fields2[1];
                  if(bb_std_lang.length(t_fields2)==4){
                     t_rprice=t_fields2[1]+","+t_fields2[2];
                  }
                  m_tbl_ShopNRG.p_AddItem3(new String[]{"","",bb_locale.g_GetLocaleText("shop_NRG6_DescriptionShort"),t_rprice,"supernrg_4.1"},"","");
                  m_tbl_ShopNRG.p_SetItemIcons(t_value,new c_Image[]{m_imgNRG[5],null,null,null});
                  t_value+=1;
               }
            }
         }
      }else{
         // The paid build always adds both super drink rows, at rows 5 and 6, priced with in-game
         // cash from p_GetPriceNRG(5) and (6).
         m_tbl_ShopNRG.p_AddItem3(new String[]{"",String.valueOf(GameGlobals.g_player.m_nrg[4]),bb_locale.g_GetLocaleText("shop_NRG5_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(5)),"supernrg_1.1"},"","");
         m_tbl_ShopNRG.p_SetItemIcons(5,new c_Image[]{m_imgNRG[4],null,null,null});
         m_tbl_ShopNRG.p_AddItem3(new String[]{"","",bb_locale.g_GetLocaleText("shop_NRG6_DescriptionShort"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceNRG(6)),"supernrg_4.1"},"","");
         m_tbl_ShopNRG.p_SetItemIcons(6,new c_Image[]{m_imgNRG[5],null,null,null});
      }
      // On the first visit m_nrgselect is 0; m_UpdateDesc then picks row 1.
      m_tbl_ShopNRG.p_SelectItemByRow(m_nrgselect);
      return 0;
   }
   /**
    * Stores one position in three separate menu tweak values; for example, m_SetTab(2) sets all
    * three to 2.0.
    */
   public static int m_SetTab(int t_pos){
      c_TweakValueFloat.m_Set("Menu","BootScreenTabPos",(float)(t_pos));
      c_TweakValueFloat.m_Set("Menu","BootShopButtonPos",(float)(t_pos));
      c_TweakValueFloat.m_Set("Menu","BootScreenStaffScroll",(float)(t_pos));
      return 0;
   }
   static int m_section;
   /**
    * Sections 0 to 3 each run one upsell builder, and any other value runs none. An empty
    * t_prvscreen keeps the recorded return screen. If no return screen is recorded yet, it records
    * the active screen, but only when that screen is not this shop.
    */
   public static int m_SetUpScreen(int t_sec,String t_prvscreen,String t_highlightrowbysku){
      c_Product t_product=null;
      m_section=t_sec;
      if(m_screen==null){
         m_CreateScreen();
      }
      if(t_prvscreen.compareTo("")==0){
         // Example: the first entry from another screen stores that screen's name. Later tab
         // switches pass "", so the stored name stays unchanged until m_ButtonHome clears it.
         if(m_prevscreen.compareTo("")==0 && c_TScreen.m_activescreen.m_name.compareTo(m_screen.m_name)!=0){
            t_prvscreen=c_TScreen.m_activescreen.m_name;
            m_prevscreen=t_prvscreen;
         }
      }else{
         m_prevscreen=t_prvscreen;
      }
      c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();
      if(m_section==0){
         c_UpsellMessage.m_CreateForStaffShop(true,"");
      }else if(m_section==1){
         c_UpsellMessage.m_CreateForNRGShop(true);
      }else if(m_section==2){
         c_UpsellMessage.m_CreateForBatShop(true);
      }else if(m_section==3){
         c_UpsellMessage.m_CreateForBuxShop(true);
      }
      if(t_highlightrowbysku.compareTo("")!=0){
         // The key is looked up first as a store SKU and then through m_Get. If neither finds a
         // product, the method returns and leaves ItemString as it was.
         t_product=c_ProductRegistry.m_GetWithSku(t_highlightrowbysku);
         if(t_product==null){
            t_product=c_ProductRegistry.m_Get(t_highlightrowbysku);
            if(t_product==null){
               return 0;
            }
         }
         // ItemString is the shared selected-product key that m_Buy and m_ButtonDrink read.
         c_TweakValueString.m_Get("Menu","ItemString").m_value=t_product.m_nameString;
      }
      return 0;
   }
   public static int m_Update(){
      m_UpdateDesc();
      return 0;
   }
   /**
    * Always refreshes the cash label from the player's bank. Only sections 1 to 3 touch their
    * tables, and section 0 changes nothing else here.
    */
   public static int m_UpdateDesc(){
      String t_sku="";
      String t_desc="";
      if(m_section==1){
         // A selection of 0 means no row is chosen, so the first row is forced before its cells
         // are read.
         if(m_tbl_ShopNRG.m_selecteditem==0){
            m_tbl_ShopNRG.p_SelectItemByRow(1);
         }
         t_sku=m_tbl_ShopNRG.p_GetSelectedText(4);
         // Maps the row key to its localised text. An unrecognised key leaves the previous
         // description in place.
         if(t_sku.compareTo("nrg_1")==0){
            m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG1"),"",-1,-1,1.0f);
         }else if(t_sku.compareTo("nrg_2")==0){
            m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG2"),"",-1,-1,1.0f);
         }else if(t_sku.compareTo("nrg_3")==0){
            m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG3"),"",-1,-1,1.0f);
         }else if(t_sku.compareTo("nrg_4")==0){
            m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG4"),"",-1,-1,1.0f);
         }else if(t_sku.compareTo("supernrg_1.1")==0){
            m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG5"),"",-1,-1,1.0f);
         }else if(t_sku.compareTo("supernrg_4.1")==0){
            m_lbl_Desc.p_SetText2("4 x "+bb_locale.g_GetLocaleText("drink_NRG5"),"",-1,-1,1.0f);
         }
         // Saved so that m_RefreshTableNRG can reselect this row after a rebuild.
         m_nrgselect=m_tbl_ShopNRG.m_selecteditem;
      }else if(m_section==2){
         // Clamps the selection to a valid row; with 3 boots, 0 becomes 1 and 7 becomes 3.
         m_tbl_ShopBoots.m_selecteditem=bb_various.g_ValidateMinMax(m_tbl_ShopBoots.m_selecteditem,1,m_tbl_ShopBoots.p_CountItems());
      }else if(m_section==3){
         if(m_tbl_ShopBux.m_selecteditem==0){
            m_tbl_ShopBux.p_SelectItemByRow(1);
         }
         t_desc=m_tbl_ShopBux.p_GetSelectedText(1);
         // The customer-review row's full text is swapped for its short form.
         if(t_desc.compareTo(bb_locale.g_GetLocaleText("shop_CustomerReview"))==0){
            t_desc=bb_locale.g_GetLocaleText("shop_CustomerReviewShort");
         }
         // Any description containing "@" is shown as empty.
         if(t_desc.indexOf("@")!=-1){
            t_desc="";
         }
         m_lbl_Desc.p_SetText2(t_desc,"",-1,-1,1.0f);
      }
      m_lbl_Cash.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.m_bank),"",-1,-1,1.0f);
      return 0;
   }
   public static int m_ButtonNRG(){
      // Does nothing if the energy tab is already showing. Unlike the boots and currency tabs, it
      // is allowed while a match screen exists.
      if(m_section==1){
         return 0;
      }
      m_SetUpScreen(1,"","");
      return 0;
   }
   public static int m_ButtonBoots(){
      // While a match screen exists, this tab is refused with the error sound.
      if(c_TScreen_Match.m_screen!=null){
         bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
         return 0;
      }
      m_SetUpScreen(2,"","");
      return 0;
   }
   public static int m_ButtonBux(){
      if(c_TScreen_Match.m_screen!=null){
         bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
         return 0;
      }
      m_SetUpScreen(3,"","");
      return 0;
   }
   public static int m_ButtonHome(){
      // Returns without leaving the screen while a purchase is in progress.
      if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
         return 0;
      }
      if(GameGlobals.g_player.p_GotAgent()!=0){
         GameGlobals.g_player.p_CheckAchievement(64);
      }
      if(GameGlobals.g_player.p_GotTrainer()!=0){
         GameGlobals.g_player.p_CheckAchievement(65);
      }
      // Only NRG slots 0 to 3 are released; slots 4 and 5 keep their images. m_CreateScreen
      // reloads all six anyway.
      m_imgTick48=null;
      m_imgCross48=null;
      c_Image[] t_images=m_imgNRG;
      t_images[0]=null;
      t_images[1]=null;
      t_images[2]=null;
      t_images[3]=null;
      // A null result from p_Unload makes the next m_SetUpScreen rebuild the screen.
      m_screen=m_screen.p_Unload();
      c_TScreen_GameMenu.m_UpdatePanels();
      // "PUSH" pops the shell stack. If the stored name equals the screen now active, it opens the
      // game menu. Otherwise it activates the stored screen by name.
      if(m_prevscreen.compareTo("PUSH")==0){
         c_GShell.m_Pop2();
      }else if(m_prevscreen.compareTo(c_TScreen.m_activescreen.m_name)==0){
         c_TScreen_GameMenu.m_SetUpScreen(0,true);
      }else{
         c_TScreen.m_SetActive(m_prevscreen,"",false,false,false);
      }
      // Cleared so that the next entry records a fresh return screen.
      m_prevscreen="";
      return 0;
   }
   /**
    * Maps the ItemString key to the player's drink index: NRG_1 to NRG_4 give 0 to 3, NRG_5, NRG_6
    * and NRG_9 give 4, NRG_7 gives 7, and any other key gives 0.
    */
   public static int m_ButtonDrink(){
      String t_sku="";
      int t_nrgindex=0;
      t_sku=c_TweakValueString.m_Get("Menu","ItemString").m_value;
      if(t_sku.compareTo("NRG_1")==0){
         t_nrgindex=0;
      }else if(t_sku.compareTo("NRG_2")==0){
         t_nrgindex=1;
      }else if(t_sku.compareTo("NRG_3")==0){
         t_nrgindex=2;
      }else if(t_sku.compareTo("NRG_4")==0){
         t_nrgindex=3;
      }else if(t_sku.compareTo("NRG_5")==0 || t_sku.compareTo("NRG_6")==0){
         t_nrgindex=4;
      }else if(t_sku.compareTo("NRG_7")==0){
         t_nrgindex=7;
      }else if(t_sku.compareTo("NRG_9")==0){
         t_nrgindex=4;
      }
      // At full energy it refuses with a message and the error sound. Above 75, outside a match,
      // it asks for confirmation on the message screen with action "DrinkNRG" and the index.
      // Otherwise it drinks at once; for example, energy 80 during a match drinks without asking.
      if(GameGlobals.g_player.m_energy>=100.0f){
         c_TQuickMessage.m_ClearAll(true);
         c_TQuickMessage.m_Create("splashmessageNRG",bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"),1500);
         bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
      }else{
         if(GameGlobals.g_player.m_energy>75.0f && c_TScreen_Match.m_screen==null){
            c_TQuickMessage.m_ClearAll(true);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"DrinkNRG",t_nrgindex,"","",1,false,"","",false);
         }else{
            GameGlobals.g_player.p_DrinkNRG(t_nrgindex);
            // Rebuilds the rows so the owned counts update; the energy bar is not forced.
            m_RefreshTableNRG(false);
         }
      }
      return 0;
   }
   public static int m_BuyStarBux(){
      return 0;
   }
   public static int m_Buy(){
      String t_sku="";
      String t_rprice="";
      c_Product t_prod=null;
      // Only one purchase may run at a time, so a second press returns at once.
      if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
         bb_std_lang.print("PurchaseInProgress!");
         return 0;
      }
      if(GameGlobals.g_player.m_retired!=0){
         bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
         c_TQuickMessage.m_ClearAll(true);
         c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
         return 0;
      }
      t_sku=c_TweakValueString.m_Get("Menu","ItemString").m_value;
      // The product is found through m_Get by the ItemString key. An unknown key returns silently
      // without feedback.
      t_prod=c_ProductRegistry.m_Get(t_sku);
      if(t_prod==null){
         return 0;
      }
      t_rprice=t_prod.p_PriceString(true);
      bb_std_lang.print("Trying to buy "+t_prod.m_nameString+" for "+t_rprice);
      t_prod.p_TryBuy();
      // The shop is rebuilt as soon as p_TryBuy returns, whatever that call's outcome.
      c_UpsellMessage.m_RebuildShop(false);
      return 0;
   }
   public static int m_ButtonRestore(){
      c_SocialHub.m_Instance2().p_RestorePurchasedProducts();
      // Records the request time in milliseconds from g_Millisecs in g_gCheckForRestore.
      GameGlobals.g_gCheckForRestore=bb_app.g_Millisecs();
      return 0;
   }
}
