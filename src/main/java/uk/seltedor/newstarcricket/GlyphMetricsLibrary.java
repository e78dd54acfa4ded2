/*
 * Builds a big-endian byte table of glyph metrics for each face and size of a FontNative, applying
 * optional per-glyph overrides parsed from comma-separated text, and looks metrics up in it.
 * GenerateGlypsData fills data, PrepareLibrary parses its headers, and only then can
 * GetGlyphMetrics binary-search one face/size block. All three move the shared dataIndex cursor.
 * Layout: a 4-byte pair count, one 16-byte header per face/size pair, then one block per pair of
 * 14-byte entries sorted by character code.
 */
package uk.seltedor.newstarcricket;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GlyphMetricsLibrary {
	public byte []data;
	/**
	 * Each entry is a 4-byte code followed by five 2-byte metrics (width, height, bearingX,
	 * bearingY, advance), 14 bytes in all.
	 */
	final int glyphEntrySize = (2*5 + 4);
	final int headerCountSize = 4;
	/**
	 * Header entry: face index, size index, block start offset and exclusive block end offset,
	 * four ints.
	 */
	final int headerEntrySize = 4*4;
	/**
	 * Shared read/write cursor into data; every Insert and Extract advances it, so reads and
	 * writes must not interleave.
	 */
	int dataIndex;
	/**
	 * Marks a field that keeps the computed metric, so 32767 itself can't be set as an override
	 * value.
	 */
	final short NoOverride = 0x7fff;
	
	//////////////////////////////////////////////////////
	// Binary writing
	//////////////////////////////////////////////////////

	private void InsertInt(int v) {
        // Most significant byte first.
        data[dataIndex + 0] = (byte)(v >> 24);
        data[dataIndex + 1] = (byte)(v >> 16);
        data[dataIndex + 2] = (byte)(v >> 8);
        data[dataIndex + 3] = (byte)v;
        dataIndex += 4;
	}
	
	private int ExtractInt() {
		// The lower three bytes are masked to stop sign extension: bytes 00 00 00 FF give 255, not
		// -1. The top byte needs no mask, since its sign bit becomes the int's sign bit.
		int r = (data[dataIndex + 0] << 24)
				| ((data[dataIndex + 1] & 0xff) << 16)
				| ((data[dataIndex + 2] & 0xff) << 8)
				| ((data[dataIndex + 3]) & 0xff);
        dataIndex += 4;
        return r;		
	}
	
	private void InsertShort(short v) {
        data[dataIndex + 0] = (byte)(v >> 8);
        data[dataIndex + 1] = (byte)v;
        dataIndex += 2;
	}
	
	private short ExtractShort() {
		// Same big-endian rule in two bytes; the short cast restores the sign, so FF FE reads back
		// as -2.
		short r = (short)((data[dataIndex + 0] << 8)
				| (data[dataIndex + 1] & 0xff));
        dataIndex += 2;
        return r;
	}
	

	//////////////////////////////////////////////////////
	// Overrides
	//////////////////////////////////////////////////////
	
	static class GlyphOverride {
		int face;
		int size;
		int glyph;
		short w;
		short h;
		short bearingX;
		short bearingY;
		short advance;
	}
	
	/**
	 * Each line needs exactly eight comma-separated fields: face index, size index, character
	 * code, width, height, bearingX, bearingY, advance. Lines with another count, or whose first
	 * three fields aren't integers, are logged and skipped; parseInt does not trim, so " 65"
	 * fails. For example, "0,1,65,,,,,12" changes only the advance of code 65 in face 0, size
	 * index 1.
	 */
	private void SetupOverrides(List<GlyphOverride> overrides, String data) {
	    // Carriage returns are removed so CRLF text splits into the same lines as LF text.
	    data = data.replace("\r", "");
	    String [] lines = data.split("\n");
	    for (int i = 0; i < lines.length; i++) {
	    	String [] entries = lines[i].split(",");
	        if (entries.length != 8) {
	            Log.d( "SetupOverrides", "Error: Wrong format for line: " + lines[i] + ", should have 8 entries." );
	            continue;
	        }
	        GlyphOverride go = new GlyphOverride();
	        try {
	        	go.face = Integer.parseInt(entries[0]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[0] + "] element 0 should be an int" );
	            continue;
	        }
	        try {
	        	go.size = Integer.parseInt(entries[1]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[1] + "] element 1 should be an int" );
	            continue;
	        }
	        try {
	        	go.glyph = Integer.parseInt(entries[2]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[2] + "] element 2 should be an int" );
	            continue;
	        }
	        try {
	        	// Metric fields go through GetOverrideValue, which never throws and turns anything
	        	// non-numeric, empty included, into NoOverride.
	        	go.w = GetOverrideValue(entries[3]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[3] + "] element 3 should be an int" );
	            continue;
	        }
	        try {
	        	go.h = GetOverrideValue(entries[4]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[4] + "] element 4 should be an int" );
	            continue;
	        }
	        try {
	        	go.bearingX = GetOverrideValue(entries[5]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[5] + "] element 5 should be an int" );
	            continue;
	        }
	        try {
	        	go.bearingY = GetOverrideValue(entries[6]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[6] + "] element 6 should be an int" );
	            continue;
	        }
	        try {
	        	go.advance = GetOverrideValue(entries[7]);
	        } catch(Exception e) {
	            Log.d( "SetupOverrides", "Error: Wrong format for entry: [" + entries[7] + "] element 7 should be an int" );
	            continue;
	        }
	        overrides.add(go);
	    }
	}
	
	/**
	 * Values are cast to short, so only -32768..32766 keep their meaning; 40000 becomes -25536.
	 */
	private short GetOverrideValue(String val) {
		int r;
		try {
			r = Integer.parseInt(val);
		} catch(Exception e) {
			return NoOverride;
		}
		return (short)r;
	}
	
	/**
	 * The first override matching face, size and code wins. With no match, gm itself is returned;
	 * otherwise a new object mixes override and computed fields.
	 */
	private FaceSizeData.GlyphMetrics ApplyGlyphOverride(FaceSizeData.GlyphMetrics gm, int face, int size, int codepoint, List<GlyphOverride> overrides) {
		GlyphOverride go = null;
		for(int i = 0; i < overrides.size(); ++i) {
			GlyphOverride g = overrides.get(i);
			if( g.face == face && g.size == size && g.glyph == codepoint ) {
				go = g;
				break;
			}
		}
		if( go == null ) {
			return gm;
		}
		FaceSizeData.GlyphMetrics newgm = new FaceSizeData.GlyphMetrics();
		newgm.width = (go.w != NoOverride) ? go.w : gm.width;
		newgm.height = (go.h != NoOverride) ? go.h : gm.height;
		newgm.bearingX = (go.bearingX != NoOverride) ? go.bearingX : gm.bearingX;
		newgm.bearingY = (go.bearingY != NoOverride) ? go.bearingY : gm.bearingY;
		newgm.advance = (go.advance != NoOverride) ? go.advance : gm.advance;
		return newgm;
	}
	
	//////////////////////////////////////////////////////
	// Generation
	//////////////////////////////////////////////////////
	
	public void GenerateGlypsData(String glyphsString, FontNative font, String overridesString) {
		List<GlyphOverride> overrides = new ArrayList<GlyphOverride>();
		SetupOverrides(overrides, overridesString);

		// Sorting by char value lets GetGlyphMetrics binary-search each block; a repeated
		// character gets its own entry.
		char []glyphs = glyphsString.toCharArray();
		Arrays.sort(glyphs);
		int numGlyphs = glyphs.length;
		int sizeOfBlock = glyphEntrySize * numGlyphs;
		int headerSize = 0;
		List<FaceData> faces = font.faces;
		for(int i = 0; i < faces.size(); ++i)
			headerSize += faces.get(i).sizes.size();
		headerSize *= headerEntrySize;
		// Example: two faces with 3 and 1 sizes and 10 glyphs give 4 pairs, so headerSize is 64
		// and each block is 140 bytes. totalSize is 4 + 64 + 4*140 = 628, and the first block
		// starts at 68.
		int totalSize = headerCountSize + headerSize + sizeOfBlock * headerSize / headerEntrySize;
		int blockOffset = headerCountSize + headerSize;
		data = new byte[totalSize];
		dataIndex = 0;
		// headerSize / headerEntrySize is the pair count, written as the table's leading int.
		InsertInt(headerSize / headerEntrySize);
		int numBlocks = 0;
		for(int i = 0; i < faces.size(); ++i) {
			for(int j = 0; j < faces.get(i).sizes.size(); ++j) {
				// Blocks follow in the same face-then-size order as the headers, so the sequential
				// writes of the second loop land exactly at these offsets.
				int start = blockOffset + numBlocks * sizeOfBlock;
				numBlocks += 1;
				// Face and size are stored as list indices, which is what GetGlyphMetrics and the
				// overrides match on.
				InsertInt(i);
				InsertInt(j);
				InsertInt(start);
				InsertInt(start + sizeOfBlock);
			}
		}
		for(int i = 0; i < faces.size(); ++i) {
			for(int j = 0; j < faces.get(i).sizes.size(); ++j) {
				for(int k = 0; k < numGlyphs; ++k) {
					char codepoint = glyphs[k];
					FaceSizeData.GlyphMetrics gm = font.CalculateGlyphMetricsInternal(i, j, codepoint, false);
					// Overrides are applied after the font computes each metric, replacing only
					// the fields they set.
					gm = ApplyGlyphOverride(gm, i, j, codepoint, overrides);
					short w = gm.width;
					short h = gm.height;
					short bal = gm.bearingX;
					short bat = gm.bearingY;
					short adv = gm.advance;
					// The code is widened from char, so only UTF-16 units up to 0xFFFF appear in
					// the table.
					InsertInt(codepoint);
					InsertShort(w);
					InsertShort(h);
					InsertShort(bal);
					InsertShort(bat);
					InsertShort(adv);
				}
			}
		}
	}
		
	//////////////////////////////////////////////////////
	// Readback
	//////////////////////////////////////////////////////

	void PrepareLibrary() {
		// With no data nothing is parsed and headers keeps its previous value.
		if( data == null )
			return;
		
		// Rewinds the shared cursor, so this can run again after data is replaced; it must run
		// before GetGlyphMetrics, which reads headers.
		dataIndex = 0;
		int headerCount = ExtractInt();
		headers = new ArrayList<FaceSizeHeader>();
		for(int i = 0; i < headerCount; ++i) {
			FaceSizeHeader h = new FaceSizeHeader();
			h.face = ExtractInt();
			h.size = ExtractInt();
			h.blockStart = ExtractInt();
			h.blockEnd = ExtractInt();
			headers.add(h);
		}
	}
	
	/**
	 * Finds the face/size header, then binary-searches that block by code. Returns null when data
	 * is missing, the pair is unknown or the code is absent.
	 */
	FaceSizeData.GlyphMetrics GetGlyphMetrics(int face, int size, int myglyph) {
		if( data == null )
			return null;
		
		// -1 means not found; a real block start is at least 4.
		int blockStart = -1;
		int blockEnd = -1;
		for( int i = 0; i < headers.size(); ++i ) {
			if( headers.get(i).face == face && headers.get(i).size == size ) {
				blockStart = headers.get(i).blockStart;
				blockEnd = headers.get(i).blockEnd;
				break;
			}
		}
		if( blockStart == -1 )
			return null;
		
		int myGlyphLocation = -1;
		int min = blockStart, max = blockEnd;
		while (min <= max) { 
			// The midpoint is snapped to a whole entry counted from min, so every probe lands on
			// an entry boundary: with min 68 and max 208, mid = 68 + (140/14)/2*14 = 138.
			int mid = min + ((max - min) / glyphEntrySize) / 2 * glyphEntrySize;
			dataIndex = mid;
			int g = ExtractInt();
			if(myglyph < g)
			    max = mid - glyphEntrySize;
			else if(myglyph > g)
			    min = mid + glyphEntrySize;
			else
			{
				myGlyphLocation = mid;
				break;
			}
			// Breaks once min reaches blockEnd or max drops below blockStart, so no probe lands
			// outside this pair's block.
			if(max < blockStart || min >= blockEnd)
			    break;
		}
		
		if( myGlyphLocation == -1 )
			return null;

		FaceSizeData.GlyphMetrics gm = new FaceSizeData.GlyphMetrics();
		
		// Reposition to the matched entry, because the search left the cursor past its code.
		dataIndex = myGlyphLocation;
		// skip the glyph code
		ExtractInt();
		gm.width = ExtractShort();
		gm.height = ExtractShort();
		gm.bearingX = ExtractShort();
		gm.bearingY = ExtractShort();
		gm.advance = ExtractShort();
		
		return gm;
	}
	
	//////////////////////////////////////////////////////
	// Headers
	//////////////////////////////////////////////////////

	List<FaceSizeHeader> headers;
	static class FaceSizeHeader {
		int face;
		int size;
		int blockStart;
		int blockEnd;
	}
}
