/*
 * Pins a sheet's vanishing point to where a point on the 2D transform stack projects under the
 * current camera. p_Update2 translates by expressions 0 and 1, bakes the result onto
 * c_Gel.m_transtack and projects it through the camera and the 3D stack. It then scales the result
 * by half the sheet camera's view size.
 */
package uk.seltedor.newstarcricket;

//c_PinVP extends c_Doodad
   class c_PinVP extends c_Doodad{
      /**
       * Static scratch shared by all instances and overwritten on each update.
       */
      static c_GMatrix m_worktrans;
      static c_GMatrix m_workbaked;
      static c_Vec3 m_workpos;
      static c_Vec3 m_workposproj;
      static c_PinVP m__pool;

      public final c_PinVP m_PinVP_new() {
         super.m_Doodad_new();
         return this;
      }

      @Override public final c_Instantiatable p__Pool() {
         return m__pool;
      }

      @Override public final c_Instantiatable p__Fact() {
         return (new c_PinVP().m_PinVP_new());
      }

      @Override public final int p_Parse(String t_word) {
         c_Phrase.m_ParseFromBuffer(null,0);
         c_Instance105.m_Allocate().p_CaptureExps(3);
         return 0;
      }

      @Override public final int p_Update2(c_Gel t_ge) {
         c_GelSheet t_blk = bb_std_lang.as(c_GelSheet.class,t_ge);
         float t_w = t_blk.m_camera.m_dvwidth*0.5f;
         float t_h = t_blk.m_camera.m_dvheight*0.5f;
         m_worktrans.p_SetIdentity();
         m_worktrans.m_x = m_exps[0].p_AsFloat();
         m_worktrans.m_y = m_exps[1].p_AsFloat();
         m_workbaked.p_Concat(c_Gel.m_transtack,m_worktrans);
         m_workpos.p_Set38(m_workbaked.m_x,m_workbaked.m_y,0.0f);
         c_GelSheet.m_currentCamera.m_projview.p_Times3(c_Gel3D.m_transtack3D).p_Project(m_workpos,m_workposproj);
         // Projected x is scaled by half the width and y is flipped. For example, dvwidth 640 and
         // a projected x of 0.5 give 160.
         t_blk.p_PinVanishingPoint(m_workposproj.m_x*t_w,-m_workposproj.m_y*t_h);
         return 0;
      }
   }
