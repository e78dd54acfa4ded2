/*
 * Callbacks a catalogue consumer implements to receive index and file loading results, plus a
 * priority value.
 */
package uk.seltedor.newstarcricket;

interface c_CatalogueListener {
	int p_CatalogueIndexReady(String t_catalogueName,String[] t_assets);
	int p_CatalogueIndexFail(String t_catalogueName);
	int p_CatalogueSafeModeFilesReady(String[] t_assets);
	int p_CatalogueFilesReady(String t_catalogueName,String[] t_assets,boolean[] t_assetIsNewStatus);
	int p_CatalogueFilesFail(String t_catalogueName);
	int p_Priority();
}
