/*
 * Loads the game's font set from a text config and keeps one shared manager that owns the font
 * renderer. p_SetConfig must name the config before p_Load2, which finds the matching FONTSET
 * block, passes each line to p_ParseLine (Inject lines go to p_ParseInject, the rest to
 * p_ParseFont), then has the renderer build its slots and icon glyphs. Font ids from the config
 * index both m_fonts and m_padding, while face handles are cached by resolved path in m_nameToId.
 * m_currentSizedFont links each Inject line to the font line above it, and p_Reload repeats the
 * load on fresh renderer state.
 */
package uk.seltedor.newstarcricket;

class c_FontManagerFR extends Object{
	/**
	 * Shared instance, created lazily by m_Get and cleared by p_Unload.
	 */
	static c_FontManagerFR m_instance;
	/**
	 * Resolves the config file and every font, icon path; it is used without a null check, so it
	 * must be set before p_Load2.
	 */
	static c_PathStack m_fontPath;
	c_FontRenderer m_fontRend=null;
	c_StringMap9 m_nameToId=null;
	/**
	 * Handle of the last sized font built; it is -1 until a font line is parsed, so an Inject line
	 * before any font line is filed under -1.
	 */
	int m_currentSizedFont=0;
	c_List7 m_gradientImgs=null;
	/**
	 * Name of the FONTSET block p_Load2 matched; empty until one matches, which m_Ready and
	 * p_Reload test.
	 */
	String m_fontIdLoaded="";
	String m_conffile="";
	c_PaddingInfo[] m_padding=new c_PaddingInfo[0];
	int[] m_fonts=bb_std_lang.emptyIntArray;
	public c_FontManagerFR(){
	}
	public final c_FontManagerFR m_FontManagerFR_new(){
		m_fontRend=(new c_FontRenderer()).m_FontRenderer_new();
		m_nameToId=(new c_StringMap9()).m_StringMap_new();
		m_currentSizedFont=-1;
		m_gradientImgs=(new c_List7()).m_List_new();
		return this;
	}
	public static c_FontManagerFR m_Get(){
		if(m_instance==null){
			m_instance=(new c_FontManagerFR()).m_FontManagerFR_new();
		}
		return m_instance;
	}
	public static c_FontRenderer m_GetFR(){
		return c_FontManagerFR.m_Get().m_fontRend;
	}
	public static boolean m_Ready(){
		if(m_instance==null){
			return false;
		}
		return m_instance.m_fontIdLoaded.length()!=0;
	}
	public final int p_Unload(){
		m_fontRend.p_Shutdown();
		// The next m_Get then builds a new manager, which is why p_Reload puts this object back as
		// the instance straight after.
		m_instance=null;
		return 0;
	}
	/**
	 * Reads a line such as Inject:57:icon.png:0:12:20:1, giving icon id 57, bearing (0,12),
	 * advance 20 and flags 1; token 0 is the keyword and is not read, and flags default to 0 when
	 * absent.
	 */
	public final int p_ParseInject(String t_line){
		String[] t_tokens=bb_std_lang.split(t_line,":");
		int t_id=Integer.parseInt(t_tokens[1].trim());
		String t_path=c_FontManagerFR.m_fontPath.p_FindPath(t_tokens[2]);
		int t_bearingX=Integer.parseInt(t_tokens[3].trim());
		int t_bearingY=Integer.parseInt(t_tokens[4].trim());
		int t_advanceX=Integer.parseInt(t_tokens[5].trim());
		int t_flags=0;
		if(bb_std_lang.length(t_tokens)>6){
			t_flags=Integer.parseInt(t_tokens[6].trim());
		}
		c_IconData t_newInject=(new c_IconData()).m_IconData_new();
		t_newInject.m_bearingX=t_bearingX;
		t_newInject.m_bearingY=t_bearingY;
		t_newInject.m_advance=t_advanceX;
		t_newInject.m_imgPath=t_path;
		t_newInject.m_flags=t_flags;
		m_fontRend.p_InsertIconData(m_currentSizedFont,t_id,t_newInject);
		return 0;
	}
	/**
	 * Reads id:face:size:kerningX,kerningY, then optional padding (five comma values
	 * Left,Right,Top,Middle,Bottom), height scale, y offset, gradient image path and flags, each
	 * used only when the line has that many fields. The id must be below the count that p_Load2
	 * sized m_fonts and m_padding with.
	 */
	public final int p_ParseFont(String t_line){
		int t_fontflags=0;
		float t_heightScale=1.0f;
		float t_yOffset=0.0f;
		String t_gradient_path="";
		c_Image t_gradient=null;
		String t_kerningTxt="";
		float t_kerningX=0.0f;
		float t_kerningY=0.0f;
		String t_paddingTxt="";
		String[] t_paddingTokens=new String[0];
		String[] t_tokens=bb_std_lang.split(t_line,":");
		int t_id=Integer.parseInt(t_tokens[0].trim());
		String t_fontname=c_FontManagerFR.m_fontPath.p_FindPath(t_tokens[1]);
		float t_size=Float.parseFloat(t_tokens[2].trim());
		t_kerningTxt=t_tokens[3];
		String[] t_kerningTokens=bb_std_lang.split(t_kerningTxt,",");
		// Every font gets a fresh padding record, even when the line has no padding field.
		m_padding[t_id]=(new c_PaddingInfo()).m_PaddingInfo_new();
		if(bb_std_lang.length(t_tokens)>4){
			t_paddingTxt=t_tokens[4];
			t_paddingTokens=bb_std_lang.split(t_paddingTxt,",");
			m_padding[t_id].m_Left=Float.parseFloat(t_paddingTokens[0].trim());
			m_padding[t_id].m_Right=Float.parseFloat(t_paddingTokens[1].trim());
			m_padding[t_id].m_Top=Float.parseFloat(t_paddingTokens[2].trim());
			m_padding[t_id].m_Middle=Float.parseFloat(t_paddingTokens[3].trim());
			m_padding[t_id].m_Bottom=Float.parseFloat(t_paddingTokens[4].trim());
		}
		if(bb_std_lang.length(t_kerningTokens)!=2){
			bb_assert.g_AssertError("Incorrect kerningStr in font line: "+t_line);
		}
		if(t_tokens[2].compareTo("0,0")!=0){
			t_kerningX=Float.parseFloat(t_kerningTokens[0].trim());
			t_kerningY=Float.parseFloat(t_kerningTokens[1].trim());
		}
		if(bb_std_lang.length(t_tokens)>5){
			t_heightScale=Float.parseFloat(t_tokens[5].trim());
		}
		if(bb_std_lang.length(t_tokens)>6){
			t_yOffset=Float.parseFloat(t_tokens[6].trim());
		}
		if(bb_std_lang.length(t_tokens)>7){
			t_gradient_path=t_tokens[7];
			// An empty gradient field leaves the font without a gradient; a loaded one is also
			// kept in m_gradientImgs.
			if(t_gradient_path.compareTo("")!=0){
				t_gradient=bb_graphics.g_LoadImage(t_gradient_path,1,8,false);
				m_gradientImgs.p_AddLast8(t_gradient);
			}else{
				t_gradient=null;
			}
		}
		if(bb_std_lang.length(t_tokens)>8){
			t_fontflags=Integer.parseInt(t_tokens[8].trim());
		}
		int t_fid=0;
		// Each face is loaded once per resolved path, so further sizes of the same face reuse the
		// cached handle.
		if(m_nameToId.p_Contains(t_fontname)){
			t_fid=m_nameToId.p_Get(t_fontname);
		}else{
			t_fid=m_fontRend.p_LoadFace(t_fontname);
			m_nameToId.p_Insert2(t_fontname,t_fid);
		}
		m_fonts[t_id]=m_fontRend.p_GetSizedFont(t_fid,t_size,t_kerningX,t_kerningY,t_heightScale,t_yOffset,t_gradient,t_fontflags);
		// Remembered so the Inject lines that follow attach their icons to this font.
		m_currentSizedFont=m_fonts[t_id];
		return 0;
	}
	public final int p_ParseLine(String t_line){
		t_line=t_line.trim();
		if(t_line.startsWith("Inject")){
			p_ParseInject(t_line);
		}else{
			p_ParseFont(t_line);
		}
		return 0;
	}
	/**
	 * Returns m_fonts, indexed by config font id and holding the sized font handles.
	 */
	public final int[] p_Load2(String t_fonttype,String t_slotsCacheFile,int t_dummyFontW,int t_dummyFontH){
		boolean t_fontDefinitionBlock=false;
		m_fontRend.p_Setup2(1024,2048);
		String t_conffile=c_FontManagerFR.m_fontPath.p_FindFile(m_conffile);
		String t_conf=bb_app.g_LoadString(t_conffile);
		// An empty or unreadable config only prints an error; the loop then finds nothing to parse
		// and the renderer still builds its slots.
		if(t_conf.compareTo("")==0){
			bb_std_lang.print("Error: Fonts file ["+t_conffile+"] could not be open");
		}else{
			// When an #ANDROID marker is present, only the text after the first marker, up to any
			// second one, is used.
			int t_aIndex=t_conf.indexOf("#ANDROID");
			if(t_aIndex!=-1){
				t_conf=bb_std_lang.split(t_conf,"#ANDROID")[1];
			}
		}
		String[] t_lines=bb_std_lang.split(t_conf,"\n");
		for(int t_line=0;t_line<=bb_std_lang.length(t_lines)-1;t_line=t_line+1){
			t_lines[t_line]=t_lines[t_line].trim();
			if(t_lines[t_line].length()==0 || t_lines[t_line].startsWith("//")){
				// blank lines and comments are skipped
			}else{
				// These checks run before the FONTSET test, so the FONTSET line that opens a block
				// is not itself parsed, and ENDSET ends the loop only inside a matched block.
				if(t_lines[t_line].startsWith("ENDSET") && t_fontDefinitionBlock){
					break;
				}
				if(t_fontDefinitionBlock){
					p_ParseLine(t_lines[t_line]);
				}
				if(t_lines[t_line].startsWith("FONTSET")){
					String[] t_tokens=bb_std_lang.split(t_lines[t_line]," ");
					String t_fonttypeID=t_tokens[1].trim();
					// The first FONTSET naming the requested type or default opens the block, and
					// its third token is the font count: FONTSET phone 12 allocates ids 0 to 11.
					if(t_fonttypeID.compareTo(t_fonttype)==0 || t_fonttypeID.compareTo("default")==0){
						m_fontIdLoaded=t_fonttypeID;
						t_fontDefinitionBlock=true;
						String t_fonts=t_tokens[2].trim();
						t_fonts=t_fonts.trim();
						m_fonts=new int[Integer.parseInt(t_fonts)];
						m_padding=new c_PaddingInfo[Integer.parseInt(t_fonts)];
					}
				}
			}
		}
		// Slots and icon glyphs are built only after all lines are parsed, so every injected icon
		// is known by then.
		m_fontRend.p_GenerateSlots(t_slotsCacheFile,t_dummyFontW,t_dummyFontH);
		m_fontRend.p_AddIconsAsGlyphs();
		return m_fonts;
	}
	/**
	 * Does nothing until a set has been loaded. It restores this object as the instance, gives it
	 * a new renderer and face map, and loads the same set again; m_conffile is kept.
	 */
	public final int p_Reload(String t_slotsCacheFile,int t_dummyFontW,int t_dummyFontH){
		if(m_fontIdLoaded.length()==0){
			return 0;
		}
		p_Unload();
		c_FontManagerFR.m_instance=this;
		m_fontRend=(new c_FontRenderer()).m_FontRenderer_new();
		m_nameToId=(new c_StringMap9()).m_StringMap_new();
		p_Load2(m_fontIdLoaded,t_slotsCacheFile,t_dummyFontW,t_dummyFontH);
		return 0;
	}
	public final void p_Update(){
		m_fontRend.p_Update();
	}
	public final int p_SetConfig(String t_info){
		m_conffile=t_info;
		return 0;
	}
	/**
	 * The id must be below the count given by the loaded FONTSET line.
	 */
	public final c_PaddingInfo p_GetPaddingInfo(int t_id){
		return m_padding[t_id];
	}
}
