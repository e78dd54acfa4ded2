/*
 * Holds only the static m_NIL value, typed Object, and has no storage of its own.
 */
package uk.seltedor.newstarcricket;

class c_Stack19{
	static Object m_NIL;
}
