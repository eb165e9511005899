// Stand-in for the engine's audio device, module bb_audio; it is not the engine. It plays
// nothing, but keeps each channel's state and the music's.
package com.RenveRex.AlienSpindome_I15;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

class bb_audio{
	static c_Sound[] g_chanSound=new c_Sound[32];
	static boolean[] g_chanPlaying=new boolean[32];
	static float[] g_chanRate=new float[32];
	static float[] g_chanVolume=new float[32];
	static float[] g_chanPan=new float[32];
	static String g_musicPath="";
	static int g_musicLoop=0;
	// 0 stopped, 1 playing, 2 paused.
	static int g_musicState=0;
	// Reads data/<path> as sampled audio, or returns null when it is missing or unreadable.
	public static c_Sound g_LoadSound(String t_path){
		InputStream t_res=bb_audio.class.getResourceAsStream("/data/"+t_path);
		if(t_res==null){
			return null;
		}
		try(AudioInputStream t_in=AudioSystem.getAudioInputStream(new BufferedInputStream(t_res))){
			t_in.readAllBytes();
			return new c_Sound();
		}catch(IOException | UnsupportedAudioFileException t_e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_chanSound[t_channel]=t_sound;
		g_chanPlaying[t_channel]=t_sound!=null;
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		g_chanPlaying[t_channel]=false;
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_chanRate[t_channel]=t_rate;
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_chanVolume[t_channel]=t_volume;
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		g_chanPan[t_channel]=t_pan;
		return 0;
	}
	// Starts the music when data/<path> exists; flag 1 loops it.
	public static int g_PlayMusic(String t_path,int t_flags){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			return -1;
		}
		g_musicPath=t_path;
		g_musicLoop=t_flags&1;
		g_musicState=1;
		return 0;
	}
	public static int g_StopMusic(){
		g_musicState=0;
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
}
