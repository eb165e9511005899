// Stand-in for the engine's App base class; it is not the engine. MonkeyGame runs the app that
// registers here.
package com.RenveRex.AlienSpindome_I15;

class c_App{
	public c_App m_App_new(){
		MonkeyGame.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
