/*
 * Plays a Spine skeletal animation as a gel and draws it. Init5 (or ImprintInstance, for a clone)
 * loads the skeleton data and sizes parallel per-slot buffers, all indexed by the slot's position
 * in the skeleton's slot array. Each Render copies the colour-stack top into the skeleton,
 * advances the animation through Update4/OnUpdate2, then draws through DoRender/OnRender.
 * Calculate fills the buffers with world vertices, triangles, hulls, region matrices and colours,
 * driven by three dirty flags: m_dirtyPose, m_dirty and m_dirtyBounding. The m_updating and
 * m_rendering flags keep an update and a render from running inside each other.
 */
package uk.seltedor.newstarcricket;

class c_GelSpine extends c_Gel implements c_AnimInterface{
	
	c_SpineSkeletonData m_data = null;
	c_SpineSkeleton m_skeleton = null;
	/**
	 * Per-slot 8-float boxes written by SpineGetPolyBounding in OnCalculateBounding; each inner
	 * array is allocated once at 8 floats in Init5 or ImprintInstance.
	 */
	float[][] m_slotWorldBounding = new float[0][];
	/**
	 * Per-slot world vertex buffers as x,y pairs; they only grow, so the matching length array,
	 * not the buffer length, says how many floats are valid.
	 */
	float[][] m_slotWorldVertices = new float[0][];
	int[] m_slotWorldVerticesLength = bb_std_lang.emptyIntArray;
	/**
	 * Per-slot triangle corners, 4 floats each (x, y, u, v), so 12 floats per triangle; OnRender
	 * and the debug mesh step through them 12 at a time.
	 */
	float[][] m_slotWorldTriangles = new float[0][];
	int[] m_slotWorldTrianglesLength = bb_std_lang.emptyIntArray;
	/**
	 * Per-slot copy of the leading hull points of the world vertices, with its valid length kept
	 * separately like the vertex buffers.
	 */
	float[][] m_slotWorldHull = new float[0][];
	int[] m_slotWorldHullLength = bb_std_lang.emptyIntArray;
	float[] m_slotWorldX = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldY = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldRotation = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldScaleX = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldScaleY = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldR = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldG = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldB = bb_std_lang.emptyFloatArray;
	float[] m_slotWorldAlpha = bb_std_lang.emptyFloatArray;
	/**
	 * Per-slot world matrix for region attachments, created lazily the first time OnCalculate
	 * meets a region in that slot.
	 */
	c_GMatrix[] m_slotMatrix = new c_GMatrix[0];
	c_SpineAnimation m_animation = null;
	boolean m_finished = true;
	boolean m_playing = false;
	boolean m_dirty = true;
	c_SpineAnimation m_mixAnimation = null;
	float m_mixAmount = 0;
	/**
	 * Events collected by Apply2 and Mix2 and dispatched then cleared by OnProcessEvents.
	 */
	c_List32 m_events = (new c_List32()).m_List_new();
	boolean m_looping = false;
	boolean m_dirtyPose = true;
	/**
	 * When above zero, OnUpdate2 counts completed passes against this instead of honouring
	 * m_looping.
	 */
	int m_loopLimit = 0;
	/**
	 * Saves the previous current spine across p_Draw so it can be restored afterwards.
	 */
	c_GelSpine m_spineStack = null;
	/**
	 * One-entry cache for p_GetSlot: the last name asked for, its slot and its index.
	 */
	String m_lastSlotLookupName = "";
	c_SpineSlot m_lastSlotLookup = null;
	int m_lastSlotLookupIndex = 0;
	c_SpineBone m_lastBoneLookup = null;
	String m_lastBoneLookupName = "";
	float m_speed = 1;
	float m_x = 0;
	float m_y = 0;
	float m_scaleX = 1;
	float m_scaleY = 1;
	float m_rotation = 0;
	float m_lastTime = 0;
	boolean m_mixLooping = false;
	boolean m_snapToPixels = false;
	boolean m_ignoreRootPosition = false;
	boolean m_updating = false;
	boolean m_rendering = false;
	boolean m_dirtyBounding = true;
	int m_loopCounter = 0;
	c_AnimInterface m_animIntStack = null;
	static c_GelSpine m_currentSpine;
	static c_GelSpine m__pool;
	boolean m_debugHideImages = false;
	boolean m_debugBounding = false;
	/**
	 * Overall box as four corners: (minX,minY), (maxX,minY), (maxX,maxY), (minX,maxY).
	 */
	float[] m_bounding = new float[8];
	boolean m_debugMesh = false;
	boolean m_debugHull = false;
	boolean m_debugBones = false;
	
	@Override public final c_Instantiatable p__Fact(){
		return (new c_GelSpine()).m_GelSpine_new();
	}
	
	@Override public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	
	@Override public final int p_ResetReferenceTime(){
		return 0;
	}
	
	public final c_GelSpine m_GelSpine_new(){
		super.m_Gel_new();
		return this;
	}
	
	public final void p_Calculate(boolean t_force){
		// A pending pose reset puts the skeleton back to its setup pose and forces the
		// recalculation below.
		if((!m_dirtyPose)){
		}else{
			m_dirtyPose=false;
			m_skeleton.p_SetToSetupPose();
			m_dirty=true;
		}
		if(((t_force) || ((m_dirty))) != false){
			p_OnCalculate();
		}
	}
	
	public final void p_CalculateBounding(boolean t_force){
		// Bounding is only recomputed when OnCalculate has marked it stale or the caller forces
		// it; the vertices are brought up to date first, because the boxes are built from them.
		if(((t_force) || ((m_dirtyBounding))) != false){
			p_Calculate(false);
			p_OnCalculateBounding();
		}
	}
	
