/*
 * Base for byte streams: subclasses supply raw read, write, length and close, and the shared
 * methods loop over them to transfer whole ranges, throwing a stream error when no progress is
 * made.
 */
package uk.seltedor.newstarcricket;

abstract class c_Stream {

    public final c_Stream m_Stream_new() {
        return this;
    }

    public abstract void p_Close();

    public abstract int p_Length2();

    public abstract int p_Read(c_DataBuffer buffer, int offset, int count);

    public final void p_ReadAll(c_DataBuffer buffer, int offset, int count) {
        // Loops until count bytes are read; any read returning 0 or less throws c_StreamReadError,
        // so the method never returns having read fewer bytes.
        while (count > 0) {
            int n = p_Read(buffer, offset, count);
            if (n <= 0) {
                p_ReadError();
            }
            offset += n;
            count -= n;
        }
    }

    public final c_DataBuffer p_ReadAll2() {
        // Reads into 4096-byte chunks until the stream ends, then joins them into one buffer
        java.util.ArrayList<c_DataBuffer> chunks = new java.util.ArrayList<c_DataBuffer>();
        c_DataBuffer chunk = new c_DataBuffer().m_DataBuffer_new(4096);
        int chunkPos = 0;
        int length = 0;
        while (true) {
            // Each read fills at most the rest of the current chunk, and a full chunk is set aside
            // before a new one is started.
            int n = p_Read(chunk, chunkPos, 4096 - chunkPos);
            if (n <= 0) {
                break;
            }
            chunkPos += n;
            length += n;
            if (chunkPos == 4096) {
                chunks.add(chunk);
                chunk = new c_DataBuffer().m_DataBuffer_new(4096);
                chunkPos = 0;
            }
        }
        // E.g. 10000 bytes fill two chunks copied to offsets 0 and 4096, then the last chunk's
        // 1808 bytes land at 8192.
        c_DataBuffer data = new c_DataBuffer().m_DataBuffer_new(length);
        int i = 0;
        java.util.Iterator<c_DataBuffer> e = chunks.iterator();
        while (e.hasNext()) {
            c_DataBuffer full = e.next();
            full.p_CopyBytes(0, data, i, 4096);
            full.Discard();
            i += 4096;
        }
        // When the total is an exact multiple of 4096, the last chunk is empty and 0 bytes are
        // copied from it.
        chunk.p_CopyBytes(0, data, i, length - i);
        chunk.Discard();
        return data;
    }

    public final void p_ReadError() {
        throw new c_StreamReadError().m_StreamReadError_new(this);
    }

    public abstract int p_Write2(c_DataBuffer buffer, int offset, int count);

    public final void p_WriteAll(c_DataBuffer buffer, int offset, int count) {
        // Loops until count bytes are written; a write returning 0 or less throws
        // c_StreamWriteError.
        while (count > 0) {
            int n = p_Write2(buffer, offset, count);
            if (n <= 0) {
                p_WriteError();
            }
            offset += n;
            count -= n;
        }
    }

    public final void p_WriteError() {
        throw new c_StreamWriteError().m_StreamWriteError_new(this);
    }
}
