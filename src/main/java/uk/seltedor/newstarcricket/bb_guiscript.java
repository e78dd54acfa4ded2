/*
 * Holds one static flag, g_forceImportOfBobs, which stays false until some code sets it.
 */
package uk.seltedor.newstarcricket;

class bb_guiscript {
    static boolean g_forceImportOfBobs;
}
