package uk.seltedor.newstarcricket;

import java.io.File;

class BBFileSystem{

	static String FixPath( String path ){
		if( path.startsWith( "monkey://data/" ) ) return path;
		return BBGame.Game().PathToFilePath( path );
	}

	/**
	 * Returns 0 for missing, 1 for a file and 2 for a directory.
	 */
	static int FileType( String path ){
		if( path.startsWith( "monkey://data/" ) ){
			// The data files are the app's assets: a file opens, a folder lists its entries.
			BBAndroidGame game=(BBAndroidGame)BBGame.Game();
			String asset=game.PathToAssetPath( path );
			try{
				game.GetActivity().getAssets().open( asset ).close();
				return 1;
			}catch( java.io.IOException ex ){
			}
			try{
				// A trailing slash is cut before listing; an asset folder with no entries counts
				// as missing.
				String[] list=game.GetActivity().getAssets().list( asset.endsWith( "/" ) ? asset.substring( 0,asset.length()-1 ) : asset );
				if( list!=null && list.length>0 ) return 2;
			}catch( java.io.IOException ex ){
			}
			return 0;
		}
		File f=new File( path );
		if( f.isFile() ) return 1;
		if( f.isDirectory() ) return 2;
		return 0;
	}

	static int FileTime( String path ){
		File f=new File( path );
		// Seconds since the epoch, or 0 when the file does not exist.
		if( f.exists() ) return (int)( f.lastModified()/1000 );
		return 0;
	}

	static boolean DeleteFile( String path ){
		File f=new File( path );
		f.delete();
		return !f.exists();
	}

	static boolean CreateDir( String path ){
		File f=new File( path );
		f.mkdir();
		return f.isDirectory();
	}

	static String[] LoadDir( String path ){
		String[] files=new File( path ).list();
		if( files!=null ) return files;
		return new String[0];
	}
}
