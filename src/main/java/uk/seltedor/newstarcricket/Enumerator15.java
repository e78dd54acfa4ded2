package uk.seltedor.newstarcricket;

class Enumerator15
{
	List2 list=null;
	Node7 curr=null;
	public Enumerator15()
	{
	}
	public final Enumerator15 Enumerator_new(List2 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator15 Enumerator_new2()
	{
		return this;
	}
	public final boolean HasNext()
	{
		// Skips nodes unlinked during iteration. Reaching the list head means there are no more
		// items.
		while(curr.succ.pred!=curr){
			curr=curr.succ;
		}
		return curr!=list.head;
	}
	public final String NextObject()
	{
		String data=curr.data;
		curr=curr.succ;
		return data;
	}
}
