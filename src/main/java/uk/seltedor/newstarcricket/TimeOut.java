package uk.seltedor.newstarcricket;

class TimeOut {
    DateTime startTime = null;
    DateTime duration = null;

    public static TimeOut createFromString(String str) {
        // The duration is zeroed here; fromString then overwrites both parts.
        TimeOut to = new TimeOut().init(0, 0, 0, 0, 0, 0, 0);
        to.fromString(str);
        return to;
    }

    public final TimeOut init(int ms, int s, int m, int hour, int day, int month, int year) {
        startTime = new DateTime().init();
        // Start defaults to 1 January 2000, so a timeout never stamped has almost certainly
        // already ended.
        startTime.create(0, 0, 0, 0, 1, 1, 2000);
        duration = new DateTime().init();
        duration.create(ms, s, m, hour, day, month, year);
        return this;
    }

    public final void fromString(String str) {
        // Text format is "start|duration", as written by toText; any other part count leaves the
        // current values in place.
        String[] parts = StdLang.split(str, "|");
        if (StdLang.length(parts) == 2) {
            startTime.fromString(parts[0]);
            duration.fromString(parts[1]);
        } else {
            StdLang.print("!! Failed to load TimeOut");
        }
    }

    public final String toText() {
        return startTime.toText() + "|" + duration.toText();
    }

    /**
     * Ends exactly at start + duration, since that moment compares as equal.
     */
    public final boolean hasEnded() {
        DateTime endTime = startTime.add(duration);
        DateTime now = new DateTime().init();
        return endTime.isBeforeOrEqual(now);
    }

    public final void setDuration(int ms, int s, int m, int hour, int day, int month, int year) {
        duration.create(ms, s, m, hour, day, month, year);
    }

    public final void stampStartTime() {
        // Assumes reset() sets the start to the current time; hasEnded measures from here.
        startTime.reset();
    }
}
