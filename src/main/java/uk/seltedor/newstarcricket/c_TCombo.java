/*
 * A drop-down gadget. A head button shows the selected text, and a two-column table holds the
 * items: the shown text, then the item id as text. Hit opens the combo only when it has items.
 * While it is open, Update waits for the opening press to be released before it passes updates to
 * the table. Deactivate picks an item, closes the combo and reports a hit under the combo's name.
 * Draw shows only the closed head and its arrow; the table is drawn separately through DrawItems.
 */
package uk.seltedor.newstarcricket;

class c_TCombo extends c_TGadget {
    c_TButton m_btnhead;
    boolean m_clicked;
    c_TTable m_tblitems;
    int m_activated = 0;

    c_TCombo() {
        this.m_tblitems = null;
        this.m_btnhead = null;
        this.m_activated = 0;
        this.m_clicked = false;
    }

    // Criar combo
    static public c_TCombo m_CreateCombo(String name,String str1,int x,int y,int width,int height,int alive,int fntsize,String color,
                                     String txtcolor,float alph,String retfunc,int style) {
        c_TCombo combo = new c_TCombo().m_TCombo_new();
        combo.m_name		= name;
        combo.m_desx	= x;
        combo.m_desy	= y;
        combo.m_x     = x;
        combo.m_y     = y;
        combo.m_w		= width;
        combo.m_h		= height;
        combo.m_alive	= alive;
        // The font size is passed to ValidateMinMax with the bounds 0 and the last index of
        // c_TScreen.m_myfont.
        combo.m_fntsize	= bb_various.g_ValidateMinMax(fntsize, 0, bb_std_lang.length(c_TScreen.m_myfont) - 1);
        combo.m_colour	= color;
        combo.m_txtcolour	= txtcolor;
        combo.m_alph	= alph;
        combo.p_SetText2(str1, "", -1, -1, 1.0f);
        combo.m_tblitems = c_TTable.m_CreateTable(name + "tbl",0,0,960,80,1,"00FF00",1.0f,1,combo,0,0);
        // Column 0 is the visible text; column 1 has zero width and holds the id that
        // GetSelectedItemId and SelectItemById use.
        combo.m_tblitems.p_AddColumn(640, str1, "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        combo.m_tblitems.p_AddColumn(0, "ItemId", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 0);
        combo.m_btnhead = c_TButton.m_CreateButton(name, str1, x, y, width, height, alive, fntsize, color, txtcolor, null, "", alph, 1, "", null, false, 0);
        return combo;
    }//createCombo()

    public final c_TCombo m_TCombo_new() {
        super.m_TGadget_new();
        return this;
    }

    public final int p_AddItem4 (String txt, String color, String txtcolor, int itemid, c_Image img) {
        // An id of 0 asks for an automatic id, the count plus one: with 3 items the new one gets
        // 4. An id given explicitly is not checked for duplicates.
        if  (itemid == 0)
            itemid = m_tblitems.p_CountItems() + 1;
        m_tblitems.p_AddItem3(new String[] { txt, String.valueOf(itemid) }, txtcolor, color);
        if  (img != null)
            m_tblitems.p_SetItemIcons(m_tblitems.p_CountItems(), new c_Image[] { img });

        return 0;
    }//addItem4

    public final int p_ClearItems()
    {
        m_tblitems.p_ClearItems();
        // Clearing resets the head to the combo's own caption, set from str1 at creation.
        m_btnhead.p_SetText2(m_txt, "", -1, -1, 1.0f);
        return 0;
    }//clearItems()

    public final int p_CountItems()
    {
        return m_tblitems.p_CountItems();
    }//countItems()

    public final int p_Deactivate(int selected)
    {
        bb_various.g_Applog("Deactivate:" + String.valueOf(selected));
        // The selection is made first, so the head text is already updated when the GUI receives
        // the hit.
        this.p_SelectItem(selected);
        this.m_activated	= 0;
        c_TGadget.m_activegadget	= this;
        c_GUIInterface.m_Get().p_HitGadget(this.m_name, "");
        return 0;
    }//deactivate()

    @Override
    public final int p_Draw() {
        float iconscaling;
        int ix, iy;

        // Nothing is drawn while the combo is hidden or open.
        if  (m_hidden == 0 && m_activated == 0) {
            ix = (int)(m_x + m_xoff);
            iy = (int)(m_y + m_yoff);
            // Drawing is skipped when the combo lies wholly outside 0..640 horizontally: ix=-100
            // with w=80 gives -20<0.
            if  (!(ix+m_w < 0 || ix > 640)){
                if  (m_tblitems.p_CountItems() == 0) {
                    m_btnhead.p_SetAlph(0.5f, 1.0f, 1.0f);
                } else {
                    m_btnhead.p_SetAlph(m_alph, 1.0f, 1.0f);
                    if  (m_activegadget == this && c_TScreen.m_mdown != 0) {
                        m_btnhead.p_SetAlph(0.75f, 1.0f, 1.0f);
                    }
                }
                m_btnhead.p_Draw();
                bb_graphics.g_SetAlpha(m_btnhead.m_alph, 0);
                // The arrow is scaled to half the combo height (h=40 with a 20-pixel arrow gives
                // 1.0), rotated 270 degrees and centred vertically.
                iconscaling = m_h / 2.0f / m_imgArrow.p_Height();
                bb_graphics.g_DrawImage2(m_imgArrow, (float)ix+32.0f*iconscaling/GameGlobals.g_drawscl, (float)iy+m_h/2.0f, 270.0f, iconscaling, iconscaling, 0);
                bb_graphics.g_SetAlpha(1.0f, 0);
            }
        }
        return 0;
    }

    public final int p_DrawItems()
    {
        m_tblitems.p_Draw();
        return 0;
    }//drawItems()

    public final int p_GetSelectedItem()
    {
        return m_tblitems.m_selecteditem;
    }//getSelectedItem()

    public final int p_GetSelectedItemId()
    {
        if  (m_tblitems.m_selecteditem < 1)
            return 0;
        // The id column is parsed as an integer; non-numeric text makes parseInt throw.
        return Integer.parseInt(m_tblitems.p_GetSelectedText(1).trim());
    }//getSelectedItemId()

    public final String p_GetSelectedText2()
    {
        if  (m_tblitems.m_selecteditem < 1)
            return "";
        else
            return m_btnhead.m_txt;
    }//getSelectedText2()

    @Override
    public final int p_Hit() {
        // An empty combo ignores hits: it does not open and plays no click.
        if  (m_tblitems.p_CountItems() == 0)
            return 0;
        m_activated = 1;
        // Marks the opening press so the table does not take it as a pick.
        m_clicked = true;
        bb_various.g_PlayMySound(c_TScreen.m_sndClick, 1,0,1.0f);
        return 0;
    }

    public final int p_SelectItem(int itm) {
        // The index is set without a range check.
        m_tblitems.m_selecteditem = itm;
        m_btnhead.p_SetText2(m_tblitems.p_GetSelectedText(0), "", -1, -1, 1.0f);
        return 0;
    }//selectItem()

    public final int p_SelectItemById(int itmid) {
        m_tblitems.p_SelectItemByText(String.valueOf(itmid),1);
        m_btnhead.p_SetText2(m_tblitems.p_GetSelectedText(0), "", -1, -1, 1.0f);
        return 0;
    }//selectItemById()

    @Override
    public final int p_SetColour3(String col,String ttxt) {
        m_colour 	= col;
        m_btnhead.m_colour 	= col;
        m_txtcolour 	= ttxt;
        return 0;
    }//setColour3()

    @Override
    public final int p_Update() {
        // Eases toward the destination by 10% of the remaining gap per update: from 0 toward 100
        // it goes 10, 19, 27.1.
        if  (m_desx != m_x)
            m_x=(m_x+(m_desx-m_x)*0.1f);
        if  (m_desy != m_y)
            m_y=(m_y+(m_desy-m_y)*0.1f);

        if  (m_activated != 0) { // Pressed down, so wait for release
            if  (m_clicked && c_TScreen.m_mdown == 0)
                m_clicked=false;
            if  (!m_clicked)
                m_tblitems.p_Update();
        }

        if  (m_hidden != 0)
            return 0;
        return 0;
    }
}//TCombo
