/*
 * Implements a label gadget that draws a background, an optional pointer arrow, text (which can
 * scroll), and then its child gadgets. m_CreateLabel builds and configures each label. p_Update
 * eases the label toward its target position and advances the scroll offset once per frame. p_Draw
 * then reads that offset when drawing. A pointer image is loaded once and shared by all labels.
 */
package uk.seltedor.newstarcricket;

//Label gadget with optional border styles, pointer arrow and scrolling text
class c_TLabel extends c_TGadget{
	/**
	 * Shared by every label; the first m_CreateLabel call loads it and later calls reuse it.
	 */
	static c_Image m_imgPointer;
	int m_style=0;
	int m_border=0;
	int m_pointer=0;
	int m_pointerxoff=0;
	int m_pointeryoff=0;
	/**
	 * Pixels added to m_scrollx on each p_Update while the label is visible; 0 turns scrolling off
	 * and uses normal text drawing.
	 */
	float m_scrolltext=0.0f;
	/**
	 * Screen x at which scrolling text is drawn; it starts at the label's right edge.
	 */
	float m_scrollx=0.0f;
	
	public static c_TLabel m_CreateLabel(String t_name,
			String t_txt, 
			int t_x, 
			int t_y, 
			int t_w, 
			int t_h, 
			String t_col,
			String t_txtcol,
			float t_alph,
			int t_style,
			int t_border,
			int t_txtalignx,
			c_Image t_icon,
			float t_txtalph,
			int t_pointer,
			int t_pointerxoff,
			int t_pointeryoff,
			int t_fntsize,
			float t_scrolltext){
		if(m_imgPointer==null){
			m_imgPointer=bb_various.g_LoadMyImage2("Images/Interface/Buttons/Pointer.png",1,c_Image.m_DefaultFlags,false);
			m_imgPointer.p_SetHandle(16.0f / bb_.g_drawscl,16.0f / bb_.g_drawscl);
		};
		// m_x and m_desx start equal, as do m_y and m_desy, so a new label starts at rest instead
		// of sliding in.
		c_TLabel t_label=new c_TLabel().m_TLabel_new();
		t_label.m_name=t_name;
		t_label.m_desx=t_label.m_x=t_x;
		t_label.m_desy=t_label.m_y=t_y;
		t_label.m_w=t_w;
		t_label.m_h=t_h;
		t_label.m_alph=t_alph;
		t_label.m_txtalph=t_txtalph;
		t_label.m_colour=t_col;
		// The font size is clamped to a valid index into c_TScreen.m_myfont, so a size too large
		// picks the last font.
		t_label.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,bb_std_lang.length(c_TScreen.m_myfont)-1);
		t_label.p_SetText2(t_txt,t_txtcol,t_txtalignx,-1,1.0f);
		t_label.m_style=t_style;
		t_label.m_border=t_border;
		t_label.m_pointer=t_pointer;
		t_label.m_pointerxoff=t_pointerxoff;
		t_label.m_pointeryoff=t_pointeryoff;
		t_label.m_scrolltext=t_scrolltext;
		// Scrolling starts at the right edge: x 100 and w 200 give 300.
		t_label.m_scrollx=(float)t_x+t_w;
		// Style 1 picks a prebuilt image by size, so w 200 and h 40 load "lbl_200x40.png"; other
		// styles draw the stretched gadget image instead.
		if(t_style==1){
			t_label.m_image=t_label.p_LoadGadgetImage("Images/Interface/Labels/lbl_"+String.valueOf(t_w)+"x"+String.valueOf(t_h)+".png");
		};	
			
		
		if(t_icon!=null){
			t_label.p_SetIcon(t_icon,t_txtalignx,2,"FFFFFF",1.0f);
		};

