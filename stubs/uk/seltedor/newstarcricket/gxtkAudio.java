package uk.seltedor.newstarcricket;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the sound device (mojo's gxtkAudio). It plays nothing and keeps only each
 * channel's and the music's state: a looping sound (flags bit 1) stays playing (1) until stopped;
 * a one-shot sound, playing nothing, has already ended (0). A sample loads when its file exists.
 */
class gxtkAudio{

	int[] channelState=new int[32];
	int musicState;

	gxtkSample LoadSample( String path ){
		InputStream in=BBAndroidGame.AndroidGame().OpenInputStream( path );
		if( in==null ) return null;
		try{
			in.close();
		}catch( IOException ex ){
		}
		return new gxtkSample( path );
	}

	int PlaySample( gxtkSample sample,int channel,int flags ){
		channelState[channel]=( flags&1 )!=0 ? 1 : 0;
		return 0;
	}

	int StopChannel( int channel ){
		channelState[channel]=0;
		return 0;
	}

	int ResumeChannel( int channel ){
		return 0;
	}

	int ChannelState( int channel ){
		return channelState[channel];
	}

	int SetVolume( int channel,float volume ){
		return 0;
	}

	int SetRate( int channel,float rate ){
		return 0;
	}

	int PlayMusic( String path,int flags ){
		musicState=( flags&1 )!=0 ? 1 : 0;
		return 0;
	}

	int StopMusic(){
		musicState=0;
		return 0;
	}

	int ResumeMusic(){
		return 0;
	}

	int MusicState(){
		return musicState;
	}

	int SetMusicVolume( float volume ){
		return 0;
	}

	void Suspend(){
	}

	void Resume(){
	}
}