	public final void p_DoRender(){
		// Skipped while an update or another render is in progress, so the buffers are never read
		// half written.
		if(((m_rendering) || ((m_updating))) != false){
			return;
		}
		m_rendering=true;
		p_OnRender();
		m_rendering=false;
	}
	
	@Override public final int p_Draw(){
		// Publishes this instance as the current spine and anim interface while the base draw
		// runs, then puts the previous ones back so nested draws see the right owner.
		m_spineStack=c_GelSpine.m_currentSpine;
		m_animIntStack=bb_animinterface.g_currentAnimInterface;
		c_GelSpine.m_currentSpine=this;
		bb_animinterface.g_currentAnimInterface=this;
		super.p_Draw();
		c_GelSpine.m_currentSpine=m_spineStack;
		bb_animinterface.g_currentAnimInterface=m_animIntStack;
		return 0;
	}
	
	public final c_SpineAnimation p_GetAnimation(String anim){
		// Looks the name up in the shared skeleton data; the result can be null, which
		// p_SetAnimation2 accepts.
		return m_data.p_FindAnimation(anim);
	}
	
	@Override public final String p_GetAnimation2(){
		if(m_animation==null){
			return "";
		}
		return m_animation.m_Name;
	}
	
	@Override public final float p_GetAnimationLengthFloat(){
		// Requires an animation to be set; there is no null check here, unlike p_GetAnimation2.
		return m_animation.m_Duration;
	}
	
	@Override public final float p_GetAnimationTimeFloat(){
		return m_skeleton.m_Time;
	}
	
	public final c_SpineSlot p_GetSlot(String slot){
		// A repeat request for the same name returns the cached result, including a cached null
		// for a name with no slot, so a repeated miss does not search again.
		if(slot.compareTo(m_lastSlotLookupName)==0){
			return m_lastSlotLookup;
		}
		m_lastSlotLookupName=slot;
		m_lastSlotLookupIndex=m_skeleton.p_FindSlotIndex(slot);
		if(m_lastSlotLookupIndex==-1){
			m_lastSlotLookup=null;
		}else{
			m_lastSlotLookup=m_skeleton.m_Slots[m_lastSlotLookupIndex];
		}
		return m_lastSlotLookup;
	}
	
	@Override public final float p_GetSpeed(){
		return m_speed;
	}
	
