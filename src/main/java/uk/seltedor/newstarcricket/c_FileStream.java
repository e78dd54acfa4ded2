/*
 * Wraps a platform BBFileStream as a c_Stream and passes length, block read and block write
 * straight to it. m_Open returns null when the file cannot be opened, while m_FileStream_new
 * raises an error instead.
 */
package uk.seltedor.newstarcricket;

class c_FileStream extends c_Stream {
    /**
     * Null before a stream is opened and after p_Close; the length, read and write methods call it
     * directly.
     */
    BBFileStream m__stream = null;
    public static c_FileStream m_Open(String t_path, String t_mode) {
        BBFileStream t_s = m_OpenStream(t_path, t_mode);
        if (t_s != null) {
            return new c_FileStream().m_FileStream_new2(t_s);
        }
        return null;
    }
    /**
     * Returns the opened platform stream, or null if Open fails; for mode "a" the seek to the end
     * happens only after a successful open.
     */
    public static BBFileStream m_OpenStream(String t_path, String t_mode) {
        BBFileStream t_f = new BBFileStream();
        // Append mode opens the file with 'u' and then seeks to the end.
        String t_mode2 = t_mode;
        if (t_mode.compareTo("a") == 0) {
            t_mode2 = "u";
        }
        boolean t_opened = t_f.Open(t_path, t_mode2);
        if (t_opened && t_mode.compareTo("a") == 0) {
            t_f.Seek(t_f.Length());
        }
        if ((t_opened ? 1 : 0) != 0) {
            return t_f;
        } else {
            return null;
        }
    }
    public final c_FileStream m_FileStream_new(String t_path, String t_mode) {
        super.m_Stream_new();
        this.m__stream = m_OpenStream(t_path, t_mode);
        if (this.m__stream == null) {
            bb_std_lang.error("Failed to open stream");
        }
        return this;
    }
    public final c_FileStream m_FileStream_new2(BBFileStream t_stream) {
        super.m_Stream_new();
        this.m__stream = t_stream;
        return this;
    }
    /**
     * Leaves the wrapped stream null.
     */
    public final c_FileStream m_FileStream_new3() {
        super.m_Stream_new();
        return this;
    }
    /**
     * A second call returns at once because the field is cleared after closing.
     */
    public final void p_Close() {
        if (this.m__stream == null) {
            return;
        }
        this.m__stream.Close();
        this.m__stream = null;
    }
    public final int p_Length2() {
        return this.m__stream.Length();
    }
    public final int p_Read(c_DataBuffer t_data, int t_offset, int t_count) {
        return this.m__stream.Read(t_data, t_offset, t_count);
    }
    public final int p_Write2(c_DataBuffer t_data, int t_offset, int t_count) {
        return this.m__stream.Write(t_data, t_offset, t_count);
    }
}
