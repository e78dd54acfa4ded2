package uk.seltedor.newstarcricket;

class Enumerator19
{
	List29 list=null;
	Node61 curr=null;
	public Enumerator19()
	{
	}
	public final Enumerator19 Enumerator_new(List29 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator19 Enumerator_new2()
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
	public final TSnowFlake NextObject()
	{
		TSnowFlake data=curr.data;
		curr=curr.succ;
		return data;
	}
}
