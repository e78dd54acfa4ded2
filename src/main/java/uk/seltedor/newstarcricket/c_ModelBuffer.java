/*
 * Builds one model's skinned triangle mesh each frame and keeps it ready to draw. p_Prep clears
 * the buffer. p_Transform then lights a static model, or p_Unpack and p_UpdateLocators, called
 * once per animation, write or add weighted vertex positions, brightness and locator matrices into
 * shared work arrays; a negative weight means a mirrored pose. p_ApplySkin expands the per-vertex
 * data into per-corner position, UV and colour arrays, which p_Render and p_Render_Shadow pass to
 * the graphics layer. Buffers are shared by id through a static map, and a static key forces UVs
 * to be derived again.
 */
package uk.seltedor.newstarcricket;

class c_ModelBuffer  {
	/**
	 * Ten root-motion slots, filled in order by p_AddRootMotion; the constructor leaves them null
	 * and m_ModelBuffer_new creates the vectors.
	 */
	c_Vec3[] m_rootMotion;
	c_SetIlluminationMapPacket m_lastIlluminationPacket;
	/**
	 * Number of root-motion slots used since the last p_Prep, which is also the index of the next
	 * slot to write.
	 */
	int m_rootMotions;
	//---------------------------------------------------------
	//Animation only
	float[] m_rootMotionBaseAngle;
	//---------------------------------------------------------
	//Static, Animation and Locators
	c_ModelBase m_skinModel;
	//---------------------------------------------------------
	//Animation and Locators only
	c_Mat4[] m_locators;
	//---------------------------------------------------------
	//Animation Only
	c_IlluminationMap m_lighting;
	/**
	 * Added to each vertex's top-byte lighting index (subtracted for mirrored poses) before the
	 * sum wraps to 0..255.
	 */
	int m_illuminationoffset;
	/**
	 * One gradient colour per triangle corner, sized to the model's corner count.
	 */
	int[] m_poly_Cols;
	/**
	 * Five floats per corner: x, y, z copied from the vertex buffer, then u, v written by
	 * p_DereferenceUVs at offsets 3 and 4.
	 */
	float[] m_poly_XYZUV;
	c_GImage m_skinImage;
	/**
	 * Copy of m_masterKey from the last UV derivation; changing the static key makes every buffer
	 * derive its UVs again on its next p_ApplySkin.
	 */
	int m_key;
	//---------------------------------------------------------
	//Static, Animation ONLY
	boolean m_polyDirty;
	/**
	 * Three floats per vertex, either copied from a static model or accumulated from weighted
	 * animation frames.
	 */
	float[] m_vert_XYZ;
	/**
	 * Per-vertex brightness in fixed point; p_ApplySkin uses bits 16 and up as the index into the
	 * gradient map's colours.
	 */
	int[] m_vert_Brightness;
	/**
	 * Light direction in model space, recomputed by each p_Transform.
	 */
	c_Vec3 m_translightdir;
	/**
	 * Scratch normal refilled for each vertex in p_Transform.
	 */
	c_Vec3 m_worknorm;
	/**
	 * Buffers by id, filled on demand by m_Get.
	 */
	static c_StringMap33 m_map;
	static int m_masterKey;
	
