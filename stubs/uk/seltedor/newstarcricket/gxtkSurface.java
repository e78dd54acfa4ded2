package uk.seltedor.newstarcricket;

import android.graphics.Bitmap;

/**
 * Stand-in for the GL renderer's surface (a texture). It keeps its size and, where the caller
 * draws into it or keeps its pixel data, a Bitmap; no texture is ever made.
 */
class gxtkSurface{

	Bitmap bitmap;
	int width;
	int height;

	gxtkSurface( int width,int height,Bitmap bitmap ){
		this.width=width;
		this.height=height;
		this.bitmap=bitmap;
	}

	int Width(){
		return width;
	}

	int Height(){
		return height;
	}

	void Discard(){
		bitmap=null;
	}

	void DiscardData(){
		bitmap=null;
	}

	void Bind(){
	}

	int FBO(){
		return 0;
	}

	int ID(){
		return 0;
	}
}
