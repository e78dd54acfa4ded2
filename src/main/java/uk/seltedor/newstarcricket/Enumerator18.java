package uk.seltedor.newstarcricket;

class Enumerator18
{
	List28 list=null;
	Node60 curr=null;
	public Enumerator18()
	{
	}
	public final Enumerator18 Enumerator_new(List28 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator18 Enumerator_new2()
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
	public final TTrainingObject NextObject()
	{
		TTrainingObject data=curr.data;
		curr=curr.succ;
		return data;
	}
}
