/*
 * Static helpers that report the default locale and show an Android alert dialog without blocking
 * the caller. The ShowDialog overloads pass empty labels for the buttons they leave out to
 * CreateDialog. CreateDialog resets dialogButton to 0 and queues the dialog's construction on the
 * UI thread. The click and cancel listeners later write the result into dialogButton, which
 * callers poll with GetDialogButton. The remaining methods return fixed values.
 */
package uk.seltedor.newstarcricket;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Locale;

class CoreUtils {
  /**
   * Created on the first GetInstance call and reused after that.
   */
  private static CoreUtils s_instance;
  /**
   * Holds the result of the most recent dialog: the listeners write it on the UI thread, and
   * GetDialogButton reads it from the caller's thread.
   */
  static public int dialogButton;
  
  static public CoreUtils GetInstance() {
    
    if (s_instance == null) {
      s_instance = new CoreUtils();
    }
    return s_instance;
  }
  
  static public String GetLanguageCode() {
    // Locale.toString usually joins language and country with an underscore, for example "en_GB",
    // so this can be more than a bare language code.
    return Locale.getDefault().toString();
  }
  
  static private void CreateDialog(final String Title, final String Message, final String Button1, final String Button2, final String Button3, final int onBackPressed) {

    // Reset before posting, so a poll made straight after ShowDialog sees 0 until the user acts;
    // the dialog appears only once the UI thread runs the Runnable.
    dialogButton = 0;
    
    // Dialogs must be built and shown on the UI thread, so the work is queued there and this
    // method returns at once.
    BBAndroidGame.AndroidGame().GetActivity().runOnUiThread(new Runnable() {       
      public void run() {
        
        AlertDialog.Builder builder = new AlertDialog.Builder(BBAndroidGame.AndroidGame().GetActivity());
        
        builder.setTitle(Title);
        builder.setMessage(Message);
        
        builder.setPositiveButton(Button1, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialogButton = 1;
          }
        });
        
        // To Check the Button2 Specified
        if (Button2.length() > 0) {
          // An empty label means no second button; a null label would throw here, because length()
          // is called on it.
          builder.setNegativeButton(Button2, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialogButton = 2;
            }
          });
        }
        
        // To Check the Button3 Specified
        if (Button3.length() > 0) {
          builder.setNeutralButton(Button3, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialogButton = 3;
            }
          });
        }
        
        // Cancelling, for example with the back key, stores the caller's onBackPressed value
        // rather than a button number, so passing -1 lets callers tell a cancel apart from 1 to 3.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
          
          @Override
          public void onCancel(DialogInterface dialog) {
            dialogButton = onBackPressed;
          }
          
        });
        
        builder.show();
        
      }
    });
    
  }
  
  static public void ShowDialog(String Title, String Message, String Button1, String Button2, String Button3, int onBackPressed) {
    CreateDialog(Title, Message, Button1, Button2, Button3, onBackPressed);
  }
  
  /**
   * Two-button form; the third button is dropped by passing an empty label.
   */
  static public void ShowDialog(String Title, String Message, String Button1, String Button2, int onBackPressed) {
    CreateDialog(Title, Message, Button1, Button2, "", onBackPressed);
  }
  
  static public void ShowDialog(String Title, String Message, String Button1, int onBackPressed) {
    CreateDialog(Title, Message, Button1, "", "", onBackPressed);
  }
  
  static public int GetDialogButton() {
    // 1,2 or 3 = Button Pressed
    // 0 = No button pressed yet
    // onBackPressed value = dialog cancelled
    return dialogButton;
  }
  
  static public int WaitForDialog() {
    return -1;
  }
  
  public boolean RateAppDialog() {
    return false;
  }
  
  static public String GetDeviceType() {
    return "";
  }

}
