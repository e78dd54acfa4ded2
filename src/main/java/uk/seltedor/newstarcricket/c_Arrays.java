/*
 * Copies a range of ints between two arrays, or within one array, after checking each position and
 * bound; a failed check calls bb_std_lang.error with a message naming the offending values.
 */
package uk.seltedor.newstarcricket;

class c_Arrays
{
	public static void m_Copy( int[] srcArray,int srcPos,int[] dstArray,int dstPos,int length ){
		// A zero length returns before any check, so even out-of-range positions pass silently
		// when there is nothing to copy.
		if( length==0 ) return;
		if( length<0 ) bb_std_lang.error( "Arrays.Copy: length < 0" );
		if( srcPos<0 ) bb_std_lang.error( "Arrays.Copy: srcPos < 0" );
		if( dstPos<0 ) bb_std_lang.error( "Arrays.Copy: destPos < 0" );
		if( ( srcPos )>=(bb_std_lang.length( srcArray )) ) bb_std_lang.error( "Arrays.Copy: srcPos (" + String.valueOf( srcPos ) + ") >= src.Length (" + String.valueOf( bb_std_lang.length( srcArray ) ) + ")" );
		if( ( dstPos )>=(bb_std_lang.length( dstArray )) ) bb_std_lang.error( "Arrays.Copy: destPos (" + String.valueOf( dstPos ) + ") >= dest.Length (" + String.valueOf( bb_std_lang.length( dstArray ) ) + ")" );
		if( ( srcPos + length )>(bb_std_lang.length( srcArray )) ) bb_std_lang.error( "Arrays.Copy: srcPos (" + String.valueOf( srcPos ) + ") + length (" + String.valueOf( length ) + ") > src.Length (" + String.valueOf( bb_std_lang.length( srcArray ) ) + ")" );
		if( ( dstPos + length )>(bb_std_lang.length( dstArray )) ) bb_std_lang.error( "Arrays.Copy: destPos (" + String.valueOf( dstPos ) + ") + length (" + String.valueOf( length ) + ") > dest.Length (" + String.valueOf( bb_std_lang.length( dstArray ) ) + ")" );
		// copy backwards when the destination lies after the source so overlapping ranges stay intact
		if( dstPos>srcPos ){
			for( int i=length-1;i>=0;i=i+-1 ){
				dstArray[dstPos+i]=srcArray[srcPos+i];
			}
		}else{
			// Copying forward is correct when the destination starts at or before the source: with
			// src 3, dst 1 and length 3, dst 1..3 take src 3..5, and src 3 is read before dst 3 is
			// written.
			for( int i=0;i<length;i=i+1 ){
				dstArray[dstPos+i]=srcArray[srcPos+i];
			}
		}
	}
}