	public c_ModelBuffer() {
		m_rootMotion=new c_Vec3[10];
		m_lastIlluminationPacket=null;
		m_rootMotions=0;
		m_rootMotionBaseAngle=new float[10];
		m_skinModel=null;
		m_locators=new c_Mat4[0];
		m_lighting=null;
		m_illuminationoffset=0;
		m_poly_Cols=bb_std_lang.emptyIntArray;
		m_poly_XYZUV=bb_std_lang.emptyFloatArray;
		m_skinImage=null;
		m_key=0;
		m_polyDirty=true;
		m_vert_XYZ=bb_std_lang.emptyFloatArray;
		m_vert_Brightness=bb_std_lang.emptyIntArray;
		m_translightdir=(new c_Vec3()).m_Vec3_new();
		m_worknorm=(new c_Vec3()).m_Vec3_new();
	}
	/**
	 * Returns the buffer stored under id, creating and storing one on the first request, so
	 * repeated calls with the same id share one buffer.
	 */
	public static c_ModelBuffer m_Get(String id){
		c_ModelBuffer result=m_map.p_Get(id);
		if(result==null){
			// m_ModelBuffer_new must run so the root-motion vectors exist before p_AddRootMotion
			// writes into them.
			result=new c_ModelBuffer().m_ModelBuffer_new();
			m_map.p_Set45(id, result);
		}
		return result;
	}
	public final c_ModelBuffer m_ModelBuffer_new(){
		for(int i=0;i<bb_std_lang.length(m_rootMotion);i=i+1){
			m_rootMotion[i]=(new c_Vec3()).m_Vec3_new();
		}
		return this;
	}
	/**
	 * Stores the offset from oldPos to newPos times scale in the next slot, and keeps oldPos.m_z
	 * as that slot's base angle. A negative scale marks a mirrored pose: after scaling, the y
	 * component's sign is inverted and the base angle is negated. Only p_Prep resets the slot
	 * count, and the arrays hold ten entries.
	 */
	public final int p_AddRootMotion(c_Vec3 newPos,c_Vec3 oldPos,float scale){
		m_rootMotion[m_rootMotions].p_SetScaled(newPos.p_Minus3(oldPos), scale);
		if(scale>=0.0f){
			m_rootMotionBaseAngle[m_rootMotions]=oldPos.m_z;
		}else{
			c_Vec3 vec3 = m_rootMotion[m_rootMotions];
			vec3.m_y=vec3.m_y*-1.0f;
			m_rootMotionBaseAngle[m_rootMotions]=-oldPos.m_z;
		}
		m_rootMotions+=1;
		return 0;
	}
	/**
	 * Expands per-vertex data into the per-corner arrays that p_Render draws; corner i takes
	 * vertex m_tris[i]. Positions and colours are rebuilt only after a transform or unpack has
	 * marked the buffer dirty. UVs are rebuilt separately when the skin image or the master key
	 * changes.
	 */
	public final int p_ApplySkin(c_GImage skinImg,c_GradientMap map){
		if(m_skinModel==null){
			return 0;
		}
		int corners=m_skinModel.m_polyCornerCount;
		if(bb_std_lang.length(m_poly_Cols)<corners){
			m_poly_Cols=new int[corners];
			m_poly_XYZUV=new float[corners*5];
		}
		// m_skinImage is assigned only on a dirty pass, so a new image keeps triggering UV
		// derivation until that pass happens.
		if(skinImg!=m_skinImage || m_key!=m_masterKey){
			p_DereferenceUVs(skinImg);
		}
		if(!m_polyDirty){
			return 0;
		}
		m_polyDirty=false;
		m_skinImage=skinImg;
		int[] cols=map.m_cols;
		int[] tris=m_skinModel.m_tris;
		int ui=0;
		for(int i=0;i<corners;i=i+1){
			int j=tris[i];
			int k=j+j+j;
			m_poly_XYZUV[ui]=m_vert_XYZ[k];
			m_poly_XYZUV[ui+1]=m_vert_XYZ[k+1];
			m_poly_XYZUV[ui+2]=m_vert_XYZ[k+2];
			int bri=m_vert_Brightness[j];
			// Worked values from p_Transform: a dot of -1 gives 16711680, index 255; a dot of 0
			// gives 8388608, index 128; a dot of 1 gives 65536, index 1.
			bri=bri>>16;
			m_poly_Cols[i]=cols[bri];
			ui+=5;
		}
		return 0;
	}
	/**
	 * Writes each corner's UV into slots 3 and 4. It maps the model's 0..1 coordinates into the
	 * ranges renderData[2] to [6] for u and renderData[3] to [7] for v. The v flip and the later
	 * (1-v) cancel, so v is interpolated directly: with renderData[3]=0.5, renderData[7]=1 and a
	 * model v of 0.25, y comes out as 0.625.
	 */
	public final int p_DereferenceUVs(c_GImage skinImg){
		m_key=m_masterKey;
		int i_corners=m_skinModel.m_polyCornerCount;
		float[] i_uvs=m_skinModel.m_uvs;
		int[] i_tris=m_skinModel.m_tris;
		float[] i_uvRect=skinImg.m_renderData;
		int ui=3;
		for(int i=0;i<i_corners;i=i+1){
			int j=i_tris[i];
			int k=j+j;
			float u=i_uvs[k];
			float v=1.0f - i_uvs[k+1];
			float x=u*(i_uvRect[6]-i_uvRect[2])+i_uvRect[2];
			float y=(1.0f-v)*(i_uvRect[7]-i_uvRect[3])+i_uvRect[3];
			m_poly_XYZUV[ui]=x;
			m_poly_XYZUV[ui+1]=y;
			ui+=5;
		}
		return 0;
	}
	/**
	 * Clearing the model makes the next p_Unpack or p_UpdateLocators overwrite rather than add,
	 * and the draw packets skip this buffer until a model is set again; root motion restarts at
	 * slot 0.
	 */
	public final int p_Prep(){
		m_skinModel=null;
		m_rootMotions=0;
		return 0;
	}
	public final int p_Render(){
		// Relies on p_ApplySkin having filled the arrays and set m_skinImage for the current
		// model.
		bb_graphics.g_Draw3DTriList(m_poly_XYZUV, m_poly_Cols, m_skinImage.m_image, m_skinModel.m_polyCornerCount);
		return 0;
	}
	public final int p_Render_Shadow(c_GColour col){
		// The shadow reuses the corner positions, drawn in one packed colour with no texture.
		int colorPack=bb_graphics.g_EncodeColourAsInt2(col.m_r, col.m_g, col.m_b, col.m_a);
		bb_graphics.g_Draw3DTriList_Shadow(m_poly_XYZUV, colorPack, m_skinModel.m_polyCornerCount);
		return 0;
	}
	//---------------------------------------------------------
	//Processing functions - transform must come first. 
	//Unpack must be called once for each anim to get blended.
	//
	//Procedure is always
	//
	//transform
	//[
	//		unpack
	//		updatelocators
	//]
	public final int p_Transform(c_StaticModel model,c_Vec3 light){
		//---------------------------------------------------------
		//Set up local buffers and model
		m_skinModel=model;
		m_polyDirty=true;
		int i_vertCount=model.m_vertCount;
		float[] i_verts=model.m_verts;
		// Buffers only grow, so a smaller model reuses the larger arrays.
		if(i_vertCount>bb_std_lang.length(m_vert_Brightness)){
			m_vert_XYZ=new float[i_vertCount*3];
			m_vert_Brightness=new int[i_vertCount];
		}
		//---------------------------------------------------------
		//Set up light
		c_RenderPacket.m_currentModelTrans.p_Inverse().p_TimesNoTrans(light, m_translightdir);
		m_translightdir.p_Set39(m_translightdir.p_Normalize());
		//---------------------------------------------------------
		//Transform
		int idz=0;
		// Source vertices take six floats, position then normal; the destination keeps three.
		int ids=0;
		for(int i=0;i<i_vertCount;i=i+1){
			m_vert_XYZ[idz]=i_verts[ids];
			m_vert_XYZ[idz+1]=i_verts[ids+1];
			m_vert_XYZ[idz+2]=i_verts[ids+2];
			m_worknorm.m_x=i_verts[ids+3];
			m_worknorm.m_y=i_verts[ids+4];
			m_worknorm.m_z=i_verts[ids+5];
			ids+=6;
			idz+=3;
			float dot=m_translightdir.p_Dot2(m_worknorm);
			// Maps a dot of -1..1 to brightness 16711680..65536, which is gradient index 255..1
			// after the shift in p_ApplySkin; a dot of 0 lands on 128.
			m_vert_Brightness[i]=(int)(-8323072.0f * dot)+0x800000;
		}
		return 0;
	}
	/**
	 * Blends one animation frame, weighted by amount. The first call after p_Prep (m_skinModel
	 * null) writes instead of adding, so the buffers need no clearing, and later calls add. A
	 * negative amount selects the mirrored decoding with weight -amount. Weights that sum to 1
	 * give a weighted average pose.
	 */
	public final int p_Unpack(c_AnimModel animModel,c_AnimFrame currentFrame,float amount){
		// The dirty mark comes before the zero check, so even a zero-weight call makes p_ApplySkin
		// rebuild.
		m_polyDirty=true;
		if(amount==0.0f){
			return 0;
		}
		int i_vertCount=animModel.m_vertCount;
		if(i_vertCount>bb_std_lang.length(m_vert_Brightness)){
			m_vert_XYZ=new float[i_vertCount*3];
			m_vert_Brightness=new int[i_vertCount];
		}
		if(m_skinModel!=null){
			//---------------------------------------------------------
			//blend with existing data
			if(amount<0.0f){
				p_Unpack_Blend_Flipped(currentFrame, -amount);
			}else{
				p_Unpack_Blend(currentFrame, amount);
			}
		}else{
			//---------------------------------------------------------
			//Just "blend" into the work buffers, don't read the old buffer
			//this saves having to clear out the buffer data.
			m_skinModel=animModel;
			if(amount<0.0f){
				p_Unpack_Flipped(currentFrame, -amount);
				
			}else{
				float[] i_bounds=currentFrame.m_bounds;
				int[] i_vertData=currentFrame.m_vertexData;
				float x=i_bounds[0];
				float y=i_bounds[1];
				float z=i_bounds[2];
				// 0.00390625 is 1/256, so a byte coordinate spans the frame's bounds: with
				// bounds[0]=-1, bounds[3]=2 and px=128, x is -1+128*2/256=0 before weighting.
				float scx=i_bounds[3] * 0.00390625f;
				float scy=i_bounds[4] * 0.00390625f;
				float scz=i_bounds[5] * 0.00390625f;
				int[] illumLight=m_lighting.m_lighting;
				x=x*amount;
				y=y*amount;
				z=z*amount;
				scx=scx*amount;
				scy=scy*amount;
				scz=scz*amount;
				// Brightness is the lighting entry times the weight in 16.16 fixed point; at full
				// weight an entry of 128 gives 8388480, which shifts down to index 127.
				int lightLeve=(int)(amount * 0xffff);
				//---------------------------------------------------------
				int idz=0;
				for(int i=0;i<i_vertCount;i=i+1){
					int pvert=i_vertData[i];
					int px=pvert & 0xff;
					m_vert_XYZ[idz]=x+px*scx;
					int py=pvert & 0xff00;
					py=py>>8;
					// top byte of the vertex selects the lighting entry
					int li=((pvert>>24)+m_illuminationoffset) & 0xff;
					m_vert_XYZ[idz+1]=y+py * scy;
					int pz=pvert & 0xff0000;
					pz=pz>>16;
					m_vert_XYZ[idz+2]=z+pz * scz;
					m_vert_Brightness[i]=illumLight[li] * lightLeve;
					idz+=3;
				}
			}
		}
		return 0;
	}
	/**
	 * Same decoding as the first-write path of p_Unpack, but it adds the weighted values onto
	 * whatever earlier calls left in the buffers. The vertex count comes from m_skinModel, so
	 * every frame must follow that model's vertex layout.
	 */
	public final int p_Unpack_Blend(c_AnimFrame currentFrame,float amount){
		int i_vertCount=m_skinModel.m_vertCount;
		float[] i_bounds=currentFrame.m_bounds;
		int[] i_vertData=currentFrame.m_vertexData;
		float x=i_bounds[0];
		float y=i_bounds[1];
		float z=i_bounds[2];
		float scx=i_bounds[3] * 0.00390625f;
		float scy=i_bounds[4] * 0.00390625f;
		float scz=i_bounds[5] * 0.00390625f;
		int[] illumLight=m_lighting.m_lighting;
		x=x*amount;
		y=y*amount;
		z=z*amount;
		scx=scx*amount;
		scy=scy*amount;
		scz=scz*amount;
		int lightLeve=(int)(65535.0f * amount);
		//---------------------------------------------------------
		int idz=0;
		for(int i=0;i<i_vertCount;i=i+1){
			int pvert=i_vertData[i];
			int px=pvert & 0xff;
			m_vert_XYZ[idz]=m_vert_XYZ[idz]+(x+px * scx);
			int py=pvert & 0xff00;
			py=py>>8;
			int li=((pvert>>24)+m_illuminationoffset) & 0xff;
			m_vert_XYZ[idz+1]=m_vert_XYZ[idz+1]+(y+py * scy);
			int pz=pvert & 0xff0000;
			pz=pz>>16;
			m_vert_XYZ[idz+2]=m_vert_XYZ[idz+2]+(z+pz * scz);
			m_vert_Brightness[i]=m_vert_Brightness[i]+(illumLight[li] * lightLeve);
			idz+=3;
		}
		return 0;
	}
	/**
	 * Mirrored blend: x and its scale are negated, the flipped lighting table is used and the
	 * offset is subtracted. For the first m_pairedVertexCount vertices, output vertex i reads
	 * frame vertex count-1-i, so with 4 paired vertices outputs 0..3 read frame vertices 3..0; the
	 * remaining vertices keep their order.
	 */
	public final int p_Unpack_Blend_Flipped(c_AnimFrame currentFrame,float amount){
		int mv=m_skinModel.m_vertCount;
		int mi=bb_std_lang.as(c_AnimModel.class,m_skinModel).m_pairedVertexCount;
		int mj=mi-1;
		float[] i_bounds=currentFrame.m_bounds;
		int[] i_vertData=currentFrame.m_vertexData;
		float x=-i_bounds[0];
		float y=i_bounds[1];
		float z=i_bounds[2];
		float scx=-i_bounds[3] * 0.00390625f;
		float scy=i_bounds[4] * 0.00390625f;
		float scz=i_bounds[5] * 0.00390625f;
		int[] illumLight=m_lighting.m_lighting_flipped;
		x=x*amount;
		y=y*amount;
		z=z*amount;
		scx=scx*amount;
		scy=scy*amount;
		scz=scz*amount;
		int lightLeve=(int)(65535.0f * amount);
		//---------------------------------------------------------
		// paired vertices are read in reverse order
		int idx=mj;
		int idz=0;
		int i=0;
		for(;i<mi;i=i+1){
			int pvert=i_vertData[idx];
			int px=pvert & 0xff;
			m_vert_XYZ[idz]=m_vert_XYZ[idz]+(x + px * scx);
			int py=pvert & 0xff00;
			py=py>>8;
			int li=((pvert>>24)-m_illuminationoffset) & 0xff;
			m_vert_XYZ[idz+1]=m_vert_XYZ[idz+1]+(y + py * scy);
			int pz=pvert & 0xff0000;
			pz=pz>>16;
			m_vert_XYZ[idz+2]=m_vert_XYZ[idz+2]+(z + pz * scz);
			m_vert_Brightness[i]=m_vert_Brightness[i]+(illumLight[li] * lightLeve);
			idx+=-1;
			idz+=3;
		}
		i=mi;
		for(;i<mv;i=i+1){
			int pvert=i_vertData[i];
			int px=pvert & 0xff;
			m_vert_XYZ[idz]=m_vert_XYZ[idz]+(x + px * scx);
			int py=pvert & 0xff00;
			py=py>>8;
			int li=((pvert>>24)-m_illuminationoffset) & 0xff;
			m_vert_XYZ[idz+1]=m_vert_XYZ[idz+1]+(y + py * scy);
			int pz=pvert & 0xff0000;
			pz=pz>>16;
			m_vert_XYZ[idz+2]=m_vert_XYZ[idz+2]+(z + pz * scz);
			m_vert_Brightness[i]=m_vert_Brightness[i]+(illumLight[li] * lightLeve);
			idz+=3;
		}
		
		return 0;
	}
	/**
	 * Mirrored first write, the counterpart of p_Unpack_Blend_Flipped that overwrites instead of
	 * adding; p_Unpack uses it for the first negative-weight frame after p_Prep.
	 */
	public final int p_Unpack_Flipped(c_AnimFrame currentFrame,float amount){
		int i_vertCount=m_skinModel.m_vertCount;
		int i_pairedVertCount=bb_std_lang.as(c_AnimModel.class,m_skinModel).m_pairedVertexCount;
		float[] i_bounds=currentFrame.m_bounds;
		int[] i_vertData=currentFrame.m_vertexData;
		float x=-i_bounds[0];
		float y=i_bounds[1];
		float z=i_bounds[2];
		float scx=-i_bounds[3] * 0.00390625f;
		float scy=i_bounds[4] * 0.00390625f;
		float scz=i_bounds[5] * 0.00390625f;
		int[] illumLight=m_lighting.m_lighting_flipped;
		x=x*amount;
		y=y*amount;
		z=z*amount;
		scx=scx*amount;
		scy=scy*amount;
		scz=scz*amount;
		int lightLeve=(int)(65535.0f * amount);
		//---------------------------------------------------------
		int idx=i_pairedVertCount-1;
		int idz=0;
		int i=0;
		for(;i<i_pairedVertCount;i=i+1){
			int pvert=i_vertData[idx];
			int px=pvert & 0xff;
			m_vert_XYZ[idz]=x+px * scx;
			int py=pvert & 0xff00;
			py=py>>8;
			int li=((pvert>>24)-m_illuminationoffset) & 0xff;
			m_vert_XYZ[idz+1]=y+py * scy;
			int pz=pvert & 0xff0000;
			pz=pz>>16;
			m_vert_XYZ[idz+2]=z+pz * scz;
			m_vert_Brightness[i]=illumLight[li] * lightLeve;
			idx+=-1;
			idz+=3;
		}
		i=i_pairedVertCount;
		for(;i<i_vertCount;i=i+1){
			int pvert=i_vertData[i];
			int px=pvert & 0xff;
			m_vert_XYZ[idz]=x+px * scx;
			int py=pvert & 0xff00;
			py=py>>8;
			int li=((pvert>>24)-m_illuminationoffset) & 0xff;
			m_vert_XYZ[idz+1]=y+py * scy;
			int pz=pvert & 0xff0000;
			pz=pz>>16;
			m_vert_XYZ[idz+2]=z+pz * scz;
			m_vert_Brightness[i]=illumLight[li] * lightLeve;
			idz+=3;
		}
		return 0;
	}
	/**
	 * Weights the frame's locator matrices the way p_Unpack weights vertices. It overwrites when
	 * no model has been set since p_Prep, a state that p_Unpack and p_Transform also end, and adds
	 * otherwise; a negative amount uses the reflected matrices.
	 */
	public final int p_UpdateLocators(c_AnimModel animModel,c_AnimFrame currentFrame,float amount){
		if(amount==0.0f){
			return 0;
		}
		if(m_skinModel!=null){
			p_UpdateLocators_Blend(currentFrame, amount);
		}else{
			m_skinModel=animModel;
			int l=bb_std_lang.length(currentFrame.m_locators);
			// The array is replaced only when it is too short, so a longer array from an earlier
			// model keeps its extra matrices.
			if(bb_std_lang.length(m_locators)<l){
				m_locators=new c_Mat4[l];
				for(int i=0;i<l;i=i+1){
					m_locators[i]=(new c_Mat4()).m_Mat4_new();
				}
			}
			if(amount<0.0f){
				amount=-amount;
				for(int i=0;i<l;i=i+1){
					m_locators[i].p_SetReflected(currentFrame.m_locators[i], amount);
				}
			}else{
				for(int i=0;i<l;i=i+1){
					m_locators[i].p_Set27(currentFrame.m_locators[i], amount);
				}
			}
		}
		return 0;
	}
	/**
	 * Assumes m_locators already holds at least as many matrices as the frame provides.
	 */
	public final int p_UpdateLocators_Blend(c_AnimFrame currentFrame,float amount){
		int l=bb_std_lang.length(currentFrame.m_locators);
		if(amount<0.0f){
			amount=-amount;
			for(int i=0;i<l;i=i+1){
				m_locators[i].p_AddReflected(currentFrame.m_locators[i], amount);
			}
		}else{
			for(int i=0;i<l;i=i+1){
				m_locators[i].p_Add9(currentFrame.m_locators[i], amount);
			}
		}
		return 0;
	}
}
