// Stand-in for the language runtime's module bb_math; it is not the runtime.
package com.RenveRex.AlienSpindome_I15;

class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
