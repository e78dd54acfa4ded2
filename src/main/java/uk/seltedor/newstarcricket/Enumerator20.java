package uk.seltedor.newstarcricket;

class Enumerator20
{
	List20 list=null;
	Node51 curr=null;
	public Enumerator20()
	{
	}
	public final Enumerator20 Enumerator_new(List20 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator20 Enumerator_new2()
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
	public final TParticle NextObject()
	{
		TParticle data=curr.data;
		curr=curr.succ;
		return data;
	}
}
