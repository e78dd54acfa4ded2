/*
 * Empty subclass that reuses c_ScratchPool30 unchanged under this name.
 */
package uk.seltedor.newstarcricket;

class c_RenderPool29 extends c_ScratchPool30 {
}
