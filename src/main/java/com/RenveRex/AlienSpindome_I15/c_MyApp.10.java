package com.RenveRex.AlienSpindome_I15;

/**
 * Main app class; also registered for HTTP request completion callbacks.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_Orientation=0;
	int m_a=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s=0;
	float m_CogSpin=0.0f;
	int m_y=0;
	int m_x=0;
	int m_OptionsSelect=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * Draws the options panel and handles its input each frame. m_OptionsIn slides it in, and 30
	 * is fully open: at 20 the panel top is (30-20)*24=240 and the back cog x is 100-120=-20.
	 */
	public final int p_OptionBox()
	{
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			// On Ouya, eight rects draw an L-shaped marker in each screen corner.
			p_Rect(0.0f,0.0f,(float)(16),(float)(8));
			p_Rect(0.0f,0.0f,(float)(8),(float)(16));
			p_Rect(0.0f,bb_.g_jscrh-(float)(8),(float)(16),(float)(8));
			p_Rect(0.0f,bb_.g_jscrh-(float)(16),(float)(8),(float)(16));
			p_Rect(bb_.g_jscrw-(float)(16),0.0f,(float)(16),(float)(8));
			p_Rect(bb_.g_jscrw-(float)(8),0.0f,(float)(8),(float)(16));
			p_Rect(bb_.g_jscrw-(float)(16),bb_.g_jscrh-(float)(8),(float)(16),(float)(8));
			p_Rect(bb_.g_jscrw-(float)(8),bb_.g_jscrh-(float)(16),(float)(8),(float)(16));
		}
		m_kdis=1;
		m_mdis=1;
		// Option input stays disabled until the panel is fully in, so nothing is pressed while it
		// slides.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(30-m_OptionsIn)*24+0,bb_.g_jscrw-(float)(100),bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin=m_CogSpin+0.2f;
		p_SetSize(1.5f,0.0f-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,0.0f-3717.0f);
		}
		// Option rows are numbered by m_o in draw order. Row 0 is this back cog, and up/down
		// navigation is bounded to 0..m_o. The iCade, Credits and Quit rows are skipped on Ouya or
		// while paused, so row numbers shift.
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		// Key 99 acts as back, as well as touching the cog.
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,0.0f-3717.0f);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f,0);
		//Overscan...
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,0.0f-3717.0f);
			p_Text(0.6f*bb_.g_jscrw,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,0.0f-3717.0f);
			p_Rect(0.6f*bb_.g_jscrw-(float)(128),(float)(m_y-5),(float)(256),(float)(9));
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// m_Set[14] runs 1..96 and times 2.67 spans the 256 px track: 1 puts the knob at
			// -129.3 from centre, 96 at +124.3.
			p_Rect(0.6f*bb_.g_jscrw- (float)(132)+(float)(m_Set[14])*2.67f,(float)(m_y-8),(float)(8),(float)(16));
			if(p_MouseIn_Centered(0.6f*bb_.g_jscrw,(float)(m_y-8),(float)(256),(float)(16))!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// L1/R1 step by 16 and the result is clamped to 1..96, so 1+16*6=97 becomes 96. Okdis
			// limits this to one step per press.
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			// The global overscan follows the slider every frame.
			bb_.g_overscan=m_Set[14];
		}
