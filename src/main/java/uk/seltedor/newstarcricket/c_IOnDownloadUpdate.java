package uk.seltedor.newstarcricket;

/**
 * Told by a c_AsyncDownload when it has finished or failed.
 */
interface c_IOnDownloadUpdate{
	/**
	 * t_download is the download that has just finished or failed.
	 */
	public abstract void p_DownloadUpdate(c_AsyncDownload t_download);
}
