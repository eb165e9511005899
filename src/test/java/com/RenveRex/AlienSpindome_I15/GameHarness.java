package com.RenveRex.AlienSpindome_I15;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the game the way the launcher does, through bb_.bbMain and the launcher's frame step,
 * on keys and a mouse the test holds in bb_input and a temporary state file.
 */
abstract class GameHarness{
	static final int UP=38,DOWN=40,LEFT=37,RIGHT=39,ESCAPE=27,Z=90,X=88,N=78,O=79,MOUSE=1;
	@TempDir
	Path dir;
	c_MyApp app;

	@BeforeEach
	void reset(){
		System.setProperty("game.state",state().toString());
		bb_.g_isOuya=0;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_overscan=0.0f;
		bb_app.g_SetDeviceSize(800,480);
		Arrays.fill(bb_input.g_down,false);
		Arrays.fill(bb_input.g_hits,0);
		bb_input.g_chars.clear();
		bb_input.g_OnMouse(0.0f,0.0f);
		Arrays.fill(bb_audio.g_chanSound,null);
		bb_audio.g_musicState=0;
	}
	Path state(){
		return dir.resolve("state");
	}
	String saved() throws IOException{
		return Files.readString(state());
	}
	c_MyApp start(){
		app=(c_MyApp)MonkeyGame.g_Start();
		return app;
	}
	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			MonkeyGame.g_Frame();
		}
	}
	// Starts the game, runs the loader through and lets the main menu slide in.
	c_MyApp startToMenu(){
		start();
		for(int t_i=0;t_i<100 && app.m_J_Loader!=0;t_i++){
			frames(1);
		}
		frames(40);
		return app;
	}
	// From the menu's first item, steps to the game type and plays it.
	c_MyApp startGame(int t_type){
		startToMenu();
		for(int t_i=1;t_i<t_type;t_i++){
			press(DOWN);
		}
		press(Z);
		return app;
	}
	// From the menu's cog item, opens the options and lets the panel slide in.
	c_MyApp openOptions(){
		startToMenu();
		press(DOWN);
		press(DOWN);
		press(DOWN);
		press(Z);
		frames(30);
		return app;
	}
	// The queued draw records of one image: {x, y, frame} each.
	java.util.List<float[]> draws(int t_img){
		java.util.List<float[]> t_out=new java.util.ArrayList<float[]>();
		for(int t_n=0;t_n<app.m_sprtup;t_n+=15){
			if(app.m_sprt[t_n]==t_img){
				t_out.add(new float[]{app.m_sprt[t_n+1],app.m_sprt[t_n+2],app.m_sprt[t_n+6]});
			}
		}
		return t_out;
	}
	// Holds a key (or the mouse button, 1) for t_n frames, then lets go for a frame.
	void hold(int t_key,int t_n){
		bb_input.g_OnKey(t_key,true);
		frames(t_n);
		bb_input.g_OnKey(t_key,false);
		frames(1);
	}
	void press(int t_key){
		hold(t_key,1);
	}
	void click(float t_x,float t_y){
		bb_input.g_OnMouse(t_x,t_y);
		press(MOUSE);
	}
	// Live objects whose kind lies strictly between t_low and t_high: (0,20) shots, (20,40)
	// rocks, (60,80) bugs.
	int objects(float t_low,float t_high){
		int t_count=0;
		for(int t_i=0;t_i<=200;t_i++){
			if(app.m_obj[t_i*10]>t_low && app.m_obj[t_i*10]<t_high){
				t_count++;
			}
		}
		return t_count;
	}
}
