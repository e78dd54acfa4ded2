/*
 * Extends BBDataBuffer with bulk byte and int peek and poke, overlap-aware copying, string
 * decoding and encoding for "utf8" or "ascii", and loading from a file. Each bulk method first
 * shortens the count so it passes neither the buffer end nor the array end, so an oversized
 * request is cut short. String reads go through p_PeekBytes2 and string writes through
 * p_PokeBytes.
 */
package uk.seltedor.newstarcricket;

class c_DataBuffer extends BBDataBuffer{

	// ***** Public Interface *****

	//***** ACCESSORS *****
	public final void p_PeekBytes (int t_address, int[] t_bytes, int t_offset, int t_count) {
		// Clamp to bytes left in the buffer, then to room in the array after the offset; e.g.
		// length 10, address 8, count 5 gives 2.
		if (t_address + t_count > Length()) t_count = Length() - t_address;
		if (t_offset + t_count > bb_std_lang.length(t_bytes)) t_count = bb_std_lang.length(t_bytes) - t_offset;
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			t_bytes[t_offset + t_i] = PeekByte(t_address + t_i);
		}
	}

	public final int[] p_PeekBytes2 (int t_address, int t_count) {
		// Clamping before allocating makes the array exactly as long as the readable bytes.
		if (t_address + t_count > Length()) t_count = Length() - t_address;
		int[] t_bytes = new int[t_count];
		p_PeekBytes(t_address, t_bytes, 0, t_count);
		return t_bytes;
	}

	public final String p_PeekString2 (int t_address, int t_count, String t_encoding) {
		if (t_encoding.compareTo("utf8") == 0) {

			//Copy bytes to Unicode character array
			//Detect invalid UTF-8 sequences
			
			int[] t_bytes = p_PeekBytes2(t_address, t_count);
			int t_j = 0;
			int[] t_chars = new int[bb_std_lang.length(t_bytes)];
			int t_invalid = 0;
			for (int t_i = 0; t_i < bb_std_lang.length(t_bytes); t_i = t_i + 1) {
				// Mask to 0..255 so the bit tests below see the unsigned byte value.
				int t_ch = t_bytes[t_i] & 255;
				if ((t_ch & 128) != 0) {
					// A 110xxxxx lead needs one 10xxxxxx continuation; e.g. 0xC3 0xA9 gives (3 <<
					// 6) | 41 = 233.
					if ((t_ch & 224) == 192) {
						//yes, character is within an UTF-8 sequence
						if (t_i + 1 < bb_std_lang.length(t_bytes) && (t_bytes[t_i + 1] & 192) == 128) {
							t_ch = (t_ch & 31) << 6 | t_bytes[t_i + 1] & 63;
							t_i = t_i + 1;
						} else {
							//illegal UTF-8 stream, correct conversion is not possible
							t_invalid = 1;
							break;
						}
					} else {
						// A 1110xxxx lead needs two continuations; any other byte with the top bit
						// set, including a stray continuation, lands in the invalid branch.
						if ((t_ch & 240) == 224) {
							//yes, character is within an UTF-8 sequence
							if (t_i + 2 < bb_std_lang.length(t_bytes) && (t_bytes[t_i + 1] & 192) == 128 && (t_bytes[t_i + 2] & 192) == 128) {
								t_ch = (t_ch & 15) << 12 | (t_bytes[t_i + 1] & 63) << 6 | t_bytes[t_i + 2] & 63;
								t_i = t_i + 2;
							} else {
								//illegal UTF-8 stream, correct conversion is not possible
								t_invalid = 1;
								break;
							}
						} else {
							//illegal UTF-8 stream, correct conversion is not possible
							t_invalid = 1;
							break;
						}
					}
				}
				// t_j counts decoded characters and never exceeds the bytes read, so t_chars is
				// trimmed to t_j after the loop.
				t_chars[t_j] = t_ch;
				t_j = t_j + 1;
			}
			//If encoding is not valid, no conversion is used.
			if (t_invalid != 0) {
				// On any bad sequence the whole run is returned one character per byte instead of
				// partly decoded text.
				for (int t_i = 0; t_i < bb_std_lang.length(t_bytes); t_i = t_i + 1) {
					t_bytes[t_i] = t_bytes[t_i] & 255;
				}
				return bb_std_lang.fromChars(t_bytes);
			} else {
				t_chars = t_j < bb_std_lang.length(t_bytes) ? (int[]) bb_std_lang.sliceArray(t_chars, 0, t_j) : t_chars;
				return bb_std_lang.fromChars(t_chars);
			} 
			
		} 
	
		if (t_encoding.compareTo("ascii") == 0) {
			int[] t_bytes = p_PeekBytes2(t_address, t_count);
			for (int t_i = 0; t_i < bb_std_lang.length(t_bytes); t_i = t_i + 1) {
				t_bytes[t_i] = t_bytes[t_i] & 255;
			}
			return bb_std_lang.fromChars(t_bytes);
		} 

		bb_std_lang.error("Invalid string encoding:" + t_encoding);
		return "";
	}

	public final String p_PeekString3 (int t_address, String t_encoding) {
		return p_PeekString2(t_address, Length() - t_address, t_encoding);
	}

	public final void p_PeekInts (int t_address, int[] t_ints, int t_offset, int t_count) {
		// Ints take four bytes, so this keeps only whole ints left; e.g. 10 bytes after the
		// address allows 2.
		if (t_address + t_count * 4 > Length()) t_count = (Length() - t_address) / 4;
		if (t_offset + t_count > bb_std_lang.length(t_ints)) t_count = bb_std_lang.length(t_ints) - t_offset;
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			t_ints[t_offset + t_i] = PeekInt(t_address + t_i * 4);
		}
	}

	//***** MODIFIERS *****
	public final void p_CopyBytes (int t_address, c_DataBuffer t_dst, int t_dstaddress, int t_count) {
		if (t_address + t_count > Length()) {
			t_count = Length() - t_address;
		}
		if (t_dstaddress + t_count > t_dst.Length()) {
			t_count = t_dst.Length() - t_dstaddress;
		}
		// Copy forward when the destination is at or before the source and backward otherwise, so
		// overlapping ranges in one buffer are read before being overwritten; e.g. moving bytes
		// 0..3 to 2..5 must copy index 3 first.
		if (t_dstaddress <= t_address) {
			for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
				t_dst.PokeByte(t_dstaddress + t_i, PeekByte(t_address + t_i));
			}
		} else {
			for (int t_i = t_count - 1; t_i >= 0; t_i = t_i + -1) { 
				t_dst.PokeByte(t_dstaddress + t_i, PeekByte(t_address + t_i));
			}
		}
	}

	public final void p_PokeBytes (int t_address, int[] t_bytes, int t_offset, int t_count) {
		if (t_address + t_count > Length()) {
			t_count = Length() - t_address;
		}
		if (t_offset + t_count > bb_std_lang.length(t_bytes)) {
			t_count = bb_std_lang.length(t_bytes) - t_offset;
		}
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			PokeByte(t_address + t_i, t_bytes[t_offset + t_i]);
		}
	}

	public final int p_PokeString (int t_address, String t_str, String t_encoding) {
		if (t_encoding.compareTo("utf8") == 0) {
			//convert UTF-16 string to UTF-8 byte array
			int[] t_chars = bb_std_lang.toChars(t_str);
			// At most three bytes per unit, so this array cannot overflow; only the first t_j
			// entries are written.
			int[] t_bytes = new int[bb_std_lang.length(t_chars) * 3];
			
			int t_i = 0;
			int t_j = 0;
			while (t_i < bb_std_lang.length(t_chars)) {
				
				int t_ch = t_chars[t_i];
				if (t_ch != 0) {
					t_ch = t_ch & 65535;
				} 

				t_i = t_i + 1;
				
				if (t_ch < 128) {
					t_bytes[t_j] = t_ch;
					t_j = t_j + 1;
				} else {
					// e.g. 233 encodes as 192 | 3 = 0xC3 then 128 | 41 = 0xA9.
					if (t_ch < 2048) {
						t_bytes[t_j] = 192 | t_ch >> 6;
						t_bytes[t_j + 1] = 128 | t_ch & 63;
						t_j = t_j + 2;
					} else {
						t_bytes[t_j] = 224 | t_ch >> 12;
						t_bytes[t_j + 1] = 128 | t_ch >> 6 & 63;
						t_bytes[t_j + 2] = 128 | t_ch & 63;
						t_j = t_j + 3;
					} 
				} 
			}
			p_PokeBytes(t_address, t_bytes, 0, t_j);
			// The return is the encoded length, which can exceed the bytes actually poked when the
			// buffer end shortened the write.
			return t_j;
		} 
		
		if (t_encoding.compareTo("ascii") == 0) {
			// Chars go to PokeByte unmasked, one byte per char of the string.
			p_PokeBytes(t_address, bb_std_lang.toChars(t_str), 0, t_str.length());
			return t_str.length();
		}

		bb_std_lang.error("Invalid string encoding:" + t_encoding);
		return 0;
	}

	public final void p_PokeInts (int t_address, int[] t_ints, int t_offset, int t_count) {
		if (t_address + t_count * 4 > Length()) {
			t_count = (Length() - t_address) / 4;
		}
		if (t_offset + t_count > bb_std_lang.length(t_ints)) {
			t_count = bb_std_lang.length(t_ints) - t_offset;
		}
		for (int t_i = 0; t_i < t_count; t_i = t_i + 1) {
			PokeInt(t_address + t_i * 4, t_ints[t_offset + t_i]);
		}
	}

	//***** LOAD / SAVE *****
	public static c_DataBuffer m_Load(String t_path) {

		c_DataBuffer t_buffer = new c_DataBuffer().m_DataBuffer_new2();
		// A failed load yields null rather than an empty buffer, so callers must check.
		if (t_buffer._Load(t_path) == false) {
			t_buffer = null;
		}
		return t_buffer;
		
	}
	
	//***** Internal *****
	public final c_DataBuffer m_DataBuffer_new(int t_length) {
		// A failed allocation is raised through bb_std_lang.error; m_DataBuffer_new2 allocates
		// nothing, leaving storage to _Load in m_Load.
		if (!(_New(t_length))) bb_std_lang.error("Allocate DataBuffer failed");
		return this;
	}
	
	public final c_DataBuffer m_DataBuffer_new2() {
		return this;
	}

}
