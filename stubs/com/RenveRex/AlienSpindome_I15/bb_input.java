// Stand-in for the engine's input devices, module bb_input; it is not the engine. The launcher's
// window feeds it (a test may too), in the game's key codes: the window's codes, but Enter is 13,
// Delete 46 and '.' 190; key 1 is the left mouse button. Touch 0 is the mouse. No pad is attached and
// there is no accelerometer.
package com.RenveRex.AlienSpindome_I15;

import java.util.ArrayDeque;

class bb_input{
	static boolean[] g_down=new boolean[512];
	static int[] g_hits=new int[512];
	static float g_mouseX;
	static float g_mouseY;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	static int g_OnKey(int t_key,boolean t_down){
		if(t_key<0 || t_key>=g_down.length){
			return 0;
		}
		if(t_down && !g_down[t_key]){
			g_hits[t_key]+=1;
		}
		g_down[t_key]=t_down;
		return 0;
	}
	static int g_OnMouse(float t_x,float t_y){
		g_mouseX=t_x;
		g_mouseY=t_y;
		return 0;
	}
	static int g_OnChar(int t_char){
		g_chars.add(t_char);
		return 0;
	}
	// Hits count presses since the last update.
	static int g_EndUpdate(){
		java.util.Arrays.fill(g_hits,0);
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return t_key>=0 && t_key<g_down.length && g_down[t_key] ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return t_key>=0 && t_key<g_hits.length ? g_hits[t_key] : 0;
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
	public static int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	public static int g_TouchDown(int t_index){
		return t_index==0 ? g_MouseDown(0) : 0;
	}
	public static float g_TouchX(int t_index){
		return t_index==0 ? g_mouseX : 0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0 ? g_mouseY : 0.0f;
	}
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
