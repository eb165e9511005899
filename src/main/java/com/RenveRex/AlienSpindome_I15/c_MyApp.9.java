package com.RenveRex.AlienSpindome_I15;

/**
 * Credits and badges screens plus a touch hit test; all drawing goes through the inherited p_ draw
 * calls.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int m_c=0,m_w=0,m_b=0;
	int m_fpsra=0,m_r=0,m_Orientation=0,m_fpsua=0;
	int m_mx=0,m_my=0,m_mwy=0,m_md=0,m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0,m_kdis=0,m_CreditsOn=0;
	float m_BadgesScr=0.0f,m_BadgesAimScr=0.0f;
	int m_t=0,m_m=0,m_y=0,m_x=0,m_d=0,m_p=0,m_f=0,m_e=0,m_CreditsIn=0,m_credx=0,m_credy=0,m_q=0,m_z=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	final public int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		// Both cell sizes take the larger of the two so cells are square. At 800x480, 66.7 and 40
		// both become 66.7, giving a 12 by 7 grid.
		if(t_gh>t_gw)t_gw=t_gh;
		if(t_gw>t_gh)t_gh=t_gw;
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		// Offsets centre the whole grid, since the cell count is rounded down.
		float t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*.5f;
		float t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*.5f;
		// m_p counts down to 0 as m_CreditsIn reaches 30, so every intro offset below is scaled by
		// it and vanishes at rest.
		m_p=30-m_CreditsIn;
		p_Alpha(m_CreditsIn/30.0f);
		float t_gz=t_gw;
		// Tiles grow from zero to full size over the first 20 steps of m_CreditsIn.
		if(m_CreditsIn<20)t_gz=t_gw*(m_CreditsIn/20.0f);
		m_x=0;
		float t_dx,t_dy;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				m_q=(m_x-m_credx/2);
				// Values of zero or less drop by one so the centre column and row also fly
				// outward. The signed square pushes outer tiles furthest.
				if(m_q<1)m_q-=1;
				t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx-=t_gz/2.0f;
				m_q=(m_y-m_credy/2);
				if(m_q<1)m_q-=1;
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy-=t_gz/2.0f;
				p_SetCol(255,255,255,-3717);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy)p_SetCol(0,0,0,-3717);
				p_Rect(t_dx,t_dy,1+t_gz,1+t_gz);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					p_SetCol(128,128,128,-3717);
					m_q=2;m_w=2;m_e=4;m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){m_q=-6;m_e=-24;}
						if(m_x==m_credx-3)m_e=-4;
					}
					p_Rect(t_dx+m_q,t_dy+m_w,t_gz-m_e,t_gz-m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255,0,0,-3717);
					// The ramp reaches 255 halfway across and is clamped to 0..255. With m_credx
					// 12, x=1 gives 0 and x=6 gives 256, clamped to 255.
					m_b=(int)((512.0f/(m_credx-2)*(m_x-1)));
					if(m_b<0)m_b=0;
					if(m_b>255)m_b=255;
					m_d=(int)((512.0f-(512.0f/(m_credx-2)*(m_x-1))));
					if(m_d<0)m_d=0;
					if(m_d>255)m_d=255;
					m_c=(int)((512.0f/(m_credy-2)*(m_y-1)));
					if(m_c<0)m_c=0;
					if(m_c>255)m_c=255;
					m_e=(int)((512.0f-(512.0f/(m_credy-2)*(m_y-1))));
					if(m_e<0)m_e=0;
					if(m_e>255)m_e=255;
					m_f=(int)((255.0f/(m_credx-2)*(m_x-1)));
					if(m_f<0)m_f=0;
					if(m_f>255)m_f=255;
					if(m_y==0)p_SetCol(m_b,m_d,0,-3717);
					if(m_x==0)p_SetCol(0,m_e,m_c,-3717);
					if(m_x==m_credx)p_SetCol(m_e,0,m_c,-3717);
					if(m_y==m_credy)p_SetCol(m_f,m_f,m_f,-3717);
					// m_e is reused here, so the colours above must be set before this point.
					m_q=8;m_w=8;m_e=16;m_r=16;
					if(m_x==0 || m_x==m_credx){m_q=0;m_e=0;}
					if(m_y==0 || m_y==m_credy){m_w=0;m_r=0;}
					m_c=1;
					// Corner cells get no inner rect.
					if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0)m_c=0;
					if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy)m_c=0;
					if(m_c==1)p_Rect(t_dx+m_q,t_dy+m_w,t_gz-m_e,t_gz-m_r);
				}
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_z=m_credx;
		if(m_Orientation==0)m_z=m_credy;
		p_Alpha(m_CreditsIn/30.0f);
		p_SetSize(1,-3717);
		p_SetCol(255,255,255,-3717);
		
		p_DrawImg(91, bb_.g_jscrw/2.0f, bb_.g_jscrh/2.0f-m_p*24,0);
		p_SetCol(255,255,255,-3717);
		m_credscrA-=.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0)m_credscrA-=1.5f;
		// One wrap is one 16-pixel text line. The offset returns by 16 and the first shown line
		// index advances.
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB=m_credscrB+1;}
		// CreditText needs at least two entries, or the modulo below divides by zero.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Lines within 12 pixels of rest stay opaque and are fully transparent beyond 52.
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-.3f;
			if(t_fp<0)t_fp=0;
			if(t_fp>1)t_fp=1;
			p_Alpha(1-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			// Java's % keeps the sign, so negative indices are wrapped. With n=-3, B=0 and m_t=10,
			// -3 becomes 7.
			if(m_m<0)m_m=m_t+m_m;
			p_Text(bb_.g_jscrw/2.0f+24,m_credscrA+(bb_.g_jscrh/2.0f-m_p*24+m_n*16),bb_.g_CreditText[m_m],0.8f,0.8f,0);
		}
	
		p_Alpha(m_CreditsIn/30.0f);
		p_SetCol(255,255,255,-3717);
		p_SetSize(0.4f,-3717);
		t_dy=(m_credy-1)*t_gh+m_p*4+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0);
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255,255,255,-3717);p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128,128,128,-3717);p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255,255,255,-3717);
		p_Text(t_dx,t_dy-16,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f,0);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255,255,255,-3717);p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128,128,128,-3717);p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255,255,255,-3717);
		p_Text(t_dx,t_dy-16,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f,0);
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255,255,255,-3717);p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128,128,128,-3717);p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255,255,255,-3717);p_SetSize(1,-3717);
		p_DrawImg(95,t_dx,t_dy,12);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255,255,255,-3717);p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128,128,128,-3717);p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255,255,255,-3717);p_SetSize(0.3f,-3717);
		p_DrawImg(93,t_dx,t_dy,0);
		// The flag is set on dismissal, so this branch cannot fire again while it stays nonzero.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;m_CreditsOn=0;
			p_PlaySFX(99,1,1,0);
		}
		if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			m_kdis=1;m_CreditsOn=0;
			p_PlaySFX(99,1,1,0);
		}
		return 0;
	}
	/**
	 * The format is "Name|Detail"; only id 0 has text.
	 */
	final public String p_BadgeID(int t_fn){
		int t_1=t_fn;
		if(t_1==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}else{
			return "";
		}
	}
	final public String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	final public String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	final public int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255,125,0,.8f);p_Rect(bb_.g_jscrw*0.1f,-1,bb_.g_jscrw*0.8f,bb_.g_jscrh+2);
		p_SetCol(100,0,0,.8f);p_Rect(bb_.g_jscrw*0.12f,-1,bb_.g_jscrw*0.76f,bb_.g_jscrh+2);
		p_SetCol(255,255,255,1);
		m_y=(int)m_BadgesScr;
		m_q=-1;
		if(p_PlayKeyAll(8,1)!=0)m_BadgesAimScr=m_BadgesAimScr-16;
		if(p_PlayKeyAll(0,1)!=0)m_BadgesAimScr=m_BadgesAimScr+16;
		// Scrolling stops at the top; the target never goes above 0.
		if(m_BadgesAimScr>0)m_BadgesAimScr=0;
		if(m_md>0 && (m_mx>bb_.g_jscrw*0.12f)){
			m_d=(m_mwy-(m_my));
			m_BadgesAimScr=m_BadgesAimScr-m_d*1.5f;
		}
		// Each frame covers one sixth of the remaining distance.
		m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6;
		// Snap to the target once close enough
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6)m_BadgesScr=m_BadgesAimScr;
		for(m_b=0;m_b <= -1;m_b=m_b+1){
			if(!(m_y<=-72 || m_y>=bb_.g_jscrh+72)){
				p_SetSize(2,-3717);
				p_Alpha(.5f);
				if(m_Badge[m_b])p_Alpha(1);
				p_Text(bb_.g_jscrw*0.18f,m_y+16,p_BadgeName(m_b),0,0,0);
				if(m_Badge[m_b]){
					p_SetSize(1,-3717);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b) != 0)
						m_q=m_b;
				}
			}
			m_y=m_y+72;
		}
		if(m_q>-1){
			p_SetCol(0,40,80,.7f);p_Rect(-1,bb_.g_jscrh*.5f-120,bb_.g_jscrw+2,320);
			p_SetCol(255,255,255,1);p_SetSize(3,-3717);
			p_DrawImg(80,bb_.g_jscrw*.5f,bb_.g_jscrh*.5f,m_q);
			p_SetSize(1.5f,-3717);
			p_Text(bb_.g_jscrw*.15f,bb_.g_jscrh*.5f+120,p_BadgeDetail(m_q),0,0,0);
		}
		return 0;
	}
	/**
	 * Draws the area, then returns 1 if any of the 10 touch slots is inside. The hit box reaches 6
	 * pixels before the area and 12 past its far edge.
	 */
	final public int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]>t_fx-6) && (m_ty[t_fn]>t_fy-6) &&
				(m_tx[t_fn]<t_fx+t_fw+12) && (m_ty[t_fn]<t_fy+t_fh+12))
				t_fo=1;
		}
		return t_fo;
	}
}
