/*
 * Runs the desired-transfer screen, where the player picks a nation, then a division, then a club
 * to negotiate with. The screen is built once and reused: m_SetUpScreen fills the nation list and
 * chains into m_ComboLeague, which fills divisions, while m_ComboDivision fills clubs and
 * m_ComboClub lights the tick button. Every list is kept in two widgets at once, the m_cmb_*
 * combos and the combos on c_AScreen_DesiredTransfer, and each handler reads the selection from
 * the latter first. The selected ids live in static fields shared by all handlers, with 0 meaning
 * nothing chosen, and m_UpdateInfo turns them into the text shown under the combos.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_DesiredTransfer {

  static c_TScreen m_screen;
  static c_TCombo m_cmb_League;
  static c_TCombo m_cmb_Division;
  static c_TCombo m_cmb_Club;
  static c_TButton m_btn_Ok;
  static c_TButton m_btn_Back;
  static c_TPanel m_pan_Title;
  static c_TPanel m_pan_Nav;
  static c_TLabel m_lbl_Info;

  /**
   * Nation id passed to m_SetUpScreen; the league list preselects it and falls back to item 1 when
   * it is not listed.
   */
  static int m_currentnatid;
  /**
   * Ids picked in the three combos, 0 meaning none; the division and team ids are reset to 0
   * whenever a choice above them changes.
   */
  static int m_selectedLeagueId;
  static int m_selectedDivisionId;
  static int m_selectedTeamId;

  public static int m_ButtonBack() {
    // Leaves without a transfer: the message screen opens with the player's club name injected for
    // $clubname and the action tag NewSeasonWithSameClub.
    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
    c_TScreen_Message.m_SetUpScreen(
        c_TLocale.m_InjectText(
            "$clubname",
            bb_locale.g_GetLocaleText("CMESSAGE_NEWSEASONWITHSAMECLUB"),
            bb_.g_player.m_myclub.p_QueryName(18)),
        true,
        true,
        "NewSeasonWithSameClub",
        0,
        "",
        "",
        1,
        false,
        "",
        "",
        true);
    return 0;
  }

  public static int m_ButtonOk() {
    c_TContractOffer contractOffer;
    // The offer is looked up for the club picked last; when m_GetOffer returns null nothing
    // changes and the player stays on this screen.
    contractOffer = c_TContractOffer.m_GetOffer(c_TClub.m_SelectById(m_selectedTeamId, true), true, true);
    if (contractOffer != null) {
      c_TScreen_Contract.m_SetUpScreen(contractOffer, false, true);
    }
    return 0;
  }

  public static int m_ComboClub() {
    // The c_AScreen combo is consulted first; only a 0 from it falls through to the m_cmb_Club
    // selection.
    m_selectedTeamId = c_AScreen_DesiredTransfer.m_ClubCombo.p_GetSelected();
    if (m_selectedTeamId == 0) {
      m_selectedTeamId = m_cmb_Club.p_GetSelectedItemId();
    }
    // A nonzero id enables both play controls and makes the tick opaque with m_alive 1; 0 dims it
    // to alpha 0.5 and sets m_alive to 0.
    if (m_selectedTeamId != 0) {
      c_AScreen_DesiredTransfer.m_EnablePlay();
      m_btn_Ok.p_SetAlph(1.0f, 1.0f, 1.0f);
      m_btn_Ok.m_alive = 1;
      c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText(c_TClub.m_SelectById(m_selectedTeamId, true).m_name);
    } else {
      m_btn_Ok.p_SetAlph(0.5f, 1.0f, 1.0f);
      m_btn_Ok.m_alive = 0;
    }
    m_UpdateInfo();
    return 0;
  }

  public static int m_ComboDivision() {
    c_IDepEnumerator9 myClubEnum;
    c_TNation currentNation;
    m_selectedDivisionId = c_AScreen_DesiredTransfer.m_DivisionCombo.p_GetSelected();
    if (m_selectedDivisionId == 0) {
      m_selectedDivisionId = m_cmb_Division.p_GetSelectedItemId();
    }
    // A new division invalidates any club choice, so the club lists are emptied, the tick dimmed
    // and m_selectedTeamId reset before refilling.
    m_cmb_Club.p_ClearItems();
    m_btn_Ok.m_alive = 0;
    m_btn_Ok.p_SetAlph(0.5f, 1.0f, 1.0f);
    c_AScreen_DesiredTransfer.m_ClubCombo.p_Clear();
    c_AScreen_DesiredTransfer.m_ClubCombo.p_Enable();
    c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Club"));
    c_AScreen_DesiredTransfer.m_DisablePlay();
    m_selectedTeamId = 0;
    // Relies on m_ComboLeague having set m_selectedLeagueId and loaded that nation's club list.
    currentNation = c_TNation.m_SelectById(m_selectedLeagueId);
    c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText(
        c_TCompetition.m_SelectById(m_selectedDivisionId).p_QueryName(18));
    myClubEnum = currentNation.m_clublist.p_ObjectEnumerator();
    while (myClubEnum.p_HasNext()) {
      c_TClub teamClub = myClubEnum.p_NextObject();
      // A club is listed only if it plays in the chosen division, is weaker than the rating limit,
      // is not the player's own club, and its actual league id matches m_leagueid.
      if (teamClub.m_leagueid == m_selectedDivisionId && teamClub.m_strength < m_GetRatingLimit()) {
        if (teamClub.m_id != bb_.g_player.m_clubid
            && teamClub.p_GetActualLeagueId() == teamClub.m_leagueid) {
          // Clubs in a continental competition get its name in brackets after the short name, as
          // short name + " (" + competition name + ")"; both widgets get the same label and the
          // club id.
          if (teamClub.m_continentalcompid > 0) {
            m_cmb_Club.p_AddItem4(
                teamClub.m_shortname
                    + " ("
                    + c_TCompetition.m_SelectById(teamClub.m_continentalcompid).p_QueryName(18)
                    + ")",
                "EEEEEE",
                "FFFFFF",
                teamClub.m_id,
                null);
            c_AScreen_DesiredTransfer.m_ClubCombo.p_Add35(
                teamClub.m_shortname
                    + " ("
                    + c_TCompetition.m_SelectById(teamClub.m_continentalcompid).p_QueryName(18)
                    + ")",
                teamClub.m_id,
                "");
          } else {
            m_cmb_Club.p_AddItem4(teamClub.p_QueryName(18), "EEEEEE", "FFFFFF", teamClub.m_id, null);
            c_AScreen_DesiredTransfer.m_ClubCombo.p_Add35(teamClub.p_QueryName(18), teamClub.m_id, "");
          }
        }
      }
    }
    m_UpdateInfo();
    return 0;
  }

  public static int m_ComboLeague() {
    c_IDepEnumerator7 myCompetitionEnum;
    c_IDepEnumerator9 myClubEnum;
    c_TNation currentNation;
    boolean hasLimitedClubs;
    // Same fallback as the other handlers: the m_cmb_League selection is used only when the
    // c_AScreen combo returns 0.
    m_selectedLeagueId = c_AScreen_DesiredTransfer.m_LeagueCombo.p_GetSelected();
    if (m_selectedLeagueId == 0) {
      m_selectedLeagueId = m_cmb_League.p_GetSelectedItemId();
    }
    currentNation = c_TNation.m_SelectById(m_selectedLeagueId);
    // An unknown nation id returns before anything is cleared, so the previous division and club
    // lists stay as they were.
    if (currentNation == null) {
      return 0;
    }
    // The nation's club list is loaded on first use, or again when it is empty.
    if (currentNation.m_clublist == null || currentNation.m_clublist.p_Size() == 0) {
      currentNation.m_clublist = c_TClub.m_GetListByNationId(m_selectedLeagueId);
    }
    c_AScreen_DesiredTransfer.m_LeagueCombo.p_SetText(currentNation.m_name);
    c_TClub.m_SortListBy(11, true);
    // Division and club lists, both selected ids and the tick are reset; the club combo stays
    // disabled until a division is chosen.
    m_cmb_Division.p_ClearItems();
    m_cmb_Club.p_ClearItems();
    m_btn_Ok.m_alive = 0;
    m_btn_Ok.p_SetAlph(0.5f, 1.0f, 1.0f);
    c_AScreen_DesiredTransfer.m_DivisionCombo.p_Clear();
    c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Division"));
    c_AScreen_DesiredTransfer.m_ClubCombo.p_Clear();
    c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Club"));
    c_AScreen_DesiredTransfer.m_ClubCombo.p_Disable();
    c_AScreen_DesiredTransfer.m_DisablePlay();
    m_selectedDivisionId = 0;
    m_selectedTeamId = 0;
    int maxStrength = m_GetRatingLimit();
    // The player's current competition status is the reference for which divisions may be offered.
    int sectionCompStatus =
        c_TCompetition.m_SelectById(bb_.g_player.m_myclub.m_leagueid).m_compstatus + 0;
    int bottomDivisionCompStatus =
        c_TCompetition.m_GetWorstNationCompStatus(m_selectedLeagueId);
    // Scans every competition in the global list, keeping only primary leagues.
    myCompetitionEnum = c_TCompetition.m_glist.p_ObjectEnumerator();
    while (myCompetitionEnum.p_HasNext()) {
      c_TCompetition myCompetition = myCompetitionEnum.p_NextObject();
      if (!myCompetition.p_IsPrimaryLeague()) {
        continue;
      }
      hasLimitedClubs = false;
      // hasLimitedClubs becomes true at the first club of this nation in the competition whose
      // strength is under the rating limit, and the scan stops there.
      myClubEnum = currentNation.m_clublist.p_ObjectEnumerator();
      while (myClubEnum.p_HasNext()) {
        c_TClub teamClub = myClubEnum.p_NextObject();
        if (teamClub.m_leagueid == myCompetition.m_id) {
          if (teamClub.m_strength < maxStrength) {
            hasLimitedClubs = true;
            break;
          }
        }
      }
      // A division is offered if its compstatus + 1 is at least the player's status, or it has the
      // nation's worst status, and it holds such a club. Example: with the player's status 3,
      // divisions of status 2 and up pass, while status 1 passes only if it is the nation's worst.
      if ((sectionCompStatus <= (myCompetition.m_compstatus + 1)
              || myCompetition.m_compstatus == bottomDivisionCompStatus)
          && hasLimitedClubs) {
        m_cmb_Division.p_AddItem4(
            myCompetition.p_QueryName(18), "EEEEEE", "FFFFFF", myCompetition.m_id, null);
        c_AScreen_DesiredTransfer.m_DivisionCombo.p_Add35(
            myCompetition.p_QueryName(18), myCompetition.m_id, "");
      }
    }
    m_UpdateInfo();
    // Debug output of how many divisions were added.
    bb_std_lang.print("Division Length: " + String.valueOf(m_cmb_Division.p_CountItems()));
    return 0;
  }

  public static int m_CreateScreen() {
    c_TPanel myPanel;
    c_TButton myButton;

    // Builds the gadgets on a 640-wide layout: title panel from 0 to 160, content panel from 160
    // to 800, and nav panel from 800 to 960 holding the back and tick buttons side by side, each
    // 296 wide at x 16 and 328.
    m_screen = c_TScreen.m_CreateScreen("desiredtransfer", "", false);
    myPanel =
        c_TPanel.m_CreatePanel(
            "desiredtransfer.pan_Title",
            bb_locale.g_GetLocaleText("Desired Transfer"),
            0,
            0,
            640,
            160,
            bb_sigui.g_CCOL_PANEL,
            "FFFFFF",
            1.0f,
            0,
            0,
            3,
            0.5f,
            1,
            null);
    m_pan_Title = myPanel;
    m_screen.p_AddGadget(myPanel);
    m_screen.p_AddGadget(
        c_TPanel.m_CreatePanel(
            "desiredtransfer.pan_1",
            "",
            0,
            0 + 160,
            640,
            640,
            bb_sigui.g_CCOL_PANEL,
            "FFFFFF",
            0.5f,
            0,
            0,
            3,
            0.5f,
            1,
            null));
    m_screen.p_AddGadget(
        c_TLabel.m_CreateLabel(
            "lbl_league",
            bb_locale.g_GetLocaleText("CMESSAGE_CHOOSEDESIREDTRANSFER"),
            16,
            0 + 160 + 16,
            608,
            62,
            "666666",
            "FFFFFF",
            1.0f,
            1,
            1,
            1,
            null,
            1.0f,
            0,
            0,
            0,
            0,
            0.0f));
    // Combos stack down the content panel at y 256, 400 and 544, each 128 high, with the info
    // label below them at 688.
    m_cmb_League =
        c_TCombo.m_CreateCombo(
            "desiredtransfer.cmb_League",
            bb_locale.g_GetLocaleText("Choose League"),
            16,
            0 + 160 + 96,
            608,
            128,
            1,
            1,
            "FFFFFF",
            "FFFFFF",
            1.0f,
            "",
            1);
    m_cmb_Division =
        c_TCombo.m_CreateCombo(
            "desiredtransfer.cmb_Division",
            bb_locale.g_GetLocaleText("Choose Division"),
            16,
            400,
            608,
            128,
            1,
            1,
            "FFFFFF",
            "FFFFFF",
            1.0f,
            "",
            1);
    m_cmb_Club =
        c_TCombo.m_CreateCombo(
            "desiredtransfer.cmb_Club",
            bb_locale.g_GetLocaleText("Choose Club"),
            16,
            544,
            608,
            128,
            1,
            1,
            "FFFFFF", "FFFFFF", 1.0f, "", 1);
    m_screen.p_AddGadget(m_cmb_League);
    m_screen.p_AddGadget(m_cmb_Division);
    m_screen.p_AddGadget(m_cmb_Club);

    m_lbl_Info =
        c_TLabel.m_CreateLabel(
            "lbl_league",
            bb_locale.g_GetLocaleText("Choose League"),
            16,
            688,
            608,
            96,
            "666666",
            "FFFFFF",
            1.0f,
            1,
            1,
            1,
            null,
            1.0f,
            0,
            0,
            0,
            0,
            0.0f);
    m_screen.p_AddGadget(m_lbl_Info);

    myPanel =
        c_TPanel.m_CreatePanel(
            "desiredtransfer.pan_Nav",
            "",
            0,
            800,
            640,
            160,
            bb_sigui.g_CCOL_PANEL,
            "FFFFFF",
            bb_sigui.g_CPANEL_ALPHA,
            0,
            0,
            3,
            0.5f,
            1,
            null);
    m_pan_Nav = myPanel;
    m_screen.p_AddGadget(myPanel);
    myButton =
        c_TButton.m_CreateButton(
            "desiredtransfer.btn_Back",
            "",
            16,
            800 + 16,
            296,
            128,
            1,
            0,
            bb_sigui.g_CCOL_BUTTON,
            "FFFFFF",
            bb_.g_imgCross,
            "",
            1.0f,
            1,
            "",
            null,
            true,
            0);
    m_btn_Back = myButton;
    // Buttons are children of the nav panel rather than gadgets added to the screen directly.
    m_pan_Nav.p_AddChild3(myButton, false);
    myButton =
        c_TButton.m_CreateButton(
            "desiredtransfer.btn_Ok",
            "",
            16 + 312,
            800 + 16,
            296,
            128,
            1,
            0,
            bb_sigui.g_CCOL_BUTTON,
            "FFFFFF",
            bb_.g_imgTick,
            "",
            1.0f,
            1,
            "",
            null,
            false,
            0);
    m_btn_Ok = myButton;
    m_pan_Nav.p_AddChild3(myButton, false);
    return 0;
  }

  // Only clubs with a strength below this limit are offered.
  public static int m_GetRatingLimit() {
    // (starrating + 400) / 20 uses integer division and goes to g_ValidateMinMax with bounds 10
    // and 100, and 5 is added to its result; a star rating of 600 passes 1000 / 20 = 50.
    return bb_various.g_ValidateMinMax((bb_.g_player.m_starrating + 400) / 20, 10, 100) + 5;
  }

  public static int m_SetUpScreen(int natId) {
    c_TCompetition foundCompetition;
    c_TNation myNation;
    // The screen is created on the first call and reused afterwards.
    if (m_screen == null) {
      m_CreateScreen();
    }
    c_TScreen.m_SetActive("desiredtransfer", "", false, false, false);
    m_currentnatid = natId;
    // Every list in both widget sets is emptied and the tick dimmed before the nations are
    // refilled.
    m_cmb_League.p_ClearItems();
    m_cmb_Division.p_ClearItems();
    m_cmb_Club.p_ClearItems();
    m_btn_Ok.p_SetAlph(0.5f, 1.0f, 1.0f);
    c_AScreen_DesiredTransfer.m_ClearCombos();
    c_AScreen_DesiredTransfer.m_LeagueCombo.p_SetText(bb_locale.g_GetLocaleText("Choose League"));
    c_AScreen_DesiredTransfer.m_DivisionCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Division"));
    c_AScreen_DesiredTransfer.m_ClubCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Club"));
    c_AScreen_DesiredTransfer.m_SetHint(bb_locale.g_GetLocaleText("Choose League"));
    c_TPromotionPlace.m_LoadData();
    int maxStrength = m_GetRatingLimit();
    int sectionCompStatus =
        c_TCompetition.m_SelectById(bb_.g_player.m_myclub.m_leagueid).m_compstatus + 0;
    // Walks the club list returned for nation id 0, adding a nation when one of its clubs is under
    // the rating limit in a competition with m_duration above 0 that passes the same status test
    // as in m_ComboLeague; nation ids 199 and 299 are skipped.
    c_IDepEnumerator9 myClubEnum2 = c_TClub.m_GetListByNationId(0).p_ObjectEnumerator();
    // prevNationId changes only when a nation is added, so a run of consecutive clubs from that
    // nation adds it once.
    int prevNationId = 0;
    while (myClubEnum2.p_HasNext()) {
      c_TClub teamClub = myClubEnum2.p_NextObject();
      if (teamClub.m_nationid != prevNationId
          && teamClub.m_strength < maxStrength
          && teamClub.m_nationid != 199
          && teamClub.m_nationid != 299) {
        foundCompetition = c_TCompetition.m_SelectById(teamClub.m_leagueid);
        if (foundCompetition != null && foundCompetition.m_duration > 0) {
          int bottomDivisionCompStatus =
              c_TCompetition.m_GetWorstNationCompStatus(teamClub.m_nationid);
          if (sectionCompStatus <= (foundCompetition.m_compstatus + 1)
              || foundCompetition.m_compstatus == bottomDivisionCompStatus) {
            prevNationId = teamClub.m_nationid;
            myNation = c_TNation.m_SelectById(prevNationId);
            // The upper-cased name goes to m_cmb_League and the plain name to the c_AScreen combo,
            // both keyed by the nation id.
            if (myNation != null) {
              m_cmb_League.p_AddItem4(
                  bb_various.g_MyToUpper(myNation.m_name),
                  "EEEEEE",
                  "FFFFFF",
                  prevNationId,
                  null);
              c_AScreen_DesiredTransfer.m_LeagueCombo.p_Add35(myNation.m_name, myNation.m_id, "");
            }
          }
        }
      }
    }
    // With no nation to offer, the message screen reports that no club is interested and this
    // screen is not filled further.
    if (m_cmb_League.p_CountItems() == 0) {
      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      c_TScreen_Message.m_SetUpScreen(
          bb_locale.g_GetLocaleText("CMESSAGE_NOCLUBSINTERESTEDATALL"),
          false,
          true,
          "NewSeasonNoClubsInterested",
          0,
          "",
          "",
          1,
          false,
          "",
          "",
          false);
      return 0;
    }
    // Preselects natId; if the selected index is then below 1, item 1 is chosen instead, and the
    // choice is mirrored to the other combo before m_ComboLeague fills the divisions.
    m_cmb_League.p_SelectItemById(m_currentnatid);
    if (m_cmb_League.p_GetSelectedItem() < 1) {
      m_cmb_League.p_SelectItem(1);
    }
    c_AScreen_DesiredTransfer.m_LeagueCombo.p_SetSelected(m_cmb_League.p_GetSelectedItemId(), "");
    m_ComboLeague();
    m_UpdateInfo();
    return 0;
  }

  public static int m_UpdateInfo() {
    String msg;
    // Checks run in order: league and division chosen with no clubs listed gives the
    // not-interested text, a chosen team gives the negotiate text with its name, and otherwise the
    // interested text is shown.
    if (m_selectedLeagueId > 0 && m_selectedDivisionId > 0 && m_cmb_Club.p_CountItems() == 0) {
      msg = bb_locale.g_GetLocaleText("CMESSAGE_CLUBSNOTINTERESTED");
    }  else if (m_selectedTeamId > 0) {
      // The name is looked up by m_selectedTeamId, whichever combo set it.
      c_TClub selectedClub = c_TClub.m_SelectById(m_selectedTeamId, true);
      if (selectedClub != null) {
        msg =
            c_TLocale.m_InjectText(
                "$clubname",
                bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATEWITH"),
                selectedClub.p_QueryName(18));
      } else {
        // If the id finds no club, the club combo's selected text is injected instead.
        msg =
            c_TLocale.m_InjectText(
                "$clubname",
                bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATEWITH"),
                m_cmb_Club.p_GetSelectedText2());
      }
    } else {
      msg = bb_locale.g_GetLocaleText("CMESSAGE_CLUBSINTERESTED");
    }
    // The same text goes to the info label and to the c_AScreen hint.
    m_lbl_Info.p_SetText2(msg, "", -1, -1, 1.0f);
    c_AScreen_DesiredTransfer.m_SetHint(msg);
    return 0;
  }

}
