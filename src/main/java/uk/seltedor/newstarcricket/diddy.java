package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Native functions of the diddy framework that the game calls: the system clock, the local date
 * and time, the browser and mail apps, and saving a string to external storage.
 */
class diddy
{
	/**
	 * The cast keeps only the low 32 bits of the long, so the value wraps every 2^32 ms (about
	 * 49.7 days) and can be negative. Compare differences between readings, not the readings
	 * themselves.
	 */
	static int systemMillisecs()
	{
		return (int)System.currentTimeMillis();
	}

	/**
	 * The window name has no meaning on Android; the address always opens in the browser app.
	 */
	static void launchBrowser(String address, String windowName)
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}

	static void launchEmail(String email, String subject, String text)
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The "message/rfc822" type limits the chooser to apps that handle mail.
		intent.setType("message/rfc822");
		// EXTRA_EMAIL takes an array of addresses, hence the one-element array.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		activity.startActivity(Intent.createChooser(intent, "Send mail"));
	}

	/**
	 * Writes the string as UTF-8 to the named file in the app's external files folder, replacing
	 * an earlier file of that name. Returns false when there is no external storage or the write
	 * fails.
	 */
	static boolean saveStringToExternalFile(String str, String fileName)
	{
		File dir = BBAndroidGame.AndroidGame().GetActivity().getExternalFilesDir(null);
		if (dir == null)
		{
			return false;
		}
		try
		{
			FileOutputStream out = new FileOutputStream(new File(dir, fileName));
			out.write(str.getBytes("UTF-8"));
			out.close();
		}
		catch (IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Each getter reads a new Calendar, so fields read one call at a time can straddle a change.
	 * For example, minutes read at 10:59 and hours read at 11:00 give 11:59.
	 */
	static int getYear()
	{
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * 1 for January to 12 for December.
	 */
	static int getMonth()
	{
		// Calendar.MONTH counts from 0 for January, hence the +1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	static int getDayOfMonth()
	{
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	static int getHours()
	{
		// HOUR_OF_DAY runs from 0 to 23, unlike HOUR, which runs from 0 to 11.
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	static int getMinutes()
	{
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	static int getSeconds()
	{
		return Calendar.getInstance().get(Calendar.SECOND);
	}

	static int getMilliSeconds()
	{
		return Calendar.getInstance().get(Calendar.MILLISECOND);
	}
}
