/*
 * Builds gel objects by name and caches them in a static map, so each name loads once. A cache
 * miss reads either a binary .bob file, turning each facet into a child object and remapping its
 * UVs into atlas space, or an .ase script whose parsing is expected to store the object in the
 * map.
 */
package uk.seltedor.newstarcricket;

class c_ObjectFactory {
    static c_StringMap21 m_objectMap;
    static String m_objectName;
    public static c_Gel m_Get(String t_objectName){
        c_Gel t_properObject = c_ObjectFactory.m_objectMap.p_Get(t_objectName);
        if(t_properObject!=null){
            return t_properObject;
        }
        // Static, so code run during the load can see which object is being built.
        c_ObjectFactory.m_objectName=t_objectName;
        if(bb_guiscript.g_forceImportOfBobs){
            String t_file = t_objectName + ".bob";
            // The .bob layout as read here is an int facet count, then for each facet an image
            // name, a float vertex array and an int colour array.
            c_PeePok t_pok = new c_PeePok().m_PeePok_new(c_GScreen.m_screensPath.p_FindFile(t_file));
            int t_facets = t_pok.p_PeekInt();
            c_Gel t_ge = c_Instance31.m_Allocate();
            for(int t_facet=0;t_facet<t_facets;t_facet=t_facet+1){
                c_GelObject t_cgo = c_Instance32.m_Allocate();
                String t_file2 = t_pok.p_PeekString();
                t_cgo.m_source = c_AtlasManager.m_GetAtlasedImage(t_file2);
                t_cgo.m_verts = t_pok.p_PeekFloatArray(0);
                t_cgo.m_cols = t_pok.p_PeekIntArray(0);
                t_ge.p_AddLocalChild(t_cgo);
            }
            c_ObjectFactory.m_RemapUVs(t_ge);
            c_ObjectFactory.m_objectMap.p_Set30(t_objectName,t_ge);
            return t_ge;
        }
        String t_file3 = t_objectName + ".ase";
        String t_source = bb_app.g_LoadString(c_GScreen.m_screensPath.p_FindFile(t_file3));
        c_SourceFile t_ssf = new c_SourceFile().m_SourceFile_new(t_file3,t_source);
        if(t_ssf.m_source.length()>0){
            c_ParseBuffer.m_PushSourceFile(t_ssf,0,0,null,1);
            c_ParseBuffer.m_Go();
            c_ParseBuffer.m_PopSourceFile();
        }
        return c_ObjectFactory.m_objectMap.p_Get(t_objectName);
    }
    public static int m_RemapUVs(c_Gel t_root){
        c_InstantiatableNode t_start = t_root.m_child;
        c_InstantiatableNode t_nextNode = t_start;
        // Walks the sibling ring from the first child back round to it; the root needs at least
        // one child, and each child must be a GelObject.
        do{
            c_GelObject t_cgo = (c_GelObject)bb_std_lang.as(c_GelObject.class, t_nextNode);
            float[] t_sourceUV = t_cgo.m_source.m_renderData;
            // Entries 2,3 and 6,7 of the render data are taken as opposite UV corners, so a u
            // range of 0.25 to 0.5 maps a vertex u of 0.5 to 0.375.
            float t_ux1 = t_sourceUV[2];
            float t_uw = t_sourceUV[6]-t_sourceUV[2];
            float t_uy1 = t_sourceUV[3];
            float t_uh = t_sourceUV[7]-t_sourceUV[3];
            float[] t_verts = t_cgo.m_verts;
            int t_num = bb_std_lang.length(t_verts);
            // scale each vertex's u,v into the atlas sub-rectangle of the source image
            for(int t_v=3;t_v<t_num;t_v=t_v+5){
                t_verts[t_v]=t_verts[t_v]*t_uw+t_ux1;
                t_verts[t_v+1]=t_verts[t_v+1]*t_uh+t_uy1;
            }
            t_nextNode = t_nextNode.m_rsib;
        }while(!(t_nextNode==t_start));
        return 0;
    }
}
