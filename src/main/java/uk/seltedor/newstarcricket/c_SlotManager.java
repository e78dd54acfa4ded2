/*
 * Allocates rectangular slots in a texture for items of a given width and height, using rows of
 * equal-width slots that are either read from a cached text file or generated from font size
 * ranges. p_Setup creates the shared result object. p_Prepare then fills m_rows and
 * m_totalSlotCount and sizes m_age and m_keys, which the other methods index by a global slot
 * number counting through the rows in order. p_FindSlot prefers a never-used slot and otherwise
 * evicts the oldest stamped one. p_Reserve and p_Freshen stamp slots with a tick, and p_Update
 * moves the eviction threshold forward.
 */
package uk.seltedor.newstarcricket;

class c_SlotManager {
	/**
	 * Result shared by every p_FindSlot call, which overwrites it, so callers must read it before
	 * searching again; it stays null until p_Setup runs.
	 */
	c_SlotInfo m_info = null;
	int m_tickCurrent = 0;
	/**
	 * Only slots stamped below this value can be evicted; p_Update sets it to m_tickCurrent.
	 */
	int m_tickBase = 0;
	int m_totalSlotCount = 0;
	c_SlotRow[] m_rows = new c_SlotRow[0];
	/**
	 * Per-slot age: -1 means never used, -2 means permanent, and any other value is the tick of
	 * the last reserve or freshen.
	 */
	int[] m_age = bb_std_lang.emptyIntArray;
	int[] m_keys = bb_std_lang.emptyIntArray;
	
	/**
	 * Returns the first index in [start, end) whose age is -1, or -1 when the range has no
	 * never-used slot.
	 */
	public final int p_FindUnusedSlotIndex(int t_startIdx, int t_endIdx){
		for(int t_i = t_startIdx;t_i < t_endIdx;t_i = t_i + 1){
			if(m_age[t_i] != -2 && m_age[t_i] == -1){
				return t_i;
			}
		}
		return -1;
	}
	
	/**
	 * Finds the smallest age below m_tickBase, skipping permanent slots; a tie keeps the lower
	 * index because the comparison is strict. It returns -1 when every slot was stamped since the
	 * last p_Update, so nothing used this round is evicted.
	 */
	public final int p_FindOldestValidSlotIndex(int t_startIdx, int t_endIdx){
		int t_index=-1;
		int t_oldest=m_tickBase;
		for(int t_i = t_startIdx;t_i < t_endIdx;t_i = t_i + 1){
			if(m_age[t_i] != -2 && m_age[t_i] < t_oldest){
				t_oldest=m_age[t_i];
				t_index=t_i;
			}
		}
		return t_index;
	}
	
	/**
	 * Searches fitting rows in stored order in two passes, first for a never-used slot and then
	 * for the oldest evictable one. On failure m_info keeps row, slot and index at -1 and u, v at
	 * 65535.
	 */
	public final c_SlotInfo p_FindSlot(int t_width,int t_height){
		m_info.m_u=65535;
		m_info.m_v=65535;
		m_info.m_row=-1;
		m_info.m_slot=-1;
		m_info.m_index=-1;
		// More reservations since the last p_Update than there are slots means every slot may be
		// in use this round. Example: with 100 slots and m_tickBase 0, the 100th p_Reserve makes
		// this true.
		if(m_tickCurrent>=m_tickBase+m_totalSlotCount){
			return m_info;
		}
		int t_firstSlotIdx=0;
		// t_firstSlotIdx sums the slot counts of earlier rows, turning a row-local slot into a
		// global index into m_age.
		for(int t_i = 0;t_i < bb_std_lang.length(m_rows);t_i = t_i + 1){
			c_SlotRow t_row=m_rows[t_i];
			if(t_row.p_CanFit(t_width,t_height)){
				int t_slotIdx=p_FindUnusedSlotIndex(t_firstSlotIdx,t_firstSlotIdx+t_row.m_slotsCount);
				if(t_slotIdx!=-1){
					m_info.m_row=t_i;
					m_info.m_slot=t_slotIdx-t_firstSlotIdx;
					m_info.m_index=t_slotIdx;
					// The row width already includes the 2-pixel padding, so slot 3 of a row 12
					// wide starts at u = 2 + 12*3 = 38.
					m_info.m_u=2+t_row.m_maxW*m_info.m_slot;
					m_info.m_v=t_row.m_startY;
					return m_info;
				}
			}
			t_firstSlotIdx+=t_row.m_slotsCount;
		}
		t_firstSlotIdx=0;
		for(int t_i2 = 0;t_i2 < bb_std_lang.length(m_rows);t_i2 = t_i2 + 1){
			c_SlotRow t_row2=m_rows[t_i2];
			if(t_row2.p_CanFit(t_width,t_height)){
				int t_slotIdx2=p_FindOldestValidSlotIndex(t_firstSlotIdx,t_firstSlotIdx+t_row2.m_slotsCount);
				if(t_slotIdx2!=-1){
					m_info.m_row=t_i2;
					m_info.m_slot=t_slotIdx2-t_firstSlotIdx;
					m_info.m_index=t_slotIdx2;
					m_info.m_u=2+t_row2.m_maxW*m_info.m_slot;
					m_info.m_v=t_row2.m_startY;
					return m_info;
				}
			}
			t_firstSlotIdx+=t_row2.m_slotsCount;
		}
		bb_std_lang.print("FindSlot Fail: we found no holes");
		return m_info;
	}
	
