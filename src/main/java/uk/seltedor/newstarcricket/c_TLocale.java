/*
 * Loads a language's text table and its token rules, and rewrites text through those tokens.
 * m_SetUp must run first: it fills m_mapLanguages from one column of a tab-separated language file
 * and calls m_SetupTokens, which fills m_mapTokens and m_vowels. m_ReplaceTokens and m_IsAVowel
 * read that shared static state. Language ids map to two-letter file codes through
 * m_GetNationCode.
 */
package uk.seltedor.newstarcricket;

class c_TLocale{
	static c_StringMap23 m_mapLanguages;
	static c_StringMap3 m_mapTokens;
	static int m_selectedLang;
	static String[] m_vowels;

	/**
	 * Returns A to Z whatever id is passed, only logging the id.
	 */
	public static String m_GetKeyboardChars(int t_l){
		bb_various.g_Applog("GetKeyboardChars:"+String.valueOf(t_l));
	  return "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	}

	/**
	 * Ids 1 to 12 have their own codes; any other id, including 0 and negatives, gives "en".
	 */
	public static String m_GetNationCode(int t_l){
		if(t_l==1){
			return "tr";
		}else{
			if(t_l==2){
				return "br";
			}else{
				if(t_l==3){
					return "it";
				}else{
					if(t_l==4){
						return "es";
					}else{
						if(t_l==5){
							return "pl";
						}else{
							if(t_l==6){
								return "de";
							}else{
								if(t_l==7){
									return "fr";
								}else{
									if(t_l==8){
										return "pt";
									}else{
										if(t_l==9){
											return "ru";
										}else{
											if(t_l==10){
												return "ja";
											}else{
												if(t_l==11){
													return "ko";
												}else{
													if(t_l==12){
														return "ch";
													}else{
														return "en";
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Trimming happens before token replacement, so tokens at the very start or end are still
	 * found.
	 */
	public static String m_InjectText(String t_replacedToken,String t_originalText,String t_injectedText){
		String t_x= bb_std_lang.replace(t_originalText,t_replacedToken,t_injectedText);
		t_x=t_x.trim();
		t_x=m_ReplaceTokens(t_x);
		return t_x;
	}

	/**
	 * Compares the lowercased letter with each entry exactly, so entries must be lowercase to
	 * match; an empty vowel list leaves cc at -1 and returns 0.
	 */
	public static int m_IsAVowel(String t_letter){
		int cc;
		String t_lcase=t_letter.toLowerCase();
		cc=-1;
		for(int t_x=0;t_x<=bb_std_lang.length(m_vowels)-1;t_x=t_x+1){
			cc=t_lcase.compareTo(m_vowels[t_x]);
			if(cc==0) break;
		}
		if(cc==0) return 1;
		return 0;
	}

	public static int m_IsAVowel2(int t_ccode){
		return m_IsAVowel(String.valueOf((char)(t_ccode)));
	}

	public static void m_ReloadGlyphsData(){
		// -1 means no language is set; the id is mapped directly, so a language that fell back to
		// en in m_SetUp still loads its own glyph file.
		if(c_TLocale.m_selectedLang!=-1){
			String t_lang=m_GetNationCode(c_TLocale.m_selectedLang);
			c_FontManagerFR.m_GetFR().p_ReadGlyphsDataFromFile("monkey://data/Fonts/Glyphs/" + t_lang + "_glyphs.bin");
		};		
	}

	public static String m_ReplaceTokens(String t_txt){
		int t_pos=0;
		String t_replacement;
		c_KeyEnumerator3 t_keys=m_mapTokens.p_Keys().p_ObjectEnumerator();
		while(t_keys.p_HasNext()){
			String t_ikey=t_keys.p_NextObject();
			t_pos=0;
			do{
				// Matching is case-insensitive only if keys are lowercase, since the text is
				// lowercased but the key is not.
				t_pos=t_txt.toLowerCase().indexOf(t_ikey,t_pos);
				if(t_pos>=0){
					// Pick the token variant depending on whether the following word starts with a vowel
					int t_next=t_pos+t_ikey.length()+1;
					if(t_next<t_txt.length() && m_IsAVowel2(t_txt.charAt(t_next))!=0){
						t_replacement=m_mapTokens.p_Get(t_ikey);
					}else{		
						t_replacement=t_ikey;
					};
					// The token's first and last characters are delimiters and are stripped from
					// whichever form was chosen.
					t_replacement=bb_std_lang.slice(t_replacement,1,t_replacement.length()-1);
					int t_chcd=t_txt.charAt(t_pos+1);
					// If the text's letter after the delimiter differs from the key's, the text
					// used another case there, so the replacement gets a capital first letter.
					if(t_chcd!=t_ikey.charAt(1)){
						(t_replacement)=(String.valueOf((char)(t_replacement.toUpperCase().charAt(0)))+bb_std_lang.slice(t_replacement,1));
					};
					// The search resumes from the same position in the shortened text, until no
					// match remains.
					t_txt=bb_std_lang.slice(t_txt,0,t_pos)+t_replacement+bb_std_lang.slice(t_txt,t_pos+t_ikey.length());
				}				
			}while(!(t_pos<0));
		}
		return t_txt;
	}

	public static boolean m_RequiresMyKeyboard(int t_l){
		if(t_l==10) return true;
		if(t_l==11) return true;
		if(t_l==12) return true;
		return false;
	}

	public static int m_SetUp(int t_l,int t_female){

		String t_nation=m_GetNationCode(t_l);
		m_selectedLang=t_l;
		c_TweakValueFloat.m_Set("Settings","LanguageId",t_l);		
		
		// The key combines the language code with a gender suffix, for example "fr_f", and is
		// shared with the cloud provider.
		c_TLocaleListener.m_key=t_nation;
		if(t_female==1){
			c_TLocaleListener.m_key += "_f";
		}
		else{
			c_TLocaleListener.m_key += "_m";
		}

		c_CloudLocaleProvider.m_key= c_TLocaleListener.m_key;
		bb_disclog.g_DiscLog(" ------ TLocale.SetUp(" + t_nation + ")");
		m_mapLanguages=new c_StringMap23().m_StringMap_new();	
		
		String[] t_span;
		String t_txt=bb_app.g_LoadString("MyData/Languages/"+t_nation+".txt");
		t_span=bb_std_lang.split(t_txt,"\n");
		// An empty file means the language is missing, so English is loaded and its tokens are
		// used.
		if(t_txt.length()==0){		
			t_txt=bb_app.g_LoadString("MyData/Languages/en.txt");
			t_span=bb_std_lang.split(t_txt,"\n");
			t_nation="en";
		};
		
		m_SetupTokens(t_nation);
		
		// Female text lives in a separate column named with "_female", for example "en_female".
		if(t_female==1) t_nation +="_female";
		// Find the column of the language in the header line, falling back to column 1
		String[] t_cloudspan=bb_std_lang.split(t_span[0],"\t");
		int t_i=0;
		int t_column=0;
		while(t_i<bb_std_lang.length(t_cloudspan)){
			String t_txt2=t_cloudspan[t_i];
			t_i=t_i+1;
			if(t_txt2.trim().compareTo(t_nation.trim())==0){
				bb_various.g_Applog(t_nation);
				break;
			}		
		  t_column+=1;
		}
		if(t_column>=bb_std_lang.length(bb_std_lang.split(t_span[0],"\t"))) t_column=1;
		bb_std_lang.print("index="+String.valueOf(t_column));
		String[] t_lines=(String[])bb_std_lang.sliceArray(t_span,1);
		int t_lineIndex=0;
		while(t_lineIndex<bb_std_lang.length(t_lines)){
			String t_line=t_lines[t_lineIndex];
			t_lineIndex=t_lineIndex+1;
			String[] t_sp=bb_std_lang.split(t_line,"\t");
			// Rows too short for the chosen column, including blank lines, are logged and skipped.
			if(bb_std_lang.length(t_sp)>t_column) {
  				c_StringObject t_valueobj=new c_StringObject().m_StringObject_new3(t_sp[t_column]);
				m_mapLanguages.p_Set32(t_sp[0],t_valueobj);
			}else{
				bb_std_lang.print("Error in lang file:"+t_line);
			}
		}

		bb_various.g_Applog("LangTest:"+bb_locale.g_GetLocaleText("Girlfriend"));

		m_ReloadGlyphsData();

		c_TShopItem.m_SetUp(t_female);
			
		return 0;
	}

	/**
	 * Reads a token file in which the first line is skipped, the second lists tab-separated
	 * vowels, the third is skipped, and each later line holds the plain form, a tab, and the form
	 * used before a vowel.
	 */
	public static void m_SetupTokens(String t_lang){
		m_mapTokens=new c_StringMap3().m_StringMap_new();

		String t_longstr=bb_app.g_LoadString("MyData/Languages/Tokens/"+t_lang+".txt");
		String[] t_span=bb_std_lang.split(t_longstr,"\n");
		String[] t_tokenstr=(String[])bb_std_lang.sliceArray(t_span,1);

		//Set Vowels
		m_vowels=bb_std_lang.split(t_tokenstr[0],"\t");

		String[] t_entries=(String[])bb_std_lang.sliceArray(t_tokenstr,2);
		int t_i=0;
		while(t_i<bb_std_lang.length(t_entries)){
			String t_txt=t_entries[t_i];
			t_i=t_i+1;
			String[] t_sp=bb_std_lang.split(t_txt,"\t");
			
			if(bb_std_lang.length(t_sp)>1){
				m_mapTokens.p_Set4(t_sp[0],t_sp[1]);
			}else{
				bb_std_lang.print("Error in lang token file:"+t_txt);
			}			
		}
	}
}
