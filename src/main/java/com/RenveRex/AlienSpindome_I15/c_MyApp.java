/*
 * Runs an arcade game and its menus on a fixed update and render cycle. p_OnUpdate reads input and
 * dispatches on m_GameMode to the menu, loader, game, pause, options and credits code, and each of
 * these queues drawing into the float list m_sprt through p_DrawImg, p_Rect, p_Oval and p_Text;
 * p_OnRender then replays that list, scaled to the device. p_Menu, p_Game, p_OuyaQuit and
 * p_WaitStart start with p_CLS2D, which empties the list, so what one update queues is what the
 * following renders draw. Assets load one per update through the m_J_Loader counter, and settings,
 * badges and score tables persist as one '|'-separated string through p_Save and p_Load. Many
 * methods reuse the same scratch fields (m_n, m_x, m_y, m_a and others) as counters, and input is
 * debounced by m_kdis and m_mdis, which an action sets and p_OnUpdate clears only once every key
 * or pointer is released.
 */
package com.RenveRex.AlienSpindome_I15;

/**
 * The overridden p_OnCreate, p_OnUpdate, p_OnRender, p_OnSuspend and p_OnResume are the entry
 * points; the other methods share the fields below rather than passing state, and most return 0
 * whatever happens.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Screen selector read by p_OnUpdate: 1 menu, 2 store the finished score and return to the
	 * menu, 4 quit prompt, 5 click-to-start, 10 playing, 11 set up a new game; p_OnSuspend,
	 * p_OnResume and p_OptionBox treat 10 or more as in-game.
	 */
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	c_JMPlayer m_MusicPlayer=new c_JMPlayer().m_JMPlayer_new();
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset scale of 1, 2 or 4 chosen from the device size; images load at that many times their
	 * nominal pixel size.
	 */
	int m_J_Retina=0;
	/**
	 * Reciprocal of m_J_Retina, multiplied into image scales at render time so that
	 * high-resolution images appear at their nominal size.
	 */
	float m_J_RetinaD=.0f;
	/**
	 * Images by slot number; callers refer to assets only by these slot numbers.
	 */
	c_Image m_img[]=new c_Image[100];
	/**
	 * Three ints per image slot, so slot i uses m_imgd[i*3] for width, [i*3+1] for height and
	 * [i*3+2] for frame count; for the font slot the first two hold the glyph advance and line
	 * height that p_Text spaces by.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	/**
	 * Staged load step: 0 means loading is finished, and any positive value makes p_OnUpdate call
	 * p_Loader instead of the current screen.
	 */
	int m_J_Loader=0;
	int m_GameType=0;
	/**
	 * Slide-in offset for the menu art, starting at -32 and raised toward 0 by one unit per p_Menu
	 * call.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * 1 while the pause panel is shown; p_InGame calls p_PauseMenu only then.
	 */
	int m_Paused=0;
	/**
	 * Slide direction of the pause panel: 1 moves it down into view, -1 moves it back up and out.
	 */
	int m_PausedMove=0;
	/**
	 * Vertical centre of the pause panel in logical pixels; -64 is fully hidden.
	 */
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge numbers for the slide-in notices drawn by p_ShowBadges, one per row.
	 */
	int[] m_BadgeGet=new int[15];
	/**
	 * Per-row notice timer: 0 is idle, and from 1 it counts up to 240, when the row frees again.
	 */
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned badges, stored by p_Save as eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons indexed like p_PlayKey codes (0, 3, 5, 8 directions, 10 to 17 buttons, 19
	 * back). The letter-controller code in p_OnUpdate stores 2 while held and 0 on release; the
	 * on-screen pad stores 1, which lasts one update.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings; the indices used here are 2 jump mode, 5 sound mode, 10 and 11 pad position,
	 * 12 pad size in tenths and 14 overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Score tables: m_High[(type-1)*10+k] is the k-th best score of game type 1 to 3, and the same
	 * index plus 30 is the k-th most recent.
	 */
	int[] m_High=new int[150];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	/**
	 * Channel numbers, set to 0..32 in p_OnCreate; p_PlaySFX picks entries through its rotating
	 * counter.
	 */
	int[] m_chan=new int[33];
	/**
	 * Time of the previous render, used for the render rate in m_fpsr and its running average
	 * m_fpsra.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per logical pixel, computed in p_OnRender and used both to draw and to map
	 * pointer positions back into logical units.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	/**
	 * 1 when the logical screen is at least as wide as it is tall, 0 when it is taller.
	 */
	int m_Orientation=0;
	/**
	 * Next free offset in m_sprt, always a multiple of 15.
	 */
	int m_sprtup=0;
	/**
	 * Draw list of 15-float records (2500 fit), filled during the update and replayed by
	 * p_OnRender.
	 */
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	/**
	 * Time of the previous update, used for the update rate in m_fpsu and its average m_fpsua.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in logical pixels this update; m_mwx and m_mwy hold the previous update's
	 * position, so their difference is the drag per update.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * Left button state as read this update; p_OnUpdate compares the old value to detect the start
	 * of a press.
	 */
	int m_md=0;
	/**
	 * Nonzero while the mouse or any touch is down; m_mdAll2 is the mouse-hit reading for this
	 * update.
	 */
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Up to ten touch points in logical pixels; a slot that is not touched holds -3717 in m_tx and
	 * m_ty and 0 in m_td.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Pointer debounce: set to 1 by an action and to 2 by a menu drag, and cleared by p_OnUpdate
	 * only when nothing is pressed, so one press triggers one action.
	 */
	int m_mdis=0;
	int m_mdel=0;
	/**
	 * Set to 1 when g_isOuya is on; p_Text then blinks some button icons and leaves their frames
	 * unshifted.
	 */
	int m_KeyPadMouse=0;
	/**
	 * Key debounce, cleared by p_OnUpdate only when none of the checked keys is held.
	 */
	int m_kdis=0;
	/**
	 * Overlay switches for the credits, options and badges screens; the menu ignores its own input
	 * while any is on.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	/**
	 * Width of the score panel at the right edge of the menu.
	 */
	float m_BarWide=.0f;
	int m_o=0;
	/**
	 * Rotating sound channel counter used by p_PlaySFX.
	 */
	int m_LChan=0;
	c_Sound m_sfx[]=new c_Sound[100];
	/**
	 * Current and target scroll of the badges list; the current value eases one sixth of the way
	 * toward the target each call.
	 */
	float m_BadgesScr=.0f;
	float m_BadgesAimScr=.0f;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_MenuSelect=0;
	/**
	 * Rotation of the settings cog, advanced while its item is highlighted.
	 */
	float m_CogSpin=.0f;
	/**
	 * Pointer drag per update scaled by 1.5, added to m_MenuAccel when it exceeds 2 pixels.
	 */
	float m_MenuPush=.0f;
	/**
	 * Menu scroll: the target moves by m_MenuAccel, and m_MenuScroll follows it by one eighth of
	 * the gap each update.
	 */
	float m_MenuScrollAim=.0f;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_MenuOrientation=0;
	int m_y=0;
	int m_x=0;
	int m_j=0;
	int m_k=0;
	int m_d=0;
	/**
	 * Item chosen by tap or key; while nonzero, p_Menu does not snap the selection to the item
	 * nearest the centre.
	 */
	int m_MenuFocus=0;
	int m_OptionsSelect=0;
	int m_u=0;
	/**
	 * Score of the current game; m_ShowScore is the eased value shown on screen.
	 */
	int m_Score=0;
	int m_wr=0;
	/**
	 * Backdrop colour, easing toward the m_barraim, m_bargaim and m_barbaim targets.
	 */
	float m_barr=.0f;
	float m_barg=.0f;
	float m_barb=.0f;
	/**
	 * Camera offset in world pixels, easing toward m_aimx and m_aimy, and subtracted from world
	 * positions before drawing.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_barraim=.0f;
	float m_bargaim=.0f;
	float m_barbaim=.0f;
	/**
	 * Player record: [1] and [2] position, [3] facing as 1 or -1, [4] vertical speed, [6] frames
	 * left in which a jump may start, [8] aim angle, [9] walk distance, [12] target aim, [13] and
	 * [14] aim vector, [16] fire cooldown, [50] round change in progress, [51] exit open, [52]
	 * half-complete sound already played.
	 */
	float[] m_plr=new float[512];
	/**
	 * Highest star index; stars 0 to m_MostStars are updated, so the count is one more than this
	 * value.
	 */
	int m_MostStars=100;
	/**
	 * Stars, 10 floats each: [0] frame, [1] and [2] position, [3] depth used for both speed and
	 * alpha, [5] angle, [6] spin.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Steering in -1..1 from p_AnalogueControl; m_ControlX2 and m_ControlY2 are the ramped
	 * key-driven parts.
	 */
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	/**
	 * Centre of the virtual stick, or -1 in m_mcx when no pointer is down.
	 */
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	float m_speed=.0f;
	float m_gravity=.0f;
	/**
	 * Number of live type-15 cells counted during the current p_Game call.
	 */
	int m_hives=0;
	/**
	 * Per-column wheel state, 10 floats per column: [0] top cell index, [1] pixel offset from 0 to
	 * 63, [2] remaining whole-cell steps.
	 */
	float[] m_reelstat=new float[200];
	/**
	 * 17 columns of 100 cells, 10 ints per cell at (column*100+cell)*10: [0] cell kind, [7]
	 * health, [8] spawn timer.
	 */
	int[] m_reel=new int[20000];
	/**
	 * Current round, starting at 1; it shortens the spawn timers and sets how many rocks start
	 * each round.
	 */
	int m_Round=0;
	/**
	 * Count of type 61 to 79 objects from the previous p_Game pass; new ones are spawned only
	 * while it is under 120.
	 */
	int m_bugs=0;
	/**
	 * Object slots, 10 floats each; [0] holds the kind (0 free, 1-19 shots, 21-35 rocks, 41-55 and
	 * 81-95 flashes, 61-79 the m_bugs objects). Rocks use slots 0 to 50, everything else slots 50
	 * to 200.
	 */
	float[] m_obj=new float[2100];
	/**
	 * Highest particle index in use; particles 0 to m_MostParticles are updated.
	 */
	int m_MostParticles=250;
	/**
	 * Particles, 10 floats each: [0] type (0 free), [1] and [2] position, [3] and [4] velocity,
	 * [5] angle, [6] spin, [7] life, [8] ink, [9] frame or shown number.
	 */
	float[] m_Part=new float[5100];
	int m_p=0;
	/**
	 * Lives left; the game ends when it goes below 0, so 3 allows four hits.
	 */
	int m_Lives=0;
	int m_EndofGame=0;
	int m_f=0;
	/**
	 * Frames of protection left after a hit; no collision hurts while it is above 0. m_sLong is
	 * the length given on each hit.
	 */
	int m_Shield=0;
	int m_i=0;
	int m_e=0;
	int m_sLong=0;
	/**
	 * Score as displayed, easing toward m_Score.
	 */
	int m_ShowScore=0;
	/**
	 * Highlighted pause button: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	/**
	 * Game-over overlay timer: it rises while in game mode 10 and falls by 2 per update on other
	 * screens.
	 */
	int m_Ending=0;
	/**
	 * Credits fade-in step from 0 to 30; m_OptionsIn does the same for the options panel.
	 */
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_q=0;
	int m_z=0;
	/**
	 * Sub-line scroll offset of the credits text and its line counter.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	/**
	 * The options panel's own debounce flags, since p_OptionBox forces m_kdis and m_mdis to 1 to
	 * block the screens beneath it.
	 */
	int m_Okdis=0;
	int m_Omdis=0;
	/**
	 * On-screen pad centre and size factor, derived each update from m_Set[10], m_Set[11] and
	 * m_Set[12].
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Previous finger spread and a first-frame flag for the two-finger resize of the pad.
	 */
	int m_DPadLast=0;
	int m_DPadOn=0;
	/**
	 * Tilt relative to the calibrated level, with m_J_AXU and m_J_AYU as smoothed copies.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	/**
	 * Constructor-style initialiser: runs the base initialiser and returns this, so it can be
	 * chained after new.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads image slot t_fi from t_file with "-hd" or "-hd2" added at asset scale 2 or 4, asks for
	 * frames of m_J_Retina times t_width by t_height pixels, and records those scaled sizes and
	 * the frame count. For example, "gfx" at scale 2 loads "gfx-hd.png" with 128 by 128 frames and
	 * stores 128, 128 and 16.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if((m_J_Retina)==2){
			t_file=t_file+"-hd";
		}
		if((m_J_Retina)==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// The slot is emptied before the load, so if the load returns null, p_OnRender skips that
		// slot instead of drawing the old image.
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame glyph sheet of 16 by 16 cells (times m_J_Retina) into slot t_fi. It stores
	 * t_fw and t_fh unscaled as the advance and line height that p_Text spaces glyphs by, and
	 * makes the slot the current font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if((m_J_Retina)==2){
			t_file=t_file+"-hd";
		}
		if((m_J_Retina)==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the asset scale: 1 by default, 2 when
	 * either device side exceeds 630, and 4 above 1230. For example, a 960 by 540 device gets 2
	 * and a 1280 by 720 one gets 4.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// Only the logo and the font are loaded here, because p_WaitStart draws the logo on every
		// loader step; the other assets follow one per update.
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		// Starting the counter at 1 makes p_OnUpdate call p_Loader on each update until every
		// stage is done.
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		// Parses the string written by p_Save in three checksummed sections: settings, badges,
		// then three score blocks. A section that is missing is skipped and keeps its current
		// values, and one whose checksum fails is reset.
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Needs at least 26 fields: 25 settings and a checksum equal to the sum of each value
		// times its index. For example, all zeros except m_Set[5]=1 give a checksum of 5.
		if(bb_std_lang.length(t_bits)>25){
			m_n=0;
			do{
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				t_sum+=m_Set[m_n]*m_n;
				m_n=m_n+1;
			}while(!(m_n>24));
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if((t_sum)==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			// On a mismatch all 25 settings are discarded and only the sound mode m_Set[5]=1 is
			// restored.
			if((t_sum)!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				m_n=0;
				do{
					m_Set[m_n]=0;
					m_n=m_n+1;
				}while(!(m_n>24));
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors apply whether or not the settings loaded: pad position at least 64, pad
		// size 10 when under 8, and overscan 64 when under 1.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The saved overscan is used only when g_isOuya is 1; otherwise overscan is forced to 0
		// and the setting to 1.
		if((bb_.g_isOuya)==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if((bb_.g_isOuya)==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Eight words follow: bit b of word w sets m_Badge[w*32+b], and the checksum is the plain
		// sum of the words. A word with bit 31 set is negative, which parses back unchanged
		// because p_Save packs it with the same int shifts and sums with the same overflow.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			do{
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				do{
					m_Badge[m_b+m_w*32]=((m_v>>m_b&1)!=0);
					m_b=m_b+1;
				}while(!(m_b>31));
				t_sum+=m_v;
				m_w=m_w+1;
			}while(!(m_w>7));
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if((t_sum)==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if((t_sum)!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				m_b=0;
				do{
					m_Badge[m_b]=false;
					m_b=m_b+1;
				}while(!(m_b>255));
			}
		}
		// One block of 21 fields per game type: ten best/recent pairs, then a checksum that
		// weights the k-th best by k+4 and the k-th recent by g+k+3. For example, a type-1 block
		// whose only nonzero entry is a best score of 100 sums to 400. A bad block zeroes only
		// that type's tables.
		m_g=0;
		do{
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				do{
					// Best and recent scores are interleaved in the file but stored 30 entries
					// apart in m_High.
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+30]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
					m_h=m_h+1;
				}while(!(m_h>9));
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c=m_c+1;
				if((t_sum)==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if((t_sum)!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					do{
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+30]=0;
						m_h=m_h+1;
					}while(!(m_h>9));
				}
			}
			m_g=m_g+1;
		}while(!(m_g>2));
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		// This overscan is provisional; p_Load later replaces it with the saved m_Set[14].
		if((bb_.g_isOuya)==1){
			bb_.g_overscan=64.0f;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		// The starting device size is remembered so that p_OnRender can spot a resize and restart
		// the loader.
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		if((bb_.g_HasMusic)==1){
			m_MusicPlayer.p_JM_Init(32,4,3,3,4);
		}
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// p_Reload runs before any update, so the logo and font that the loader's spinner screen
		// draws are already present.
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		do{
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>14));
		m_n=0;
		do{
			m_Badge[m_n]=false;
			m_n=m_n+1;
		}while(!(m_n>127));
		m_n=0;
		do{
			m_but[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>18));
		m_n=0;
		do{
			m_Set[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>24));
		// Defaults before loading: all settings 0 except sound mode 1, no badges and empty score
		// tables. These stand for any section that p_Load cannot read.
		m_Set[5]=1;
		m_n=0;
		do{
			m_High[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>30));
		p_Load();
		m_n=0;
		// Channel numbers map one to one onto indices, so index 31, used for sound 6, is channel
		// 31.
		do{
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}while(!(m_n>32));
		return 0;
	}
	@Override
	public final int p_OnRender(){
		float t_overscanY=.0f;
		if((bb_.g_HasMusic)==1){
			// p_OnRender draws only the shapes and images queued in m_sprt during the last update,
			// mapped from logical to device pixels by one uniform scale plus the overscan border.
			m_MusicPlayer.p_JM_Alive_R();
		}
		// Render rate from the gap since the previous render, skipped when the gap is 0 to avoid
		// dividing by zero. For example, a 16 ms gap gives 62, and m_fpsra keeps nine tenths of
		// the old average plus one tenth of that.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// Clears by drawing a rectangle one pixel beyond every edge in the clear colour set by
		// p_CLS2D.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change of device size sets m_J_Loader to 1, so p_OnUpdate reruns the whole staged load
		// at the asset scale of the new size.
		if((m_J_WW)!=bb_app.g_DeviceWidth() || (m_J_WH)!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if((m_J_WW)==1920 && (m_J_WH)!=1080){
		}
		// Scales fit the logical size g_rawscrw by g_rawscrh into the device minus the overscan
		// border on both sides. For example, a 1280 by 720 device with no overscan and a raw size
		// of 640 by 480 gives scaleX 2 and scaleY 1.5.
		m_scaleX=(-bb_.g_overscan*2+bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		m_scaleY=(-bb_.g_overscan*2+bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The larger scale wins and is used for both axes, so the other axis shows more logical
		// pixels. In the example above both become 2, and g_jscrw and g_jscrh become 640 by 360.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// In this branch t_rscaleX has just been set to the Y value, so both branches divide by
		// the chosen unbordered scale.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical border is the horizontal overscan scaled by the device aspect ratio;
		// p_OnUpdate uses the same value to map pointer input back.
		t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// Each sprite record takes 15 floats; codes -3717, -3716 and -3715 mark a rect, an ellipse and a line.
		if(m_sprtup>0){
			m_n=0;
			// Only complete 15-float records are read, so the loop stops at m_sprtup-15.
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				if(m_sprt[m_n]==-3717.0f){
					// Rectangle and ellipse records hold width and height in [4] and [5], scaled
					// here but not corrected by m_J_RetinaD.
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(m_sprt[m_n]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(m_sprt[m_n]==-3715.0f){
							// Line records hold their end point in [4] and [5], so the end point
							// gets the same offset as the start.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_overscanY);
						}else{
							// Any code of 0 or more is an image slot; the null check skips slots
							// the staged loader has not filled yet.
							if(m_sprt[m_n]>-1.0f){
								if(m_img[(int)(m_sprt[m_n])]!=null){
									// Image scale is multiplied by m_J_RetinaD to cancel the
									// larger high-resolution image. At asset scale 2, a scale of 1
									// draws the 128-pixel frame at 64 logical pixels.
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
								}
							}
						}
					}
				}
				m_n=m_n+15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Switches the letter-controller mode. Enabling turns keyboard input on and drains any queued
	 * characters so stale letters are not read as presses; disabling turns it off and releases
	 * virtual buttons 0 to 18.
	 */
	public final int p_iCade(int t_fn){
		if((t_fn)==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if((t_fn)==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			do{
				m_but[m_n]=0;
				m_n=m_n+1;
			}while(!(m_n>18));
		}
		return 0;
	}
	/**
	 * Writes settings, badges and score tables in the field order and with the checksums that
	 * p_Load reads, each field followed by '|': groups of 25+1, 8+1 and three of 20+1, 98 fields
	 * in all.
	 */
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		do{
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			t_sum+=m_Set[m_n]*m_n;
			m_n=m_n+1;
		}while(!(m_n>24));
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		do{
			m_v=0;
			m_b=0;
			do{
				// Packs 32 badges per int; bit 31 turns the word negative, which p_Load accepts.
				m_v+=(m_Badge[m_b+m_w*32] ? 1 : 0)<<m_b;
				m_b=m_b+1;
			}while(!(m_b>31));
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w=m_w+1;
		}while(!(m_w>7));
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_g=0;
		do{
			m_h=0;
			do{
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h])+"|";
				// The weights must stay identical to those in p_Load, or every saved score block
				// fails its checksum on the next start.
				t_sum+=m_High[m_g*10+m_h]*(m_h+4);
				t_out=t_out+String.valueOf(m_High[m_g*10+m_h+30])+"|";
				t_sum+=m_High[m_g*10+m_h+30]*(m_g+m_h+3);
				m_h=m_h+1;
			}while(!(m_h>9));
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			m_g=m_g+1;
		}while(!(m_g>2));
		if((bb_.g_DebugMode)==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
// Input, key-state, drawing and button-hit helpers, plus the suspend and resume handlers.
	@Override
	public final int p_OnSuspend()
	{
		// Turns the letter controller off before going to the background. A game in mode 10 or
		// above is left paused with the panel already at mid-screen, so it shows at once on
		// return; other screens are left unpaused.
		p_iCade(0);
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
		// Drops to 5 updates per second while suspended, then saves settings and scores.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		// Makes the same pause decision as p_OnSuspend, restores 60 updates per second and leaves
		// the letter controller off.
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
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	/**
	 * Stick axis t_fStick of controller t_fController; controller -1, used for keyboard-only
	 * checks, always reads 0.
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
	 * Returns 1 when logical control t_fn is held: 0, 3, 5 and 8 are the four directions, 10 to 15
	 * action buttons, 98 and 99 back. Each is matched against key codes, the virtual buttons in
	 * m_but and, for a controller index of 0 or more, that controller's buttons. Directions also
	 * count the left stick past 0.4 when t_fAllowStick is 1. With g_iCadeControls on, fewer key
	 * codes are checked and the stick is ignored. Codes with no branch, and 98 for controller -1,
	 * return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		if(t_fController>-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4F && t_fAllowStick==1 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4F && t_fAllowStick==1 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4F && t_fAllowStick==1 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4F && t_fAllowStick==1 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13)
											{
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14)
												{
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15)
													{
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_fn==98)
														{
															// When g_isOuya is on, back reacts to a narrower
															// set: one key code, m_but[19] and joystick button
															// 6.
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
															if(t_fn==99)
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
			if(bb_.g_iCadeControls==1)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13)
											{
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14)
												{
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15)
													{
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_fn==99)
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
		// Controller -1 checks only keys and virtual buttons, with no joystick buttons or sticks.
		if(t_fController==-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0)
					{
						return 1;
					}else{
						return 0;
					}
				}else{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0)
						{
							return 1;
						}else{
							return 0;
						}
					}else{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0)
							{
								return 1;
							}else{
								return 0;
							}
						}else{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0)
								{
									return 1;
								}else{
									return 0;
								}
							}else{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)
									{
										return 1;
									}else{
										return 0;
									}
								}else{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)
										{
											return 1;
										}else{
											return 0;
										}
									}else{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)
											{
												return 1;
											}else{
												return 0;
											}
										}else{
											if(t_fn==13)
											{
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0)
												{
													return 1;
												}else{
													return 0;
												}
											}else{
												if(t_fn==14)
												{
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0)
													{
														return 1;
													}else{
														return 0;
													}
												}else{
													if(t_fn==15)
													{
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0)
														{
															return 1;
														}else{
															return 0;
														}
													}else{
														if(t_fn==99)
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
																	// Returns m_but[19] itself, so the result can be any
																	// value stored there; callers only test for nonzero.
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
			if(bb_.g_iCadeControls==1)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0)
					{
						return 1;
					}
				}else{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0)
						{
							return 1;
						}
					}else{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0)
							{
								return 1;
							}
						}else{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0)
								{
									return 1;
								}
							}else{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)
									{
										return 1;
									}
								}else{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)
										{
											return 1;
										}
									}else{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)
											{
												return 1;
											}
										}else{
											if(t_fn==13)
											{
												// Returns the raw virtual button value, which is 2
												// while held through the letter controller; callers
												// test only for nonzero.
												return m_but[13];
											}else{
												if(t_fn==14)
												{
													return m_but[14];
												}else{
													if(t_fn==15)
													{
														return m_but[15];
													}else{
														if(t_fn==99)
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
	 * Sums p_PlayKey over controllers 0 to 3, so the result is a count: a held key or virtual
	 * button is seen by all four calls and gives 4, while a button on one pad gives 1. Callers
	 * only compare it with 0, and controller -1 is never polled here.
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
	/**
	 * Restores the pen that p_DrawImg, p_Rect and p_Oval copy into each record: unit scale, no
	 * rotation, opaque white and blend 1.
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
	/**
	 * Starts a frame of drawing: the clip becomes the whole logical screen, the clear colour
	 * changes unless t_fr is -3717 or lower, the pen is reset and the draw list is emptied.
	 * Anything queued earlier in the same update is therefore dropped.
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
	 * Uniform scale t_fx unless t_fy is above -3717, in which case t_fy is the Y scale; callers
	 * pass -3717 for uniform size. p_Game passes -1 and 1 to mirror the player when facing left.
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
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// Records are added only while m_sprtup is below 37485, so at most 2499 fit in the 37500
		// floats; further calls are ignored until the next p_CLS2D.
		if(m_sprtup<37485)
		{
			m_sprt[m_sprtup]=(float)(t_fi);
			m_sprt[m_sprtup + 1]=t_fx;
			m_sprt[m_sprtup + 2]=t_fy;
			m_sprt[m_sprtup + 6]=t_ff;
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
	/**
	 * Sets the pen colour; alpha changes only when t_fa is above -3717, so passing -3717 keeps the
	 * current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0F)
		{
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a filled rectangle with its top-left corner at t_fx,t_fy and size t_fw by t_fh, using
	 * the shape code -3717 in the image field. The same value serves elsewhere as the "leave
	 * unchanged" argument.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485)
		{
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
	/**
	 * Draws image t_fi and returns 1 if any touch slot lies inside its box while a pointer is
	 * down. The box is the frame size times m_J_RetinaD and the pen scale, centred on t_fx,t_fy.
	 * For example, 32-pixel icons at asset scale 2 are stored as 64, which becomes 32 and, at
	 * scale 2, a box from x-32 to x+32.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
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
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Effects play only in sound modes 1 (effects and music) and 2 (effects only).
		if(m_Set[5]==1 || m_Set[5]==2){
			// The channel counter cycles 0 to 23, and each play stops what that channel held, so
			// at most 24 effects overlap and the 25th cuts off the oldest.
			m_LChan=(m_LChan+1)%24;
			
			if(m_LChan<0) {
				m_LChan=0;
			}
			if(m_LChan>31) {
				m_LChan=0;
			}
			int t_uc=m_LChan;
			// Sound 6 always uses channel 31, so its rapid repeats cut off only each other and
			// never the rotating channels.
			if(t_fs==6) {
				t_uc=31;
			}
			bb_audio.g_StopChannel(m_chan[t_uc]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[t_uc],0);
			bb_audio.g_SetChannelRate(m_chan[t_uc],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[t_uc],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[t_uc],t_fpan);
		}
		return 0;
	}
	/**
	 * Queues text as one p_DrawImg per glyph from the current font slot plus t_plusfont, with
	 * frame number equal to the character code minus 32. t_fc sets horizontal anchoring and t_fcy
	 * vertical anchoring, along the current rotation.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		//init
	
		String s=" "+t_ftxt;
		int t_fl,t_fwt,t_fn,t_fv;
		float t_fw,t_fsx,t_fsy,drawX,drawY;
	
		//find width and correct placement
		t_fl=0;t_fwt=0;
		// First pass: measures the width. Each character adds the font advance plus a small
		// kerning adjustment for some frames, times the pen X scale. For example, three frames
		// with no adjustment in a font of advance 7 at scale 2 give 42.
		for(t_fn=0;t_fn<=s.length()-2;t_fn++){
			t_fv=s.charAt(t_fn)-32;
			t_fw=0;//normal
			// Frame 140 marks a two-character button token, as in the "¬K" strings of p_OuyaQuit;
			// the following letter is skipped in measuring and the token counts 2 pixels wider.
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
		// Moves the start back along the text direction by t_fc times half the width, so t_fc=1
		// centres on t_fx and 0 starts there. With no rotation and a width of 42, t_fc=1 moves the
		// start 21 pixels left.
		t_fx=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		t_fy=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
		// Offsets across the text direction by (t_fcy-1)/2 line heights: t_fcy=1 leaves the start
		// as it is, and t_fcy=0 moves it down half a line when unrotated.
		drawX=t_fx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(cyOffset/2);
		drawY=t_fy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(cyOffset/2);
		t_fsx=drawX;
		t_fsy=drawY;
	
		for(t_fn=0;t_fn <= s.length()-1;t_fn++){
			//char number to frame number
			t_fv=s.charAt(t_fn)-32;
			t_fw=0;//normal
			// For a token, the next character's raw code picks an icon frame from 96 to 108 and
			// the token advances 4 or 6 extra pixels. With m_KeyPadMouse on, several icons
			// alternate for 200 ms of every 500 ms.
			if(t_fv==140){
				t_fn+=1;
				t_fw=4;
				t_fv=s.charAt(t_fn);
	
				int keyCode= t_fv;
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
				// Without m_KeyPadMouse the icon frames are taken 16 further on, from a second set
				// in the sheet.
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
			if(s.charAt(t_fn)==('\\') && t_fn<s.length()-1 && s.charAt(t_fn+1)==('n')){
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
		// Prepends the fill string t_fd+1 times, then keeps the last t_fd characters. For example,
		// p_rstr(42,8,"0") gives "00000042", and p_rstr(123456789,8,"0") gives "23456789", so
		// longer numbers lose their leading digits. It uses the shared field m_n as its counter,
		// so it must not be called from inside a loop that runs on m_n.
		String t_fout = t_ftxt;
		for(m_n=1;m_n<=t_fd;m_n++) {
			t_fout += t_ftxt;
		}
		t_fout += t_fn+"";
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	
	/**
	 * Stores the negated angle; p_Text turns it back through its sines and cosines of -m_J_Rot.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}

    /**
     * Builds the title menu each update: art, best and recent score panels, a list of items from
     * t_MenuExit to 4 that scrolls with drag and eases, and the actions for taps and keys. Items 1
     * to 3 start game types 1 to 3, 4 opens options, and 0 (offered only when g_isOuya is on)
     * exits.
     */
    public final int p_Menu(){
        p_CLS2D(0, 0, 80, 1);
        // Moves the art in by one unit per update, because the cast truncates toward zero: -32
        // plus 0.25 becomes -31, so it reaches 0 after 32 updates.
        if (m_MenuIn<0)m_MenuIn = (int)(m_MenuIn+0.25f);
        int t_MenuExit = 1;
        if (bb_.g_isOuya==1) t_MenuExit = 0;
        m_BarWide = 140;
        // Back exits at once unless g_isOuya is on, where back goes to the quit prompt in mode 4
        // instead.
        if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99, 1)!=0 && bb_.g_isOuya==0 ){
            bb_std_lang.error("");
        }
        if (m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98, 1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode = 4;
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(3, -3717);
        p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f + (m_MenuIn * 16), 0);
        p_SetSize(2, -3717);
        p_Alpha(1);
        p_DrawImg(99, bb_.g_jscrw * 0.4f + (m_MenuIn * 20), bb_.g_jscrh * 0.5f, 2);
        p_SetSize(3, -3717);
        p_Alpha(1);
        p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh * 0.5f - (m_MenuIn * 24), 1);
        p_SetSize(1.5f, -3717);
        p_DrawImg(98, bb_.g_jscrw * 0.4f, 96 + (m_MenuIn * 12), 0);
        p_SetCol(0, 0, 0, 0.4f);
        p_Rect(bb_.g_jscrw - m_BarWide - (m_MenuIn * 4), 0, m_BarWide, bb_.g_jscrh);
        p_ResetDraw();
        p_SetCol(255, 255, 255, 0.75f);
        p_SetSize(1.0f, -3717);
        p_SetCol(255, 200, 100, 1);
        p_SetSize(1.5f, -3717);
        // Start of the best-score block for the highlighted game type; adding 30 later selects its
        // recent-score block.
        m_g = ((m_GameType - 1) * 10);
        // Line height in logical pixels: the font's stored height times the Y scale, 10 times 1.5
        // = 15 at this size.
        m_t = (int)(m_imgd[(m_J_Font * 3) + 1] * m_J_Scale_Y);

        // Lists as many lines as fit between mid-screen and 90 pixels above the bottom, clamped to
        // 1..10. On a 360-pixel-high screen this is 90/15, or 6 lines.
        m_s = (int)((bb_.g_jscrh - 90) - (bb_.g_jscrh / 2.0f));
        m_l = (int)Math.floor((m_s / m_t));
        if (m_l < 1) m_l = 1;
        if (m_l > 10) m_l = 10;
        String t_ftxto = "Top " + String.valueOf(m_l);
        if (m_l == 1) t_ftxto = "Highscore";
        m_m = 0;
        while (m_m <= m_l - 1){
            // Each score is right-aligned in 11 columns of spaces and follows a backslash-n, which
            // p_Text turns into a new line.
            t_ftxto+=("\\n" + p_rstr(m_High[m_g + m_m],11," "));
            m_m = m_m + 1;
        }
        // Score panels appear only while a game item (1 to 3) is highlighted and no overlay is
        // open.
        if (m_CreditsOn == 0 && m_BadgesOn == 0 && m_OptionsOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0){
            p_Text(20 + (bb_.g_jscrw - m_BarWide - (m_MenuIn * 4)), 60, t_ftxto, 0, 0, 0);
        }

        p_SetCol(200, 255, 100, 1);
        p_SetSize(1.5f, -3717);
        m_g = m_g + 30;
        t_ftxto = "Last " + String.valueOf(m_l);
        if (m_l == 1) t_ftxto = "Last";
        m_m = 0;
        while (m_m <= m_l - 1){
                        t_ftxto+=("\\n" + p_rstr(m_High[m_g + m_m],11," "));
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0){
            p_Text(20 + (bb_.g_jscrw - m_BarWide - (m_MenuIn * 4)), 20 + (bb_.g_jscrh / 2.0f), t_ftxto, 0, 0, 0);
        }
        // Clamps the selection into the items offered, so item 0 cannot be selected when
        // t_MenuExit is 1.
        if (m_MenuSelect < t_MenuExit || m_MenuSelect > 4){
            m_MenuSelect = t_MenuExit;
        }
        if (m_MenuSelect == 4) m_CogSpin = m_CogSpin + 0.5f;
        m_g = 88;
        // Highlighting a game item already switches m_GameType, so the score panels follow the
        // highlight.
        if (m_MenuSelect < 4 && m_MenuSelect > 0){
            m_GameType = m_MenuSelect;
        }
        // Releasing the pointer clears the drag; the inertia in m_MenuAccel then decays by a
        // factor of 5 each update and is zeroed under 3.
        if (m_mdAll == 0) m_MenuPush = 0;
        m_MenuScrollAim = m_MenuScrollAim + m_MenuAccel;
        m_MenuScroll = m_MenuScroll - ((m_MenuScroll - m_MenuScrollAim) / 8);
        if (m_MenuAccel != 0) m_MenuAccel = m_MenuAccel * 0.2f;
        if (bb_math.g_Abs2(m_MenuAccel) < 3) m_MenuAccel = 0;
        m_MenuOrientation = 1 - m_Orientation;
        // Items are spaced m_g = 88 pixels apart starting at 60% of the height. When item 0 is
        // offered, everything moves back 88 pixels, so item 1 keeps the same place.
        m_y = (int)(bb_.g_jscrh * 0.6f + (m_MenuScroll - (m_g * (1 - t_MenuExit))));
        m_x = (int)((bb_.g_jscrw - m_BarWide) / 2);
        m_j = m_x;
        m_k = (int)(bb_.g_jscrh * 0.6f);
        // On a screen wider than it is tall, the items run horizontally 96 pixels above the
        // bottom; (m_j, m_k) is the reference point that the nearest item is measured from.
        if (m_MenuOrientation == 0){
            m_y = (int)(bb_.g_jscrh - 96);
            m_x = (int)((bb_.g_jscrw - m_BarWide) * 0.5f + (m_MenuScroll - (m_g * (1 - t_MenuExit))));
            m_j = (int)((bb_.g_jscrw - m_BarWide) * 0.5f);
            m_k = m_y;
        }
        p_SetCol(255, 255, 255, 1);
        m_b = 0;
        m_c = -1;
        // 1024 is an initial nearest distance; m_c becomes the item closest to the reference
        // point.
        m_d = 1024;
        if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0){
            m_n = t_MenuExit;
            while (m_n <= 4){
                if (m_MenuOrientation == 1){
                    // If the list has scrolled so that the first item is past 75% or the last is
                    // before 45%, the target is pushed 8 pixels back each update until it is on
                    // screen again.
                    if (m_n == t_MenuExit && m_y > bb_.g_jscrh * 0.75f){
                        m_MenuScrollAim = m_MenuScrollAim - 8;
                        m_MenuSelect = m_n;
                    }
                    if (m_n == 4 && m_y < bb_.g_jscrh * 0.45f){
                        m_MenuScrollAim = m_MenuScrollAim + 8;
                        m_MenuSelect = m_n;
                    }
                }
                if (m_MenuOrientation == 0){
                    if (m_n == t_MenuExit && m_x > (bb_.g_jscrw - m_BarWide) * 0.75f){
                        m_MenuScrollAim = m_MenuScrollAim - 8;
                        m_MenuSelect = m_n;
                    }
                    if (m_n == 4 && m_x < bb_.g_jscrw * 0.25f){
                        m_MenuScrollAim = m_MenuScrollAim + 8;
                        m_MenuSelect = m_n;
                    }
                }
                p_SetSize(1.0f, -3717);
                if (m_n == m_MenuSelect) p_SetSize(1.75f, -3717);
                p_SetRot(0);
                // Items fade with distance from the reference point: distance/480 clamped to
                // 0..0.5, then subtracted from 1. An item 240 pixels away gets alpha 0.5, and the
                // selected item is always opaque.
                float t_falpha = (float)Math.sqrt((float)(((m_x - m_j) * (m_x - m_j)) + ((m_y - m_k) * (m_y - m_k))));
                if (t_falpha < m_d){
                    m_d = (int)t_falpha;
                    m_c = m_n;
                }
                t_falpha = t_falpha / 480;
                if (t_falpha < 0) t_falpha = 0;
                if (t_falpha > 0.5f) t_falpha = 0.5f;
                t_falpha = 1 - t_falpha;
                p_Alpha(t_falpha);
                if (m_MenuSelect == m_n) p_Alpha(1);
                m_s = m_n - 1;
                // The settings item is drawn as two counter-rotating cog frames under the button
                // frame 10.
                if (m_n == 4){
                    p_SetRot(0 - (m_CogSpin * 0.66f));
                    p_DrawImg(95, m_x, m_y, 8);
                    p_SetRot(m_CogSpin * 0.33f);
                    p_DrawImg(95, m_x, m_y, 9);
                    m_s = 10;
                    p_SetRot(m_CogSpin);    
                }
                if (m_n > 0) m_a = p_Button(95, m_x, m_y, m_s);
                if (m_n == 0) m_a = p_Button(97, m_x, m_y, 1);
                // Tapping an item that is not selected only selects it and scrolls it into place;
                // a second tap on the selected item starts it.
                if (m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
                    m_MenuSelect = m_n;
                    m_MenuScrollAim = 0 - ((m_n - 1) * m_g);
                    m_MenuAccel = 0;
                    m_MenuPush = 0;
                    m_MenuFocus = m_n;
                    m_mdis = 1;
                    m_kdis = 1;
                    p_PlaySFX(99, 1, 1, 0);
                }

                // Adds one start button for the selected game item; m_b ensures only one is drawn
                // per update, and its hit is added to m_a, so tapping it counts as tapping the
                // item.
                if (m_MenuSelect == m_n && m_n < 4 && m_b==0){
                    m_b = m_b + 1;
                    p_SetSize(3, 2.5f);
                    p_SetCol(100, 255, 100, 0.3f);
                    m_a += p_Button(97, bb_.g_jscrw - 70, (bb_.g_jscrh - 48) - (m_MenuIn * 4), 3);
                    p_SetSize(1.0f, -3717);
                    p_SetCol(255, 255, 255, 1);
                }
                if (m_a != 0 && m_mdis == 0 && m_kdis == 0 && m_MenuSelect == m_n){
                    if (m_MenuSelect < 4) {
                        m_GameType = m_MenuSelect;
                        m_GameMode = 11;
                        m_mdis = 1;
                        m_kdis = 1;
                        p_PlaySFX(98, 1, 1, 0);
                    }
                    if (m_MenuSelect == 4) {
                        m_mdis = 1;
                        m_kdis = 1;
                        p_PlaySFX(98, 1, 1, 0);
                        m_OptionsOn = 1;
                        m_OptionsSelect = 0;
                    }
                    if (m_MenuSelect == 0) bb_std_lang.error(""); //exit
                }

                if (m_MenuOrientation == 1) m_y = m_y + m_g;
                if (m_MenuOrientation == 0) m_x = m_x + m_g;
                m_n=m_n+1;
            }
            // With no tap or key focus, the selection follows whichever item scrolling has brought
            // nearest the reference point, with a click sound on each change.
            if (m_c > -1 && m_c != m_MenuSelect && m_MenuFocus == 0){
                m_MenuSelect = m_c;
                p_PlaySFX(99, 1, 1, 0);
            }
            // Key or tap focus is released once the scroll is within 32 pixels of its target, so
            // snapping to the nearest item resumes.
            if (bb_math.g_Abs2(m_MenuScroll - m_MenuScrollAim) < 32 && m_MenuFocus > 0){
                m_MenuFocus = 0;
            }
        }
        // Up or left selects the previous item and down or right the next, each setting the scroll
        // target to put that item at the reference point.
        if ((p_PlayKeyAll(0, 1)!=0 || p_PlayKeyAll(3, 1)!=0) && m_MenuSelect > t_MenuExit && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            m_MenuSelect = m_MenuSelect - 1;
            m_MenuFocus = m_MenuSelect;
            p_PlaySFX(99, 1, 1, 0);
            m_MenuScrollAim = 0 - ((m_MenuSelect - 1) * m_g);
            m_MenuAccel = 0;
            m_MenuPush = 0;
        }
        if ((p_PlayKeyAll(8, 1)!=0 || p_PlayKeyAll(5, 1)!=0) && m_MenuSelect < 4 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            m_MenuSelect = m_MenuSelect + 1;
            m_MenuFocus = m_MenuSelect;
            p_PlaySFX(99, 1, 1, 0);
            m_MenuScrollAim = 0 - ((m_MenuSelect - 1) * m_g);
            m_MenuAccel = 0;
            m_MenuPush = 0;
        }
        if ((p_PlayKeyAll(10, 1)!=0 || p_PlayKeyAll(11, 1)!=0 || p_PlayKeyAll(12, 1)!=0 || (p_PlayKeyAll(13, 1)!=0 && bb_.g_isOuya==0) || p_PlayKeyAll(16, 1)!=0 || p_PlayKeyAll(17, 1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            if (m_MenuSelect == 0) bb_std_lang.error(""); //exit
            if (m_MenuSelect < 4 && m_MenuSelect > 0){
                m_GameType = m_MenuSelect;
                m_GameMode = 11;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1, 1, 0);
            }
            if (m_MenuSelect == 4){
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                m_OptionsOn = 1;
                m_OptionsSelect = 0;
            }
        }
        p_ResetDraw();
        p_SetSize(0.5f, -3717);
        if (m_kdis == 0 && p_PlayKeyAll(15, 1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            p_PlaySFX(99, 1, 1, 0);
            m_CreditsOn = 1;
        }

        p_SetSize(0.35f, -3717);
        // The logo in the score panel is a button that opens the credits.
        if (p_Button(93, bb_.g_jscrw - 70, (m_MenuIn * 4) + 32, 0)!=0 && m_mdis == 0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_mdis = 1;
            p_PlaySFX(99, 1, 1, 0);
            m_CreditsOn = 1;
        }

        // A drag scrolls the list: 1.5 times the pointer movement per update along the list axis.
        // Once it passes 2 pixels, m_mdis becomes 2, so the release does not count as a tap on an
        // item.
        if (m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
            if (m_MenuOrientation == 1) m_MenuPush = (m_my - m_mwy) * 1.5f;
            if (m_MenuOrientation == 0) m_MenuPush = (m_mx - m_mwx) * 1.5f;
            if (m_MenuPush < -2 || m_MenuPush > 2){
                m_MenuAccel = m_MenuAccel + m_MenuPush;
                m_mdis = 2;
            }
        }
        return 0;
    }
    
    
    
    public final int p_GC_PostScore(int t_fn,int t_fs){        
        return 0;
    }
    public final int p_GC_Badges(){        
        return 0;
    }
    /**
     * Records the finished game's score for the current type. It inserts the score into the best
     * ten, keeping m_u as its place or -1, pushes it onto the recent ten, and saves. For example,
     * a best list of 500, 300, 100 and a score of 400 gives m_u=1 and the list 500, 400, 300, 100,
     * with the tenth entry dropped.
     */
    public final int p_LoadMenu(){
        m_g = (m_GameType - 1) * 10;
        m_u = -1;
        m_n = 0;
        while (m_n <= 9){
            // Only a score strictly greater than an entry takes its place, so a tie goes below the
            // existing score.
            if (m_Score > m_High[m_g + m_n] && m_u == -1) m_u = m_n;
            m_n = m_n + 1;
        }
        if (m_u > -1){
            m_n = 9;
            while (m_n >= m_u + 1){
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
                m_n = m_n - 1;
            }
            m_High[m_g + m_u] = m_Score;
        }
        
            // Receives the top score of this type after the insert.
            p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        m_g = m_g + 30;
        // The recent list is a plain shift: the newest score goes to index 0 and the oldest falls
        // off the end.
        m_n = 9;
        while (m_n >= 1){
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            m_n = m_n - 1;
        }
        m_High[m_g] = m_Score;
        // Saving here writes the new tables as soon as the game ends.
        p_Save();
        return 0;
        
    }
    /**
     * Draws the quit confirmation screen. Button 10 returns to the menu; button 11, button 12 or
     * back exits, but only once both debounce flags have cleared, so the press that opened this
     * screen does not answer it.
     */
    public final int p_OuyaQuit(){
        p_CLS2D(180, 180, 180, -1);
        p_SetSize(3, -3717);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, 0);
        p_SetSize(2, -3717);
        m_x = (int)(bb_.g_jscrw * 0.65f);
        m_y = (int)(bb_.g_jscrh * 0.3f);
        p_SetSize(3, -3717);
        p_Text(m_x, m_y, "It looks like you're", 1, 1, 0);
        m_y = m_y + 32;
        p_Text(m_x, m_y, "trying to QUIT!", 1, 1, 0);
        m_y = m_y + 36;
        p_SetSize(2, -3717);
        p_Text(m_x, m_y, "Are you absolutely sure", 1, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "you want to quit the game?", 1, 1, 0);
        m_y = m_y + 28;
        p_Text(m_x, m_y, "Isn't this fun?", 1, 1, 0);
        m_y = m_y + 20;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "It'll be a shame to see you go.", 1, 1, 0);
        m_y = m_y + 20;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "Press ¬K to Quit", 1, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "or ¬J to return to the fun!", 1, 1, 0);
        m_y = m_y + 20;
        if (m_mdis==0 && m_kdis==0){
            if (p_PlayKeyAll(10, 1)!=0){
            m_GameMode = 1;
            m_kdis = 1;
            m_mdis = 1;
        }
            if (p_PlayKeyAll(11, 1)!=0 || p_PlayKeyAll(12, 1)!=0 || p_PlayKeyAll(99, 1)!=0) bb_std_lang.error(""); //exit
        }
        return 0;
    }
    /**
     * Queues an ellipse record with code -3716, centred on t_fx,t_fy with width and height t_fw by
     * t_fh, drawn with the pen colour and alpha.
     */
    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh){
        if (m_sprtup < 37485){
            m_sprt[m_sprtup] = -3716;
            m_sprt[m_sprtup + 1] = t_fx;
            m_sprt[m_sprtup + 2] = t_fy;
            m_sprt[m_sprtup + 6] = 0;
            m_sprt[m_sprtup + 4] = t_fw;
            m_sprt[m_sprtup + 5] = t_fh;
            m_sprt[m_sprtup + 3] = m_J_Rot;
            m_sprt[m_sprtup + 7] = m_J_A;
            m_sprt[m_sprtup + 10] = m_J_R;
            m_sprt[m_sprtup + 11] = m_J_G;
            m_sprt[m_sprtup + 12] = m_J_B;
            m_sprt[m_sprtup + 13] = m_J_Blend;
            m_sprtup = m_sprtup + 15;
        }
        return 0;
    }
    /**
     * Draws the logo on a sun and stripe. With t_fn=1, used by p_Loader, a spinning trail
     * surrounds it; with t_fn=0 (mode 5) a "Click to Start" prompt appears, and a click in the
     * central half of the screen starts the menu.
     */
    public final int p_WaitStart(int t_fn) {
        p_CLS2D(40.0f, 40.0f, 80.0f, 1.0f);
        // The spinner radius is a quarter of the shorter logical side.
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        // The spinner advances 16 degrees per call.
        this.m_wr += 16;
        if (t_fn == 1) {
            this.m_n = 0;
            // Eleven dots at 16-degree steps, with alpha rising from 0 to 1 along the arc; the
            // light trail runs half a turn behind the dark one.
            while (this.m_n <= 10) {
                p_SetCol(250.0f, 250.0f, 250.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + 180 + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 180 + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        p_SetCol(255.0f, 255.0f, 0.0f, 0.8f);
        p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, this.m_u * 0.3f, this.m_u * 0.3f);
        p_SetCol(250.0f, 160.0f, 60.0f, 0.7f);
        p_Rect(0.0f, bb_.g_jscrh * 0.4f, bb_.g_jscrw, bb_.g_jscrh * 0.2f);
        p_ResetDraw();
        p_DrawImg(93, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.48f, 0.0f);
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(50.0f, 50.0f, 50.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        if (t_fn == 0) {
            p_SetSize(1.0f, -3717.0f);
            p_SetCol(0.0f, 0.0f, 0.0f, 0.2f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 136.0f, 24.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 132.0f, 20.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 128.0f, 16.0f);
            p_SetSize(2.0f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, "Click to Start", 1.0f, 1.0f, 0);
        }
        // Either a new press or a held button counts, but only inside the middle half of each
        // axis.
        if (t_fn == 0 && (this.m_mdAll2 > 0 || this.m_mdAll > 0) && this.m_mx > bb_.g_jscrw * 0.25f && this.m_my > bb_.g_jscrh * 0.25f && this.m_mx < bb_.g_jscrw * 0.75f && this.m_my < bb_.g_jscrh * 0.75f) {
            this.m_mdis = 1;
            this.m_GameMode = 1;
            // Reloading here restarts the staged loader, so the menu appears only after all assets
            // are loaded again.
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }

    /**
     * Whole number from t_fa to t_fb, the floor of a random value between t_fa and t_fb+0.99. For
     * example, p_Rand(1,6)*20 gives one of 20, 40 up to 120.
     */
    public final int p_Rand(float t_fa, float t_fb) {
        return (int) Math.floor(bb_random.g_Rnd2(t_fa, 0.99f + t_fb));
    }

    /**
     * Moves and queues the starfield. Each star moves by the given offset times its depth [3], so
     * shallow stars drift slower, and is drawn with that depth as its alpha.
     */
    public final int p_DoStars(float t_movex, float t_movey) {
        p_ResetDraw();
        for (int t_astar = 0; t_astar <= this.m_MostStars; t_astar++) {
            this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] + (this.m_Star[(t_astar * 10) + 3] * t_movex);
            this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] + (this.m_Star[(t_astar * 10) + 3] * t_movey);
            // A star past the left edge by 16 plus the overscan reappears one full wrap width
            // (screen width + 32 + twice the overscan) to the right. It gets a random height,
            // depth and frame, so it is not a repeat of the old one; the other three edges work
            // the same way.
            if (this.m_Star[(t_astar * 10) + 1] < (-(16.0f + bb_.g_overscan))) {
                this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] + (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 1] > bb_.g_jscrw + (16.0f + bb_.g_overscan)) {
                this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] - (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 2] < (-(16.0f + bb_.g_overscan))) {
                this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] + (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 2] > bb_.g_jscrh + (16.0f + bb_.g_overscan)) {
                this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] - (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            this.m_Star[(t_astar * 10) + 5] = this.m_Star[(t_astar * 10) + 5] + this.m_Star[(t_astar * 10) + 6];
            p_Alpha(this.m_Star[(t_astar * 10) + 3]);
            p_DrawImg(96, this.m_Star[(t_astar * 10) + 1], this.m_Star[(t_astar * 10) + 2], this.m_Star[t_astar * 10]);
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * Produces m_ControlX and m_ControlY in -1..1 from, in rising priority, a virtual stick under
     * the pointer, the left stick of controller 0, and the direction keys, which ramp. The result
     * is clamped, and in debug mode it is drawn as a small dial.
     */
    public final int p_AnalogueControl() {
        this.m_ControlX = 0.0f;
        this.m_ControlY = 0.0f;
        if (this.m_mdAll == 0) {
            // Releasing the pointer clears the stick centre, so the next press sets a new centre
            // where the finger lands.
            this.m_mcx = -1;
        }
        if (this.m_mdAll > 0) {
            if (this.m_mcx > -1) {
                // Finger offset from the centre divided by 72; 36 pixels right gives 0.5. Offsets
                // under 0.1 on both axes count as none.
                this.m_ControlX = (this.m_mx - this.m_mcx) / 72.0f;
                this.m_ControlY = (this.m_my - this.m_mcy) / 72.0f;
                if (bb_math.g_Abs2(this.m_ControlX) < 0.1f && bb_math.g_Abs2(this.m_ControlY) < 0.1f) {
                    this.m_ControlX = 0.0f;
                    this.m_ControlY = 0.0f;
                }
                // When the finger is more than 64 pixels from the centre, the centre follows it by
                // 4 pixels per update.
                if (this.m_mx < this.m_mcx - 64) {
                    this.m_mcx -= 4;
                }
                if (this.m_mx > this.m_mcx + 64) {
                    this.m_mcx += 4;
                }
                if (this.m_my < this.m_mcy - 64) {
                    this.m_mcy -= 4;
                }
                if (this.m_my > this.m_mcy + 64) {
                    this.m_mcy += 4;
                }
            }
            if (this.m_mcx < 0) {
                this.m_mcx = this.m_mx;
                this.m_mcy = this.m_my;
            }
            p_SetCol(0.0f, 100.0f, 250.0f, 0.25f);
            p_Oval(this.m_mcx, this.m_mcy, 12.0f, 12.0f);
            p_Oval(this.m_mx, this.m_my, 8.0f, 8.0f);
        }
        // The physical stick replaces the touch value when either axis passes 0.2.
        if (bb_math.g_Abs2(p_StickX(0, 0)) > 0.2f || bb_math.g_Abs2(p_StickY(0, 0)) > 0.2f) {
            this.m_ControlX = p_StickX(0, 0);
            this.m_ControlY = p_StickY(0, 0);
        }
        // Held direction keys ramp their axis by 0.15 per update, and released ones return by 0.2.
        // Up held for 7 updates reaches 1.05, which is clamped to 1.
        if (p_PlayKey(0, 0, 0) != 0) {
            this.m_ControlY2 -= 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(0, 0, 0) == 0 && this.m_ControlY2 < 0.0f) {
            this.m_ControlY2 += 0.2f;
            if (this.m_ControlY2 > 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) != 0) {
            this.m_ControlY2 += 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) == 0 && this.m_ControlY2 > 0.0f) {
            this.m_ControlY2 -= 0.2f;
            if (this.m_ControlY2 < 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(3, 0, 0) != 0) {
            this.m_ControlX2 -= 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(3, 0, 0) == 0 && this.m_ControlX2 < 0.0f) {
            this.m_ControlX2 += 0.2f;
            if (this.m_ControlX2 > 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) != 0) {
            this.m_ControlX2 += 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) == 0 && this.m_ControlX2 > 0.0f) {
            this.m_ControlX2 -= 0.2f;
            if (this.m_ControlX2 < 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (this.m_ControlX < -1.0f) {
            this.m_ControlX = -1.0f;
        }
        if (this.m_ControlX > 1.0f) {
            this.m_ControlX = 1.0f;
        }
        if (this.m_ControlY < -1.0f) {
            this.m_ControlY = -1.0f;
        }
        if (this.m_ControlY > 1.0f) {
            this.m_ControlY = 1.0f;
        }
        if (this.m_ControlX2 < -1.0f) {
            this.m_ControlX2 = -1.0f;
        }
        if (this.m_ControlX2 > 1.0f) {
            this.m_ControlX2 = 1.0f;
        }
        if (this.m_ControlY2 < -1.0f) {
            this.m_ControlY2 = -1.0f;
        }
        if (this.m_ControlY2 > 1.0f) {
            this.m_ControlY2 = 1.0f;
        }
        if ((bb_math.g_Abs2(this.m_ControlX) > 0.05f || bb_math.g_Abs2(this.m_ControlY) > 0.05f) && bb_.g_DebugMode == 1) {
            p_SetCol(0.0f, 180.0f, 250.0f, 0.5f);
            p_Oval(bb_.g_jscrw - 64.0f, bb_.g_jscrh - 64.0f, 12.0f, 12.0f);
            p_Oval((bb_.g_jscrw - 64.0f) + (this.m_ControlX * 52.0f), (bb_.g_jscrh - 64.0f) + (this.m_ControlY * 52.0f), 8.0f, 8.0f);
        }
        return 0;
    }

    /**
     * Places an object of kind t_ftype+60 in the highest free slot from 50 to 200, with no motion.
     * It is given a random animation phase and health of 5 times the type, so type 1 becomes kind
     * 61 with 5 health. If no slot is free, nothing happens.
     */
    public final int p_AddBug(float t_fx, float t_fy, int t_ftype) {
        int t_ff = -1;
        // The loop does not stop at the first free slot, so the last free one found, the highest
        // index, is used.
        for (int t_fn = 50; t_fn <= 200; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        if (t_ff > -1) {
            this.m_obj[t_ff] = t_ftype + 60;
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            this.m_obj[t_ff + 3] = 0.0f;
            this.m_obj[t_ff + 4] = 0.0f;
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 4.0f);
            this.m_obj[t_ff + 7] = t_ftype * 5;
        }
        return 0;
    }

    /**
     * Adds a flash of kind 41 to 55 with random angle and a spin of 1 to 3, negative in about two
     * cases out of five. Its life of 45 drives its size through sin(life*2 degrees) in p_Game, so
     * it starts at full size t_fsize and shrinks to nothing.
     */
    public final int p_AddPop(float t_fx, float t_fy, float t_fsize) {
        int t_ff = -1;
        for (int t_fn = 50; t_fn <= 200; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        if (t_ff > -1) {
            this.m_obj[t_ff] = bb_random.g_Rnd2(41.0f, 55.99f);
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            this.m_obj[t_ff + 3] = 0.0f;
            this.m_obj[t_ff + 4] = 0.0f;
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_obj[t_ff + 6] = bb_random.g_Rnd2(1.0f, 3.0f);
            if (bb_random.g_Rnd2(0.0f, 5.0f) < 2.0f) {
                this.m_obj[t_ff + 6] = -bb_random.g_Rnd2(1.0f, 3.0f);
            }
            this.m_obj[t_ff + 7] = 45.0f;
            this.m_obj[t_ff + 8] = t_fsize;
        }
        return 0;
    }

    /**
     * Returns the float offset of the highest free particle slot up to m_MostParticles, or -1 when
     * all are busy.
     */
    public final int p_FreeParticle() {
        int t_fc = -1;
        for (int t_fn = 0; t_fn <= this.m_MostParticles; t_fn++) {
            if (this.m_Part[t_fn * 10] == 0.0f) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }

    /**
     * Fills a free particle with the given type, position and velocity, a random angle and spin,
     * and life t_flife+1. It is dropped silently when none is free.
     */
    public final int p_AddParticle(int t_fType, float t_fx, float t_fy, float t_fgx, float t_fgy, int t_fparam, int t_fparam2, int t_flife) {
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_fType;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            this.m_Part[t_ff + 3] = t_fgx;
            this.m_Part[t_ff + 4] = t_fgy;
            this.m_Part[t_ff + 5] = p_Rand(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-7.0f, 7.0f);
            this.m_Part[t_ff + 7] = t_flife + 1;
            this.m_Part[t_ff + 8] = t_fparam2;
            this.m_Part[t_ff + 9] = t_fparam;
        }
        return 0;
    }

    /**
     * Adds to the score and shows it as a type-99 number rising 0.25 pixels per update. With life
     * 1 and a loss of 0.01 per update, it fades over about 100 updates.
     */
    public final int p_Gimme(int t_fScore, float t_fx, float t_fy) {
        this.m_Score += t_fScore;
        p_AddParticle(99, t_fx, t_fy, 0.0f, -0.25f, t_fScore, 3, 0);
        return 0;
    }

    /**
     * Launches a particle at angle t_fdirection (0 points up, 90 right) with speed t_fpower.
     * Passing -3717 for either picks a random angle from 0 to 360 or a random speed from 3 to 8.
     */
    public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower) {
        if (t_fdirection == -3717.0f) {
            t_fdirection = bb_random.g_Rnd2(0.0f, 360.0f);
        }
        if (t_fpower == -3717.0f) {
            t_fpower = bb_random.g_Rnd2(3.0f, 8.0f);
        }
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_ftype;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            this.m_Part[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fdirection)) * t_fpower;
            this.m_Part[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fdirection))) * t_fpower;
            this.m_Part[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-8.0f, 8.0f);
            this.m_Part[t_ff + 7] = bb_random.g_Rnd2(0.7f, 1.3f);
            this.m_Part[t_ff + 8] = t_fink;
            this.m_Part[t_ff + 9] = p_Rand(0.0f, 255.0f);
        }
        return 0;
    }

    /**
     * Adds a rock of kind 21 to 35 in the highest free slot from 0 to 50. Its speed of 0.4 to 1.5
     * is doubled for size 1, and it moves in one of four random diagonal quadrants at 25 to 60
     * degrees. When t_fang is above -3717 it moves within 45 degrees of t_fang instead, which is
     * how split rocks follow the shot that broke them.
     */
    public final int p_AddRock(float t_fx, float t_fy, int t_fsize, float t_fang) {
        int t_ff = -1;
        for (int t_fn = 0; t_fn <= 50; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        int t_fb = (int) bb_random.g_Rnd2(0.0f, 3.99f);
        if (t_ff > -1) {
            this.m_obj[t_ff] = (int) Math.floor(bb_random.g_Rnd2(21.0f, 35.99f));
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            float t_fa = bb_random.g_Rnd2(25.0f, 60.0f);
            float t_fs = bb_random.g_Rnd2(0.4f, 1.5f);
            if (t_fsize == 1) {
                t_fs *= 2.0f;
            }
            if (t_fb == 0) {
                this.m_obj[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fa)) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fa))) * t_fs;
            }
            if (t_fb == 1) {
                this.m_obj[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fa)) * t_fs;
                this.m_obj[t_ff + 4] = ((float) Math.cos(bb_std_lang.D2R * t_fa)) * t_fs;
            }
            if (t_fb == 2) {
                this.m_obj[t_ff + 3] = (-((float) Math.sin(bb_std_lang.D2R * t_fa))) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fa))) * t_fs;
            }
            if (t_fb == 3) {
                this.m_obj[t_ff + 3] = (-((float) Math.sin(bb_std_lang.D2R * t_fa))) * t_fs;
                this.m_obj[t_ff + 4] = ((float) Math.cos(bb_std_lang.D2R * t_fa)) * t_fs;
            }
            if (t_fang > -3717.0f) {
                t_fa = bb_random.g_Rnd2(-45.0f, 45.0f);
                this.m_obj[t_ff + 3] = ((float) Math.sin((t_fang + t_fa) * bb_std_lang.D2R)) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos((t_fang + t_fa) * bb_std_lang.D2R))) * t_fs;
            }
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_obj[t_ff + 6] = bb_random.g_Rnd2(-0.8f, 0.8f);
            // Rocks take 10 hits, and [8] keeps the size, which sets the collision radius and the
            // size of the pieces it breaks into.
            this.m_obj[t_ff + 7] = 10.0f;
            this.m_obj[t_ff + 8] = t_fsize;
        }
        return 0;
    }

    public final int p_PlayTune(String t_fname, int t_floop) {
        // Any playing tune is stopped first, so only one plays at a time.
        if (this.m_J_MusicPlaying != 0) {
            bb_audio.g_StopMusic();
            this.m_J_MusicPlaying = 0;
        }
        // Music plays only in sound modes 1 and 3, from "sfx/" plus the name plus ".ogg".
        if (this.m_J_MusicPlaying == 0 && (this.m_Set[5] == 1 || this.m_Set[5] == 3)) {
            bb_audio.g_PlayMusic("sfx/" + t_fname + ".ogg", t_floop);
            this.m_J_MusicPlaying = 1;
        }
        return 0;
    }

    public final int p_StopTune() {
        bb_audio.g_StopMusic();
        this.m_J_MusicPlaying = 0;
        return 0;
    }
	// Shortest signed step from t_ImAt to t_WantToGo on a wrapping range [t_BotLimit..t_TopLimit]
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		// For example, at 350 wanting 10 on 0..359: the difference is -340, which wraps to 20 and
		// is returned. At 10 wanting 350, the difference is 340, which is past half the range, so
		// it returns -(360-340) = -20.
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
		if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
			t_out=(int)-(t_dip-t_Difference);
		}
		return t_out;
	}
	/**
	 * Fires a shot from the highest free slot from 50 to 200, with a random frame from 1 to 8 and
	 * speed 12 along t_fang (0 up, 90 right), recording the firing player in [9].
	 */
	public final int p_Shoot(float t_fx,float t_fy,float t_fang,int t_fplr,int t_ftype){
		int t_ff=-1;
		// Find a free object slot (10 floats per object)
		for(int t_fn=50;t_fn<=200;t_fn++){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_obj[t_ff]=(int)Math.floor(bb_random.g_Rnd2(1.0f,8.99f));
			m_obj[t_ff+1]=t_fx;
			m_obj[t_ff+2]=t_fy;
			m_obj[t_ff+5]=t_fang;
			m_obj[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*12.0f;
			m_obj[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*12.0f;
			m_obj[t_ff+9]=t_fplr;
		}
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend=t_fb;
		return 0;
	}
	/**
	 * Like p_AddPop but with kinds 81 to 95 and a faster spin of 3 to 8. In p_Game its size rises
	 * from sin(45 degrees), about 0.7, at birth to full at the end of its life.
	 */
	public final int p_AddPop2(float t_fx,float t_fy,float t_fsize){
		int t_ff=-1;
		for(int t_fn=50;t_fn<=200;t_fn++){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
		}
		if(t_ff>-1){
			m_obj[t_ff]=bb_random.g_Rnd2(81.0f,95.99f);
			m_obj[t_ff+1]=t_fx;
			m_obj[t_ff+2]=t_fy;
			m_obj[t_ff+3]=0.0f;
			m_obj[t_ff+4]=0.0f;
			m_obj[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[t_ff+6]=bb_random.g_Rnd2(3.0f,8.0f);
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
		// For example, index 3 with t_fd 1 gives 255, 255 and 25.5, and t_fd 2 gives 255, 255 and
		// 51 after clamping. Any index outside 1 to 9 gives grey 76.5.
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
	/**
	 * Moves, draws and ages every live particle, drawing at world position minus the camera
	 * offset.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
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
				// Life doubles as alpha, capped at 1, and loses 0.01 per update; the slot frees
				// once life goes below 0.
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(2.0f,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_ID2+8],1);
				// Types 1 to 9 draw a frame of the parts image chosen at launch; type 99 draws its
				// number as text.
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
    /**
     * Runs one update of play: camera and backdrop easing, the wheel of cells, round completion,
     * the player, then all objects and particles, and finally the HUD. It ends the game when lives
     * drop below 0.
     */
    public final int p_Game() {
        p_CLS2D((m_barr / 2.0f), (m_barg / 2.0f), (m_barb / 2.0f), 1.0f);
        // The camera moves one eighth of the remaining distance each update; the same step, plus a
        // slight fall, drifts the starfield for a parallax effect.
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx = m_scrx - t_dx;
        m_scry = m_scry - t_dy;
        // New backdrop target colours are picked only when all three targets are equal, and the
        // colour eases one sixtieth of the way each update.
        if (m_barraim == m_bargaim && m_bargaim == m_barbaim) {
            m_barraim = p_Rand(1.0f, 6.0f) * 20;
            m_bargaim = p_Rand(1.0f, 6.0f) * 20;
            m_barbaim = p_Rand(1.0f, 6.0f) * 20;
        }
        m_barr = m_barr - ((m_barr - m_barraim) / 60.0f);
        m_barg = m_barg - ((m_barg - m_bargaim) / 60.0f);
        m_barb = m_barb - ((m_barb - m_barbaim) / 60.0f);
        p_ResetDraw();
        t_dy = t_dy + 0.1f;
        // During a round change the stars stream at 4 pixels per update.
        if (m_plr[50] == 1.0f) {
            t_dy = 4.0f;
        }
        p_DoStars(t_dx, t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        m_speed = 4.0f;
        m_gravity = 0.35f;
        int t_leap = -10;
        p_ResetDraw();
        int t_got = 0;
        int t_has = 0;
        int t_all = 0;
        m_hives = 0;
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_SetSize(1.0f, -3717.0f);
        m_x = 0;
        int t_ID;
        // Walks all 17 columns and draws rows 4 to 11 of each. It counts the landable cells (kinds
        // 12 and 13) in t_got and those already touched (13) in t_has, and t_all records whether
        // any column is still moving.
        while (m_x <= 16) {
            if (m_reelstat[m_x * 10 + 2] > 0.0f && m_Paused == 0) {
                t_all = 1;
                // A spinning column moves 8 pixels plus its remaining step count per update, so it
                // slows as it nears the stop. Every 64 pixels it steps its top index back by one
                // cell, modulo 100.
                m_reelstat[m_x * 10 + 1] = (m_reelstat[m_x * 10 + 1] + 8.0f) + m_reelstat[m_x * 10 + 2];
                if (m_reelstat[m_x * 10 + 1] > 63.0f) {
                    m_reelstat[m_x * 10 + 1] = m_reelstat[m_x * 10 + 1] - 64.0f;
                    m_reelstat[m_x * 10 + 2] = m_reelstat[m_x * 10 + 2] - 1.0f;
                    m_reelstat[m_x * 10] = ((m_reelstat[m_x * 10] + 99.0f) % 100.0f);
                }
            }
            // Once its steps run out, a column finishes its partial cell at 6 pixels per update,
            // then lands at offset 0.
            if (m_reelstat[m_x * 10 + 2] < 1.0f) {
                m_reelstat[m_x * 10 + 2] = 0.0f;
                if (m_reelstat[m_x * 10 + 1] != 0.0f) {
                    t_all = 1;
                    m_reelstat[m_x * 10 + 1] = m_reelstat[m_x * 10 + 1] + 6.0f;
                    if (m_reelstat[m_x * 10 + 1] > 63.0f) {
                        m_reelstat[m_x * 10 + 1] = 0.0f;
                        m_reelstat[m_x * 10] = ((m_reelstat[m_x * 10] + 99.0f) % 100.0f);
                    }
                }
            }
            m_a = (int)(m_reelstat[m_x * 10]);
            m_y = 4;
            while (m_y <= 11) {
                t_dx = m_x * 64 - m_scrx;
                t_dy = m_y * 64 + 46 + m_reelstat[m_x * 10 + 1] - m_scry;
                // Row y shows cell (top index + y) mod 100, positioned at column*64 and row*64+46
                // plus the pixel offset.
                m_b = (m_a + m_y) % 100;
                if (m_b < 0) {
                    m_b = m_b + 100;
                }
                t_ID = (m_x * 100 + m_b) * 10;
                m_c = m_reel[t_ID];
                // Drawing is skipped more than 128 pixels off screen, but the cell logic below
                // still runs.
                if (t_dx > -128.0f && t_dx < bb_.g_jscrw + 128.0f && t_dy > -128.0f && t_dy < bb_.g_jscrh + 128.0f) {
                    if (m_c > 0 && m_reel[t_ID + 7] > 0) {
                        p_DrawImg(1, t_dx, t_dy, m_c);
                    }
                    if (m_c == 13 && m_plr[51] == 1.0f && m_hives == 0) {
                        p_DrawImg(1, t_dx, t_dy, 14.0f);
                    }
                }
                // A live type-15 cell counts into m_hives. Its timer [8] counts down outside round
                // changes, and on expiry it spawns a type-1 object just below the cell, unless 120
                // already exist.
                if (m_c == 15 && m_reel[t_ID + 7] > 0) {
                    m_hives = m_hives + 1;
                    if (m_Paused == 0 && m_plr[50] == 0.0f) {
                        m_reel[t_ID + 8] = m_reel[t_ID + 8] - 1;
                    }
                    if (m_reel[t_ID + 8] < 0) {
                        // The new timer shrinks with the round and the game type. In round 1 of
                        // type 1 it is 175 to 345 updates; any value under 100 is redrawn from 80
                        // to 120.
                        m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(180 - m_Round * 5), (float)(360 - m_Round * 15)));
                        if (m_GameType == 2) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(160 - m_Round * 5), (float)(300 - m_Round * 15)));
                        }
                        if (m_GameType == 3) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(140 - m_Round * 5), (float)(240 - m_Round * 10)));
                        }
                        if (m_reel[t_ID + 8] < 100) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2(80.0f, 120.0f));
                        }
                        if (m_bugs < 120) {
                            p_AddBug((m_scrx + t_dx), (4.0f + t_dy + m_scry), 1);
                        }
                    }
                    m_n = 0;
                    while (m_n <= 200) {
                        // Shots within 16 pixels of the cell centre are used up, each scoring 1
                        // and removing 1 to 4 health (the random amount is subtracted before
                        // truncation). A cell that reaches 0 scores 100 and is no longer drawn or
                        // counted until the round resets it.
                        if (m_obj[m_n * 10] > 0.0f && m_obj[m_n * 10] < 20.0f) {
                            if (bb_math.g_Abs2((m_obj[m_n * 10 + 1] - m_scrx - t_dx)) < 16.0f) {
                                if (bb_math.g_Abs2((m_obj[m_n * 10 + 2] - m_scry - (16.0f + t_dy))) < 16.0f) {
                                    m_Score = m_Score + 1;
                                    m_reel[t_ID + 7] = ((int)((float)(m_reel[t_ID + 7]) - bb_random.g_Rnd2(1.0f, 3.5f)));
                                    p_AddPop((m_scrx + t_dx + bb_random.g_Rnd2(-12.0f, 12.0f)), (m_scry + t_dy + bb_random.g_Rnd2(-8.0f, 24.0f)), 0.5f);
                                    p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.5f, 0.0f);
                                    if (m_reel[t_ID + 7] < 1) {
                                        p_AddPop((m_scrx + t_dx), (m_scry + t_dy), 2.0f);
                                        p_Gimme(100, (m_scrx + t_dx), ((t_dy - 32.0f) + m_scry));
                                        p_PlaySFX(p_Rand(15.0f, 18.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.8f, 0.0f);
                                    }
                                    m_obj[m_n * 10] = 0.0f;
                                    p_ThrowParticle((t_dx + m_scrx), (t_dy + m_scry), 1, 9, -3717.0f, -3717.0f);
                                }
                            }
                        }
                        m_n = m_n + 1;
                    }
                }
                // Landable cells count only in stopped columns. The player and the m_bugs objects
                // stand on them when within 38 pixels across and 12 pixels of the top and not
                // rising fast.
                if ((m_c == 12 || m_c == 13) && m_reelstat[m_x * 10 + 2] == 0.0f) {
                    t_got = t_got + 1;
                    if (m_c == 13) {
                        t_has = t_has + 1;
                    }
                    if (bb_math.g_Abs2((m_plr[1] - m_scrx - t_dx)) < 38.0f) {
                        if (bb_math.g_Abs2((m_plr[2] - m_scry - (t_dy - 46.0f))) < 12.0f && m_plr[4] > -1.0f) {
                            m_plr[2] = (t_dy - 46.0f) + m_scry;
                            m_plr[4] = 0.0f;
                            m_plr[6] = 4.0f;
                            // The first landing on a kind-12 cell scores 10 and turns it into 13,
                            // which is what the completion percentage counts.
                            if (m_c == 12) {
                                p_Gimme(10, (m_scrx + t_dx), (m_scry + t_dy - 48.0f));
                                p_PlaySFX(2, 1.0f, 0.5f, 0.0f);
                            }
                            m_reel[t_ID] = 13;
                        }
                    }
                    m_n = 0;
                    while (m_n <= 200) {
                        if (m_obj[m_n * 10] > 60.0f && m_obj[m_n * 10] < 80.0f) {
                            if (bb_math.g_Abs2((m_obj[m_n * 10 + 1] - m_scrx - t_dx)) < 38.0f) {
                                if (bb_math.g_Abs2((m_obj[m_n * 10 + 2] - m_scry - (t_dy - 46.0f))) < 12.0f && m_obj[m_n * 10 + 4] > -1.0f) {
                                    m_obj[m_n * 10 + 2] = (t_dy - 46.0f) + m_scry;
                                    m_obj[m_n * 10 + 4] = 0.0f;
                                    m_obj[m_n * 10 + 6] = 4.0f;
                                }
                            }
                        }
                        m_n = m_n + 1;
                    }
                }
                m_y = m_y + 1;
            }
            m_x = m_x + 1;
        }
        p_SetCol(m_barr, m_barg, m_barb, -3717.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(80) - m_scry), 1152.0f, 32.0f);
        p_ResetDraw();
        // When every column has stopped during a round change, play resumes with m_t rocks dropped
        // at random x: a third of the round, half in type 2, the round in type 3, and at least
        // one. The tune restarts only from round 2 on.
        if (t_all == 0 && m_plr[50] == 1.0f) {
            m_plr[50] = 0.0f;
            m_t = m_Round / 3;
            if (m_GameType == 2) {
                m_t = m_Round / 2;
            }
            if (m_GameType == 3) {
                m_t = m_Round;
            }
            if (m_t < 1) {
                m_t = 1;
            }
            while (m_t > 0) {
                p_AddRock(bb_random.g_Rnd2(128.0f, 896.0f), 64.0f, 3, -3717.0f);
                m_t = m_t - 1;
            }
            if (m_Round > 1) {
                p_PlayTune("adventurous", 0);
            }
        }
        m_c = 10;
        m_plr[51] = 0.0f;
        m_p = 0;
        // Completion is touched cells over landable cells. For example, 7 of 10 gives 70; equal
        // counts, including none at all, give 100.
        if (t_got > 0) {
            m_p = t_has * 100 / t_got;
        }
        if (m_p > 99) {
            m_p = 100;
        }
        if (t_has == t_got) {
            m_p = 100;
        }
        // The exit at world 512,768 opens at 50% or more with no live type-15 cells left, and
        // pulses while open.
        if (m_p >= 50 && m_hives == 0) {
            m_c = 11;
            m_plr[51] = 1.0f;
        }
        if (m_p < 50) {
            m_plr[52] = 0.0f;
        }
        // m_plr[52] plays the 50% sound once per crossing; it re-arms when completion falls back
        // below 50.
        if (m_p >= 50 && m_plr[52] == 0.0f) {
            m_plr[52] = 1.0f;
            p_PlaySFX(3, 1.0f, 1.0f, 0.0f);
        }
        m_t = 10;
        p_SetSize(1.0f, -3717.0f);
        if (m_c == 11 && bb_app.g_Millisecs() % 650 < 350) {
            m_t = 11;
            p_SetSize(1.2f, -3717.0f);
        }
        p_DrawImg(1, (512.0f - m_scrx), (768.0f - m_scry), m_t);
        p_ResetDraw();
        if (bb_math.g_Abs2((512.0f - m_plr[1])) < 32.0f) {
            if (bb_math.g_Abs2((768.0f - m_plr[2])) < 32.0f && m_c == 11 && m_plr[50] == 0.0f) {
                // Reaching the open exit pays completion times 10, or 2500 at 100%, so 70% pays
                // 700. It then starts the next round.
                m_b = m_p * 10;
                if (m_p == 100) {
                    m_b = 2500;
                }
                p_Gimme(m_b, 512.0f, 704.0f);
                m_barraim = p_Rand(1.0f, 6.0f) * 20;
                m_bargaim = p_Rand(1.0f, 6.0f) * 20;
                m_barbaim = p_Rand(1.0f, 6.0f) * 20;
                m_plr[50] = 1.0f;
                m_Round = m_Round + 1;
                p_PlaySFX(4, 1.0f, 1.0f, 0.0f);
                p_StopTune();
                m_x = 0;
                // The new round resets every cell's health and timer and clears the touched marks.
                // It gives each column a spin count larger than the one before it, so the columns
                // stop one after another from left to right.
                while (m_x <= 16) {
                    m_y = 0;
                    while (m_y <= 99) {
                        t_ID = (m_x * 100 + m_y) * 10;
                        if (m_reel[t_ID] == 13) {
                            m_reel[t_ID] = 12;
                        }
                        m_reel[t_ID + 7] = 30;
                        m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2(120.0f, 360.0f));
                        m_y = m_y + 1;
                    }
                    if (m_x == 0) {
                        m_reelstat[m_x * 10 + 2] = bb_random.g_Rnd2(12.0f, 16.0f);
                    }
                    if (m_x > 0) {
                        m_reelstat[m_x * 10 + 2] = m_reelstat[(m_x - 1) * 10 + 2] + bb_random.g_Rnd2(3.0f, 6.0f);
                    }
                    m_x = m_x + 1;
                }
            }
        }
        if (m_Lives > -1) {
            if (m_EndofGame == 0) {
                // The camera targets the player at screen centre, clamped to world x from -64 to
                // 1088 and y from 96 to 800.
                m_aimx = m_plr[1] - bb_.g_jscrw / 2.0f;
                m_aimy = m_plr[2] - bb_.g_jscrh * 0.5f;
                if (m_aimy + bb_.g_jscrh > 800.0f) {
                    m_aimy = 800.0f - bb_.g_jscrh;
                }
                if (m_aimy < 96.0f) {
                    m_aimy = 96.0f;
                }
                if (m_aimx + bb_.g_jscrw > 1088.0f) {
                    m_aimx = 1088.0f - bb_.g_jscrw;
                }
                if (m_aimx < -64.0f) {
                    m_aimx = -64.0f;
                }
                // Button 11 holds the player in place so the aim can change without walking;
                // movement is 4 pixels per update times the steering value.
                if (bb_math.g_Abs2(m_ControlX) > 0.1f && p_PlayKey(11, 1, 0) == 0 && m_Paused == 0) {
                    m_plr[9] = m_plr[9] + bb_math.g_Abs2(m_ControlX);
                    m_plr[1] = m_plr[1] + m_ControlX * m_speed;
                }
                if (p_PlayKey(11, 1, 0) == 0) {
                    m_w = (int)(m_plr[3]);
                    if (m_ControlX > 0.1f) {
                        m_plr[3] = 1.0f;
                    }
                    if (m_ControlX < -0.1f) {
                        m_plr[3] = -1.0f;
                    }
                    // Flipping facing while button 10 is held negates the aim's X so the shot
                    // keeps pointing the same way in the world.
                    if (m_w != m_plr[3] && p_PlayKey(10, 1, 0) != 0) {
                        m_plr[13] = -m_plr[13];
                    }
                }
                if (bb_math.g_Abs2(m_ControlX) < 0.11f || p_PlayKey(11, 1, 0) != 0) {
                    m_plr[9] = 0.0f;
                }
                if (m_plr[9] >= 24.0f) {
                    m_plr[9] = m_plr[9] - 18.0f;
                }
                if (m_plr[1] < -16.0f) {
                    m_plr[1] = -16.0f;
                }
                if (m_plr[1] > 1040.0f) {
                    m_plr[1] = 1040.0f;
                }
                // Gravity is added here and again below unless jump is held, so holding jump
                // halves the pull during a rise; fall speed is capped at 18.
                if (m_Paused == 0) {
                    m_plr[2] = m_plr[2] + m_plr[4];
                    m_plr[4] = m_plr[4] + m_gravity;
                }
                m_j = 0;
                // Jump mode 0 jumps on steering up past -0.4, and mode 1 on buttons 12, 14 or 15.
                if (m_ControlY < -0.4f && m_Set[2] == 0) {
                    m_j = 1;
                }
                if ((p_PlayKey(12, 1, 0) != 0 || p_PlayKey(14, 1, 0) != 0 || p_PlayKey(15, 1, 0) != 0) && m_Set[2] == 1) {
                    m_j = 1;
                }
                if (p_PlayKey(11, 1, 0) != 0 || m_Paused != 0 || m_EndofGame != 0) {
                    m_j = 0;
                }
                if (m_j == 0) {
                    m_plr[4] = m_plr[4] + m_gravity;
                }
                if (m_plr[4] > 18.0f) {
                    m_plr[4] = 18.0f;
                }
                if (m_plr[6] > 0.0f) {
                    m_plr[6] = m_plr[6] - 1.0f;
                }
                m_b = 12;
                // The floor is at 12*64 = 768. Landing on it, or on a cell, sets a window of a few
                // updates in which a jump of speed -10 may start.
                if (m_plr[2] > m_b * 64) {
                    m_plr[2] = m_b * 64;
                    m_plr[4] = 0.0f;
                    m_plr[6] = 6.0f;
                }
                if (m_j == 0) {
                    m_plr[5] = 0.0f;
                }
                if (m_j == 1) {
                    m_plr[5] = 1.0f;
                    if (m_plr[6] > 0.0f) {
                        m_plr[6] = 0.0f;
                        m_plr[4] = (float)(t_leap);
                    }
                }
                m_f = 0;
                if (p_PlayKey(10, 1, 0) != 0) {
                    m_f = 1;
                }
                if (p_PlayKey(11, 1, 0) != 0) {
                    m_f = 1;
                }
                if (m_Paused != 0) {
                    m_f = 0;
                }
                // Unless button 10 holds the aim, it follows the steering; the small -0.001 keeps
                // atan2 away from (0,0), so idle input aims straight up.
                if (p_PlayKey(10, 1, 0) == 0) {
                    m_plr[13] = m_ControlX * m_plr[3];
                    m_plr[14] = m_ControlY - 0.001f;
                }
                // The second stick of controller 0 aims and fires when either axis passes 0.2.
                t_dx = p_StickX(1, 0);
                t_dy = p_StickY(1, 0);
                if (bb_math.g_Abs2(t_dx) > 0.2f || bb_math.g_Abs2(t_dy) > 0.2f) {
                    m_plr[13] = m_plr[3] * t_dx;
                    m_plr[14] = t_dy - 0.0f;
                    m_f = 1;
                }
                // Aim angle from the aim vector, minus 90, so aiming straight ahead gives 0. The
                // shot angle facing*(aim+90) is then 90 or -90, a horizontal shot.
                m_plr[12] = (float)(Math.atan2(m_plr[13], -m_plr[14]) * bb_std_lang.R2D) - 90.0f;
                // The aim turns by at most 8 degrees per update along the shorter way, and snaps
                // when closer than that. From 70 toward 90 it moves to 78.
                m_d = m_WhichWayDoIGo(m_plr[8], m_plr[12], 0, 359);
                m_t = 8;
                if (m_d < -m_t) {
                    m_d = -m_t;
                }
                if (m_d > m_t) {
                    m_d = m_t;
                }
                if (m_d != 0) {
                    m_plr[8] = m_plr[8] + m_d;
                }
                if (bb_math.g_Abs(m_d) < m_t) {
                    m_plr[8] = m_plr[12];
                }
                if (m_plr[3] != 1.0f && m_plr[3] != -1.0f) {
                    m_plr[3] = 1.0f;
                }
                t_dx = m_plr[1] - m_scrx;
                t_dy = m_plr[2] - m_scry;
                m_plr[8] = m_plr[8] + 0.2f;
                // Walk frames 0 to 2 change every 6 pixels walked; frame 4 shows while airborne.
                m_s = (int)(Math.floor(m_plr[9] / 6.0f) % 3.0f);
                if (m_plr[6] < 1.0f) {
                    m_s = 4;
                }
                if (m_plr[16] > 0.0f) {
                    m_plr[16] = m_plr[16] - 1.0f;
                }
                if (m_f == 0) {
                    m_plr[16] = 0.0f;
                }
                // While firing is held, a shot leaves every 6 updates.
                if (m_plr[16] < 1.0f && m_f == 1) {
                    m_plr[17] = 6.0f;
                    m_plr[16] = m_plr[17] - 0.0f;
                    p_Shoot(m_plr[1], m_plr[2], m_plr[3] * (m_plr[8] + 90.0f), 1, 1);
                    p_PlaySFX(6, bb_random.g_Rnd2(0.7f, 1.3f), 0.2f, 0.0f);
                }
                p_SetRot((m_plr[8] * m_plr[3]));
                p_DrawImg(1, t_dx, t_dy, 8.0f);
                p_SetRot(0.0f);
                p_SetSize(1.0f, -3717.0f);
                if (m_plr[3] < 0.0f) {
                    p_SetSize(-1.0f, 1.0f);
                }
                // A shield shows a wobbling column of dots whose width is 16, or shield/5 below 80
                // updates, and whose alpha fades over the last 60 updates.
                if (m_Shield > 0) {
                    m_d = 16;
                    if (m_Shield < 80) {
                        m_d = m_Shield / 5;
                    }
                    float t_alp = (float)(m_Shield) / 60.0f;
                    if (t_alp > 1.0f) {
                        t_alp = 1.0f;
                    }
                    m_y = -16;
                    while (m_y <= 12) {
                        p_SetCol(100.0f, bb_random.g_Rnd2(180.0f, 255.0f), bb_random.g_Rnd2(120.0f, 180.0f), t_alp);
                        p_Rect((float)Math.sin((m_y * 8 + m_Shield * 8) * bb_std_lang.D2R) * m_d + t_dx, m_y + t_dy, 2.0f, 2.0f);
                        p_SetCol(100.0f, bb_random.g_Rnd2(120.0f, 180.0f), bb_random.g_Rnd2(180.0f, 255.0f), t_alp);
                        p_Oval(t_dx - (float)Math.sin((m_y * 8 + m_Shield * 8) * bb_std_lang.D2R) * m_d, m_y + t_dy, 4.0f, 4.0f);
                        m_y = m_y + 1;
                    }
                    if (m_Paused == 0) {
                        m_Shield = m_Shield - 1;
                    }
                    p_SetCol(bb_random.g_Rnd2(0.0f, 255.0f), bb_random.g_Rnd2(0.0f, 255.0f), bb_random.g_Rnd2(0.0f, 255.0f), 1.0f);
                }
                p_DrawImg(1, t_dx, t_dy, (float)(m_s));
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_SetRot((m_plr[8] * m_plr[3]));
                p_DrawImg(1, t_dx, t_dy, 9.0f);
            }
        }
        p_ResetDraw();
        m_bugs = 0;
        m_n = 0;
        // Walks every object slot and handles each by its kind range.
        while (m_n <= 200) {
            m_i = m_n * 10;
            // Shots are drawn twice, before and after moving, once faint and once at half size,
            // and are removed once 128 pixels off screen.
            if (m_obj[m_n * 10] > 0.0f && m_obj[m_n * 10] < 20.0f) {
                p_SetSize(0.5f, -3717.0f);
                p_SetRot(m_obj[m_i + 5]);
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                p_Alpha(0.5f);
                p_SetSize(1.0f, -3717.0f);
                p_Blend(3);
                p_DrawImg(2, t_dx, t_dy, (m_obj[m_i] - 1.0f));
                if (m_Paused == 0) {
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                p_Alpha(1.0f);
                p_SetSize(0.5f, -3717.0f);
                p_Blend(1);
                p_DrawImg(2, t_dx, t_dy, (m_obj[m_i] - 1.0f));
                if (t_dx < -128.0f || t_dy < -128.0f || t_dx > bb_.g_jscrw + 128.0f || t_dy > bb_.g_jscrh + 128.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            // Rocks have a radius base m_s of 30 times (size+1). A shot hits when its squared
            // distance is under (m_s/2+16)(m_s/2+8); for size 1 that is 46 times 38, about 42
            // pixels.
            if (m_obj[m_n * 10] > 20.0f && m_obj[m_n * 10] < 40.0f) {
                m_s = (int)(30.0f * (m_obj[m_i + 8] + 1.0f));
                m_f = 0;
                while (m_f <= 200) {
                    if (m_obj[m_f * 10] > 0.0f && m_obj[m_f * 10] < 20.0f) {
                        m_d = (int)((m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) * (m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) + (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]) * (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]));
                        if (m_d < (m_s * 0.5f + 16.0f) * (m_s * 0.5f + 8.0f)) {
                            m_obj[m_f * 10] = 0.0f;
                            m_obj[m_i + 7] = m_obj[m_i + 7] - 1.0f;
                            // Keeps the angle of the last shot that hit, for the direction of the
                            // pieces.
                            m_obj[m_i + 9] = m_obj[m_f * 10 + 5];
                            m_Score = m_Score + 1;
                            p_AddPop(m_obj[m_i + 1], m_obj[m_i + 2], 1.0f);
                            p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.8f, 0.0f);
                            m_e = 0;
                            while (m_e <= 1) {
                                p_ThrowParticle(m_obj[m_f * 10 + 1], m_obj[m_f * 10 + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.9f)), (bb_random.g_Rnd2(-16.0f, 16.0f) + (m_obj[m_f * 10 + 5] + 180.0f)), bb_random.g_Rnd2(2.5f, 3.5f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                    m_f = m_f + 1;
                }
                if (m_Paused == 0) {
                    m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                // Rocks bounce inside world x -96..1120 and y 64..832, with their radius base as
                // margin.
                if (m_obj[m_i + 1] + m_obj[m_i + 3] + (float)(m_s) > 1120.0f) {
                    m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 1] + m_obj[m_i + 3] - (float)(m_s) < -96.0f) {
                    m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 2] + m_obj[m_i + 4] + (float)(m_s) > 832.0f) {
                    m_obj[m_i + 4] = -bb_math.g_Abs2(m_obj[m_i + 4]);
                }
                if (m_obj[m_i + 2] + m_obj[m_i + 4] - (float)(m_s) < 64.0f) {
                    m_obj[m_i + 4] = bb_math.g_Abs2(m_obj[m_i + 4]);
                }
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                p_SetSize(m_obj[m_i + 8], -3717.0f);
                p_SetRot(m_obj[m_i + 5]);
                p_DrawImg(5, t_dx, t_dy, (m_obj[m_i] - 20.0f));
                // A destroyed rock pays 25. A rock larger than size 1 splits into four of the next
                // size down, so one size-3 rock can become 16 size-1 rocks.
                if (m_obj[m_i + 7] < 1.0f) {
                    p_Gimme(25, m_obj[m_i + 1], m_obj[m_i + 2]);
                    if (m_obj[m_i + 8] > 1.0f) {
                        m_e = 1;
                        while (m_e <= 4) {
                            p_AddRock(m_obj[m_i + 1], m_obj[m_i + 2], (int)(m_obj[m_i + 8] - 1.0f), m_obj[m_i + 9]);
                            m_e = m_e + 1;
                        }
                    }
                    m_e = 0;
                    while (m_e <= 16) {
                        p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.99f)), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(6.0f, 8.99f));
                        m_e = m_e + 1;
                    }
                    p_AddPop(m_obj[m_i + 1], m_obj[m_i + 2], 4.0f);
                    p_PlaySFX(p_Rand(15.0f, 18.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    m_obj[m_i] = 0.0f;
                }
                // Without a shield, touching a rock costs a life and gives m_sLong updates of
                // protection; the hit distance uses 28 times (size+1) as its base.
                if (m_obj[m_i] > 0.0f && m_Shield == 0) {
                    m_s = (int)(28.0f * (m_obj[m_i + 8] + 1.0f));
                    m_d = (int)((m_plr[1] - m_obj[m_i + 1]) * (m_plr[1] - m_obj[m_i + 1]) + (m_plr[2] - m_obj[m_i + 2]) * (m_plr[2] - m_obj[m_i + 2]));
                    if (m_d < (m_s * 0.5f + 8.0f) * (m_s * 0.5f + 8.0f)) {
                        p_AddPop2(m_plr[1], m_plr[2], 6.0f);
                        m_Lives = m_Lives - 1;
                        m_Shield = m_sLong;
                        p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
                        m_e = 0;
                        while (m_e <= 35) {
                            p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 10, bb_random.g_Rnd2(12.0f, 16.99f));
                            m_e = m_e + 1;
                        }
                        m_e = 0;
                        while (m_e <= 14) {
                            p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 25, bb_random.g_Rnd2(6.0f, 8.99f));
                            m_e = m_e + 1;
                        }
                    }
                }
            }
            // Flashes of kinds 41 to 59 spin and lose 0.8 to 1.4 life per update, and are scaled
            // by sin(life*2 degrees).
            if (m_obj[m_n * 10] > 40.0f && m_obj[m_n * 10] < 60.0f) {
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                m_obj[m_i + 7] = m_obj[m_i + 7] - bb_random.g_Rnd2(0.8f, 1.4f);
                p_SetRot(m_obj[m_i + 5]);
                p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
                p_SetSize((float)Math.sin(m_obj[m_i + 7] * 2.0f * bb_std_lang.D2R) * m_obj[m_i + 8], -3717.0f);
                p_Blend(3);
                p_DrawImg(6, t_dx, t_dy, (m_obj[m_i] - 40.0f));
                p_Blend(1);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                if (m_obj[m_i + 7] < 1.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            if (m_obj[m_n * 10] > 60.0f && m_obj[m_n * 10] < 80.0f) {
                m_bugs = m_bugs + 1;
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                // About one update in 200, an m_bugs object picks a new walking speed, standing
                // still when under 0.4.
                if (bb_random.g_Rnd2(0.0f, 200.0f) < 1.0f) {
                    m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, 1.0f);
                    if (bb_math.g_Abs2(m_obj[m_i + 3]) < 0.4f) {
                        m_obj[m_i + 3] = 0.0f;
                    }
                }
                // In game type 2 or after round 3, they turn toward the player about once in 120
                // updates; in type 3, a second check about once in 60 updates adds to that.
                if (m_GameType == 2 || m_Round > 3) {
                    if (bb_random.g_Rnd2(0.0f, 120.0f) < 1.0f) {
                        if (m_plr[1] < m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, -0.4f);
                        }
                        if (m_plr[1] > m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(0.4f, 1.0f);
                        }
                    }
                }
                if (m_GameType == 3) {
                    if (bb_random.g_Rnd2(0.0f, 60.0f) < 1.0f) {
                        if (m_plr[1] < m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, -0.4f);
                        }
                        if (m_plr[1] > m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(0.4f, 1.0f);
                        }
                    }
                }
                // They hop at random about once in 1200 updates, and near the player (within 48 by
                // 32) about 2 times in 15, but only while on the ground.
                if (bb_random.g_Rnd2(0.0f, 1200.0f) < 1.0f && m_obj[m_i + 6] > 0.0f) {
                    m_obj[m_i + 4] = -9.0f;
                }
                if (bb_math.g_Abs2((m_obj[m_i + 1] - m_plr[1])) < 48.0f) {
                    if (bb_math.g_Abs2((m_obj[m_i + 2] - m_plr[2])) < 32.0f && m_obj[m_i + 6] > 0.0f) {
                        if (bb_random.g_Rnd2(0.0f, 15.0f) < 2.0f) {
                            m_obj[m_i + 4] = -8.0f;
                        }
                    }
                }
                if (m_Paused == 0) {
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                if (m_obj[m_i + 1] < -16.0f) {
                    m_obj[m_i + 1] = -16.0f;
                    m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 1] > 1040.0f) {
                    m_obj[m_i + 1] = 1040.0f;
                    m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                m_obj[m_i + 4] = m_obj[m_i + 4] + m_gravity;
                if (m_obj[m_i + 6] > 0.0f) {
                    m_obj[m_i + 6] = m_obj[m_i + 6] - 1.0f;
                }
                // They share the player's floor at 768 and walls at -16 and 1040, and animate only
                // while moving.
                if (m_obj[m_i + 2] > 768.0f) {
                    m_obj[m_i + 2] = 768.0f;
                    m_obj[m_i + 4] = 0.0f;
                    m_obj[m_i + 6] = 4.0f;
                }
                if (m_obj[m_i + 3] == 0.0f) {
                    m_obj[m_i + 5] = 0.0f;
                }
                if (m_obj[m_i + 3] != 0.0f) {
                    m_obj[m_i + 5] = (m_obj[m_i + 5] + bb_random.g_Rnd2(0.1f, 0.3f)) % 4.0f;
                }
                m_s = (int)(m_obj[m_i + 5] % 4.0f);
                p_ResetDraw();
                m_f = 0;
                while (m_f <= 200) {
                    if (m_obj[m_f * 10] > 0.0f && m_obj[m_f * 10] < 20.0f) {
                        m_d = (int)((m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) * (m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) + (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]) * (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]));
                        // A shot within 16 pixels (256 is 16 squared) removes 1 health.
                        if (m_d < 256) {
                            m_obj[m_f * 10] = 0.0f;
                            m_obj[m_i + 7] = m_obj[m_i + 7] - 1.0f;
                            m_Score = m_Score + 1;
                            p_AddPop(m_obj[m_i + 1], m_obj[m_i + 2], 0.5f);
                            p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.5f, 0.0f);
                            m_e = 0;
                            while (m_e <= 1) {
                                p_ThrowParticle(m_obj[m_f * 10 + 1], m_obj[m_f * 10 + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.9f)), (bb_random.g_Rnd2(-16.0f, 16.0f) + (m_obj[m_f * 10 + 5] + 180.0f)), bb_random.g_Rnd2(2.5f, 3.5f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                    m_f = m_f + 1;
                }
                if (m_obj[m_i + 7] < 1.0f) {
                    // A kill pays 10 times (kind - 60), so kind 61 pays 10.
                    p_Gimme((int)(10.0f * (m_obj[m_i] - 60.0f)), m_obj[m_i + 1], m_obj[m_i + 2]);
                    m_e = 0;
                    while (m_e <= 5) {
                        p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.99f)), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(6.0f, 8.99f));
                        m_e = m_e + 1;
                    }
                    p_AddPop(m_obj[m_i + 1], m_obj[m_i + 2], 1.0f);
                    p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    m_obj[m_i] = 0.0f;
                }
                // Contact within 16 by 20 pixels without a shield removes the object and costs a
                // life.
                if (m_obj[m_i] > 0.0f && m_Shield == 0) {
                    if (bb_math.g_Abs2((m_obj[m_i + 1] - m_plr[1])) < 16.0f) {
                        if (bb_math.g_Abs2((m_obj[m_i + 2] - m_plr[2])) < 20.0f) {
                            m_obj[m_i] = 0.0f;
                            p_AddPop2(m_plr[1], m_plr[2], 6.0f);
                            m_Lives = m_Lives - 1;
                            m_Shield = m_sLong;
                            p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
                            m_e = 0;
                            while (m_e <= 35) {
                                p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 10, bb_random.g_Rnd2(12.0f, 16.99f));
                                m_e = m_e + 1;
                            }
                            m_e = 0;
                            while (m_e <= 14) {
                                p_ThrowParticle(m_obj[m_i + 1], m_obj[m_i + 2], (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 25, bb_random.g_Rnd2(6.0f, 8.99f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                }
                p_DrawImg(3, t_dx, t_dy, (float)(m_s));
            }
            // Kinds 81 to 99 flash like the smaller pops, but scaled by sin(90 - life), so they
            // grow instead of shrinking.
            if (m_obj[m_n * 10] > 80.0f && m_obj[m_n * 10] < 100.0f) {
                t_dx = m_obj[m_i + 1] - m_scrx;
                t_dy = m_obj[m_i + 2] - m_scry;
                m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                m_obj[m_i + 7] = m_obj[m_i + 7] - bb_random.g_Rnd2(0.8f, 1.4f);
                p_SetRot(m_obj[m_i + 5]);
                p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
                p_SetSize((float)Math.sin((90.0f - m_obj[m_i + 7]) * bb_std_lang.D2R) * m_obj[m_i + 8], -3717.0f);
                p_Blend(3);
                p_DrawImg(6, t_dx, t_dy, (m_obj[m_i] - 80.0f));
                p_Blend(1);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                if (m_obj[m_i + 7] < 1.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            m_n = m_n + 1;
        }
        // Walls and floor are drawn last among the world objects, in the backdrop colour, so they
        // sit over the objects.
        p_SetCol(m_barr, m_barg, m_barb, -3717.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(80) - m_scry), 32.0f, 736.0f);
        p_Rect(((float)(1056) - m_scrx), ((float)(80) - m_scry), 32.0f, 736.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(784) - m_scry), 1152.0f, 32.0f);
        p_DoParticles();
        // The displayed score closes one sixth of the gap per update and snaps when within 6.
        m_ShowScore = m_ShowScore - ((m_ShowScore - m_Score) / 6);
        if (bb_math.g_Abs((m_ShowScore - m_Score)) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode == 0) {
            p_ResetDraw();
            p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((bb_.g_jscrw / 2.0f), 32.0f, p_rstr(m_ShowScore, 8, "0"), 1.0f, 1.0f, 0);
            p_ResetDraw();
            p_Alpha(0.75f);
            p_DrawImg(1, (bb_.g_jscrw - 32.0f), 16.0f, 15.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Alpha(0.8f);
            p_Text((bb_.g_jscrw - 32.0f), 32.0f, String.valueOf(m_hives), 1.0f, 1.0f, 0);
            m_p = 0;
            if (t_got > 0) {
                m_p = t_has * 100 / t_got;
            }
            if (m_p > 100) {
                m_p = 100;
            }
            if (t_has == t_got) {
                m_p = 100;
            }
            p_ResetDraw();
            p_Alpha(0.75f);
            p_SetSize(0.5f, -3717.0f);
            int t_frame = 0;
            if (m_p >= 50) {
                t_frame = 1;
            }
            p_DrawImg(1, bb_.g_jscrw - 96.0f, 50.0f, ((float)(t_frame) + 13.0f));
            p_SetSize(1.5f, -3717.0f);
            p_Alpha(0.8f);
            p_Text((bb_.g_jscrw - 96.0f), 32.0f, (p_rstr(m_p, 3, "0") + "%"), 1.0f, 1.0f, 0);
            p_SetSize(0.75f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            m_x = (int)((bb_.g_jscrw / 2.0f + 64.0f));
            m_y = 24;
            m_n = 0;
            // Four life icons are drawn in a zig-zag, and those above the remaining lives are
            // dimmed; with 3 lives all four are bright.
            while (m_n <= 3) {
                p_Alpha(1.0f);
                if (m_n > m_Lives) {
                    p_Alpha(0.3f);
                }
                p_DrawImg(4, (float)(m_x), (float)(m_y), 0.0f);
                m_x = m_x + 10;
                m_y = m_y + 16;
                if (m_y > 48) {
                    m_y = 24;
                }
                m_n = m_n + 1;
            }
        }
        if (m_Lives < 0 && m_EndofGame == 0) {
            m_EndofGame = 1;
            p_StopTune();
        }
        return 0;
    }

	/**
	 * Returns 1 if any active touch lies inside the box of size t_fw by t_fh centred on t_fx,t_fy;
	 * only touch slots are checked.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Draws and runs the pause overlay. The backdrop darkens with the panel's distance from the
	 * top, as |m_PausedIn| over 80% of the height. The panel slides 24 pixels per update, and
	 * m_Paused clears once a closing panel passes -32.
	 */
	public final int p_PauseMenu(){
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// On a 360-pixel-high screen the panel slides from -64 to 200 in 11 updates, stopping at
		// the first step at or past half height.
		if(m_PausedMove==1 && (float)m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		// With g_isOuya on, an overscan slider runs from 1 to 96 in steps of 16 through buttons 14
		// and 15. A tap jumps between the ends, and the value is written to g_overscan each
		// update.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The knob moves 2.67 pixels per unit, so 96 puts it at the right end of the 256-pixel
			// bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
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
		// The middle button resumes: it keeps m_Paused set but slides the panel out, and play
		// continues once it has left.
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)m_PausedIn,6.0f);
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
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// The left button ends the game at once: the panel is hidden and m_EndofGame starts the
		// game-over sequence.
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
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
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		// The right cog opens the options over the pause panel.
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
		// Back also resumes.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Each game update checks for pause requests: back, button 13 when g_isOuya is on, or a tap on
	 * the icon at the top-left corner. The pause panel runs while paused.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// The && binds tighter than ||, so button 13 needs g_isOuya but back does not.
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
	/**
	 * Rerandomises every star over the screen plus an 8-pixel margin; a count from 1 to 499
	 * replaces m_MostStars, and any other value keeps it. 499 is the most the 5100 floats hold.
	 */
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		t_astar=0;
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+0]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
			t_astar=t_astar+1;
		}
		return 0;
	}
	/**
	 * Frees every particle slot, optionally setting a new count under the same 1..499 rule.
	 */
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		t_apart=0;
		while(t_apart<=m_MostParticles){
			m_Part[t_apart*10+0]=0.0f;
			t_apart=t_apart+1;
		}
		return 0;
	}
	/**
	 * Clears the first 500 of the 512 player values.
	 */
	public final int p_ResetPlayers(){
		m_n=0;
		while(m_n<=499){
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Sets up a new game and switches to mode 10: it resets score and flags, starts the music for
	 * the game type, resets stars, particles and player, builds the cells, clears every object,
	 * and places the player at 512,704 with 3 lives and a starting shield.
	 */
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
			// Records 1 to 4 at offsets 100 to 400 are filled in, but p_Game reads only the first
			// record.
			m_plr[m_n*100+0]=1.0f;
			m_plr[m_n*100+1]=128.0f;
			m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)m_n;
			m_n=m_n+1;
		}
		// Build 17 reels of 100 cells each, placing a marker every few cells
		m_x=0;
		while(m_x<=16){
			// The countdown to the next landable cell is 3 or 4, since the random value from 3 to
			// 5 is truncated.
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
				// A type-15 cell goes above a landable one only after cell 13, when the slot above
				// is empty and this roll is 1. The odds are 1 in 8 in game type 3, 1 in 12 in type
				// 2 and 1 in 16 in type 1.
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
		// The starting shield protects the player for the first m_sLong = 240 updates.
		m_Shield=m_sLong;
		m_n=0;
		while(m_n<=2010){
			m_obj[m_n]=0.0f;
			m_n=m_n+1;
		}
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
			// m_High. This sets m_n to the first place whose entry the score beats, as p_LoadMenu
			// stores it, or 0 for none, and p_GameOver reads m_n after the call.
			if(m_Score>m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		// Once the mode has left 10, p_LoadMenu has stored the score and left its slot in m_u.
		if(m_GameMode<10){
			m_n=m_u+1;
		}
		// Places 1 to 10 map to "1st!" up to "10th"; 0 returns an empty string.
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
	/**
	 * Draws the game-over overlay while m_Ending is positive: a fade up to 0.7, sliding bars,
	 * "GAME" and "OVER", and a new-highscore banner when p_MyNth finds a place. It also forces
	 * both debounce flags so no screen below takes input.
	 */
	public final int p_GameOver(){
		float t_fade=0.0f;
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			t_fade=(float)m_Ending/40.0f;
			if(t_fade>0.7f){
				t_fade=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_fade);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// Text and bars move 12 pixels per step up to 45% of the height.
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"OVER",1.0f,1.0f,0);
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		// In play the timer rises each update. At 90 it hands over to mode 2, which stores the
		// score, and drops to 75, so that on the menu it fades out at 2 per update in about 38
		// updates.
		if(m_GameMode==10){
			m_Ending+=1;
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
/**
 * Credits and badges screens plus a touch hit test; all drawing goes through this class's p_ draw
 * calls.
 */
	final public int p_CreditBox(){
		// Draws the credits: a grid of cells that fly in from far outside, the scrolling credit
		// lines, and four dials showing device size and update rate, logical size and render rate,
		// a cog and the logo. Any tap, or buttons 15, 10 or 11, closes it.
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		// Cells are square, sized a twelfth of the longer side. A 640 by 360 screen gives
		// 53.3-pixel cells in a 12 by 6 grid, centred by t_cx and t_cy.
		if(t_gh>t_gw)t_gw=t_gh;
		if(t_gw>t_gh)t_gh=t_gw;
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*.5f;
		float t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*.5f;
		m_p=30-m_CreditsIn;
		p_Alpha(m_CreditsIn/30.0f);
		float t_gz=t_gw;
		if(m_CreditsIn<20)t_gz=t_gw*(m_CreditsIn/20.0f);
		m_x=0;
		float t_dx,t_dy;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				// The offset from the middle never becomes 0. Each cell is pushed out by
				// m_p*q*|q|, so at m_p=30 the outer cells start about 1470 pixels away and all
				// reach their place when m_CreditsIn hits 30.
				m_q=(m_x-m_credx/2);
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
					// Border cells get colour ramps across the grid; each channel is clamped to
					// 0..255.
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
					m_q=8;m_w=8;m_e=16;m_r=16;
					if(m_x==0 || m_x==m_credx){m_q=0;m_e=0;}
					if(m_y==0 || m_y==m_credy){m_w=0;m_r=0;}
					m_c=1;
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
		// Lines scroll 0.3 pixels per update, or 1.8 with up or down held; every 16 pixels the
		// line index advances.
		m_credscrA-=.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0)m_credscrA-=1.5f;
		if(m_credscrA<-16){m_credscrA=m_credscrA+16;m_credscrB=m_credscrB+1;}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Eight lines are shown, fading with distance from the middle line.
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-.3f;
			if(t_fp<0)t_fp=0;
			if(t_fp>1)t_fp=1;
			p_Alpha(1-t_fp);
			// The line index wraps modulo the credit-text length minus one, kept non-negative.
			m_m=(m_n+m_credscrB)%m_t;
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
		p_Text(t_dx,t_dy-16,String.valueOf((int)Math.floor(bb_app.g_DeviceWidth())),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)Math.floor(bb_app.g_DeviceHeight())),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16,String.valueOf((int)Math.floor(m_fpsua)),0.8f,0.8f,0);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255,255,255,-3717);p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128,128,128,-3717);p_Oval(t_dx,t_dy,t_gz-3,t_gz-3);
		p_SetCol(255,255,255,-3717);
		p_Text(t_dx,t_dy-16,String.valueOf((int)Math.floor(bb_.g_jscrw)),0.8f,0.8f,0);
		p_Text(t_dx,t_dy,String.valueOf((int)Math.floor(bb_.g_jscrh)),0.8f,0.8f,0);
		p_Text(t_dx,t_dy+16,String.valueOf((int)Math.floor(m_fpsra)),0.8f,0.8f,0);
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
	 * Badge text as "name|detail"; only badge 0 has any.
	 */
	final public String p_BadgeID(int t_fn){
		if(t_fn==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}else{
			return "";
		}
	}
	final public String p_BadgeName(int t_fn){
		// Splits the "name|detail" text and takes the part before the bar; p_BadgeDetail takes the
		// part after it.
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	final public String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	/**
	 * Draws the badges panel. The scroll target moves 16 per update with up or down and by 1.5
	 * times the drag, is kept at 0 or below, and is eased toward.
	 */
	final public int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255,125,0,.8f);p_Rect(bb_.g_jscrw*0.1f,-1,bb_.g_jscrw*0.8f,bb_.g_jscrh+2);
		p_SetCol(100,0,0,.8f);p_Rect(bb_.g_jscrw*0.12f,-1,bb_.g_jscrw*0.76f,bb_.g_jscrh+2);
		p_SetCol(255,255,255,1);
		m_y=(int)m_BadgesScr;
		m_q=-1;
		if(p_PlayKeyAll(8,1)!=0)m_BadgesAimScr=m_BadgesAimScr-16;
		if(p_PlayKeyAll(0,1)!=0)m_BadgesAimScr=m_BadgesAimScr+16;
		if(m_BadgesAimScr>0)m_BadgesAimScr=0;
		if(m_md>0 && (m_mx>bb_.g_jscrw*0.12f)){
			m_d=(m_mwy-(m_my));
			m_BadgesAimScr=m_BadgesAimScr-m_d*1.5f;
		}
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
		// When a badge has been picked into m_q, a strip shows its large image and detail text.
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
	 * Draws the rectangle and reports a touch inside it, with a margin of 6 pixels before and 12
	 * pixels past the far edges.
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
	/**
	 * Runs the options panel over whatever screen is active. It sets m_kdis and m_mdis every
	 * update, so the screen beneath takes no input, and works through its own m_Okdis and m_Omdis,
	 * which stay set until the panel has fully slid in (m_OptionsIn reaches 30).
	 */
	public final int p_OptionBox()
	{
		p_ResetDraw();
		if(bb_.g_isOuya==1){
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
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel starts 720 pixels down and rises 24 pixels per step.
		p_Rect(50.0f,(30-m_OptionsIn)*24+0,bb_.g_jscrw-(float)(100),bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin=m_CogSpin+0.2f;
		p_SetSize(1.5f,0.0f-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,0.0f-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,m_x,m_y,m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		// The cog, or back, closes the panel and saves.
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
				// With music available, sound cycles through 0 off, 1 effects and music, 2
				// effects, 3 music. It stops the tune when music turns off and restarts it in game
				// when music turns on; otherwise it toggles between 0 and 1.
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
			m_Set[2]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			// Jump mode 0 jumps by steering up, 1 by a button; p_Game reads it from m_Set[2].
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
			// Toggles the letter controller through p_iCade and also clears all 20 virtual
			// buttons, including back.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_n=0;
				for(;m_n<=19;m_n=m_n+1){
					m_but[m_n]=0;
				}
			}
		}
		// The credits row, and the quit row when g_isOuya is on, appear only when not paused.
		if(m_Paused==0){
			m_o=m_o+1;
			m_x=100;
			m_y=m_y+50;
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
				// m_o now holds the last row's number, so the selection stops at the bottom row.
				if(m_OptionsSelect<m_o){
					m_OptionsSelect=m_OptionsSelect+1;
					m_Okdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// The panel's key debounce clears only when none of the checked keys is held.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Loads sound slot t_fs from "sfx/" with the number zero-padded to three digits: 5 gives
	 * 005.wav, 42 gives 042.wav and 123 gives 123.wav.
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
	 * Loads one asset per call for stages 1 to 33, then sets the counter to 0, which ends loading.
	 * The asset scale is recomputed each call in case the device size changed, and each call
	 * redraws the spinner screen.
	 */
	public final int p_Loader()
	{
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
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
						// The jingle, loaded at stage 1, plays only on the first complete load,
						// not on reloads after a resize.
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
		// Moves on to the next stage only while loading; once the final step has set 0, the
		// counter stays at 0.
		if(m_J_Loader>0){
			m_J_Loader=m_J_Loader+1;
		}
		p_WaitStart(1);
		return 0;
	}
	/**
	 * Like p_Button, but tests only touch slot 0. Untouched slots hold -3717 and so never fall
	 * inside a box.
	 */
	public final int p_Button0( int t_fi,float t_fx,float t_fy,int t_ff ){
		int t_fn=0;
		p_DrawImg(t_fi, t_fx, t_fy, (float)(t_ff));
		return (((m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy) && m_mdAll>0)?1:0);
	}

	/**
	 * Slides badge notices in from the left, 16 pixels per tick, stacked upward from the bottom in
	 * 34-pixel rows. A notice is fully in after 10 ticks, slides back out over its last 10, and
	 * frees its row after tick 240.
	 */
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=10*16;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
				p_Rect((float)(m_x), (float)(bb_.g_jscrh-(m_b+1)*34), 160.0f, 32.0f);
				p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				p_Text((float)(m_x+16), (float)(4.0f+(float)(bb_.g_jscrh-(m_b+1)*34)), p_BadgeName(m_BadgeGet[m_b]), 0.0f, 0.0f, 0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f, -3717.0f);
					p_DrawImg(80, (float)(m_x+(m_w-16)), (float)(bb_.g_jscrh-(m_b+1)*34+16),(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f, -3717.0f);
				}
			}
		}
		return 0;
	}

	/**
	 * Runs one update: it reads debug keys, times the update, converts mouse and touch to logical
	 * coordinates, clears the debounce flags, and dispatches on m_GameMode with the overlays,
	 * unless the loader is running. It then turns letter-controller characters into virtual
	 * buttons, draws the on-screen pad and tilt controls, and shows badge notices.
	 */
	@Override
	public final int p_OnUpdate(){
		// The back virtual button m_but[19] is set fresh each update from a key hit or, with
		// g_isOuya on, a hit on joystick button 14.
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=(((bb_input.g_JoyHit(14,0)>0))?1:0);
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			m_MusicPlayer.p_JM_Alive_U(m_Paused, (((m_Set[5] == 1 || m_Set[5] == 3))?1:0));
		}
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// The inverse of the render mapping: the overscan is removed, then the result is divided
		// by the same scale, so pointer positions match drawn positions.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_overscanY)/m_scaleY);
		// At the start of a press the previous position is set to the current one, so the first
		// update's drag is 0.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		for(m_n=0;m_n<=9;m_n=m_n+1){
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			// Any touch also sets m_mdAll, so p_Button sees touches and the mouse alike.
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_overscanY)/m_scaleY);
				m_mdAll=1;
			}
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel=m_mdel-1;
		}
		// With g_isOuya on, pointer input is switched off entirely.
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdis=0;
			m_mdAll=0;
			m_mdel=0;
			m_KeyPadMouse=1;
		}
		if(p_PlayKeyAll(0, 1)==0 && p_PlayKeyAll(3, 1)==0 && p_PlayKeyAll(5, 1)==0 && p_PlayKeyAll(8, 1)==0 && p_PlayKeyAll(10, 1)==0 && p_PlayKeyAll(11, 1)==0 && p_PlayKeyAll(12, 1)==0){
			if(p_PlayKeyAll(13, 1)==0 && p_PlayKeyAll(14, 1)==0 && p_PlayKeyAll(15, 1)==0 && p_PlayKeyAll(16, 1)==0 && p_PlayKeyAll(17, 1)==0 && p_PlayKeyAll(99, 1)==0){
				m_kdis=0;
			}
		}
		// Back closes the credits and badges overlays on the menu; the options panel handles back
		// itself.
		if(m_kdis==0){
			if(m_mdis==0){
				if(p_PlayKeyAll(99, 1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
					m_CreditsOn=0;
					m_BadgesOn=0;
					m_kdis=1;
					m_mdis=1;
				}
			}
		}
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		// Mode 2 stores the score and returns to the menu in the same update. p_GameOver runs in
		// modes 1 and 2 so the overlay can fade there.
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else if(m_GameMode==2){
				p_LoadMenu();
				p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				m_GameMode=1;
			}else if(m_GameMode==4){
				p_OuyaQuit();
			}else if(m_GameMode==5){
				p_WaitStart(0);
			}else if(m_GameMode==10){
				p_Game();
				p_InGame();
			}else if(m_GameMode==11){
				p_LoadGame();
			}
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if((m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0))){
				p_CreditBox();
			}
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn=m_CreditsIn-1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn=m_CreditsIn+1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			if((m_OptionsOn==1 || m_OptionsIn>0)){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn=m_OptionsIn-1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn=m_OptionsIn+1;
			}
		}
		// p_Loader starts with p_WaitStart, which clears the draw list, so while loading only the
		// spinner and what follows it here is drawn.
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade sends one letter on press (value 2) and another on release (value 0)
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String t_letter=String.valueOf((char)(m_a));
					if(t_letter.compareTo("W")==0 || t_letter.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_letter.compareTo("E")==0 || t_letter.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_letter.compareTo("X")==0 || t_letter.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_letter.compareTo("Z")==0 || t_letter.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_letter.compareTo("A")==0 || t_letter.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_letter.compareTo("Q")==0 || t_letter.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_letter.compareTo("D")==0 || t_letter.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_letter.compareTo("C")==0 || t_letter.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_letter.compareTo("Y")==0 || t_letter.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_letter.compareTo("T")==0 || t_letter.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_letter.compareTo("U")==0 || t_letter.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_letter.compareTo("F")==0 || t_letter.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_letter.compareTo("I")==0 || t_letter.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_letter.compareTo("M")==0 || t_letter.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_letter.compareTo("O")==0 || t_letter.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_letter.compareTo("G")==0 || t_letter.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_letter.compareTo("H")==0 || t_letter.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_letter.compareTo("R")==0 || t_letter.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_letter.compareTo("J")==0 || t_letter.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_letter.compareTo("N")==0 || t_letter.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_letter.compareTo("K")==0 || t_letter.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_letter.compareTo("P")==0 || t_letter.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_letter.compareTo("L")==0 || t_letter.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_letter.compareTo("V")==0 || t_letter.compareTo("v")==0){
																													m_but[17]=0;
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
			}while(!(m_a==0));
		}
		// Value-1 presses, from the on-screen pad, are cleared here after the screens have read
		// them. The pad below sets them again, so each pad press is seen by the next update's
		// screens.
		for(m_n=0;m_n<=18;m_n=m_n+1){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
		}
		// The on-screen pad appears in play modes without the letter controller. Its position and
		// size settings are clamped to the screen and to 0.8..2.5 before use; m_Set[12]=10 gives
		// size 1.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
			p_SetSize(m_DPadZ, -3717.0f);
			// The four arrows sit 32 times the size factor from the centre, and taps are ignored
			// while paused.
			if(p_Button(94, (float)(m_DPadX)-32.0f*m_DPadZ, (float)(m_DPadY), 4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94, (float)(m_DPadX), (float)(m_DPadY)-32.0f*m_DPadZ, 1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94, (float)(m_DPadX), (float)(m_DPadY)+32.0f*m_DPadZ, 9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94, (float)(m_DPadX)+32.0f*m_DPadZ, (float)(m_DPadY), 6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94, (float)(m_DPadX), (float)(m_DPadY), 5.0f);
			if(m_Paused>0){
				// while paused the pad can be dragged with one finger and resized with two
				p_SetSize(3.0f, -3717.0f);
				// While paused, one finger drags the pad; its height is saved from the bottom of
				// the screen.
				if(p_Button0(94, (float)(m_DPadX), (float)(m_DPadY), 0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_DPadOn=0;
					m_DPadLast=0;
				}
				// m_d is minus the horizontal finger spread in 16 px steps. Spreading the fingers
				// raises the size setting. m_DPadOn skips the first two-finger frame so the size does
				// not jump.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d=m_d/16;
					if(m_DPadOn==1){
						m_Set[12]=m_Set[12]-(m_d-m_DPadLast);
					}
					m_DPadLast=m_d;
					m_DPadOn=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ, -3717.0f);
			// Two action buttons mirror the pad across the screen width, 24 times the size factor
			// off its diagonal.
			if(p_Button(94, bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ), (float)(m_DPadY)-24.0f*m_DPadZ, 0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94, bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ), (float)(m_DPadY)+24.0f*m_DPadZ, 0)!=0){
				m_but[11]=1;
			}
		}
		// Tilt is read relative to a saved level, which the button at the bottom-left captures.
		// The reading is smoothed by a quarter of the gap each update and snaps when within 0.005.
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f, -3717.0f);
			p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU=m_J_AXU-(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU=m_J_AYU-(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97, 24.0f, bb_.g_jscrh-24.0f, 7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
			p_SetSize(1.0f, -3717.0f);
			p_Oval(24.0f+m_J_AXU*20.0f, bb_.g_jscrh-24.0f+m_J_AYU*20.0f, 4.0f, 4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		// The debug line sits at mid-height when the tilt dot occupies the bottom-left, and at the
		// bottom otherwise.
		if((bb_.g_DebugMode==1) && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f, 0.5f*bb_.g_jscrh, String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY), 0.0f, 0.0f, 0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f, bb_.g_jscrh-16.0f, String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY), 0.0f, 0.0f, 0);
			}
		}
		p_ShowBadges();
		return 0;
	}

}
