package uk.seltedor.newstarcricket;

/**
 * A combo box made from the screen's "XxxCombo" list gadget and "XxxTemplate"
 * entry template.  The selected id and name are kept in the "Combo" tweaks.
 */
class c_ACombo {

	static c_GColour m_disabledColor;
	
	c_GGadget m_entry = null;
	c_GGadget m_listHook = null;
	float m_entryYPos = 0;
	
	/** The base ID in screen-script that this combo uses. */
	String m_baseId = "";
	
	/**
	 * Creates the list object and the entry template from the supplied
	 * screen, using baseId+"Combo" and baseId+"Template".
	 */
	public final c_ACombo m_ACombo_new(c_GScreen screen, String baseId)
	{
		m_listHook = c_GGadget.m_CreateDurable(screen, baseId+"Combo",0,0);
		m_entry = c_GTemplate.m_CreateDurable(screen,baseId+"Template",0,0);
		m_baseId = baseId;
		return this;
	}
	
	/**
	 * @return the properly constructed this.
	 */
	public final c_ACombo m_ACombo_new2()
	{
		return this;
	}
	
	/**
	 * Adds "itemName" to the options list.  Also assign a select Name to it
	 * if such a Name has been provided.
	 * 
	 * @param itemName the name to display on the popped up list.
	 * @param id the id to assign to the item selected.
	 * @param selectedName the name to display when the item itself is selected.
	 * @return the Gadget that was generated.
	 */
	public final c_GGadget p_Add35(String itemName, int id, String selectedName)
	{
		// An empty selected name falls back to the displayed item name.
		if(selectedName.length()==0)
			selectedName = itemName;
		
		c_GGadget addee = m_entry.p_CloneDisposable();
		addee.m_root.p_SetParent(m_listHook.m_root);
		// Entries are stacked downward, each placed below the last by its own height; the running
		// offset is reset only by p_Clear.
		addee.p_SetPosition2(10,m_entryYPos,true);
		m_entryYPos += addee.m_root.p_Height();
		
		addee.p_SetElementText(1, itemName);
		// The template's first element must hold an "ID" set-tweak, while a "Name" one is
		// optional.
		bb_std_lang.as(c_SetTweak.class,addee.m_graphicalElements.p_Get3(0).m_doodad.p_Find2(bb_gel.g_HashRef("ID"))).m_value_float = id;
		c_Doodad dd = addee.m_graphicalElements.p_Get3(0).m_doodad.p_Find2(bb_gel.g_HashRef("Name"));
		if(dd!=null)
			bb_std_lang.as(c_SetTweak.class,dd).m_value_string = selectedName;
		
		return addee;
	}
	
	/**
	 * Removes all items from the list and resets the current index.
	 */
	public final int p_Clear()
	{
		m_entryYPos = 0;
		m_listHook.m_graphicalElements.p_Get3(0).p_ClearChildren();
		// Clearing leaves the stored selected name as it was, since an empty text is not written.
		p_SetSelected(0,"");
		return 0;
	}
	
	/**
	 * Forces the combo to be disabled.
	 * 
	 * @return zero whatever
	 */
	public final int p_Disable()
	{
		// Works on the "Select" gadget found by name, not on the list or template held here.
		c_GGadget disp = c_GGadget.m_CreateDisposable3(m_baseId+"Select", 0, 0);
		disp.p_Disable();
		disp.p_SetElementColour2(0, m_disabledColor);
		return 0;
	}
	
	/**
	 * Forces the combo to be enabled.
	 * 
	 * @return zero whatever
	 */
	public final int p_Enable()
	{
		c_GGadget disp = c_GGadget.m_CreateDisposable3(m_baseId+"Select", 0, 0);
		disp.p_Enable();
		disp.p_SetElementColour2(0, c_GColour.m_White);
		return 0;
	}
	
	/**
	 * Returns the value of the selected combo element, as held in the
	 * "ChosenDesired" tweak for this combo.
	 * 
	 * @return the index selected
	 */
	public final int p_GetSelected()
	{
		return (int)c_TweakValueFloat.m_Get("Combo", "ChosenDesired"+m_baseId).m_value;
	}
	
	
	/**
	 * Drops the references to the entry template and the list gadget.
	 */
	public final int p_Release()
	{
		m_entry = null;
		m_listHook = null;
		return 0;
	}
	
	/**
	 * Force the combo to the chosen value.  If a name is specified then it
	 * is stored as the selected name.
	 */
	public final int p_SetSelected(int index, String text)
	{
		c_TweakValueFloat.m_Set("Combo","ChosenDesired"+m_baseId,index);
		if(text.length()>0)
			c_TweakValueString.m_Set("Combo", "ChosenDesired"+m_baseId+"Name", text);
		return 0;
	}
	
	/**
	 * Sets the text on the combo's "text gadget".
	 * 
	 * @param text the text to set on the gadget
	 * @return never anything
	 */
	public final int p_SetText(String text)
	{
		c_GGadget txt = c_GGadget.m_CreateDisposable3(m_baseId+"Text", 0, 0);
		txt.p_SetElementText(0, text);
		return 0;
	}
	
	public final int p_SetText3()
	{
		c_GGadget txt = c_GGadget.m_CreateDisposable3(m_baseId+"Text", 0, 0);
		txt.p_SetElementText(0, c_TweakValueString.m_Get("Combo", "ChosenDesired"+m_baseId+"Name").m_value);
		return 0;
	}
	
	
}
