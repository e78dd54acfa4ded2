/*
 * Drives one reel of a slot machine: an eight-symbol strip image drawn twice, one reel height
 * apart, so scrolling wraps seamlessly. m_Create loads the strip image and three stop sounds
 * shared by all reels, then places the reel on a random symbol. p_Spin gives it a speed and a stop
 * time. p_Update, called each frame, moves the reel, reports its position to c_AScreen_Slots, and
 * after the stop time snaps it onto a symbol and plays a stop sound. p_Clear drops the shared
 * assets so the next m_Create reloads them.
 */
package uk.seltedor.newstarcricket;

class c_TSlotStrip
{
    float m_yVel = 0.0f;
    float m_yPos1 = 0.0f;
    float m_yPos2 = 0.0f;
    int m_index = 0;
    int m_reelH = 0;
    int m_reelstopped = 0;
    int m_spintime = 0;
    int m_spinlength = 0;
    int m_fruitCount = 0;
    int m_fruit = 0;
    int m_xPos = 0;
    static c_Image m_imgStrip;
    /**
     * Shared across all reels and cycled 0, 1, 2, so reels stopping one after another play
     * different stop sounds.
     */
    static int m_slotsound;
    static c_Sound[] m_sndSlotsStop;

    public final c_TSlotStrip m_TSlotStrip_new()
    {
        return this;
    }

    public static c_TSlotStrip m_Create(int t_x, int t_index)
    {
        // Assets load only when the first sound slot is empty, which happens on first use or after
        // p_Clear.
        if(c_TSlotStrip.m_sndSlotsStop[0] == null){
            c_TSlotStrip.m_sndSlotsStop[0] = bb_various.g_LoadMySound("Sounds/SlotsStop." + GameGlobals.g_fmt);
            c_TSlotStrip.m_sndSlotsStop[1] = bb_various.g_LoadMySound("Sounds/SlotsStop_2." + GameGlobals.g_fmt);
            c_TSlotStrip.m_sndSlotsStop[2] = bb_various.g_LoadMySound("Sounds/SlotsStop_3." + GameGlobals.g_fmt);
            c_TSlotStrip.m_imgStrip = bb_various.g_LoadMyImage2("Images/Casino/Slots/Strip.png", 1, c_Image.m_DefaultFlags, false);
        }
        c_TSlotStrip t_strip=new c_TSlotStrip().m_TSlotStrip_new();
        //correct pos and true H
        t_strip.m_fruitCount = 8;
        // Reel height in screen pixels; with a 800-pixel image and draw scale 1.0 it is 800, so
        // each symbol is 800 / 8 = 100.
        t_strip.m_reelH = (int)((float)c_TSlotStrip.m_imgStrip.p_Height() * GameGlobals.g_drawscl);
        //pos
        t_strip.m_xPos = t_x;
        // The start is a whole number of symbols down; if g_Rand gives 4, yPos1 is 400 and yPos2
        // is -400, and the symbol index below works out to 4.
        t_strip.m_yPos1 = (float)(bb_various.g_Rand(6) * (t_strip.m_reelH / t_strip.m_fruitCount));
        t_strip.m_yPos2 = t_strip.m_yPos1 - (float)t_strip.m_reelH;
        //vel & slot stop setting
        t_strip.m_yVel = 0.0f;
        // Marked stopped so p_Update does not try to snap it until p_Spin is called.
        t_strip.m_reelstopped = 1;
        t_strip.m_index = t_index;
        //fruit
        t_strip.m_fruit = (int)(t_strip.m_yPos1 / (float)(t_strip.m_reelH / t_strip.m_fruitCount));
        c_AScreen_Slots.m_SetIcon(t_index, t_strip.m_fruit);
        return t_strip;
    }

    /**
     * Although called on one reel, it clears the static assets shared by every reel.
     */
    public final int p_Clear()
    {
        c_TSlotStrip.m_sndSlotsStop[0] = null;
        c_TSlotStrip.m_sndSlotsStop[1] = null;
        c_TSlotStrip.m_sndSlotsStop[2] = null;
        c_TSlotStrip.m_imgStrip = null;
        return 0;
    }