	/**
	 * Permanent slots get age -2, which eviction and p_Freshen both skip, yet they still advance
	 * m_tickCurrent and count toward the limit in p_FindSlot.
	 */
	public final void p_Reserve(int t_index,int t_key,boolean t_permanent){
		if(t_permanent){
			m_age[t_index]=-2;
		}else{
			m_age[t_index]=m_tickCurrent;
		}
		m_tickCurrent+=1;
		m_keys[t_index]=t_key;
	}
	
	public final void p_Setup(){
		m_tickBase=0;
		m_tickCurrent=0;
		m_totalSlotCount=0;
		m_info=new c_SlotInfo().m_SlotInfo_new();
	}
	
	/**
	 * Returns 2 for an empty load and 1 when the leading "#Meta " lines fail the checks. It
	 * returns 0 after rebuilding m_rows and m_totalSlotCount from the remaining lines.
	 */
	public final int p_LoadSlots(String t_savePath,c_FontsMetadata t_fontsMeta){
		String t_fstr=bb_app.g_LoadString(t_savePath);
		if(t_fstr.compareTo("")==0){
			return 2;
		}
		String[] t_fstrLines=bb_std_lang.split(t_fstr,"\n");
		for(int t_i = 0;t_i < bb_std_lang.length(t_fstrLines);t_i = t_i + 1){
			t_fstrLines[t_i]=bb_std_lang.replace(t_fstrLines[t_i],"\r","");
			t_fstrLines[t_i]=t_fstrLines[t_i].trim();
		}
		t_fontsMeta.p_CheckClear();
		int t_metaLines=0;
		for(int t_i2 = 0;t_i2 < bb_std_lang.length(t_fstrLines);t_i2 = t_i2 + 1){
			// Metadata must be an unbroken block at the top; the first other line ends it, and
			// every later line becomes a row.
			if(!t_fstrLines[t_i2].startsWith("#Meta ")){
				break;
			}
			t_fontsMeta.p_CheckLine(t_fstrLines[t_i2],t_i2);
			t_metaLines+=1;
		}
		if(!t_fontsMeta.p_ChecksOK()){
			return 1;
		}
		// Rows are replaced only after the metadata passes, so results 1 and 2 leave the previous
		// rows in place.
		this.m_rows=new c_SlotRow[bb_std_lang.length(t_fstrLines)-t_metaLines];
		for(int t_i3 = 0;t_i3 < bb_std_lang.length(this.m_rows);t_i3 = t_i3 + 1){
			this.m_rows[t_i3]=new c_SlotRow().m_SlotRow_new();
		}
		m_totalSlotCount=0;
		for(int t_i4 = t_metaLines;t_i4 < bb_std_lang.length(t_fstrLines);t_i4 = t_i4 + 1){
			m_rows[t_i4-t_metaLines].p_SetFromString(t_fstrLines[t_i4]);
			m_totalSlotCount+=m_rows[t_i4-t_metaLines].m_slotsCount;
		}
		return 0;
	}
	
