/*
 * Static cursor over UIScript source: m_Go skips blanks, folds leading '.', '!' and ':' into
 * c_Language.m_Flags, finds a word at m_at in m_words and runs its handler, which may move the
 * cursor itself. m_PushSourceFile and m_PopSourceFile stack the cursor, length, parameters and
 * line count, so nested sources pop in reverse order. expandLine copies a line with '?' keys
 * replaced by parameter or constant text.
 */
package uk.seltedor.newstarcricket;

class c_ParseBuffer {

	static c_Stack13 m_atStack;
	static boolean m_logUnparsedLines;
	static int m_length;
	static c_Stack13 m_lengthStack;
	static c_Stack14 m_sourceFileStack;
	static c_SourceFile m_sourcefile;
	static String m_source;
	static int m_at;
	static c_StringMap10 m_words;
	static c_StringMap9 m_emptyParams;
	static c_StringMap9 m_params;
	/**
	 * Zero-terminated parameter texts; each expanded parameter line spans m_paramBase to its
	 * terminator at m_paramEnd.
	 */
	static int [] m_paramBuff;
	static int m_paramEnd;
	static int m_paramBase;
	static c_Stack13 m_paramBaseStack;
	static c_Stack13 m_linecountStack;
	static c_Stack18 m_paramStack;
	static c_StringMap18 m_sourceFileCache;
	static int m_linecount;
	static int m_lastLineCount;
	static boolean m_earlyOut;
	static int [] m_nextBuff;
	static int [] m_activeBuff;
	static int m_parse;
	static int m_endparse;
	static int m_matchLen;
	static c_StringMap9 m_consts;
	static int [] m_constvals;
	static int m_constunp;
	
	/**
	 * Lists the current file, then stacked files from the top down to index 1, each with its saved
	 * line count minus one.
	 */
	static public String m_GetStack (  ) {
		if (m_sourcefile==null) {
			return "<no source>\n";
		}
		String t=m_sourcefile.m_file+" ("+String.valueOf(m_lastLineCount)+")";
		int i=m_sourceFileStack.p_Length2()-1;
		while(i>0){
			t=t+"\n"+m_sourceFileStack.p_Get3(i).m_file+" ("+String.valueOf(m_linecountStack.p_Get3(i)-1)+")";
			i=i-1;
		}
		return t+"\n";
	}
	
	/**
	 * tL of 0 means the whole source, and null tPs selects m_emptyParams; m_source and m_words are
	 * not stacked but reread from the file on pop.
	 */
	static public int m_PushSourceFile ( c_SourceFile tS, int tA, int tL, c_StringMap9 tPs, int tLc ) {
		m_earlyOut=false;
		m_sourceFileStack.p_Push40(m_sourcefile);
		m_sourcefile=tS;
		m_source=tS.m_source;
		m_words=tS.m_lang;
		m_lengthStack.p_Push37(m_length);
		c_ParseBuffer.m_logUnparsedLines=tS.m_lang.m_logUnparsedLines;
		if (tL==0) {
			m_length=m_source.length();
		}
		else {
			m_length=tL;
		}
		m_atStack.p_Push37(m_at);
		m_at=tA;
		m_paramStack.p_Push52(m_params);
		if (tPs!=null) {
			m_params=tPs;
		}
		else {
			m_params=m_emptyParams;
		}
		m_linecountStack.p_Push37(m_linecount);
		m_linecount=tLc;
		return 0;
	}
	
	static public int m_Trim () {
		int pos=m_at;
		if (pos>=m_length) {
			return 0;
		}
		int c=m_source.charAt(pos);
		while(c==32 || c==9){
			m_at=m_at+1;
			if (m_at>=m_length) {
				return 0;
			}
			c=m_source.charAt(m_at);
		}
		return 0;
	}
	
