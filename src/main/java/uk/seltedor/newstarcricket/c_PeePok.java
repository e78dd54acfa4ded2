/*
 * Sequential reader over a c_DataBuffer, loaded from a named source or allocated at a given size.
 * It keeps a single cursor, m_pos. Ints, floats and arrays are aligned to 4 bytes and shorts to 2,
 * so records must be read in the same order and with the same padding used to write them. p_Done
 * compares the cursor with the length recorded at construction.
 */
package uk.seltedor.newstarcricket;

class c_PeePok
{
	c_DataBuffer m_db;
	String m_id="";
	int m_pos;
	int m_len;
	public c_PeePok(){
		m_db=null;
		m_pos=0;
		m_len=0;
	}
	public c_PeePok m_PeePok_new(String t_s)
	{
		m_db=c_DataBuffer.m_Load(t_s);
		m_id=t_s;
		m_pos=0;
		if(m_db!=null){
			// If the load returned null, m_len stays 0, so p_Done is true at once and any peek
			// would fail.
			m_len=m_db.Length();
		}
		return this;
	}
	public c_PeePok m_PeePok_new2(int t_i,String t_ident)
	{
		m_db=new c_DataBuffer().m_DataBuffer_new(t_i);
		m_pos=0;
		m_len=t_i;
		m_id=t_ident;
		return this;
	}
	public int p_PeekInt(){
		// Rounds up to a multiple of 4; for example, 5 becomes 8 and 8 stays 8.
		m_pos=(m_pos+3)&-4;
		int t_i=m_db.PeekInt(m_pos);
		m_pos+=4;
		return t_i;
	}
	public String p_PeekString(){
		// A string is stored as a one-byte length, then its bytes, then padding to 4. For example,
		// from pos 0 with length 3, the text is at bytes 1 to 3 and the cursor ends at 4.
		int t_len=m_db.PeekByte(m_pos);
		m_pos+=1;
		String t_str="";
		if(t_len>0){
			t_str=m_db.p_PeekString2(m_pos,t_len,"utf8");
		}
		m_pos+=t_len;
		m_pos=(m_pos+3)&-4;
		return t_str;
	}
	public int p_PeekShort(){
		// Rounds up to an even offset; for example, 3 becomes 4.
		m_pos=(m_pos+1)&-2;
		int t_i=m_db.PeekShort(m_pos);
		m_pos+=2;
		return t_i;
	}
	public float p_PeekFloat(){
		m_pos=(m_pos+3)&-4;
		float t_i=m_db.PeekFloat(m_pos);
		m_pos+=4;
		return t_i;
	}
	public int[] p_PeekShortArray(int t_l){
		m_pos=(m_pos+3)&-4;
		// A requested length of 0 means the count is read from the buffer as an int before the
		// items.
		if(t_l==0){
			t_l=m_db.PeekInt(m_pos);
			m_pos+=4;
		}
		// The cursor is not realigned after the shorts; the next int or float read does the
		// aligning itself.
		int[] t_arr=new int[t_l];
		for(int t_i=0;t_i<t_l;t_i=t_i+1){
			int t_j=m_db.PeekShort(m_pos);
			m_pos+=2;
			t_arr[t_i]=t_j;
		}
		return t_arr;
	}
	public float[] p_PeekFloatArray(int t_l){
		m_pos=(m_pos+3)&-4;
		if(t_l==0){
			t_l=m_db.PeekInt(m_pos);
			m_pos+=4;
		}
		float[] t_arr=new float[t_l];
		for(int t_i=0;t_i<t_l;t_i=t_i+1){
			float t_j=m_db.PeekFloat(m_pos);
			m_pos+=4;
			t_arr[t_i]=t_j;
		}
		return t_arr;
	}
	/**
	 * True once the cursor reaches or passes the recorded length, which includes padding skipped
	 * at the end.
	 */
	public boolean p_Done(){
		return m_pos>=m_len;
	}
	public c_Vec3 p_PeekVec3(){
		c_Vec3 t_v=new c_Vec3().m_Vec3_new();
		t_v.m_x=p_PeekFloat();
		t_v.m_y=p_PeekFloat();
		t_v.m_z=p_PeekFloat();
		return t_v;
	}
	public c_Mat4 p_PeekMat43(){
		c_Mat4 t_m=new c_Mat4().m_Mat4_new();
		// Twelve floats (48 bytes) are read in the order translation, then the i, j and k axes,
		// each as x, y, z.
		m_pos=(m_pos+3)&-4;
		t_m.m_tx=m_db.PeekFloat(m_pos);
		t_m.m_ty=m_db.PeekFloat(m_pos+4);
		t_m.m_tz=m_db.PeekFloat(m_pos+8);
		t_m.m_ix=m_db.PeekFloat(m_pos+12);
		t_m.m_iy=m_db.PeekFloat(m_pos+16);
		t_m.m_iz=m_db.PeekFloat(m_pos+20);
		t_m.m_jx=m_db.PeekFloat(m_pos+24);
		t_m.m_jy=m_db.PeekFloat(m_pos+28);
		t_m.m_jz=m_db.PeekFloat(m_pos+32);
		t_m.m_kx=m_db.PeekFloat(m_pos+36);
		t_m.m_ky=m_db.PeekFloat(m_pos+40);
		t_m.m_kz=m_db.PeekFloat(m_pos+44);
		m_pos+=48;
		return t_m;
	}
	public int[] p_PeekIntArray(int t_l){
		m_pos=(m_pos+3)&-4;
		if(t_l==0){
			t_l=m_db.PeekInt(m_pos);
			m_pos+=4;
		}
		int[] t_arr=new int[t_l];
		for(int t_i=0;t_i<t_l;t_i=t_i+1){
			int t_j=m_db.PeekInt(m_pos);
			m_pos+=4;
			t_arr[t_i]=t_j;
		}
		return t_arr;
	}
	public String[] p_PeekStringArray(){
		// The count is read at the current cursor without aligning first. The strings are packed
		// with no padding between them, and the cursor is aligned only after the last one.
		int t_l=m_db.PeekInt(m_pos);
		m_pos+=4;
		String[] t_arr=bb_std_lang.stringArray(t_l);
		for(int t_i=0;t_i<t_l;t_i=t_i+1){
			int t_len=m_db.PeekByte(m_pos);
			m_pos+=1;
			if(t_len>0){
				String t_str=m_db.p_PeekString2(m_pos,t_len,"utf8");
				t_arr[t_i]=t_str;
			}else{
				t_arr[t_i]="";
			}
			m_pos+=t_len;
		}
		m_pos=(m_pos+3)&-4;
		return t_arr;
	}
	/**
	 * This path leaves m_db null and m_len 0, so the reader is empty until its fields are set.
	 */
	public c_PeePok m_PeePok_new3()
	{
		return this;
	}
}
