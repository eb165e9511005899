package com.RenveRex.AlienSpindome_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	int m_GameType=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_g=0;
	int m_r=0;
	int m_Orientation=0;
	int m_ScreenshotMode=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	int m_m=0;
	float m_CogSpin=.0f;
	int m_y=0;
	int m_x=0;
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_barraim=.0f;
	float m_bargaim=.0f;
	float m_barbaim=.0f;
	float[] m_plr=new float[512];
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float[] m_reelstat=new float[200];
	int[] m_reel=new int[20000];
	int m_Round=0;
	float[] m_obj=new float[2100];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Lives=0;
	int m_EndofGame=0;
	int m_Shield=0;
	int m_sLong=0;
	int m_PausedMenu=0;
	int m_Ending=0;
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// A touch exactly on an edge does not count. Returns 1 if any of the ten touch slots
			// is inside.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_PauseMenu(){
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)bb_.g_jscrw,(float)bb_.g_jscrh);
		if(m_PausedMove==1 && (float)m_PausedIn<(float)bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// Paused stays 1 while the panel slides out, so the menu keeps drawing; it clears once
		// PausedIn falls below -32. Steps of 24 get there within a few frames.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect((float)bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Set[14] runs 1..96, and 96*2.67 is about 256, so the knob spans the 256-wide bar.
			p_Rect((float)bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered((float)bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				// mdis and kdis latch after an action, so one touch or key press acts only once.
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				// Both tests can pass in one tap, so an overscan strictly between 1 and 32 ends at
				// 96; 32 or more goes to 1, and 1 or less goes to 96.
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				// Steps of 16 from 1 give 17, 33, ... 97, and the clamp below pulls that back to
				// 96; going down, 16 becomes 0 and is clamped to 1.
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// Resume sets Paused=1 with PausedMove=-1, so the slide-out above, not this line, ends the
		// pause.
		if(p_Button(97,(float)bb_.g_jscrw/2.0f,(float)m_PausedIn,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)bb_.g_jscrw/2.0f,(float)m_PausedIn,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)((float)bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Quit skips the slide-out by jumping PausedIn straight to -64.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)((float)bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)((float)bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// The && binds tighter than ||, so this reads as key 99, or key 13 only when bb_.g_isOuya
		// is 1.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0 && p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
			m_Paused=1;
			m_PausedMove=1;
			m_mdis=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		// Only values 1..499 replace the count. The loop includes MostStars, so MostStars+1 stars
		// use stride 10; 499 reaches index 4999, which fits in 5100.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		t_astar=0;
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+0]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			t_astar=t_astar+1;
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		t_apart=0;
		while(t_apart<=m_MostParticles){
			// Only slot 0 of each particle is cleared.
			m_Part[t_apart*10+0]=0.0f;
			t_apart=t_apart+1;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		while(m_n<=499){
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_barraim=40.0f;
		m_bargaim=60.0f;
		m_barbaim=120.0f;
		m_sLong=240;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(bb_.g_HasMusicStream==1){
			p_PlayTune("adventurous",0);
		}
		if(bb_.g_HasMusic==1){
			if(m_GameType==1){
				m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
			}
			if(m_GameType==2){
				m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
			}
			if(m_GameType==3){
				m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
			}
		}
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_n=1;
		while(m_n<=4){
			m_plr[m_n*100+0]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			// Players 1..4 use blocks of 100 and spread down the screen; a 800-high screen gives
			// 160, 320, 480, 640.
			m_plr[m_n*100+2]=(float)bb_.g_jscrh/5.0f*(float)m_n;
			m_n=m_n+1;
		}
		// Build 17 reels of 100 cells each, placing a marker every few cells
		m_x=0;
		while(m_x<=16){
			m_g=(int)bb_random.g_Rnd2(3.0f,5.0f);
			m_n=0;
			while(m_n<=99){
				m_m=0;
				while(m_m<=9){
					m_reel[(m_x*100+m_n)*10+m_m]=0;
					m_m=m_m+1;
				}
				m_reel[(m_x*100+m_n)*10+7]=30;
				m_g=m_g-1;
				m_r=(int)bb_random.g_Rnd2(0.0f,8.0f);
				if(m_GameType==1){
					m_r=(int)bb_random.g_Rnd2(0.0f,16.0f);
				}
				if(m_GameType==2){
					m_r=(int)bb_random.g_Rnd2(0.0f,12.0f);
				}
				if(m_g<1){
					m_reel[(m_x*100+m_n)*10+0]=12;
					m_g=(int)bb_random.g_Rnd2(3.0f,5.0f);
					// A 15 goes only on the cell before a marker, past cell 13, when that cell is
					// empty. Odds are about 1 in 8, 1 in 16 for type 1, and 1 in 12 for type 2.
					if(m_n>13 && m_r==1 && m_reel[(m_x*100+m_n-1)*10+0]==0){
						m_reel[(m_x*100+m_n-1)*10+0]=15;
					}
				}
				m_n=m_n+1;
			}
			m_reelstat[m_x*10+0]=0.0f;
			m_x=m_x+1;
		}
		m_Round=1;
		m_Lives=3;
		m_Shield=m_sLong;
		m_n=0;
		while(m_n<=2010){
			m_obj[m_n]=0.0f;
			m_n=m_n+1;
		}
		// Indices 1 and 2 are in the block for index 0, not in any of the four players set above.
		m_plr[1]=512.0f;
		m_plr[2]=704.0f;
		return 0;
	}
	public final String p_MyNth(){
		String t_fout="";
		int t_fn=0;
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// GameType must be at least 1, since each game type owns a block of ten entries in
			// m_High. This sets m_n to the first place whose entry the score reaches, or 0 for
			// none, and p_GameOver reads m_n after the call.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		t_fn=m_n;
		if(t_fn==1){
			t_fout="1st!";
		}else{
			if(t_fn==2){
				t_fout="2nd";
			}else{
				if(t_fn==3){
					t_fout="3rd";
				}else{
					if(t_fn==4){
						t_fout="4th";
					}else{
						if(t_fn==5){
							t_fout="5th";
						}else{
							if(t_fn==6){
								t_fout="6th";
							}else{
								if(t_fn==7){
									t_fout="7th";
								}else{
									if(t_fn==8){
										t_fout="8th";
									}else{
										if(t_fn==9){
											t_fout="9th";
										}else{
											if(t_fn==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_GameOver(){
		float t_floaty=0.0f;
		if(m_Ending>0){
			// Both latches are held for the whole overlay, so no key or touch acts on the game
			// underneath it.
			m_kdis=1;
			m_mdis=1;
			// Alpha grows by 1/40 per frame and stops at 0.7, reached at frame 28.
			t_floaty=(float)m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,(float)bb_.g_jscrw+2.0f,(float)bb_.g_jscrh+2.0f);
			// The banner slides 12 px per frame and stops at 45% of the screen height.
			m_y=m_Ending*12;
			if(m_y>(float)bb_.g_jscrh*0.45f){
				m_y=(int)((float)bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(float)bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)bb_.g_jscrw-(float)(m_y*2),(float)bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*(float)bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
			p_Text(0.65f*(float)bb_.g_jscrw,(float)bb_.g_jscrh-(float)m_y,"OVER",1.0f,1.0f,0);
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect((float)bb_.g_jscrw*0.35f,(float)bb_.g_jscrh-(float)m_y/1.5f-16.0f,(float)bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((float)bb_.g_jscrw*0.5f,(float)bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// At frame 90 the mode leaves 10 and Ending drops to 75, so the overlay then fades out
			// 2 per frame over about 38 frames.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				m_MusicPlayer.p_JM_Stop(1);
				if(bb_.g_HasMusic==1){
					m_MusicPlayer.p_JM_Stop(1);
				}
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
}
