/*
 * Holds match configuration values, all set to defaults by the constructor; m_MatchParameters_new
 * returns the same object unchanged. Nothing here reads or checks these values. Team fields are
 * two-element arrays and the chance-success strengths are five-element arrays, with float entries
 * starting at zero.
 */
package uk.seltedor.newstarcricket;

class c_MatchParameters{
    int m_maxBalls;
    int m_maxBallsPerBatChance;
    int m_maxBallsPerFieldChance;
    String m_teamName;
    String m_teamNameShort;
    String m_opponentName;
    String m_opponentNameShort;
    int m_playerTeam;
    String m_playerTeamColour1;
    String m_opponentTeamColour1;
    String m_playerName;
    String[] m_pantsColour;
    String[] m_shirtColour;
    c_TeamSkinTones[] m_skintone;
    float[] m_battingStrength;
    float[] m_battingDepth;
    float[] m_bowlingStrength;
    float[] m_fieldingStrength;
    float[] m_groundQuality;
    int m_playerBattingOrder;
    int m_playerBowlingOrder;
    int m_playerFieldingOrder;
    int m_playerTeamBattingOrder;
    float[] m_battingChanceSuccessStrengths;
    float[] m_bowlingChanceSuccessStrengths;
    float[] m_fieldingChanceSuccessStrengths;
    float[] m_Weather;
    float m_baseDotChance;
    float m_baseSingleChance;
    float m_baseDoubleChance;
    float m_baseBoundaryChance;
    float m_baseSixChance;
    float m_baseHowzatChance;
    int m_maxBallsPerChanceScale;
    /**
     * Defaults: 300 balls, 50 per bat or field chance, a chance scale of 100 and the base chance
     * values below; strings start empty.
     */
    public c_MatchParameters(){
        m_maxBalls=300;
        m_maxBallsPerBatChance=50;
        m_maxBallsPerFieldChance=50;
        m_teamName="";
        m_teamNameShort="";
        m_opponentName="";
        m_opponentNameShort="";
        m_playerTeam=0;
        m_playerTeamColour1="";
        m_opponentTeamColour1="";
        m_playerName="";
        m_pantsColour=bb_std_lang.stringArray(2);
        m_shirtColour=bb_std_lang.stringArray(2);
        // Only the array is created, so both c_TeamSkinTones slots stay null until they are
        // assigned elsewhere.
        m_skintone=new c_TeamSkinTones[2];
        m_battingStrength=new float[2];
        m_battingDepth=new float[2];
        m_bowlingStrength=new float[2];
        m_fieldingStrength=new float[2];
        m_groundQuality=new float[2];
        m_playerBattingOrder=0;
        m_playerBowlingOrder=0;
        m_playerFieldingOrder=0;
        m_playerTeamBattingOrder=0;
        // Five slots each, zero-filled as Java initialises float arrays.
        m_battingChanceSuccessStrengths=new float[5];
        m_bowlingChanceSuccessStrengths=new float[5];
        m_fieldingChanceSuccessStrengths=new float[5];
        m_Weather=new float[2];
        m_baseDotChance=150.0f;
        m_baseSingleChance=80.0f;
        m_baseDoubleChance=40.0f;
        m_baseBoundaryChance=15.0f;
        m_baseSixChance=10.0f;
        m_baseHowzatChance=40.0f;
        m_maxBallsPerChanceScale=100;
    }
    /**
     * Changes nothing and returns this, so it can be chained after the constructor.
     */
    public final c_MatchParameters m_MatchParameters_new(){
        return this;
    }
}
