/*
 * Declares one hook through which a source updates its pending async events.
 */
package uk.seltedor.newstarcricket;

interface c_IAsyncEventSource{
    public abstract void p_UpdateAsyncEvents();
}
