/*
 * A debug console command named "starrating" that sets the loaded player's star rating from its
 * first argument. It reports failure and returns false when no game is loaded or no argument is
 * given.
 */
package uk.seltedor.newstarcricket;

class c_SetPlayerStarRating extends c_PlayerCommand {
    public final c_SetPlayerStarRating m_SetPlayerStarRating_new() {
        super.m_PlayerCommand_new();
        String[] names = {"starrating"};
        p_AddCommandNames(names);
        return this;
    }

    @Override
    public final boolean p_Execute(String[] params) {
        //checks
        if(bb_.g_player == null) {
            c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
            return false;
        }
        
        if(bb_std_lang.length(params) < 1) {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            return false;
        }

        // Whitespace around the argument is trimmed first. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException before any notification is sent.
        bb_.g_player.m_starrating = Integer.parseInt(params[0].trim());

        c_DebugConsole.m_Notify("Star Rating set to: " + params[0]);
        return true;
    }
}
