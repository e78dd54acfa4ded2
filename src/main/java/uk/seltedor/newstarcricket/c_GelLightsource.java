/*
 * Publishes a light direction and illumination map through static fields when rendered, so any
 * code that reads them afterwards uses the most recently rendered light source. Instances get
 * their own direction vector set from the template's values, but they share its lightmap.
 */
package uk.seltedor.newstarcricket;

class c_GelLightsource extends c_Gel
{
    c_Vec3 m_direction;
    c_IlluminationMap m_lightmap;
    c_GelLightsource() {
        super();
        this.m_direction = new c_Vec3().m_Vec3_new();
        this.m_lightmap = null;
    }
    static c_Vec3 m_currentlightDirection;
    static c_IlluminationMap m_currentIlluminationMap;
    public final c_GelLightsource m_GelLightsource_new() {
        super.m_Gel_new();
        return this;
    }
    @Override
    public final int p_Render() {
        // Sets the shared static vector from this light's direction rather than pointing the
        // static field at it.
        c_GelLightsource.m_currentlightDirection.p_Set39(this.m_direction);
        c_GelLightsource.m_currentIlluminationMap = this.m_lightmap;
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_GelLightsource().m_GelLightsource_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_GelLightsource.m__pool;
    }
    static c_GelLightsource m__pool;
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        final c_GelLightsource t_tf = bb_std_lang.as(c_GelLightsource.class, this.m_instance);
        t_tf.m_direction.p_Set39(this.m_direction);
        t_tf.m_lightmap = this.m_lightmap;
        return 0;
    }
}
