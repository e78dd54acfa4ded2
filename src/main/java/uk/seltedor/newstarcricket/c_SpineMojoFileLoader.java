package uk.seltedor.newstarcricket;

/**
 * The game's Spine file loader, passed with every skeleton name; skeleton files are found through
 * c_SpineSkeletonDataCache's folders and read as monkey://data files.
 */
class c_SpineMojoFileLoader implements c_SpineFileLoader{
	/**
	 * Holds no state; the constructor only returns the instance.
	 */
	public final c_SpineMojoFileLoader m_SpineMojoFileLoader_new(){
		return this;
	}
}
