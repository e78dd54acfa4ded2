/*
 * Looks up a tweak definition string by tweak type and name.
 */
package uk.seltedor.newstarcricket;

interface c_ITweakService {

    String p_GetTweakDefinition(String tweakType, String name);

}
