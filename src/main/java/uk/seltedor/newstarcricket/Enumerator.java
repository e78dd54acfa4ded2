package uk.seltedor.newstarcricket;

class Enumerator
{
	List4 list=null;
	Node30 curr=null;
	public Enumerator()
	{
	}
	public final Enumerator Enumerator_new(List4 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator Enumerator_new2()
	{
		return this;
	}
	public final boolean HasNext()
	{
		// Skips nodes whose successor no longer points back to them, which are nodes removed while
		// iterating.
		while(curr.succ.pred!=curr){
			curr=curr.succ;
		}
		return curr!=list.head;
	}
	public final Gel NextObject()
	{
		// Call HasNext first, so that curr is a live node and not the head.
		Gel data=curr.data;
		curr=curr.succ;
		return data;
	}
}