	@Override public final float p_GetWeight(){
		// Weight is fixed at 1, and p_SetWeight ignores its argument.
		return 1.0f;
	}
	
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The clone gets its own freshly sized buffers and its own skeleton in full setup pose,
		// but refers to the same skeleton data and animation objects as this instance.
		c_GelSpine t_clone=bb_std_lang.as(c_GelSpine.class, this.m_instance);
		int t_count=bb_std_lang.length(m_data.m_Slots);
		t_clone.m_slotWorldBounding=new float[t_count][];
		t_clone.m_slotWorldVertices=new float[t_count][];
		t_clone.m_slotWorldVerticesLength=new int[t_count];
		t_clone.m_slotWorldTriangles=new float[t_count][];
		t_clone.m_slotWorldTrianglesLength=new int[t_count];
		t_clone.m_slotWorldHull=new float[t_count][];
		t_clone.m_slotWorldHullLength=new int[t_count];
		t_clone.m_slotWorldX=new float[t_count];
		t_clone.m_slotWorldY=new float[t_count];
		t_clone.m_slotWorldRotation=new float[t_count];
		t_clone.m_slotMatrix=new c_GMatrix[t_count];
		t_clone.m_slotWorldScaleX=new float[t_count];
		t_clone.m_slotWorldScaleY=new float[t_count];
		t_clone.m_slotWorldR=new float[t_count];
		t_clone.m_slotWorldG=new float[t_count];
		t_clone.m_slotWorldB=new float[t_count];
		t_clone.m_slotWorldAlpha=new float[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_clone.m_slotWorldBounding[t_i]=new float[8];
		}
		t_clone.m_skeleton=((new c_SpineSkeleton()).m_SpineSkeleton_new(m_data));
		t_clone.m_skeleton.p_SetToSetupPoseFull();
		t_clone.m_data=m_data;
		t_clone.m_animation=m_animation;
		t_clone.m_mixAnimation=m_mixAnimation;
		t_clone.m_mixAmount=m_mixAmount;
		t_clone.m_mixLooping=m_mixLooping;
		t_clone.m_speed=m_speed;
		t_clone.m_playing=m_playing;
		t_clone.m_looping=m_looping;
		t_clone.m_finished=m_finished;
		t_clone.m_snapToPixels=m_snapToPixels;
		t_clone.m_ignoreRootPosition=m_ignoreRootPosition;
		// The re-entry guards start cleared so the clone can update and render straight away.
		t_clone.m_updating=false;
		t_clone.m_rendering=false;
		t_clone.m_dirty=m_dirty;
		t_clone.m_dirtyBounding=m_dirtyBounding;
		t_clone.m_dirtyPose=m_dirtyPose;
		t_clone.m_loopCounter=m_loopCounter;
		t_clone.m_loopLimit=m_loopLimit;
		return 0;
	}
	
	public final int p_Init5(String name,c_SpineFileLoader loader){
		// Skeleton data comes through the cache by name; each instance then builds its own
		// skeleton on it, so pose and time are per instance.
		m_data=c_SpineSkeletonDataCache.m_Get(name,loader);
		m_skeleton=(new c_SpineSkeleton().m_SpineSkeleton_new(m_data));
		m_skeleton.p_SetToSetupPoseFull();
		// Every per-slot buffer below is sized to this slot count, which is what keeps slot
		// indices valid across all the parallel arrays.
		int t_count=bb_std_lang.length(m_data.m_Slots);
		m_slotWorldBounding=new float[t_count][];
		m_slotWorldVertices=new float[t_count][];
		m_slotWorldVerticesLength=new int[t_count];
		m_slotWorldTriangles=new float[t_count][];
		m_slotWorldTrianglesLength=new int[t_count];
		m_slotWorldHull=new float[t_count][];
		m_slotWorldHullLength=new int[t_count];
		m_slotWorldX=new float[t_count];
		m_slotWorldY=new float[t_count];
		m_slotWorldRotation=new float[t_count];
		m_slotWorldScaleX=new float[t_count];
		m_slotWorldScaleY=new float[t_count];
		m_slotWorldR=new float[t_count];
		m_slotWorldG=new float[t_count];
		m_slotWorldB=new float[t_count];
		m_slotWorldAlpha=new float[t_count];
		m_slotMatrix=new c_GMatrix[t_count];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m_slotWorldBounding[t_i]=new float[8];
		}
		return 0;
	}
	
	@Override public final boolean p_IsAnimationRunning(){
		// Running means playing and not yet finished; p_StopAnimation clears only m_playing, and
		// that is enough to make this false.
		return ((!m_finished) && ((m_playing))) != false;
	}
	
	public final void p_OnCalculate(){
		m_dirty=false;
		// Everything below needs a root bone; without one nothing is recalculated and the bounding
		// is not marked stale.
		c_SpineBone t_br=m_skeleton.p_RootBone();
		if(t_br!=null){
			// apply this gel's transform to the root bone temporarily, restored below
			float t_ox=t_br.m_X;
			float t_oy=t_br.m_Y;
			float t_osx=t_br.m_ScaleX;
			float t_osy=t_br.m_ScaleY;
			float t_or=t_br.m_Rotation;
			// With the flag set, the gel position replaces the root's own offset instead of adding
			// to it: m_x=100 with root X=5 gives 100 rather than 105. Scale multiplies and
			// rotation adds in both cases.
			if(m_ignoreRootPosition){
				t_br.m_X=m_x;
				t_br.m_Y=m_y;
			}else{
				t_br.m_X=m_x+t_ox;
				t_br.m_Y=m_y+t_oy;
			}
			t_br.m_ScaleX=m_scaleX*t_osx;
			t_br.m_ScaleY=m_scaleY*t_osy;
			t_br.m_Rotation=m_rotation+t_or;
			if(m_animation!=null){
				// Only the bones and slots the current animation uses are updated, so slots
				// outside m_usedSlots keep whatever their buffers held before.
				m_skeleton.p_UpdateWorldTransform2(m_animation.m_usedBones);
				int[] t_usedSlots=m_animation.m_usedSlots;
				int t_count=bb_std_lang.length(t_usedSlots);
				for(int t_i=0;t_i<t_count;t_i=t_i+1){
					int t_slotIndex=t_usedSlots[t_i];
					c_SpineSlot t_slot=m_skeleton.m_Slots[t_slotIndex];
					c_SpineAttachment t_att=t_slot.p_Attachment();
					if(t_att==null){
					}else{
						int t_type=t_att.m_Type;
						// Type 1 gets world vertices and a hull covering all of them, but no
						// triangles or colour.
						if(t_type==1){
							c_SpineBoundingBoxAttachment t_bbAtt=bb_std_lang.as(c_SpineBoundingBoxAttachment.class, t_att);
							int t_vc=bb_std_lang.length(t_bbAtt.m_Vertices);
							m_slotWorldVerticesLength[t_slotIndex]=t_vc;
							if(t_vc>bb_std_lang.length(m_slotWorldVertices[t_slotIndex])){
								m_slotWorldVertices[t_slotIndex]=new float[t_vc];
							}
							t_bbAtt.p_ComputeWorldVertices(t_slot.m_Bone,m_slotWorldVertices[t_slotIndex]);
							p_OnCalculateWorldHull(t_slotIndex,t_vc);
						}else{
							if(t_type==0){
								c_SpineRegionAttachment t_ra=((c_SpineRegionAttachment)t_att);
								c_SpineBone t_b=t_slot.m_Bone;
								c_GMatrix t_mat=m_slotMatrix[t_slotIndex];
								if(t_mat==null){
									t_mat=(new c_GMatrix()).m_GMatrix_new();
									m_slotMatrix[t_slotIndex]=t_mat;
								}
								// The region's own matrix is copied first and then combined with
								// its bone, so the slot matrix is rebuilt from scratch each time.
								t_mat.p_Clone2(t_ra.m_matrix);
								t_mat.p_InvConcat2(t_b);
								p_OnCalculateWorldColor(t_slot,t_slotIndex);
							}else{
								if(t_type==2){
									c_SpineMeshAttachment t_mAtt=bb_std_lang.as(c_SpineMeshAttachment.class, t_att);
									int t_vc=bb_std_lang.length(t_mAtt.m_Vertices);
									m_slotWorldVerticesLength[t_slotIndex]=t_vc;
									// A mesh with no vertices gets a triangle length of zero, so
									// OnRender and the debug mesh draw nothing for it.
									if(t_vc==0){
										m_slotWorldTrianglesLength[t_slotIndex]=0;
									}else{
										if(t_vc>bb_std_lang.length(m_slotWorldVertices[t_slotIndex])){
											m_slotWorldVertices[t_slotIndex]=new float[t_vc];
										}
										t_mAtt.p_ComputeWorldVertices2(t_slot,m_slotWorldVertices[t_slotIndex]);
										int t_c2=bb_std_lang.length(t_mAtt.m_Triangles);
										// Three indices make one triangle of 3 corners × 4 floats:
										// 6 indices → 6/3 = 2 triangles → 2×4×3 = 24 floats.
										t_c2=t_c2/3*4*3;
										m_slotWorldTrianglesLength[t_slotIndex]=t_c2;
										if(t_c2>bb_std_lang.length(m_slotWorldTriangles[t_slotIndex])){
											m_slotWorldTriangles[t_slotIndex]=new float[t_c2];
										}
										p_OnCalculateWorldTriangles(m_slotWorldTriangles[t_slotIndex],m_slotWorldVertices[t_slotIndex],t_mAtt.m_Triangles,t_mAtt.m_RegionUVs,t_mAtt.m_RenderObject);
										p_OnCalculateWorldColor(t_slot,t_slotIndex);
										p_OnCalculateWorldHull(t_slotIndex,t_mAtt.m_HullLength);
									}
								}else{
									if(t_type==3){
										c_SpineSkinnedMeshAttachment t_mAtt2=bb_std_lang.as(c_SpineSkinnedMeshAttachment.class, t_att);
										int t_bc=bb_std_lang.length(t_mAtt2.m_Bones);
										int t_b2=0;
										int t_vc2=0;
										// each vertex entry is a bone count followed by that many bone indices
										while(t_b2<t_bc){
											int t_nn=t_mAtt2.m_Bones[t_b2];
											// Skips the count plus its indices; each entry yields
											// one vertex of 2 floats. For bones [1,0,2,0,1],
											// entries start at 0 and 2, giving 2 vertices and 4
											// floats.
											t_b2=t_b2+t_nn+1;
											t_vc2+=2;
										}
										m_slotWorldVerticesLength[t_slotIndex]=t_vc2;
										if(t_vc2==0){
											m_slotWorldTrianglesLength[t_slotIndex]=0;
										}else{
											if(t_vc2>bb_std_lang.length(m_slotWorldVertices[t_slotIndex])){
												m_slotWorldVertices[t_slotIndex]=new float[t_vc2];
											}
											t_mAtt2.p_ComputeWorldVertices2(t_slot,m_slotWorldVertices[t_slotIndex]);
											int t_c22=bb_std_lang.length(t_mAtt2.m_Triangles);
											t_c22=t_c22/3*4*3;
											m_slotWorldTrianglesLength[t_slotIndex]=t_c22;
											if(t_c22>bb_std_lang.length(m_slotWorldTriangles[t_slotIndex])){
												m_slotWorldTriangles[t_slotIndex]=new float[t_c22];
											}
											p_OnCalculateWorldTriangles(m_slotWorldTriangles[t_slotIndex],m_slotWorldVertices[t_slotIndex],t_mAtt2.m_Triangles,t_mAtt2.m_RegionUVs,t_mAtt2.m_RenderObject);
											p_OnCalculateWorldColor(t_slot,t_slotIndex);
											p_OnCalculateWorldHull(t_slotIndex,t_mAtt2.m_HullLength);
										}
									}
								}
							}
						}
					}
				}
			}
			// The root bone's local values are put back so the next animation apply starts from
			// the bone's own data, not from the gel transform.
			t_br.m_X=t_ox;
			t_br.m_Y=t_oy;
			t_br.m_ScaleX=t_osx;
			t_br.m_ScaleY=t_osy;
			t_br.m_Rotation=t_or;
			// New vertices make the boxes stale; p_CalculateBounding rebuilds them on its next
			// call.
			m_dirtyBounding=true;
		}
	}
	
	public final void p_OnCalculateBounding(){
		m_dirtyBounding=false;
		// The sentinels survive when no slot qualifies, leaving the minimum above the maximum.
		float t_minX=1.0E9f;
		float t_minY=1.0E9f;
		float t_maxX=-1.0E9f;
		float t_maxY=-1.0E9f;
		int t_count=bb_std_lang.length(m_skeleton.m_Slots);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			if(m_skeleton.m_Slots[t_i].p_Attachment()==null){
			}else{
				int t_cc=m_slotWorldVerticesLength[t_i];
				// Fewer than 6 floats is under three points, too few for a polygon box, so the
				// slot is skipped.
				if(t_cc<3*2){
				}else{
					float[] t_bb=m_slotWorldBounding[t_i];
					bb_spineglue.g_SpineGetPolyBounding(m_slotWorldVertices[t_i],t_bb,t_cc);
					// Only the points at indices 0–1 and 4–5 of each slot box are read; in the
					// corner layout written below these are the minimum and maximum corners.
					if(t_bb[0]<t_minX){
						t_minX=t_bb[0];
					}
					if(t_bb[0]>t_maxX){
						t_maxX=t_bb[0];
					}
					if(t_bb[1]<t_minY){
						t_minY=t_bb[1];
					}
					if(t_bb[1]>t_maxY){
						t_maxY=t_bb[1];
					}
					if(t_bb[4]<t_minX){
						t_minX=t_bb[4];
					}
					if(t_bb[4]>t_maxX){
						t_maxX=t_bb[4];
					}
					if(t_bb[5]<t_minY){
						t_minY=t_bb[5];
					}
					if(t_bb[5]>t_maxY){
						t_maxY=t_bb[5];
					}
				}
			}
		}
		m_bounding[0]=t_minX;
		m_bounding[1]=t_minY;
		m_bounding[2]=t_maxX;
		m_bounding[3]=t_minY;
		m_bounding[4]=t_maxX;
		m_bounding[5]=t_maxY;
		m_bounding[6]=t_minX;
		m_bounding[7]=t_maxY;
	}
	
	public final void p_OnCalculateWorldColor(c_SpineSlot t_slot,int t_index){
		c_GColour t_c=t_slot.m_mixCol;
		// With a mix colour, each channel blends the mix colour toward the slot colour times the
		// mix colour by the channel's mix factor, then takes the skeleton channel into account;
		// alpha gets no 1/255 factor.
		if(t_c!=null){
			// colour channels are scaled from 0..255 to 0..1
			m_slotWorldR[t_index]=m_skeleton.m_R*(bb_functions.g_Lerp(t_c.m_r,t_slot.m_R*t_c.m_r,t_c.m_rMix))*0.003921569f;
			m_slotWorldG[t_index]=m_skeleton.m_G*(bb_functions.g_Lerp(t_c.m_g,t_slot.m_G*t_c.m_g,t_c.m_gMix))*0.003921569f;
			m_slotWorldB[t_index]=m_skeleton.m_B*(bb_functions.g_Lerp(t_c.m_b,t_slot.m_B*t_c.m_b,t_c.m_bMix))*0.003921569f;
			m_slotWorldAlpha[t_index]=m_skeleton.m_A*(bb_functions.g_Lerp(t_c.m_a,t_slot.m_A*t_c.m_a,t_c.m_aMix));
		}else{
			// Without a mix colour the channels are plain products with no scaling: skeleton R 255
			// from the colour stack and slot R 1 give 255.
			m_slotWorldR[t_index]=m_skeleton.m_R*t_slot.m_R;
			m_slotWorldG[t_index]=m_skeleton.m_G*t_slot.m_G;
			m_slotWorldB[t_index]=m_skeleton.m_B*t_slot.m_B;
			m_slotWorldAlpha[t_index]=m_skeleton.m_A*t_slot.m_A;
		}
	}
	
	public final void p_OnCalculateWorldHull(int t_index,int t_count){
		// The buffer only grows, so it is reused across frames; the length stored here marks how
		// much of it is valid.
		m_slotWorldHullLength[t_index]=t_count;
		if(t_count>bb_std_lang.length(m_slotWorldHull[t_index])){
			m_slotWorldHull[t_index]=new float[t_count];
		}
		float[] t_res=m_slotWorldHull[t_index];
		float[] t_src=m_slotWorldVertices[t_index];
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_res[t_i]=t_src[t_i];
		}
	}
	
	// writes x, y, u, v for every triangle corner
	public final void p_OnCalculateWorldTriangles(float[] t_res,float[] t_allv,int[] t_alli,float[] t_alluv,c_SpineRenderObject t_rob){
		// Index n selects floats 2n and 2n+1 in both vertices and UVs, and the UVs are multiplied
		// by the render object's width and height. Index 3 reads x,y from floats 6,7, and u =
		// width × alluv[6].
		int t_count=bb_std_lang.length(t_alli);
		int t_c2=0;
		for(int t_i=0;t_i<t_count;t_i=t_i+3){
			for(int t_iv=0;t_iv<3;t_iv=t_iv+1){
				int t_index=t_alli[t_i+t_iv]*2;
				t_res[t_c2]=t_allv[t_index];
				t_res[t_c2+1]=t_allv[t_index+1];
				t_res[t_c2+2]=((float)(t_rob.p_width()))/1.0f*t_alluv[t_index];
				t_res[t_c2+3]=((float)(t_rob.p_height()))/1.0f*t_alluv[t_index+1];
				t_c2+=4;
			}
		}
	}
	
	public final void p_OnProcessEvents(){
		if(m_events.p_IsEmpty()){
		}else{
			for(c_Node72 t_en=m_events.p_FirstNode();t_en!=null;t_en=t_en.p_NextNode()){
				c_SpineEvent t_e=t_en.p_Value();
				// Each event is broadcast under the id the event map gives its name, with its
				// integer value; the list is then cleared so every event fires only once.
				p_BroadcastEvent(c_Doodad.m_eventMap.p_Get(t_e.m_Data.m_Name),t_e.m_IntValue);
			}
			m_events.p_Clear();
		}
	}
	
	/**
	 * Scratch buffer shared by all instances; OnRender copies one triangle (12 floats) into it
	 * before each Draw3.
	 */
	static float[] m_verts;
	/**
	 * The draw order holds slot objects, but the buffers are indexed by position in m_Slots, so
	 * each drawn slot is mapped back by a linear search; the result is -1 when the slot is not
	 * there.
	 */
	private int p_SlotIndexOf(c_SpineSlot t_slot){
		int t_n=bb_std_lang.length(m_skeleton.m_Slots);
		for(int t_k=0;t_k<t_n;t_k=t_k+1){
			if(m_skeleton.m_Slots[t_k]==t_slot){
				return t_k;
			}
		}
		return -1;
	}
	public final void p_OnRender(){
		// Buffers are brought up to date first, so a render straight after an animation change
		// draws the new pose.
		p_Calculate(false);
		if(m_debugHideImages==false){
			int t_count=bb_std_lang.length(m_skeleton.m_DrawOrder);
			for(int t_d=0;t_d<t_count;t_d=t_d+1){
				int t_i=p_SlotIndexOf(m_skeleton.m_DrawOrder[t_d]);
				c_SpineAttachment t_att=m_skeleton.m_DrawOrder[t_d].p_Attachment();
				if(t_att==null){
				}else{
					int t_type=t_att.m_Type;
					if(t_type==2){
						c_SpineMeshAttachment t_matt=bb_std_lang.as(c_SpineMeshAttachment.class, t_att);
						c_SpineRenderObject t_ro=t_matt.m_RenderObject;
						t_ro.p_SetColourAndAlpha(m_slotWorldR[t_i],m_slotWorldG[t_i],m_slotWorldB[t_i],m_slotWorldAlpha[t_i]);
						int t_tc=m_slotWorldTrianglesLength[t_i];
						// The int cast truncates toward zero, so 3.7 becomes 3 and -2.7 becomes
						// -2; only the corner positions at offsets 0, 4 and 8 are changed.
						if(m_snapToPixels){
							for(int t_b=0;t_b<t_tc;t_b=t_b+6*2){
								for(int t_v=0;t_v<6*2;t_v=t_v+1){
									m_verts[t_v]=m_slotWorldTriangles[t_i][t_b+t_v];
								}
								// round positions only, uvs stay as they are
								m_verts[0]=(float)((int)m_verts[0]);
								m_verts[1]=(float)((int)m_verts[1]);
								m_verts[4]=(float)((int)m_verts[4]);
								m_verts[5]=(float)((int)m_verts[5]);
								m_verts[8]=(float)((int)m_verts[8]);
								m_verts[9]=(float)((int)m_verts[9]);
								t_ro.p_Draw3(m_verts);
							}
						}else{
							for(int t_b2=0;t_b2<t_tc;t_b2=t_b2+6*2){
								for(int t_v2=0;t_v2<6*2;t_v2=t_v2+1){
									m_verts[t_v2]=m_slotWorldTriangles[t_i][t_b2+t_v2];
								}
								t_ro.p_Draw3(m_verts);
							}
						}
					}else{
						if(t_type==0){
							c_SpineRegionAttachment t_rat=((c_SpineRegionAttachment)t_att);
							c_SpineRenderObject t_regionRo=t_rat.m_RenderObject;
							t_regionRo.p_SetColourAndAlpha(m_slotWorldR[t_i],m_slotWorldG[t_i],m_slotWorldB[t_i],m_slotWorldAlpha[t_i]);
							// Regions are drawn with the slot matrix built in OnCalculate rather
							// than with triangles.
							t_regionRo.p_Draw4(m_slotMatrix[t_i]);
						}else{
							if(t_type==3){
								c_SpineSkinnedMeshAttachment t_smatt=bb_std_lang.as(c_SpineSkinnedMeshAttachment.class, t_att);
								c_SpineRenderObject t_smro=t_smatt.m_RenderObject;
								t_smro.p_SetColourAndAlpha(m_slotWorldR[t_i],m_slotWorldG[t_i],m_slotWorldB[t_i],m_slotWorldAlpha[t_i]);
								int t_stc=m_slotWorldTrianglesLength[t_i];
								if(m_snapToPixels){
									for(int t_sb=0;t_sb<t_stc;t_sb=t_sb+6*2){
										for(int t_sv=0;t_sv<6*2;t_sv=t_sv+1){
											m_verts[t_sv]=m_slotWorldTriangles[t_i][t_sb+t_sv];
										}
										m_verts[0]=(float)((int)m_verts[0]);
										m_verts[1]=(float)((int)m_verts[1]);
										m_verts[4]=(float)((int)m_verts[4]);
										m_verts[5]=(float)((int)m_verts[5]);
										m_verts[8]=(float)((int)m_verts[8]);
										m_verts[9]=(float)((int)m_verts[9]);
										t_smro.p_Draw3(m_verts);
									}
								}else{
									for(int t_sb2=0;t_sb2<t_stc;t_sb2=t_sb2+6*2){
										for(int t_sv2=0;t_sv2<6*2;t_sv2=t_sv2+1){
											m_verts[t_sv2]=m_slotWorldTriangles[t_i][t_sb2+t_sv2];
										}
										t_smro.p_Draw3(m_verts);
									}
								}
							}
						}
					}
				}
			}
		}
		int t_cnt=bb_std_lang.length(m_skeleton.m_Slots);
		// The overall box is recomputed only when it will be drawn and there are slots to measure.
		if(t_cnt!=0){
			if(m_debugBounding){
				p_CalculateBounding(false);
			}
		}
		for(int t_i2=0;t_i2<t_cnt;t_i2=t_i2+1){
			c_SpineAttachment t_att2=m_skeleton.m_Slots[t_i2].p_Attachment();
			if(t_att2==null){
			}else{
				int t_type=t_att2.m_Type;
				// The test is true for the four attachment types 0 to 3 handled in this class.
				if(((t_type==1) || ((t_type==2) || ((t_type==3) || ((t_type==0) != false != false != false != false) != false) != false) != false) != false){
					if(m_debugMesh){
						int t_tl=m_slotWorldTrianglesLength[t_i2];
						if(t_tl>0){
							bb_graphics.g_SetColor(0.0f,229.0f,255.0f,0);
							if(m_snapToPixels){
								// Each triangle is outlined edge by edge between its corners at
								// offsets 0, 4 and 8 within each 12-float block.
								for(int t_j=0;t_j<t_tl;t_j=t_j+6*2){
									bb_graphics.g_DrawLine((float)((int)m_slotWorldTriangles[t_i2][t_j]),(float)((int)m_slotWorldTriangles[t_i2][t_j+1]),(float)((int)m_slotWorldTriangles[t_i2][t_j+4]),(float)((int)m_slotWorldTriangles[t_i2][t_j+5]));
									bb_graphics.g_DrawLine((float)((int)m_slotWorldTriangles[t_i2][t_j+4]),(float)((int)m_slotWorldTriangles[t_i2][t_j+5]),(float)((int)m_slotWorldTriangles[t_i2][t_j+8]),(float)((int)m_slotWorldTriangles[t_i2][t_j+9]));
									bb_graphics.g_DrawLine((float)((int)m_slotWorldTriangles[t_i2][t_j+8]),(float)((int)m_slotWorldTriangles[t_i2][t_j+9]),(float)((int)m_slotWorldTriangles[t_i2][t_j]),(float)((int)m_slotWorldTriangles[t_i2][t_j+1]));
								}
							}else{
								for(int t_j2=0;t_j2<t_tl;t_j2=t_j2+6*2){
									bb_graphics.g_DrawLine(m_slotWorldTriangles[t_i2][t_j2],m_slotWorldTriangles[t_i2][t_j2+1],m_slotWorldTriangles[t_i2][t_j2+4],m_slotWorldTriangles[t_i2][t_j2+5]);
									bb_graphics.g_DrawLine(m_slotWorldTriangles[t_i2][t_j2+4],m_slotWorldTriangles[t_i2][t_j2+5],m_slotWorldTriangles[t_i2][t_j2+8],m_slotWorldTriangles[t_i2][t_j2+9]);
									bb_graphics.g_DrawLine(m_slotWorldTriangles[t_i2][t_j2+8],m_slotWorldTriangles[t_i2][t_j2+9],m_slotWorldTriangles[t_i2][t_j2],m_slotWorldTriangles[t_i2][t_j2+1]);
								}
							}
						}
					}
					if(m_debugHull){
						if(m_slotWorldHullLength[t_i2]>0){
							bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
							bb_spineglue.g_SpineDrawLinePoly(m_slotWorldHull[t_i2],m_slotWorldHullLength[t_i2],m_snapToPixels);
						}
					}
					if(m_debugBounding){
						bb_graphics.g_SetColor(128.0f,0.0f,255.0f,0);
						// Slot boxes go in with a length of -1, while hulls go in with their
						// stored length.
						bb_spineglue.g_SpineDrawLinePoly(m_slotWorldBounding[t_i2],-1,m_snapToPixels);
					}
				}
			}
		}
		if(m_debugBones){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
			int t_cnt2=bb_std_lang.length(m_skeleton.m_Bones);
			for(int t_i3=0;t_i3<t_cnt2;t_i3=t_i3+1){
				c_SpineBone t_b3=m_skeleton.m_Bones[t_i3];
				// Each bone is a line from its world position along its matrix's first column,
				// scaled by the bone length.
				bb_graphics.g_DrawLine(t_b3.m_WorldX,t_b3.m_WorldY,t_b3.m_WorldX+t_b3.m_Data.m_Length*t_b3.m_M00,t_b3.m_WorldY+t_b3.m_Data.m_Length*t_b3.m_M10);
			}
			for(int t_i4=0;t_i4<t_cnt2;t_i4=t_i4+1){
				int t_sz=4;
				c_SpineBone t_b4=m_skeleton.m_Bones[t_i4];
				if(t_i4==0){
					// root bone gets a larger box with a cross
					bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
					t_sz=8;
					bb_graphics.g_DrawLine(t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY-(float)(t_sz),t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY-(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY-(float)(t_sz),t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY+(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY+(float)(t_sz),t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY+(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY+(float)(t_sz),t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY-(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX,t_b4.m_WorldY-(float)(t_sz)+2.0f,t_b4.m_WorldX,t_b4.m_WorldY+(float)(t_sz)+2.0f);
					bb_graphics.g_DrawLine(t_b4.m_WorldX-(float)(t_sz)+2.0f,t_b4.m_WorldY,t_b4.m_WorldX+(float)(t_sz)+2.0f,t_b4.m_WorldY);
				}else{
					bb_graphics.g_SetColor(0.0f,0.0f,255.0f,0);
					bb_graphics.g_DrawLine(t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY-(float)(t_sz),t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY-(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY-(float)(t_sz),t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY+(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX+(float)(t_sz),t_b4.m_WorldY+(float)(t_sz),t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY+(float)(t_sz));
					bb_graphics.g_DrawLine(t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY+(float)(t_sz),t_b4.m_WorldX-(float)(t_sz),t_b4.m_WorldY-(float)(t_sz));
				}
			}
		}
		if(m_debugBounding){
			bb_graphics.g_SetColor(128.0f,0.0f,255.0f,0);
			bb_spineglue.g_SpineDrawLinePoly(m_bounding,-1,m_snapToPixels);
		}
	}
	
	public final void p_OnUpdate2(float t_delta){
		if(m_animation==null){
			return;
		}
		if(!m_playing){
			return;
		}
		// Time is advanced first and the animation is then applied over the span from the previous
		// time to the new one, so events inside that span are collected.
		m_lastTime=m_skeleton.m_Time;
		if(t_delta!=0.0f){
			m_skeleton.p_Update4(m_speed*t_delta);
		}
		// Only the bones this animation uses are reset before applying, so keys that are absent
		// fall back to the setup pose.
		m_skeleton.p_SetBonesToSetupPose2(m_animation.m_usedBones);
		m_animation.p_Apply2(m_skeleton,m_lastTime,m_skeleton.m_Time,m_events,m_looping);
		if(m_mixAnimation!=null){
			m_mixAnimation.p_Mix2(m_skeleton,m_lastTime,m_skeleton.m_Time,m_looping,m_events,m_mixAmount);
		}
		m_dirty=true;
		p_OnProcessEvents();
		// With m_loopLimit 3, the counter reaches 1 and 2 and restarts at time 0 each time, then
		// reaches 3 and stops, giving three passes. Without a limit, looping leaves the time as it
		// is and stops nothing.
		if(m_skeleton.m_Time>=m_animation.m_Duration){
			if(m_loopLimit>0){
				m_loopCounter+=1;
				if(m_loopCounter<m_loopLimit){
					p_SetAnimationTimeFloat(0.0f);
					return;
				}
			}else{
				if(m_looping){
					return;
				}
			}
			p_StopAnimation();
			m_finished=true;
		}
	}
	
	@Override public final int p_Render(){
		// The skeleton colour is replaced from the colour stack on each render, overwriting any
		// value p_SetAlpha stored.
		c_GColour t_c=c_Gel.m_colstack.p_Top();
		m_skeleton.m_R=t_c.m_r;
		m_skeleton.m_G=t_c.m_g;
		m_skeleton.m_B=t_c.m_b;
		m_skeleton.m_A=t_c.m_a;
		// The game delta is in milliseconds and is converted to seconds: 16 ms advances the
		// animation by 0.016 times m_speed.
		p_Update4(bb_timers.g_gameMSDelta/1000.0f);
		p_DoRender();
		return 0;
	}
	
	@Override public final void p_SetAlpha(float t_alpha){
		// Marks the calculation dirty so slot colours are recomputed with the new alpha.
		m_skeleton.m_A=t_alpha;
		m_dirty=true;
	}
	
	@Override public final void p_SetAnimation(String t_anim){
		p_SetAnimation2(p_GetAnimation(t_anim));
	}
	
	public final void p_SetAnimation2(c_SpineAnimation t_anim){
		m_loopCounter=0;
		// Setting the current animation again only restarts it from zero; it does not clear the
		// mix or reapply the pose.
		if(t_anim==m_animation){
			m_skeleton.m_Time=0.0f;
			m_finished=false;
			m_playing=true;
			m_dirty=true;
			return;
		}
		m_mixAnimation=null;
		m_mixAmount=0.0f;
		m_animation=t_anim;
		m_skeleton.m_Time=0.0f;
		m_finished=false;
		m_playing=true;
		if(t_anim!=null){
			// A new animation is posed at time zero right away and its events at that instant are
			// dispatched; m_dirtyPose is cleared because the pose is already fresh.
			m_skeleton.p_SetToSetupPose();
			m_animation.p_Apply2(m_skeleton,m_skeleton.m_Time,m_skeleton.m_Time,m_events,m_looping);
			p_OnProcessEvents();
			m_dirtyPose=false;
		}else{
			// With no animation, the next p_Calculate resets the skeleton to its setup pose
			// instead.
			m_dirtyPose=true;
		}
		m_dirty=true;
	}
	
	@Override public final void p_SetAnimationTimeFloat(float t_time){
		m_skeleton.m_Time=t_time;
		// Setting the time resumes playback when an animation exists but leaves m_finished
		// unchanged.
		if(m_animation!=null){
			m_playing=true;
		}
	}
	
	@Override public final void p_SetLooping(boolean t_loop){
		m_looping=t_loop;
	}
	
	public final void p_SetLooping2(boolean t_loop,int t_limit){
		m_loopLimit=t_limit;
		// A positive limit forces m_looping off so the counting branch in OnUpdate2 decides when
		// to stop.
		m_looping=t_limit>0 ? false : t_loop;
	}
	
	@Override public final void p_SetSpeed(float t_newSpeed){
		m_speed=t_newSpeed;
		if(m_animation!=null){
			m_playing=true;
		}
	}
	
	@Override public final int p_SetWeight(float t_weight){
		return 0;
	}
	
	@Override public final int p_Shelve(){
		super.p_Shelve();
		// References and transform are reset before pooling; the per-slot buffers, dirty flags and
		// loop counters are not reset here.
		m_data=null;
		m_skeleton=null;
		m_animation=null;
		m_lastSlotLookup=null;
		m_lastBoneLookup=null;
		m_lastSlotLookupIndex=0;
		m_lastSlotLookupName="";
		m_lastBoneLookupName="";
		m_spineStack=null;
		m_events.p_Clear();
		m_speed=1;
		m_x=0;
		m_y=0;
		m_scaleX=1;
		m_scaleY=1;
		m_rotation=0;
		m_lastTime=0;
		return 0;
	}
	
	@Override public final int p_StateRequirements(int[] t_flags){
		int t_cnt=bb_std_lang.length(m_skeleton.m_Slots);
		// Each slot with an attachment adds its own requirements into the shared flags array.
		for(int t_i=0;t_i<t_cnt;t_i=t_i+1){
			c_SpineAttachment t_att=m_skeleton.m_Slots[t_i].p_Attachment();
			if(t_att!=null){
				t_att.p_StateRequirements(t_flags);
			}
		}
		return 0;
	}
	
	public final void p_StopAnimation(){
		// Only m_playing is cleared; p_SetSpeed or p_SetAnimationTimeFloat turns it back on while
		// an animation is set.
		if(m_playing){
			m_playing=false;
		}
	}
	
	public final void p_Update4(float t_delta){
		// Skipped during a render or another update, mirroring p_DoRender, so pose data cannot
		// change while it is being drawn.
		if(((m_updating) || ((m_rendering))) != false){
			return;
		}
		m_updating=true;
		p_OnUpdate2(t_delta);
		m_updating=false;
	}
}
