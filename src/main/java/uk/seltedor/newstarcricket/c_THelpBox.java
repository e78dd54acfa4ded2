/*
 * Builds a help popup as a label of the given text and size (500x320 when either is zero), placed
 * beside a named gadget when that gadget exists and otherwise centred on a 640x960 layout. The
 * pointer direction and the sideways shift applied while clamping the box onto the screen are both
 * handed to the label.
 */
package uk.seltedor.newstarcricket;

class c_THelpBox {
	c_TLabel m_lbl_Help1;
	String m_gdgname;
	boolean m_show;

	c_THelpBox() {
		m_lbl_Help1 = null;
		m_gdgname = "";
		m_show = false;
	}

	public static c_THelpBox m_Create(String t_gdgname, int t_bx, int t_by, int t_bw, int t_bh, String t_txt, int t_pointer, int t_fntsize) {
		c_THelpBox l_HelpBox = new c_THelpBox().m_THelpBox_new();
		l_HelpBox.m_gdgname = t_gdgname;
		if(t_bw == 0) { t_bw = 500; }
		if(t_bh == 0) { t_bh = 320; }
		int l_ax = 0;
		int l_gx;
		int l_bx = t_bx;
		int l_by = t_by;
		c_TGadget l_gdg = c_TGadget.m_GetGadgetByName(t_gdgname);
		if(l_gdg != null) {
			// A pointer of 0 picks one automatically. A gadget whose y is above 480 gets pointer
			// 1, which puts the box below it, and any other gadget gets pointer 2, which puts the
			// box above it.
			if(t_pointer == 0) {
				if(l_gdg.m_y < 480.0f) {
					t_pointer = 1;
				} else {
					t_pointer = 2;
				}
			}
			l_gx = (int)(l_gdg.m_x);
			// Folds x back into the first 640-wide page. For example, 1300 becomes 660 and then
			// 20.
			while(l_gx > 640.0f) {
				l_gx -= 640.0f;
			}
			if(t_pointer == 1) {
				l_bx = (int)(l_gx + l_gdg.m_w / 2.0f - t_bw / 2);
				l_by = (int)(l_gdg.m_y + l_gdg.m_h + 12.0f);
			} else if(t_pointer == 2) {
				l_bx = (int)(l_gx + l_gdg.m_w / 2.0f - t_bw / 2);
				l_by = (int)(l_gdg.m_y - t_bh - 12.0f);
			} else if(t_pointer == 3) {
				l_bx = (int)(l_gx + l_gdg.m_w + 12.0f);
				l_by = (int)(l_gdg.m_y + l_gdg.m_h / 2.0f - t_bh / 2);
			} else if(t_pointer == 4) {
				l_bx = (int)(l_gx - t_bw - 12.0f);
				l_by = (int)(l_gdg.m_y + l_gdg.m_h / 2.0f - t_bh / 2);
			}
			// Keeps a 12 px margin on each side and records the shift in l_ax. For example, with
			// bx 200 and width 500, the right edge is 700, so ax becomes 72 and bx becomes 128.
			if(l_bx + t_bw > 628.0f) {
				l_ax = (int)((l_bx + t_bw) - 628.0f);
				l_bx = (int)(640.0f - t_bw - 12.0f);
			}
			// A box too far left gets a negative shift that replaces any earlier one. For example,
			// bx -30 gives ax -42 and bx 12.
			if(l_bx < 12) {
				l_ax = l_bx - 12;
				l_bx = 12;
			}
			if(l_by + t_bh > 948.0f) {
				l_by = (int)(960.0f - t_bh - 12.0f);
			}
			if(l_by < 12) {
				l_by = 12;
			}
		} else {
			l_bx = (int)(320.0f - t_bw / 2);
			l_by = (int)(480.0f - t_bh / 2);
			t_pointer = 0;
		}
		l_HelpBox.m_lbl_Help1 = c_TLabel.m_CreateLabel("lbl_Help1", t_txt, l_bx, l_by, t_bw, t_bh, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, t_pointer, l_ax, 0, t_fntsize, 0.0f);
		return l_HelpBox;
	}

	public final c_THelpBox m_THelpBox_new() {
		return this;
	}
}
