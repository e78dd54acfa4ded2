/*
 * Fills participant sets. Each club's id is added to its nation, and each nation also adds its own
 * id. Competitions then gather participants from the places that promote to them. A worklist then
 * pushes participants along promotion links.
 */
package uk.seltedor.newstarcricket;

class bb_participation {
	public static int g_GenerateClashMasks(){
		c_IDepEnumerator9 iterator3=c_TClub.m_glist.p_ObjectEnumerator();
		while(iterator3.p_HasNext()){
			c_TClub club=iterator3.p_NextObject();
			c_TNation.m_SelectById(club.m_nationid).p_Participants().p_Add37(club.m_id);
		}
		c_IDepEnumerator10 iterator4=c_TNation.m_glist.p_ObjectEnumerator();
		while(iterator4.p_HasNext()){
			c_TNation nation=iterator4.p_NextObject();
			nation.p_Participants().p_Add37(nation.m_id);
		}
		c_List25 bucket=new c_List25().m_List_new();
		c_IDepEnumerator7 iterator5=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(iterator5.p_HasNext()){
			c_TCompetition comp=iterator5.p_NextObject();
			// comodified stays true if any source reported a change, even when a later source's
			// result overwrites dirty with false.
			boolean comodified=false;
			boolean dirty=false;
			c_IDepEnumerator16 iterator6=comp.m_lplacesthatpromotetome.p_ObjectEnumerator();
			while(iterator6.p_HasNext()){
				dirty=iterator6.p_NextObject().p_GatherParticipantsFor(comp);
				if(dirty)
					comodified=true;
			}
			if(comodified)
				bucket.p_AddLast12(comp);
		}
		// A destination is queued each time p_PropagateParticipants returns it, unless it is
		// already waiting in the bucket. A null result skips the absorb.
		while(!(bucket.p_IsEmpty())){
			c_TCompetition comp=bucket.p_RemoveFirst();
			c_IDepEnumerator16 iterator6=comp.m_lpromotionplaces.p_ObjectEnumerator();
			while(iterator6.p_HasNext()){
				c_TCompetition dest=iterator6.p_NextObject().p_PropagateParticipants(comp);
				if(dest!=null){
					dest.p_Participants().p_Absorb3(comp.p_Participants());
					if(!bucket.p_Contains7(dest))
						bucket.p_AddLast12(dest);
				}
			}
		}
		return 0;
	}
}