		return t_label;
	}

	public final c_TLabel m_TLabel_new(){
		super.m_TGadget_new();
		return this;
	}

	@Override
	public final int p_Update(){
		// Moves a tenth of the remaining distance per call, so desx 100 from x 0 adds 10 on the
		// first call and less on each later call.
		if(m_desx!=m_x){
			m_x+= (m_desx-m_x) * 0.1f;
		};
		if(m_desy!=m_y){
			m_y+= (m_desy-m_y) * 0.1f;
		};
		// Hidden labels keep easing toward their target but do not scroll.
		if(m_hidden!=0){
			return 0;
		};	
		m_scrollx+=m_scrolltext;
		float t_sw=c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(m_txt);
		// Wraps once the text's right end falls below x 1: a text 120 wide at m_scrollx -119.5
		// sums to 0.5 and restarts at the right edge.
		if(m_scrollx+t_sw<1.0f){
			m_scrollx=(float)m_x+m_w;
		};
		return 0;
	}

	@Override
	public final int p_Draw(){

		// When an alternate gadget is set, it is drawn in place of this label and nothing of the
		// label itself is drawn.
		if(m_agadget!=null){
			m_agadget.p_Draw();
			return 0;
		};

		if(m_hidden!=0){
			return 0;
		};

		int dxi=(int)((float)m_x+m_xoff);
		int dyi=(int)((float)m_y+m_yoff);

		//Only draw when the label is horizontally on screen
		if(!((float)dxi+m_w <0.0f)){
			if(!((float)dxi>640.0f)){

				//Draw Gadget
				if(m_image!=null){
					bb_various.g_SetHexColour(m_colour);
					bb_graphics.g_SetAlpha(m_alph,0);
					bb_graphics.g_DrawImage2(m_image,(float)dxi,dyi,0.0f,bb_.g_drawscl,bb_.g_drawscl,0);
				}else {
					// Style 6 draws no background, only the pointer, text and children.
					if(m_style!=6){
						// A bordered label draws the full rectangle darkened by 64, then a
						// half-alpha fill in the normal colour on top, so the darker edge shows
						// around it.
						if(m_border!=0){
							bb_graphics.g_SetAlpha(m_alph,0);
							bb_various.g_SetHexColourBrighten(m_colour,-64);
							bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi,(float)dyi,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,m_w / (float)c_TGadget.m_imgGadget.p_Width(),m_h / (float)c_TGadget.m_imgGadget.p_Height(),0);
							bb_graphics.g_SetAlpha(m_alph*0.5f,0);
							bb_various.g_SetHexColour(m_colour);
							if(m_style==2){
								bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi+2,(float)dyi+2,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,( m_w-4) / (float)c_TGadget.m_imgGadget.p_Width(),(m_h-4) / (float)c_TGadget.m_imgGadget.p_Height(),0);
							}else{
								// Style 3 insets the fill only left and right (full height), and
								// style 5 insets it only top and bottom; styles 2, 4 and all
								// others inset it 2 pixels on every side.
								if(m_style==3){
									bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi+2,(float)dyi,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,( m_w-4) / (float)c_TGadget.m_imgGadget.p_Width(), m_h / (float)c_TGadget.m_imgGadget.p_Height(),0);
								}else{
									if(m_style==4){
										bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi+2,(float)dyi+2,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,( m_w-4) / (float)c_TGadget.m_imgGadget.p_Width(),(m_h-4) / (float)c_TGadget.m_imgGadget.p_Height(),0);
									}else{
										if(m_style==5){
											bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi,(float)dyi+2,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,m_w / (float)c_TGadget.m_imgGadget.p_Width(),(m_h-4) / (float)c_TGadget.m_imgGadget.p_Height(),0);
										}else{
											bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi+2,(float)dyi+2,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,(m_w -4) / (float)c_TGadget.m_imgGadget.p_Width(),(m_h-4) / (float)c_TGadget.m_imgGadget.p_Height(),0);
										}
									}
								}
							}
						} else {
							// Without a border, a single full-size rectangle is drawn in the label
							// colour.
							bb_various.g_SetHexColour(m_colour);
							bb_graphics.g_SetAlpha(m_alph,0);
							bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)dxi,(float)dyi,0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),0.0f,m_w / (float)c_TGadget.m_imgGadget.p_Width(),m_h / (float)c_TGadget.m_imgGadget.p_Height(),0);
						}
					}
				};
				
				if(m_pointer>0){
					bb_graphics.g_SetAlpha(m_alph,0);
					// With a border, the pointer takes the same darkened colour as the border.
					if(m_border!=0){
						bb_various.g_SetHexColourBrighten(m_colour,-64);
					};
					int px=0;
					int py=0;
					// Pointer 1 sits at top centre, 2 at bottom centre, 3 at left middle and 4 at
					// right middle; the offsets then shift that point.
					if(m_pointer==1){
						px=(int)((float)dxi+(m_w/2));
						py=dyi;
					}else{
						if(m_pointer==2){
							px=(int)((float)dxi+(m_w/2));
							py=(int)((float)dyi+m_h);
						}else{
							if(m_pointer==3){
								px=dxi;
								py=(int)((float)dyi+(m_h/2));
							}else{
								if(m_pointer==4){
									px=(int)((float)dxi+m_w);
									py=(int)((float)dyi+(m_h/2));
								}
							}
						}
					};
					if(m_pointerxoff!=0){
						px+=m_pointerxoff;
					};
					if(m_pointeryoff!=0){
						py+=m_pointeryoff;
					};
					// Each side rotates the arrow (0, 180, 90 or 270 degrees) so it points away
					// from the label; pointer values above 4 draw nothing.
					if(m_pointer==1){
						bb_graphics.g_DrawImage2(m_imgPointer,(float)px,(float)py,0.0f,bb_.g_drawscl,bb_.g_drawscl,0);
					}else{
						if(m_pointer==2){
							bb_graphics.g_DrawImage2(m_imgPointer,(float)px,(float)py,180.0f,bb_.g_drawscl,bb_.g_drawscl,0);
						}else{
							if(m_pointer==3){
								bb_graphics.g_DrawImage2(m_imgPointer,(float)px,(float)py,90.0f,bb_.g_drawscl,bb_.g_drawscl,0);
							}else{
								if(m_pointer==4){
									bb_graphics.g_DrawImage2(m_imgPointer,(float)px,(float)py,270.0f,bb_.g_drawscl,bb_.g_drawscl,0);
								}
							}
						}
					}
				};			
				//Draw Text
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				if(m_icon!=null){
					p_DrawGadgetIconAndText();
				}else{
					if(m_txt.length()!=0){
						if(m_scrolltext!=0.0f){
							// Scrolling text is clipped to the label inset by 4 pixels, so it
							// appears only inside the box as it moves.
							c_VirtualDisplay.m_Display.p_SetVScissor(dxi+4,dyi+4,m_w-8,m_h-8);
							c_TScreen.m_DrawMyText(m_txt,m_scrollx,(float)dyi+(m_h/2),0,1,m_txtcolour,m_txtalph,m_fntsize);
							c_VirtualDisplay.m_Display.p_UnsetVScissor();
						}else{
							p_DrawGadgetText(0);
						}
					}
				}
	
				// Alpha is reset to 1 so the label's own alpha does not carry over to its
				// children.
				bb_graphics.g_SetAlpha(1.0f,0);

				//Draw Children
				{
					// Children are drawn only when the label itself passed the hidden and
					// on-screen checks.
					c_Enumerator6 t_children=m_children.p_ObjectEnumerator();
					while(t_children.p_HasNext()){
						c_TGadget t_gg=t_children.p_NextObject();
						t_gg.p_Draw();
					}
				};
			}
		};
		
		return 0;
	}
	
	@Override
	public final int p_Hit(){
		return 0;
	}
}
