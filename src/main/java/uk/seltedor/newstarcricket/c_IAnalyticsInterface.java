/*
 * Declares one reporting call that takes its event parameters as a string array.
 */
package uk.seltedor.newstarcricket;

interface c_IAnalyticsInterface{
    public abstract int p_Report(String[] t_eventParams);
}
