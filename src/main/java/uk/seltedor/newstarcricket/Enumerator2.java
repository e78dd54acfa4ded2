package uk.seltedor.newstarcricket;

class Enumerator2
{
	List11 list=null;
	Node34 curr=null;
	public Enumerator2()
	{
	}
	public final Enumerator2 Enumerator_new(List11 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator2 Enumerator_new2()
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
	public final TweakValue NextObject()
	{
		TweakValue data=curr.data;
		curr=curr.succ;
		return data;
	}
}
