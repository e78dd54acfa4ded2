/*
 * Language-level helpers used across the package: console printing, errors thrown as
 * RuntimeException, checked casts, and slicing, resizing and splitting of strings and arrays that
 * clamp out-of-range bounds and let negative ones count from the end.
 */
package uk.seltedor.newstarcricket;

import java.lang.reflect.Array;

class bb_std_lang{

	/**
	 * Multipliers that convert degrees to radians (D2R) and radians to degrees (R2D).
	 */
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;

	static final String emptyString="";
	static final boolean[] emptyBoolArray=new boolean[0];
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];

	static int print( String str ){
		System.out.println( str );
		return 0;
	}

	static int error( String str ){
		throw new RuntimeException( str );
	}

	static int debugStop(){
		return error( "STOP" );
	}

	/**
	 * Returns null rather than throwing when o is not a T, and also for a null o, since isInstance
	 * is false for null.
	 */
	@SuppressWarnings("unchecked")
	static <T> T as( Class<T> t,Object o ){
		return t.isInstance( o ) ? (T)o : null;
	}

	static int length( Object arr ){
		return arr!=null ? Array.getLength( arr ) : 0;
	}

	/**
	 * Every slot starts as "", so no element is null.
	 */
	static String[] stringArray( int n ){
		String[] t=new String[n];
		for( int i=0;i<n;++i ) t[i]="";
		return t;
	}

	static String slice( String str,int from ){
		return slice( str,from,str.length() );
	}

	/**
	 * Negative bounds count from the end: slice("abcdef",-2) sets from to 4 and term to 6, giving
	 * "ef"; any range whose term is not past from yields "".
	 */
	static String slice( String str,int from,int term ){
		int len=str.length();
		if( from<0 ){
			from+=len;
			if( from<0 ) from=0;
		}else if( from>len ){
			from=len;
		}
		if( term<0 ){
			term+=len;
		}else if( term>len ){
			term=len;
		}
		if( term>from ) return str.substring( from,term );
		return "";
	}

	static Object sliceArray( Object arr,int from ){
		return sliceArray( arr,from,Array.getLength( arr ) );
	}

	static Object sliceArray( Object arr,int from,int term ){
		int len=Array.getLength( arr );
		if( from<0 ){
			from+=len;
			if( from<0 ) from=0;
		}else if( from>len ){
			from=len;
		}
		if( term<0 ){
			term+=len;
		}else if( term>len ){
			term=len;
		}
		// Keeps the copied length from going negative, so a reversed range gives an empty array of
		// the same element type.
		if( term<from ) term=from;
		Object res=Array.newInstance( arr.getClass().getComponentType(),term-from );
		if( term>from ) System.arraycopy( arr,from,res,0,term-from );
		return res;
	}

	static String[] resize( String[] arr,int newlen ){
		int len=arr.length;
		String[] res=new String[newlen];
		if( len>newlen ) len=newlen;
		System.arraycopy( arr,0,res,0,len );
		// New string slots are filled with "", whereas the Object overload leaves new slots at the
		// element type's default.
		for( int i=len;i<newlen;++i ) res[i]="";
		return res;
	}

	static Object resize( Object arr,int newlen,Class<?> elemTy ){
		int len=Array.getLength( arr );
		Object res=Array.newInstance( elemTy,newlen );
		if( len>newlen ) len=newlen;
		System.arraycopy( arr,0,res,0,len );
		return res;
	}

	/**
	 * An empty separator gives one string per char; otherwise the first pass counts matches so
	 * there are matches plus one pieces, e.g. "a,,b" split on "," gives "a", "" and "b", and a
	 * trailing separator gives a final "".
	 */
	static String[] split( String str,String sep ){
		if( sep.length()==0 ){
			String[] bits=new String[str.length()];
			for( int i=0;i<str.length();++i ){
				bits[i]=String.valueOf( str.charAt( i ) );
			}
			return bits;
		}
		int i=0,i2,n=1;
		while( (i2=str.indexOf( sep,i ))!=-1 ){
			++n;
			i=i2+sep.length();
		}
		String[] bits=new String[n];
		i=0;
		for( int j=0;j<n;++j ){
			i2=str.indexOf( sep,i );
			if( i2==-1 ) i2=str.length();
			bits[j]=str.substring( i,i2 );
			i=i2+sep.length();
		}
		return bits;
	}

	static String replace( String str,String find,String rep ){
		return str.replace( find,rep );
	}

	static int[] toChars( String str ){
		int[] arr=new int[str.length()];
		for( int i=0;i<arr.length;++i ) arr[i]=str.charAt( i );
		return arr;
	}

	static String fromChars( int[] chars ){
		return fromCharsRange( chars,0,chars.length );
	}

	static String fromCharsRange( int[] chars,int start,int end ){
		if( end<=start ) return "";
		char[] str=new char[end-start];
		// Each int is cast to char, which keeps only its low 16 bits.
		for( int i=start;i<end;++i ) str[i-start]=(char)chars[i];
		return new String( str );
	}
}
