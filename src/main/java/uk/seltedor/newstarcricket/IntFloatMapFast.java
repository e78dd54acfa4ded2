/*
 * An int-to-float hash map using open addressing with linear probing over two parallel arrays,
 * where key 0 in the keys array marks an empty slot, so the real key 0 is kept apart in a flag and
 * a separate value. Lookups start at a mixed hash masked to the table size and step forward one
 * slot at a time, wrapping round, until they find the key or an empty slot. put doubles the table
 * once the count reaches the threshold, and remove shifts later entries back so no probe chain is
 * broken. Missing keys read as 0.0f, the same as a stored 0.0f, so only containsKey tells them
 * apart.
 */
package uk.seltedor.newstarcricket;

/**
 * IntFloatMapFast
 * An open-address hash table with linear probing.
 * <p/>
 * NOTE: this class is NOT multi-thread safe, external synchronization must be
 * applied in case of concurrent modifications.
 */
class IntFloatMapFast
{
    /**
     * No-value marker
     */
    public final static float NO_VALUE = 0.0f;

    /**
     * keys = 0 flags free slots
     */
    private final static int FREE_KEY = 0;

    /**
     * Fill factor, must be between (0 and 1)
     */
    private final float m_fillFactor;

    /**
     * We will resize a map once it reaches this size
     */
    private int m_threshold;

    /**
     * Current map size
     */
    private int m_size;

    /**
     * Mask to calculate the original position
     */
    private int m_mask;

    /**
     * Keys and values
     */
    private int[] m_keys;
    /**
     * Same length as m_keys; slot i of this array belongs to the key in slot i of m_keys.
     */
    private float[] m_values;

    /**
     * Do we have 'free' key in the map?
     */
    private boolean m_hasFreeKey;

    /**
     * Value stored for key 0, read only while m_hasFreeKey is set; it is reset to NO_VALUE on
     * removal, so put returns NO_VALUE when key 0 was absent.
     */
    private float m_freeValue;


    public IntFloatMapFast(int size, float fillFactor)
    {
        if (fillFactor <= 0 || fillFactor >= 1)
            throw new IllegalArgumentException("FillFactor must be in (0, 1)");
        if (size <= 0)
            throw new IllegalArgumentException("Size must be positive!");
        int capacity = Tools.arraySize(size, fillFactor);
        // The index arithmetic uses capacity - 1 as a bit mask, which reaches every slot only when
        // capacity is a power of two; doubling in put keeps that true.
        m_mask = capacity - 1;
        m_fillFactor = fillFactor;

        m_keys = new int[capacity];
        m_values = new float[capacity];

        // For example, a capacity of 16 with fill factor 0.75 gives a threshold of 12 entries.
        m_threshold = (int) (capacity * fillFactor);
    }

    public float get(int key)
    {
        if (key == FREE_KEY)
            return m_hasFreeKey ? m_freeValue : NO_VALUE;

        int idx = getReadIndex(key);

        return idx != -1 ? m_values[idx] : NO_VALUE;
    }

    public boolean containsKey(int key)
    {
        if (key == FREE_KEY)
            return m_hasFreeKey;

        return getReadIndex(key) != -1;
    }

    public float put(int key, float value)
    {
        if (key == FREE_KEY)
        {
            float ret = m_freeValue ;
            if (!m_hasFreeKey)
            {
                // The key-0 entry counts toward size but uses no slot, so it never triggers a
                // resize.
                ++m_size;
            }

            m_hasFreeKey = true;
            m_freeValue = value;

            return ret;
        }

        int idx = getPutIndex(key);
        // A negative index means every slot is taken, so the table is doubled before the key is
        // placed.
        if (idx < 0)
        {
            rehash(m_keys.length * 2);
            idx = getPutIndex(key);
        }

        float prev = m_values[idx];
        // A slot not holding this key is an empty slot, so this is a new entry and the count
        // grows; otherwise only the value is overwritten.
        if (m_keys[idx] != key)
        {
            m_keys[idx] = key;
            m_values[idx] = value;

            if (++m_size >= m_threshold)
                rehash(m_keys.length * 2);
        }
        else
            m_values[idx] = value;

        return prev;
    }