    public final int p_Draw()
    {
        bb_graphics.g_DrawImage2(c_TSlotStrip.m_imgStrip, (float)this.m_xPos, this.m_yPos1 + 124.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
        bb_graphics.g_DrawImage2(c_TSlotStrip.m_imgStrip, (float)this.m_xPos, this.m_yPos2 + 124.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
        return 0;
    }

    /**
     * Modes 1, 2 and 3 set spin lengths of about 1000, 1500 and 2000 ms plus up to 200 random, so
     * reels spun with higher modes stop later; any other mode leaves speed and length unchanged
     * but still marks the reel spinning.
     */
    public final int p_Spin(int t_s)
    {
        this.m_spintime = bb_timers.g_gameMS;
        if(t_s == 1){
            this.m_yVel = bb_random.g_Rnd2(8.0f, 10.0f);
            this.m_spinlength = 1000 + bb_various.g_Rand(200);
        }else{
            if(t_s == 2){
                this.m_yVel = bb_random.g_Rnd2(8.0f, 10.0f);
                this.m_spinlength = 1500 + bb_various.g_Rand(200);
            }else{
                if(t_s == 3){
                    this.m_yVel = bb_random.g_Rnd2(8.0f, 10.0f);
                    this.m_spinlength = 2000 + bb_various.g_Rand(200);
                }
            }
        }
        this.m_reelstopped = 0;
        return 0;
    }

    public final int p_Update()
    {
        // Speed falls by deltaTime each frame while the position advances by speed × deltaTime;
        // with deltaTime 1 and speed 9, the next frame moves 8.
        if(this.m_yVel > 0.0f){
            this.m_yVel -= GameGlobals.g_deltaTime;
            this.m_yPos1 += this.m_yVel * GameGlobals.g_deltaTime;
            this.m_yPos2 += this.m_yVel * GameGlobals.g_deltaTime;
            //set fruit
            c_AScreen_Slots.m_SetByOldUIPos(this.m_index, this.m_yPos1, this.m_reelH);
        }
        //if reel animating
        if(this.m_reelstopped == 0){
            //correct position once we reach stop time
            if(bb_timers.g_gameMS > this.m_spintime + this.m_spinlength){
                // Wraps the top copy's position into the range 0 to reelH before matching it to a
                // symbol.
                int t_fruitsize = this.m_reelH / this.m_fruitCount;
                int t_pointerave = (int)this.m_yPos1;
                if(t_pointerave < 0){
                    t_pointerave += this.m_reelH;
                }
                if(t_pointerave > this.m_reelH){
                    t_pointerave -= this.m_reelH;
                }
                // A reel that has already come to rest moves to the nearest symbol start.
                if(this.m_yVel <= 0.0f){
                    // With symbols 100 high, 430 rounds to 400 and 460 to 500; 760 rounds to 800,
                    // which is past the last symbol and wraps to 0.
                    t_pointerave = (t_pointerave + t_fruitsize / 2) / t_fruitsize * t_fruitsize;
                    if(t_pointerave >= this.m_fruitCount * t_fruitsize){
                        t_pointerave = 0;
                    }
                }
                int t_i = 0;
                while(t_i <= this.m_fruitCount - 1){
                    //snap once within the first half of a fruit
                    if(t_pointerave >= t_i * t_fruitsize && t_pointerave <= t_i * t_fruitsize + t_fruitsize / 2){
                        //stop reel
                        this.m_yPos1 = (float)(t_i * t_fruitsize);
                        // Keeps the second copy exactly one reel height above the first after the
                        // snap.
                        this.m_yPos2 = this.m_yPos1 - (float)this.m_reelH;
                        c_AScreen_Slots.m_SetByOldUIPos(this.m_index, this.m_yPos1, this.m_reelH);
                        this.m_fruit = t_i;
                        // The symbol name is used only in the log line printed below.
                        String t_log = "";
                        if(t_i == 0){
                            t_log = "Cup";
                        }else{
                            if(t_i == 1){
                                t_log = "Shirt";
                            }else{
                                if(t_i == 2){
                                    t_log = "Whistle";
                                }else{
                                    if(t_i == 3){
                                        t_log = "Boots";
                                    }else{
                                        if(t_i == 4){
                                            t_log = "Flag";
                                        }else{
                                            if(t_i == 5){
                                                t_log = "Scarf";
                                            }else{
                                                if(t_i == 6){
                                                    t_log = "Gloves";
                                                }else{
                                                    if(t_i == 7){
                                                        t_log = "Ball";
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //play stop sound, cycling through the three variants
                        if(c_TSlotStrip.m_slotsound == 0){
                            bb_various.g_PlayMySound(c_TSlotStrip.m_sndSlotsStop[0], 4, 0, 1.0f);
                        }else{
                            if(c_TSlotStrip.m_slotsound == 1){
                                bb_various.g_PlayMySound(c_TSlotStrip.m_sndSlotsStop[1], 6, 0, 1.0f);
                            }else{
                                if(c_TSlotStrip.m_slotsound == 2){
                                    bb_various.g_PlayMySound(c_TSlotStrip.m_sndSlotsStop[2], 7, 0, 1.0f);
                                }
                            }
                        }
                        c_TSlotStrip.m_slotsound += 1;
                        if(c_TSlotStrip.m_slotsound == 3){
                            c_TSlotStrip.m_slotsound = 0;
                        }
                        // Clearing both flags stops the motion branch and any further snapping
                        // until the next p_Spin.
                        this.m_reelstopped = 1;
                        this.m_yVel = 0.0f;
                        bb_std_lang.print("SLOT:" + t_log);
                        break;
                    }
                    t_i += 1;
                }
            }
        }
        //correct positions
        if(this.m_yPos1 > (float)this.m_reelH){
            this.m_yPos1 = this.m_yPos2 - (float)this.m_reelH;
        }
        if(this.m_yPos2 > (float)this.m_reelH){
            this.m_yPos2 = this.m_yPos1 - (float)this.m_reelH;
        }
        return 0;
    }
}
