package uk.seltedor.newstarcricket;

class bb_data{
	public static String g_FixDataPath(String t_path){
		int t_i=t_path.indexOf(":/",0);
		if(t_i!=-1 && t_path.indexOf("/",0)==t_i+1){
			return t_path;
		}
		if(t_path.startsWith("./") || t_path.startsWith("/")){
			return t_path;
		}
		return "monkey://data/"+t_path;
	}
}
