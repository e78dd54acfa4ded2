/*
 * Keeps a map from remote URLs to local file paths under m_dlcPath and persists it to a binary
 * cache file. It also tracks asynchronous downloads through a pending count and state codes from
 * bb_dlcservice. StartUpdate registers this object as the download listener. DownloadUpdate writes
 * each finished file, records its mapping, and saves the cache once nothing is pending. Each local
 * path is mapped from at most one URL, because every insertion first evicts entries with the same
 * path. LoadIfNotLoadedYet reads the saved cache only once per object.
 */
package uk.seltedor.newstarcricket;

class c_URLCache implements c_IOnDownloadUpdate{
	/**
	 * Holds one of the bb_dlcservice state codes, with Idle, Loading, LoadSuccess and LoadFail
	 * used here.
	 */
	int m_state=0;
	/**
	 * Number of downloads started but not yet counted as finished or failed.
	 */
	int m_pending=0;
	/**
	 * Key is the source URL and value is the local file path.
	 */
	c_StringMap3 m_urlToLocal=new c_StringMap3().m_StringMap_new();
	String m_dlcPath="";
	boolean m_loaded=false;
	public final c_URLCache m_URLCache_new(){
		return this;
	}
	/**
	 * The mapping changes only in memory; the caller must call SaveCache to persist it.
	 */
	public final void p_Add28(final String t_url,final String t_sourceFilename){
		p_RemoveFilesWithSameLocalName(t_url,t_sourceFilename);
		p_DebugPrint("Add: ["+t_url+"] - ["+t_sourceFilename+"]");
		m_urlToLocal.p_Set4(t_url,t_sourceFilename);
	}
	/**
	 * Used when a file is already present locally. The path is built from the DLC folder and the
	 * cache is saved at once.
	 */
	public final void p_AddSkipped(final String t_url,final String t_refName){
		String t_file=m_dlcPath+t_refName;
		p_RemoveFilesWithSameLocalName(t_url,t_file);
		p_DebugPrint("AddSkipped: ["+t_url+"] - ["+t_file+"]");
		m_urlToLocal.p_Set4(t_url,t_file);
		p_SaveCache();
	}
	public final int p_AssetsGetLoadState(){
		// Any outstanding download makes the state read as Loading, whatever m_state holds.
		if(m_pending>0){
			return bb_dlcservice.g_DLC_Loading;
		}else{
			return m_state;
		}
	}
	public final boolean p_Contains(final String t_url){
		if(m_urlToLocal.p_Contains(t_url)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Scans the stored local paths, not the URLs, and compares the full path exactly.
	 */
	public final boolean p_ContainsName(final String t_name){
		c_NodeEnumerator6 t_enumerator=m_urlToLocal.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Node5 t_node=t_enumerator.p_NextObject();
			if(t_name.compareTo(t_node.p_Value())==0){
				return true;
			}
		}
		return false;
	}
	public final int p_DebugPrint(final String t_msg){
		bb_std_lang.print("URLCache["+String.valueOf(bb_app.g_Millisecs())+"]: "+t_msg);
		return 0;
	}
	public final void p_DownloadUpdate(c_AsyncDownload t_download){
		if(t_download.p_Finished()){
			p_DebugPrint(" DownloadUpdate finished for "+t_download.m_refUrl);
			c_DataBuffer t_buff=t_download.p_File();
			// Only the first 512 bytes, or the whole buffer if shorter, are shown in the debug
			// preview.
			int t_sampleSize=512;
			// An empty or missing buffer marks the load as failed and writes nothing.
			if(t_buff==null || t_buff.Length()<=0){
				p_DebugPrint("NOT writing to file. Invalid buffer for "+t_download.m_refUrl);
				m_state=bb_dlcservice.g_DLC_LoadFail;
				return;
			}
			if(t_buff.Length()<t_sampleSize){
				t_sampleSize=t_buff.Length();
			}
			String t_filename=m_dlcPath+t_download.m_ref;
			p_DebugPrint(" Writing to file START: "+t_filename+"::: File[len:"+String.valueOf(t_buff.Length())+"]:::\n"+t_buff.p_PeekString2(0,t_sampleSize,"utf8"));
			c_FileStream t_fileStream=c_FileStream.m_Open(t_filename,"w");
			t_fileStream.p_WriteAll(t_buff,0,t_buff.Length());
			t_fileStream.p_Close();
			p_DebugPrint(" Writing to file DONE");
			// The mapping is recorded only after the file is written, so the cache never points at
			// an unwritten file.
			m_pending-=1;
			p_Add28(t_download.m_refUrl,t_filename);
			if(m_pending>0){
				m_state=bb_dlcservice.g_DLC_Loading;
			}else{
				m_state=bb_dlcservice.g_DLC_LoadSuccess;
				p_SaveCache();
			}
		}
		// This check runs whether or not the finished branch ran.
		if(!t_download.p_Alive()){
			p_DebugPrint("DownloadUpdate failed for "+t_download.m_refUrl);
			m_pending-=1;
			m_state=bb_dlcservice.g_DLC_LoadFail;
		}
	}
	public final void p_LoadCache(){
		p_DebugPrint("LoadCache..");
		// Layout: the version string in ascii, then pairs of key and value, each stored as a
		// 4-byte length followed by that many ascii bytes.
		c_FileStream t_fs=c_FileStream.m_Open(m_dlcPath+m_cacheFile,"r");
		if(t_fs==null){
			p_DebugPrint("Warning! URLCache LoadCache failed. Ignore this warning if there was no previous cache.");
			return;
		}
		c_DataBuffer t_buffer=t_fs.p_ReadAll2();
		int t_size=t_fs.p_Length2();
		boolean t_versionMatch=false;
		int t_offset=0;
		// A file shorter than the version string, or one with a different version, is ignored
		// entirely and the map is left as it is.
		if(t_size<m_versionStr.length()){
			p_DebugPrint("... no version string saved in cache. Deprecated data, discarding saved cache.");
			t_versionMatch=false;
		}else{
			String t_verStr=t_buffer.p_PeekString2(t_offset,m_versionStr.length(),"ascii");
			if(t_verStr.compareTo(m_versionStr)==0){
				p_DebugPrint("... savedVersion["+t_verStr+"] matches current version["+m_versionStr+"]. Loading rest of cache.");
				t_versionMatch=true;
				t_offset=t_offset+m_versionStr.length();
			}else{
				p_DebugPrint("... savedVersion["+t_verStr+"] does NOT match current version["+m_versionStr+"]. . Deprecated data, discarding saved cache.");
				t_versionMatch=false;
			}
		}
		if(t_versionMatch){
			int[] t_intBuff=new int[1];
			while(t_offset<t_size){
				t_buffer.p_PeekInts(t_offset,t_intBuff,0,1);
				t_offset+=4;
				if(t_intBuff[0]+t_offset>t_size){
					p_DebugPrint("Error! Reading LoadCache cache file");
				}
				String t_a=t_buffer.p_PeekString2(t_offset,t_intBuff[0],"ascii");
				t_offset+=t_intBuff[0];
				t_buffer.p_PeekInts(t_offset,t_intBuff,0,1);
				t_offset+=4;
				if(t_intBuff[0]+t_offset>t_size){
					p_DebugPrint("Error! Reading LoadCache cache file");
				}
				String t_b=t_buffer.p_PeekString2(t_offset,t_intBuff[0],"ascii");
				t_offset+=t_intBuff[0];
				p_DebugPrint(".. cache line: ["+t_a+"]: "+t_b);
				// Entries go through Add28, so if two saved URLs share a local path, the later one
				// wins.
				p_Add28(t_a,t_b);
			}
		}
		t_fs.p_Close();
		t_buffer.Discard();
	}
	public final void p_LoadIfNotLoadedYet(){
		if(!m_loaded){
			p_LoadCache();
			m_loaded=true;
		}
	}
	/**
	 * Every entry whose value equals t_sourceFile is removed, whatever its URL, before the new URL
	 * is stored.
	 */
	public final void p_RemoveFilesWithSameLocalName(final String t_url,final String t_sourceFile){
		c_NodeEnumerator6 t_enumerator=m_urlToLocal.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Node5 t_node=t_enumerator.p_NextObject();
			String t_key=t_node.p_Key();
			String t_value=t_node.p_Value();
			if(t_sourceFile.compareTo(t_value)==0){
				p_DebugPrint("Removing ["+t_key+"] because new ["+t_url+"] has same local name: ["+t_value+"]");
				m_urlToLocal.p_Remove3(t_key);
			}
		}
	}
	/**
	 * Only terminal states return to Idle; a Loading state is left alone.
	 */
	public final void p_ResetLoadState(){
		if(m_state==bb_dlcservice.g_DLC_LoadSuccess || m_state==bb_dlcservice.g_DLC_LoadFail){
			m_state=bb_dlcservice.g_DLC_Idle;
		}
	}
	public final void p_SaveCache(){
		p_DebugPrint("SaveCache");
		// The first pass only sizes the buffer and the second writes it, so both passes must cover
		// the same entries.
		c_NodeEnumerator6 t_enumerator=m_urlToLocal.p_ObjectEnumerator();
		int t_bufferSize=0;
		int t_strCount=0;
		while(t_enumerator.p_HasNext()){
			c_Node5 t_node=t_enumerator.p_NextObject();
			String t_a=t_node.p_Key();
			String t_b=t_node.p_Value();
			t_strCount+=2;
			t_bufferSize=t_bufferSize+t_a.length()+t_b.length();
		}
		// String lengths are used as byte counts, which matches the ascii encoding. For example,
		// one entry with a 10-character URL and an 8-character path needs 10 + 8 + 2×4 + the
		// version length.
		t_bufferSize=t_bufferSize+t_strCount*4+m_versionStr.length();
		c_DataBuffer t_buff=new c_DataBuffer().m_DataBuffer_new(t_bufferSize);
		if(t_buff==null){
			p_DebugPrint("Error! URLCache SaveCache failed. Could not create DataBuffer.");
		}else{
			int[] t_intBuff=new int[1];
			int t_narray=0;
			t_buff.p_PokeString(t_narray,m_versionStr,"ascii");
			t_narray=t_narray+m_versionStr.length();
			c_NodeEnumerator6 t_enumerator2=m_urlToLocal.p_ObjectEnumerator();
			while(t_enumerator2.p_HasNext()){
				c_Node5 t_node2=t_enumerator2.p_NextObject();
				String t_a2=t_node2.p_Key();
				t_intBuff[0]=t_a2.length();
				t_buff.p_PokeInts(t_narray,t_intBuff,0,1);
				t_narray+=4;
				t_buff.p_PokeString(t_narray,t_a2,"ascii");
				t_narray=t_narray+t_intBuff[0];
				String t_b2=t_node2.p_Value();
				t_intBuff[0]=t_b2.length();
				t_buff.p_PokeInts(t_narray,t_intBuff,0,1);
				t_narray+=4;
				t_buff.p_PokeString(t_narray,t_b2,"ascii");
				t_narray=t_narray+t_intBuff[0];
			}
			c_FileStream t_fs=c_FileStream.m_Open(m_dlcPath+m_cacheFile,"w");
			if(t_fs!=null){
				t_fs.p_WriteAll(t_buff,0,t_buff.Length());
				t_fs.p_Close();
			}else{
				p_DebugPrint("Error! URLCache SaveCache failed. Could not create FileStream.");
			}
		}
		t_buff.Discard();
	}
	/**
	 * Sets the state from the pending count without starting a download.
	 */
	public final void p_SkipLoadRefreshState(){
		if(m_pending>0){
			m_state=bb_dlcservice.g_DLC_Loading;
		}else{
			m_state=bb_dlcservice.g_DLC_LoadSuccess;
		}
	}
	public final void p_StartUpdate(final String t_ref,final String t_url){
		// Pending is raised before the download starts, so a quick callback cannot take it below
		// zero.
		m_pending+=1;
		new c_AsyncDownload().m_AsyncDownload_new(t_ref,t_url,this,65536);
		m_state=bb_dlcservice.g_DLC_Loading;
	}
	static String m_cacheFile;
	/**
	 * Prefix written first to the cache file; a mismatch on load discards all saved entries.
	 */
	static String m_versionStr;
}