	//GenerateSlots2 - Builds slot rows per font size, stacked down the texture height
	public final void p_GenerateSlots2(c_SizedFont[] t_fonts,int t_fontsCount,FontNative t_native,int t_imgW,int t_imgH,int t_dummyFontW,int t_dummyFontH){
		bb_fontrenderer.g_FRPrint("Slots generation started");
		boolean t_usingDummyFont=false;
		// A dummy font is used only when both dimensions are non-zero; its band spans one pixel
		// below each dimension up to it.
		if(t_dummyFontW!=0 && t_dummyFontH!=0){
			t_usingDummyFont=true;
		}
		int t_fontCount=t_fontsCount;
		if(t_usingDummyFont){
			t_fontCount+=1;
		}
		c_SlotGenHelper[] t_slotHelper=new c_SlotGenHelper[t_fontCount];
		int[] t_fontOrder=new int[t_fontCount];
		for(int t_i = 0;t_i < t_fontCount;t_i = t_i + 1){
			t_slotHelper[t_i]=new c_SlotGenHelper().m_SlotGenHelper_new();
			t_fontOrder[t_i]=t_i;
		}
		for(int t_i2 = 0;t_i2 < t_fontsCount;t_i2 = t_i2 + 1){
			t_slotHelper[t_i2].p_Setup3(t_fonts[t_i2].m_fontMinWidth,t_fonts[t_i2].m_fontMinHeight,t_fonts[t_i2].m_fontMaxWidth,t_fonts[t_i2].m_fontMaxHeight);
		}
		if(t_usingDummyFont){
			int t_i3=t_fontCount-1;
			t_slotHelper[t_i3].p_Setup3(t_dummyFontW-1,t_dummyFontH-1,t_dummyFontW,t_dummyFontH);
		}
		// Bubble sort by maxH ascending, swapping t_fontOrder in step.
		if(t_fontCount>1){
			for(int t_pass = 0;t_pass<=t_fontCount-2;t_pass = t_pass + 1){
				for(int t_sortIndex = 0;t_sortIndex<=t_fontCount-t_pass-2;t_sortIndex = t_sortIndex + 1){
					if(t_slotHelper[t_sortIndex].m_maxH>t_slotHelper[t_sortIndex+1].m_maxH){
						c_SlotGenHelper t_swap=t_slotHelper[t_sortIndex];
						t_slotHelper[t_sortIndex]=t_slotHelper[t_sortIndex+1];
						t_slotHelper[t_sortIndex+1]=t_swap;
						int t_swapOrder=t_fontOrder[t_sortIndex];
						t_fontOrder[t_sortIndex]=t_fontOrder[t_sortIndex+1];
						t_fontOrder[t_sortIndex+1]=t_swapOrder;
					}
				}
			}
		}
		for(int t_i4 = 0;t_i4 < t_fontCount-1;t_i4 = t_i4 + 1){
			// t_fontOrder maps each sorted helper back to its font; the dummy font has none.
			int t_fontIdx=t_fontOrder[t_i4];
			// Only a real font whose band fits inside the next taller band takes its maximum from
			// the native 0.9 size; the last, tallest helper is never adjusted here.
			if(t_fontIdx<t_fontsCount && t_slotHelper[t_i4+1].p_CanContain(t_slotHelper[t_i4])){
				t_native.CalculateFontAdjustedSize(0.9f,t_fonts[t_fontIdx].m_faceId,t_fonts[t_fontIdx].m_sizeId);
				t_slotHelper[t_i4].m_maxWAdjusted=t_native.GetFontMaxW();
				t_slotHelper[t_i4].m_maxHAdjusted=t_native.GetFontMaxH();
			}
		}
		bb_fontrenderer.g_FRPrint("");
		bb_fontrenderer.g_FRPrint("Slot Gen Font Sizes:");
		for(int t_i5 = 0;t_i5 < t_fontCount;t_i5 = t_i5 + 1){
			c_SlotGenHelper t_helper=t_slotHelper[t_i5];
			bb_fontrenderer.g_FRPrint("- Min ["+String.valueOf(t_helper.m_minW)+", "+String.valueOf(t_helper.m_minH)+"] MaxAdj ["+String.valueOf(t_helper.m_maxWAdjusted)+", "+String.valueOf(t_helper.m_maxHAdjusted)+"] Max ["+String.valueOf(t_helper.m_maxW)+", "+String.valueOf(t_helper.m_maxH)+"]");
		}
		boolean t_fail=false;
		boolean t_success=false;
		int t_currentRowH=2;
		int t_totalRows=0;
		int t_rowStartY=2;
		// Each round gives one row to every helper whose row (adjusted height plus 2) still ends
		// below imgH, and it stops after a round that adds none. Example: with heights 10 and 20
		// and imgH 100, rows end at 14, 36, 48, 70, 82 and 94, giving the bands 4 and 2 rows.
		while(!t_fail && !t_success){
			t_fail=true;
			for(int t_i6 = 0;t_i6 < t_fontCount;t_i6 = t_i6 + 1){
				c_SlotGenHelper t_helpera=t_slotHelper[t_i6];
				t_currentRowH=t_rowStartY+t_helpera.m_maxHAdjusted;
				t_currentRowH+=2;
				if(t_currentRowH<t_imgH){
					t_fail=false;
					t_rowStartY=t_currentRowH;
					t_helpera.m_rows+=1;
					t_totalRows+=1;
				}
			}
			t_success=t_fail;
			if(t_success){
				break;
			}
		}
		// A band with no rows leaves m_rows and m_totalSlotCount unchanged.
		for(int t_i7 = 0;t_i7 < t_fontCount;t_i7 = t_i7 + 1){
			if(t_slotHelper[t_i7].m_rows<=0){
				bb_std_lang.print("ERROR: Not enough space in FontRend texture for fonts. Please increase imgH for larger texture.");
				return;
			}
		}
		t_totalRows=0;
		for(int t_i8 = 0;t_i8 < t_fontCount;t_i8 = t_i8 + 1){
			t_totalRows+=t_slotHelper[t_i8].m_rows;
		}
		this.m_rows=new c_SlotRow[t_totalRows];
		for(int t_i9 = 0;t_i9 < t_totalRows;t_i9 = t_i9 + 1){
			this.m_rows[t_i9]=new c_SlotRow().m_SlotRow_new();
		}
		m_totalSlotCount=0;
		int t_currentRow=0;
		// Rows are laid out again band by band with the same heights, so the stack ends at the
		// same y and still fits.
		t_rowStartY=2;
		bb_fontrenderer.g_FRPrint("");
		bb_fontrenderer.g_FRPrint("Slot Rows:");
		for(int t_i10 = 0;t_i10 < t_fontCount;t_i10 = t_i10 + 1){
			c_SlotGenHelper t_helper2=t_slotHelper[t_i10];
			if(t_helper2.m_rows!=0){
				// dx is twice the per-row share of the width range, and the first row starts three
				// steps above minW. Example: minW 10, maxWAdjusted 30 and 10 rows give dx 4 and
				// widths 22, 26, 30, with later rows clamped to 30.
				int t_dx=(t_helper2.m_maxWAdjusted-t_helper2.m_minW)/t_helper2.m_rows;
				int t_start=3;
				int t_incr=1;
				t_dx=t_dx*2;
				t_currentRowH=t_helper2.m_maxHAdjusted+2;
				for(int t_i11 = 0;t_i11 < t_helper2.m_rows;t_i11 = t_i11 + 1){
					int t_w=t_helper2.m_minW+(t_start+t_i11*t_incr)*t_dx;
					// A skipped row does not advance t_currentRow, so unused entries stay at the
					// end of m_rows with zero slots.
					if(t_w==0){
						continue;
					}
					if(t_w>t_helper2.m_maxWAdjusted){
						t_w=t_helper2.m_maxWAdjusted;
					}
					// This padding is what p_CanFit and the u offset in p_FindSlot take back out.
					t_w+=2;
					int t_y1=t_rowStartY+t_currentRowH;
					int t_slotsAcross=(t_imgW-2)/t_w;
					m_totalSlotCount+=t_slotsAcross;
					bb_fontrenderer.g_FRPrint("R: ["+String.valueOf(t_rowStartY)+" - "+String.valueOf(t_y1)+"] "+String.valueOf(t_slotsAcross)+" slots at ["+String.valueOf(t_w)+" x "+String.valueOf(t_currentRowH-2)+"]");
					m_rows[t_currentRow].p_Setup3(t_w,t_helper2.m_maxHAdjusted,t_rowStartY,t_slotsAcross);
					t_currentRow+=1;
					t_rowStartY=t_y1;
				}
			}
		}
		bb_fontrenderer.g_FRPrint("Total Slots: "+String.valueOf(m_totalSlotCount));
	}
	
