package uk.seltedor.newstarcricket;

/**
 * One entry of the match stats screen's reveal queue: a skill (stat stage 1 to 5) and its match
 * rating, linked in ascending order of score.
 */
class c_SkillAndScore{
	int m_skill=0;
	float m_score=0.0f;
	c_SkillAndScore m_next=null;
	/**
	 * Leaves m_next alone; the caller links the entry into the queue.
	 */
	public final c_SkillAndScore m_SkillAndScore_new(int t_skill,float t_score){
		m_skill=t_skill;
		m_score=t_score;
		return this;
	}
}
