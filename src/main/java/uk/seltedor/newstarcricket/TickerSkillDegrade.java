/*
 * Builds a ticker message warning that a trained skill is slipping. priority() reports nothing
 * (-1) unless the player has a club, has a trainer, and some skill with positive training level
 * has passed its depletion point. activate() then names the first such skill in the message text.
 */
package uk.seltedor.newstarcricket;

class TickerSkillDegrade extends Ticker {

    public TickerSkillDegrade init() {
        super.init();
        return this;
    }

    @Override
    public final int priority() {
        // Each guard returns -1 before any player field is read, so the later checks can assume a
        // player, a club and a trainer.
        if (GameGlobals.player == null) {
            return -1;
        }
        if (GameGlobals.player.clubid == 0) {
            return -1;
        }
        if (GameGlobals.player.gotTrainer() == 0) {
            return -1;
        }
        int lastTrained = GameGlobals.player.getLastTrainedLimit();
        boolean anything = false;
        // A skill is due when today is past the last training limit plus the absolute depletion
        // gap. With sdate 100, lastTrained 90 and depleteBatting -5, 100 > 95, so batting counts
        // if batTraining[1] > 0.
        anything |= GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteBatting)) && 0 < GameGlobals.player.batTraining[1];
        anything |= GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteBowling)) && 0 < GameGlobals.player.bowlTraining[1];
        anything |= GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteRunning)) && 0 < GameGlobals.player.runTraining[1];
        anything |= GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteThrowing)) && 0 < GameGlobals.player.throwTraining[1];
        anything |= GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteCatching)) && 0 < GameGlobals.player.catchTraining[1];
        if (!anything) {
            return -1;
        }
        // The counter grows with each poll while a skill stays due, so the returned priority rises
        // until activate() resets it.
        showRequests++;
        return showRequests;
    }

    @Override
    public final int activate(GGadget template, float pos) {
        showRequests = 0;
        int lastTrained = GameGlobals.player.getLastTrainedLimit();
        String skill;
        // Skills are tested in the same order as in priority(), so only the first due skill is
        // named.
        if (GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteBatting)) && 0 < GameGlobals.player.batTraining[1]) {
            skill = LocaleText.getLocaleText("SKILL_BATTING");
        } else if (GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteBowling)) && 0 < GameGlobals.player.bowlTraining[1]) {
            skill = LocaleText.getLocaleText("SKILL_BOWLING");
        } else if (GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteRunning)) && 0 < GameGlobals.player.runTraining[1]) {
            skill = LocaleText.getLocaleText("SKILL_RUNNING");
        } else if (GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteThrowing)) && 0 < GameGlobals.player.throwTraining[1]) {
            skill = LocaleText.getLocaleText("SKILL_THROWING");
        } else if (GameGlobals.player.date.sdate > (lastTrained + MathUtils.abs(GameGlobals.player.depleteCatching)) && 0 < GameGlobals.player.catchTraining[1]) {
            skill = LocaleText.getLocaleText("SKILL_CATCHING");
        } else {
            skill = "DEBUG SKILL";
        }
        // The "$skill" placeholder is filled before the base activation runs.
        this.text = StdLang.replace(LocaleText.getLocaleText("TICKER_SKILL_DEGRADE_1"), "$skill", skill);
        super.activate(template, pos);
        return 0;
    }
}
