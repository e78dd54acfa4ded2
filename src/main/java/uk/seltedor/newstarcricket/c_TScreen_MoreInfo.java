/*
 * Back handler: unloads the current screen, then reactivates the screen named by m_prevscreen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MoreInfo {
   static c_TScreen m_screen;
   static String m_prevscreen;

   public static int m_ButtonBack() {
      m_screen = m_screen.p_Unload();
      c_TScreen.m_SetActive(m_prevscreen, "", false, false, false);
      return 0;
   }
}
