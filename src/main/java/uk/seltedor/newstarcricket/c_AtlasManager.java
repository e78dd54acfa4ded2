/*
 * Keeps a global name-to-image database of atlas-backed images, plus parallel per-atlas arrays
 * indexed by atlas number: image, path, status, volatility, RLE data, pending unpack records and
 * required counts. LoadKeyData drops the database entries whose keys do not start with '$' and
 * then reads numbered key files. Each binary key file appends its atlases to the arrays, registers
 * one image per frame through the sliced, stripped, packed or plain reader chosen by frame flags,
 * and then links cel chains. Refresh and PrepAtlasesFor total up which atlases the screens use,
 * and LoadRequiredAtlases loads those surfaces, replays recorded RLE unpacks into them and frees
 * volatile data. Status values drive the lifecycle: 0 means no frames, 1 waiting to load, 3 loaded
 * and 5 async load started, while the discard paths move 3 back to 1 and 2 to 4.
 */
package uk.seltedor.newstarcricket;

class c_AtlasManager{
	/**
	 * Search path for atlas files; FindFile resolves atlas and RLE paths and Get2 yields the
	 * numbered key file names.
	 */
	static c_PathStack m_atlasesPath;
	static c_PathStack m_imagePath;
	/**
	 * Allocates a blank t_width by t_height image, wraps it with zero offsets and unit scale, and
	 * stores it under t_ref with Add4, so it can be fetched by name like any atlas image.
	 */
	public static c_GImage m_CreateAtlasedImage( String t_ref,int t_width,int t_height, boolean t_flipy){
		c_GImage t_img=c_GImage.m_Create(bb_graphics.g_CreateImage(t_width,t_height, 1, c_Image.m_DefaultFlags),0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f,t_ref,false, t_flipy);
		m_database.p_Add4(t_ref,t_img);
		return t_img;
	}

