/*
 * Shows one team's fixture list. SetUpScreen stores the team in shared static state and activates
 * the "clubfixtures" screen, whose table and title panel CreateScreen builds once. Clone then
 * builds the list from that team: one row per fixture, with a template chosen by result, plus a
 * scroll offset, a highlight and the team name.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ClubFixtures extends c_GScreen {

	static c_TScreen_ClubFixtures m__pool;
	static c_TScreen m_screen;
	static c_TPanel m_pan_Title;
	static c_TLabel m_lbl_Name;
	static c_TTable m_tbl_FixturesClub;
	static c_TBase_Team m_displayTeam;

	//new
	public final c_TScreen_ClubFixtures m_TScreen_ClubFixtures_new() {
		super.m_GScreen_new();
		return this;
	}

	//method
	public static int m_CreateScreen() {
		// Returning early keeps creation idempotent, so the gadgets are never added twice.
		if (m_screen != null) {
			return 0;
		}
		m_screen = c_TScreen.m_CreateScreen("clubfixtures", "", false);
		m_pan_Title = c_TPanel.m_CreatePanel("clubfixtures.pan_title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 2, null);
		m_screen.p_AddGadget(m_pan_Title);
		m_lbl_Name = c_TLabel.m_CreateLabel("clubfixtures.lbl_Name", "", 16, 16, 608, 128, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
		m_pan_Title.p_AddChild3(m_lbl_Name, false);
		m_tbl_FixturesClub = c_TTable.m_CreateTable("clubfixtures.tbl_fixturesclub", 0, 160, 640, 44, 1, "00FF00", 1.0f, 1, null, 0, 0);
		m_tbl_FixturesClub.p_AddColumn(80, bb_locale.g_GetLocaleText("tla_Week"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_FixturesClub.p_AddColumn(180, bb_locale.g_GetLocaleText("Competition"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_FixturesClub.p_AddColumn(180, bb_locale.g_GetLocaleText("Opponent"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_FixturesClub.p_AddColumn(152, bb_locale.g_GetLocaleText("Result"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_FixturesClub.p_AddColumn(48, "-", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_screen.p_AddGadget(m_tbl_FixturesClub);
		// The navigation panel belongs to the league screen and is shared here rather than
		// rebuilt.
		m_screen.p_AddGadget(c_TScreen_League.m_pan_Nav);
		return 0;
	}

	//method
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	//method
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new();
	}

	//method
	@Override
	public final c_Instantiatable p_Clone() {
		c_TScreen_ClubFixtures t_gadget = bb_std_lang.as(c_TScreen_ClubFixtures.class, super.p_Clone());
		c_GTable t_lot = c_GTable.m_CreateDisposable(t_gadget, "FixtureList", 1, 0, 0);
		c_TweakValueFloat t_scroll = c_TweakValueFloat.m_Get("Menu", "LeagueFixturesScroll");
		c_GTemplate t_lostTemp = c_GTemplate.m_CreateDisposable(t_gadget, "LostFixture", 0, 0);
		c_GTemplate t_drawTemp = c_GTemplate.m_CreateDisposable(t_gadget, "DrawnFixture", 0, 0);
		c_GTemplate t_wonTemp = c_GTemplate.m_CreateDisposable(t_gadget, "WonFixture", 0, 0);
		c_GTemplate t_pendingTemp = c_GTemplate.m_CreateDisposable(t_gadget, "PendingFixture", 0, 0);
		// With no team set, the clone comes back with only the disposable table and templates and
		// no rows or team name.
		if (m_displayTeam != null) {
			c_GGadget t_newRow = null;
			int t_rowCount = 0;
			int t_weekCount = -1;
			c_IDepEnumerator6 t_enumerator=m_displayTeam.p_GetFixtureList(-1, 0).p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_TFixture t_fix = t_enumerator.p_NextObject();
				// Fixtures more than one year past the player's current year are skipped; with a
				// current year of 5, a fixture in year 6 is kept and one in year 7 is dropped.
				if (t_fix.p_GetDate().p_GetYear() > GameGlobals.g_player.m_date.p_GetYear() + 1) {
					continue;
				}
				String[] t_entries = t_fix.p_GetStringArrayForTeamId(m_displayTeam.m_id, 18);
				int t_result = t_fix.p_GetResultForTeamId(m_displayTeam.m_id);
				// Result codes map to templates: 3 lost, 2 drawn, 1 won, 0 pending. Only played
				// results update weekCount, so it ends as the index of the last row that has a
				// result, or -1 if none does.
				if (t_result == 3) {
					t_newRow = t_lot.p_AddItem5(t_lostTemp);
					t_weekCount = t_rowCount;
				} else if (t_result == 2) {
					t_newRow = t_lot.p_AddItem5(t_drawTemp);
					t_weekCount = t_rowCount;
				} else if (t_result == 1) {
					t_newRow = t_lot.p_AddItem5(t_wonTemp);
					t_weekCount = t_rowCount;
				} else if (t_result == 0) {
					t_newRow = t_lot.p_AddItem5(t_pendingTemp);
				}
				t_newRow.p_SetElementText(1, t_entries[0]);
				t_newRow.p_SetElementText(2, t_entries[1]);
				t_newRow.p_SetElementText(3, t_entries[2]);
				t_newRow.p_SetElementText(4, t_entries[4]);
				t_rowCount += 1;
			}
			// The list scrolls to start up to five rows before the last played fixture. For
			// example, weekCount 8 gives firstWeek 3, and weekCount -1 gives max(-6, 0) = 0. The
			// check skips scrolling when there are no rows.
			int t_firstWeek = bb_math2.g_Max(t_weekCount - 5, 0);
			if (t_firstWeek < t_rowCount) {
				t_scroll.m_value = -t_lot.m_rows.p_Get3(t_firstWeek).m_root.m_trans.m_y;
			}
			// The row after the last played fixture is highlighted as the next match; with no
			// results yet, that is row 0.
			if (t_weekCount < t_rowCount - 1) {
				c_GGadget t_highlight = t_lot.m_rows.p_Get3(t_weekCount + 1).p_CreateDisposableSubGadget("Highlight", 0, 0);
				t_highlight.p_SetElementHidden(0, 0);
				t_highlight.p_SetElementHidden(1, 0);
				t_highlight.p_SetElementHidden(2, 0);
			}
			c_GGadget t_team = c_GGadget.m_CreateDisposable(t_gadget, "FixtureTeamName", 0, 0);
			t_team.p_SetElementText(0, m_displayTeam.m_name);
		}
		return t_gadget;
	}

	//method
	public static int m_SetUpScreen(c_TBase_Team t_team) {
		// The stored team is read later by Clone; setting it before activation means the list
		// shows this team.
		m_displayTeam = t_team;
		c_TScreen.m_SetActive("clubfixtures", "", false, false, false);
		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Pressed arrow to start 1st Match", 20, bb_std_lang.emptyStringArray);
		// The League tab button is shown at full alpha and the Fixtures button is dimmed to 0.5.
		c_TScreen_League.m_btn_League.p_SetAlph(1.0f, 1.0f, 1.0f);
		c_TScreen_League.m_btn_Fixtures.p_SetAlph(0.5f, 1.0f, 1.0f);
		c_TScreen_League.m_btn_Help.p_Hide();
		return 0;
	}

}
