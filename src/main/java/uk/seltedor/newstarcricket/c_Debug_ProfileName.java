/*
 * Reads debug commands embedded in a profile name and applies them to the current career, but only
 * when g_fuseparam_debug_profilename is "ON". m_SetName must run first, because it fills the
 * parallel arrays m_commands and m_params. m_Activate then runs the "w", "p", "s" and "m" commands
 * in the order they were written, and m_SetClub looks up "c" on its own. Example: "Bob@w:3@c:12"
 * gives the commands w and c with the params 3 and 12.
 */
package uk.seltedor.newstarcricket;

class c_Debug_ProfileName {
  static String[] m_commands;
  static String[] m_params;

  public static void m_Activate() {
    String t_command;
    if (bb_.g_fuseparam_debug_profilename.compareTo("ON") != 0) {
      return;
    }
    // Unknown commands are ignored, including "c". Numeric params go through Integer.parseInt,
    // which throws NumberFormatException on text that is not a number.
    for (int t_count = 0; t_count <= bb_std_lang.length(m_commands) - 1; t_count++) {
      t_command = m_commands[t_count];
      if (t_command.compareTo("w") == 0) {
        m_SkipWeeks(Integer.parseInt(m_params[t_count].trim()), true);
      } else {
        if (t_command.compareTo("p") == 0) {
          m_SetPosition(Integer.parseInt(m_params[t_count].trim()));
        } else {
          if (t_command.compareTo("s") == 0) {
            m_SkipSeasons(Integer.parseInt(m_params[t_count].trim()));
          } else {
            if (t_command.compareTo("m") == 0) {
              m_SkipMatches(m_params[t_count]);
            }
          }
        }
      }
    }
  }

  // get command position
  public static int m_GetCommandPosition(String t_nameToCheck) {
    // Returns the first matching index, or -1 when not found or when the switch is off.
    if (bb_.g_fuseparam_debug_profilename.compareTo("ON") != 0) {
      return -1;
    }
    for (int t_count = 0; t_count <= bb_std_lang.length(m_commands) - 1; t_count++) {
      if (m_commands[t_count].compareTo(t_nameToCheck) == 0) {
        return t_count;
      }
    }
    return -1;
  }

  // command functions
  public static boolean m_SetClub() {
    int t_id = 0;
    int t_position = m_GetCommandPosition("c");
    if (t_position < 0) {
      return false;
    }
    t_id = Integer.parseInt(m_params[t_position].trim());
    bb_.g_player.m_myclub = c_TClub.m_SelectById(t_id, true);
    return true;
  }

  // set the player name to the command that does the correct job
  public static void m_SetName(String t_debugName) {
    String[] t_paramBits;
    String[] t_bits;
    String[] t_auxBits;
    int t_count = 0;
    // Process debug name
    t_debugName = t_debugName.trim().toLowerCase();
    t_bits = bb_std_lang.split(t_debugName, "@");
    t_paramBits = bb_std_lang.emptyStringArray;
    m_commands = bb_std_lang.stringArray(bb_std_lang.length(t_bits) - 1);
    m_params = bb_std_lang.stringArray(bb_std_lang.length(t_bits) - 1);
    for (t_count = 1; t_count <= bb_std_lang.length(t_bits) - 1; t_count++) {
      t_auxBits = bb_std_lang.split(t_bits[t_count], ":");
      // A segment without ":" leaves an empty command and param, and only the first two
      // colon-separated parts are used.
      if (bb_std_lang.length(t_auxBits) > 1) {
        m_commands[t_count - 1] = t_auxBits[0].trim();
        m_params[t_count - 1] = t_auxBits[1].trim();
      } else {
        m_commands[t_count - 1] = "";
        m_params[t_count - 1] = "";
      }
    }
  }

  // move the team to 2nd, 7th, 18th or whatever
  public static void m_SetPosition(int t_param) {
    c_IDepEnumerator7 t_=c_TCompetition.m_glist.p_ObjectEnumerator();
    while (t_.p_HasNext()) {
      c_TCompetition t_comp = t_.p_NextObject();
      // The 1-based position from the name becomes 0-based, and it is applied in every
      // competition.
      t_comp.p_SetTeamPosition(bb_.g_player.m_clubid, t_param - 1);
    }
  }

  // skip matches
  public static boolean m_SkipMatches(String t_param) {
    // Any param other than "w" or "l" returns false and changes nothing.
    if (t_param.compareTo("w") == 0) {
      c_TPlayer.m_skipMatches = 1;
      c_CommentaryEngine.m_autoPlay = 1;
    } else {
      if (t_param.compareTo("l") == 0) {
        c_TPlayer.m_skipMatches = -1;
        c_CommentaryEngine.m_autoPlay = 4;
      } else {
        return false;
      }
    }
    c_TPlayer.m_resetAutoplay = false;
    return true;
  }

  // skip seasons
  public static boolean m_SkipSeasons(int t_param) {
    int t_nextDate = 0;
    c_TFixture t_fixture = null;
    bb_.g_player.m_seasonApps = 1;
    // The target is built with c_TMyDate.m_Create(1, 1, current year plus param); the career is
    // saved before the bank bonus and the reset of relationships to 75.
    t_nextDate = c_TMyDate.m_Create(1, 1, bb_.g_player.m_date.p_GetYear() + t_param).m_sdate;
    bb_.g_player.p_PlayToDate(t_nextDate);
    bb_.g_player.p_NewSeason(0);
    c_TCompetition.m_SetUpCompetitionsAll();
    t_fixture = bb_.g_player.p_GetNextFixture(false);
    if (t_fixture != null) {
      bb_.g_player.p_SkipToDate(t_fixture.m_sdate, 0, 1);
    }
    bb_.g_player.p_ResetSeasonStats(true);
    bb_.g_player.p_SaveCareer();
    bb_.g_player.m_bank = bb_.g_player.m_bank + 1000;
    bb_.g_player.m_relationboss = 75.0f;
    bb_.g_player.m_relationteam = 75.0f;
    bb_.g_player.m_relationfans = 75.0f;
    c_TQuickMessage.m_ClearAll(true);
    c_TScreen_GameMenu.m_SetUpScreen(1, true);
    c_TScreen_StarTransition.m_SetUpScreen(true);
    return true;
  }

  public static boolean m_SkipWeeks(int t_param, boolean t_resetRelationships) {
    int t_nextDate = 0;
    // Go 'param' weeks ahead
    t_nextDate = c_TMyDate.m_Create(bb_.g_player.m_date.p_GetDay(), bb_.g_player.m_date.p_GetWeek() + t_param, bb_.g_player.m_date.p_GetYear()).m_sdate;
    bb_.g_player.p_PlayToDate(t_nextDate);
    bb_.g_player.m_seasonApps = bb_math2.g_Max(bb_.g_player.m_seasonApps, 1);
    bb_.g_player.m_careerApps = bb_math2.g_Max(bb_.g_player.m_careerApps, 1);
    if (t_resetRelationships) {
      bb_.g_player.m_relationboss = 75.0f;
      bb_.g_player.m_relationteam = 75.0f;
      bb_.g_player.m_relationfans = 75.0f;
    }
    c_TQuickMessage.m_ClearAll(true);
    c_TScreen_GameMenu.m_SetUpScreen(1, true);
    c_TScreen_StarTransition.m_SetUpScreen(true);
    return true;
  }
}
