// Stand-in for the engine's renderer, module bb_graphics; it is not the engine. It draws with
// Java2D into the frame buffer, an image of the device's size that the launcher shows.
package com.RenveRex.AlienSpindome_I15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

class bb_graphics{
	static BufferedImage g_buffer;
	static Graphics2D g_canvas;
	static Color g_color=Color.WHITE;
	static float g_alpha=1.0f;
	// The buffer follows the device's size; a new one is made when the size changes.
	static Graphics2D g_Canvas(){
		if(g_buffer==null || g_buffer.getWidth()!=bb_app.g_DeviceWidth() || g_buffer.getHeight()!=bb_app.g_DeviceHeight()){
			g_buffer=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
			g_canvas=g_buffer.createGraphics();
		}
		g_canvas.setColor(g_color);
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		return g_canvas;
	}
	static int g_Channel(float t_v){
		return (int)Math.max(0.0f,Math.min(255.0f,t_v));
	}
	// Reads data/<path> from the class path, or returns null when it is missing. Frames are
	// t_fw x t_fh, left to right, wrapping to the next row; flag 1 puts the handle at the centre.
	public static c_Image g_LoadImage2(String t_path,int t_fw,int t_fh,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			BufferedImage t_sheet=ImageIO.read(t_in);
			int t_cols=t_sheet.getWidth()/t_fw;
			int t_count=Math.min(t_frames,t_cols*(t_sheet.getHeight()/t_fh));
			c_Image t_img=new c_Image();
			t_img.m_frames=new BufferedImage[t_count];
			for(int t_i=0;t_i<t_count;t_i++){
				t_img.m_frames[t_i]=t_sheet.getSubimage(t_i%t_cols*t_fw,t_i/t_cols*t_fh,t_fw,t_fh);
			}
			if((t_flags&1)!=0){
				t_img.m_handleX=t_fw/2.0f;
				t_img.m_handleY=t_fh/2.0f;
			}
			return t_img;
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	// The frame at x,y, turned t_rot degrees counter-clockwise on screen, scaled (negative
	// mirrors), at the current alpha.
	public static int g_DrawImage2(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy,int t_frame){
		if(t_frame<0 || t_frame>=t_img.m_frames.length){
			return 0;
		}
		Graphics2D t_g=g_Canvas();
		AffineTransform t_old=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-Math.toRadians(t_rot));
		t_g.scale(t_sx,t_sy);
		t_g.translate(-t_img.m_handleX,-t_img.m_handleY);
		t_g.drawImage(t_img.m_frames[t_frame],0,0,null);
		t_g.setTransform(t_old);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Canvas().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Canvas().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Canvas().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_color=new Color(g_Channel(t_r),g_Channel(t_g),g_Channel(t_b));
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_alpha=Math.max(0.0f,Math.min(1.0f,t_a));
		return 0;
	}
}
