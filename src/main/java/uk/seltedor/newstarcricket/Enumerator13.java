package uk.seltedor.newstarcricket;

class Enumerator13
{
	List18 list=null;
	Node47 curr=null;
	public Enumerator13()
	{
	}
	public final Enumerator13 Enumerator_new(List18 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator13 Enumerator_new2()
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
	public final TQuickMessage NextObject()
	{
		TQuickMessage data=curr.data;
		curr=curr.succ;
		return data;
	}
}
