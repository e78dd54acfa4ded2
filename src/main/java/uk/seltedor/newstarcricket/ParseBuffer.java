package uk.seltedor.newstarcricket;

class ParseBuffer {

	static Stack13 atStack;
	static boolean logUnparsedLines;
	static int length;
	static Stack13 lengthStack;
	static Stack14 sourceFileStack;
	static SourceFile sourceFile;
	static String source;
	static int at;
	static StringMap10 words;
	static StringMap9 emptyParams;
	static StringMap9 params;
	static int [] paramBuff;
	static int paramEnd;
	static int paramBase;
	static Stack13 paramBaseStack;
	static Stack13 lineCountStack;
	static Stack18 paramStack;
	static StringMap18 sourceFileCache;
	static int lineCount;
	static int lastLineCount;
	static boolean earlyOut;
	static int [] nextBuff;
	static int [] activeBuff;
	static int parse;
	static int endParse;
	static int matchLen;
	static StringMap9 consts;
	static int [] constVals;
	static int constUnp;
	
	static public String getStack (  ) {
		if (sourceFile==null) {
			return "<no source>\n";
		}
		String t=sourceFile.file+" ("+String.valueOf(lastLineCount)+")";
		// Index 0 is skipped because it holds the outer source; stored line counts are taken as
		// one past the reported line.
		int i=sourceFileStack.length2()-1;
		while(i>0){
			t=t+"\n"+sourceFileStack.get3(i).file+" ("+String.valueOf(lineCountStack.get3(i)-1)+")";
			i=i-1;
		}
		return t+"\n";
	}
	
	/**
	 * A tL of 0 parses to the end of the source; every push must be matched by one popSourceFile
	 * to restore all saved state.
	 */
	static public int pushSourceFile ( SourceFile tS, int tA, int tL, StringMap9 tPs, int tLc ) {
		earlyOut=false;
		sourceFileStack.push40(sourceFile);
		sourceFile=tS;
		source=tS.source;
		words=tS.lang;
		lengthStack.push37(length);
		ParseBuffer.logUnparsedLines=tS.lang.logUnparsedLines;
		if (tL==0) {
			length=source.length();
		}
		else {
			length=tL;
		}
		atStack.push37(at);
		at=tA;
		paramStack.push52(params);
		if (tPs!=null) {
			params=tPs;
		}
		else {
			params=emptyParams;
		}
		lineCountStack.push37(lineCount);
		lineCount=tLc;
		return 0;
	}
	
	static public int trim () {
		int pos=at;
		if (pos>=length) {
			return 0;
		}
		int c=source.charAt(pos);
		// Skips spaces and tabs only.
		while(c==32 || c==9){
			at=at+1;
			if (at>=length) {
				return 0;
			}
			c=source.charAt(at);
		}
		return 0;
	}
	
	static public int go () {
		ParseBuffer.trim();
		while(at<length && !earlyOut){
			// Leading characters set flags: '.' sets 2, '!' sets 8, and ':' sets 4, plus 2 when
			// neither of those was already set.
			Language.flags=1;
			if (source.charAt(at)==46) {
				Language.flags|=2;
				at=at+1;
			}
			if (source.charAt(at)==33) {
				Language.flags|=8;
				at=at+1;
			}
			if (source.charAt(at)==58) {
				if ((Language.flags&10)==0) {
					Language.flags|=2;
				}
				Language.flags|=4;
				at=at+1;
			}
			Node13 node=words.getNodeMatchingAt(source,at);
			if (node!=null) {
				at=at+node.key().length();
				// A matched word ending in '(' leaves the parenthesis for the handler to read.
				if (source.charAt(at-1)==40) {
					at=at-1;
				}
				try{
					if (Language.pauseParsing) {
						Language.pauseParsing=false;
					}
					node.value().parse(node.key());
				}catch(ThrowableObject t){
					Language.parseError("UIScript line caused exception ("+sourceFile.file+" line "+String.valueOf(lineCount)+")");
					if (bb_std_lang.as(SpineException.class, t)!=null) {
						Language.parseError(bb_std_lang.as(SpineException.class, t).message);
					}
					bb_std_lang.debugStop();
				}
				
			}
			else {
				// Lines with no known word are skipped whole.
				ParseBuffer.nextLine();
			}
			ParseBuffer.trim();
		}
		return 0;
	}
	
	static public int popSourceFile () {
		sourceFile=sourceFileStack.pop();
		if (sourceFile!=null) {
			source=sourceFile.source;
			words=sourceFile.lang;
		}
		else {
			source="";
			words=null;
		}
		at=atStack.pop();
		length=lengthStack.pop();
		lineCount=lineCountStack.pop();
		earlyOut=false;
		params=paramStack.pop();
		return 0;
	}
	
	static public int nextLine (  ) {
		// Any line change cancels a pending else branch.
		ParseBranch.pendingBranch=null;
		int pos=at;
		if (pos>=length) {
			return 0;
		}
		int c=source.charAt(pos);
		while(c!=10 && c!=13){
			at=at+1;
			if (at>=length) {
				return 0;
			}
			c=source.charAt(at);
		}
		// Runs of CR and LF are consumed together, but only LF advances the line count, so CRLF
		// counts once.
		while(c==10 || c==13){
			if (c==10) {
				lineCount=lineCount+1;
			}
			at=at+1;
			if (at>=length) {
				return 0;
			}
			c=source.charAt(at);
		}
		return 0;
	}
	
