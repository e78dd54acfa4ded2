/*
 * A doodad node with a true chain and a false chain alongside the inherited m_chain. Imprinting,
 * link resolution, shelving and rearming each pass the call to both child chains as well as
 * running the base version. p_Find2 searches this node first, then the true chain, then the false
 * chain, then the following chain.
 */
package uk.seltedor.newstarcricket;

abstract class c_Branch extends c_Doodad{
    c_Doodad m_falseChain=null;
    c_Doodad m_trueChain=null;
    public final c_Branch m_Branch_new(){
        super.m_Doodad_new();
        return this;
    }
    @Override public int p_ImprintInstance(){
        super.p_ImprintInstance();
        // m_instance is cast to c_Branch. Both child chains are instantiated before the copy
        // receives the same chain references, which p_ResolveLinks later replaces with the results
        // of c_Instance42.m_Of.
        c_Branch t_branch=bb_std_lang.as(c_Branch.class,this.m_instance);
        if(this.m_falseChain!=null){
            this.m_falseChain.p_InstantiateOnce();
        }
        if(this.m_trueChain!=null){
            this.m_trueChain.p_InstantiateOnce();
        }
        t_branch.m_falseChain=this.m_falseChain;
        t_branch.m_trueChain=this.m_trueChain;
        return 0;
    }
    @Override public int p_ResolveLinks(){
        super.p_ResolveLinks();
        this.m_falseChain=c_Instance42.m_Of(this.m_falseChain);
        this.m_trueChain=c_Instance42.m_Of(this.m_trueChain);
        return 0;
    }
    /**
     * Both child chains are shelved and their fields cleared before the base shelve runs.
     */
    @Override public int p_Shelve(){
        if(this.m_falseChain!=null){
            this.m_falseChain.p_Shelve();
            this.m_falseChain=null;
        }
        if(this.m_trueChain!=null){
            this.m_trueChain.p_Shelve();
            this.m_trueChain=null;
        }
        super.p_Shelve();
        return 0;
    }
    @Override public final c_Doodad p_Find2(String t_ref){
        c_Doodad t_cf=null;
        // The first non-null match wins. A ref found in both branches resolves to the node in the
        // true chain, and m_chain is searched only when neither branch matches.
        if(bb_gel.g_RefsEqual(this.m_ref,t_ref)){
            return (c_Doodad)(this);
        }
        if(this.m_trueChain!=null){
            c_Doodad t_fftcf=this.m_trueChain.p_Find2(t_ref);
            t_cf=t_fftcf;
        }
        if(t_cf==null){
            if(this.m_falseChain!=null){
                c_Doodad t_fffcf=this.m_falseChain.p_Find2(t_ref);
                t_cf=t_fffcf;
            }
        }
        if(t_cf!=null){
            return t_cf;
        }
        if(this.m_chain!=null){
            return this.m_chain.p_Find2(t_ref);
        }
        return t_cf;
    }
    @Override public final int p_Rearm(c_Gel t_ge){
        // When flag value 4 is set, value 1 is also set, before the children and the base are
        // rearmed.
        if((this.m_flags&4)!=0){
            this.m_flags|=1;
        }
        if(this.m_trueChain!=null){
            this.m_trueChain.p_Rearm(t_ge);
        }
        if(this.m_falseChain!=null){
            this.m_falseChain.p_Rearm(t_ge);
        }
        super.p_Rearm(t_ge);
        return 0;
    }
}
