/*
 * Holds a start time and a duration as two c_DateTime values. The timeout has ended once start
 * plus duration is at or before a freshly made c_DateTime. It saves and loads as the two values'
 * strings joined by '|'. p_StampStartTime resets the start, and p_SetDuration replaces the
 * duration in place.
 */
package uk.seltedor.newstarcricket;

class c_TimeOut {
    c_DateTime startTime = null;
    c_DateTime duration = null;

    public static c_TimeOut m_CreateFromString(String str) {
        c_TimeOut to = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
        to.p_FromString(str);
        return to;
    }

    public final c_TimeOut m_TimeOut_new(int ms, int s, int m, int hour, int day, int month, int year) {
        startTime = new c_DateTime().m_DateTime_new();
        startTime.p_Create(0, 0, 0, 0, 1, 1, 2000);
        duration = new c_DateTime().m_DateTime_new();
        duration.p_Create(ms, s, m, hour, day, month, year);
        return this;
    }

    public final void p_FromString(String str) {
        String[] parts = bb_std_lang.split(str, "|");
        // Text that does not split into exactly two parts, such as a|b|c, leaves both values as
        // they were and only prints a message.
        if (bb_std_lang.length(parts) == 2) {
            startTime.p_FromString(parts[0]);
            duration.p_FromString(parts[1]);
        } else {
            bb_std_lang.print("!! Failed to load TimeOut");
        }
    }

    public final String p_ToString2() {
        return startTime.p_ToString2() + "|" + duration.p_ToString2();
    }

    public final boolean p_HasEnded() {
        // p_Add23 builds the end time, and an end equal to the compared time already counts as
        // ended.
        c_DateTime endTime = startTime.p_Add23(duration);
        c_DateTime now = new c_DateTime().m_DateTime_new();
        return endTime.p_IsBeforeOrEqual(now);
    }

    public final void p_SetDuration(int ms, int s, int m, int hour, int day, int month, int year) {
        duration.p_Create(ms, s, m, hour, day, month, year);
    }

    public final void p_StampStartTime() {
        startTime.p_Reset();
    }
}
