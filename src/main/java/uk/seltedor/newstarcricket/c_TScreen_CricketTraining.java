/*
 * Runs one skill training drill at a chosen level and records its result. m_SetUpScreen stores the
 * skill and level in static fields, fills the minigame lives and calls the matching setup method.
 * Each setup method sets the AI tweak values, pushes the minigame screen and stores a chance
 * engine in m_commentEngine. p_Pump then sends each frame to the skill's pump method, which
 * advances that engine until it returns null and then judges the attempt. A success, or running
 * out of lives, calls applyTrainingOutcome, which stores the lives left as the score, saves the
 * career and goes back to the skill choice screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CricketTraining extends c_GScreen {
  /**
   * Skill codes held in m_training and passed on to the skill choice screen. If m_training holds
   * any other value, p_Pump and m_SetUpScreen do nothing, and applyTrainingOutcome stores nothing
   * and sends empty skill strings.
   */
  static final int    BATTING      = 2;
  static final int    BOWLING      = 3;
  static final int    RUNNING      = 4;
  static final int    THROWING     = 5;
  static final int    CATCHING     = 6;
  /**
   * The skill chosen in m_SetUpScreen. It stays set across retries, so each pump method restarts
   * the same drill.
   */
  static int          m_training;
  static c_TScreen_CricketTraining m__pool;
  /**
   * Created lazily by the first m_SetUpScreen call and reused after that.
   */
  static c_TScreen m_screen;
  /**
   * State of the current attempt: each pump replaces it with the return of p_Pump3, and null marks
   * the attempt as finished so its outcome can be judged.
   */
  static c_Flow m_commentEngine;

  /**
   * m_level is 1-based, so the training arrays and m_levelHasFielder are read at m_level-1.
   * m_minRuns and m_maxRuns are the inclusive run range a batting attempt must score.
   */
  static int m_minRuns, m_maxRuns, m_level;
  /**
   * Read only by setupThrowing at m_level-1, so it must hold at least m_level entries before a
   * throwing drill starts.
   */
  static boolean [] m_levelHasFielder;


  /**
   * Runs the base screen set-up and returns this, so the factory can build and initialise in one
   * expression.
   */
  public final c_TScreen_CricketTraining m_TScreen_CricketTraining_new(){
    super.m_GScreen_new();
    return this;
  }
  @Override
  public final c_Instantiatable p__Pool(){return m__pool;}
  @Override
  public final c_Instantiatable p__Fact(){
    return new c_TScreen_CricketTraining().m_TScreen_CricketTraining_new();
  }

  /**
   * The score is the number of lives left when the drill ends: a first-try success keeps full
   * lives, and a run of failures ends at 0. Always returns 0.
   */
  public static int applyTrainingOutcome(){
    c_MinigameHud.m_Disable();
    int scoreThisGame = (int)c_MinigameHud.m_lifeCount.m_value;

    // The tweak float is truncated to an int, so only a value whose integer part is 1 turns on
    // keep-best mode.
    boolean retainHighestRating =
      (int)c_TweakValueFloat.m_Get("Training", "RetainHighestRating")
        .p_Output() == 1;

    String levelForSkill = "";
    String skillName = "";
    if (m_training == BATTING) {
      // Both the last-trained date and the deplete date are set to the current game date, whether
      // or not a score is stored.
      GameGlobals.g_player.m_lasttrained_batting = GameGlobals.g_player.m_date.m_sdate;
      GameGlobals.g_player.m_deplete_batting = GameGlobals.g_player.m_lasttrained_batting;
      // level 1 only records a result when lives remain
      if (m_level == 1 && scoreThisGame > 0 || m_level != 1) {
        // Example: the stored value is 2 and this game scores 1. Keep-best mode keeps 2; otherwise
        // the slot becomes 1. At levels other than 1, a score of 0 is also written unless
        // keep-best mode keeps a higher value.
        if(retainHighestRating) {
          GameGlobals.g_player.m_bat_training[m_level - 1] = bb_math2.g_Max(scoreThisGame, GameGlobals.g_player.m_bat_training[m_level - 1]);
        } else {
          GameGlobals.g_player.m_bat_training[m_level - 1] = scoreThisGame;
        }
      }

      levelForSkill   = String.valueOf(GameGlobals.g_player.p_GetBatSkill(false));
      skillName = "Batting";
    }
    else if (m_training == BOWLING) {
      GameGlobals.g_player.m_lasttrained_bowling = GameGlobals.g_player.m_date.m_sdate;
      GameGlobals.g_player.m_deplete_bowling = GameGlobals.g_player.m_lasttrained_bowling;
      if (m_level == 1 && scoreThisGame > 0 || m_level != 1) {
        if(retainHighestRating) {
          GameGlobals.g_player.m_bowl_training[m_level - 1] = bb_math2.g_Max(scoreThisGame, GameGlobals.g_player.m_bowl_training[m_level - 1]);
        } else {
          GameGlobals.g_player.m_bowl_training[m_level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.g_player.p_GetBowlSkill());
      skillName = "Bowling";
    }
    else if (m_training == RUNNING)
    {
      GameGlobals.g_player.m_lasttrained_running = GameGlobals.g_player.m_date.m_sdate;
      GameGlobals.g_player.m_deplete_running = GameGlobals.g_player.m_lasttrained_running;
      if (m_level == 1 && scoreThisGame > 0 || m_level != 1) {
        if(retainHighestRating) {
          GameGlobals.g_player.m_run_training[m_level - 1] = bb_math2.g_Max(scoreThisGame, GameGlobals.g_player.m_run_training[m_level - 1]);
        } else {
          GameGlobals.g_player.m_run_training[m_level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.g_player.p_GetRunSkill());
      skillName = "Running";
    }
    else if (m_training == THROWING)
    {
      GameGlobals.g_player.m_lasttrained_throwing = GameGlobals.g_player.m_date.m_sdate;
      GameGlobals.g_player.m_deplete_throwing = GameGlobals.g_player.m_lasttrained_throwing;
      if (m_level == 1 && scoreThisGame > 0 || m_level != 1) {
        if(retainHighestRating) {
          GameGlobals.g_player.m_throw_training[m_level - 1] = bb_math2.g_Max(scoreThisGame, GameGlobals.g_player.m_throw_training[m_level - 1]);
        } else {
          GameGlobals.g_player.m_throw_training[m_level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.g_player.p_GetThrowSkill());
      skillName = "Throwing";
    }
    else if (m_training == CATCHING)
    {
      GameGlobals.g_player.m_lasttrained_catching = GameGlobals.g_player.m_date.m_sdate;
      GameGlobals.g_player.m_deplete_catching = GameGlobals.g_player.m_lasttrained_catching;
      if (m_level == 1 && scoreThisGame > 0 || m_level != 1) {
        if(retainHighestRating) {
          GameGlobals.g_player.m_catch_training[m_level - 1] = bb_math2.g_Max(scoreThisGame, GameGlobals.g_player.m_catch_training[m_level - 1]);
        } else {
          GameGlobals.g_player.m_catch_training[m_level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.g_player.p_GetCatchSkill());
      skillName = "Catching";
    }

    // Sends an analytics event whose parameter array alternates key and value, so adding a
    // parameter means adding a pair.
    c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents(
      "Training Drill Finished",
      new String[] {"Training Game Type", skillName,
        "Drill Level",  String.valueOf(m_level),
        "Stars Earned", String.valueOf(scoreThisGame),
        "Level For Skill", levelForSkill },
      false, 0, false);

    // Energy is spent before the save, so both the energy change and the updated training slot go
    // into the same saved career.
    GameGlobals.g_player.p_UpdateEnergy(-GameGlobals.g_player.p_GetEnergyCostSkills());
    GameGlobals.g_player.p_SaveCareer();
    c_TweakValueFloat.m_Get("Menu", "SkillLevelTrained").m_value = m_level;

    // Goes back to the skill choice screen for this skill and level before the burst gadget is
    // placed, because the burst is positioned from a button on that screen.
    c_TScreen_SkillChoice.m_SetUpScreen(false, m_training,m_level);
    c_GGadget burst = c_GGadget.m_CreateDisposable3( "SkillBurst", 0, 0 );
    c_GGadget dotX = c_GGadget.m_CreateDisposable3( "SkillChoiceButton"+String.valueOf(m_level), 0,0);
    // place the burst relative to the trained level's button
    burst.p_SetPosition2( dotX.m_root.m_bakedTrans.m_x+73,dotX.m_root.m_bakedTrans.m_y+47,true);
    return 0;
  }

  /**
   * The AI batting and running values are copied from the player's, while bowling, fielding and
   * throwing scale with level: level 3 gives 15. It can be called again after a lost life, and
   * each call pushes the screen and rebuilds the engine.
   */
  public static int setupBatting(){
    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "BatSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "BatBoost").m_value =
      c_TweakValueFloat.m_Get("Player", "BatBoost").m_value;

    c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "RunSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value =
      m_level*5;

    c_GShell.m_Push("GameScreen", "battingminigame", false, true);
    c_GShell.m_GetCurrent("GameScreen").
      p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
    c_GShell.m_GetCurrent("GameScreen").
      p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),"TapBallPanel", true);
    c_GShell.m_GetCurrent("GameScreen").
      p_AttachSubscreen2("battingtraining", "PitchPos", true);
    // The level gadget is looked up by name, for example "Level2". Its MinMaxRuns sub-gadget gives
    // the run range (x is the minimum, y the maximum), and its Target sub-gadget switches the
    // drill to hitting a target.
    c_GGadget trainingChoice =
      c_GGadget.m_CreateDisposable3("Level"+String.valueOf(m_level), 0, 0);
    c_GGadget gMinMaxRuns = trainingChoice.p_CreateDisposableSubGadget("MinMaxRuns", 0,0);
    c_GGadget gTarget = trainingChoice.p_CreateDurableSubGadget("Target", 0,0);

    m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new3(3, trainingChoice, gTarget, false);

    // At levels 1 and 5 the engine's m_updateWK flag is cleared.
    if(m_level==1||m_level==5) ((c_BattingChanceBegin)m_commentEngine).m_com.m_updateWK = false;
    String strHelpText="";
    if(gMinMaxRuns!=null) {
      m_minRuns = (int)gMinMaxRuns.m_root.m_trans.m_x;
      m_maxRuns = (int)gMinMaxRuns.m_root.m_trans.m_y;

      // Picks the help text from the range. Min 2 and max 2 gives the exact-score text, min 2 and
      // max 6 the minimum-score text, and min 1 and max 3 the range text. Min 4 gives the boundary
      // text, and a min above 4 gives the six text. A min of 1 uses the separate 1-run text.
      if(m_minRuns==m_maxRuns){
        if(m_minRuns==1)
          strHelpText= bb_locale.g_GetLocaleText("TRAINING_HELP_EXACTSCORE_1RUN");
        else
          strHelpText = bb_std_lang.replace(
            bb_locale.g_GetLocaleText("TRAINING_HELP_EXACTSCORE"),
            "$minRuns", String.valueOf(m_minRuns));
      }
      else if(m_minRuns<4&&m_maxRuns==6) {
        if(m_minRuns==1)
          strHelpText = bb_locale.g_GetLocaleText("TRAINING_HELP_MINSCORE_1RUN");
        else
          strHelpText = bb_std_lang.replace(
            bb_locale.g_GetLocaleText("TRAINING_HELP_MINSCORE"),
            "$minRuns", String.valueOf(m_minRuns));
      }
      else if(m_minRuns<4) strHelpText = bb_std_lang.replace(bb_std_lang.replace(
        bb_locale.g_GetLocaleText("TRAINING_HELP_RANGESCORE"),
        "$minRuns", String.valueOf(m_minRuns)),
        "$maxRuns", String.valueOf(m_maxRuns));
      else if (m_minRuns == 4) strHelpText = bb_locale.g_GetLocaleText("TRAINING_HELP_BOUNDARY");
      else
        strHelpText = bb_locale.g_GetLocaleText("TRAINING_HELP_SIX");
    }
    // A target level replaces any run-range help text and forces the range to exactly 1 run, so
    // the success check in pumpBatting still works.
    if(gTarget!=null){

      strHelpText = bb_locale.g_GetLocaleText("TRAINING_HELP_HIT_TARGET");
      final String strName = "TargetAnimSize";
      c_GGadget pic = c_GGadget.m_CreateDisposable3( strName, 0, 0);
      float pic_w = pic.m_root. p_Width();
      float pic_h = pic.m_root.p_Height();
      // The scales stretch the animation to the target's size. For example, a target 100 wide and
      // a picture 50 wide give a scale of 2. The centre is then placed at the level gadget offset
      // plus the target offset plus half the target's width and height.
      float imgScaleX = gTarget.m_root. p_Width() / pic_w;
      float imgScaleY = gTarget.m_root.p_Height() / pic_h;

      c_GGadget g = c_GGadget.m_CreateDisposable3( "ShowTarget", 0, 0);
      g.p_SetPosition2(
        trainingChoice.m_root.m_trans.m_x + gTarget.m_root.m_trans.m_x +
          pic_w*imgScaleX / 2,
        trainingChoice.m_root.m_trans.m_y + gTarget.m_root.m_trans.m_y +
          pic_h*imgScaleY / 2, true);
      g.p_SetElementScale(0, imgScaleX, imgScaleY);
      g.p_Show();
      m_minRuns = 1;
      m_maxRuns = 1;
    }
    c_GGadget gInstructions = c_GGadget.m_CreateDisposable3 ("TrainingInstructions", 0,0);
    // The text set here is the run-range text, the target text, or empty when the level has
    // neither sub-gadget.
    gInstructions.p_SetText(strHelpText);
    (((c_BattingChanceBegin)m_commentEngine).m_com).m_minRuns = m_minRuns;
    (((c_BattingChanceBegin)m_commentEngine).m_com).m_maxRuns = m_maxRuns;

   
    new c_BackToBattingOnboarding().m_BackToBattingOnboarding_new(
    (((c_BattingChanceBegin)m_commentEngine).m_com));
     
    c_MinigameHud.m_Show();
    return 0;
  }

  /**
   * Success means the outcome falls inside the inclusive range. With min 2 and max 3, an outcome
   * of 4 costs a life. A lost life with lives left restarts the drill through setupBatting; with
   * no lives left the result is recorded with a score of 0.
   */
  public final int pumpBatting(){
    if(null!=m_commentEngine) {
      m_commentEngine = m_commentEngine.p_Pump3();
      if(null==m_commentEngine) {
        if(c_BattingChanceEngine.m_outcome>=m_minRuns &&
          c_BattingChanceEngine.m_outcome<=m_maxRuns)
          applyTrainingOutcome();
        else {
          c_MinigameHud.m_LoseLife();
          if(c_MinigameHud.m_lifeCount.m_value>0) setupBatting();
          else                              applyTrainingOutcome();
        }
      }
    }
    return 0;
  }

  /**
   * The player's bowling, fielding and throwing values drive the player's side. The AI batsman's
   * skill and running scale by 5 per level, and its bat boost is cleared.
   */
  public static int setupBowling(){
    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "BatBoost").m_value =
      0;

    c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "BowlSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "FieldSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "RunSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "ThrowSkill").m_value;

    c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
    c_GShell.m_GetCurrent("GameScreen"
      ).p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "BowlingScreen", true);
    // The second argument cycles with level: levels 1 to 5 give 1, 2, 0, 1, 2.
    m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(3, m_level%3);

    new c_BackToBowlingOnboarding().m_BackToBowlingOnboarding_new(
      ((c_BowlingChanceEngine)m_commentEngine).m_com
    );
    c_MinigameHud.m_Show();
    return 0;
  }

  /**
   * Outcomes 2 and 3 count as success. Outcomes 0, 1 and 4 cost a life and retry the drill while
   * lives remain.
   */
  public final int pumpBowling(){
    if(null!=m_commentEngine) {
      m_commentEngine = m_commentEngine.p_Pump3();
      if(null==m_commentEngine) {
        bb_disclog.g_DiscLog("TRAINING OUTCOME " + String.valueOf(c_BowlingChanceEngine.m_outcome));
        switch(c_BowlingChanceEngine.m_outcome) {
          case 0: case 4: case 1:
            c_MinigameHud.m_LoseLife(); if(c_MinigameHud.m_lifeCount.m_value>0) setupBowling();
            else applyTrainingOutcome();
            break;
          case 2: case 3: applyTrainingOutcome(); break;
        }
      }
    }
    return 0;
  }



  /**
   * Uses the same AI skill settings as bowling, but pushes the fielding minigame and builds a
   * fielding engine that takes only 1.
   */
  public static int setupCatching() {
    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "BatBoost").m_value =
      0;

    c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "BowlSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "FieldSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "RunSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "ThrowSkill").m_value;

    c_GShell.m_Push("GameScreen", "fieldingminigame", false, true);
    c_GShell.m_GetCurrent("GameScreen"
    ).p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(), "Stadium", true);
    m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(1);

    new c_BackToFieldingOnboarding().m_BackToFieldingOnboarding_new(
    (((c_FieldingChanceEngine)m_commentEngine)).m_com);
    c_MinigameHud.m_Show();
    return 0;
  }
  /**
   * Outcome 2 is a success. Outcomes 0 and 1 cost a life and rebuild the catching drill while
   * lives remain.
   */
  public final int pumpCatching() {
    if(null!=m_commentEngine) {
      m_commentEngine = m_commentEngine.p_Pump3();
    }
    if(null==m_commentEngine) {
      switch(c_FieldingChanceEngine.m_outcome) {
        case 0: case 1:
          c_MinigameHud.m_LoseLife(); if(c_MinigameHud.m_lifeCount.m_value>0) setupCatching();
          else applyTrainingOutcome();
          break;
        case 2: applyTrainingOutcome(); break;
      }
    }
    return 0;
  }

  /**
   * The number of runs needed cycles with level through m_level%3+2: levels 1 to 5 need 3, 4, 2,
   * 3, 4 runs. Difficulty is fixed at 0.2 for every level.
   */
  public static int setupRunning() {
    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "BatSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "BatBoost").m_value =
      c_TweakValueFloat.m_Get("Player", "BatBoost").m_value;

    c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "RunSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("SwipeToRun", "IntendedRuns").m_value = m_level%3+2;
    c_TweakValueFloat.m_Get("SwipeToRun", "Difficulty")
      .m_value = 0.2f;

    c_GShell.m_Push("GameScreen", "runningminigame", false, true);
    c_GShell.m_GetCurrent("GameScreen"
    ).p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(), "runningpitch", true);
    m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(3);

    new c_BackToRunningOnboarding().m_BackToRunningOnboarding_new(
    (((c_RunningChanceEngine)m_commentEngine)).m_com);
    c_MinigameHud.m_Show();
    return 0;
  }
  /**
   * Success is reaching at least the run count set in setupRunning, read back from the same tweak
   * value, so both places stay in step.
   */
  public final int pumpRunning() {
    if(null!=m_commentEngine) {
      m_commentEngine = m_commentEngine.p_Pump3();
      if(null==m_commentEngine) {
        if(c_RunningChanceEngine.m_runCount>=
           c_TweakValueFloat.m_Get("SwipeToRun", "IntendedRuns").m_value)
          applyTrainingOutcome();
        else {
          c_MinigameHud.m_LoseLife(); if(c_MinigameHud.m_lifeCount.m_value>0) setupRunning();
          else applyTrainingOutcome();
        }
      }
    }
    return 0;
  }

  /**
   * Only the AI batting skill scales with level (5 per level) and its bat boost is cleared. Every
   * other AI skill is copied from the player.
   */
  public static int setupThrowing() {
    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value =
      m_level*5;
    c_TweakValueFloat.m_Get("AI", "BatBoost").m_value =
      0;

    c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "BowlSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "FieldSkill").m_value ;
    c_TweakValueFloat.m_Get("AI", "RunSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
    c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value =
      c_TweakValueFloat.m_Get("Player", "ThrowSkill").m_value;

    c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
    c_GShell.m_GetCurrent("GameScreen"
    ).p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(), "throwingpitch", true);

    m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(3, m_levelHasFielder[m_level-1]);

    new c_BackToThrowingOnboarding().m_BackToThrowingOnboarding_new(
        ((c_ThrowingChanceV2Engine)m_commentEngine).m_com
    );
    c_MinigameHud.m_Show();
    return 0;
  }
  /**
   * Outcomes 1, 2 and 3 count as success. Outcomes 0, -1 and 4 cost a life and rebuild the
   * throwing drill while lives remain.
   */
  public final int pumpThrowing() {
    if(null!=m_commentEngine) {
      m_commentEngine = m_commentEngine.p_Pump3();
    }
    if(null==m_commentEngine) {
      switch(c_ThrowingChanceV2Engine.m_outcome)
      {
        case 0: case -1: case 4:
          c_MinigameHud.m_LoseLife(); if(c_MinigameHud.m_lifeCount.m_value>0) setupThrowing();
          else applyTrainingOutcome();
          break;
        case 1: case 3: case 2:
          applyTrainingOutcome();
          break;
      }
    }
    return 0;
  }
  /**
   * isTop is not used, so the drill advances on every pump call. At most one branch runs, because
   * the skill codes are distinct.
   */
  @Override
  public final int p_Pump(boolean isTop) {
    if(m_training==BATTING) pumpBatting();
    else if(m_training==BOWLING) pumpBowling();
    else if(m_training==CATCHING) pumpCatching();
    else if(m_training==RUNNING) pumpRunning();
    else if(m_training==THROWING) pumpThrowing();
    return 0;
  }

  /**
   * The skill and level must be stored before the setup call, because setup reads m_level and
   * p_Pump dispatches on m_training. Lives are filled first, so each drill starts with the full
   * count that becomes its score. Always returns 0.
   */
  public static int m_SetUpScreen(int skill, int lvl) {
    if(m_screen == null) m_screen = c_TScreen.m_CreateScreen("crickettraining", "", false);
    m_training = skill;
    m_level = lvl;
    c_TScreen.m_SetActive("crickettraining", "",false, false, false);
    c_MinigameHud.m_Enable();
    c_MinigameHud.m_HideScore();
    c_MinigameHud.m_Show();
    c_MinigameHud.m_FillLives();
    if      (m_training==BATTING ) {
      setupBatting();
    } else if(m_training==BOWLING) {
      setupBowling();
    } else if(m_training==RUNNING) {
      setupRunning();
    } else if(m_training==THROWING) {
      setupThrowing();
    } else if(m_training==CATCHING) {
      setupCatching();
    }

    return 0;
  }
}