//		Sound
		m_o=1;
		m_x=100;
		m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		// Touch band is centred: with x=100 it spans from 84 to jscrw-84.
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o){
			// Any of keys 10-15 activates the highlighted row.
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,0.0f-3717.0f);
		// Without music only Off/On exist, and any other stored value is reset to 0.
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>1){
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
			if(m_Set[5]==0){
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			}
			if(m_Set[5]==1){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f,0);
			}
			if(m_Set[5]==2){
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f,0);
			}
			if(m_Set[5]==3){
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f,0);
			}
			if(m_Set[5]<0 || m_Set[5]>3){
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1){
				// Cycles Off, SFX + Music, SFX, Music. Modes without music stop the tune, and
				// modes with music start it only when GameMode is above 9.
				m_Set[5]=(m_Set[5]+1) % 4;
				if(m_Set[5]==2||m_Set[5]==0){
					p_StopTune();
				}
				if(m_Set[5]==1||m_Set[5]==3){
					if(m_GameMode>9){
						p_PlayTune("adventurous",1);
					}
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0||m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			// Setting both disable flags after a toggle stops it repeating while the key or touch
			// is held.
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
//		Jump
		m_o=m_o+1;
		m_x=100;
		m_y=m_y+40;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o){
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
				m_a=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,0.0f-3717.0f);
		if(m_Set[2]==0){
			p_Text((float)(m_x),(float)(m_y),"Jump : Up",0.0f,0.0f,0);
		}
		if(m_Set[2]==1){
			p_Text((float)(m_x),(float)(m_y),"Jump : Button",0.0f,0.0f,0);
		}
		if(m_Set[2]<0 || m_Set[2]>1){
			m_Set[5]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			m_Set[2]=1-m_Set[2];
			if(m_Set[2]<0||m_Set[2]>1){
				m_Set[2]=0;
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
//		iCade
		if(bb_.g_isOuya==0){
			m_o=m_o+1;
			m_x=100;
			m_y=m_y+40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,0.0f-3717.0f);
			if(bb_.g_iCadeControls==0){
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f,0);
			}
			if(bb_.g_iCadeControls==1){
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f,0);
			}
			if(m_a!=0&& m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				// All 20 button states are cleared after switching control mode so none carry
				// over.
				m_n=0;
				for(;m_n<=19;m_n=m_n+1){
					m_but[m_n]=0;
				}
			}
		}
		if(m_Paused==0){
			m_o=m_o+1;
			m_x=100;
			m_y=m_y+50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			// Credits and Quit use a fixed 180 px touch width.
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o){
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
					m_a=1;
				}
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,0.0f-3717.0f);
			p_Text(m_x,m_y,"Credits",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Paused==0){
			//QuitGame
			if(bb_.g_isOuya==1){
				m_o=m_o+1;
				// Quit sits at the right edge. In orientation 0 it gets its own row 40 lower,
				// otherwise it shares the Credits row height.
				m_x=(int)(bb_.g_jscrw-(float)(264));
				if(m_Orientation==0){
					m_y=m_y+40;
				}
				p_SetCol(0.0f,0.0f,160.0f,0.5f);
				if(m_OptionsSelect==m_o){
					p_SetCol(0.0f,180.0f,255.0f,0.5f);
				}
				m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
				if(m_a==1){
					m_OptionsSelect=m_o;
				}
				if(m_OptionsSelect==m_o){
					if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0){
						m_a=1;
					}
				}
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(2.0f,0.0f-3717.0f);
				p_Text(m_x,m_y,"Quit Game",0.0f,0.0f,0);
				if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
					bb_std_lang.error("");
				}
			}
		}
		// Keys 15, 10 or 11 on row 0 close the panel and save, like the back cog.
		if(m_Okdis==0){
			if(p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
				if(m_OptionsSelect==0){
					m_Okdis=1;
					m_OptionsOn=0;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					p_Save();
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_OptionsSelect>0){
					m_OptionsSelect=m_OptionsSelect-1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_Okdis==0){
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0){
				if(m_OptionsSelect<m_o){
					m_OptionsSelect=m_OptionsSelect+1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		// The mouse disable flag is released only when m_mdAll is 0.
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// The key disable flag clears only once none of the menu keys are held, so each press acts
		// once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Loads sfx/NNN.wav into slot t_fs, zero-padded to three digits: 7 gives "sfx/007.wav" and 42
	 * gives "sfx/042.wav". m_sfx has 100 slots, so t_fs must be 0..99.
	 */
	public final int p_LoadSFX(int t_fs)
	{
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	/**
	 * Loads one asset per call, chosen by step m_J_Loader, then advances the step.
	 */
	public final int p_Loader()
	{
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Scale is picked from device size: above 630 px gives 2 (0.5), above 1230 px gives 4
		// (0.25). A 1920x1080 device gets 4.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(m_J_Loader==1){
			p_LoadImg(97,"common/icons",32,32,16,1);
			// Sound 96 is loaded here so step 4 can play it as the jingle.
			p_LoadSFX(96);
		}else{
			if(m_J_Loader==2){
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			}else{
				if(m_J_Loader==3){
					p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(m_J_Loader==4){
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
						// The jingle plays only on the first load, even if the loader runs again.
						if(m_FirstLoad_Jingle==0){
							p_PlaySFX(96,1.0f,1.0f,0.0f);
							m_FirstLoad_Jingle=1;
						}
					}else{
						if(m_J_Loader==5){
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(m_J_Loader==6){
								p_LoadFont(90,"fonts/shadow_editundo",7,10);
							}else{
								if(m_J_Loader==7){
									p_LoadSFX(1);
								}else{
									if(m_J_Loader==8){
										p_LoadSFX(95);
									}else{
										if(m_J_Loader==9){
											p_LoadSFX(98);
										}else{
											if(m_J_Loader==10){
												p_LoadSFX(99);
											}else{
												if(m_J_Loader==11){
													p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(m_J_Loader==12){
														p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(m_J_Loader==13){
															p_LoadImg(96,"parts",8,8,256,1);
														}else{
															if(m_J_Loader==14){
																p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(m_J_Loader==15){
																	p_LoadImg(1,"gfx",64,64,16,1);
																}else{
																	if(m_J_Loader==16){
																		p_LoadImg(2,"weapon",64,64,16,1);
																	}else{
																		if(m_J_Loader==17){
																			p_LoadImg(5,"rocks",64,64,16,1);
																		}else{
																			if(m_J_Loader==18){
																				p_LoadImg(6,"flash",64,64,16,1);
																			}else{
																				if(m_J_Loader==19){
																					p_LoadImg(3,"buga",64,64,16,1);
																				}else{
																					if(m_J_Loader==20){
																						p_LoadImg(4,"heart",32,32,1,1);
																					}else{
																						if(m_J_Loader==21){
																							p_LoadSFX(2);
																						}else{
																							if(m_J_Loader==22){
																								p_LoadSFX(3);
																							}else{
																								if(m_J_Loader==23){
																									p_LoadSFX(4);
																								}else{
																									if(m_J_Loader==24){
																										p_LoadSFX(5);
																									}else{
																										if(m_J_Loader==25){
																											p_LoadSFX(10);
																										}else{
																											if(m_J_Loader==26){
																												p_LoadSFX(11);
																											}else{
																												if(m_J_Loader==27){
																													p_LoadSFX(12);
																												}else{
																													if(m_J_Loader==28){
																														p_LoadSFX(13);
																													}else{
																														if(m_J_Loader==29){
																															p_LoadSFX(15);
																														}else{
																															if(m_J_Loader==30){
																																p_LoadSFX(16);
																															}else{
																																if(m_J_Loader==31){
																																	p_LoadSFX(17);
																																}else{
																																	if(m_J_Loader==32){
																																		p_LoadSFX(18);
																																	}else{
																																		if(m_J_Loader==33){
																																			p_LoadSFX(6);
																																		}else{
																																			// Past step 33, or at step 0, the step is set to 0,
																																			// and 0 is never advanced, so loading stops.
																																			m_J_Loader=0;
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
				}
			}
		}
		if(m_J_Loader>0){
			m_J_Loader=m_J_Loader+1;
		}
		p_WaitStart(1);
		return 0;
	}
}
