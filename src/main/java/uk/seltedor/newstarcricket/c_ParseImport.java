/*
 * Imports script files named in a comma-separated list, running each one once in its own buffer
 * context. Each name is taken from the current source line. It is skipped if already imported,
 * loaded from cache or disk otherwise, recorded, and then parsed by pushing it onto the parse
 * buffer and running it. Afterwards, the cursor moves past the list to the next line.
 */
package uk.seltedor.newstarcricket;

class c_ParseImport implements c_BufferParsable
{
	@Override
	public final int p_Parse( String t_word )
	{
		c_ParseBuffer.m_SkipPast(40);
		
		int t_seek;
		String t_left;
		String t_s;
		
		int t_c;
		int t_start;

		t_s = c_ParseBuffer.m_source;
		t_seek = c_ParseBuffer.m_at;
		t_start = t_seek;
		
		// Each ',' or ')' ends one name, taken verbatim between the delimiters. For
		// "(a.txt,b.txt)", the names are "a.txt" and then "b.txt", and the ')' stops the scan.
		do {
			t_c = t_s.charAt( t_seek );
			if ( t_c == ',' || t_c == ')' ) {
				// A file already in this import map is skipped, so each file runs at most once.
				c_Node27 t_node = c_ParseImport.m_importedSourceFiles.p_GetNodeMatchingRange(t_s, t_start, t_seek);
				if ( t_node == null ) {
					String t_arg = bb_std_lang.slice( t_s, t_start, t_seek );
					c_ParseImport.m_imported.p_AddLast2( t_arg );
		
					boolean t_cached = false;
					// The cache is bypassed only when both reparse-on-resume and dev mode are set;
					// in that case the file is reloaded from disk.
					if ( c_GShell.m_reparseOnResume == false ||	c_GShell.m_devMode == false ) {
						t_node = c_ParseBuffer.m_sourceFileCache.p_GetNodeMatchingRange(t_s, t_start, t_seek);
						t_cached = ( t_node != null ) ;
					}
					
					c_SourceFile t_sourceFile;
					if ( t_cached == false ) {
						t_left = c_GScreen.m_screensPath.p_FindFile( t_arg );
						String t_s2 = bb_app.g_LoadString( t_left );
						t_sourceFile = new c_SourceFile().m_SourceFile_new( t_arg, t_s2 );
						c_ParseBuffer.m_sourceFileCache.p_Set29( t_arg, t_sourceFile );
					} else {
						t_sourceFile = t_node.p_Value();
					}
					
					// The file is registered before it runs, so if it imports itself, directly or
					// indirectly, that import is skipped.
					c_ParseImport.m_importedSourceFiles.p_Set29( t_arg, t_sourceFile );
					
					// An empty file is recorded but not run.
					if ( t_sourceFile.m_source.length() > 0 ) {
						// run the imported code, with its own line counters and everything.
						c_ParseBuffer.m_PushSourceFile( t_sourceFile, 0, 0, null, 1 );
			
						c_ParseBuffer.m_Go();
						c_ParseBuffer.m_PopSourceFile();
					}
				}
				// The next name starts just after the delimiter.
				t_start = t_seek + 1;						
			}
			t_seek += 1;
		} while (t_c != ')' && t_c != '\n' && t_c != '\r' && t_seek <= c_ParseBuffer.m_length);
		// The cursor is moved past the list before going to the next line.
		c_ParseBuffer.m_at=t_seek;
		c_ParseBuffer.m_NextLine();

		
		return 0;
	}

	public c_ParseImport()
	{
	}

	public c_ParseImport m_ParseImport_new()
	{
		return this;
	}

	// Fields
	static c_StringMap18 m_importedSourceFiles;
	static c_List2 m_imported;
}
