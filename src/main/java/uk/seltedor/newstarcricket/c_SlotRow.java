/*
 * One row of equal-width texture slots: its width including 2 pixels of padding, height, top y and
 * slot count, read from and written as a "#SROW ,w,h,y,count" line.
 */
package uk.seltedor.newstarcricket;

class c_SlotRow {
	int m_maxW = 0;
	int m_maxH = 0;
	int m_slotsCount = 0;
	int m_startY = 0;
	
	c_SlotRow(){
	}
	
	/**
	 * Only the width loses the padding, so a row stored 12 wide fits items up to 10 wide.
	 */
	public final boolean p_CanFit(int t_w,int t_h){
		if(t_w<=this.m_maxW-2){
			if(t_h<=this.m_maxH){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	public final void p_SetFromString(String t_str){
		String[] t_strPieces=bb_std_lang.split(t_str,",");
		// Fields start at index 1 because index 0 holds the "#SROW " tag.
		this.m_maxW=Integer.parseInt(t_strPieces[1].trim());
		this.m_maxH=Integer.parseInt(t_strPieces[2].trim());
		this.m_startY=Integer.parseInt(t_strPieces[3].trim());
		this.m_slotsCount=Integer.parseInt(t_strPieces[4].trim());
	}
	
	public final void p_Setup3(int t_maW,int t_maH,int t_stY,int t_slotsC){
		this.m_maxW=t_maW;
		this.m_maxH=t_maH;
		this.m_startY=t_stY;
		this.m_slotsCount=t_slotsC;
	}
	
	public final String p_GetSaveStr(){
		String t_saveStr="#SROW ";
		t_saveStr+=","+String.valueOf(this.m_maxW);
		t_saveStr+=","+String.valueOf(this.m_maxH);
		t_saveStr+=","+String.valueOf(this.m_startY);
		t_saveStr+=","+String.valueOf(this.m_slotsCount);
		return t_saveStr;
	}
	
	public final c_SlotRow m_SlotRow_new(){
		return this;
	}
}
