/*
 * Implements a scrollable, touch-driven table gadget: columns (width, heading text or icon,
 * colours, alignment) and rows (field strings, optional icons, colours) are kept in two lists
 * built by m_CreateTable and the add methods. Each frame p_Update eases the scroll offset and
 * position toward their targets, and turns a press into either a drag or a short-tap selection.
 * p_Draw paints the headings, clips to the body, lays out the visible rows and records where each
 * row was drawn. p_UpdateActivated hit-tests taps against those recorded positions, so selection
 * only works after a draw. Row numbers are 1-based and column numbers 0-based.
 */
package uk.seltedor.newstarcricket;

class c_TTable extends c_TGadget{
	/**
	 * Height of one item row in pixels; the row pitch used everywhere is this plus m_padding.
	 */
	float m_ih=0.0f;
	String m_highlightcol="";
	/**
	 * Static, so one gap value is shared by every table; it separates columns horizontally and
	 * rows vertically.
	 */
	static int m_padding;
	/**
	 * Used as a 0/1 multiplier in p_Draw, so 1 reserves exactly one item-height heading strip.
	 */
	int m_showheadings=1;
	/**
	 * When non-zero, the selected row's highlight skips column 0.
	 */
	int m_donthighlightcolumn1=0;
	c_TCombo m_parentcombo=null;//If part of a combo dropdown
	c_TTable(){
	}
	/**
	 * The font index is clamped to the valid range of c_TScreen.m_myfont, so an out-of-range
	 * fntSize falls back to the first or last font. Width starts at 0 and grows with each
	 * p_AddColumn call.
	 */
	static public c_TTable m_CreateTable(String name,int x,int y, int h,int ih,int alive, String highlightCol,float alph,int showHeadings, c_TCombo pCombo,int fntSize,int dontHighlightColumn1){
		c_TTable t;
		t=new c_TTable().m_TTable_new();
		t.m_name=name;
		t.m_desx=t.m_x=x;
		t.m_desy=t.m_y=y;
		t.m_w=0;//Set by adding columns
		t.m_h=h;
		t.m_ih=ih;
		// An ih of 0 means the item height defaults to twice the clamped font's height.
		if(ih==0)t.m_ih=+c_TScreen.m_myfont[bb_various.g_ValidateMinMax(fntSize,0,bb_std_lang.length(c_TScreen.m_myfont)-1)].p_GetFontHeight2()*2;
		t.m_alive=alive;
		t.m_highlightcol=highlightCol;
		t.m_alph=alph;
		t.m_showheadings=showHeadings;
		t.m_fntsize=bb_various.g_ValidateMinMax(fntSize,0,bb_std_lang.length(c_TScreen.m_myfont)-1);
		t.m_donthighlightcolumn1=dontHighlightColumn1;
		t.m_parentcombo=pCombo;
		t.m_columns=new c_List22().m_List_new();
		t.m_items=new c_List23().m_List_new();
		return t;
	}
	public final c_TTable m_TTable_new(){
		super.m_TGadget_new();
	
		return this;
	}
	/**
	 * Total width grows by cw for the first column and by cw plus m_padding for each later one;
	 * for example, columns of 100 and 50 with padding 2 give a width of 152.
	 */
	public final int p_AddColumn(int cw,String heading,String txtColour,String bgColour,int alignx){
		c_TColumn c=new c_TColumn().m_TColumn_new();
		c.m_w=+cw;
		m_w=m_w+c.m_w;
		c.m_alignx=alignx;
		c.m_txtcolour=txtColour;
		c.m_bgcolour=bgColour;
		
		m_columns.p_AddLast33(c);
		if(m_columns.p_Count()>1)
			m_w+=m_padding;//For border
		boolean printHeading=true;
		// A heading containing this fixed marker substring is stored unchanged, even when it is
		// wider than the column.
		if(heading.indexOf("\u00c3\u00a2\u00cb\u0153\u00e2\u20ac\u00a6")!=-1)//Headings containing this marker are not shortened
			printHeading=false;
		if(printHeading){
			//Make sure heading fits
			if(c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(heading)>(cw+2)){
				// Drops one trailing character at a time until the text is narrower than cw+2; if
				// nothing fits, the loop ends with an empty heading.
				for(int l=heading.length()-1;l>=0;l--){
					heading=bb_std_lang.slice(heading,0,l);
					if(c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(heading)<(cw+2)){
						break;
					}
				}
			}
		}
		c.m_heading=heading;
		return 0;
	}
	public final int p_AddColumn2(int cw,c_Image icon,String txtColour,String bgColour,int alignx){//Pass in an icon rather than text heading
		c_TColumn c=new c_TColumn().m_TColumn_new();
		c.m_w=+cw;
		m_w=m_w+c.m_w;
		c.m_icon=icon;
		c.m_alignx=alignx;
		c.m_txtcolour=txtColour;
		c.m_bgcolour=bgColour;
		
		m_columns.p_AddLast33(c);
		if(m_columns.p_Count()>1)
			m_w+=m_padding;//For border
	
		return 0;
	}
	/**
	 * cNum is 0-based, and an out-of-range index changes nothing. The same walk is used by
	 * p_SetColumnIcon and p_SetColumnAlph.
	 */
	public final int p_SetColumnHeading(int cNum,String heading){
		int counter=0;
		c_TColumn c;
		c_Enumerator14 it=m_columns.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c=(c_TColumn)it.p_NextObject();
			if(counter==cNum){
				c.m_heading=heading;
			}
			counter+=1;
		}
		return 0;
	}
	public final int p_SetColumnIcon(int cNum,c_Image img){
		int counter=0;
		c_TColumn c;
		c_Enumerator14 it=m_columns.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c=(c_TColumn)it.p_NextObject();
			if(counter==cNum){
				c.m_icon=img;
			}
			counter+=1;
		}
		return 0;
	}
	public final int p_SetColumnAlph(int cNum,float alph){
		int counter=0;
		c_TColumn c;
		c_Enumerator14 it=m_columns.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c=(c_TColumn)it.p_NextObject();
			if(counter==cNum){
				c.m_alph=alph;
			}
			counter+=1;
		}
		return 0;
	}
	/**
	 * The float width is truncated to int, and 0 is returned for an unknown column.
	 */
	public final int p_GetColumnWidth(int cNum){
		int counter=0;
		c_TColumn c;
		c_Enumerator14 it=m_columns.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c=(c_TColumn)it.p_NextObject();
			if(counter==cNum){
				return (int)c.m_w;
			}
			counter+=1;
		}
		return 0;//Column not found
	}
	public final int p_AddItem3(String[] fields,String txtColour,String bgColour){
		c_TRow r=new c_TRow().m_TRow_new();
		r.m_fields=fields;
		r.m_txtcolour=txtColour;
		r.m_bgcolour=bgColour;
		
		m_items.p_AddLast34(r);
		
		return 0;
	}
	public final int p_AddItemAndIcons(String[] fields,c_Image[] icons){
		c_TRow r=new c_TRow().m_TRow_new();
		r.m_fields=fields;
				
		m_items.p_AddLast34(r);
		// The new row is last in the list, so its 1-based index equals the item count.
		p_SetItemIcons(m_items.p_Count(),icons);
		return 0;
	}
	/**
	 * row is 1-based; a row outside 1..count is silently ignored, as in p_SetItemFields and
	 * p_SetRowColour.
	 */
	public final int p_SetItemIcons(int row,c_Image[] icons){
		int counter=0;
		
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(counter==row){
				
				r.m_icons=icons;
				
		
				return 0;
			}
			
		}
		
	
		return 0;
	}
	public final int p_SetItemFields(int row,String[] fields){
		int counter=0;
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(counter==row){
				r.m_fields=fields;
				return 0;
			}
			
		}
		return 0;
	}
	public final int p_SetRowColour(int row,String bgColour){
		int counter=0;
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(counter==row){
				r.m_bgcolour=bgColour;
				return 0;
			}
			
		}
		return 0;
	}
	public final int p_SetRowColoursAll(String bgColour){
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			r.m_bgcolour=bgColour;
			
		}
		return 0;
	}

	/**
	 * Returns "" when the row does not exist, the row has too few fields or the field is empty.
	 */
	public final String p_GetTextByRow(int row,int col){
		int counter=0;
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(counter==row){
				//Check it has the field
				if(bb_std_lang.length(r.m_fields)>col){
					if(r.m_fields[col].length()!=0)
						return r.m_fields[col];
				}
			}
			
		}
		return "";
	}
	/**
	 * 1-based index of the selected row: 0 means none, and p_SelectItemByText leaves -1 when it
	 * finds no match.
	 */
	int m_selecteditem=0;
	public final int p_GetSelectedItem(){
		return m_selecteditem;
	}
	public final String p_GetSelectedText(int col){
		int counter=0;
		c_TRow r;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(counter==m_selecteditem){
				//Check it has the field
				
				if(bb_std_lang.length(r.m_fields)>col){
					if(r.m_fields[col].length()!=0)
						return r.m_fields[col];
				}
			}
			
		}
		return "";
	}
	/**
	 * Selection is reset to -1 first, so a failed search clears it. Only an exact match in column
	 * col counts, and the first matching row wins; rows with too few fields are skipped.
	 */
	public final int p_SelectItemByText(String text,int col){
		m_selecteditem=-1;
		c_TRow r;
		int counter=0;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			r=(c_TRow)it.p_NextObject();
			counter+=1;
			if(col<bb_std_lang.length(r.m_fields)){
				if(r.m_fields[col].compareTo(text)==0){
					p_SelectItemByRow(counter);
					break;
				}
			}
		}
		return 0;
	}
	public final int p_SelectItemByRow(int row){
		m_selecteditem=row;
		p_ShowItem(row,true);
		return 0;
	}
	/**
	 * Also resets selection and all scroll and drag state, so a refilled list starts at the top.
	 */
	public final int p_ClearItems() {
		c_TRow t;
		c_Enumerator12 it=m_items.p_ObjectEnumerator();
		while(it.p_HasNext()){
			t=(c_TRow)it.p_NextObject();
			t.m_icons=(c_Image[])bb_std_lang.resize(t.m_icons,0,c_Image.class);
		}
		m_items.p_Clear();
		m_selecteditem=0;
		m_myoffy=m_mydesoffy=m_tx=m_ty=m_dragy=0;
		return 0;
	}
	public final int p_CountItems(){
		return m_items.p_Count();
	}
	c_List22 m_columns=null;
	c_List23 m_items=null;
	/**
	 * Offset is (row-1) times the row pitch; for example, row 5 with ih 30 and padding 2 gives
	 * 128. With ensureVisible the view jumps there at once; otherwise only the target is set, and
	 * p_Update eases toward it.
	 */
	public final int p_ShowItem(int row,boolean ensureVisible){//Scrolls so this item is at top of screen
	
		// Rows below 1 are treated as the first row.
		if(row<1)row=1;
		if(p_GetHeightOfAllItems()<m_h)
			return 0;//No need to scroll
		if(ensureVisible){
			m_myoffy=((float)(row-1))*(m_ih+m_padding);
		}
		m_mydesoffy=((float)(row-1))*(m_ih+m_padding);
		return 0;
	}
	String m_flashcol="";
	int m_flashrow=0;
	int m_flashfreq=0;
	int m_flashtill=0;
	public final int p_FlashItem(int row,String hexCol,int freq,int duration){
		m_flashrow=row;
		m_flashcol=hexCol;
		m_flashfreq=freq;
		m_flashtill=bb_app.g_Millisecs()+duration;
		return 0;
	}
	public final int p_GetHeightOfAllItems(){
		// For example, 10 rows with ih 30 and padding 2 give 320.
		return (int)((float)m_items.p_Count()*(m_ih+m_padding));
	}
	float m_myoffy=0,m_mydesoffy=0,m_tx=0,m_ty=0,m_dragy=0;//Touch start and drag offset for scrolling the list
	@Override
	public final int p_Update(){
		if(m_mydesoffy!=m_myoffy){
			// Closes 2% of the remaining gap per frame, so a scroll set by p_ShowItem glides
			// rather than jumps.
			m_myoffy=(m_myoffy+((m_mydesoffy-m_myoffy)*.02f));
		}
		if(m_desx!=m_x)m_x+=((m_desx-m_x)*0.1f);
		if(m_desy!=m_y)m_y+=((m_desy-m_y)*0.1f);
		if(m_hidden==0 && m_alive!=0){
			// A press starts only when no press is already active and the touch lies strictly
			// inside the gadget bounds; the press time and start point are recorded for drag and
			// tap handling.
			if(m_activated==0 && c_TScreen.m_mdown>0 && bb_virtualdisplay.g_VTouchX(0,false)>m_x && bb_virtualdisplay.g_VTouchX(0,false)<m_x+m_w && bb_virtualdisplay.g_VTouchY(0,false)>m_y && bb_virtualdisplay.g_VTouchY(0,false)<m_y+m_h){
				m_activated=bb_app.g_Millisecs();
				
				m_tx=bb_virtualdisplay.g_VTouchX(0,false);
				m_ty=bb_virtualdisplay.g_VTouchY(0,false);
			}
			if(m_activated!=0){
			
					p_UpdateActivated();
			}
		}
		return 0;
	}
	/**
	 * Millisecond time the current press began, or 0 when no press is active.
	 */
	int m_activated=0;
	/**
	 * While held, the drag is the distance moved from the start point times 2, and nothing scrolls
	 * when the content fits. On release, a tap shorter than 250 ms selects the row whose recorded
	 * draw position contains the touch. Otherwise the drag is folded into both the current and
	 * target offsets.
	 */
	public final int p_UpdateActivated(){
		if(c_TScreen.m_mdown>0){
			if(p_GetHeightOfAllItems()<m_h){
				return 0;//Do not scroll
			}
			m_dragy=m_ty-bb_virtualdisplay.g_VTouchY(0,false);
			m_dragy=m_dragy*2;//2=speed of scroll
		}else{
			if(m_alive!=0){
				//Only a short tap selects an item
				if(bb_app.g_Millisecs()<m_activated+250){
					int counter=0;
					c_TRow t;
					c_Enumerator12 it=m_items.p_ObjectEnumerator();
					while(it.p_HasNext()){
						t=(c_TRow)it.p_NextObject();
						counter+=1;
						// Uses m_currentx and m_currenty written by the last p_Draw; the hit band
						// includes the padding below each row.
						if(bb_virtualdisplay.g_VTouchX(0,false)>t.m_currentx && bb_virtualdisplay.g_VTouchX(0,false)<t.m_currentx+m_w && bb_virtualdisplay.g_VTouchY(0,false)>t.m_currenty && bb_virtualdisplay.g_VTouchY(0,false)<t.m_currenty+m_ih+m_padding){
							bb_various.g_PlayMySound(c_TScreen.m_sndClick,1,0,1.0f);
						
							// Returns straight after a hit, so m_dragy is not applied to the
							// offset.
							m_activated=0;
							m_selecteditem=counter;
							if(m_parentcombo!=null)
								m_parentcombo.p_Deactivate(counter);
							
		
							return 0;
						}
					}
				}
			}
			m_activated=0;
			m_myoffy+=m_dragy;
			m_mydesoffy=m_myoffy;
			m_dragy=0;
				
		}
	
		return 0;
	}
	@Override
	public final int p_Hit(){
		return 0;
	}
	float m_scrollalph=0;
	@Override
	public final int p_Draw(){
		if(m_hidden!=0)return 0;
		int x2=(int)(m_x+(m_xoff));
		int y2=(int)(m_y+(m_yoff));
		int y=y2;
		// Skips drawing when the table lies wholly left of 0 or starts right of x 640.
		if(m_w+x2<0 || x2>640)return 0;//Cull offscreen objects
		if(m_parentcombo!=null){
			bb_graphics.g_SetAlpha(1.0f,0);
			// A table belonging to a combo dropdown first covers the screen with the default
			// background.
			bb_graphics.g_DrawImage2(c_TScreen.m_defaultbg,0,0,0,bb_.g_drawscl,bb_.g_drawscl,0);
		}
		bb_graphics.g_SetAlpha(m_alph,0);
	
		
		//--------------------------Column headings------------------------
		if(m_showheadings!=0){
			int x=x2;
			c_TColumn c;
			c_Enumerator14 it=m_columns.p_ObjectEnumerator();
			while(it.p_HasNext()){
				c=(c_TColumn)it.p_NextObject();
				// Zero-width columns are hidden but still counted in the layout order.
				if(c.m_w<1)continue;
				if(x>640)break;
				if(c.m_bgcolour.length()!=0){
					// Heading cells use the column background darkened by 64.
					bb_various.g_SetHexColourBrighten(c.m_bgcolour,-64);
					if(c_TScreen.m_GUI_GLOSSY){
		
						bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)x,(float)y,0,0,(int)(float)c_TGadget.m_imgGadget.p_Width(),(int)(float)c_TGadget.m_imgGadget.p_Height(),0,c.m_w/(float)c_TGadget.m_imgGadget.p_Width(),m_ih/(float)c_TGadget.m_imgGadget.p_Height(),0);
					}else{
						bb_graphics.g_DrawRect((float)x,(float)y,c.m_w,m_ih);					
					}
				}
				if(c.m_icon!=null){//----------icon-----------
					int iy=+(int)(y+(m_ih/2));
					int ix=+(int)(x+(c.m_w/2));
					// Heading icons use alignx 1 for left and 4 for right, with any other value
					// centred.
					if(c.m_alignx==1)
						ix=(int)((float)x+((c.m_icon.p_Width()*bb_.g_drawscl)/2.0f));
					else if(c.m_alignx==4)
						ix=(int)((((float)x+c.m_w)-((c.m_icon.p_Width()*bb_.g_drawscl))/2.0f));
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
					bb_graphics.g_DrawImage2(c.m_icon,ix,iy,0,bb_.g_drawscl,bb_.g_drawscl,0);
				}else{//--------------------Text------------------------
				//Center of cell vertically
					int ty=+(int)(y+(m_ih/2));
					// Heading text uses alignx 1 for left (4 px inset), 2 for centre and 4 for
					// right; any other value draws no heading text.
					if(c.m_alignx==1)
						c_TScreen.m_DrawMyText(c.m_heading,(x+4),ty,1,2,c.m_txtcolour,1.0f,m_fntsize);
					else if(c.m_alignx==2)
						c_TScreen.m_DrawMyText(c.m_heading,x+(c.m_w/2),ty,2,2,c.m_txtcolour,1.0f,m_fntsize);
					else if(c.m_alignx==4)
						c_TScreen.m_DrawMyText(c.m_heading,(x+c.m_w)-4,ty,4,2,c.m_txtcolour,1.0f,m_fntsize);
				}
		
				x=(int)(x+(c.m_w+m_padding));
			}
			y=(int)(y+(m_ih+m_padding));
		}
		
		//Virtual display
		c_VirtualDisplay.m_Display.p_SetVScissor((float)(x2),(float)(y),m_w,(m_h-(m_ih*m_showheadings))-m_padding);
	
		// Screen y of the first row: the body top, minus the settled offset, minus the live drag.
		int offSetY=(int)(y-m_myoffy);
		offSetY-=m_dragy;
		//Contain within fade in/out area
		if(offSetY>y2+(m_ih*(float)(m_showheadings))+m_padding){
			offSetY=(int)(y2+(m_ih*(float)m_showheadings)+m_padding);
			m_myoffy=m_mydesoffy=m_dragy=0;
			m_ty=bb_virtualdisplay.g_VTouchY(0,false);
		}
		//Prevent wilyness
		
		if(p_GetHeightOfAllItems()>=m_h){
			// When the list is taller than the gadget, its end is pinned to the gadget bottom, and
			// the offsets are recomputed to match that pinned position.
			if(p_GetHeightOfAllItems()+offSetY<m_h+y2){
				offSetY=(int)((m_h+y2)-(float)p_GetHeightOfAllItems());
				m_myoffy=m_mydesoffy=(((float)y2-offSetY)+((float)m_ih*(float)m_showheadings));
				m_dragy=0;
				m_ty=bb_virtualdisplay.g_VTouchY(0,false);//stop drag
			}
		}
		//Keep track of where items end up for touch hit tests
		c_TRow itsr;
		c_Enumerator12 itsr2=m_items.p_ObjectEnumerator();
		while(itsr2.p_HasNext()){
			itsr=(c_TRow)itsr2.p_NextObject();
			// Rows not drawn this frame get a position off the visible area instead of a stale
			// one, which keeps taps from selecting them.
			itsr.m_currentx=itsr.m_currenty=-100;
		}
		int itemCounter=1;
		c_TRow it3;
		c_Enumerator12 it2=m_items.p_ObjectEnumerator();
		while(it2.p_HasNext()){
			it3=(c_TRow)it2.p_NextObject();
			// Rows wholly above the top edge are not drawn, but offSetY and itemCounter still
			// advance for them.
			if(((float)offSetY+m_ih+m_padding)>=(float)y2){
				it3.m_currentx=x2;
				it3.m_currenty=offSetY;
				c_TColumn c;
				int x=x2;
				c_Enumerator14 it=m_columns.p_ObjectEnumerator();
				int columnCounter=0;
				while(it.p_HasNext()){
					c=(c_TColumn)it.p_NextObject();
					
					if(c.m_w<1){
						columnCounter+=1;
						continue;
					}
					if(x>640)break;
				
					bb_graphics.g_SetAlpha(m_alph,0);
					String rowBgColour=it3.m_bgcolour;
					// The row's own background overrides the column's.
					if(rowBgColour.length()==0)
						rowBgColour=c.m_bgcolour;
					//Flash?
					if(m_flashrow==itemCounter){
						// Once the flash has expired the flash row is cleared. Until then, the
						// second half of each 2*freq period shows the flash colour; for example,
						// with freq 200, 0–200 ms is normal and 201–399 ms flashes.
						if(bb_app.g_Millisecs()>m_flashtill)
							m_flashrow=0;
						else
							if((bb_app.g_Millisecs() % (m_flashfreq*2))>m_flashfreq)
								rowBgColour=m_flashcol;
					}

					// The selected row takes the highlight colour in every column, or in every
					// column but the first when m_donthighlightcolumn1 is set.
					if(itemCounter==m_selecteditem && (columnCounter>0 || m_donthighlightcolumn1==0)){
						bb_various.g_SetHexColour(m_highlightcol);
						if(c_TScreen.m_GUI_GLOSSY){
							bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)x,(float)offSetY,0,0,(int)(float)c_TGadget.m_imgGadget.p_Width(),(int)(float)c_TGadget.m_imgGadget.p_Height(),0,c.m_w/(float)c_TGadget.m_imgGadget.p_Width(),m_ih/(float)c_TGadget.m_imgGadget.p_Height(),0);
						}else{
							bb_graphics.g_DrawRect((float)x,(float)offSetY,c.m_w,m_ih);					
						}
					}else{
					//Vertical stripes
						if(rowBgColour.length()!=0){
							bb_various.g_SetHexColour(rowBgColour);
							if(c_TScreen.m_GUI_GLOSSY){
								bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)x,(float)offSetY,0,0,(int)(float)c_TGadget.m_imgGadget.p_Width(),(int)(float)c_TGadget.m_imgGadget.p_Height(),0,c.m_w/(float)c_TGadget.m_imgGadget.p_Width(),m_ih/(float)c_TGadget.m_imgGadget.p_Height(),0);
							}else{
								bb_graphics.g_DrawRect((float)x,(float)offSetY,c.m_w,m_ih);					
							}
						}
					}
					// Row text colour overrides the column's.
					String colCol=it3.m_txtcolour;
					
					if(colCol.length()==0)
						colCol=c.m_txtcolour;
					
					bb_various.g_SetHexColour(colCol);
					//Center of cell vertically
					int ty=+(int)(offSetY+(m_ih/2));
					if(bb_std_lang.length(it3.m_icons)>columnCounter && it3.m_icons[columnCounter]!=null){
						bb_graphics.g_SetColor(255,255,255,0);
						if(it3.m_fields[columnCounter].length()!=0){
							//Icon with text
							int icony=(int)(offSetY+(m_ih/2));
							float iconw=it3.m_icons[columnCounter].p_Width();
							int iconx=(int)(x+(c.m_w/2));
								if(c.m_alignx==0)
									iconx=iconx+(int)(iconw/2);
								else if(c.m_alignx==1)
									iconx=iconx+(int)(iconw/2);
								else if(c.m_alignx==2)
									iconx=(int)((x+c.m_w)-(iconw/2));
						
								int i=+c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(it3.m_fields[columnCounter]);
								// Centres icon, an 8 px gap and the text as one group in the cell.
								// For example, x 0, width 100, icon 20 at scale 1 and text 40:
								// iconx is 50-34+10=26 and textx is 26+10+20+8=64.
								iconx=(int)((c.m_w/2)+x-(int)((iconw*bb_.g_drawscl)+i+8)/2+(iconw*bb_.g_drawscl)/2);
								int textx=(int)((iconx+(iconw*bb_.g_drawscl)/2)+(i/2)+8);
								if(it3.m_icons[columnCounter]!=null)bb_graphics.g_DrawImage2(it3.m_icons[columnCounter],iconx,icony,0,bb_.g_drawscl,bb_.g_drawscl,0);
								c_TScreen.m_DrawMyText(it3.m_fields[columnCounter],textx,ty,2,2,colCol,c.m_alph,m_fntsize);
						}else{
							//Just icon
							if(it3.m_icons[columnCounter]!=null){
								// Icon-only cells use alignx 0 for the cell's top-left point, 1
								// for the cell centre, and 2 for the right edge minus 2 and half
								// the image width.
								if(c.m_alignx==0)
									bb_graphics.g_DrawImage2(it3.m_icons[columnCounter],(float)x,(float)offSetY,0,bb_.g_drawscl,bb_.g_drawscl,0);
								else if(c.m_alignx==1)
									bb_graphics.g_DrawImage2(it3.m_icons[columnCounter],(float)x+(c.m_w/2),(float)offSetY+(m_ih/2),0,bb_.g_drawscl,bb_.g_drawscl,0);
								else if(c.m_alignx==2)
									bb_graphics.g_DrawImage2(it3.m_icons[columnCounter],(x+c.m_w-2)-(it3.m_icons[columnCounter].p_Width()/2),offSetY+(m_ih/2),0,bb_.g_drawscl,bb_.g_drawscl,0);
							}
						}
					}else if(bb_std_lang.length(it3.m_fields)>columnCounter && it3.m_fields[columnCounter].length()!=0){//just text
						//Split text into lines that fit the column
						c_List2 lines=p_GetTextLines(it3.m_fields[columnCounter],(int)(c.m_w+12.0f));
						float lineH=c_TScreen.m_myfont[m_fntsize].p_GetFontHeight2()*0.9f;
						// Multi-line layout is used only when two line heights fit in the item
						// height. Lines are stacked around the cell centre; for example, 3 lines
						// of 18 start at ty-18.
						if(lines!=null && lines.p_Count()>1 && lineH*2.0f<m_ih){//Multi line text
							//Centralise lines of text
							int yy=(int)(ty-((lines.p_Count()-1)*lineH)/2.0f);
							c_Enumerator15 it5=lines.p_ObjectEnumerator();
							while(it5.p_HasNext()){
								String l=(String)it5.p_NextObject();
								// Row text uses alignx 0 for left (4 px inset), 1 for centre and 2
								// for right.
								if(c.m_alignx==0)
									c_TScreen.m_DrawMyText(l,(x+4),yy,1,2,colCol,c.m_alph,m_fntsize);
								else if(c.m_alignx==1)
									c_TScreen.m_DrawMyText(l,x+(c.m_w/2),yy,2,2,colCol,c.m_alph,m_fntsize);
								else if(c.m_alignx==2)
									c_TScreen.m_DrawMyText(l,(x+c.m_w)-4,yy,4,2,colCol,c.m_alph,m_fntsize);
								yy=(int)((float)yy+lineH);
							}
						}else{//normal text
							if(c.m_alignx==0)
								c_TScreen.m_DrawMyText(it3.m_fields[columnCounter],(x+4),ty,1,2,colCol,c.m_alph,m_fntsize);
							else if(c.m_alignx==1)
								c_TScreen.m_DrawMyText(it3.m_fields[columnCounter],x+(c.m_w/2),ty,2,2,colCol,c.m_alph,m_fntsize);
							else if(c.m_alignx==2)
								c_TScreen.m_DrawMyText(it3.m_fields[columnCounter],(x+c.m_w)-4,ty,4,2,colCol,c.m_alph,m_fntsize);
						}
					}

					if(it3.m_lbl_Extra!=null){
						// The extra label is vertically centred on the row's top edge and is
						// redrawn for each visible column.
						it3.m_lbl_Extra.m_y=it3.m_currenty-(it3.m_lbl_Extra.m_h/2);
						it3.m_lbl_Extra.p_Draw();
					}
			
					x=(int)(x+(c.m_w+m_padding));
					columnCounter+=1;
				}



			}
			offSetY=(int)(offSetY+(m_ih+m_padding));
			itemCounter+=1;
			// Stops once rows pass below the gadget, so long lists draw only what can show.
			if(offSetY>y2+m_h+(m_ih*(float)m_showheadings)){//Off screen bottom
				break;
				
			}
		}
		//Fade out scrollbar
		if((c_TScreen.m_mdown!=0) && (p_MouseOver()!=0)){
			// The scrollbar fades in by 0.25 per frame while pressed over the table and out by 0.1
			// per frame otherwise.
			if(m_scrollalph<1)m_scrollalph+=0.25f;
		}else if(m_scrollalph>0)
			m_scrollalph-=0.1f;
		float tabH=p_GetHeightOfAllItems();
		float tabSpace=m_h-(m_ih*(float)m_showheadings);
		if(tabH>tabSpace){//scroll bar needed
			// Thumb size and position scale by visible/total; for example, 300 visible of 600
			// gives r 0.5, a thumb of 150, and an offset of 100 puts the thumb 50 down.
			float r=(tabSpace/tabH);
			float nHeight=(tabSpace)*r;
			float percentDown=(m_myoffy+m_dragy)*r;
			bb_graphics.g_SetColor(0.0f,0,0,0);
			bb_graphics.g_SetAlpha(.5f,0);
			int arrowHFlip=0;
			// The arrow at the bottom edge, rotated 180, shows once the list is scrolled away from
			// its start.
			if(percentDown>0)
				bb_graphics.g_DrawImage2(c_TGadget.m_imgArrow,(float)x2+(m_w/2),m_h+y2-16.0f,180,bb_.g_drawscl*0.5f,bb_.g_drawscl*0.5f,arrowHFlip);
			// The arrow at the top of the body shows while the thumb has not reached the end,
			// allowing a margin of half a scaled item height.
			if(percentDown<tabSpace-nHeight-(m_ih*0.5f*r))
				bb_graphics.g_DrawImage2(c_TGadget.m_imgArrow,(float)x2+(m_w/2),y2+16+(m_ih*(float)m_showheadings),0,bb_.g_drawscl*0.5f,bb_.g_drawscl*0.5f,arrowHFlip);
			//Bar
			if(m_scrollalph>0){
				percentDown+=y2+(m_ih*(float)m_showheadings);
				bb_graphics.g_SetAlpha(m_scrollalph*0.5f,0);
				bb_graphics.g_SetColor(0.0f,0,0,0);
				bb_graphics.g_DrawRect((float)x2,(float)y2+(m_ih*(float)m_showheadings),16.0f,(float)tabSpace);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				bb_graphics.g_DrawRect((float)x2+4.0f,percentDown+4.0f,8.0f,(float)(nHeight-8.0f));
			}
			bb_graphics.g_SetAlpha(1.0f,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		}
		// Removes the clip so later drawing by other gadgets is not cut off.
		c_VirtualDisplay.m_Display.p_UnsetVScissor();

		return 0;
	}
}
