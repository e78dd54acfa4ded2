/*
 * Records the font faces and point sizes baked into a glyph cache, plus version, texture size and
 * dummy font size, and writes them as #Meta lines or checks a saved cache's lines against them.
 * p_Setup must run first to allocate entries, then p_AddName and p_AddSize fill them by face id.
 * To validate a cache, call p_CheckClear, then p_CheckLine for each saved meta line with its
 * index, then p_ChecksOK.
 */
package uk.seltedor.newstarcricket;

class c_FontsMetadata extends Object{
	/**
	 * Entries in use; only the first m_entriesCount slots of m_entries are searched or checked.
	 */
	int m_entriesCount=0;
	c_FontsMetadataEntry[] m_entries=new c_FontsMetadataEntry[0];
	int m_version=0;
	int m_textureW=0;
	int m_textureH=0;
	int m_dummyFontW=0;
	int m_dummyFontH=0;
	boolean m_versionCheck=false;
	boolean m_textureCheck=false;
	boolean m_dummyFontCheck=false;
	public c_FontsMetadata(){
	}
	public final c_FontsMetadata m_FontsMetadata_new(){
		return this;
	}
	public final void p_AddName(int t_faceId,String t_filename){
		p_GetEntry(t_faceId).m_fontName=bb_functions.g_StripDir(t_filename);
	}
	/**
	 * Sizes are stored in tenths, truncated, so 12.5 becomes 125. The first size of a face fills
	 * its entry and each further size adds an entry copying the face's name, so p_AddName must
	 * come first.
	 */
	public final void p_AddSize(int t_faceId,float t_size){
		c_FontsMetadataEntry t_entry=p_GetEntry(t_faceId);
		int t_size2=(int)(t_size*10.0f);
		if(t_entry.m_pointSize==0){
			t_entry.m_pointSize=t_size2;
		}else{
			c_FontsMetadataEntry t_newEntry=(new c_FontsMetadataEntry()).m_FontsMetadataEntry_new();
			t_newEntry.m_fontName=t_entry.m_fontName;
			t_newEntry.m_faceId=t_faceId;
			t_newEntry.m_pointSize=t_size2;
			c_FontsMetadataEntry[] t_entries=m_entries;
			int t_count=m_entriesCount;
			t_entries[t_count]=t_newEntry;
			m_entriesCount+=1;
		}
	}
	public final void p_CheckClear(){
		int t_i=0;
		m_versionCheck=false;
		m_textureCheck=false;
		m_dummyFontCheck=false;
		t_i=0;
		while(t_i<m_entriesCount){
			m_entries[t_i].m_checked=false;
			t_i+=1;
		}
	}
	public final void p_CheckLine(String t_line,int t_lineNum){
		int t_i2=0;
		// A line such as #Meta ,Version,3 splits so that token 1 is the command and the values
		// follow.
		String[] t_tokens=bb_std_lang.split(t_line,",");
		String t_cmd=t_tokens[1];
		if(t_lineNum==0){
			if(t_cmd.compareTo("Version")!=0){
				m_versionCheck=false;
			}
		}else{
			if(!m_versionCheck){
				return;
			}
		}
		if(t_cmd.compareTo("Version")==0){
			int t_ver=Integer.parseInt(t_tokens[2].trim());
			if(t_ver==m_version){
				m_versionCheck=true;
			}else{
				m_versionCheck=false;
			}
		}else{
			if(t_cmd.compareTo("TexSize")==0){
				int t_texW=Integer.parseInt(t_tokens[2].trim());
				int t_texH=Integer.parseInt(t_tokens[3].trim());
				m_textureCheck=true;
				if(t_texW!=m_textureW){
					m_textureCheck=false;
				}
				if(t_texH!=m_textureH){
					m_textureCheck=false;
				}
			}else{
				if(t_cmd.compareTo("DummyFont")==0){
					int t_fw=Integer.parseInt(t_tokens[2].trim());
					int t_fh=Integer.parseInt(t_tokens[3].trim());
					m_dummyFontCheck=true;
					if(t_fw!=m_dummyFontW){
						m_dummyFontCheck=false;
					}
					if(t_fh!=m_dummyFontH){
						m_dummyFontCheck=false;
					}
				}else{
					// Marks the first entry with the same tenths size and file name; saved fonts
					// matching no entry change nothing.
					if(t_cmd.compareTo("Font")==0){
						String t_fontname=t_tokens[2];
						int t_ptsize=Integer.parseInt(t_tokens[3].trim());
						t_i2=0;
						while(t_i2<m_entriesCount){
							if(m_entries[t_i2].m_pointSize==t_ptsize){
								if(m_entries[t_i2].m_fontName.compareTo(t_fontname)==0){
									m_entries[t_i2].m_checked=true;
									break;
								}
							}
							t_i2+=1;
						}
					}
				}
			}
		}
	}
	/**
	 * True only when version, texture size and dummy font all matched and every entry was found
	 * among the saved lines.
	 */
	public final boolean p_ChecksOK(){
		int t_i=0;
		if(!m_versionCheck){
			return false;
		}
		if(!m_textureCheck){
			return false;
		}
		if(!m_dummyFontCheck){
			return false;
		}
		t_i=0;
		while(t_i<m_entriesCount){
			if(!m_entries[t_i].m_checked){
				return false;
			}
			t_i+=1;
		}
		return true;
	}
	public final int p_Count(){
		return m_entriesCount;
	}
	public final String p_GetDummyFontStr(){
		String t_str="";
		t_str="#Meta ,"+"DummyFont"+","+String.valueOf(m_dummyFontW)+","+String.valueOf(m_dummyFontH);
		return t_str;
	}
	/**
	 * Linear search by face id returns the first match, which holds that face's first size; an
	 * unknown id gets a new entry of size 0 at the end.
	 */
	public final c_FontsMetadataEntry p_GetEntry(int t_faceId){
		int t_index=0;
		int t_i=0;
		t_index=-1;
		t_i=0;
		while(t_i<m_entriesCount){
			if(m_entries[t_i].m_faceId==t_faceId){
				t_index=t_i;
				break;
			}
			t_i+=1;
		}
		if(t_index==-1){
			c_FontsMetadataEntry t_newEntry=(new c_FontsMetadataEntry()).m_FontsMetadataEntry_new();
			t_newEntry.m_faceId=t_faceId;
			t_newEntry.m_pointSize=0;
			t_index=m_entriesCount;
			m_entriesCount+=1;
			m_entries[t_index]=t_newEntry;
		}
		return m_entries[t_index];
	}
	public final String p_GetSaveStr2(int t_index){
		String t_str="";
		t_str="#Meta ,"+"Font"+","+m_entries[t_index].m_fontName+","+String.valueOf(m_entries[t_index].m_pointSize);
		return t_str;
	}
	public final String p_GetTextureStr(){
		String t_str="";
		t_str="#Meta ,"+"TexSize"+","+String.valueOf(m_textureW)+","+String.valueOf(m_textureH);
		return t_str;
	}
	public final String p_GetVersionStr(){
		String t_str="#Meta ,"+"Version"+","+String.valueOf(m_version);
		return t_str;
	}
	public final void p_SetDummyFont(int t_w,int t_h){
		m_dummyFontW=t_w;
		m_dummyFontH=t_h;
	}
	public final void p_SetTextureSize(int t_w,int t_h){
		m_textureW=t_w;
		m_textureH=t_h;
	}
	public final void p_SetVersion(int t_version){
		m_version=t_version;
	}
	/**
	 * Clears to no entries with eight preallocated slots, which new entries overwrite in order.
	 */
	public final void p_Setup(){
		int t_i=0;
		m_entriesCount=0;
		m_entries=new c_FontsMetadataEntry[8];
		t_i=0;
		while(t_i<8){
			m_entries[t_i]=(new c_FontsMetadataEntry()).m_FontsMetadataEntry_new();
			t_i+=1;
		}
	}
}
