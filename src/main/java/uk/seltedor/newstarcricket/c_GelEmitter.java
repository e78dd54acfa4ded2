/*
 * Spawns particles by cloning randomly chosen template gels on a timer, with per-particle values
 * drawn from a named tweak category. m_Create reads the tweak ranges once, and p_ImprintInstance
 * copies them into each pooled instance. p_Render then builds up elapsed game milliseconds and
 * calls p_Emit once per rate interval until the emission count is reached. p_Emit samples every
 * tweak into static fields and attaches the new particle either under this emitter or under
 * m_parentOutputTo. A finite emitter shelves itself once it has emitted its count and its last
 * particle's lifetime has run out.
 */
package uk.seltedor.newstarcricket;

class c_GelEmitter extends c_Gel
{
    /**
     * Tweak ranges shared by reference between a template emitter and every instance imprinted
     * from it; a null range means that tweak is absent.
     */
    c_EmitterTweaks m_tweaks;
    c_GelEmitter() {
        super();
        this.m_tweaks = null;
        this.m_templates = new c_Gel[0];
        this.m_nextEmissionTime = 0;
        this.m_parentOutputTo = null;
        this.m_emitCount = 0;
        this.m_emitted = 0;
        this.m_cachedRate = 0;
        this.m_safeToShelveTime = 0;
    }
    /**
     * Candidate particle templates; p_Emit picks one uniformly per emission, so it needs at least
     * one entry.
     */
    c_Gel[] m_templates;
    public final c_GelEmitter m_GelEmitter_new() {
        super.m_Gel_new();
        return this;
    }
    /**
     * Game milliseconds built up since the last emission, less the intervals already spent; the
     * leftover carries into the next frame.
     */
    int m_nextEmissionTime;
    /**
     * Per-emission scratch values shared by all emitters, overwritten by every p_Emit call, so
     * they describe only the particle most recently emitted.
     */
    static float m_AnimStart;
    static int m_ParticleLifetime;
    static float m_XStart;
    static float m_YStart;
    static float m_Angle;
    static float m_Spin;
    static float m_XEnd;
    static float m_YEnd;
    static float m_XGravity;
    static float m_YGravity;
    static float m_XVel;
    static float m_YVel;
    static float m_XAcc;
    static float m_YAcc;
    static float m_XSize;
    static float m_YSize;
    static float m_Drag;
    static float m_AngularDrag;
    static float m_Convergence;
    static float m_ConvergenceTween;
    static float m_FinalConvergence;
    static int m_ConvergenceDelay;
    /**
     * When set, new particles are added under this gel instead of under the emitter, with their
     * transform and motion converted into its space.
     */
    c_Gel m_parentOutputTo;
    public final int p_Emit() {
        final c_EmitterTweaks t_t = this.m_tweaks;
        if (t_t.m_XStart != null) {
            c_GelEmitter.m_XStart = t_t.m_XStart.p_RandInRange();
        } else {
            c_GelEmitter.m_XStart = 0.0f;
        }
        if (t_t.m_YStart != null) {
            c_GelEmitter.m_YStart = t_t.m_YStart.p_RandInRange();
        } else {
            c_GelEmitter.m_YStart = 0.0f;
        }
        if (t_t.m_Angle != null) {
            c_GelEmitter.m_Angle = t_t.m_Angle.p_RandInRange();
        } else {
            c_GelEmitter.m_Angle = 0.0f;
        }
        // Lifetime is given in seconds and stored in milliseconds, so 0.75 becomes 750; an absent
        // tweak gives 1 ms rather than 0.
        if (t_t.m_Lifetime != null) {
            c_GelEmitter.m_ParticleLifetime = (int)(t_t.m_Lifetime.p_RandInRange() * 1000.0f);
        } else {
            c_GelEmitter.m_ParticleLifetime = 1;
        }
        if (t_t.m_Spin != null) {
            c_GelEmitter.m_Spin = t_t.m_Spin.p_RandInRange();
        } else {
            c_GelEmitter.m_Spin = 0.0f;
        }
        if (t_t.m_XGravity != null) {
            c_GelEmitter.m_XGravity = t_t.m_XGravity.p_RandInRange();
        } else {
            c_GelEmitter.m_XGravity = 0.0f;
        }
        if (t_t.m_YGravity != null) {
            c_GelEmitter.m_YGravity = t_t.m_YGravity.p_RandInRange();
        } else {
            c_GelEmitter.m_YGravity = 0.0f;
        }
        if (t_t.m_XSize != null) {
            c_GelEmitter.m_XSize = t_t.m_XSize.p_RandInRange();
        } else {
            c_GelEmitter.m_XSize = 0.0f;
        }
        if (t_t.m_YSize != null) {
            c_GelEmitter.m_YSize = t_t.m_YSize.p_RandInRange();
        } else {
            c_GelEmitter.m_YSize = 0.0f;
        }
        // Drag factors default to 1.0, unlike the other tweaks, which default to 0.
        if (t_t.m_Drag != null) {
            c_GelEmitter.m_Drag = t_t.m_Drag.p_RandInRange();
        } else {
            c_GelEmitter.m_Drag = 1.0f;
        }
        if (t_t.m_AngularDrag != null) {
            c_GelEmitter.m_AngularDrag = t_t.m_AngularDrag.p_RandInRange();
        } else {
            c_GelEmitter.m_AngularDrag = 1.0f;
        }
        if (t_t.m_XVel != null) {
            c_GelEmitter.m_XVel = t_t.m_XVel.p_RandInRange();
        } else {
            c_GelEmitter.m_XVel = 0.0f;
        }
        if (t_t.m_YVel != null) {
            c_GelEmitter.m_YVel = t_t.m_YVel.p_RandInRange();
        } else {
            c_GelEmitter.m_YVel = 0.0f;
        }
        // A scale tweak takes precedence over an absolute end value and multiplies the XStart just
        // sampled, so XStart must already be set: XStart 10 with scale 0.5 gives XEnd 5.
        if (t_t.m_XEndScale != null) {
            c_GelEmitter.m_XEnd = c_GelEmitter.m_XStart * t_t.m_XEndScale.p_RandInRange();
        } else if (t_t.m_XEnd == null) {
            c_GelEmitter.m_XEnd = 0.0f;
        } else {
            c_GelEmitter.m_XEnd = t_t.m_XEnd.p_RandInRange();
        }
        if (t_t.m_XAcc != null) {
            c_GelEmitter.m_XAcc = t_t.m_XAcc.p_RandInRange();
        } else {
            c_GelEmitter.m_XAcc = 0.0f;
        }
        if (t_t.m_YAcc != null) {
            c_GelEmitter.m_YAcc = t_t.m_YAcc.p_RandInRange();
        } else {
            c_GelEmitter.m_YAcc = 0.0f;
        }
        // Same precedence as for X, relative to the YStart sampled above.
        if (t_t.m_YEndScale != null) {
            c_GelEmitter.m_YEnd = c_GelEmitter.m_YStart * t_t.m_YEndScale.p_RandInRange();
        } else if (t_t.m_YEnd == null) {
            c_GelEmitter.m_YEnd = 0.0f;
        } else {
            c_GelEmitter.m_YEnd = t_t.m_YEnd.p_RandInRange();
        }
        if (t_t.m_Convergence != null) {
            c_GelEmitter.m_Convergence = t_t.m_Convergence.p_RandInRange();
        } else {
            c_GelEmitter.m_Convergence = 0.0f;
        }
        if (t_t.m_ConvergenceTween != null) {
            c_GelEmitter.m_ConvergenceTween = t_t.m_ConvergenceTween.p_RandInRange();
        } else {
            c_GelEmitter.m_ConvergenceTween = 0.0f;
        }
        if (t_t.m_FinalConvergence != null) {
            c_GelEmitter.m_FinalConvergence = t_t.m_FinalConvergence.p_RandInRange();
        } else {
            c_GelEmitter.m_FinalConvergence = 0.0f;
        }
        // Stored as an absolute game time, not a duration: a delay of 0.2 at gameMS 5000 gives
        // 5200.
        if (t_t.m_ConvergenceDelay != null) {
            c_GelEmitter.m_ConvergenceDelay = (int)(bb_timers.g_gameMS + t_t.m_ConvergenceDelay.p_RandInRange() * 1000.0f);
        } else {
            c_GelEmitter.m_ConvergenceDelay = bb_timers.g_gameMS;
        }
        // Rotates the sampled velocity by EmitDir degrees, giving x' = x cos + y sin and y' = y
        // cos - x sin, so velocity (1,0) at 90 degrees becomes (0,-1). Acceleration is not
        // rotated.
        if (t_t.m_EmitDir != null) {
            final float t_ed = t_t.m_EmitDir.p_RandInRange();
            final float t_sd = (float)Math.sin((double)(t_ed * bb_std_lang.D2R));
            final float t_cd = (float)Math.cos((double)(t_ed * bb_std_lang.D2R));
            final float t_tmpx = c_GelEmitter.m_XVel;
            c_GelEmitter.m_XVel = c_GelEmitter.m_YVel * t_sd + t_tmpx * t_cd;
            c_GelEmitter.m_YVel = c_GelEmitter.m_YVel * t_cd - t_tmpx * t_sd;
        }
        if (t_t.m_AnimStart != null) {
            c_GelEmitter.m_AnimStart = t_t.m_AnimStart.p_RandInRange();
        } else {
            c_GelEmitter.m_AnimStart = 0.0f;
        }
        if (this.m_parentOutputTo != null) {
            // Convert velocity and acceleration into the output parent's space
            c_GelEmitter.m_workMatrix.p_GetLocal(this.m_parentOutputTo.m_bakedTrans, this.m_bakedTrans);
            // Only the linear part of the emitter-to-parent matrix is applied, because velocity
            // and acceleration are directions and take no translation.
            final float t_tmpx = c_GelEmitter.m_XVel;
            final float t_tmpy = c_GelEmitter.m_YVel;
            c_GelEmitter.m_XVel = c_GelEmitter.m_workMatrix.m_ix * t_tmpx + c_GelEmitter.m_workMatrix.m_jx * t_tmpy;
            c_GelEmitter.m_YVel = c_GelEmitter.m_workMatrix.m_iy * t_tmpx + c_GelEmitter.m_workMatrix.m_jy * t_tmpy;
            final float t_tmpxb = c_GelEmitter.m_XAcc;
            final float t_tmpyb = c_GelEmitter.m_YAcc;
            c_GelEmitter.m_XAcc = c_GelEmitter.m_workMatrix.m_ix * t_tmpxb + c_GelEmitter.m_workMatrix.m_jx * t_tmpyb;
            c_GelEmitter.m_YAcc = c_GelEmitter.m_workMatrix.m_iy * t_tmpxb + c_GelEmitter.m_workMatrix.m_jy * t_tmpyb;
            final c_Gel t_p = bb_std_lang.as(c_Gel.class, this.m_templates[c_RandUtils.m_Rand2(0, bb_std_lang.length(this.m_templates) - 1)].p_InstantiateHierarchy());
            // Bakes the particle's full transform from the current transform stack, then
            // re-expresses it relative to the output parent so it appears where the emitter is.
            t_p.m_bakedTrans.p_Concat(c_Gel.m_transtack, t_p.m_trans);
            t_p.m_trans.p_GetLocal(this.m_parentOutputTo.m_bakedTrans, t_p.m_bakedTrans);
            this.m_parentOutputTo.p_AddLocalChild(t_p);
        } else {
            this.p_AddLocalChild(bb_std_lang.as(c_Gel.class, this.m_templates[c_RandUtils.m_Rand2(0, bb_std_lang.length(this.m_templates) - 1)].p_InstantiateHierarchy()));
            // Only particles kept as this emitter's own children push back the shelving time: one
            // with 2000 ms lifetime emitted at gameMS 10000 keeps the emitter alive until after
            // 12000.
            if (c_GelEmitter.m_ParticleLifetime + bb_timers.g_gameMS > this.m_safeToShelveTime) {
                this.m_safeToShelveTime = c_GelEmitter.m_ParticleLifetime + bb_timers.g_gameMS;
            }
        }
        return 0;
    }
    /**
     * Builds a template emitter; the lookup failure for a missing category is reported through
     * ParseError, and tweaks missing inside the category are read with errors suppressed so they
     * come back absent.
     */
    public static c_GelEmitter m_Create(final c_ListWithIndex2 t__templates, final String t_tweakName) {
        c_GelEmitter t_tmp = new c_GelEmitter().m_GelEmitter_new();
        t_tmp.m_tweaks = new c_EmitterTweaks().m_EmitterTweaks_new();
        t_tmp.m_templates = t__templates.p_ToArray();
        c_TweakCategory t_tc = c_Tweaks.m_GetCategory(t_tweakName);
        if (t_tc == null) {
            c_Language.m_ParseError("Unable to find emitter category: " + t_tweakName);
        }
        boolean t_oldErrorState = c_Language.m_suppressErrors;
        c_Language.m_suppressErrors = true;
        t_tmp.m_tweaks.m_XStart = c_TweakValueFloatRange.m_Get2(t_tc, "XStart");
        t_tmp.m_tweaks.m_YStart = c_TweakValueFloatRange.m_Get2(t_tc, "YStart");
        t_tmp.m_tweaks.m_XEnd = c_TweakValueFloatRange.m_Get2(t_tc, "XEnd");
        t_tmp.m_tweaks.m_YEnd = c_TweakValueFloatRange.m_Get2(t_tc, "YEnd");
        t_tmp.m_tweaks.m_XEndScale = c_TweakValueFloatRange.m_Get2(t_tc, "XEndScale");
        t_tmp.m_tweaks.m_YEndScale = c_TweakValueFloatRange.m_Get2(t_tc, "YEndScale");
        t_tmp.m_tweaks.m_Angle = c_TweakValueFloatRange.m_Get2(t_tc, "Angle");
        t_tmp.m_tweaks.m_XVel = c_TweakValueFloatRange.m_Get2(t_tc, "XVel");
        t_tmp.m_tweaks.m_YVel = c_TweakValueFloatRange.m_Get2(t_tc, "YVel");
        t_tmp.m_tweaks.m_XAcc = c_TweakValueFloatRange.m_Get2(t_tc, "XAcc");
        t_tmp.m_tweaks.m_YAcc = c_TweakValueFloatRange.m_Get2(t_tc, "YAcc");
        t_tmp.m_tweaks.m_EmitDir = c_TweakValueFloatRange.m_Get2(t_tc, "EmitDir");
        t_tmp.m_tweaks.m_Spin = c_TweakValueFloatRange.m_Get2(t_tc, "Spin");
        t_tmp.m_tweaks.m_XSize = c_TweakValueFloatRange.m_Get2(t_tc, "XSize");
        t_tmp.m_tweaks.m_YSize = c_TweakValueFloatRange.m_Get2(t_tc, "YSize");
        t_tmp.m_tweaks.m_XGravity = c_TweakValueFloatRange.m_Get2(t_tc, "XGravity");
        t_tmp.m_tweaks.m_YGravity = c_TweakValueFloatRange.m_Get2(t_tc, "YGravity");
        t_tmp.m_tweaks.m_Lifetime = c_TweakValueFloatRange.m_Get2(t_tc, "Lifetime");
        t_tmp.m_tweaks.m_Rate = c_TweakValueFloatRange.m_Get2(t_tc, "Rate");
        t_tmp.m_tweaks.m_Drag = c_TweakValueFloatRange.m_Get2(t_tc, "Drag");
        t_tmp.m_tweaks.m_AngularDrag = c_TweakValueFloatRange.m_Get2(t_tc, "AngularDrag");
        t_tmp.m_tweaks.m_Count = c_TweakValueFloatRange.m_Get2(t_tc, "Count");
        t_tmp.m_tweaks.m_Convergence = c_TweakValueFloatRange.m_Get2(t_tc, "Convergence");
        t_tmp.m_tweaks.m_ConvergenceTween = c_TweakValueFloatRange.m_Get2(t_tc, "ConvTween");
        t_tmp.m_tweaks.m_FinalConvergence = c_TweakValueFloatRange.m_Get2(t_tc, "FinalConv");
        t_tmp.m_tweaks.m_ConvergenceDelay = c_TweakValueFloatRange.m_Get2(t_tc, "ConvDelay");
        t_tmp.m_tweaks.m_AnimStart = c_TweakValueFloatRange.m_Get2(t_tc, "AnimStart");
        // Restores the caller's error state so the suppression covers only the optional tweak
        // reads.
        c_Language.m_suppressErrors = t_oldErrorState;
        t_tmp.m_nextEmissionTime = 0;
        return t_tmp;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_GelEmitter().m_GelEmitter_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_GelEmitter.m__pool;
    }
    /**
     * Gives a fresh instance the template's shared tweaks and templates, and sets m_emitCount to
     * the 99999999 sentinel so that its first p_Render samples the rate and count.
     */
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        final c_GelEmitter t_tf = bb_std_lang.as(c_GelEmitter.class, this.m_instance);
        t_tf.m_tweaks = this.m_tweaks;
        t_tf.m_templates = this.m_templates;
        t_tf.m_emitCount = 99999999;
        t_tf.m_emitted = 0;
        t_tf.m_nextEmissionTime = 0;
        t_tf.m_parentOutputTo = this.m_parentOutputTo;
        return 0;
    }
    /**
     * Target number of emissions; 0 or less means unlimited.
     */
    int m_emitCount;
    int m_emitted;
    /**
     * Milliseconds between emissions, from the Rate tweak in seconds multiplied by 1000.
     */
    int m_cachedRate;
    /**
     * Game time in ms after which the emitter's own child particles have all outlived their
     * lifetimes.
     */
    int m_safeToShelveTime;
    @Override
    public final int p_Render() {
        int t_rate = 0;
        if (this.m_emitCount == 99999999) {
            this.m_cachedRate = (int)(this.m_tweaks.m_Rate.p_RandInRange() * 1000.0f);
            if (this.m_tweaks.m_Count != null) {
                this.m_emitCount = (int)this.m_tweaks.m_Count.p_RandInRange();
            } else {
                this.m_emitCount = 0;
            }
        }
        // Caps emissions for this frame: the count for a finite emitter, or emitted + 100 for an
        // unlimited one, which allows at most 100 per frame.
        t_rate = this.m_emitCount;
        if (t_rate <= 0) {
            t_rate = this.m_emitted + 100;
        }
        this.m_nextEmissionTime += bb_timers.g_gameMSDelta;
        // A fixed rate range reuses the cached interval, while a varying one draws a new interval
        // after each emission.
        if (this.m_tweaks.m_Rate.m_minvalue == this.m_tweaks.m_Rate.m_maxvalue) {
            // Strict comparison: with a 50 ms interval and 120 ms built up, emissions happen at
            // 120 and 70, leaving 20 to carry over.
            while (this.m_nextEmissionTime > this.m_cachedRate && this.m_emitted < t_rate) {
                this.p_Emit();
                ++this.m_emitted;
                this.m_nextEmissionTime -= this.m_cachedRate;
            }
        } else {
            while (this.m_nextEmissionTime > this.m_cachedRate && this.m_emitted < t_rate) {
                this.p_Emit();
                ++this.m_emitted;
                this.m_nextEmissionTime -= this.m_cachedRate;
                this.m_cachedRate = (int)(this.m_tweaks.m_Rate.p_RandInRange() * 1000.0f);
            }
        }
        // Unlimited emitters (count 0) never shelve themselves here.
        if (bb_timers.g_gameMS > this.m_safeToShelveTime && this.m_emitCount > 0 && this.m_emitted >= this.m_emitCount) {
            this.p_EnterShelfQueue();
        }
        return 0;
    }
    @Override
    public final int p_ResolveLinks() {
        // Remaps the output parent from the template's gel to its counterpart in the instantiated
        // hierarchy.
        super.p_ResolveLinks();
        this.m_parentOutputTo = c_Instance2.m_Of(this.m_parentOutputTo);
        return 0;
    }
    @Override
    public final int p_Shelve() {
        this.m_tweaks = null;
        this.m_nextEmissionTime = 0;
        this.m_emitted = 0;
        this.m_parentOutputTo = null;
        super.p_Shelve();
        return 0;
    }
    static c_GMatrix m_workMatrix;
    static c_GelEmitter m__pool;
}
