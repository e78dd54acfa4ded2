package uk.seltedor.newstarcricket;

class MoreInfoScreen {
   static Screen screen;
   static String prevScreen;

   public static int buttonBack() {
      // The screen reference is replaced with whatever unload returns before control goes back to
      // prevScreen.
      screen = screen.unload();
      Screen.setActive(prevScreen, "", false, false, false);
      return 0;
   }
}
