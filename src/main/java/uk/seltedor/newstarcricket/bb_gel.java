package uk.seltedor.newstarcricket;

/**
 * Reference names of gels and doodads. A ref is kept in its hashed form, which here is the name
 * itself, so hashing, unhashing and comparing are plain string operations.
 */
class bb_gel{
	public static String g_HashRef(String t_ref){
		return t_ref;
	}
	public static String g_HashRef2(c_EX_TempExp t_exp){
		return g_HashRef(t_exp.p_AsString());
	}
	public static String g_UnHashRef(String t_ref){
		return t_ref;
	}
	/**
	 * compareTo throws on a null t_b, and the call itself throws on a null t_a.
	 */
	public static boolean g_RefsEqual(String t_a,String t_b){
		return t_a.compareTo(t_b)==0;
	}
}