	/**
	 * Fallback 8x8 image, created once by LoadKeyData and returned by lookups when the database
	 * yields null.
	 */
	static c_GImage m_missingImage;
	/**
	 * The atlas arrays are parallel and indexed by atlas number; LoadBinaryKeyFile grows them
	 * together by each key file's atlas count.
	 */
	static c_Image[] m_atlases;
	static String[] m_atlasPath;
	/**
	 * Per-atlas total of screen requirements, rebuilt by Refresh; 0 means no screen currently
	 * needs the atlas.
	 */
	static int[] m_atlasesRequired;
	static boolean[] m_atlasVolatile;
	/**
	 * Per-atlas unpack list: index 0 is a dirty flag, where non-zero means replay is needed. Each
	 * later group of 7 ints holds source atlas, frame, x, y, colour-only flag, width and height,
	 * in the argument order of UnpackToAtlas.
	 */
	static c_IntStack[] m_postLoadUnpack;
	static int[] m_atlasStatus;
	static float[] m_dummyuvs;
	/**
	 * Scratch buffer that the image readers fill before copying out just the used prefix, so it
	 * must hold the longest render-data run in any key file.
	 */
	static float[] m_imgRenderData;
	static String m_atlasSuffix;
	/**
	 * Returns 0 when the Settings LowResMBThreshold tweak exists and RAM in MB is below it, or
	 * when the device is narrower than 640 pixels, and 1 otherwise. For example, a 600-pixel-wide
	 * device gets 0 whatever its RAM.
	 */
	public static int m_GetRecommendedArtResolution()
	{
		int t_disablehiresart = 0;
		c_TweakValueFloat t_mb = c_TweakValueFloat.m_Get("Settings","LowResMBThreshold");
		if(t_mb!=null&&bb_graphics.g_RamInMB()<t_mb.p_Output()){
			t_disablehiresart=1;
		}
		if (bb_app.g_DeviceWidth()<640)
		{
			t_disablehiresart=1;
		}
		return 1-t_disablehiresart;
	}
	static c_StringMap6 m_database;
	/**
	 * Rebuilds the database keeping only keys that start with '$'. Every other entry has its image
	 * discarded unless that image is null or the shared RLE atlas, which all RLE-backed entries
	 * point at. Keys must be non-empty, since charAt(0) is read.
	 */
	public static int m_DiscardDatabase(){
		c_StringMap6 t_newdb=new c_StringMap6().m_StringMap_new();
		c_KeyEnumerator t_k=m_database.p_Keys().p_ObjectEnumerator();
		while(t_k.p_HasNext()){
			String t_ky=t_k.p_NextObject();
			c_GImage t_im=m_database.p_Get(t_ky);
			if(t_ky.charAt(0)=='$'){
				t_newdb.p_Add4(t_ky,t_im);
			}else{
				if(t_im.m_image!=null&&t_im.m_image!=c_RLEData.m_rleAtlas)t_im.m_image.p_Discard();
			}
		}
		// These three arrays are shrunk to zero, so the next LoadBinaryKeyFile takes its atlas
		// offset as 0.
		m_atlases=(c_Image[])bb_std_lang.resize(m_atlases,0,c_Image.class);
		m_atlasPath=bb_std_lang.resize(m_atlasPath,0);
		m_atlasesRequired=(int[])bb_std_lang.resize(m_atlasesRequired,0,int.class);
		m_database.p_Clear();
		m_database=t_newdb;
		return 0;
	}
	static String m_baseKeyFileName;
	/**
	 * Buffer layout: the palette size at offset 0, palette ints from offset 4, one skipped int,
	 * frameCount+1 frame start offsets, then the RLE ints, whose count is the last frame start.
	 * For example, with a palette of 16 and 3 frames, the starts sit at 4+64+4=72 and the data at
	 * 72+16=88.
	 */
	public static int m_LoadRLEData( int t_a,c_RLEData t_rleData, c_DataBuffer t_rlebuf){
		int t_framecount=t_rleData.m_frameCount;
		int t_palettesize=t_rlebuf.PeekInt(0);
		bb_disclog.g_DiscLog("Palette size: "+String.valueOf(t_palettesize));
		t_rleData.m_palette=new int[t_palettesize];
		t_rleData.m_frameStarts=new int[t_framecount+1];
		t_rlebuf.p_PeekInts(4,t_rleData.m_palette,0,t_palettesize);
		// reverse the byte order of each palette entry
		for(int i=0;i<t_palettesize;i=i+1){
			int t_c=t_rleData.m_palette[i];
			// Each mask moves one byte to its mirrored position; for example, 0x11223344 becomes
			// 0x44332211.
			t_rleData.m_palette[i]=((t_c>>24&255)+(t_c<<24&-16777216)+(t_c>>8&65280)+(t_c<<8&16711680));
		}
		t_rlebuf.p_PeekInts(4+t_palettesize*4+4,t_rleData.m_frameStarts,0,t_framecount+1);
		t_rleData.m_rleData=new int[t_rleData.m_frameStarts[t_framecount]];
		t_rlebuf.p_PeekInts(4+t_palettesize*4+4+(t_framecount+1)*4,t_rleData.m_rleData,0,536870911);
		bb_graphics.g_RLERegisterData(t_a,t_rleData.m_palette,t_rleData.m_frameStarts,t_rleData.m_rleData);
		// The arrays are dropped once the register call is made, so this object keeps only its
		// frame count, and reloading means reading the file again, as UnpackToAtlas does at status
		// 1.
		t_rleData.m_palette=new int[0];
		t_rleData.m_frameStarts=new int[0];
		t_rleData.m_rleData=new int[0];
		return 0;
	}
	/**
	 * Reuses the database entry only if it is already a GSlicedImage and otherwise replaces it.
	 * The record is an optional unpack header when flag bit 0 is set, four size shorts, two more
	 * shorts, then 12-float groups ended by -1.0.
	 */
	public static int m_ReadSlicedImage( int t_a,int t_i, String t_iname, c_PeePok t_pp, c_IntStack t_plu, int t_flgs, int t_lastModified){
		c_GImage t_img=(c_GImage)bb_std_lang.as(c_GSlicedImage.class,m_database.p_Get(t_iname));
		if(t_img==null){
			t_img=new c_GSlicedImage().m_GSlicedImage_new();
			m_database.p_Set8(t_iname,t_img);
		}
		int t_tr=t_flgs&1;
		if((t_tr)!=0){
			// With bit 0 set, these four shorts and the int become the source, frame, x, y and
			// colour-only fields of an unpack record, and the trimmed size pushed below completes
			// it to 7 ints.
			int t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			int t_img_i=t_pp.p_PeekInt();
			t_plu.p_Push37(t_img_i);
		}
		t_img.m_image=m_atlases[t_a];
		t_img.m_atlas=t_a;
		t_img.m_frame=t_i;
		t_img.m_originalImageWidth=t_pp.p_PeekShort();
		t_img.m_originalImageHeight=t_pp.p_PeekShort();
		t_img.m_trimmedWidth=t_pp.p_PeekShort();
		t_img.m_trimmedHeight=t_pp.p_PeekShort();
		if((t_tr)!=0){
			t_plu.p_Push37(t_img.m_trimmedWidth);
			t_plu.p_Push37(t_img.m_trimmedHeight);
		}
		// The first two render values are shorts stored as floats, so the 12-float groups start at
		// index 2.
		m_imgRenderData[0]=(float)(t_pp.p_PeekShort());
		m_imgRenderData[1]=(float)(t_pp.p_PeekShort());
		int t_rdi=2;
		while(true){
			m_imgRenderData[t_rdi]=t_pp.p_PeekFloat();
			// A -1.0 where a group would start ends the list and is not kept. For example, two
			// groups give t_rdi = 2+24 = 26 floats.
			if(m_imgRenderData[t_rdi]==-1.0f){
				break;
			}
			m_imgRenderData[t_rdi+1]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+2]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+3]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+4]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+5]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+6]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+7]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+8]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+9]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+10]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+11]=t_pp.p_PeekFloat();
			t_rdi+=12;
		}
		t_img.m_renderData=(float[])bb_std_lang.sliceArray(m_imgRenderData,0,t_rdi);
		t_img.m_renderDataLength=t_rdi;
		t_img.m_refname=t_iname;
		return 0;
	}
	/**
	 * Works like the sliced reader, but it reuses only GStrippedImage entries, pushes one unpack
	 * record per scan line and reads no trimmed size. Its render data is 12-float groups from
	 * index 0, ended by -1.0.
	 */
	public static int m_ReadStrippedImage( int t_a,int t_i, String t_iname, c_PeePok t_pp, c_IntStack t_plu, int t_flgs, int t_lastModified){
		c_GImage t_img=(c_GStrippedImage)bb_std_lang.as(c_GStrippedImage.class,m_database.p_Get(t_iname));
		if(t_img==null){
			t_img=new c_GStrippedImage().m_GStrippedImage_new();
			m_database.p_Set8(t_iname,t_img);
		}
		int t_st=t_flgs&1;
		if((t_st)!=0){
			int t_okScanLines=t_pp.p_PeekShort();
			int t_t=t_pp.p_PeekShort();
			// ~-n equals n-1, so the test is (n&1)==1. An odd scan-line count reads the shared
			// colour-only value as a short and an even count reads it as an int; for example, 3
			// lines read a short and 2 lines read an int.
			int t_typ=(((int)1+~-t_okScanLines)&1)==1 ? t_pp.p_PeekShort() : t_pp.p_PeekInt();
			// Each pushed record is 7 ints in UnpackToAtlas order: source t_t, frame, x, y, the
			// shared t_typ, width and height.
			for(int i=0;i<t_okScanLines;i=i+1){
				t_plu.p_Push37(t_t);
				int t_img_x=t_pp.p_PeekShort();
				t_plu.p_Push37(t_img_x);
				t_img_x=t_pp.p_PeekShort();
				t_plu.p_Push37(t_img_x);
				t_img_x=t_pp.p_PeekShort();
				t_plu.p_Push37(t_img_x);
				t_plu.p_Push37(t_typ);
				t_img_x=t_pp.p_PeekShort();
				t_plu.p_Push37(t_img_x);
				t_img_x=t_pp.p_PeekShort();
				t_plu.p_Push37(t_img_x);
			}
		}
		t_img.m_image=m_atlases[t_a];
		t_img.m_atlas=t_a;
		t_img.m_frame=t_i;
		t_img.m_originalImageWidth=t_pp.p_PeekShort();
		t_img.m_originalImageHeight=t_pp.p_PeekShort();
		int t_rdi=0;
		while(true){
			m_imgRenderData[t_rdi]=t_pp.p_PeekFloat();
			if(m_imgRenderData[t_rdi]==-1.0f){
				break;
			}
			m_imgRenderData[t_rdi+1]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+2]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+3]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+4]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+5]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+6]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+7]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+8]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+9]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+10]=t_pp.p_PeekFloat();
			m_imgRenderData[t_rdi+11]=t_pp.p_PeekFloat();
			t_rdi+=12;
		}
		t_img.m_renderData=(float[])bb_std_lang.sliceArray(m_imgRenderData,0,t_rdi);
		t_img.m_renderDataLength=t_rdi;
		t_img.m_refname=t_iname;
		return 0;
	}
	/**
	 * Replaces the entry when it is missing or is of the sliced or stripped subclass, so a plain
	 * GImage is stored. It reads only the four size shorts, ignores flag bit 0 and sets no render
	 * data.
	 */
	public static int m_ReadPackedImage( int t_a,int t_i, String t_iname, c_PeePok t_pp, c_IntStack t_plu, int t_flgs, int t_lastModified){
		c_GImage t_img=m_database.p_Get(t_iname);
		if(t_img==null||bb_std_lang.as(c_GSlicedImage.class,t_img)!=null||bb_std_lang.as(c_GStrippedImage.class,t_img)!=null){
			t_img=new c_GImage().m_GImage_new();
			m_database.p_Set8(t_iname,t_img);
		}
		t_img.m_image=m_atlases[t_a];
		t_img.m_atlas=t_a;
		t_img.m_frame=t_i;
		t_img.m_originalImageWidth=t_pp.p_PeekShort();
		t_img.m_originalImageHeight=t_pp.p_PeekShort();
		t_img.m_trimmedWidth=t_pp.p_PeekShort();
		t_img.m_trimmedHeight=t_pp.p_PeekShort();
		t_img.m_refname=t_iname;
		return 0;
	}
	/**
	 * A plain frame has the same optional unpack header and sizes as the sliced reader, then
	 * exactly 8 render floats with no sentinel.
	 */
	public static int m_ReadImage( int t_a,int t_i, String t_iname, c_PeePok t_pp, c_IntStack t_plu, int t_flgs, int t_lastModified){
		c_GImage t_img=m_database.p_Get(t_iname);
		if(t_img==null||bb_std_lang.as(c_GSlicedImage.class,t_img)!=null||bb_std_lang.as(c_GStrippedImage.class,t_img)!=null){
			t_img=new c_GImage().m_GImage_new();
			m_database.p_Set8(t_iname,t_img);
		}
		int t_st=t_flgs&1;
		if((t_st)!=0){
			int t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			t_img_s=t_pp.p_PeekShort();
			t_plu.p_Push37(t_img_s);
			int t_img_i=t_pp.p_PeekInt();
			t_plu.p_Push37(t_img_i);
		}
		t_img.m_image=m_atlases[t_a];
		t_img.m_atlas=t_a;
		t_img.m_frame=t_i;
		t_img.m_originalImageWidth=t_pp.p_PeekShort();
		t_img.m_originalImageHeight=t_pp.p_PeekShort();
		t_img.m_trimmedWidth=t_pp.p_PeekShort();
		t_img.m_trimmedHeight=t_pp.p_PeekShort();
		if((t_st)!=0){
			t_plu.p_Push37(t_img.m_trimmedWidth);
			t_plu.p_Push37(t_img.m_trimmedHeight);
		}
		m_imgRenderData[0]=t_pp.p_PeekFloat();
		m_imgRenderData[1]=t_pp.p_PeekFloat();
		m_imgRenderData[2]=t_pp.p_PeekFloat();
		m_imgRenderData[3]=t_pp.p_PeekFloat();
		m_imgRenderData[4]=t_pp.p_PeekFloat();
		m_imgRenderData[5]=t_pp.p_PeekFloat();
		m_imgRenderData[6]=t_pp.p_PeekFloat();
		m_imgRenderData[7]=t_pp.p_PeekFloat();
		t_img.m_renderData=(float[])bb_std_lang.sliceArray(m_imgRenderData,0,8);
		t_img.m_renderDataLength=8;
		t_img.m_refname=t_iname;
		return 0;
	}

	/**
	 * Refresh returns at once while this is false.
	 */
	static boolean m_runAsNormal;
	/**
	 * Appends one binary key file's atlases after those already loaded and registers every frame
	 * image. It returns 0 with nothing changed when the reader has no data buffer.
	 */
	public static int m_LoadBinaryKeyFile( String t_filename)
	{
		c_PeePok t_pp=new c_PeePok().m_PeePok_new(t_filename);
		if(t_pp.m_db==null)
		{
			return 0;
		}
		int t_atlasCount=t_pp.p_PeekInt();
		// New atlases are numbered from the current m_atlases length; for example, a file with 3
		// atlases loaded after 5 existing ones gets 5, 6 and 7.
		int t_atlasOffset=bb_std_lang.length(m_atlases);
		m_atlases=(c_Image[])bb_std_lang.resize(m_atlases,bb_std_lang.length(m_atlases)+t_atlasCount,c_Image.class);
		m_atlasVolatile=(boolean[])bb_std_lang.resize(m_atlasVolatile,bb_std_lang.length(m_atlasVolatile)+t_atlasCount,boolean.class);
		m_postLoadUnpack=(c_IntStack[])bb_std_lang.resize(m_postLoadUnpack,bb_std_lang.length(m_postLoadUnpack)+t_atlasCount,c_IntStack.class);
		m_atlasStatus=(int[])bb_std_lang.resize(m_atlasStatus,bb_std_lang.length(m_atlasStatus)+t_atlasCount,int.class);
		m_atlasesRequired=(int[])bb_std_lang.resize(m_atlasesRequired,bb_std_lang.length(m_atlasesRequired)+t_atlasCount,int.class);
		m_atlasPath=(String[])bb_std_lang.resize(m_atlasPath,bb_std_lang.length(m_atlasPath)+t_atlasCount);
		m_rleData=(c_RLEData[])bb_std_lang.resize(m_rleData,t_atlasOffset+t_atlasCount,c_RLEData.class);
		c_RLEData.m_bufferWidth=1024;
		c_RLEData.m_bufferHeight=512;
		// The RLE buffer is re-initialised with the new total atlas count on every key file.
		c_RLEData.m_rleAtlas.m_surface=bb_graphics.g_RLEInit(c_RLEData.m_bufferWidth, c_RLEData.m_bufferHeight, bb_std_lang.length(m_atlases));
		String[] t_emptyStrings= bb_std_lang.emptyStringArray;
		for(int t_a=t_atlasOffset;t_a<t_atlasOffset+t_atlasCount;t_a=t_a+1){
			m_atlasStatus[t_a]=1;
			String t_path=t_pp.p_PeekString();
			// Names that do not end in .png get m_atlasSuffix appended before the path search.
			if(!(t_path.endsWith(".png"))){
				t_path+=m_atlasSuffix;
			}
			m_atlasPath[t_a]=m_atlasesPath.p_FindFile(t_path);
			// sx and sy are read only to advance past them in the stream.
			int t_sx=t_pp.p_PeekInt();
			int t_sy=t_pp.p_PeekInt();
			int t_frameCount=t_pp.p_PeekInt();
			// An atlas with no frames gets status 0 and no image object, so it also reads no frame
			// records.
			if(t_frameCount==0){
				m_atlasStatus[t_a]=0;
			}else{
				m_atlasVolatile[t_a]=t_path.indexOf("_VOL")!=-1;
				// The RLE file sits beside the atlas image: the last 4 characters of the found
				// path are replaced with -quant.bin.
				t_path=m_atlasesPath.p_FindFile(bb_std_lang.slice(m_atlasPath[t_a],0,m_atlasPath[t_a].length()-4)+"-quant.bin");
				c_DataBuffer t_rlebuf=c_DataBuffer.m_Load(t_path);
				if(t_rlebuf != null){
					// RLE atlases share the single RLE atlas image. Non-volatile ones load their
					// data now and reach status 3, while volatile ones stay at 1 until
					// UnpackToAtlas first needs them.
					m_atlases[t_a]=c_RLEData.m_rleAtlas;
					m_atlasPath[t_a]=t_path;
					m_rleData[t_a]=new c_RLEData().m_RLEData_new();
					m_rleData[t_a].m_frameCount=t_frameCount;
					if(!m_atlasVolatile[t_a]){
						m_atlasStatus[t_a]=3;
						bb_disclog.g_DiscLog("Loading RLE data for atlas "+String.valueOf(t_a));
						m_LoadRLEData(t_a,m_rleData[t_a],t_rlebuf);
					}
				}else{
					// Without an RLE file, the atlas gets an empty image to be loaded later and an
					// unpack list whose dirty flag starts at 1.
					m_atlases[t_a]=new c_Image().m_Image_new();
					m_postLoadUnpack[t_a]=new c_IntStack().m_IntStack_new2();
					m_postLoadUnpack[t_a].p_Push37(1);
				}
				c_IntStack t_plu = m_postLoadUnpack[t_a];
				// Flag bits choose the reader in priority order: 2 sliced, then 8 stripped, then 4
				// packed, else plain. For example, flags 10 has both bits 2 and 8 and is read as
				// sliced.
				for(int t_f=0;t_f<=t_frameCount-1;t_f=t_f+1){
					int t_a_flags=t_pp.p_PeekInt();
					String t_iname=t_pp.p_PeekString();
					int t_lastModified=0;
					if((t_a_flags&2)!=0){
						m_ReadSlicedImage(t_a,t_f,t_iname,t_pp,t_plu,t_a_flags,t_lastModified);
					}else if((t_a_flags&8)!=0){
						m_ReadStrippedImage(t_a,t_f,t_iname,t_pp,t_plu,t_a_flags,t_lastModified);
					}else if((t_a_flags&4)!=0){
						m_ReadPackedImage(t_a,t_f,t_iname,t_pp,t_plu,t_a_flags,t_lastModified);
					}else{
						m_ReadImage(t_a,t_f,t_iname,t_pp,t_plu,t_a_flags,t_lastModified);
					}
				}
			}
		}
		// Cel chains: a base image name followed by its cel names, each list ended by an empty string
		while(true){
			String t_baseImg=t_pp.p_PeekString();
			if(t_baseImg.length() == 0)break;
			// The base and every cel image must already be in the database, because their fields
			// are written with no null check.
			c_GImage t_cel=m_database.p_Get(t_baseImg);
			while(true){
				String t_celName=t_pp.p_PeekString();
				if(t_celName.length() == 0)break;
				c_GImage t_im=m_database.p_Get(t_celName+"_"+t_baseImg);
				t_cel.m_cel=t_im;
				t_im.m_coltwk=(c_TweakValueColour)bb_std_lang.as(c_TweakValueColour.class,c_TweakValue.m_Get("CelColours",t_celName));
				t_cel=t_im;
			}
		}
		return 0;
	}
	/**
	 * Only names ending in .key are loaded; anything else is skipped and still returns 0.
	 */
	public static int m_LoadKeyFile( String t_filename){
		if(t_filename.endsWith(".key")){
			m_LoadBinaryKeyFile(t_filename);
		}
		return 0;
	}
	/**
	 * Creates the missing-image fallback once and drops the non-'$' database entries and atlas
	 * arrays. It then loads key files numbered from 0 until the path stack returns an empty name.
	 */
	public static int m_LoadKeyData( String t_file){
		if(m_missingImage==null){
			m_missingImage=c_GImage.m_Create(bb_graphics.g_CreateImage(8,8, 1, c_Image.m_DefaultFlags),0, 0, 0, 0, 1, 1,"Missing",false, false);
		}
		String t_scraps=m_baseKeyFileName;
		m_DiscardDatabase();
		// Registering after the discard puts these images into the new database, so the discard
		// cannot remove them.
		c_GShell.m_RegisterRenderToTextureImages();
		int t_keyFileNumber=0;
		String t_fn=m_atlasesPath.p_Get2(t_scraps,t_keyFileNumber);
		while(t_fn.length() > 0) {
			m_LoadKeyFile(t_fn);
			t_keyFileNumber=t_keyFileNumber+1;
			t_fn=m_atlasesPath.p_Get2(t_scraps,t_keyFileNumber);
		}
		return 0;
	}
	/**
	 * Copies frame t_frm of RLE atlas t_src into image atlas t_dst at (t_x,t_y), t_w by t_h. A
	 * source at status 1 first reloads its data from m_atlasPath, which for RLE atlases is the
	 * -quant.bin file, and moves to 3. When t_colonly is 0 the full frame is unpacked; otherwise
	 * the unpack takes alpha from the destination image.
	 */
	public static int m_UnpackToAtlas( int t_dst,int t_src,int t_frm,int t_x,int t_y,int t_colonly,int t_w,int t_h){
		if(m_atlasStatus[t_src]==1){
			c_DataBuffer t_rlebuf=c_DataBuffer.m_Load(m_atlasPath[t_src]);
			m_LoadRLEData(t_src,m_rleData[t_src],t_rlebuf);
			m_atlasStatus[t_src]=3;
		}
		bb_graphics.g_RLEReset();
		if(t_colonly==0){
			bb_graphics.g_RLEUnpack(t_src,t_frm,m_dummyuvs,t_w,t_h);
			bb_graphics.g_PasteRLEToImage(m_atlases[t_dst],t_x,t_y,t_w,t_h);
		}else{
			bb_graphics.g_RLEUnpackWithImageAlpha(m_atlases[t_dst],t_x,t_y,t_src,t_frm,t_w,t_h);
			bb_graphics.g_PasteRLEToImage(m_atlases[t_dst],t_x,t_y,t_w,t_h);
		}
		return 0;
	}
	/**
	 * Replays the recorded unpacks for atlas t_i only when its dirty flag is set, and clears the
	 * flag first. Records are 7 ints from index 1, so a list of length 15 holds records at 1 and
	 * 8.
	 */
	public static int m_UnpackToAtlasAll( int t_i){
		c_IntStack t_plu = m_postLoadUnpack[t_i];
		if(t_plu!=null&&t_plu.p_Get3(0)>0){
			t_plu.p_Set22(0,0);
			int t_plue = t_plu.p_Length2();
			for(int t_uap=1;t_uap<t_plue;t_uap=t_uap+7){
				m_UnpackToAtlas(t_i,t_plu.p_Get3(t_uap),t_plu.p_Get3(t_uap+1),t_plu.p_Get3(t_uap+2),t_plu.p_Get3(t_uap+3),t_plu.p_Get3(t_uap+4),t_plu.p_Get3(t_uap+5),t_plu.p_Get3(t_uap+6));
			}
		}
		return 0;
	}
	/**
	 * For volatile RLE atlases whose data is loaded, discards the graphics-side data and sets
	 * status back to 1, so the next UnpackToAtlas reloads it from file.
	 */
	public static int m_FreeVolatileRLEData(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_atlases)-1;t_i=t_i+1){
			if(m_atlases[t_i]!=null&&m_atlasVolatile[t_i]&&m_rleData[t_i]!=null){
				if(m_atlasStatus[t_i]==3){
					m_atlasStatus[t_i]=1;
					bb_graphics.g_RLEDiscardData(t_i);
				}
			}
		}
		return 0;
	}
	/**
	 * Discards volatile image atlases that no screen requires and that have no RLE data. It sets
	 * their dirty flag so their unpack list is replayed after the next load, and moves status 3 to
	 * 1 and 2 to 4.
	 */
	public static int m_FreeVolatileAtlases(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_atlases)-1;t_i=t_i+1){
			if(m_atlases[t_i]!=null&&m_atlasesRequired[t_i]==0&&m_atlasVolatile[t_i]&&m_rleData[t_i]==null){
				m_atlases[t_i].p_Discard();
				if(m_postLoadUnpack[t_i]!=null){
					m_postLoadUnpack[t_i].p_Set22(0,1);
				}
				if(m_atlasStatus[t_i]==3){
					m_atlasStatus[t_i]=1;
				}
				if(m_atlasStatus[t_i]==2){
					m_atlasStatus[t_i]=4;
				}
			}
		}
		return 0;
	}
	/**
	 * Starts at most one asynchronous load per call: the first status-1 image atlas moves to 5 and
	 * the loop stops there. Status-4 entries reached before that point move to 2, and RLE atlases
	 * at status 1 are passed over.
	 */
	public static int m_LoadAtlasesAsync(){
		for(int t_i=0;t_i<bb_std_lang.length(m_atlases);t_i=t_i+1){
			if(m_atlasStatus[t_i]==1){
				bb_std_lang.print("Loading atlas: "+String.valueOf(t_i));
				if(m_rleData[t_i]==null){
					m_atlasStatus[t_i]=5;
					bb_asyncloaders.g_LoadImageAsync(m_atlasPath[t_i],1,c_Image.m_DefaultFlags,new c_AsyncAtlasReady().m_AsyncAtlasReady_new(t_i));
					break;
				}
			}else if(m_atlasStatus[t_i]==4){
				m_atlasStatus[t_i]=2;
			}
		}
		return 0;
	}

	/**
	 * Every lookup below sets this to false.
	 */
	static boolean m_neededToLoad;
	/**
	 * For each required atlas, a non-volatile image atlas at status 1 or 5 is loaded synchronously
	 * and moves to 3, while volatile ones are left to LoadAtlas. Any required atlas at 3 then
	 * replays its unpack list and has DiscardData called. Loaded volatile RLE data is then freed,
	 * and unrequired volatile atlases are flushed only when Refresh has raised the flush flag. The
	 * method always returns true.
	 */
	public static boolean m_LoadRequiredAtlases(){
		int t_numAtlases=bb_std_lang.length(m_atlasesRequired);
		int t_isPMAConversionNeeded=(m_atlasSuffix.compareTo(".pma")==0)? 1 : 0;
		for(int t_aid=0;t_aid<t_numAtlases;t_aid=t_aid+1){
			if(m_atlasesRequired[t_aid]==0){
			}else{
				int t_timeStamp=bb_app.g_Millisecs();
				if((m_atlasStatus[t_aid]==1||m_atlasStatus[t_aid]==5)){
					if(m_atlasVolatile[t_aid]==true){
					}else{
						if(m_rleData[t_aid]==null){
							bb_std_lang.print("Loading atlas: "+m_atlasPath[t_aid]);
							m_atlases[t_aid].p_LoadSurface(m_atlasPath[t_aid],false);
							m_atlasStatus[t_aid]=3;
						}
					}
				}
				if(m_atlasStatus[t_aid]==3){
					m_UnpackToAtlasAll(t_aid);
					m_atlases[t_aid].p_DiscardData();
				}
			}
		}
		m_FreeVolatileRLEData();
		if(m_needToFlushVolatiles!=0){
			m_needToFlushVolatiles=0;
			m_FreeVolatileAtlases();
		}
		return true;
	}

	public static int m_ClearRequiredAtlases(){
		for(int t_a=0;t_a<=bb_std_lang.length(m_atlasesRequired)-1;t_a=t_a+1){
			m_atlasesRequired[t_a]=0;
		}
		return 0;
	}
	/**
	 * Adds screen t_s's atlas needs to m_atlasesRequired. Its per-screen arrays are built only
	 * while atlasRequirements is empty, by letting each content node mark its atlases, with the
	 * volatile array starting at zeros. A screen with no content raises an error.
	 */
	public static int m_PrepAtlasesFor( c_GScreen t_s){
		if(t_s==null){
			return 0;
		}
		if(bb_std_lang.length(t_s.m_atlasRequirements)==0){
			t_s.m_atlasRequirements=new int[bb_std_lang.length(m_atlases)];
			t_s.m_volatileAtlasRequirements=new int[bb_std_lang.length(m_atlases)];
			if(t_s.m_content==null)
				bb_std_lang.error("Screen "+t_s.m_name+" has no content");
			c_PooledNode t_node=t_s.m_content.p_FirstNode();
			while(t_node!=null){
				t_node.p_Value().p_StateRequirements(t_s.m_atlasRequirements);
				t_node=t_node.p_NextNode();
			}
		}
		for(int t_a=0;t_a<=bb_std_lang.length(m_atlases)-1;t_a=t_a+1){
			m_atlasesRequired[t_a]+=t_s.m_atlasRequirements[t_a]+t_s.m_volatileAtlasRequirements[t_a];
		}
		return 0;
	}
	/**
	 * Does nothing unless m_runAsNormal is set. Otherwise it rebuilds the totals by adding the
	 * counts of every screen on every shell stack, then raises the flag that makes the next
	 * LoadRequiredAtlases flush unrequired volatile atlases.
	 */
	public static int m_Refresh(){
		if(!m_runAsNormal){
			return 0;
		}
		m_ClearRequiredAtlases();
		c_NodeEnumerator2 t_shells=c_GShell.m_shellMap.p_ObjectEnumerator();
		c_Node8 t_sid=null;
		while(t_shells.p_HasNext()){
			t_sid=t_shells.p_NextObject();
			if(t_sid.p_Value()!=null){
				if(t_sid.p_Value().p_Length2()>0){
					c_Stack10 t_stack=t_sid.p_Value();
					for(int t_i=0;t_i<t_stack.p_Length2();t_i=t_i+1){
						m_PrepAtlasesFor(t_stack.p_Get3(t_i));
					}
				}
			}
		}
		m_needToFlushVolatiles=1;
		return 0;
	}
	/**
	 * Discards every image atlas except the shared RLE one and marks its unpack list dirty. Status
	 * 3 returns to 1 and 2 to 4 for all atlases, RLE ones included.
	 */
	public static int m_DiscardAtlases(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_atlases)-1;t_i=t_i+1){
			if(m_atlases[t_i]!=null&&m_atlases[t_i]!=c_RLEData.m_rleAtlas){
				m_atlases[t_i].p_Discard();
				if(m_postLoadUnpack[t_i]!=null){
					m_postLoadUnpack[t_i].p_Set22(0,1);
				}
			}
			if(m_atlasStatus[t_i]==3){
				m_atlasStatus[t_i]=1;
			}
			if(m_atlasStatus[t_i]==2){
				m_atlasStatus[t_i]=4;
			}
		}
		return 0;
	}
	/**
	 * Marks every existing unpack list dirty before discarding. DiscardAtlases marks only image
	 * atlases, so this pass also covers lists whose atlas is null or the RLE atlas.
	 */
	public static int m_DirtyAtlases(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_atlasesRequired)-1;t_i=t_i+1){
			if(m_postLoadUnpack[t_i]!=null){
				m_postLoadUnpack[t_i].p_Set22(0,1);
			}
		}
		m_DiscardAtlases();
		return 0;
	}
	/**
	 * On a miss, loads the GUI NULL_IMAGE placeholder and stores it under t_ref, so later lookups
	 * of that name return the cached placeholder without loading it again.
	 */
	public static c_GImage m_GetAtlasedImage( String t_ref){
		m_neededToLoad=false;
		c_GImage t_img=m_database.p_Get(t_ref);
		if(t_img == null){
			t_img=c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().m_NULL_IMAGE),1,c_Image.m_DefaultFlags,true),0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f,t_ref,false, false);
			m_database.p_Add4(t_ref,t_img);
		}
		if (t_img == null){
			return m_missingImage;
		}else{
			return t_img;
		}
	}
	/**
	 * Looks up the name held in t_buff from t_s to t_e without building a string; the string is
	 * made only on a miss, when the placeholder is cached as in GetAtlasedImage.
	 */
	public static c_GImage m_GetAtlasedImage2( int[] t_buff,int t_s,int t_e){
		m_neededToLoad=false;
		c_Node9 t_node=m_database.p_GetNodeMatchingRange2(t_buff,t_s,t_e);
		if(t_node == null){
			String t_ref=bb_std_lang.fromCharsRange(t_buff,t_s,t_e);
			c_GImage t_img=c_GImage.m_Create(c_ResourcesUtils.m_LoadMyImage(m_imagePath.p_FindPath(c_GUIInterface.m_Get().m_NULL_IMAGE),1,c_Image.m_DefaultFlags,true),0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f,t_ref,false, false);
			m_database.p_Add4(t_ref,t_img);
			return t_img;
		}else{
			if (t_node==null){
				return m_missingImage;
			}else{
				return t_node.p_Value();
			}
		}
	}

	/**
	 * Only t_p is used: a hit returns the stored image, and a miss returns m_missingImage without
	 * caching anything.
	 */
	public static c_GImage m_GetAtlasedImage3( String t_p,String t_filename,int t_l,int t_r,int t_t,int t_b,float t_scl,boolean t_reloadIfModified){
		m_neededToLoad=false;
		c_GImage t_img=m_database.p_Get(t_p);
		if(t_img == null){
			return m_missingImage;
		}else{
			return t_img;
		}
	}

	/**
	 * Resets the unpack cursor to (1,1) and zeroes the running maximum image width and frame
	 * height.
	 */
	public static int m_FlushUnpacked(){
		c_RLEData.m_unpackX=1;
		c_RLEData.m_unpackY=1;
		c_RLEData.m_maxImageWidth=0;
		c_RLEData.m_maxFrameHeight=0;
		return 0;
	}
	/**
	 * Uploads the unpack buffer as the RLE atlas surface and increments m_unpackMasterKey once per
	 * upload; it does nothing while the RLE atlas is null.
	 */
	public static int m_UploadUnpacked(){
		if(c_RLEData.m_rleAtlas==null){
			return 0;
		}
		c_RLEData.m_rleAtlas.m_surface=bb_graphics.g_RLEUpload();
		c_GImage.m_unpackMasterKey=c_GImage.m_unpackMasterKey+1;
		return 0;
	}
	static c_RLEData []m_rleData;
	/**
	 * Loads an atlas at status 1 synchronously on demand, such as a volatile one that
	 * LoadRequiredAtlases skipped, then replays its unpacks. It also reports the atlas to the
	 * screen being rendered, if any, through AddVolatileAtlasRequirement, and PrepAtlasesFor adds
	 * that screen's volatile requirements to the totals.
	 */
	public static int m_LoadAtlas( int t_a){
		if(m_atlasStatus[t_a]==1){
			if(c_GScreen.m_rendering!=null){
				c_GScreen.m_rendering.p_AddVolatileAtlasRequirement(t_a);
			}
			m_atlases[t_a].p_LoadSurface(m_atlasPath[t_a],false);
			m_atlasStatus[t_a]=3;
			m_UnpackToAtlasAll(t_a);
			m_atlases[t_a].p_DiscardData();
		}
		return 0;
	}
	/**
	 * Set to 1 by Refresh and reset by LoadRequiredAtlases, which flushes volatile atlases only
	 * when it finds the flag set.
	 */
	static int m_needToFlushVolatiles;
	/**
	 * Returns null on a miss rather than a placeholder, and adds nothing to the database.
	 */
	public static c_GImage m_TryGetAtlasedImage( String t_ref){
		m_neededToLoad=false;
		return m_database.p_Get(t_ref);
	}
};
