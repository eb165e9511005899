/*
 * Checks single rules of c_MyApp through the steps a player takes: which game type the menu shows,
 * how the options check their ranges, how a held key acts on the iCade row, drawing on a tall
 * screen, opening the next round and placing tied scores. Each test runs on a fresh app and state
 * file from GameHarness.
 */
package com.RenveRex.AlienSpindome_I15;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Faults once found in c_MyApp, as a player meets them. */
class RegressionTest extends GameHarness{
	@Test
	void highlightingItemOneShowsTypeOnesTables(){
		startToMenu();
		press(DOWN);
		// Going back up to item 1 has to set the game type back to 1 as well as the selection.
		press(UP);
		assertEquals(1,app.m_MenuSelect);
		assertEquals(1,app.m_GameType);
	}

	@Test
	void anOutOfRangeJumpSettingResetsJumpNotSound(){
		openOptions();
		// Jump 5 is out of range and resets to 0, while sound 3 is in range and stays.
		app.m_Set[2]=5;
		app.m_Set[5]=3;
		frames(1);
		assertEquals(0,app.m_Set[2]);
		assertEquals(3,app.m_Set[5]);
	}

	@Test
	void holdingAKeyOnTheICadeRowSwitchesItOnce(){
		openOptions();
		press(DOWN);
		press(DOWN);
		press(DOWN);
		int t_switches=0;
		int t_was=bb_.g_iCadeControls;
		// Space is held for ten frames, yet only the press switches iCade, so the count must be
		// exactly one.
		bb_input.g_OnKey(32,true);
		for(int t_i=0;t_i<10;t_i++){
			frames(1);
			if(bb_.g_iCadeControls!=t_was){
				t_switches++;
				t_was=bb_.g_iCadeControls;
			}
		}
		assertEquals(1,t_switches);
	}

	@Test
	void aTallScreenDrawsTheLowerReelRows(){
		// A portrait device, 480 wide and 800 high.
		bb_app.g_SetDeviceSize(480,800);
		startGame(1);
		// A platform in column 6, row 11, left of the player's column.
		app.m_reel[(6*100+11)*10]=12;
		frames(60);
		boolean t_low=false;
		for(float[] t_draw:draws(1)){
			// The second field of a draw record is its y.
			if(t_draw[2]==12.0f && t_draw[1]>bb_.g_jscrw+128.0f){
				t_low=true;
			}
		}
		assertTrue(bb_.g_jscrh>bb_.g_jscrw);
		assertTrue(t_low,"a platform lower than the screen's width is drawn");
	}

	@Test
	void theExitOpensTheNextRoundAndTheStoppedReelsDropRocksByRound(){
		startGame(3);
		// Claiming every platform and placing the player at 512, 768 opens round 2 for 2500 points
		// and sets the reels spinning.
		for(int t_i=0;t_i<app.m_reel.length;t_i+=10){
			if(app.m_reel[t_i]==12){
				app.m_reel[t_i]=13;
			}
		}
		app.m_plr[1]=512.0f;
		app.m_plr[2]=768.0f;
		frames(1);
		assertEquals(2,app.m_Round);
		assertEquals(2500,app.m_Score);
		assertTrue(app.m_reelstat[2]>=12.0f,"the reels spin");
		// Waits up to 600 frames while plr[50] is 1, then expects all 17 columns stopped.
		for(int t_i=0;t_i<600 && app.m_plr[50]==1.0f;t_i++){
			frames(1);
		}
		for(int t_x=0;t_x<=16;t_x++){
			assertEquals(0.0f,app.m_reelstat[t_x*10+2]);
		}
		// Type 3 drops as many rocks as the round.
		assertEquals(2,objects(20,40));
	}

	@Test
	void aTiedOrZeroScoreShowsThePlaceItIsStoredAt(){
		start();
		app.m_GameType=1;
		app.m_GameMode=10;
		// In play, a score of 0 shows no place, and storing it leaves m_u at -1.
		assertEquals("",app.p_MyNth());
		app.p_LoadMenu();
		assertEquals(-1,app.m_u);
		app.m_High[0]=500;
		app.m_High[1]=300;
		// A score of 300 that ties High[1] places third and is stored at High[2].
		app.m_Score=300;
		assertEquals("3rd",app.p_MyNth());
		app.p_LoadMenu();
		app.m_GameMode=1;
		assertEquals("3rd",app.p_MyNth());
		assertEquals(300,app.m_High[2]);
	}
}
