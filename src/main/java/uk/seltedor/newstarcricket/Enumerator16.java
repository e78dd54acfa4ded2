package uk.seltedor.newstarcricket;

class Enumerator16
{
	List26 list=null;
	Node58 curr=null;
	public Enumerator16()
	{
	}
	public final Enumerator16 Enumerator_new(List26 list2)
	{
		list=list2;
		curr=list2.head.succ;
		return this;
	}
	public final Enumerator16 Enumerator_new2()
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
	public final TCard NextObject()
	{
		TCard data=curr.data;
		curr=curr.succ;
		return data;
	}
}
