// Stand-in for the engine's module bb_app; it is not the engine. The device is the drawing area:
// 800x480 until the launcher (or a test) sets its size. The saved state is one file, in the
// user's home folder unless the system property game.state names another.
package com.RenveRex.AlienSpindome_I15;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static int g_width=800;
	static int g_height=480;
	static int g_rate=0;
	static final long g_start=System.nanoTime();
	public static int g_SetDeviceSize(int t_w,int t_h){
		g_width=t_w;
		g_height=t_h;
		return 0;
	}
	public static int g_DeviceWidth(){
		return g_width;
	}
	public static int g_DeviceHeight(){
		return g_height;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hz){
		g_rate=t_hz;
		return 0;
	}
	public static int g_UpdateRate(){
		return g_rate;
	}
	static Path g_StateFile(){
		String t_path=System.getProperty("game.state");
		if(t_path!=null){
			return Paths.get(t_path);
		}
		return Paths.get(System.getProperty("user.home"),".c_MyApp.state");
	}
	public static String g_LoadState(){
		try{
			Path t_file=g_StateFile();
			return Files.exists(t_file) ? Files.readString(t_file,StandardCharsets.UTF_8) : "";
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StateFile(),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}
}
