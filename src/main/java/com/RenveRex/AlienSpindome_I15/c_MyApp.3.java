package com.RenveRex.AlienSpindome_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int[] m_imgd = new int[300];
	int m_J_Font=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_KeyPadMouse=0;
	float m_J_Scale_X=0,m_J_Scale_Y=0,m_J_Rot=0;
	int m_LChan=0;
	c_Sound[] m_sfx=new c_Sound[100];

	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(m_Set[5]==1 || m_Set[5]==2){
			// Effects rotate through channels 0-23 and each channel is stopped first, so the 25th
			// effect cuts off the first.
			m_LChan=(m_LChan+1)%24;
			
			if(m_LChan<0) {
				m_LChan=0;
			}
			if(m_LChan>31) {
				m_LChan=0;
			}
			int t_uc=m_LChan;
			if(t_fs==6) {
				// Sound 6 always gets channel 31, outside the 0-23 rotation, so other effects
				// never cut it off.
				t_uc=31;
			}
			bb_audio.g_StopChannel(m_chan[t_uc]);
			int audioChannel=m_chan[t_uc];
			c_Sound audioChunk=m_sfx[t_fs];
			bb_audio.g_PlaySound(audioChunk,audioChannel,0);
			bb_audio.g_SetChannelRate(m_chan[t_uc],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[t_uc],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[t_uc],t_fpan);
		}
		return 0;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		//init
	
		String s=" "+t_ftxt;
		// The leading space is frame 0, never drawn, but still advances the pen one cell before
		// the first glyph.
		int t_fl,t_fwt,t_fn,t_fv;
		float t_fw,t_fsx,t_fsy,drawX,drawY;
	
		//find width and correct placement
		t_fl=0;t_fwt=0;
		for(t_fn=0;t_fn<=s.length()-2;t_fn++){
			t_fv=s.charAt(t_fn)-32;
			t_fw=0;//normal
			// Code 172 marks a two-character icon; the letter after it is skipped here and read
			// below.
			if(t_fv==140){
				 t_fn+=1;
				t_fw=2;//pixels to move over
			}
			if(t_fv==77 || t_fv==87) {
				t_fw=2;//pixels to move over
			}
			if(t_fv==45 || t_fv==55) {
				t_fw=1;//pixels to move over
			}
			if(t_fv==70 || t_fv==73 || t_fv==76) {
				t_fw=-3;//pixels to move over
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90) {
				t_fw=-1;//pixels to move over
			}
			t_fwt+=(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X;
		}
		float cyOffset = (t_fcy-1);
		// At rotation 0, t_fc 1 centres on t_fx and 0 keeps it as the left edge; t_fcy 1 gives no
		// vertical shift.
		t_fx=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		t_fy=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		drawX=t_fx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(cyOffset/2);
		drawY=t_fy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(cyOffset/2);
		t_fsx=drawX;
		t_fsy=drawY;
	
		for(t_fn=0;t_fn <= s.length()-1;t_fn++){
			//char number to frame number
			t_fv=s.charAt(t_fn)-32;
			t_fw=0;//normal
			if(t_fv==140){
				t_fn+=1;
				t_fw=4;
				t_fv=s.charAt(t_fn);
	
				int keyCode= t_fv;
				// The key letter is read without the -32 offset; with m_KeyPadMouse 1 some icons
				// show a blink frame for 200 ms of every 500 ms.
				if(keyCode==74){t_fv=96;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=109;}}
				else if(keyCode==75){t_fv=97;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=109;}}
				else if(keyCode==76){t_fv=98;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=109;}}
				else if(keyCode==73){t_fv=99;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=109;}}
				else if(keyCode==85){t_fv=100;t_fw=6;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=110;}}
				else if(keyCode==79){t_fv=101;t_fw=6;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=110;}}
				else if(keyCode==81){t_fv=102;}
				else if(keyCode==69){t_fv=103;}
				else if(keyCode==70){t_fv=104;}
				else if(keyCode==87){t_fv=105;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=104;}}
				else if(keyCode==83){t_fv=106;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=104;}}
				else if(keyCode==65){t_fv=107;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=104;}}
				else if(keyCode==68){t_fv=108;if(bb_app.g_Millisecs()%500<200&&m_KeyPadMouse==1){t_fv=104;}}
				// With m_KeyPadMouse 0 a second icon set 16 frames further on is used.
				if(m_KeyPadMouse==0) t_fv+=16;
			}
			if(t_fv==77 || t_fv==87) {
				t_fw=2;//pixels to move over
			}
			if(t_fv==45 || t_fv==55) {
				t_fw=1;//pixels to move over
			}
			if(t_fv==70 || t_fv==73 || t_fv==76) {
				t_fw=-3;//pixels to move over
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90) {
				t_fw=-1;//pixels to move over
			}
	
			
			// check for a "\n" line break
			if(s.charAt(t_fn)==('\\') && s.charAt(t_fn+1)==('n')){
				// A literal backslash followed by n, not a newline character, breaks the line; -32
				// then skips both drawing and advancing.
				t_fn+=1;
				t_fv=-32;
				t_fl+=1;
				drawX=t_fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				drawY=t_fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
			}
			// draw character
			if(t_fv >0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,drawX,drawY,t_fv);
			}
			// advance to the next character position
			if(t_fv>-32){
				drawX=drawX+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				drawY=drawY-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
	
		return 0;
	}
	
	// pads the number with the fill text and keeps the last t_fd characters
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt) {
		String t_fout = t_ftxt;
		// Uses the shared field m_n as counter. E.g. 42, 5, "0" builds "00000042" and returns
		// "00042".
		for(m_n=1;m_n<=t_fd;m_n++) {
			t_fout += t_ftxt;
		}
		t_fout += t_fn+"";
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	
	public final int p_SetRot(float t_fr){
		// Stored negated; p_Text negates it again, so its trig uses t_fr as given.
		m_J_Rot=-t_fr;
		return 0;
	}

}
