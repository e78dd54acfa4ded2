/*
 * Parses the lines after a branch word, then stores the chain they built on the pending c_Branch.
 */
package uk.seltedor.newstarcricket;

// For chaining "if.." and "else.." branches
class c_ParseBranch implements c_BufferParsable {

	static c_Branch m_PendingBranch;
	
	public final c_ParseBranch m_ParseBranch_new() { 
		return this; 
	}
	
	public final int p_Parse (String tWord ) {
		// Saved first because m_NextLine clears m_PendingBranch.
		c_Branch pb=m_PendingBranch;
		c_ParseBuffer.m_NextLine();
		m_PendingBranch=null;
		c_ParseBuffer.m_Go();
		if (pb!=null) {
			c_Func.m_parsingFunction=false;
			// First pass sets the true chain and stays pending; the next sets the false chain.
			if (pb.m_trueChain==null) {
				pb.m_trueChain=pb.m_chain;
				m_PendingBranch=pb;
			}
			else {
				pb.m_falseChain=pb.m_chain;
				m_PendingBranch=null;
			}
			pb.m_chain=null;
		}
		c_ParseBuffer.m_earlyOut=false;
		return 0;
	}
}
