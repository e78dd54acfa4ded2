package uk.seltedor.newstarcricket;

/**
 * Screen that runs one training drill at a time. The static fields hold the current drill: the
 * skill constant, the level and the running engine. The pump methods read these fields.
 */
class CricketTraining extends GScreen {
  static final int    BATTING      = 2;
  static final int    BOWLING      = 3;
  static final int    RUNNING      = 4;
  static final int    THROWING     = 5;
  static final int    CATCHING     = 6;
  static int          training;
  static CricketTraining pool;
  static TScreen screen;
  static Flow commentEngine;

  static int minRuns, maxRuns, level;
  static boolean [] levelHasFielder;


  public final CricketTraining init(){
    super.init();
    return this;
  }
  @Override
  public final Instantiatable getPool(){return pool;}
  @Override
  public final Instantiatable newInstance(){
    return new CricketTraining().init();
  }

  /**
   * Records a finished drill and returns to the skill choice screen. The score stored is the
   * number of lives left, so losing every life scores 0. Level indexes the per-skill arrays as
   * level - 1, so it must be 1 or more.
   */
  public static int applyTrainingOutcome(){
    MinigameHud.disable();
    int scoreThisGame = (int)MinigameHud.lifeCount.value;

    // The drill rating either keeps the best result so far or is overwritten by the latest one.
    // The tweak value must be exactly 1 to keep the best result.
    boolean retainHighestRating =
      (int)TweakValueFloat.get("Training", "RetainHighestRating")
        .output() == 1;

    String levelForSkill = "";
    String skillName = "";
    if (training == BATTING) {
      // The training date and the depletion date are set even when no score is recorded. A failed
      // drill still counts as training for the day.
      GameGlobals.player.lasttrainedBatting = GameGlobals.player.date.sdate;
      GameGlobals.player.depleteBatting = GameGlobals.player.lasttrainedBatting;
      // level 1 only records a result when lives remain
      if (level == 1 && scoreThisGame > 0 || level != 1) {
        if(retainHighestRating) {
          GameGlobals.player.batTraining[level - 1] = Math2.max(scoreThisGame, GameGlobals.player.batTraining[level - 1]);
        } else {
          GameGlobals.player.batTraining[level - 1] = scoreThisGame;
        }
      }

      levelForSkill   = String.valueOf(GameGlobals.player.getBatSkill(false));
      skillName = "Batting";
    }
    else if (training == BOWLING) {
      GameGlobals.player.lasttrainedBowling = GameGlobals.player.date.sdate;
      GameGlobals.player.depleteBowling = GameGlobals.player.lasttrainedBowling;
      if (level == 1 && scoreThisGame > 0 || level != 1) {
        if(retainHighestRating) {
          GameGlobals.player.bowlTraining[level - 1] = Math2.max(scoreThisGame, GameGlobals.player.bowlTraining[level - 1]);
        } else {
          GameGlobals.player.bowlTraining[level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.player.getBowlSkill());
      skillName = "Bowling";
    }
    else if (training == RUNNING)
    {
      GameGlobals.player.lasttrainedRunning = GameGlobals.player.date.sdate;
      GameGlobals.player.depleteRunning = GameGlobals.player.lasttrainedRunning;
      if (level == 1 && scoreThisGame > 0 || level != 1) {
        if(retainHighestRating) {
          GameGlobals.player.runTraining[level - 1] = Math2.max(scoreThisGame, GameGlobals.player.runTraining[level - 1]);
        } else {
          GameGlobals.player.runTraining[level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.player.getRunSkill());
      skillName = "Running";
    }
    else if (training == THROWING)
    {
      GameGlobals.player.lasttrainedThrowing = GameGlobals.player.date.sdate;
      GameGlobals.player.depleteThrowing = GameGlobals.player.lasttrainedThrowing;
      if (level == 1 && scoreThisGame > 0 || level != 1) {
        if(retainHighestRating) {
          GameGlobals.player.throwTraining[level - 1] = Math2.max(scoreThisGame, GameGlobals.player.throwTraining[level - 1]);
        } else {
          GameGlobals.player.throwTraining[level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.player.getThrowSkill());
      skillName = "Throwing";
    }
    else if (training == CATCHING)
    {
      GameGlobals.player.lasttrainedCatching = GameGlobals.player.date.sdate;
      GameGlobals.player.depleteCatching = GameGlobals.player.lasttrainedCatching;
      if (level == 1 && scoreThisGame > 0 || level != 1) {
        if(retainHighestRating) {
          GameGlobals.player.catchTraining[level - 1] = Math2.max(scoreThisGame, GameGlobals.player.catchTraining[level - 1]);
        } else {
          GameGlobals.player.catchTraining[level - 1] = scoreThisGame;
        }
      }
      levelForSkill   = String.valueOf(GameGlobals.player.getCatchSkill());
      skillName = "Catching";
    }

    // Event values must be strings. For any other training value, skillName and levelForSkill stay
    // empty.
    SocialHub.instance2().flurry.submitEvents(
      "Training Drill Finished",
      new String[] {"Training Game Type", skillName,
        "Drill Level",  String.valueOf(level),
        "Stars Earned", String.valueOf(scoreThisGame),
        "Level For Skill", levelForSkill },
      false, 0, false);

    // Energy is deducted and the career is saved before the menu is rebuilt, so the result
    // survives if the screens below fail.
    GameGlobals.player.updateEnergy(-GameGlobals.player.getEnergyCostSkills());
    GameGlobals.player.saveCareer();
    // The menu reads this tweak value to know which level was just trained.
    TweakValueFloat.get("Menu", "SkillLevelTrained").value = level;

    SkillChoice.setUpScreen(false, training,level);
    GGadget burst = GGadget.createDisposable3( "SkillBurst", 0, 0 );
    GGadget dotX = GGadget.createDisposable3( "SkillChoiceButton"+String.valueOf(level), 0,0);
    // place the burst relative to the trained level's button
    burst.setPosition2( dotX.root.bakedTrans.x+73,dotX.root.bakedTrans.y+47,true);
    return 0;
  }

  /**
   * Sets up one batting attempt. It is also called again after each lost life, so it rebuilds the
   * screens and the engine each time. The opposing AI scales as level * 5, so level 3 gives bowl,
   * field and throw skill 15. Batting and running copy the player's own values.
   */
  public static int setupBatting(){
    TweakValueFloat.get("AI", "BatSkill").value =
      TweakValueFloat.get("Player", "BatSkill").value;
    TweakValueFloat.get("AI", "BatBoost").value =
      TweakValueFloat.get("Player", "BatBoost").value;

    TweakValueFloat.get("AI", "BowlSkill").value =
      level*5;
    TweakValueFloat.get("AI", "FieldSkill").value =
      level*5;
    TweakValueFloat.get("AI", "RunSkill").value =
      TweakValueFloat.get("Player", "RunSkill").value;
    TweakValueFloat.get("AI", "ThrowSkill").value =
      level*5;

    GShell.push("GameScreen", "battingminigame", false, true);
    GShell.getCurrent("GameScreen").
      attachSubscreen2(VenueHelper.getBattingPitchScreenName(), "battingpitch", true);
    GShell.getCurrent("GameScreen").
      attachSubscreen2(VenueHelper.getBattingBowlingScreenName(),"TapBallPanel", true);
    GShell.getCurrent("GameScreen").
      attachSubscreen2("battingtraining", "PitchPos", true);
    GGadget trainingChoice =
      GGadget.createDisposable3("Level"+String.valueOf(level), 0, 0);
    GGadget gMinMaxRuns = trainingChoice.createDisposableSubGadget("MinMaxRuns", 0,0);
    GGadget gTarget = trainingChoice.createDurableSubGadget("Target", 0,0);

    commentEngine = new BattingChanceBegin().init3(3, trainingChoice, gTarget, false);

    // Levels 1 and 5 turn off the engine's updateWK flag.
    if(level==1||level==5) ((BattingChanceBegin)commentEngine).com.updateWK = false;
    String strHelpText="";
    // The MinMaxRuns gadget stores its run range in its position: x is the minimum and y is the
    // maximum. The help text is chosen from that range. An upper limit of 6 with a low minimum
    // reads as "at least", and a minimum of 4 reads as a boundary.
    if(gMinMaxRuns!=null) {
      minRuns = (int)gMinMaxRuns.root.trans.x;
      maxRuns = (int)gMinMaxRuns.root.trans.y;

      if(minRuns==maxRuns){
        if(minRuns==1)
          strHelpText= Locales.getLocaleText("TRAINING_HELP_EXACTSCORE_1RUN");
        else
          strHelpText = StdLang.replace(
            Locales.getLocaleText("TRAINING_HELP_EXACTSCORE"),
            "$minRuns", String.valueOf(minRuns));
      }
      else if(minRuns<4&&maxRuns==6) {
        if(minRuns==1)
          strHelpText = Locales.getLocaleText("TRAINING_HELP_MINSCORE_1RUN");
        else
          strHelpText = StdLang.replace(
            Locales.getLocaleText("TRAINING_HELP_MINSCORE"),
            "$minRuns", String.valueOf(minRuns));
      }
      else if(minRuns<4) strHelpText = StdLang.replace(StdLang.replace(
        Locales.getLocaleText("TRAINING_HELP_RANGESCORE"),
        "$minRuns", String.valueOf(minRuns)),
        "$maxRuns", String.valueOf(maxRuns));
      else if (minRuns == 4) strHelpText = Locales.getLocaleText("TRAINING_HELP_BOUNDARY");
      else
        strHelpText = Locales.getLocaleText("TRAINING_HELP_SIX");
    }
    // A target level replaces any run-range help text. It also forces the range to exactly 1 run,
    // so a hit that scores 1 counts as success.
    if(gTarget!=null){

      strHelpText = Locales.getLocaleText("TRAINING_HELP_HIT_TARGET");
      final String strName = "TargetAnimSize";
      GGadget pic = GGadget.createDisposable3( strName, 0, 0);
      float pic_w = pic.root. width();
      float pic_h = pic.root.height();
      // Scales the target animation to the target gadget's size. pic_w * imgScaleX equals the
      // target width, so adding half of it centres the animation. A 40-wide target at x 100 inside
      // a choice at x 20 centres at 140.
      float imgScaleX = gTarget.root. width() / pic_w;
      float imgScaleY = gTarget.root.height() / pic_h;

      GGadget g = GGadget.createDisposable3( "ShowTarget", 0, 0);
      g.setPosition2(
        trainingChoice.root.trans.x + gTarget.root.trans.x +
          pic_w*imgScaleX / 2,
        trainingChoice.root.trans.y + gTarget.root.trans.y +
          pic_h*imgScaleY / 2, true);
      g.setElementScale(0, imgScaleX, imgScaleY);
      g.show();
      minRuns = 1;
      maxRuns = 1;
    }
    GGadget gInstructions = GGadget.createDisposable3 ("TrainingInstructions", 0,0);
    gInstructions.setText(strHelpText);
    (((BattingChanceBegin)commentEngine).com).minRuns = minRuns;
    (((BattingChanceBegin)commentEngine).com).maxRuns = maxRuns;

   
    new BackToBattingOnboarding().init(
    (((BattingChanceBegin)commentEngine).com));
     
    MinigameHud.show();
    return 0;
  }

  public final int pumpBatting(){
    if(null!=commentEngine) {
      commentEngine = commentEngine.pump3();
      if(null==commentEngine) {
        // Success means the run outcome falls inside minRuns..maxRuns, inclusive at both ends. Any
        // other result costs a life. The same drill is then set up again while lives remain.
        if(BattingChanceEngine.outcome>=minRuns &&
          BattingChanceEngine.outcome<=maxRuns)
          applyTrainingOutcome();
        else {
          MinigameHud.loseLife();
          if(MinigameHud.lifeCount.value>0) setupBatting();
          else                              applyTrainingOutcome();
        }
      }
    }
    return 0;
  }

  /**
   * The bowling drill lowers AI batting and running to level * 5 and removes the bat boost.
   * Bowling, fielding and throwing use the player's own values.
   */
  public static int setupBowling(){
    TweakValueFloat.get("AI", "BatSkill").value =
      level*5;
    TweakValueFloat.get("AI", "BatBoost").value =
      0;

    TweakValueFloat.get("AI", "BowlSkill").value =
      TweakValueFloat.get("Player", "BowlSkill").value;
    TweakValueFloat.get("AI", "FieldSkill").value =
      TweakValueFloat.get("Player", "FieldSkill").value;
    TweakValueFloat.get("AI", "RunSkill").value =
      level*5;
    TweakValueFloat.get("AI", "ThrowSkill").value =
      TweakValueFloat.get("Player", "ThrowSkill").value;

    GShell.push("GameScreen", "bowlingminigame", false, true);
    GShell.getCurrent("GameScreen"
      ).attachSubscreen2(VenueHelper.getBattingBowlingScreenName(), "BowlingScreen", true);
    // The engine receives level % 3, so levels 3 and 6 both pass 0.
    commentEngine = new BowlingChanceBegin().init(3, level%3);

    new BackToBowlingOnboarding().init(
      ((BowlingChanceEngine)commentEngine).com
    );
    MinigameHud.show();
    return 0;
  }

  public final int pumpBowling(){
    if(null!=commentEngine) {
      commentEngine = commentEngine.pump3();
      if(null==commentEngine) {
        DiscLog.log("TRAINING OUTCOME " + String.valueOf(BowlingChanceEngine.outcome));
        // Outcomes 2 and 3 end the drill as a success. Outcomes 0, 1 and 4 cost a life. Any other
        // outcome does neither, and the screen waits with no engine.
        switch(BowlingChanceEngine.outcome) {
          case 0: case 4: case 1:
            MinigameHud.loseLife(); if(MinigameHud.lifeCount.value>0) setupBowling();
            else applyTrainingOutcome();
            break;
          case 2: case 3: applyTrainingOutcome(); break;
        }
      }
    }
    return 0;
  }



  public static int setupCatching() {
    TweakValueFloat.get("AI", "BatSkill").value =
      level*5;
    TweakValueFloat.get("AI", "BatBoost").value =
      0;

    TweakValueFloat.get("AI", "BowlSkill").value =
      TweakValueFloat.get("Player", "BowlSkill").value;
    TweakValueFloat.get("AI", "FieldSkill").value =
      TweakValueFloat.get("Player", "FieldSkill").value;
    TweakValueFloat.get("AI", "RunSkill").value =
      level*5;
    TweakValueFloat.get("AI", "ThrowSkill").value =
      TweakValueFloat.get("Player", "ThrowSkill").value;

    GShell.push("GameScreen", "fieldingminigame", false, true);
    GShell.getCurrent("GameScreen"
    ).attachSubscreen2(VenueHelper.getCatchingScreenName(), "Stadium", true);
    // Catching uses the same tweak setup as bowling. Its engine receives 1, where the other drills
    // receive 3.
    commentEngine = new FieldingChanceBegin().init(1);

    new BackToFieldingOnboarding().init(
    (((FieldingChanceEngine)commentEngine)).com);
    MinigameHud.show();
    return 0;
  }
  public final int pumpCatching() {
    if(null!=commentEngine) {
      commentEngine = commentEngine.pump3();
    }
    // Here the outcome is checked whenever the engine is null, not only on the pump that finished
    // it. Outcome 2 is a catch; 0 and 1 cost a life.
    if(null==commentEngine) {
      switch(FieldingChanceEngine.outcome) {
        case 0: case 1:
          MinigameHud.loseLife(); if(MinigameHud.lifeCount.value>0) setupCatching();
          else applyTrainingOutcome();
          break;
        case 2: applyTrainingOutcome(); break;
      }
    }
    return 0;
  }

  public static int setupRunning() {
    TweakValueFloat.get("AI", "BatSkill").value =
      TweakValueFloat.get("Player", "BatSkill").value;
    TweakValueFloat.get("AI", "BatBoost").value =
      TweakValueFloat.get("Player", "BatBoost").value;

    TweakValueFloat.get("AI", "BowlSkill").value =
      level*5;
    TweakValueFloat.get("AI", "FieldSkill").value =
      level*5;
    TweakValueFloat.get("AI", "RunSkill").value =
      TweakValueFloat.get("Player", "RunSkill").value;
    TweakValueFloat.get("AI", "ThrowSkill").value =
      level*5;
    // The required run count cycles with level: level 1 needs 3, level 2 needs 4, level 3 needs 2
    // and level 4 needs 3. The difficulty is fixed at 0.2.
    TweakValueFloat.get("SwipeToRun", "IntendedRuns").value = level%3+2;
    TweakValueFloat.get("SwipeToRun", "Difficulty")
      .value = 0.2f;

    GShell.push("GameScreen", "runningminigame", false, true);
    GShell.getCurrent("GameScreen"
    ).attachSubscreen2(VenueHelper.getRunningPitchScreenName(), "runningpitch", true);
    commentEngine = new RunningChanceBegin().init(3);

    new BackToRunningOnboarding().init(
    (((RunningChanceEngine)commentEngine)).com);
    MinigameHud.show();
    return 0;
  }
  public final int pumpRunning() {
    if(null!=commentEngine) {
      commentEngine = commentEngine.pump3();
      if(null==commentEngine) {
        // Success means at least the intended number of runs. The value is read back from the
        // tweak set in setupRunning.
        if(RunningChanceEngine.runCount>=
           TweakValueFloat.get("SwipeToRun", "IntendedRuns").value)
          applyTrainingOutcome();
        else {
          MinigameHud.loseLife(); if(MinigameHud.lifeCount.value>0) setupRunning();
          else applyTrainingOutcome();
        }
      }
    }
    return 0;
  }

  /**
   * Throwing copies every AI skill from the player except batting, which is level * 5, and the bat
   * boost, which is 0.
   */
  public static int setupThrowing() {
    TweakValueFloat.get("AI", "BatSkill").value =
      level*5;
    TweakValueFloat.get("AI", "BatBoost").value =
      0;

    TweakValueFloat.get("AI", "BowlSkill").value =
      TweakValueFloat.get("Player", "BowlSkill").value;
    TweakValueFloat.get("AI", "FieldSkill").value =
      TweakValueFloat.get("Player", "FieldSkill").value ;
    TweakValueFloat.get("AI", "RunSkill").value =
      TweakValueFloat.get("Player", "RunSkill").value;
    TweakValueFloat.get("AI", "ThrowSkill").value =
      TweakValueFloat.get("Player", "ThrowSkill").value;

    GShell.push("GameScreen", "throwingminigame", false, true);
    GShell.getCurrent("GameScreen"
    ).attachSubscreen2(VenueHelper.getThrowingPitchScreenName(), "throwingpitch", true);

    // levelHasFielder is indexed by level - 1, so it needs an entry for every throwing level.
    commentEngine = new ThrowingChanceV2Begin().init(3, levelHasFielder[level-1]);

    new BackToThrowingOnboarding().init(
        ((ThrowingChanceV2Engine)commentEngine).com
    );
    MinigameHud.show();
    return 0;
  }
  public final int pumpThrowing() {
    if(null!=commentEngine) {
      commentEngine = commentEngine.pump3();
    }
    if(null==commentEngine) {
      // Outcomes 1, 2 and 3 succeed. Outcomes 0, -1 and 4 cost a life. As with catching, this runs
      // whenever the engine is null.
      switch(ThrowingChanceV2Engine.outcome)
      {
        case 0: case -1: case 4:
          MinigameHud.loseLife(); if(MinigameHud.lifeCount.value>0) setupThrowing();
          else applyTrainingOutcome();
          break;
        case 1: case 3: case 2:
          applyTrainingOutcome();
          break;
      }
    }
    return 0;
  }
  @Override
  public final int pump(boolean isTop) {
    if(training==BATTING) pumpBatting();
    else if(training==BOWLING) pumpBowling();
    else if(training==CATCHING) pumpCatching();
    else if(training==RUNNING) pumpRunning();
    else if(training==THROWING) pumpThrowing();
    return 0;
  }

  /**
   * Entry point for a drill. The screen is created only on the first call and reused afterwards.
   * Lives are refilled before setup, so every drill starts with a full set and the final score
   * counts only this drill's losses.
   */
  public static int setUpScreen(int skill, int lvl) {
    if(screen == null) screen = TScreen.createScreen("crickettraining", "", false);
    training = skill;
    level = lvl;
    TScreen.setActive("crickettraining", "",false, false, false);
    MinigameHud.enable();
    MinigameHud.hideScore();
    MinigameHud.show();
    MinigameHud.fillLives();
    if      (training==BATTING ) {
      setupBatting();
    } else if(training==BOWLING) {
      setupBowling();
    } else if(training==RUNNING) {
      setupRunning();
    } else if(training==THROWING) {
      setupThrowing();
    } else if(training==CATCHING) {
      setupCatching();
    }

    return 0;
  }
}