    public float remove(int key)
    {
        if (key == FREE_KEY)
        {
            if (!m_hasFreeKey)
                return NO_VALUE;

            m_hasFreeKey = false;
            float ret = m_freeValue ;

            m_freeValue = NO_VALUE;
            --m_size;

            return ret;
        }

        int idx = getReadIndex(key);
        if (idx == -1)
            return NO_VALUE;

        float old = m_values[idx];
        // The value is cleared before shiftKeys, which may move a later entry into this slot or
        // leave it empty.
        m_values[idx] = NO_VALUE;

        shiftKeys(idx);

        --m_size;
        return old;
    }

    public int size()
    {
        return m_size;
    }

    private void rehash(int capacity)
    {
        m_threshold = (int) (capacity * m_fillFactor);
        m_mask = capacity - 1;

        int[] oldKeys = m_keys;
        int oldSize = oldKeys.length;
        float[] oldValues = m_values;

        m_keys = new int[capacity];
        m_values = new float[capacity];

        // The counter restarts at 1 if key 0 is present, because that entry lives outside the
        // arrays and is not copied; each put below adds one per reinserted key.
        m_size = m_hasFreeKey ? 1 : 0;   // zero value already in the map
        while (oldSize-- > 0)
        {
            if (oldKeys[oldSize] != FREE_KEY)
                put(oldKeys[oldSize], oldValues[oldSize]);
        }
    }

    /**
     * Backward-shift deletion: starting from the emptied slot, later entries in the probe run move
     * back into the gap, so no run holds an empty slot that would stop a search early.
     */
    private int shiftKeys(int pos)
    {
        // Shift entries with the same hash.

        int[] keys = m_keys;
        int last, slot, k;
        for (; ; )
        {
            pos = getNextIndex((last = pos));
            while (true)
            {
                if ((k = keys[pos]) == FREE_KEY)
                {
                    m_keys[last] = FREE_KEY;
                    m_values[last] = NO_VALUE;
                    return last;
                }

                slot = getStartIndex(k);
                // An entry may move back to last only if its home slot is not cyclically inside
                // (last, pos]. With capacity 8, emptied slot 3, slot 4 holding a key whose home is
                // 3 and slot 5 holding one whose home is 5: the key at 4 moves to 3, the key at 5
                // stays, and slot 6, if empty, ends the loop by clearing slot 4.
                if ((last <= pos) ? (last >= slot || slot > pos) : (last >= slot && slot > pos))
                    break;

                pos = getNextIndex(pos);
            }
            keys[last] = k;
            m_values[last] = m_values[pos];
        }
    }


    private int getReadIndex(final int key)
    {
        int idx = getStartIndex(key);
        if (m_keys[idx] == key)   // Found key
            return idx;

        if (m_keys[idx] == FREE_KEY)  // Not found, empty entry
            return -1;

        final int startIndex = idx;
        while (true)
        {
            idx = getNextIndex(idx);
            // Returning to the start stops the probe on a completely full table, where no empty
            // slot would end it.
            if (idx == startIndex)   // Wrapped around, key not present
                return -1;

            if (m_keys[idx] == FREE_KEY)
                return -1;

            if (m_keys[idx] == key)
                return idx;
        }
    }

    /**
     * Reads first, so an existing key is updated in its current slot; otherwise returns the first
     * empty slot from the key's home, or -1 when none is left.
     */
    private int getPutIndex(final int key)
    {
        int readIndex = getReadIndex(key);
        if (readIndex >= 0)   // Found some entry
        {
            return readIndex;
        }

        int idx = getStartIndex(key);
        if (m_keys[idx] == FREE_KEY)  // Found free entry
        {
            return idx;
        }

        final int startIndex = idx;
        while (true)
        {
            if (m_keys[idx] == FREE_KEY)
            {
                return idx;
            }

            idx = getNextIndex(idx);
            if (idx == startIndex)   // Bad luck, no free slots further
                return -1;
        }
    }

    private int getStartIndex(int key)
    {
        // The key passes through Tools.phiMix before masking, so the low bits used for the index
        // depend on more of the key.
        return Tools.phiMix(key) & m_mask;
    }

    private int getNextIndex(int currentIndex)
    {
        return (currentIndex + 1) & m_mask;
    }
}
