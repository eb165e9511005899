// Stand-in for the engine's image; it is not the engine. What bb_graphics.g_LoadImage2 returns.
package com.RenveRex.AlienSpindome_I15;

import java.awt.image.BufferedImage;

class c_Image{
	BufferedImage[] m_frames;
	float m_handleX;
	float m_handleY;
}
