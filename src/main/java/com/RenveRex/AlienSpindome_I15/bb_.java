package com.RenveRex.AlienSpindome_I15;

/**
 * The main module: the globals c_MyApp reads, set for the phone build, and bbMain, which creates
 * the app.
 */
class bb_{
	// Design screen size that OnRender scales to the device.
	static float g_rawscrw=800.0f;
	static float g_rawscrh=480.0f;
	// Logical screen size, set by OnRender each frame.
	static float g_jscrw=800.0f;
	static float g_jscrh=480.0f;
	// TV overscan, used only by the console build.
	static float g_overscan=0.0f;
	static int g_isOuya=0;
	// The tune player is not used in this build; the music streams with PlayMusic.
	static int g_HasMusic=0;
	static int g_HasMusicStream=1;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	// p_CreditBox shows entries 0..length-2, so the last one stays empty.
	static String[] g_CreditText=new String[]{"Thanks for playing!","Spin the reels,","claim the platforms,","burst the hives","and dodge the rocks.",""};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
