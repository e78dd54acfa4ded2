package uk.seltedor.newstarcricket;

// For chaining "if.." and "else.." branches
class ParseBranch implements BufferParsable {

	static Branch pendingBranch;
	
	public final ParseBranch init() { 
		return this; 
	}
	
	public final int parse (String tWord ) {
		// The pending branch is captured before nextLine clears it.
		Branch pb=pendingBranch;
		ParseBuffer.nextLine();
		pendingBranch=null;
		ParseBuffer.go();
		if (pb!=null) {
			Func.parsingFunction=false;
			// The first pass fills the true chain and leaves the branch pending for an else; the
			// second fills the false chain and ends it.
			if (pb.trueChain==null) {
				pb.trueChain=pb.chain;
				pendingBranch=pb;
			}
			else {
				pb.falseChain=pb.chain;
				pendingBranch=null;
			}
			pb.chain=null;
		}
		// Resets earlyOut so an early out inside the branch body does not stop the enclosing
		// parse.
		ParseBuffer.earlyOut=false;
		return 0;
	}
}
