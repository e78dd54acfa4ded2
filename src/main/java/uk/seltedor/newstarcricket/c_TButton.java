/*
 * Creates, updates and draws a clickable button on top of the base gadget fields. A factory fills
 * position, size, colours, text and image. Each update eases the button toward its target
 * position, and each draw paints the background, a press highlight, then the icon or text. When a
 * linked gadget is attached, drawing is handed to it entirely and updating calls it first. A hit
 * reports the button's name to the GUI interface.
 */
package uk.seltedor.newstarcricket;

class c_TButton extends c_TGadget
{
	int m_style=0;
	public static c_TButton m_CreateButton(String t_gname,String t_txt,int t_x,int t_y,int t_wi,int t_hi,
		int t_alive,int t_fntsize,String t_col,String t_txtcol,c_Image t_icon,String t_hit,float t_alph,
		int t_style,String t_tooltip,c_Image t_btnimage,boolean t_back,int t_scale){
		c_TButton t_g=new c_TButton().m_TButton_new();
		t_g.m_name=t_gname;
		// Current and target positions start equal, so a new button does not slide in.
		t_g.m_desx=t_x;
		t_g.m_x=t_x;
		t_g.m_desy=t_y;
		t_g.m_y=t_y;
		t_g.m_w=t_wi;
		t_g.m_h=t_hi;
		t_g.m_alph=t_alph;
		t_g.m_alive=t_alive;
		// Clamps the font size to a valid index into the screen font array.
		t_g.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,bb_std_lang.length(c_TScreen.m_myfont)-1);
		t_g.m_colour=t_col;
		t_g.m_txtcolour=t_txtcol;
		t_g.m_style=t_style;
		t_g.m_back=t_back;
		t_g.p_SetHighlightOnClick(true);
		t_g.p_SetText2(t_txt,"",-1,-1,1.0f);
		// A scale of 0 means use the global draw scale, truncated to an int.
		if(t_scale==0){
			t_g.m_scaleAmount=(int)bb_.g_drawscl;
		}else{
			t_g.m_scaleAmount=t_scale;
		}
		if(t_btnimage!=null){
			t_g.m_image=t_btnimage;
		}else{
			// Style 1 with no supplied image loads an asset by size; for example, width 120 and
			// height 40 loads btn_120x40.png.
			if(t_style==1){
				t_g.m_image=t_g.p_LoadGadgetImage("Images/Interface/Buttons/btn_"+String.valueOf(t_wi)+"x"+String.valueOf(t_hi)+
					".png");
			}
		}
		if(t_icon!=null){
			t_g.p_SetIcon(t_icon,2,2,"FFFFFF",1.0f);
		}
		return t_g;
	}
	public final c_TButton m_TButton_new(){
		super.m_TGadget_new();
		return this;
	}
	boolean m_highlightOnClick=false;
	int m_scaleAmount=0;
	@Override
	public final int p_Draw(){
		if(m_agadget!=null){
			m_agadget.p_Draw();
			return 0;
		}
		if(m_hidden!=0){
			return 0;
		}
		int t_xx=(int)((float)(m_x)+m_xoff);
		int t_yy=(int)((float)(m_y)+m_yoff);
		// Skips drawing when the button lies wholly left of 0 or starts right of 640; the vertical
		// position is not checked.
		if((float)(t_xx)+m_w<0.0f){
			return 0;
		}
		if((float)(t_xx)>640.0f){
			return 0;
		}
		// Style 6 draws no background, only the icon or text.
		if(m_style!=6){
			if(m_image==null){
				// drop shadow
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
				bb_graphics.g_SetAlpha(m_alph*0.3f,0);
				bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,t_xx+2,t_yy+2,0,0,c_TGadget.m_imgGadget.p_Width(),
					c_TGadget.m_imgGadget.p_Height(),0,m_w/c_TGadget.m_imgGadget.p_Width(),m_h/c_TGadget.m_imgGadget.p_Height(),0);
			}
			bb_various.g_SetHexColour(m_colour);
			bb_graphics.g_SetAlpha(m_alph,0);
			// The green tint at 0.75 alpha shows only while the mouse is down and this button is
			// the active gadget.
			if(m_highlightOnClick){
				if(c_TScreen.m_mdown!=0){
					if(c_TGadget.m_activegadget==this){
						bb_various.g_SetHexColour("00FF00");
						bb_graphics.g_SetAlpha(0.75f,0);
					}
				}
			}
			if(this.m_image!=null){
				bb_graphics.g_DrawImage2(this.m_image,(float)t_xx,(float)t_yy,0.0f,m_scaleAmount,m_scaleAmount,0);
			}else{
				bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)t_xx,(float)t_yy,0,0,c_TGadget.m_imgGadget.p_Width(),
					c_TGadget.m_imgGadget.p_Height(),0,m_w/c_TGadget.m_imgGadget.p_Width(),m_h/c_TGadget.m_imgGadget.p_Height(),0);
			}
			// Resets colour and alpha so that later drawing is not tinted or faded.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
		}
		if(m_icon!=null){
			p_DrawGadgetIconAndText();
		}else{
			if(m_txt.length()!=0){
				p_DrawGadgetText(0);
			}
		}
		return 0;
	}
	@Override
	public final int p_Hit(){
		// The click sound plays before the disabled check, so a disabled linked gadget still
		// clicks but reports nothing.
		bb_various.g_PlayMySound(c_TScreen.m_sndClick,1,0,1.0f);
		if(m_agadget!=null){
			if(m_agadget.m_disabled){
				return 0;
			}
		}
		c_GUIInterface.m_Get().p_HitGadget(m_name,"");
		return 0;
	}
	public final void p_SetHighlightOnClick(boolean t_val){
		m_highlightOnClick=t_val;
	}
	@Override
	public final int p_Update(){
		if(m_agadget!=null){
			m_agadget.p_Update();
		}
		if(m_desx!=m_x){
			// Moves a tenth of the remaining distance each call; for example, from x 0 toward 100
			// it goes to 10, then 19, then 27.1.
			m_x+=((float)(m_desx)-m_x)*0.1f;
		}
		if(m_desy!=m_y){
			m_y+=((float)(m_desy)-m_y)*0.1f;
		}
		if(m_hidden!=0){
			return 0;
		}
		if(m_alive==0){
			return 0;
		}
		if(m_back){
			bb_input.g_KeyHit(416);
		}
		return 0;
	}
	boolean m_back=false;
}