	/**
	 * Runs until the source ends or a handler sets m_earlyOut; lines without a known word are
	 * skipped.
	 */
	static public int m_Go () {
		c_ParseBuffer.m_Trim();
		while(m_at<m_length && !m_earlyOut){
			c_Language.m_Flags=1;
			if (m_source.charAt(m_at)==46) {
				c_Language.m_Flags|=2;
				m_at=m_at+1;
			}
			if (m_source.charAt(m_at)==33) {
				c_Language.m_Flags|=8;
				m_at=m_at+1;
			}
			if (m_source.charAt(m_at)==58) {
				// A colon adds the dot flag only if no '.' or '!' came before it: ':' and '.:'
				// give 7, '!:' gives 13.
				if ((c_Language.m_Flags&10)==0) {
					c_Language.m_Flags|=2;
				}
				c_Language.m_Flags|=4;
				m_at=m_at+1;
			}
			c_Node13 node=m_words.p_GetNodeMatchingAt(m_source,m_at);
			if (node!=null) {
				m_at=m_at+node.p_Key().length();
				// A key ending in '(' leaves the cursor on it for the handler.
				if (m_source.charAt(m_at-1)==40) {
					m_at=m_at-1;
				}
				try{
					if (c_Language.m_pauseParsing) {
						c_Language.m_pauseParsing=false;
					}
					node.p_Value().p_Parse(node.p_Key());
				}catch(ThrowableObject t){
					c_Language.m_ParseError("UIScript line caused exception ("+m_sourcefile.m_file+" line "+String.valueOf(m_linecount)+")");
					bb_std_lang.debugStop();
				}
				
			}
			else {
				c_ParseBuffer.m_NextLine();
			}
			c_ParseBuffer.m_Trim();
		}
		return 0;
	}
	
	static public int m_PopSourceFile () {
		m_sourcefile=m_sourceFileStack.p_Pop();
		if (m_sourcefile!=null) {
			m_source=m_sourcefile.m_source;
			m_words=m_sourcefile.m_lang;
		}
		else {
			m_source="";
			m_words=null;
		}
		m_at=m_atStack.p_Pop();
		m_length=m_lengthStack.p_Pop();
		m_linecount=m_linecountStack.p_Pop();
		m_earlyOut=false;
		m_params=m_paramStack.p_Pop();
		return 0;
	}
	
	/**
	 * Skips the rest of the line and every following CR or LF, counting LFs only: CR LF CR LF adds
	 * 2.
	 */
	static public int m_NextLine (  ) {
		c_ParseBranch.m_PendingBranch=null;
		int pos=m_at;
		if (pos>=m_length) {
			return 0;
		}
		int c=m_source.charAt(pos);
		while(c!=10 && c!=13){
			m_at=m_at+1;
			if (m_at>=m_length) {
				return 0;
			}
			c=m_source.charAt(m_at);
		}
		while(c==10 || c==13){
			if (c==10) {
				m_linecount=m_linecount+1;
			}
			m_at=m_at+1;
			if (m_at>=m_length) {
				return 0;
			}
			c=m_source.charAt(m_at);
		}
		return 0;
	}
	
	/**
	 * Returns the first char difference over the shorter span, 0 when all of tS matches, or a
	 * negative number when the source ends first, e.g. 3 chars left for a 4-char key gives -1;
	 * m_matchLen is set whenever no char differs.
	 */
	static public int m_CompareAt ( String tS ) {
		int len=tS.length();
		String src=m_source;
		int count=m_length-m_at;
		if (count>len) {
			count=len;
		}
		int i=0;
		while(i<count){
			int diff=src.charAt(m_at+i)-tS.charAt(i);
			if (diff!=0) {
				return diff;
			}
			i=i+1;
		}
		m_matchLen=len;
		return count-len;
	}
	
