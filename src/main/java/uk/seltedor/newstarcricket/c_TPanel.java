/*
 * A UI panel gadget that draws either a plain image or a stretched background with text and an
 * optional body strip below, and can act as a horizontal carousel. m_CreatePanel builds and
 * configures one. p_ChainPanel adds child gadgets and widens the scroll range. p_Update then eases
 * y towards m_desy. When scrolling is on, it runs a drag cycle: a press over the panel or a child
 * panel starts a touch, movement shifts m_xoff within the range, and release picks a snap target
 * in m_slidex. m_xoff then eases towards that target on later updates while nothing is touched.
 */
package uk.seltedor.newstarcricket;

class c_TPanel extends c_TGadget {

/*
	 * Vars
	 */
int m_style;
float m_body;
int m_bodystyle;
float m_bodyalpha;
boolean m_canscroll;
/**
 * Sum of widths of chained children; a drag keeps the x offset between -m_touchwidth and 0.
 */
float m_touchwidth;
/**
 * Target x offset that m_xoff eases towards each update while the panel is not being touched.
 */
float m_slidex;
boolean m_touching;
/**
 * Pointer position at the last processed frame, so each drag step adds only the movement since
 * then.
 */
float m_touchstartx;
float m_touchstarty;

/*
	 * Constructors
	 */
{
	/* Instance variable initialisation */
	m_style = 0;
	m_body = 0.0F;
	m_bodystyle = 0;
	m_bodyalpha = 0.0F;
	m_canscroll = false;
	m_touchwidth = 0.0F;
	m_slidex = 0.0F;
	m_touching = false;
	m_touchstartx = 0.0F;
	m_touchstarty = 0.0F;
}

/*
	 * Methods
	 */

public static c_TPanel m_CreatePanel(String name, String txt, int x, int y, int w, int h, String col, String txtCol, float alph, int style, int body, int bodyStyle, float bodyAlpha, int fntSize, c_Image img) {
	c_TPanel p;

	p = new c_TPanel().m_TPanel_new();
	p.m_name = name;
	// Desired and current position start equal, so the panel does not ease at first.
	p.m_desx = p.m_x = x;
	p.m_desy = p.m_y = y;
	p.m_w = w;
	p.m_h = h;
	p.m_alph = alph;
	p.m_colour = col;
	p.m_txtcolour = txtCol;
	p.m_style = style;
	p.m_body = body;
	p.m_bodystyle = bodyStyle;
	p.m_bodyalpha = bodyAlpha;
	// The font size is clamped to a valid index into m_myfont; with three fonts a request of 5
	// becomes 2.
	p.m_fntsize = bb_various.g_ValidateMinMax(fntSize, 0, bb_std_lang.length(c_TScreen.m_myfont) - 1);
	p.p_SetText2(txt, "", -1, -1, 1.0F);
	p.m_image = img;
	return p;
}

public final c_TPanel m_TPanel_new() {
	super.m_TGadget_new();
	return this;
}

public final int p_ChainPanel(c_TGadget p) {
	bb_various.g_Applog(("ChainPanel:")+(p.m_name));
	m_children.p_AddLast19(p);
	m_canscroll = true;
	// Each chained gadget widens the scroll range by its own width.
	m_touchwidth = m_touchwidth + p.m_w;
	return 0;
}

@Override
public final int p_Draw() {
	// A delegated gadget takes over drawing completely, even while hidden.
	if (m_agadget != (c_GGadget) null) {
		m_agadget.p_Draw();
		return 0;
	} else if (m_hidden != 0) {
		return 0;
	}
	int x1 = (int) (m_x + m_xoff);
	int y1 = (int) (m_y + m_yoff);
	/* Don't draw if offscreen */
	if ((x1 + m_w < 0.0F) || (x1 > 640.0F)) {
		return 0;
	}
	/* Load in correct colour */
	bb_various.g_SetHexColour(m_colour);
	/* Draw simple image if available */
	if (m_image != (c_Image) null) {
		bb_graphics.g_DrawImage2(m_image, x1, y1, 0.0F, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
	} else {
		/* Background image */
		bb_various.g_SetHexColour(m_colour);
		bb_graphics.g_SetAlpha(m_alph, 0);
		// The scale factors stretch the whole source image to m_w by m_h; a 64-wide image drawn at
		// m_w 640 gets an x scale of 10.
		bb_graphics.g_DrawImageRect2(m_imgGadget, x1, y1, 0, 0, m_imgGadget.p_Width(), m_imgGadget.p_Height(), 0.0F, m_w / m_imgGadget.p_Width(), m_h / m_imgGadget.p_Height(), 0);
		/* Text */
		p_DrawGadgetText(0);
		/* Display body? */
		if (m_body > 0.0F) {
			/* Display background */
			bb_graphics.g_SetAlpha(m_bodyalpha, 0);
			// The body strip sits directly under the panel, using the same image stretched to
			// m_body tall at m_bodyalpha.
			bb_graphics.g_DrawImageRect2(m_imgGadget, x1, y1 + m_h, 0, 0, m_imgGadget.p_Width(), m_imgGadget.p_Height(), 0.0F, m_w / m_imgGadget.p_Width(), (float) m_body / (float) m_imgGadget.p_Height(), 0);
		}
	}
	/* Defaults */
	bb_graphics.g_SetColor(255.0F, 255.0F, 255.0F, 0);
	bb_graphics.g_SetAlpha(1.0F, 0);
	return 0;
}

@Override
public final int p_Hit() {
	return 0;
}

@Override
public final int p_Update() {
	c_Enumerator6 en;
	c_TGadget c;

	/* Ease towards desired y */
	if (m_desy != m_y) {
		// Moves 10% of the remaining gap per update; from y 0 to desy 100 it goes 10, 19, 27.1 and
		// so on.
		m_y = m_y + (m_desy - m_y) * 0.1F;
	}
	/* Should we scroll? */
	if (m_canscroll == false) {
		return 0;
	}
	// A touch starts when the pointer is pressed over the panel itself or over any child that is a
	// c_TPanel.
	if (m_touching == false) {
		/* Touch start? */
		if (c_TScreen.m_mdown != 0) {
			if (p_MouseOver() != 0) {
				m_touching = true;
			} else {
				{
					en = p_GetChildren().p_ObjectEnumerator();
					while (en.p_HasNext()) {
						c = (c_TGadget) en.p_NextObject();
						{
							if (bb_std_lang.as(c_TPanel.class, c)!=null) {
								if (c.p_MouseOver() != 0) {
									m_touching = true;
								}
							}
						}
					}
				}
			}
			/* Setup for touch */
			if (m_touching) {
				m_touchstartx = c_TScreen.m_mx;
				m_touchstarty = c_TScreen.m_my;
				// The first touching frame only records the start point; scrolling begins on the
				// next update.
				return 0;
			}
		}
		// While idle, x offset eases 10% per update towards m_slidex and children are moved with
		// it.
		if (m_xoff != m_slidex) {
			m_xoff = m_xoff + (m_slidex - m_xoff) * 0.1F;
			p_OffsetPosition(m_xoff, 0.0F);
		}
	} else {
		// While held, pointer movement is added to m_xoff and clamped: offset -100 moved +30 gives
		// -70, and with m_touchwidth 600 a result of -650 is held at -600.
		if (c_TScreen.m_mdown != 0) {
			/* Continue */
			if (m_touchstartx != c_TScreen.m_mx) {
				/* Scroll */
				p_OffsetPosition(bb_various.g_ValidateMinMaxFloat(m_xoff + (c_TScreen.m_mx - m_touchstartx), -m_touchwidth, 0.0F), 0.0F);
				m_touchstartx = c_TScreen.m_mx;
				m_touchstarty = c_TScreen.m_my;
			}
		} else {
			/* Done. Set slideX to nearest interesting position */
			{
				en = m_children.p_ObjectEnumerator();
				while (en.p_HasNext()) {
					c = (c_TGadget) en.p_NextObject();
					{
						if (bb_std_lang.as(c_TPanel.class, c)!=null) {
							// On release, the first child panel at the same y whose on-screen x
							// lies strictly between -320 and 320 becomes the snap target.
							if ((c.m_y == m_y) && ((c.m_x + c.m_xoff > -320.0F) && (c.m_x + c.m_xoff < 320.0F))) {
								m_slidex = -c.m_x;
								m_touching = false;
								return 0;
							}
						}
					}
				}
			}
			// With no such child, the target falls back to the panel's own x.
			m_slidex = m_x;
			m_touching = false;
		}
	}
	return 0;
}

}
