/*
 * Holds reflection data for one class: its name, attribute bits, superclass, interfaces, and
 * arrays of constants, fields, globals, methods, functions and constructors. p_InitR fills the
 * resolved arrays (the ones prefixed r) so that each lists the inherited members followed by the
 * class's own. p_Init does nothing here and is not final, so it can be overridden.
 */
package uk.seltedor.newstarcricket;

class c_ClassInfo {
  String m__name = "";
  public int p_Init() {
    return 0;
  }
  public final String p_Name() {
    return m__name;
  }
  int m__attrs = 0;
  c_ClassInfo m__sclass = null;
  /**
   * Empty arrays by default, so length-based loops work before anything is assigned.
   */
  c_ClassInfo[] m__ifaces = new c_ClassInfo[0];
  c_ConstInfo[] m__rconsts = new c_ConstInfo[0];
  c_ConstInfo[] m__consts = new c_ConstInfo[0];
  c_FieldInfo[] m__rfields = new c_FieldInfo[0];
  c_FieldInfo[] m__fields = new c_FieldInfo[0];
  c_GlobalInfo[] m__rglobals = new c_GlobalInfo[0];
  c_GlobalInfo[] m__globals = new c_GlobalInfo[0];
  c_MethodInfo[] m__rmethods = new c_MethodInfo[0];
  c_MethodInfo[] m__methods = new c_MethodInfo[0];
  c_FunctionInfo[] m__rfunctions = new c_FunctionInfo[0];
  c_FunctionInfo[] m__functions = new c_FunctionInfo[0];
  /**
   * Constructors are not part of the resolved lists.
   */
  c_FunctionInfo[] m__ctors = new c_FunctionInfo[0];

  public final c_ClassInfo m_ClassInfo_new(String name, int attrs, c_ClassInfo sclass, c_ClassInfo[] ifaces) {
    this.m__name = name;
    this.m__attrs = attrs;
    this.m__sclass = sclass;
    this.m__ifaces = ifaces;
    return this;
  }

  //Builds the resolved member lists: the superclass's resolved members followed by this class's own.
  public final int p_InitR() {
    // Reads the superclass's resolved arrays, so the superclass must run p_InitR first; otherwise
    // its arrays are the empty defaults and the inherited members are lost. Example: superclass
    // resolved fields [a, b] plus own fields [c] give [a, b, c].
    if (m__sclass != null) {
      c_Stack s1 = new c_Stack().m_Stack_new2(m__sclass.m__rconsts);
      {
        c_ConstInfo[] items = m__consts;
        int i = 0;
        while (i < bb_std_lang.length(items)) {
          c_ConstInfo c = items[i];
          i++;
          s1.p_Push(c);
        }
        m__rconsts = s1.p_ToArray();
      }
      c_Stack2 s2 = new c_Stack2().m_Stack_new2(m__sclass.m__rfields);
      {
        c_FieldInfo[] items = m__fields;
        int i = 0;
        while (i < bb_std_lang.length(items)) {
          c_FieldInfo f = items[i];
          i++;
          s2.p_Push4(f);
        }
        m__rfields = s2.p_ToArray();
      }
      c_Stack3 s3 = new c_Stack3().m_Stack_new2(m__sclass.m__rglobals);
      {
        c_GlobalInfo[] items = m__globals;
        int i = 0;
        while (i < bb_std_lang.length(items)) {
          c_GlobalInfo g = items[i];
          i++;
          s3.p_Push7(g);
        }
        m__rglobals = s3.p_ToArray();
      }
      c_Stack4 s4 = new c_Stack4().m_Stack_new2(m__sclass.m__rmethods);
      {
        c_MethodInfo[] items = m__methods;
        int i = 0;
        while (i < bb_std_lang.length(items)) {
          c_MethodInfo m = items[i];
          i++;
          s4.p_Push10(m);
        }
        m__rmethods = s4.p_ToArray();
      }
      c_Stack5 s5 = new c_Stack5().m_Stack_new2(m__sclass.m__rfunctions);
      {
        c_FunctionInfo[] items = m__functions;
        int i = 0;
        while (i < bb_std_lang.length(items)) {
          c_FunctionInfo f2 = items[i];
          i++;
          s5.p_Push13(f2);
        }
        m__rfunctions = s5.p_ToArray();
      }
    } else {
      // For a root class the resolved fields refer to the same array objects as the declared ones,
      // not to copies.
      m__rconsts = m__consts;
      m__rfields = m__fields;
      m__rglobals = m__globals;
      m__rmethods = m__methods;
      m__rfunctions = m__functions;
    }
    return 0;
  }

  public final c_ClassInfo m_ClassInfo_new2() {
    return this;
  }
}
