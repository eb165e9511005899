// Stand-in for the language runtime's module bb_std_lang; it is not the runtime. It holds only
// what c_MyApp calls.
package com.RenveRex.AlienSpindome_I15;

import java.util.regex.Pattern;

class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// The game calls error("") to quit; the launcher ends quietly on an empty message.
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	// Splits on the literal separator and keeps empty fields, trailing ones too.
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	// From index t_from to the end; a negative t_from counts from the end. Clamped to the string.
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from+=t_len;
		}
		return t_str.substring(Math.max(0,Math.min(t_from,t_len)));
	}
}
