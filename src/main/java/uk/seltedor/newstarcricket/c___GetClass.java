/*
 * Maps an object to a reflection class entry. It tests wrapper and exception types in a fixed
 * order, from index 13 down to 1, and the first match wins. Because of this order, an object that
 * passes more than one test gets the entry for the earliest test.
 */
package uk.seltedor.newstarcricket;

class c___GetClass extends c__GetClass{
	public final c___GetClass m___GetClass_new(){
		super.m__GetClass_new();
		return this;
	}
	@Override
	public final c_ClassInfo p_GetClass(Object t_o){
		if(bb_std_lang.as(c_StringObject.class,t_o)!=null){
			return bb_reflection.g__classes[13];
		}else if(bb_std_lang.as(c_FloatObject.class,t_o)!=null){
			return bb_reflection.g__classes[12];
		}else if(bb_std_lang.as(c_IntObject.class,t_o)!=null){
			return bb_reflection.g__classes[11];
		}else if(bb_std_lang.as(c_BoolObject.class,t_o)!=null){
			return bb_reflection.g__classes[10];
		}else if(bb_std_lang.as(c_FormatException.class,t_o)!=null){
			return bb_reflection.g__classes[9];
		}else if(bb_std_lang.as(c_UnsupportedOperationException.class,t_o)!=null){
			return bb_reflection.g__classes[8];
		}else if(bb_std_lang.as(c_XMLParseException.class,t_o)!=null){
			return bb_reflection.g__classes[7];
		}else if(bb_std_lang.as(c_IllegalArgumentException.class,t_o)!=null){
			return bb_reflection.g__classes[6];
		}else if(bb_std_lang.as(c_IndexOutOfBoundsException.class,t_o)!=null){
			return bb_reflection.g__classes[5];
		}else if(bb_std_lang.as(c_ConcurrentModificationException.class,t_o)!=null){
			return bb_reflection.g__classes[4];
		}else if(bb_std_lang.as(c_AssertException.class,t_o)!=null){
			return bb_reflection.g__classes[3];
		}else if(bb_std_lang.as(c_DiddyException.class,t_o)!=null){
			return bb_reflection.g__classes[2];
		}else if(bb_std_lang.as(ThrowableObject.class,t_o)!=null){
			return bb_reflection.g__classes[1];
		}else if(t_o!=null){
			return bb_reflection.g__classes[0];
		}
		// Only null reaches this line, because every non-null object has already returned.
		return bb_reflection.g__unknownClass;
	}
}