	static public int compareAt ( String tS ) {
		int len=tS.length();
		String src=source;
		int count=length-at;
		// Compares only as far as the source remains; a 0 result means the whole key matched at
		// the current position.
		if (count>len) {
			count=len;
		}
		int i=0;
		while(i<count){
			int diff=src.charAt(at+i)-tS.charAt(i);
			if (diff!=0) {
				return diff;
			}
			i=i+1;
		}
		// matchLen is set even on a partial result, so read it only after a 0 return.
		matchLen=len;
		return count-len;
	}
	
	static public int getParamMatchingAt ( StringMap9 tMap ) {
		Node14 node=tMap.root;
		while(node!=null){
			int cmp=compareAt(node.key);
			if (cmp==0) {
				return node.value();
			}
			else {
				if (cmp>0) {
					node=node.right;
				}
				else {
					node=node.left;
				}
			}
		}
		return -1;
	}
	
	static public int compareConst ( String tS, int tPos ) {
		int len=tS.length();
		int[] vals=constVals;
		int i=0;
		while(i<len){
			// constVals is zero-terminated, so a shorter stored value mismatches instead of
			// overrunning.
			int diff=vals[tPos+i]-tS.charAt(i);
			if (diff!=0) {
				return diff;
			}
			i=i+1;
		}
		matchLen=len;
		return 0;
	}
	
	static public int getConstMatchingConstVal ( int tCoref ) {
		Node14 node=consts.root;
		while(node!=null){
			int cmp=compareConst(node.key,tCoref);
			if (cmp==0) {
				return node.value();
			}
			else {
				if (cmp>0) {
					node=node.right;
				}
				else {
					node=node.left;
				}
			}
		}
		return -1;
	}
	
	/**
	 * A '?' inside a constant expands to a known constant recursively, so a constant that refers
	 * back to itself does not terminate.
	 */
	static public int substituteConst ( int[] tBuff, int tCoref, int tL ) {
		int c=constVals[tCoref];
		while(c!=0){
			boolean f=true;
			if (c==63) {
				int cr=ParseBuffer.getConstMatchingConstVal(tCoref);
				if (cr>=0) {
					tCoref+=matchLen;
					tL=substituteConst(tBuff,cr,tL);
					f=false;
				}
			}
			if (f) {
				tBuff[tL]=c;
				tL=tL+1;
				tCoref=tCoref+1;
			}
			c=constVals[tCoref];
		}
		return tL;
	}
	
	static public int expandLine ( int[] tBuff, int tPos, boolean tTrimEnd ) {
		int c=source.charAt(at);
		int tP=tPos;
		while(c!=0 && c!=10 && c!=13){
			boolean f=true;
			// A '?' is first looked up in the parameters, then in the constants; an unknown name
			// is copied through literally.
			if (c==63) {
				int r=ParseBuffer.getParamMatchingAt(params);
				if (r>=0) {
					at+=matchLen;
					f=false;
					c=paramBuff[r];
					while(c!=0){
						tBuff[tP]=c;
						tP=tP+1;
						r=r+1;
						c=paramBuff[r];
					}
				}
				else {
					r=ParseBuffer.getParamMatchingAt(consts);
					if (r>=0) {
						at=at+matchLen;
						tP=substituteConst(tBuff,r,tP);
						f=false;
					}
				}
			}
			if (f) {
				tBuff[tP]=c;
				tP=tP+1;
				at=at+1;
			}
			if (at>=length) {
				break;
			}
			c=source.charAt(at);
		}
		// Trailing blanks are trimmed only back to tPos, never into earlier buffer content.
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
		// The output is zero-terminated; the returned index points at that terminator.
		tBuff[tP]=0;
		return tP;
	}
	
	static public int expandLine2 ( boolean tTrimEnd ) {
		ParseBuffer.endParse=ParseBuffer.expandLine(ParseBuffer.nextBuff,0,tTrimEnd);
		// Double buffering: the new expansion becomes active while the old active buffer is reused
		// next time.
		int[] sw=ParseBuffer.nextBuff;
		ParseBuffer.nextBuff=ParseBuffer.activeBuff;
		ParseBuffer.activeBuff=sw;
		ParseBuffer.parse=0;
		return 0;
	}
	
	static public int skipPast ( int tC ) {
		int pos=at;
		while(pos<length && source.charAt(pos)!=tC){
			at=at+1;
			pos=at;
		}
		// Advances one past the target character, or one past the end when it is not found.
		at=at+1;
		return 0;
	}
	
	static public int nextCharOnSourceLine (  ) {
		int pos=at;
		if (pos>=length) {
			return -1;
		}
		int c=source.charAt(pos);
		if (c==10 || c==13) {
			return -1;
		}
		at=at+1;
		return c;
	}
	
	static public int findUnparsed ( String tS ) {
		int first=tS.charAt(0);
		int i=0;
		int j=tS.length();
		// Scans only between parse and endParse for a full match of tS; -1 means none.
		int l=endParse-j;
		int k=parse;
		while(k<=l){
			if (activeBuff[k]==first) {
				i=1;
				while(i<j && activeBuff[k+i]==tS.charAt(i)){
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
	
	static public int expandParameterLine ( boolean tTrimEnd ) {
		paramBaseStack.push37(paramBase);
		// Each nested parameter line goes after the previous terminator;
		// discardExpandedParameterLine must undo these in reverse order.
		paramBase=paramEnd+1;
		paramEnd=expandLine(paramBuff,paramBase,tTrimEnd);
		return 0;
	}
	
	static public int discardExpandedParameterLine (  ) {
		paramEnd=paramBase-1;
		paramBase=paramBaseStack.pop();
		return 0;
	}
	
}
