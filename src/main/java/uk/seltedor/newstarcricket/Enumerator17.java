package uk.seltedor.newstarcricket;

class Enumerator17
{
	List21 list=null;
	Node52 curr=null;
	public Enumerator17()
	{
	}
	public final Enumerator17 Enumerator_new(List21 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator17 Enumerator_new2()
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
	public final TBall_Type NextObject()
	{
		TBall_Type data=curr.data;
		curr=curr.succ;
		return data;
	}
}
