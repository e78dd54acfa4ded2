/*
 * Converts text to int or float after trimming surrounding whitespace; null or unparsable text is
 * logged and yields 0 instead of throwing.
 */
package uk.seltedor.newstarcricket;

import android.util.Log;

class NumberParser
{
	private final static String _TAG = "[Monkey]";

	public static int ToInt(String str)
	{
		if (str == null)
		{
			Log.i(_TAG, "NumberParser.ToInt: Invalid Number Format: 'null'");
			return 0;
		}
		
		try
		{
			// For example, " 42 " gives 42, while "4.2" or "" throws NumberFormatException and so
			// returns 0.
			return Integer.parseInt(str.trim());
		}
		catch (NumberFormatException e)
		{
			Log.i(_TAG, String.format("NumberParser.ToInt: Invalid Number Format: '%s'", str));
			return 0;
		}
	}

	public static float ToFloat(String str)
	{
		if (str == null)
		{
			Log.i(_TAG, "NumberParser.ToFloat: Invalid Number Format: 'null'");
			return 0;
		}
		
		try
		{
			// Float.parseFloat also accepts forms such as "1e3", which gives 1000.0.
			return Float.parseFloat(str.trim());
		}
		catch (NumberFormatException e)
		{
			Log.i(_TAG, String.format("NumberParser.ToFloat: Invalid Number Format: '%s'", str));
			return 0;
		}
	}
}
