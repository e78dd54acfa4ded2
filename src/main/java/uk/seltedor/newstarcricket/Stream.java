package uk.seltedor.newstarcricket;

abstract class Stream {

    public final Stream init() {
        return this;
    }

    public abstract void close();

    public abstract int length();

    public abstract int read(DataBuffer buffer, int offset, int count);

    /**
     * Loops because a single read may return fewer bytes than asked; a zero or negative result
     * throws instead of spinning.
     */
    public final void readAll(DataBuffer buffer, int offset, int count) {
        while (count > 0) {
            int n = read(buffer, offset, count);
            if (n <= 0) {
                readError();
            }
            offset += n;
            count -= n;
        }
    }

    /**
     * Reads until read returns zero or less, so it relies on the stream signalling its end that
     * way rather than on length().
     */
    public final DataBuffer readAllData() {
        // Reads into 4096-byte chunks until the stream ends, then joins them into one buffer
        ObjectStack chunks = new ObjectStack().init();
        DataBuffer chunk = new DataBuffer().init(4096);
        int chunkPos = 0;
        int length = 0;
        while (true) {
            // Full chunks are stacked and the last, partial chunk holds length minus 4096 times
            // the number of full chunks; 9000 bytes give two full chunks and 808 in the last.
            int n = read(chunk, chunkPos, 4096 - chunkPos);
            if (n <= 0) {
                break;
            }
            chunkPos += n;
            length += n;
            if (chunkPos == 4096) {
                chunks.push(chunk);
                chunk = new DataBuffer().init(4096);
                chunkPos = 0;
            }
        }
        DataBuffer data = new DataBuffer().init(length);
        int i = 0;
        DataBufferEnumerator e = chunks.objectEnumerator();
        while (e.hasNext()) {
            DataBuffer full = e.nextObject();
            full.copyBytes(0, data, i, 4096);
            full.Discard();
            i += 4096;
        }
        chunk.copyBytes(0, data, i, length - i);
        chunk.Discard();
        return data;
    }

    public final void readError() {
        throw new StreamReadError().init(this);
    }

    public abstract int write(DataBuffer buffer, int offset, int count);

    /**
     * Same partial-progress loop as readAll; a write returning zero or less throws.
     */
    public final void writeAll(DataBuffer buffer, int offset, int count) {
        while (count > 0) {
            int n = write(buffer, offset, count);
            if (n <= 0) {
                writeError();
            }
            offset += n;
            count -= n;
        }
    }

    public final void writeError() {
        throw new StreamWriteError().init(this);
    }
}
