// Stand-in for the language runtime's module bb_random; it is not the runtime.
package com.RenveRex.AlienSpindome_I15;

import java.util.Random;

class bb_random{
	static Random g_Generator=new Random();
	// A float in [t_low,t_high).
	public static float g_Rnd2(float t_low,float t_high){
		return t_low+(t_high-t_low)*g_Generator.nextFloat();
	}
}