	/**
	 * Builds the cache text in the layout p_LoadSlots reads and only prints it with the target
	 * path; nothing is written.
	 */
	public final int p_PrintSlotsFile(String t_savePath,c_FontsMetadata t_fontsMeta){
		String t_newTempSlotStr=t_fontsMeta.p_GetVersionStr()+"\n";
		t_newTempSlotStr+=t_fontsMeta.p_GetTextureStr()+"\n";
		t_newTempSlotStr+=t_fontsMeta.p_GetDummyFontStr()+"\n";
		for(int t_i = 0;t_i < t_fontsMeta.p_Count();t_i = t_i + 1){
			t_newTempSlotStr+=t_fontsMeta.p_GetSaveStr2(t_i)+"\n";
		}
		for(int t_i2 = 0;t_i2 < bb_std_lang.length(this.m_rows);t_i2 = t_i2 + 1){
			t_newTempSlotStr+=this.m_rows[t_i2].p_GetSaveStr();
			// No trailing newline, since p_LoadSlots turns every line after the metadata into a
			// row.
			if(t_i2<bb_std_lang.length(this.m_rows)-1){
				t_newTempSlotStr+="\n";
			}
		}
		bb_std_lang.print("=============");
		bb_std_lang.print("=============");
		bb_std_lang.print("=============");
		bb_std_lang.print("WARNING! SAVE SLOTS OUT OF DATE!");
		bb_std_lang.print("Please create or update the slots cache file with the data below");
		bb_std_lang.print("otherwise slots will be regenerated every time the game is loaded.");
		bb_std_lang.print("==== FILE:");
		bb_std_lang.print(t_savePath);
		bb_std_lang.print("=============");
		bb_std_lang.print("==== DATA:");
		bb_std_lang.print(t_newTempSlotStr);
		bb_std_lang.print("=============");
		bb_std_lang.print("=============");
		bb_std_lang.print("=============");
		return 0;
	}
	
