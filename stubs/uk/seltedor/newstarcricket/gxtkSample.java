package uk.seltedor.newstarcricket;

/**
 * Stand-in for a loaded sound (mojo's gxtkSample): it remembers its file and plays nothing.
 */
class gxtkSample{

	String path;

	gxtkSample( String path ){
		this.path=path;
	}

	void Discard(){
	}
}
