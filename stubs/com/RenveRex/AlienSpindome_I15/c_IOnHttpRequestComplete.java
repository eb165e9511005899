// Stand-in for the engine's HTTP callback interface; it is not the engine. The game makes no
// request, so it has no members.
package com.RenveRex.AlienSpindome_I15;

interface c_IOnHttpRequestComplete{
}
