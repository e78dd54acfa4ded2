/*
 * Lazily created singleton that gives fixed answers. p_ATTStatus always returns 3, no consent is
 * ever needed and no request is ever in progress. The settings and request methods do nothing.
 */
package uk.seltedor.newstarcricket;

class c_Consent {
    public static c_Consent m_GetInstance() {
        if (m_instance == null) {
            m_instance = new c_Consent().m_Consent_new();
        }
        return m_instance;
    }

    public final c_Consent m_Consent_new() {
        return this;
    }

    static c_Consent m_instance;

    public final int p_ATTStatus() {
        return 3;
    }

    public final boolean p_NeedsATTConsent() {
        return false;
    }

    public final void p_OpenAppATTSettings() {
    }

    public final void p_OpenGlobalATTSettings() {
    }

    public final void p_RequestATT() {
    }

    public final boolean p_IsATTRequestInProgress() {
        return false;
    }
}
