/*
 * Handles completion of one async atlas image load, using an index into c_AtlasManager's parallel
 * arrays. On success it fills the existing atlas object from the loaded image and sets status 3.
 * It then starts loading the first later atlas with status 1, sets that atlas to 2 and gives it a
 * new callback with its own index, so atlases load one after another in index order.
 */
package uk.seltedor.newstarcricket;

class c_AsyncAtlasReady implements c_IOnLoadImageComplete
{
	int m_index=0;
	public final c_AsyncAtlasReady m_AsyncAtlasReady_new( int i ){
		m_index=i;
		return this;
	}
	@Override
	public final void p_OnLoadImageComplete( c_Image image,String path,c_IAsyncEventSource source ){
		// If the slot has status 4 when the load finishes, the loaded image is dropped and the
		// slot goes back to 1, and no further load is chained from here.
		if( c_AtlasManager.m_atlasStatus[m_index]==4 ){
			c_AtlasManager.m_atlasStatus[m_index]=1;
		}else{
			c_Image atlas=c_AtlasManager.m_atlases[m_index];
			// The fields are copied into the existing atlas object instead of replacing it, so
			// references already held to that object see the loaded surface.
			atlas.m_surface=image.m_surface;atlas.m_width=image.m_width;atlas.m_height=image.m_height;atlas.m_flags=image.m_flags;
			c_AtlasManager.m_atlasStatus[m_index]=3;
			bb_std_lang.print( "Finished async load of " + c_AtlasManager.m_atlasPath[m_index] );
			// start loading the next queued atlas
			for( int i=m_index+1;i<bb_std_lang.length( c_AtlasManager.m_atlases );i=i+1 ){
				if( c_AtlasManager.m_atlases[i]!=null && c_AtlasManager.m_atlasStatus[i]==1 ){
					c_AtlasManager.m_atlasStatus[i]=2;
					bb_asyncloaders.g_LoadImageAsync( c_AtlasManager.m_atlasPath[i],1,c_Image.m_DefaultFlags,new c_AsyncAtlasReady().m_AsyncAtlasReady_new( i ) );
					// The break limits each callback to starting one load; slots before m_index
					// are never scanned here.
					break;
				}
			}
		}
	}
	public final c_AsyncAtlasReady m_AsyncAtlasReady_new2(){
		return this;
	}
}