	public final void p_Prepare(c_SizedFont[] t_fonts,int t_fontsCount,FontNative t_native,int t_imgW,int t_imgH,c_FontsMetadata t_fontsMeta,String t_savePath,int t_dummyFontW,int t_dummyFontH){
		t_fontsMeta.p_SetDummyFont(t_dummyFontW,t_dummyFontH);
		boolean t_generateSlots=true;
		// "_android" is inserted before the last dot, so "fonts/slots.txt" becomes
		// "fonts/slots_android.txt".
		int t_slashes=t_savePath.lastIndexOf(".");
		String t_remChars=bb_std_lang.slice(t_savePath,0,t_slashes);
		String t_addChars=bb_std_lang.slice(t_savePath,t_slashes);
		t_savePath=t_remChars+"_android"+t_addChars;
		int t_loadRes=p_LoadSlots(t_savePath,t_fontsMeta);
		if(t_loadRes==0){
			bb_std_lang.print("FontRenderer: Cache Slot Load OK");
			t_generateSlots=false;
		}else{
			if(t_loadRes==1){
				bb_fontrenderer.g_FRPrint("Slot Load out of date!");
			}else{
				if(t_loadRes==2){
					bb_fontrenderer.g_FRPrint("Slot Load failed!");
				}else{
					// p_LoadSlots itself returns only 0, 1 or 2.
					t_generateSlots=false;
				}
			}
		}
		if(t_generateSlots){
			p_GenerateSlots2(t_fonts,t_fontsCount,t_native,t_imgW,t_imgH,t_dummyFontW,t_dummyFontH);
			p_PrintSlotsFile(t_savePath,t_fontsMeta);
		}
		// Every slot is reset to unused with key -1, dropping earlier reservations.
		this.m_age=new int[m_totalSlotCount];
		for(int t_i = 0;t_i < m_totalSlotCount;t_i = t_i + 1){
			this.m_age[t_i]=-1;
		}
		this.m_keys=new int[m_totalSlotCount];
		for(int t_i2 = 0;t_i2 < m_totalSlotCount;t_i2 = t_i2 + 1){
			this.m_keys[t_i2]=-1;
		}
	}
	
	public final void p_Update(){
		// Slots reserved or freshened from now on are not older than the base and are protected
		// from eviction in p_FindOldestValidSlotIndex.
		m_tickBase=m_tickCurrent;
	}
	
	/**
	 * Restamps without advancing the tick, so the slot stays unevictable until m_tickBase passes
	 * its stamp; permanent slots are left alone.
	 */
	public final void p_Freshen(int t_index){
		if(m_age[t_index]!=-2){
			m_age[t_index]=m_tickCurrent;
		}
	}
	
	public final c_SlotManager m_SlotManager_new(){
		return this;
	}
}
