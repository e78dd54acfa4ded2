/*
 * Empty c_IScreenInterface whose constructor does nothing but return itself.
 */
package uk.seltedor.newstarcricket;

class c_ScreenInterface implements c_IScreenInterface{
    final public c_ScreenInterface m_ScreenInterface_new() {
        return this;
    }
}