	/**
	 * Tree search by m_CompareAt, going right when the source sorts higher; returns the first
	 * matching key's value, an index into m_paramBuff or m_constvals, or -1.
	 */
	static public int getParamMatchingAt ( c_StringMap9 tMap ) {
		c_Node14 node=tMap.m_root;
		while(node!=null){
			int cmp=m_CompareAt(node.m_key);
			if (cmp==0) {
				return node.p_Value();
			}
			else {
				if (cmp>0) {
					node=node.m_right;
				}
				else {
					node=node.m_left;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Like m_CompareAt but reads m_constvals from tPos with no length bound; its zero terminator
	 * stops a shorter text.
	 */
	static public int compareConst ( String tS, int tPos ) {
		int len=tS.length();
		int[] vals=m_constvals;
		int i=0;
		while(i<len){
			int diff=vals[tPos+i]-tS.charAt(i);
			if (diff!=0) {
				return diff;
			}
			i=i+1;
		}
		m_matchLen=len;
		return 0;
	}
	
	static public int getConstMatchingConstVal ( int tCoref ) {
		c_Node14 node=m_consts.m_root;
		while(node!=null){
			int cmp=compareConst(node.m_key,tCoref);
			if (cmp==0) {
				return node.p_Value();
			}
			else {
				if (cmp>0) {
					node=node.m_right;
				}
				else {
					node=node.m_left;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Copies the zero-terminated constant at tCoref into tBuff from tL, expanding nested '?'
	 * constant keys recursively; returns the new end.
	 */
	static public int substituteConst ( int[] tBuff, int tCoref, int tL ) {
		int c=m_constvals[tCoref];
		while(c!=0){
			boolean f=true;
			if (c==63) {
				int cr=c_ParseBuffer.getConstMatchingConstVal(tCoref);
				if (cr>=0) {
					tCoref+=m_matchLen;
					tL=substituteConst(tBuff,cr,tL);
					f=false;
				}
			}
			if (f) {
				tBuff[tL]=c;
				tL=tL+1;
				tCoref=tCoref+1;
			}
			c=m_constvals[tCoref];
		}
		return tL;
	}
	
	/**
	 * Copies the source line from m_at into tBuff at tPos until NUL, CR, LF or source end, leaving
	 * m_at on the break; '?' keys take m_params text first, then m_consts, else stay literal.
	 * Returns the terminator's index.
	 */
	static public int expandLine ( int[] tBuff, int tPos, boolean tTrimEnd ) {
		int c=m_source.charAt(m_at);
		int tP=tPos;
		while(c!=0 && c!=10 && c!=13){
			boolean f=true;
			if (c==63) {
				int r=c_ParseBuffer.getParamMatchingAt(m_params);
				if (r>=0) {
					m_at+=m_matchLen;
					f=false;
					c=m_paramBuff[r];
					while(c!=0){
						tBuff[tP]=c;
						tP=tP+1;
						r=r+1;
						c=m_paramBuff[r];
					}
				}
				else {
					r=c_ParseBuffer.getParamMatchingAt(m_consts);
					if (r>=0) {
						m_at=m_at+m_matchLen;
						tP=substituteConst(tBuff,r,tP);
						f=false;
					}
				}
			}
			if (f) {
				tBuff[tP]=c;
				tP=tP+1;
				m_at=m_at+1;
			}
			if (m_at>=m_length) {
				break;
			}
			c=m_source.charAt(m_at);
		}
		if (tTrimEnd && tP>tPos) {
			c=tBuff[tP-1];
			while(c==32 || c==9){
				tP=tP-1;
				if (tP==tPos) {
					break;
				}
				c=tBuff[tP-1];
			}
		}
		tBuff[tP]=0;
		return tP;
	}
	
	/**
	 * Swaps buffers so m_activeBuff holds the new line, read from m_parse 0.
	 */
	static public int m_ExpandLine2 ( boolean tTrimEnd ) {
		c_ParseBuffer.m_endparse=c_ParseBuffer.expandLine(c_ParseBuffer.m_nextBuff,0,tTrimEnd);
		int[] sw=c_ParseBuffer.m_nextBuff;
		c_ParseBuffer.m_nextBuff=c_ParseBuffer.m_activeBuff;
		c_ParseBuffer.m_activeBuff=sw;
		c_ParseBuffer.m_parse=0;
		return 0;
	}
	
	/**
	 * Leaves m_at one past the first tC, or one past m_length if none.
	 */
	static public int m_SkipPast ( int tC ) {
		int pos=m_at;
		while(pos<m_length && m_source.charAt(pos)!=tC){
			m_at=m_at+1;
			pos=m_at;
		}
		m_at=m_at+1;
		return 0;
	}
	
	static public int m_NextCharOnSourceLine (  ) {
		int pos=m_at;
		if (pos>=m_length) {
			return -1;
		}
		int c=m_source.charAt(pos);
		if (c==10 || c==13) {
			return -1;
		}
		m_at=m_at+1;
		return c;
	}
	
	/**
	 * Finds tS in m_activeBuff from m_parse without moving it; with m_endparse 10 and a 2-char tS,
	 * starts up to 8 are tried.
	 */
	static public int m_FindUnparsed ( String tS ) {
		int first=tS.charAt(0);
		int i=0;
		int j=tS.length();
		int l=m_endparse-j;
		int k=m_parse;
		while(k<=l){
			if (m_activeBuff[k]==first) {
				i=1;
				while(i<j && m_activeBuff[k+i]==tS.charAt(i)){
					i=i+1;
				}
				if (i==j) {
					return k;
				}
			}
			k=k+1;
		}
		return -1;
	}
	
	/**
	 * Opens a region one past the previous terminator, e.g. end 5 gives base 6; pair each call
	 * with m_DiscardExpandedParameterLine in reverse order.
	 */
	static public int m_ExpandParameterLine ( boolean tTrimEnd ) {
		m_paramBaseStack.p_Push37(m_paramBase);
		m_paramBase=m_paramEnd+1;
		m_paramEnd=expandLine(m_paramBuff,m_paramBase,tTrimEnd);
		return 0;
	}
	
	static public int m_DiscardExpandedParameterLine (  ) {
		m_paramEnd=m_paramBase-1;
		m_paramBase=m_paramBaseStack.p_Pop();
		return 0;
	}
	
}
