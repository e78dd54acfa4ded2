/*
 * Stack of categories; construction only runs the base stack setup.
 */
package uk.seltedor.newstarcricket;

class c_CategoryStack extends c_Stack20 {
    public final c_CategoryStack m_CategoryStack_new() {
        super.m_Stack_new();
        return this;
    }
}
