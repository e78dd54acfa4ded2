/*
 * Declares a lookup of a game configuration value by string key.
 */
package uk.seltedor.newstarcricket;

interface c_ConfigAbstr {
    String p_GetGameConfigurationValue(String str);
}
