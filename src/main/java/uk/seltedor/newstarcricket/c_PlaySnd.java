/*
 * Plays a named sound when updated, either looped or once, with every setting taken from five
 * parsed expressions.
 */
package uk.seltedor.newstarcricket;

//c_PlaySnd extends c_Doodad
   class c_PlaySnd extends c_Doodad{
      static c_EX_Float m_exfOne;
      static c_EX_Float m_exfZero;
      static c_PlaySnd m__pool;

      public final c_PlaySnd m_PlaySnd_new() {
         super.m_Doodad_new();
         // Five slots: the name, a float passed to both calls, the loop flag, and two floats used
         // only for one-shot playback.
         m_exps = new c_Expression[5];
         return this;
      }

      @Override public final c_Instantiatable p__Pool() {
         return m__pool;
      }

      @Override public final c_Instantiatable p__Fact() {
         return (new c_PlaySnd().m_PlaySnd_new());
      }

      /**
       * Builds a new doodad from the parsed tuple rather than configuring this one. Missing
       * parameters fall back to m_exfOne, false, m_exfZero and m_exfOne, while the name has no
       * default.
       */
      public final int p_Configure4() {
         c_PlaySnd t_doodad = c_Instance116.m_Allocate();
         c_Phrase t_pList = c_Phrase.m_parsed.p_PopTupleContents();
         t_doodad.m_flags = c_Language.m_Flags;
         t_doodad.m_exps[0] = t_pList.p_PopParameter(null);
         t_doodad.m_exps[1] = t_pList.p_PopParameter(m_exfOne);
         t_doodad.m_exps[2] = t_pList.p_PopParameter(c_EX_False.m_inst);
         t_doodad.m_exps[3] = t_pList.p_PopParameter(m_exfZero);
         t_doodad.m_exps[4] = t_pList.p_PopParameter(m_exfOne);
         c_Doodad.m_gelForDoodads().p_AppendDoodad(t_doodad);
         t_doodad.p_ParseCaveats();
         t_pList.p_Shelve();
         return 0;
      }

      @Override public final int p_Parse(String t_word) {
         c_Phrase.m_ParseFromBuffer(null,0);
         p_Configure4();
         return 0;
      }

      @Override public final int p_Update2(c_Gel t_ge) {
         // A true expression 2 starts a loop and ignores expressions 3 and 4; otherwise the sound
         // plays once using them.
         if (m_exps[2].p_AsBool()) {
            c_AudioManager.m_Get().p_PlayLoop(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),24,true);
         } else {
            c_AudioManager.m_Get().p_Play(m_exps[0].p_AsString(),m_exps[1].p_AsFloat(),m_exps[3].p_AsFloat(),-1,true,m_exps[4].p_AsFloat());
         }
         return 0;
      }
   }
