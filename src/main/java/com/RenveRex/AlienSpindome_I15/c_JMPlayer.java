package com.RenveRex.AlienSpindome_I15;

/**
 * The JM tune player. It keeps the state its callers set: the settings, the current tune, and
 * whether it plays and is paused. This build streams its music instead (bb_.g_HasMusic is 0), so
 * only p_JM_Stop is reached, and stopping with no tune is safe.
 */
class c_JMPlayer{
	int[] m_Settings=new int[5];
	String m_Tune="";
	int m_TuneA=0;
	int m_TuneB=0;
	int m_Playing=0;
	int m_Paused=0;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_f1,int t_f2,int t_f3,int t_f4,int t_f5){
		m_Settings=new int[]{t_f1,t_f2,t_f3,t_f4,t_f5};
		return 0;
	}
	public final int p_JM_StartTune(String t_name,int t_fa,int t_fb){
		m_Tune=t_name;
		m_TuneA=t_fa;
		m_TuneB=t_fb;
		m_Playing=1;
		m_Paused=0;
		return 0;
	}
	public final int p_JM_Stop(int t_fn){
		m_Playing=0;
		m_Paused=0;
		return 0;
	}
	// Called each update: the tune holds while the game is paused or the music is switched off.
	public final int p_JM_Alive_U(int t_paused,int t_musicOn){
		m_Paused=((t_paused!=0 || t_musicOn==0)?1:0);
		return 0;
	}
	// Called each render; the player draws nothing.
	public final int p_JM_Alive_R(){
		return 0;
	}
}
