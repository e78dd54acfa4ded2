package uk.seltedor.newstarcricket;

import java.io.File;

class BBFileSystem{

	static String FixPath( String path ){
		return BBGame.Game().PathToFilePath( path );
	}

	static int FileType( String path ){
		File f=new File( path );
		if( f.isFile() ) return 1;
		if( f.isDirectory() ) return 2;
		return 0;
	}

	static int FileTime( String path ){
		File f=new File( path );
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
