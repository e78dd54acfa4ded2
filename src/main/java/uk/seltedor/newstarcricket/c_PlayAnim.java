/*
 * Sets an animation name and a looping flag on an animation interface when updated. Parsing
 * allocates a new instance, appends it to the current doodad gel and fills it from the parsed
 * tuple. ImprintInstance copies those fields onto the instance, ResolveLinks maps the target
 * through c_Instance2.m_Of, and Shelve drops the target reference.
 */
package uk.seltedor.newstarcricket;

//c_PlayAnim extends c_Doodad
   class c_PlayAnim extends c_Doodad{
      String m_animname = "";
      String m_targetName = "";
      boolean m_loop = false;
      c_Gel m_target = null;
      static c_PlayAnim m__pool;

      /**
       * The constructor's string decides how p_Parse reads the tuple: a leading 'R' means a target
       * name comes first.
       */
      public final c_PlayAnim m_PlayAnim_new(String t_s) {
         super.m_Doodad_new();
         m_targetName = t_s;
         return this;
      }

      public final c_PlayAnim m_PlayAnim_new2() {
         super.m_Doodad_new();
         return this;
      }

      @Override public final c_Instantiatable p__Pool() {
         return m__pool;
      }

      @Override public final c_Instantiatable p__Fact() {
         return (new c_PlayAnim().m_PlayAnim_new2());
      }

      @Override public final int p_ImprintInstance() {
         super.p_ImprintInstance();
         c_PlayAnim t_pa = bb_std_lang.as(c_PlayAnim.class,this.m_instance);
         t_pa.m_animname = m_animname;
         t_pa.m_targetName = m_targetName;
         t_pa.m_loop = m_loop;
         t_pa.m_target = m_target;
         return 0;
      }

      @Override public final int p_ResolveLinks() {
         super.p_ResolveLinks();
         m_target = c_Instance2.m_Of(m_target);
         return 0;
      }

      @Override public final int p_Parse(String t_word) {
         c_Phrase.m_ParseFromBuffer(null,0);
         c_PlayAnim t_doodad = c_Instance122.m_Allocate();
         t_doodad.m_flags = c_Language.m_Flags;
         c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
         c_Phrase t_pList = c_Phrase.m_parsed.p_PopTupleContents();
         // Needs a non-empty m_targetName on the parsing object. With 'R', the first string names
         // the target, which is looked up as the most recent graphical element of that name on the
         // loading screen.
         if (m_targetName.charAt(0)=='R') {
            t_doodad.m_targetName = t_pList.p_PopString("");
            t_doodad.m_target = c_GScreen.m_loading.p_GetMostRecentGraphicalElement(t_doodad.m_targetName);
         } else {
            t_doodad.m_targetName = "";
         }
         t_doodad.m_animname = t_pList.p_PopString("");
         String t_lp = t_pList.p_PopString("");
         // Looping is on only for an exact, case-sensitive "Loop"; a missing third string gives
         // the empty default and no looping.
         t_doodad.m_loop = t_lp.compareTo("Loop")==0;
         t_doodad.p_ParseCaveats();
         t_pList.p_Shelve();
         return 0;
      }

      @Override public final int p_Update2(c_Gel t_ge) {
         c_AnimInterface t_ip = null;
         // Target order: the linked element, else a lookup by name on the rendering screen, else
         // the current animation interface. If this yields null, nothing is set.
         if (m_target!=null) {
            t_ip = bb_std_lang.as(c_AnimInterface.class,m_target);
         } else {
            if (m_targetName.length()>0) {
               t_ip = bb_std_lang.as(c_AnimInterface.class,c_GScreen.m_rendering.p_GetGraphicalElement(m_targetName));
            } else {
               t_ip = bb_animinterface.g_currentAnimInterface;
            }
         }
         if (t_ip!=null) {
            t_ip.p_SetAnimation(m_animname);
            t_ip.p_SetLooping(m_loop);
         }
         return 0;
      }

      @Override public final int p_Shelve() {
         // Clears the link before the base shelve, so the shelved object keeps no element
         // reference.
         m_target = null;
         super.p_Shelve();
         return 0;
      }
   }
