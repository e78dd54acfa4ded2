package uk.seltedor.newstarcricket;

class Enumerator12
{
	List23 list=null;
	Node54 curr=null;
	public Enumerator12()
	{
	}
	public final Enumerator12 Enumerator_new(List23 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator12 Enumerator_new2()
	{
		return this;
	}
	public final boolean HasNext()
	{
		// Skips nodes that were unlinked during iteration. The head sentinel marks the end.
		while(curr.succ.pred!=curr){
			curr=curr.succ;
		}
		return curr!=list.head;
	}
	public final TRow NextObject()
	{
		TRow data=curr.data;
		curr=curr.succ;
		return data;
	}
}
