package uk.seltedor.newstarcricket;

/**
 * Screen hook that the game hands to c_GUIInterface; it has no members.
 */
interface c_IScreenInterface{
}
