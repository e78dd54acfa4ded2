package uk.seltedor.newstarcricket;

import java.util.HashMap;
import java.util.Map;

/**
 * Test host for the career model: a BBGame that serves data files from memory and keeps the
 * saved state in a string, and a tiny world (one nation, two divisions, a three-round cup) loaded
 * through the game's own loaders.
 */
class CareerWorld extends BBGame {
	final Map<String,String> files = new HashMap<String,String>();
	String state = "";

	int SaveState(String s) { state = s; return 0; }
	String LoadState() { return state; }
	int GetDeviceWidth() { return 640; }
	int GetDeviceHeight() { return 960; }
	String LoadString(String path) {
		String f = files.get(path.replace("monkey://data/", ""));
		// A missing file reads as an empty string, never null.
		return f == null ? "" : f;
	}

	static final String DB = "MyData/CricketV2014/";

	/**
	 * Fresh statics and registers as at start-up, the static data loaded, and a player at club 205
	 * (division 10) on day 1 of year 2.
	 */
	static CareerWorld load() {
		CareerWorld w = new CareerWorld();
		// Statics are reset first, then templates are set up, before any data is loaded into them.
		bb_.bbInit();
		bb_data_cricketcompetition.g_InitialiseCompetitionTemplates();
		bb_data_cricketpromotionplace.g_InitialisePromotionPlaceTemplates();
		c_Data_50Overs.m_Setup();
		c_Data_Twenty20.m_Setup();
		// A fixed seed makes every random draw in the career repeat from run to run.
		bb_random.g_Seed = 1234;
		GameGlobals.g_UpdateDatabaseFolder("v1.00");
		w.files.put(DB + "Continents.txt", "id\tname\n1\tEurope\tEUR\tEuropean\tECC\tECC\t50\n//");
		w.files.put(DB + "Nations.txt", "id\tname\n"
			+ "1\tLandia\tLAN\t60\tFull\t#FF0000\t#FFFFFF\t1\tred\twhite\t#FF0000\t#FF0000\t#FFFFFF\t#FFFFFF\t#FFFFFF\t#FF0000\tA\tLanders\t1\t3\t1\n//");
		StringBuilder clubs = new StringBuilder("id\tname\n");
		// Division 11 (top) holds 201-204, division 10 holds 205-209; strength falls with the id.
		for (int id = 201; id <= 209; id++) {
			// Strength is 100 - (id - 200) * 8, so club 201 gets 92 and club 209 gets 28; ids up
			// to 204 go in division 11.
			clubs.append(id).append("\tClub ").append(id).append("\tC").append(id).append("\tC").append(id % 100)
				.append('\t').append(100 - (id - 200) * 8).append('\t').append(id <= 204 ? 11 : 10)
				.append("\t1\t1\t#FF0000\t#FFFFFF\t1\tred\twhite\t#FF0000\t#FF0000\t#FFFFFF\t#FFFFFF\t#FFFFFF\t#FF0000\t0\n");
		}
		w.files.put(DB + "Clubs.txt", clubs.append("//").toString());
		// id name tla format status level based type startyear recurring startweek duration
		// groups rounds primaryday secondaryday (unused) scoring
		w.files.put(DB + "Competitions.txt", "id\tname\n"
			+ "11\tPremier\tPRE\t50Over\t1\t0\t1\tLeague\t1\t1\t10\t20\t1\t2\t6\t7\t0\t1\n"
			+ "10\tDivision\tDIV\t50Over\t2\t0\t1\tLeague\t1\t1\t10\t20\t1\t2\t6\t7\t0\t1\n"
			+ "20\tCup R1\tCR1\tTwenty20\t1\t0\t1\tCup\t1\t1\t12\t1\t1\t1\t6\t7\t0\t0\n"
			+ "21\tCup SF\tCSF\tTwenty20\t1\t0\t1\tCup\t1\t1\t16\t1\t1\t1\t6\t7\t0\t0\n"
			+ "22\tCup Final\tCUF\tTwenty20\t1\t0\t1\tCupFinal\t1\t1\t20\t1\t1\t1\t6\t7\t0\t0\n"
			+ "//\n");
		w.files.put(DB + "PromotionPlaces.txt", "parent\tplace\tto\ttype\n"
			+ "11\t0\t11\tAllFromClubPrimaryLeague\n"
			+ "10\t0\t10\tAllFromClubPrimaryLeague\n"
			+ "10\t0\t20\tAllFromClubPrimaryLeague\n"
			+ "20\t0\t21\tWinnersAdvance\n"
			+ "21\t0\t22\tWinnersAdvance\n"
			+ "10\t1\t11\tSetPrimaryLeague\n"
			+ "11\t4\t10\tSetPrimaryLeague\n//");
		w.files.put("MyData/Languages/Tokens/en.txt", "tokens\na\te\ti\to\tu\nkey\tvariant");
		c_TLocale.m_SetupTokens("en");
		// As c_GameEngine leaves it after reading an empty saved state: one entry, the global record.
		c_GameEngine.m_loadstring = new String[] {""};
		c_TContinent.m_LoadData();
		c_TNation.m_LoadData();
		c_TCompetition.m_LoadData();
		c_TClub.m_LoadData(1);
		GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
		GameGlobals.g_player.m_clubnationid = 1;
		GameGlobals.g_player.m_clubid = 205;
		// Club id, club object, nation id and nation object are set together so they agree.
		GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(205, false);
		GameGlobals.g_player.m_nationid = 1;
		GameGlobals.g_player.m_mynation = c_TNation.m_SelectById(1);
		GameGlobals.g_player.m_date = c_TMyDate.m_Create(1, 1, 2);
		return w;
	}
}
