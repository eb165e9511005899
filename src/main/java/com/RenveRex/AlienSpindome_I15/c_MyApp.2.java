package com.RenveRex.AlienSpindome_I15;

// Input, key-state, drawing and button-hit helpers, plus the suspend and resume handlers.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	float m_J_RetinaD;
	int[] m_imgd=new int[300];
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int[] m_but=new int[20];
	@Override
	public final int p_OnSuspend()
	{
		// iCade mode is switched off before the game state is saved. p_OnResume switches it off
		// again after the update rate is restored.
		p_iCade(0);
		// Modes below 10 are left unpaused. Modes 10 and above come back already paused, so play
		// does not resume as soon as the app returns.
		if(m_GameMode<10)
		{
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9)
		{
			m_Paused=1;
			m_PausedMove=1;
			// The pause panel starts half a screen height in, for example 240 when g_jscrh is 480.
			m_PausedIn=(int)(bb_.g_jscrh/2.0F);
		}
		// Updates drop to 5 per second while suspended. The pause flags are set first so that
		// p_Save stores them.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		if(m_GameMode<10)
		{
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9)
		{
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0F);
		}
		// Restores the normal 60 updates per second that p_OnSuspend lowered to 5.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	/**
	 * Returns 0 for any negative controller, so keyboard-only callers (-1) can call this without
	 * checking first.
	 */
	public final float p_StickY(int t_fStick,int t_fController)
	{
		if(t_fController>-1)
		{
			return bb_input.g_JoyY(t_fStick,t_fController);
		}
		return 0.0F;
	}
	public final float p_StickX(int t_fStick,int t_fController)
	{
		if(t_fController>-1)
		{
			return bb_input.g_JoyX(t_fStick,t_fController);
		}
		return 0.0F;
	}
	/**
	 * Returns 1 if input t_fn is held, otherwise 0. Directions are 0 up, 3 left, 5 right and 8
	 * down; 10 to 15 are buttons; 98 and 99 are the extra codes handled below. The stick dead zone
	 * is 0.4 in either direction. An unknown t_fn, or a g_iCadeControls or g_isOuya value other
	 * than 0 or 1, gives 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		int t_7=0;
		int t_8=0;
		int t_9=0;
		int t_10=0;
		if(t_fController>-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				t_7=t_fn;
				if(t_7==0)
				{
					// && binds tighter than ||, so t_fAllowStick gates only the stick term. Keys,
					// pad buttons and m_but still count when it is 0.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4F && t_fAllowStick==1 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_7==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4F && t_fAllowStick==1 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_7==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4F && t_fAllowStick==1 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_7==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4F && t_fAllowStick==1 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_7==10)
								{
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_7==11)
									{
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_7==12)
										{
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_7==13)
											{
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_7==14)
												{
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_7==15)
													{
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														// Code 98 is checked only here, with a controller
														// and without iCade. Every other path returns 0 for
														// it.
														if(t_7==98)
														{
															if(bb_.g_isOuya==0)
															{
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
																{
																	return 1;
																}else{
																	return 0;
																}
															}else{
																if(bb_.g_isOuya==1)
																{
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0)
																	{
																		return 1;
																	}else{
																		return 0;
																	}
																}
															}
														}else{
															if(t_7==99)
															{
																if(bb_.g_isOuya==0)
																{
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
																	{
																		return 1;
																	}else{
																		return 0;
																	}
																}else{
																	if(bb_.g_isOuya==1)
																	{
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0)
																		{
																			return 1;
																		}else{
																			return 0;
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
			// iCade mode drops the letter and backquote keys. The arrows, space, enter, ctrl,
			// shift and the keys listed under 99 are kept.
			if(bb_.g_iCadeControls==1)
			{
				t_8=t_fn;
				if(t_8==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_8==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_8==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_8==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_8==10)
								{
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_8==11)
									{
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_8==12)
										{
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_8==13)
											{
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_8==14)
												{
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_8==15)
													{
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_8==99)
														{
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
															{
																return 1;
															}else{
																return 0;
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
		// This branch handles -1, which means keyboard and on-screen buttons only. Any other
		// negative controller skips both branches and gets 0.
		if(t_fController==-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				t_9=t_fn;
				if(t_9==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_9==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_9==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_9==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_9==10)
								{
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_9==11)
									{
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_9==12)
										{
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_9==13)
											{
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_9==14)
												{
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_9==15)
													{
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_9==99)
														{
															if(bb_.g_isOuya==0)
															{
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
																{
																	return 1;
																}else{
																	return 0;
																}
															}else{
																if(bb_.g_isOuya==1)
																{
																	// This returns m_but[19] as stored rather than a 0
																	// or 1. The same holds for codes 13 to 15 in the
																	// iCade branch below.
																	return m_but[19];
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
			// These cases have no else branch. A miss falls through to the final return 0.
			if(bb_.g_iCadeControls==1)
			{
				t_10=t_fn;
				if(t_10==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0)
					{
						return 1;
					}
				}else{
					if(t_10==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0)
						{
							return 1;
						}
					}else{
						if(t_10==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0)
							{
								return 1;
							}
						}else{
							if(t_10==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0)
								{
									return 1;
								}
							}else{
								if(t_10==10)
								{
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)
									{
										return 1;
									}
								}else{
									if(t_10==11)
									{
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)
										{
											return 1;
										}
									}else{
										if(t_10==12)
										{
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)
											{
												return 1;
											}
										}else{
											if(t_10==13)
											{
												return m_but[13];
											}else{
												if(t_10==14)
												{
													return m_but[14];
												}else{
													if(t_10==15)
													{
														return m_but[15];
													}else{
														if(t_10==99)
														{
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
															{
																return 1;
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
		return 0;
	}
	/**
	 * Adds up p_PlayKey over controllers 0 to 3. Keys and m_but are tested for each controller, so
	 * one held key gives 4. Callers should test for a result above 0, not equal to 1. Controller
	 * -1 is never polled here.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick)
	{
		int t_fout=0;
		int t_fstick=0;
		t_fout=0;
		t_fstick=0;
		for(t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	/**
	 * Colour channels run 0 to 255 while alpha runs 0 to 1. Blend mode 1 is the default.
	 */
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0F;
		m_J_Scale_Y=1.0F;
		m_J_Rot=0.0F;
		m_J_R=255.0F;
		m_J_G=255.0F;
		m_J_B=255.0F;
		m_J_A=1.0F;
		m_J_Blend=1;
		return 0;
	}
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	/**
	 * Resets the clip to the full screen and empties the sprite queue for the new frame. A red
	 * value at or below -3717 keeps the previous clear colour.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_ClipA=0.0F;
		m_J_ClipB=0.0F;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		if(t_fr>-3717.0F)
		{
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * A t_fy at or below -3717 gives a uniform scale of t_fx on both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy)
	{
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0F)
		{
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	int m_sprtup;
	/**
	 * Each queued draw takes 15 floats: 0 image or -3717 for a rectangle, 1-2 position, 3
	 * rotation, 4-5 scale or size, 6 frame, 7 alpha, 10-12 colour and 13 blend. Slots 8, 9 and 14
	 * are not written here.
	 */
	float[] m_sprt=new float[37500];
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// Records start at multiples of 15, so the last one allowed starts at 37470 and ends at
		// 37484, inside the 37500 array. That gives 2499 draws per frame. Later draws are dropped
		// silently until p_CLS2D resets m_sprtup.
		if(m_sprtup<37485)
		{
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup + 1]=t_fx;
			m_sprt[m_sprtup + 2]=t_fy;
			// Slot 6 holds the frame. Scale and rotation are taken from the current state at queue
			// time, so later p_SetSize calls do not change draws already queued.
			m_sprt[m_sprtup + 6]=(float)(t_ff);
			m_sprt[m_sprtup + 4]=m_J_Scale_X;
			m_sprt[m_sprtup + 5]=m_J_Scale_Y;
			m_sprt[m_sprtup + 3]=m_J_Rot;
			m_sprt[m_sprtup + 7]=m_J_A;
			m_sprt[m_sprtup + 10]=m_J_R;
			m_sprt[m_sprtup + 11]=m_J_G;
			m_sprt[m_sprtup + 12]=m_J_B;
			m_sprt[m_sprtup + 13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa)
	{
		m_J_A=t_fa;
		return 0;
	}
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// An alpha at or below -3717 leaves the current alpha unchanged, so only the colour
		// changes.
		if(t_fa>-3717.0F)
		{
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485)
		{
			// The -3717 sentinel in slot 0 marks a rectangle. Its width and height go in the scale
			// slots, and no image index is stored.
			m_sprt[m_sprtup]=-3717.0F;
			m_sprt[m_sprtup + 1]=t_fx;
			m_sprt[m_sprtup + 2]=t_fy;
			m_sprt[m_sprtup + 6]=0.0F;
			m_sprt[m_sprtup + 4]=t_fw;
			m_sprt[m_sprtup + 5]=t_fh;
			m_sprt[m_sprtup + 3]=m_J_Rot;
			m_sprt[m_sprtup + 7]=m_J_A;
			m_sprt[m_sprtup + 10]=m_J_R;
			m_sprt[m_sprtup + 11]=m_J_G;
			m_sprt[m_sprtup + 12]=m_J_B;
			m_sprt[m_sprtup + 13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	int m_o;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdAll;
	/**
	 * Draws the image, then returns 1 if any of the 10 touch points lies strictly inside its box
	 * while m_mdAll is above 0. The half-extents come from m_imgd, which holds 3 entries per
	 * image, so t_fi must be under 100. Each half-extent is multiplied by m_J_RetinaD and the
	 * current scale, and rotation is ignored. For example, a width of 64 with RetinaD 1 and scale
	 * 2 gives a hit range from t_fx-64 to t_fx+64, with both edges excluded.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		// The loop below only ever sets m_o to 1, so it is cleared here first. Otherwise a hit
		// from an earlier button would carry over into this one.
		m_o=0;
		int t_fn=0;
		for(t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5F+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5F+t_fy && m_mdAll>0)
			{
				m_o=1;
			}
		}
		return m_o;
	}
}
