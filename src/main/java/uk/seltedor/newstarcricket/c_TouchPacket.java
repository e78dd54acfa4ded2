/*
 * Touch packets are queued during drawing into a static singly linked list through m_head, m_tail
 * and m_nxt. They are then resolved one at a time by p_Process against the shared per-touch-index
 * arrays in c_Gel. Each packet tests its gel with p_MouseOver2 and, depending on m_type, writes
 * m_pressed, m_grabbing, m_swipeHit or m_buttonHit for that index. A caller walks the queue by
 * feeding each returned packet back into p_Process.
 */
package uk.seltedor.newstarcricket;

class c_TouchPacket extends c_RenderPacket
{
	static float m_touchx;
	static float m_touchy;
	static c_TouchPacket m_head;
	static c_TouchPacket m_tail;
	static c_TouchPacket m_pool;
	int m_index;
	float m_tx;
	float m_ty;
	float m_tsx;
	float m_tsy;
	c_Gel m_gel;
	int m_type;
	c_TouchPacket m_nxt;
	public c_TouchPacket()
	{
		m_index = 0;
		m_tx = 0.0f;
		m_ty = 0.0f;
		m_tsx = 0.0f;
		m_tsy = 0.0f;
		m_gel = null;
		m_type = 0;
		m_nxt = null;
	}
	final public c_TouchPacket m_TouchPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	final public int p_Draw()
	{
		// Clearing the link first makes this packet the list end, so a pooled packet cannot drag a
		// stale chain behind it.
		this.m_nxt=null;
		if(m_tail!=null)
		{
			m_tail.m_nxt=this;
		}else{
			m_head=this;
		}
		m_tail=this;
		return 0;
	}
	final public c_TouchPacket p_Process()
	{
		// true when nothing is currently grabbed for this touch index
		boolean t_free = false;
		t_free=c_Gel.m_grabbed[this.m_index]==null;
		// Every change below, except the type 3 branch, happens only while the touch lies over
		// this gel.
		if(this.m_gel.p_MouseOver2(this.m_tx,this.m_ty,this.m_tsx,this.m_tsy)!=0)
		{
			if(this.m_type==4)
			{
				if(t_free)
				{
					c_Gel.m_pressed[this.m_index]=this.m_gel;
					c_Gel.m_grabbing[this.m_index]=this.m_gel;
					c_Gel.m_swipeHit[this.m_index]=null;
				}
			}else{
				if(this.m_type==0 || this.m_type==3)
				{
					if(t_free)
					{
						c_Gel.m_pressed[this.m_index]=this.m_gel;
					}
				}else{
					if(this.m_type==2)
					{
						if(t_free)
						{
							c_Gel.m_swipeHit[this.m_index]=this.m_gel;
						}
					}else{
						if(this.m_type==1)
						{
							// && binds tighter than ||, so a fresh hit always qualifies, while a
							// touch that is only held qualifies only when this gel is the current
							// m_buttonDown for the index.
							if(bb_touch.g_GTouchHitIgnoreDebugPanel()!=0 || bb_touch.g_GTouchDownIgnoreDebugPanel()!=0 && this.m_gel==c_Gel.m_buttonDown[this.m_index])
							{
								// A recorded swipe target survives only when it is this gel or
								// passes this gel's p_IsAncestor test.
								if(c_Gel.m_swipeHit[this.m_index]!=null && c_Gel.m_swipeHit[this.m_index]!=this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_swipeHit[this.m_index]))
								{
									c_Gel.m_swipeHit[this.m_index]=null;
								}
								// The press and grab are dropped only when the pressed gel is
								// unrelated to this gel through p_IsAncestor in both directions.
								if(c_Gel.m_pressed[this.m_index]!=null && c_Gel.m_pressed[this.m_index]!=this.m_gel && !this.m_gel.p_IsAncestor(c_Gel.m_pressed[this.m_index]) && !c_Gel.m_pressed[this.m_index].p_IsAncestor(this.m_gel))
								{
									c_Gel.m_pressed[this.m_index]=null;
									c_Gel.m_grabbing[this.m_index]=null;
								}
								c_Gel.m_buttonHit[this.m_index]=this.m_gel;
							}
						}
					}
				}
			}
		}else{
			// A type 3 packet whose touch has left the gel releases its own press, but only while
			// nothing is grabbed for that index.
			if(this.m_type==3)
			{
				if(c_Gel.m_pressed[this.m_index]==this.m_gel)
				{
					if(t_free)
					{
						c_Gel.m_pressed[this.m_index]=null;
					}
				}
			}
		}
		// The next packet is returned and this one is unlinked, so the queue is consumed as it is
		// walked; m_head and m_tail are not reset here.
		c_TouchPacket t_npacket = null;
		t_npacket=this.m_nxt;
		this.m_nxt=null;
		return t_npacket;
	}
}
