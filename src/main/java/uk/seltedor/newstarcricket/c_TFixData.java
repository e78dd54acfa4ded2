/*
 * Static int-array tables with no methods and no initialisers: m_TeamFix2 to m_TeamFix26, the cup
 * tables m_TeamCupFix2, 4, 8, 16 and 32, and m_nulldata. Each array stays null until other code
 * assigns it, and any code can read or replace it.
 */
package uk.seltedor.newstarcricket;

/**
 * Holder of the fixture tables that bbInit resets; bb_data_fixture builds the pairings it hands out.
 */
class c_TFixData{
	static int[] m_TeamFix2;
	static int[] m_TeamFix3;
	static int[] m_TeamFix4;
	static int[] m_TeamFix5;
	static int[] m_TeamFix6;
	static int[] m_TeamFix7;
	static int[] m_TeamFix8;
	static int[] m_TeamFix9;
	static int[] m_TeamFix10;
	static int[] m_TeamFix11;
	static int[] m_TeamFix12;
	static int[] m_TeamFix13;
	static int[] m_TeamFix14;
	static int[] m_TeamFix15;
	static int[] m_TeamFix16;
	static int[] m_TeamFix17;
	static int[] m_TeamFix18;
	static int[] m_TeamFix19;
	static int[] m_TeamFix20;
	static int[] m_TeamFix21;
	static int[] m_TeamFix22;
	static int[] m_TeamFix23;
	static int[] m_TeamFix24;
	static int[] m_TeamFix25;
	static int[] m_TeamFix26;
	static int[] m_TeamCupFix2;
	static int[] m_TeamCupFix4;
	static int[] m_TeamCupFix8;
	static int[] m_TeamCupFix16;
	static int[] m_TeamCupFix32;
	static int[] m_nulldata;
}
