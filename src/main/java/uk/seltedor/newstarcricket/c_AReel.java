package uk.seltedor.newstarcricket;

/**
 * The reel helps implement the slot machine style display of stuff on the
 * instant game play.
 * 
 * A reel has N icons on it.  Each icon is an animation instance whose frame
 * is offset by the icon gap times the icon's slot, plus the initial gap.
 * When an offset passes the end of the animation it wraps round to the
 * start.
 */
class c_AReel {

	static int m_ICON_GAP;
	static int m_INIT_GAP;
	static int m_NUM_ICONS;
	
	/**
	 * The array size is read when each reel is made, so m_NUM_ICONS must be set before any reel is
	 * created.
	 */
	c_GelAnimInstance m_animations[] = new c_GelAnimInstance[c_AReel.m_NUM_ICONS];

    public final c_AReel m_AReel_new()
    {
    	return this;
    }
	
    /**
     * Loads the animations from the screen script into the Reel and prepares
     * them for use.  The initial phase will have the animations set at the
     * initGap value distance.
     * 
     * @param ref the name of the gadget holding the animations
     * @return zero probably.
     */
    public final int p_Load3(c_GScreen screen, String ref)
    {
    	c_GGadget gadge = c_GGadget.m_CreateDisposable(screen, ref, 0, 0);
    	int angle = m_NUM_ICONS;
    	for(int i=0;i<=angle-1;i++)
    	{
    		m_animations[i] = gadge.p_AnimInst(i);
    		// Icon i starts at ICON_GAP*i plus INIT_GAP, so icons are spread evenly along the
    		// animation.
    		m_animations[i].p_SetFrame(m_ICON_GAP*i+m_INIT_GAP);
    	}
    	return 0;
    }
    
    public final int p_SetFrame(float frame)
    {
    	int angle = m_NUM_ICONS;
    	for(int i=0;i<=angle-1;i++)
    		m_animations[i].m_frame = m_ICON_GAP*i+frame+m_INIT_GAP;
    	return 0;
    }
    
    public final int p_SetIcon2(int index)
    {
    	int angle = m_NUM_ICONS;
    	for(int i=0;i<=angle-1;i++)
    	{
    		// Example: gap 10, init 5, index 2 gives icon 1 frame 10+5+20 = 35. Only one wrap is
    		// done, and a frame exactly equal to the length is not wrapped.
    		int frame = m_ICON_GAP*i+m_INIT_GAP+m_ICON_GAP*index;
    		if(frame>m_animations[i].m_anim.m_length)
    			frame = (int)(frame-m_animations[i].m_anim.m_length);
    		bb_std_lang.print("SetIcon:"+String.valueOf(frame));
    		m_animations[i].p_SetFrame(frame);
    	}
    	return 0;
    }
     
}
