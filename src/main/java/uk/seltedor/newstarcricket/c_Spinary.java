package uk.seltedor.newstarcricket;

/**
 * Reads a skeleton from a spinary file, the game's binary Spine export, through a c_PeePok (ints
 * and floats little-endian and 4-byte aligned, strings as a length byte and UTF-8 bytes padded to
 * 4, float arrays as an int count then the floats). Layout:
 *   bones: int count, then per bone: string name, int parent index (-1 for the root, otherwise
 *     an earlier bone), floats length, x, y, rotation, scaleX, scaleY;
 *   slots, in draw order: int count, then per slot: string name, int bone index, floats r, g, b,
 *     a (0..1), int attachment type (-1 none, 0 region, 1 bounding box), then for a region:
 *     string name, string image (atlas reference), floats x, y, rotation, scaleX, scaleY, width,
 *     height; for a bounding box: string name, float array of x,y pairs;
 *   animations: int count, then per animation: string name, float duration (seconds), int
 *     timeline count, then per timeline an int type (0 rotate, 1 translate, 2 scale, 3 rotate
 *     simple, 4 translate simple, 5 scale simple) and the record that timeline's p_Imprt reads.
 * Every animation recomputes all bones and slots.
 */
class c_Spinary{
	static c_PeePok m_pp;
	static c_SpineSkeletonData m_data;
	public static c_SpineSkeletonData m_Load(String t_path){
		m_pp=new c_PeePok().m_PeePok_new(t_path);
		if(m_pp.m_db==null){
			bb_std_lang.error("Cannot load spine file "+t_path);
		}
		m_data=new c_SpineSkeletonData().m_SpineSkeletonData_new();
		int t_boneCount=m_pp.p_PeekInt();
		m_data.m_Bones=new c_SpineBoneData[t_boneCount];
		// Every animation receives this same array of 0..count-1 as its used bones, so they all
		// share one instance.
		int[] t_allBones=new int[t_boneCount];
		for(int t_i=0;t_i<t_boneCount;t_i=t_i+1){
			String t_name=m_pp.p_PeekString();
			int t_parent=m_pp.p_PeekInt();
			// m_Bones is read while it is still filling, so the parent must come earlier. A later
			// index yields a null parent, as for a root, and an index past the count throws.
			c_SpineBoneData t_bd=new c_SpineBoneData().m_SpineBoneData_new(t_name,t_parent>=0 ? m_data.m_Bones[t_parent] : null);
			t_bd.m_Length=m_pp.p_PeekFloat();
			t_bd.m_X=m_pp.p_PeekFloat();
			t_bd.m_Y=m_pp.p_PeekFloat();
			t_bd.m_Rotation=m_pp.p_PeekFloat();
			t_bd.m_ScaleX=m_pp.p_PeekFloat();
			t_bd.m_ScaleY=m_pp.p_PeekFloat();
			m_data.m_Bones[t_i]=t_bd;
			t_allBones[t_i]=t_i;
		}
		int t_slotCount=m_pp.p_PeekInt();
		m_data.m_Slots=new c_SpineSlotData[t_slotCount];
		int[] t_allSlots=new int[t_slotCount];
		for(int t_i2=0;t_i2<t_slotCount;t_i2=t_i2+1){
			String t_sname=m_pp.p_PeekString();
			// Only one Load may run at a time, because m_pp and m_data are shared statics.
			c_SpineSlotData t_sd=new c_SpineSlotData().m_SpineSlotData_new(t_sname,m_pp.p_PeekInt());
			t_sd.m_R=m_pp.p_PeekFloat();
			t_sd.m_G=m_pp.p_PeekFloat();
			t_sd.m_B=m_pp.p_PeekFloat();
			t_sd.m_A=m_pp.p_PeekFloat();
			int t_type=m_pp.p_PeekInt();
			// Any type other than 0 or 1, including -1, reads nothing more and leaves the slot
			// without an attachment.
			if(t_type==0){
				String t_aname=m_pp.p_PeekString();
				// The image string is read inside this call, after the name on the line above;
				// swapping the reads would swap the two strings.
				c_SpineRegionAttachment t_ra=c_SpineSkeletonJson.m_attachmentLoader.p_NewRegionAttachment(t_aname,m_pp.p_PeekString());
				t_ra.m_X=m_pp.p_PeekFloat();
				t_ra.m_Y=m_pp.p_PeekFloat();
				t_ra.m_Rotation=m_pp.p_PeekFloat();
				t_ra.m_ScaleX=m_pp.p_PeekFloat();
				t_ra.m_ScaleY=m_pp.p_PeekFloat();
				t_ra.m_Width=m_pp.p_PeekFloat();
				t_ra.m_Height=m_pp.p_PeekFloat();
				// UpdateOffset runs only after all seven fields are set. SetRegionMatrix divides
				// by the region's original width and height, so both must be nonzero by now.
				t_ra.p_UpdateOffset();
				m_SetRegionMatrix(t_ra);
				t_sd.m_Attachment=t_ra;
			}else if(t_type==1){
				c_SpineBoundingBoxAttachment t_bb=c_SpineSkeletonJson.m_attachmentLoader.p_NewBoundingBoxAttachment(m_pp.p_PeekString());
				t_bb.m_Vertices=m_pp.p_PeekFloatArray(0);
				t_sd.m_Attachment=t_bb;
			}
			m_data.m_Slots[t_i2]=t_sd;
			t_allSlots[t_i2]=t_i2;
		}
		int t_animCount=m_pp.p_PeekInt();
		m_data.m_Animations=new c_SpineAnimation[t_animCount];
		for(int t_i3=0;t_i3<t_animCount;t_i3=t_i3+1){
			String t_aname2=m_pp.p_PeekString();
			float t_duration=m_pp.p_PeekFloat();
			int t_tlCount=m_pp.p_PeekInt();
			c_SpineTimeline[] t_timelines=new c_SpineTimeline[t_tlCount];
			for(int t_t=0;t_t<t_tlCount;t_t=t_t+1){
				// The type int is read before the timeline's record, and Imprt must consume
				// exactly that record so the next type lines up.
				t_timelines[t_t]=m_NewTimeline(m_pp.p_PeekInt());
				t_timelines[t_t].p_Imprt();
			}
			c_SpineAnimation t_anim=new c_SpineAnimation().m_SpineAnimation_new(t_aname2,t_timelines,t_duration);
			t_anim.m_usedBones=t_allBones;
			t_anim.m_usedSlots=t_allSlots;
			m_data.m_Animations[t_i3]=t_anim;
		}
		c_SpineSkeletonData t_result=m_data;
		// Clearing the statics releases the reader and the data once the result is handed back.
		m_pp=null;
		m_data=null;
		return t_result;
	}
	public static c_SpineTimeline m_NewTimeline(int t_type){
		if(t_type==0){
			return new c_SpineRotateTimeline().m_SpineRotateTimeline_new();
		}
		if(t_type==1){
			return new c_SpineTranslateTimeline().m_SpineTranslateTimeline_new();
		}
		if(t_type==2){
			return new c_SpineScaleTimeline().m_SpineScaleTimeline_new();
		}
		if(t_type==3){
			return new c_SpineRotateTimeline_Simple().m_SpineRotateTimeline_Simple_new();
		}
		if(t_type==4){
			return new c_SpineTranslateTimeline_Simple().m_SpineTranslateTimeline_Simple_new();
		}
		if(t_type==5){
			return new c_SpineScaleTimeline_Simple().m_SpineScaleTimeline_Simple_new();
		}
		// Any type outside 0..5 ends up here.
		bb_std_lang.error("Unknown spine timeline type "+String.valueOf(t_type));
		return null;
	}
	/**
	 * The region's matrix places its image, centred, in its bone's space with y pointing down: moved
	 * to (x,-y), turned by the rotation and scaled so the image spans width by height.
	 */
	public static int m_SetRegionMatrix(c_SpineRegionAttachment t_ra){
		// Example: scale 1 and width 64 on a region 32 wide gives t_sx = 2.
		float t_sx=t_ra.m_ScaleX*t_ra.m_Width/t_ra.m_RegionOriginalWidth;
		float t_sy=t_ra.m_ScaleY*t_ra.m_Height/t_ra.m_RegionOriginalHeight;
		float t_cos=(float)Math.cos(t_ra.m_Rotation*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(t_ra.m_Rotation*bb_std_lang.D2R);
		t_ra.m_matrix.m_ix=t_cos*t_sx;
		// iy takes -sin and jx takes +sin because y points down. At rotation 90, cos is 0 and sin
		// is 1, so the x axis maps to (0, -sx).
		t_ra.m_matrix.m_iy=-t_sin*t_sx;
		t_ra.m_matrix.m_jx=t_sin*t_sy;
		t_ra.m_matrix.m_jy=t_cos*t_sy;
		t_ra.m_matrix.m_x=t_ra.m_X;
		// Y is negated for the same y-down flip; x is kept as it is.
		t_ra.m_matrix.m_y=-t_ra.m_Y;
		return 0;
	}
}
