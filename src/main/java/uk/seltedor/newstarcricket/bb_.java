package uk.seltedor.newstarcricket;

// The same module as GameGlobals: bb_.g_x and GameGlobals.g_x name one and the same field.
class bb_ extends GameGlobals{

    /**
     * Creates the single engine instance that the rest of the game reaches through g_maingame.
     */
    public static int bbMain(){
        g_maingame=new c_GameEngine().m_GameEngine_new();
        return 0;
    }
}
