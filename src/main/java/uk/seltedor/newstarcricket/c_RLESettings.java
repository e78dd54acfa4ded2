/*
 * Plain holder of three int settings with fixed defaults, returned unchanged by its initialiser.
 */
package uk.seltedor.newstarcricket;

class c_RLESettings {
    int m_paletteSize = 200;
    int m_alphaQuant = 30;
    int m_alphaThreshold = 10;
    public final c_RLESettings m_RLESettings_new() {
        return this;
    }
}
