/*
 * Growable array of c_CatalogueListener with an in-place quicksort over its first m_length
 * entries. Ordering comes only from p_Compare11, which the p__Less helpers turn into a less-than
 * test for either direction.
 */
package uk.seltedor.newstarcricket;

class c_Stack12{
	c_CatalogueListener[] m_data=new c_CatalogueListener[0];
	int m_length=0;
	public final c_Stack12 m_Stack_new(){
		return this;
	}
	public final void p_Push34(c_CatalogueListener t_value){
		// Capacity grows as length*2+10, so an empty stack goes to 10 slots, then 30, then 70.
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_CatalogueListener[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_CatalogueListener.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_CatalogueListener p_Get3(int t_index){
		return this.m_data[t_index];
	}
	/**
	 * Raises an error as written, so p_Sort on two or more items works only in a subclass that
	 * overrides this comparison.
	 */
	public int p_Compare11(c_CatalogueListener t_lhs,c_CatalogueListener t_rhs){
		bb_std_lang.error("Unable to compare items");
		return 0;
	}
	public final void p__Swap(int t_x,int t_y){
		c_CatalogueListener t_t=this.m_data[t_x];
		this.m_data[t_x]=this.m_data[t_y];
		this.m_data[t_y]=t_t;
	}
	public final boolean p__Less(int t_x,int t_y,boolean t_ascending){
		int t_n=p_Compare11(this.m_data[t_x],this.m_data[t_y]);
		if(t_ascending){
			return t_n<0;
		}
		return t_n>0;
	}
	public final boolean p__Less2(c_CatalogueListener t_x,int t_y,boolean t_ascending){
		int t_n=p_Compare11(t_x,this.m_data[t_y]);
		if(t_ascending){
			return t_n<0;
		}
		return t_n>0;
	}
	public final boolean p__Less3(int t_x,c_CatalogueListener t_y,boolean t_ascending){
		int t_n=p_Compare11(this.m_data[t_x],t_y);
		if(t_ascending){
			return t_n<0;
		}
		return t_n>0;
	}
	public final void p__Sort(int t_lo,int t_hi,boolean t_ascending){
		if(t_hi<=t_lo){
			return;
		}
		if(t_lo+1==t_hi){
			if(p__Less(t_hi,t_lo,t_ascending)){
				p__Swap(t_hi,t_lo);
			}
			return;
		}
		// Puts the median of lo, middle and hi at the middle as the pivot. For example, values
		// 5,1,3 at lo, mid and hi end as 1,3,5, with 3 as pivot.
		int t_i=(t_lo+t_hi)/2;
		if(p__Less(t_i,t_lo,t_ascending)){
			p__Swap(t_i,t_lo);
			if(p__Less(t_hi,t_i,t_ascending)){
				p__Swap(t_hi,t_i);
				if(p__Less(t_i,t_lo,t_ascending)){
					p__Swap(t_i,t_lo);
				}
			}
		}else{
			if(p__Less(t_hi,t_i,t_ascending)){
				p__Swap(t_hi,t_i);
				if(p__Less(t_i,t_lo,t_ascending)){
					p__Swap(t_i,t_lo);
				}
			}
		}
		int t_x=t_lo+1;
		int t_y=t_hi-1;
		do{
			c_CatalogueListener t_p=this.m_data[t_i];
			while(p__Less3(t_x,t_p,t_ascending)){
				t_x+=1;
			}
			while(p__Less2(t_p,t_y,t_ascending)){
				t_y-=1;
			}
			if(t_x>t_y){
				break;
			}
			if(t_x<t_y){
				p__Swap(t_x,t_y);
				// The pivot entry itself can be swapped, so t_i follows it to its new index; the
				// next pass reads the pivot value from there.
				if(t_i==t_x){
					t_i=t_y;
				}else{
					if(t_i==t_y){
						t_i=t_x;
					}
				}
			}
			t_x+=1;
			t_y-=1;
		}while(!(t_x>t_y));
		// After partitioning, lo..y hold entries not after the pivot in the chosen order, and
		// x..hi entries not before it, so each range is sorted on its own.
		p__Sort(t_lo,t_y,t_ascending);
		p__Sort(t_x,t_hi,t_ascending);
	}
	public final void p_Sort(boolean t_ascending){
		if(this.m_length<2){
			return;
		}
		p__Sort(0,this.m_length-1,t_ascending);
	}
}
