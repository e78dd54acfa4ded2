/*
 * Touch input contract: down, hit and released states, start and current positions, plus an
 * update.
 */
package uk.seltedor.newstarcricket;

interface c_ITouchInterface {
    int p_GetTouchDown();
    int p_GetTouchHit();
    int p_GetTouchReleased();

    c_Point p_GetTouchStartPosition();
    c_Point p_GetTouchPosition();

    void p_Update();
}
