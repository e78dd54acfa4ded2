/*
 * Answers size and memory queries from the device and image sizes from files, while every drawing
 * call, including the RLE sprite path, does nothing; RLEUpload hands back the surface RLEInit
 * made, which never holds pixels.
 */
package uk.seltedor.newstarcricket;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the GL renderer (mojo's gxtkGraphics). Its size is the game view's size; surfaces
 * keep their size (read from the image's header, or as created); every draw call draws nothing.
 */
class gxtkGraphics{

	int Width(){
		return BBAndroidGame.AndroidGame().GetDeviceWidth();
	}

	int Height(){
		return BBAndroidGame.AndroidGame().GetDeviceHeight();
	}

	int BeginRender(){
		return 1;
	}

	void EndRender(){
	}

	void DiscardGraphics(){
	}

	gxtkSurface CreateSurface( int width,int height ){
		return new gxtkSurface( width,height,Bitmap.createBitmap( width,height,Bitmap.Config.ARGB_8888 ) );
	}

	gxtkSurface LoadSurface( String path,boolean keepData ){
		InputStream in=BBAndroidGame.AndroidGame().OpenInputStream( path );
		if( in==null ) return null;
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inJustDecodeBounds=!keepData;
		// When keepData is false, Android's BitmapFactory reads only the image header: it returns
		// a null bitmap but still sets outWidth and outHeight, so the surface gets its size
		// without pixels.
		Bitmap bitmap=BitmapFactory.decodeStream( in,null,opts );
		try{
			in.close();
		}catch( IOException ex ){
		}
		if( opts.outWidth<=0 || opts.outHeight<=0 ) return null;
		return new gxtkSurface( opts.outWidth,opts.outHeight,bitmap );
	}

	int RamInMB(){
		ActivityManager.MemoryInfo info=new ActivityManager.MemoryInfo();
		((ActivityManager)BBAndroidGame.AndroidGame().GetActivity().getSystemService( Context.ACTIVITY_SERVICE )).getMemoryInfo( info );
		return (int)( info.totalMem/1048576 );
	}

	int EncodeColour( float r,float g,float b,float a ){
		return (int)( a*255.0f )<<24 | (int)b<<16 | (int)g<<8 | (int)r;
	}

	void Cls( float r,float g,float b ){}
	void DrawPoint( float x,float y ){}
	void DrawLine( float x1,float y1,float x2,float y2 ){}
	void DrawRect( float x,float y,float w,float h ){}
	void DrawSurface( gxtkSurface s,float x,float y ){}
	void DrawSurface2( gxtkSurface s,float x,float y,int srcx,int srcy,int srcw,int srch ){}
	void DrawSurfaceRaw( gxtkSurface s,float x1,float y1,float u1,float v1,float x2,float y2,float u2,float v2 ){}
	void DrawSurfaceTriRaw( gxtkSurface s,float x1,float y1,float u1,float v1,float x2,float y2,float u2,float v2,float x3,float y3,float u3,float v3 ){}
	void DrawSurfaceTriRawFromArray( gxtkSurface s,float[] verts ){}
	void DrawSurfaceQuadsTransformed( gxtkSurface s,float[] verts,int[] cols,int count ){}
	void Draw3DTriList( float[] verts,int[] cols,gxtkSurface s,int count ){}
	void Draw3DTriList_Shadow( float[] verts,int colour,int count ){}
	void Draw3DUVPoly( float[] verts,gxtkSurface s,int count ){}
	void ReserveTris( gxtkSurface s,int tris ){}
	void SetScissor( int x,int y,int w,int h ){}
	void SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){}
	void SetAlpha( float alpha,int vertex ){}
	void SetColor( float r,float g,float b,int vertex ){}
	void SetColorAndPerVertexAlpha( float r,float g,float b,float a1,float a2,float a3,float a4 ){}
	void SetPerVertexColor( boolean enabled ){}
	void SetBlend( int src,int dst ){}
	void AlphaTest( boolean enabled ){}
	void BackFaceCulling( boolean enabled ){}
	void BeginCaching(){}
	void EndCaching(){}
	int GetRenderCacheIndex(){
		return 0;
	}
	void RenderFromCaches( int start,int end ){}
	void ResetRenderCaches(){}
	void ForceFlush(){}
	void BindFBO( gxtkSurface s ){}
	void UnbindFBO(){}
	void Go2D(){}
	void Go3D(){}
	void SetModelView( float[] camera ){}
	void SetProjection( float[] projection ){}
	void SetOrigin( float[] camera,float[] projection ){}
	void WritePixels2( gxtkSurface s,int[] pixels,int x,int y,int w,int h,int offset,int pitch ){}
	void WritePixels3( gxtkSurface s,int[] pixels,int x,int y,int w,int h,int offset,int pitch ){}

	gxtkSurface rleSurface;

	gxtkSurface RLEInit( int width,int height,int maxSources ){
		rleSurface=new gxtkSurface( width,height,null );
		return rleSurface;
	}
	void RLERegisterData( int index,int[] palette,int[] frameStarts,int[] data ){}
	void RLEUnpack( int buffer,int frame,float[] uvs,int width,int height ){}
	void RLEUnpackWithSurfaceAlpha( gxtkSurface s,int x,int y,int buffer,int frame,int width,int height ){}
	gxtkSurface RLEUpload(){
		return rleSurface;
	}
	void RLEDiscardData( int index ){}
	void RLEReset(){}
	void PasteRLEToSurface( gxtkSurface s,int x,int y,int width,int height ){}
}
