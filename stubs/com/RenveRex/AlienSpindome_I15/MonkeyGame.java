// Stand-in for the engine's desktop launcher and main loop; it is not the engine.
// java -jar <jar> [width height] opens a resizable window whose drawing area is the device, runs
// the app at its update rate, and ends quietly when the game calls error("").
package com.RenveRex.AlienSpindome_I15;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.KeyboardFocusManager;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class MonkeyGame extends JPanel{
	static c_App g_app;
	// Creates the app the way the engine does: the main module, then OnCreate.
	static c_App g_Start(){
		bb_.bbMain();
		g_app.p_OnCreate();
		return g_app;
	}
	// One frame: update, the input's end-of-update bookkeeping, then render into the frame buffer.
	static int g_Frame(){
		g_app.p_OnUpdate();
		bb_input.g_EndUpdate();
		g_app.p_OnRender();
		return 0;
	}
	static int g_GameKey(int t_code){
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		if(t_code==KeyEvent.VK_PERIOD){
			return 190;
		}
		return t_code;
	}
	// error("") quits quietly; any other failure is printed and exits non-zero.
	static void g_Run(Runnable t_step){
		try{
			t_step.run();
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			t_e.printStackTrace();
			System.exit(1);
		}
	}
	@Override
	protected void paintComponent(Graphics t_g){
		super.paintComponent(t_g);
		if(bb_graphics.g_buffer!=null){
			t_g.drawImage(bb_graphics.g_buffer,0,0,null);
		}
	}
	public static void main(String[] t_args){
		int t_w=t_args.length>1 ? Integer.parseInt(t_args[0]) : 800;
		int t_h=t_args.length>1 ? Integer.parseInt(t_args[1]) : 480;
		bb_app.g_SetDeviceSize(t_w,t_h);
		SwingUtilities.invokeLater(()->g_Run(()->g_Open(t_w,t_h)));
	}
	static void g_Open(int t_w,int t_h){
		MonkeyGame t_panel=new MonkeyGame();
		t_panel.setPreferredSize(new Dimension(t_w,t_h));
		JFrame t_frame=new JFrame("c_MyApp");
		t_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		t_frame.setResizable(true);
		t_frame.add(t_panel);
		t_frame.pack();
		g_Start();
		// Keys reach the game whichever part of the window holds the focus.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(t_e->{
			if(t_e.getID()==KeyEvent.KEY_PRESSED || t_e.getID()==KeyEvent.KEY_RELEASED){
				bb_input.g_OnKey(g_GameKey(t_e.getKeyCode()),t_e.getID()==KeyEvent.KEY_PRESSED);
			}
			if(t_e.getID()==KeyEvent.KEY_TYPED && t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
				bb_input.g_OnChar(t_e.getKeyChar());
			}
			return false;
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_OnKey(1,true);
				}
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
				if(SwingUtilities.isLeftMouseButton(t_e)){
					bb_input.g_OnKey(1,false);
				}
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				bb_input.g_OnMouse(t_e.getX(),t_e.getY());
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		// A resize is a phone's rotation: the drawing area is the device.
		t_panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				bb_app.g_SetDeviceSize(Math.max(1,t_panel.getWidth()),Math.max(1,t_panel.getHeight()));
			}
		});
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Run(()->g_app.p_OnSuspend());
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Run(()->g_app.p_OnResume());
			}
		});
		Timer t_timer=new Timer(1000/Math.max(1,bb_app.g_UpdateRate()),null);
		t_timer.addActionListener(t_e->g_Run(()->{
			g_Frame();
			t_panel.repaint();
			t_timer.setDelay(1000/Math.max(1,bb_app.g_UpdateRate()));
		}));
		t_frame.setVisible(true);
		t_timer.start();
	}
}
