/*
 * Moves a sheet's camera so that a point on the 2D transform stack lines up with where the current
 * camera projects it. p_Update2 translates by expressions 0 and 1 and projects the baked point. It
 * then divides by the projection of m_punit, taken at depth expression 2, to get the new camera
 * position.
 */
package uk.seltedor.newstarcricket;

//c_Pin extends c_Doodad
   class c_Pin extends c_Doodad{
      /**
       * Static scratch vectors and matrices, shared by every c_Pin and overwritten on each update.
       */
      static c_Vec3 m_punitt;
      static c_Vec3 m_punit;
      static c_GMatrix m_worktrans;
      static c_GMatrix m_workbaked;
      static c_Vec3 m_workpos;
      static c_Vec3 m_workposproj;
      static c_Pin m__pool;

      public final c_Pin m_Pin_new() {
         super.m_Doodad_new();
         return this;
      }

      @Override public final c_Instantiatable p__Pool() {
         return m__pool;
      }

      @Override public final c_Instantiatable p__Fact() {
         return (new c_Pin().m_Pin_new());
      }

      @Override public final int p_Parse(String t_word) {
         c_Phrase.m_ParseFromBuffer(null,0);
         c_Instance104.m_Allocate().p_CaptureExps(3);
         return 0;
      }

      @Override public final int p_Update2(c_Gel t_ge) {
         c_GelSheet t_blk = bb_std_lang.as(c_GelSheet.class,t_ge);
         m_worktrans.p_SetIdentity();
         m_worktrans.m_x = m_exps[0].p_AsFloat();
         m_worktrans.m_y = m_exps[1].p_AsFloat();
         m_workbaked.p_Concat(c_Gel.m_transtack,m_worktrans);
         m_workpos.p_Set38(m_workbaked.m_x,m_workbaked.m_y,0.0f);
         c_GelSheet.m_currentCamera.m_projview.p_Times3(c_Gel3D.m_transtack3D).p_Project(m_workpos,m_workposproj);
         float t_fZ = m_exps[2].p_AsFloat();
         m_punit.m_z = t_fZ;
         // For a perspective camera (fov above zero), only y is flipped and the ratio is used
         // directly as the position.
         if (t_blk.m_camera.m_fov>0.0f) {
            c_Vec3 t_t = m_workposproj;
            // t_t aliases m_workposproj, so the flip changes the shared vector in place.
            t_t.m_y = -t_t.m_y;
            t_blk.m_camera.m_projection.p_Project(m_punit,m_punitt);
            t_blk.p_ChangeCameraPos(m_workposproj.m_x/m_punitt.m_x,m_workposproj.m_y/m_punitt.m_y,t_fZ);
         } else {
            // Orthographic case: the ratio is scaled to half the view size and offset from the
            // centre. Example: dvwidth 200 gives t_w 100. A projected unit x of 50 becomes 0.5,
            // and a point x of 0.2, flipped to -0.2, gives 100 + (-0.2 / 0.5) = 99.6.
            float t_w = t_blk.m_camera.m_dvwidth*0.5f;
            float t_h = t_blk.m_camera.m_dvheight*0.5f;
            c_Vec3 t_t2 = m_workposproj;
            t_t2.m_x = -t_t2.m_x;
            c_Vec3 t_t3 = m_workposproj;
            t_t3.m_y = -t_t3.m_y;
            t_blk.m_camera.m_projection.p_Project(m_punit,m_punitt);
            m_punitt.m_x /= t_w;
            m_punitt.m_y /= t_h;
            t_blk.p_ChangeCameraPos(t_w+m_workposproj.m_x/m_punitt.m_x,t_h+m_workposproj.m_y/m_punitt.m_y,t_fZ);
         }
         return 0;
      }
   }
