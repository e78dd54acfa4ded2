/*
 * A doodad that moves a 3D element by root-motion steps stored in a model buffer. Parse allocates
 * an instance through c_Instance153 and binds it to the buffer named in the parsed tuple.
 * ImprintInstance copies that buffer reference onto the imprinted instance. Update2 then applies
 * every step in order to the element's position and rotation.
 */
package uk.seltedor.newstarcricket;

class c_RootMotion extends c_Doodad{
	static c_RootMotion m__pool;
	c_ModelBuffer m_buffer;
	public c_RootMotion(){
		m_buffer = null;
	}
	final public c_RootMotion m_RootMotion_new(){
		super.m_Doodad_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return c_RootMotion.m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_RootMotion()).m_RootMotion_new();
	}
	public final int p_Parse(String t_exp){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_RootMotion t_r=c_Instance153.m_Allocate();
		t_r.m_buffer=c_ModelBuffer.m_Get(t_p.p_PopString(""));
		t_r.p_CaptureExps(0);
		return 0;
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		((c_RootMotion)this.m_instance).m_buffer=this.m_buffer;
		return 0;
	}
	public final int p_Update2(c_Gel t_el){
		c_Gel3D t_el3d=(c_Gel3D)t_el;
		for(int t_i=0;t_i<this.m_buffer.m_rootMotions;t_i=t_i+1){
			// Each step's XY offset is rotated by the element's current rotZ minus that step's
			// base angle, truncated to whole degrees first. For example, rotZ 100.7 with base 10
			// gives 90, so a step of (1,0) moves the element by (0,1).
			int t_angle=(int)(t_el3d.m_rotZ-this.m_buffer.m_rootMotionBaseAngle[t_i]);
			float t_c=(float)Math.cos(((float)t_angle)*bb_std_lang.D2R);
			float t_s=(float)Math.sin(((float)t_angle)*bb_std_lang.D2R);
			c_Vec3 t_amt=this.m_buffer.m_rootMotion[t_i];
			t_el3d.m_posX+=t_amt.m_x*t_c-t_amt.m_y*t_s;
			t_el3d.m_posY+=t_amt.m_y*t_c+t_amt.m_x*t_s;
			// Rotation is added after the position, so the next step's angle sees the updated
			// rotZ, and the transform is rebuilt after every step.
			t_el3d.m_rotZ+=t_amt.m_z;
			t_el3d.p_UpdateTrans3D();
		}
		return 0;
	}
}
