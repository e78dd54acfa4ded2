package uk.seltedor.newstarcricket;

class TickerStarPlayer extends Ticker {
    static boolean wasStarPlayer;


    public TickerStarPlayer init() {
        super.init();
        return this;
    }

    @Override
    public final int priority() {
        // The flag is static, so it is shared by every instance and stays set until reset() clears
        // it.
        if (wasStarPlayer) {
            showRequests++;
            return showRequests;
        }
        return -1;
    }

    @Override
    public final int reset() {
        wasStarPlayer = false;
        return 0;
    }

    @Override
    public final int activate(GGadget template, float pos) {
        showRequests = 0;
        // Picks one of the message variants with suffix 1 to 3; Various.rand's bounds decide
        // whether 3 is included.
        this.text = LocaleText.getLocaleText("TICKER_STARPLAYER_" + Various.rand(1, 3));
        super.activate(template, pos);
        return 0;
    }
}
