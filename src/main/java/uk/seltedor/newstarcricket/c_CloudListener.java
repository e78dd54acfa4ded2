/*
 * Only the files-ready and files-fail callbacks act, and only for the catalogue named
 * CohortFiles_CloudInternal; other catalogues and every index or safe-mode callback are ignored.
 */
package uk.seltedor.newstarcricket;

/**
 * Tells c_Cloud how the download of its internal cohort catalogue ended.
 */
class c_CloudListener implements c_CatalogueListener{
	public final c_CloudListener m_CloudListener_new(){
		return this;
	}
	public final int p_CatalogueIndexReady(String t_catalogueName,String[] t_assets){
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_catalogueName){
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] t_assets){
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_catalogueName,String[] t_assets,boolean[] t_assetIsNewStatus){
		// The name must match exactly, since compareTo is case-sensitive.
		if(t_catalogueName.compareTo("CohortFiles_CloudInternal")==0){
			c_Cloud.m_CohortFileCatalogueReady();
		}
		return 0;
	}
	public final int p_CatalogueFilesFail(String t_catalogueName){
		if(t_catalogueName.compareTo("CohortFiles_CloudInternal")==0){
			c_Cloud.m_CohortFileCatalogueFail();
		}
		return 0;
	}
	public final int p_Priority(){
		return 0;
	}
}
