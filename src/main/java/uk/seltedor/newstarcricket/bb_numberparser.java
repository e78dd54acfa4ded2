/*
 * Parses strings to float or int through the static methods of NumberParser.
 */
package uk.seltedor.newstarcricket;

class bb_numberparser
{
	static NumberParser g_NumParser;
	public static float g_TryStrToFloat(String t_str){
		return NumberParser.ToFloat(t_str);
	}
	public static int g_TryStrToInt(String t_str){
		return NumberParser.ToInt(t_str);
	}
}
