package com.RenveRex.AlienSpindome_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	int m_J_Blend=0;
	float m_scrx=0.0f;
	float m_scry=0.0f;
	float[] m_obj=new float[2100];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];

	// Shortest signed step from t_ImAt to t_WantToGo on a wrapping range [t_BotLimit..t_TopLimit]
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		// Works on a wrap of dip values. For 0..359, going from 350 to 10 gives a difference of
		// 20, which is under the 179 midpoint, so the result is +20.
		float t_dip=t_TopLimit-t_BotLimit+1;
		float t_atWrapped=t_ImAt%t_dip;
		float t_wantWrapped=t_WantToGo%t_dip;
		float t_Difference=(t_wantWrapped<0.0f ? t_wantWrapped+t_dip : t_wantWrapped)-(t_atWrapped<0.0f ? t_atWrapped+t_dip : t_atWrapped);
		t_Difference%=t_dip;
		if(t_Difference<0.0f){
			t_Difference+=t_dip;
		}
		t_Difference+=(float)t_BotLimit;
		int t_out=(int)t_Difference;
		// The midpoint uses integer division. Differences past it come back negative, meaning go
		// the other way.
		if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
			t_out=(int)-(t_TopLimit-t_BotLimit-t_Difference);
		}
		return t_out;
	}
	public final int p_Shoot(float t_fx,float t_fy,float t_fang,int t_fplr,int t_ftype){
		int t_ff=-1;
		// Find a free object slot (10 floats per object)
		for(int t_fn=50;t_fn<=200;t_fn++){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_obj[t_ff]=(int)(float)Math.floor(bb_random.g_Rnd2(1.0f,8.99f));
			m_obj[t_ff+1]=t_fx;
			m_obj[t_ff+2]=t_fy;
			m_obj[t_ff+5]=t_fang;
			// Speed is 12 per tick. Angle 0 points up, since y uses the negated cosine.
			m_obj[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*12.0f;
			m_obj[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*12.0f;
			m_obj[t_ff+9]=t_fplr;
		}
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend=1;
		return 0;
	}
	public final int p_AddPop2(float t_fx,float t_fy,float t_fsize){
		int t_ff=-1;
		for(int t_fn=50;t_fn<=200;t_fn++){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			// Unlike p_Shoot, the type here is left fractional within 81..95.99.
			m_obj[t_ff]=bb_random.g_Rnd2(81.0f,95.99f);
			m_obj[t_ff+1]=t_fx;
			m_obj[t_ff+2]=t_fy;
			m_obj[t_ff+3]=0.0f;
			m_obj[t_ff+4]=0.0f;
			m_obj[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_ff+6]=bb_random.g_Rnd2(3.0f,8.0f);
			// The spin sign is negative with about a 2 in 5 chance.
			if(bb_random.g_Rnd2(0.0f,5.0f)<2.0f){
				m_obj[t_ff+6]=-bb_random.g_Rnd2(3.0f,8.0f);
			}
			m_obj[t_ff+7]=45.0f;
			m_obj[t_ff+8]=t_fsize;
		}
		return 0;
	}
	// Sets the draw colour from a palette index, scaled by t_fd and clamped to 0..255
	public final int p_Ink(int t_fn,int t_fd){
		int t_colour=t_fn;
		float t_fr;
		float t_fg;
		float t_fb;
		if(t_colour==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else if(t_colour==2){
			t_fr=1.0f;
			t_fg=0.5f;
			t_fb=0.1f;
		}else if(t_colour==3){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_colour==4){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=0.1f;
		}else if(t_colour==5){
			t_fr=0.1f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else if(t_colour==6){
			t_fr=0.1f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_colour==7){
			t_fr=0.5f;
			t_fg=0.1f;
			t_fb=1.0f;
		}else if(t_colour==8){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.5f;
		}else if(t_colour==9){
			t_fr=1.0f;
			t_fg=1.0f;
			t_fb=1.0f;
		}else{
			t_fr=0.3f;
			t_fg=0.3f;
			t_fb=0.3f;
		}
		t_fr=t_fd*t_fr*255.0f;
		t_fg=t_fd*t_fg*255.0f;
		t_fb=t_fd*t_fb*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	public final int p_DoParticles(){
		p_ResetDraw();
		// The loop is inclusive, so 251 slots are used, ending at index 2509.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart++){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				// Type 99 is a floating number, drawn unrotated
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				// Type 2 falls under gravity
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
				}
				p_Alpha(m_Part[t_ID2+7]);
				// Alpha above 1 is drawn opaque, but it still decays 0.01 per frame. A start above
				// 1 keeps the particle fully visible for longer.
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(2.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_ID2+8],1);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)m_Part[t_ID2+9]),1.0f,1.0f,0);
				}
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
}
