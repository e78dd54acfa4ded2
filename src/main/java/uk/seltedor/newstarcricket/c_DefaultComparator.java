/*
 * Orders two objects by value when both are IntObject, both FloatObject, or both StringObject,
 * using String.compareTo for the strings. Any other pair compares as equal, except that null sorts
 * before a non-null value.
 */
package uk.seltedor.newstarcricket;

class c_DefaultComparator extends c_IDepComparator {
  public final c_DefaultComparator m_DefaultComparator_new() {
    super.m_IDepComparator_new();
    return this;
  }

  @Override
  public final int p_Compare10(Object t_o1, Object t_o2) {
    if (bb_std_lang.as(c_IntObject.class, t_o1) != null && bb_std_lang.as(c_IntObject.class, t_o2) != null) {
      if (bb_std_lang.as(c_IntObject.class, t_o1).m_value < bb_std_lang.as(c_IntObject.class, t_o2).m_value) {
        return -1;
      } else {
        if (bb_std_lang.as(c_IntObject.class, t_o1).m_value > bb_std_lang.as(c_IntObject.class, t_o2).m_value) {
          return 1;
        } else {
          return 0;
        }
      }
    } else {
      if (bb_std_lang.as(c_FloatObject.class, t_o1) != null && bb_std_lang.as(c_FloatObject.class, t_o2) != null) {
        // With NaN, both tests are false, so the result is 0.
        if (bb_std_lang.as(c_FloatObject.class, t_o1).m_value < bb_std_lang.as(c_FloatObject.class, t_o2).m_value) {
          return -1;
        } else {
          if (bb_std_lang.as(c_FloatObject.class, t_o1).m_value > bb_std_lang.as(c_FloatObject.class, t_o2).m_value) {
            return 1;
          } else {
            return 0;
          }
        }
      } else {
        if (bb_std_lang.as(c_StringObject.class, t_o1) != null && bb_std_lang.as(c_StringObject.class, t_o2) != null) {
          if (bb_std_lang.as(c_StringObject.class, t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_o2).m_value) < 0) {
            return -1;
          } else {
            if (bb_std_lang.as(c_StringObject.class, t_o1).m_value.compareTo(bb_std_lang.as(c_StringObject.class, t_o2).m_value) > 0) {
              return 1;
            } else {
              return 0;
            }
          }
        } else {
          // Mixed wrappers, such as an IntObject against a StringObject, reach this branch and
          // return 0 unless one of them is null.
          if (t_o1 == t_o2) {
            return 0;
          } else {
            if (t_o1 == null) {
              return -1;
            } else {
              if (t_o2 == null) {
                return 1;
              } else {
                return 0;
              }
            }
          }
        }
      }
    }
  }
}
