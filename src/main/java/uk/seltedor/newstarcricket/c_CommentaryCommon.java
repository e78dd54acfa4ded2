/*
 * Base class whose p_CleanUp does no work and returns 0.
 */
package uk.seltedor.newstarcricket;

class c_CommentaryCommon {
    public final c_CommentaryCommon m_CommentaryCommon_new() {
        return this;
    }

    public int p_CleanUp() {
        return 0;
    }
}
