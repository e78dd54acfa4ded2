// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Per key interval, 19 floats of m_curves: a type (0 linear, 1 stepped, 2 bezier) and, for a
 * bezier, 9 precomputed x,y points of the curve from (0,0) to (1,1).
 */
abstract class c_SpineCurveTimeline implements c_SpineTimeline{
	float[] m_curves=bb_std_lang.emptyFloatArray;
	public final c_SpineCurveTimeline m_SpineCurveTimeline_new(int t_frameCount){
		if(t_frameCount>1){
			m_curves=new float[(t_frameCount-1)*19];
		}
		return this;
	}
	public final float p_GetCurvePercent(int t_frameIndex,float t_percent){
		int t_i=t_frameIndex*19;
		float t_type=m_curves[t_i];
		if(t_type==0.0f){
			return t_percent;
		}
		if(t_type==1.0f){
			return 0.0f;
		}
		t_i+=1;
		float t_x=0.0f;
		int t_start=t_i;
		int t_n=t_i+18;
		while(t_i<t_n){
			t_x=m_curves[t_i];
			if(t_x>=t_percent){
				float t_prevX=0.0f;
				float t_prevY=0.0f;
				if(t_i!=t_start){
					t_prevX=m_curves[t_i-2];
					t_prevY=m_curves[t_i-1];
				}
				return t_prevY+(m_curves[t_i+1]-t_prevY)*(t_percent-t_prevX)/(t_x-t_prevX);
			}
			t_i+=2;
		}
		float t_y=m_curves[t_i-1];
		return t_y+(1.0f-t_y)*(t_percent-t_x)/(1.0f-t_x);
	}
}
