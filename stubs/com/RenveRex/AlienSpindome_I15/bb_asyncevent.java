// Stand-in for the engine's module bb_asyncevent; it is not the engine.
package com.RenveRex.AlienSpindome_I15;

class bb_asyncevent{
	// The game starts no asynchronous operation, so there is nothing to dispatch.
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
