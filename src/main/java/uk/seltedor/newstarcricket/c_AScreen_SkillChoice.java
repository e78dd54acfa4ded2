package uk.seltedor.newstarcricket;

/**
 * Script twin of the skill choice screen ("skillchoice"; the logic is c_TScreen_SkillChoice).
 * m_lastSkill is reset with the other statics by GameGlobals.
 */
class c_AScreen_SkillChoice extends c_GScreen{
	static c_AScreen_SkillChoice m__pool;
	static int m_lastSkill;
	public final c_AScreen_SkillChoice m_AScreen_SkillChoice_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new();
	}
}
