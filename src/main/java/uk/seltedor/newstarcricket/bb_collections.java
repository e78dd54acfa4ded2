/*
 * Sorts an Object array in place by recursive quicksort between inclusive bounds, taking the
 * middle element as pivot. Elements that implement c_IDepComparable compare themselves to the
 * pivot, the rest use the supplied comparator, and t_reverse turns ascending order into
 * descending.
 */
package uk.seltedor.newstarcricket;

class bb_collections {
    static c_DefaultComparator g_DEFAULT_COMPARATOR;

    public static void g_DepQuickSort(Object[] t_arr, int t_left, int t_right, c_IDepComparator t_comp, boolean t_reverse) {
        // Bounds are inclusive, so a whole array is sorted from 0 to length-1; a range of one
        // element or none ends the recursion.
        if (t_right > t_left) {
            int t_pivotIndex = t_left + (t_right - t_left) / 2;
            int t_pivotNewIndex = g_DepQuickSortPartition(t_arr, t_left, t_right, t_pivotIndex, t_comp, t_reverse);
            g_DepQuickSort(t_arr, t_left, t_pivotNewIndex - 1, t_comp, t_reverse);
            g_DepQuickSort(t_arr, t_pivotNewIndex + 1, t_right, t_comp, t_reverse);
        }
    }

    public static int g_DepQuickSortPartition(Object[] t_arr, int t_left, int t_right, int t_pivotIndex, c_IDepComparator t_comp, boolean t_reverse) {
        Object t_pivotValue = t_arr[t_pivotIndex];
        // The pivot is parked at t_right so the scan over t_left to t_right-1 can swap freely
        // without moving it.
        t_arr[t_pivotIndex] = t_arr[t_right];
        t_arr[t_right] = t_pivotValue;
        int t_storeIndex = t_left;
        for (int t_i = t_left; t_i < t_right; t_i++) {
            c_IDepComparable t_c = bb_std_lang.as(c_IDepComparable.class, t_arr[t_i]);
            if (t_c != null) {
                // Elements equal to the pivot move to the left side in either direction.
                if ((!t_reverse && t_c.p_Compare8(t_pivotValue) <= 0) || (t_reverse && t_c.p_Compare8(t_pivotValue) >= 0)) {
                    Object t_tmp = t_arr[t_i];
                    t_arr[t_i] = t_arr[t_storeIndex];
                    t_arr[t_storeIndex] = t_tmp;
                    t_storeIndex++;
                }
            } else if ((!t_reverse && t_comp.p_Compare10(t_arr[t_i], t_pivotValue) <= 0) || (t_reverse && t_comp.p_Compare10(t_arr[t_i], t_pivotValue) >= 0)) {
                Object t_tmp2 = t_arr[t_i];
                t_arr[t_i] = t_arr[t_storeIndex];
                t_arr[t_storeIndex] = t_tmp2;
                t_storeIndex++;
            }
        }
        // Swaps the pivot into its final slot and returns it; e.g. numbers [3,1,2] with pivot 1 at
        // index 1 become [3,2,1], no element passes the test, the swap gives [1,2,3] and 0 is
        // returned.
        Object t_tmp3 = t_arr[t_storeIndex];
        t_arr[t_storeIndex] = t_arr[t_right];
        t_arr[t_right] = t_tmp3;
        return t_storeIndex;
    }
}
