package uk.seltedor.newstarcricket;

class Enumerator14
{
	List22 list=null;
	Node53 curr=null;
	public Enumerator14()
	{
	}
	public final Enumerator14 Enumerator_new(List22 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator14 Enumerator_new2()
	{
		return this;
	}
	public final boolean HasNext()
	{
		// Skips unlinked nodes, then stops when the walk reaches the head sentinel.
		while(curr.succ.pred!=curr){
			curr=curr.succ;
		}
		return curr!=list.head;
	}
	public final TColumn NextObject()
	{
		TColumn data=curr.data;
		curr=curr.succ;
		return data;
	}
}
