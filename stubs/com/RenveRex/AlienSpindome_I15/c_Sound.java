// Stand-in for the engine's sound; it is not the engine. What bb_audio.g_LoadSound returns; the
// stand-in device plays nothing, so it holds nothing.
package com.RenveRex.AlienSpindome_I15;

class c_Sound{
}
