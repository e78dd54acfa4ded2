/*
 * A doodad that names a catalogue in script. p_Parse registers the name once with the tweak
 * catalogue listener and attaches a pooled instance to the current gel. Each p_Update2 logs the
 * name, sets it as the listener's requested catalogue and passes it to the catalogue manager's
 * request.
 */
package uk.seltedor.newstarcricket;

class c_RequestCatalogue extends c_Doodad {
    static c_RequestCatalogue m__pool;
    String m_catName = "";

    public final c_RequestCatalogue m_RequestCatalogue_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_RequestCatalogue().m_RequestCatalogue_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_RequestCatalogue.class, this.m_instance).m_catName = this.m_catName;
        return 0;
    }

    @Override
    public final int p_Parse(String t_word) {
        c_RequestCatalogue catalogue = c_Instance126.m_Allocate();
        // Bit 2 is always added on top of the script's current flags.
        catalogue.m_flags = c_Language.m_Flags | 2;
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        // A missing name defaults to the empty string, and that empty string is still registered.
        catalogue.m_catName = phrase.p_PopString("");
        c_TweakCataloguesListener.m_Get().p_RegisterTweakOnce(catalogue.m_catName);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(catalogue);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        bb_std_lang.print("Update for RequestCatalogue: " + this.m_catName);
        c_TweakCataloguesListener.m_Get().p_SetTweakRequestCatalogue(this.m_catName);
        c_CatalogueManager.m_Get().p_RequestCatalogue(this.m_catName);
        return 0;
    }
}
