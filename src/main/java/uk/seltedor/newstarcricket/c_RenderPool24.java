/*
 * Empty subclass that reuses c_ScratchPool24 unchanged under this name.
 */
package uk.seltedor.newstarcricket;

class c_RenderPool24 extends c_ScratchPool24 {
}
