/*
 * Holds one notification's message text and its delay in hours.
 */
package uk.seltedor.newstarcricket;

class c_LocalNotifyData{
    String m_msg=bb_gui_consts.g_emptyString;
    float m_timeHours=0.0f;
}
