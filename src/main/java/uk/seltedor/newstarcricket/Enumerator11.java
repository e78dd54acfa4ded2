package uk.seltedor.newstarcricket;

class Enumerator11
{
	List15 list=null;
	Node41 curr=null;
	public Enumerator11()
	{
	}
	public final Enumerator11 Enumerator_new(List15 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator11 Enumerator_new2()
	{
		return this;
	}
	public final boolean HasNext()
	{
		// Skips nodes whose successor no longer points back to them, so removal during iteration
		// is tolerated.
		while(curr.succ.pred!=curr){
			curr=curr.succ;
		}
		return curr!=list.head;
	}
	public final THelpBox NextObject()
	{
		THelpBox data=curr.data;
		curr=curr.succ;
		return data;
	}
}
