/*
 * Builds Spine attachments for the skeleton loaders. A region attachment gets a
 * c_SpineGImageRenderObject around the atlas image named by its path, and its region sizes come
 * from that image.
 */
package uk.seltedor.newstarcricket;

/**
 * Makes Spine attachments drawn with atlas images: a region attachment's path is the image's
 * reference name in the atlases.
 */
class c_SpineGImageAttachmentLoader implements c_SpineAttachmentLoader{
	public final c_SpineGImageAttachmentLoader m_SpineGImageAttachmentLoader_new(){
		return this;
	}
	public final c_SpineRegionAttachment p_NewRegionAttachment(String t_name,String t_path){
		c_SpineRegionAttachment t_att=new c_SpineRegionAttachment().m_SpineRegionAttachment_new(t_name);
		c_SpineGImageRenderObject t_ro=new c_SpineGImageRenderObject().m_SpineGImageRenderObject_new(c_AtlasManager.m_GetAtlasedImage(t_path));
		t_att.m_RenderObject=t_ro;
		// Original and current region sizes start equal, as the image's default width and height
		// truncated to int. c_Spinary's region matrix divides the attachment's width and height by
		// these original sizes.
		t_att.m_RegionOriginalWidth=(float)(t_ro.p_width());
		t_att.m_RegionOriginalHeight=(float)(t_ro.p_height());
		t_att.m_RegionWidth=t_att.m_RegionOriginalWidth;
		t_att.m_RegionHeight=t_att.m_RegionOriginalHeight;
		return t_att;
	}
	public final c_SpineBoundingBoxAttachment p_NewBoundingBoxAttachment(String t_name){
		return new c_SpineBoundingBoxAttachment().m_SpineBoundingBoxAttachment_new(t_name);
	}
}
