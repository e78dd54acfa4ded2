package uk.seltedor.newstarcricket;

class TCombo extends TGadget {
    TButton btnHead;
    boolean clicked;
    TTable tblItems;
    int activated = 0;

    TCombo() {
        this.tblItems = null;
        this.btnHead = null;
        this.activated = 0;
        this.clicked = false;
    }

    // Criar combo
    static public TCombo createCombo(String name,String str1,int x,int y,int width,int height,int alive,int fntsize,String color,
                                     String txtcolor,float alph,String retfunc,int style) {
        // init() is called here rather than in the constructor, so that every setup step the base
        // gadget does runs before the fields below are set.
        TCombo combo = new TCombo().init();
        combo.name		= name;
        combo.desx	= x;
        combo.desy	= y;
        combo.x     = x;
        combo.y     = y;
        combo.w		= width;
        combo.h		= height;
        combo.alive	= alive;
        // The font size is clamped to a valid index into TScreen.myfont, so a caller passing 99
        // gets the largest font and not an out-of-range index.
        combo.fntsize	= Various.validateMinMax(fntsize, 0, StdLang.length(TScreen.myfont) - 1);
        combo.colour	= color;
        combo.txtcolour	= txtcolor;
        combo.alph	= alph;
        combo.setText2(str1, "", -1, -1, 1.0f);
        // The drop-down list is a separate table owned by the combo; column 1 holds the item id as
        // text so that ids can be looked up by text later.
        combo.tblItems = TTable.createTable(name + "tbl",0,0,960,80,1,"00FF00",1.0f,1,combo,0,0);
        combo.tblItems.addColumn(640, str1, "FFFFFF", Sigui.colTable1, 1);
        combo.tblItems.addColumn(0, "ItemId", "FFFFFF", Sigui.colTable1, 0);
        // The head button shows the current selection and is what gets drawn while the combo is
        // closed.
        combo.btnHead = TButton.createButton(name, str1, x, y, width, height, alive, fntsize, color, txtcolor, null, "", alph, 1, "", null, false, 0);
        return combo;
    }//createCombo()

    public final TCombo init() {
        super.init();
        return this;
    }

    public final int addItem4 (String txt, String color, String txtcolor, int itemid, Image img) {
        // An id of 0 means "auto", so the new item gets its 1-based position as its id, e.g. 3 for
        // the third item.
        if  (itemid == 0)
            itemid = tblItems.countItems() + 1;
        tblItems.addItem3(new String[] { txt, String.valueOf(itemid) }, txtcolor, color);
        if  (img != null)
            tblItems.setItemIcons(tblItems.countItems(), new Image[] { img });

        return 0;
    }//addItem4

    public final int clearItems()
    {
        tblItems.clearItems();
        // Clearing resets the head caption to the combo's own text, because no selection remains.
        btnHead.setText2(txt, "", -1, -1, 1.0f);
        return 0;
    }//clearItems()

    public final int countItems()
    {
        return tblItems.countItems();
    }//countItems()

    public final int deactivate(int selected)
    {
        Various.applog("Deactivate:" + String.valueOf(selected));
        this.selectItem(selected);
        this.activated	= 0;
        // The combo is made the active gadget before the hit is reported, so the interface reports
        // the change as coming from this combo.
        TGadget.activegadget	= this;
        GUIInterface.get().hitGadget(this.name, "");
        return 0;
    }//deactivate()

    @Override
    public final int draw() {
        float iconscaling;
        int ix, iy;

        if  (hidden == 0 && activated == 0) {
            ix = (int)(x + xoff);
            iy = (int)(y + yoff);
            // Drawing is skipped when the gadget lies wholly outside 0..640 horizontally.
            if  (!(ix+w < 0 || ix > 640)){
                if  (tblItems.countItems() == 0) {
                    // An empty combo is drawn half transparent, which matches hit() ignoring
                    // clicks when there are no items.
                    btnHead.setAlph(0.5f, 1.0f, 1.0f);
                } else {
                    btnHead.setAlph(alph, 1.0f, 1.0f);
                    if  (activegadget == this && TScreen.mdown != 0) {
                        btnHead.setAlph(0.75f, 1.0f, 1.0f);
                    }
                }
                btnHead.draw();
                Graphics.setAlpha(btnHead.alph, 0);
                // The arrow is scaled to half the gadget height, whatever the image size.
                iconscaling = h / 2.0f / imgArrow.height();
                Graphics.drawImage2(imgArrow, (float)ix+32.0f*iconscaling/GameGlobals.drawscl, (float)iy+h/2.0f, 270.0f, iconscaling, iconscaling, 0);
                Graphics.setAlpha(1.0f, 0);
            }
        }
        return 0;
    }

    public final int drawItems()
    {
        tblItems.draw();
        return 0;
    }//drawItems()

    public final int getSelectedItem()
    {
        return tblItems.selecteditem;
    }//getSelectedItem()

    public final int getSelectedItemId()
    {
        // Rows are 1-based, so anything below 1 means nothing is selected and 0 is returned.
        if  (tblItems.selecteditem < 1)
            return 0;
        return Integer.parseInt(tblItems.getSelectedText(1).trim());
    }//getSelectedItemId()

    public final String getSelectedText2()
    {
        if  (tblItems.selecteditem < 1)
            return "";
        else
            return btnHead.txt;
    }//getSelectedText2()

    @Override
    public final int hit() {
        if  (tblItems.countItems() == 0)
            return 0;
        // The list only starts taking input after the button press is released; see update().
        activated = 1;
        clicked = true;
        Various.playMySound(TScreen.sndClick, 1,0,1.0f);
        return 0;
    }

    public final int selectItem(int itm) {
        tblItems.selecteditem = itm;
        btnHead.setText2(tblItems.getSelectedText(0), "", -1, -1, 1.0f);
        return 0;
    }//selectItem()

    public final int selectItemById(int itmid) {
        tblItems.selectItemByText(String.valueOf(itmid),1);
        btnHead.setText2(tblItems.getSelectedText(0), "", -1, -1, 1.0f);
        return 0;
    }//selectItemById()

    @Override
    public final int setColour3(String col,String ttxt) {
        colour 	= col;
        btnHead.colour 	= col;
        txtcolour 	= ttxt;
        return 0;
    }//setColour3()

    @Override
    public final int update() {
        // Each frame moves a tenth of the remaining distance towards the target, so the motion
        // eases out.
        if  (desx != x)
            x=(x+(desx-x)*0.1f);
        if  (desy != y)
            y=(y+(desy-y)*0.1f);

        if  (activated != 0) { // Pressed down, so wait for release
            if  (clicked && TScreen.mdown == 0)
                clicked=false;
            if  (!clicked)
                tblItems.update();
        }

        if  (hidden != 0)
            return 0;
        return 0;
    }
}//TCombo
