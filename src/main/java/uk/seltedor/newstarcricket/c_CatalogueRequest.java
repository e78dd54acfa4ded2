package uk.seltedor.newstarcricket;

/**
 * One queued catalogue request: type 0 gets the index, 1 gets the files, of the catalogue at
 * m_catalogueIndex in the catalogue manager.
 */
class c_CatalogueRequest extends Object{
	int m_type=0;
	int m_catalogueIndex=0;
	/**
	 * Neither value is checked here, so the reader of the queue must handle a type other than 0 or
	 * 1.
	 */
	public final c_CatalogueRequest m_CatalogueRequest_new(int t_type,int t_catalogueIndex){
		this.m_type=t_type;
		this.m_catalogueIndex=t_catalogueIndex;
		return this;
	}
}
