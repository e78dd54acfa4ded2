/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package uk.seltedor.newstarcricket;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "uk.seltedor.newstarcricket.permission.C2D_MESSAGE";
	}
}
