/*
 * Drives the game through GameHarness the way a player would, from loading to the menu, play,
 * pause, options, credits, saving, suspending and quitting, and asserts on c_MyApp's fields and on
 * the input and audio state that the harness resets before each test. Each test starts its own app
 * on an empty temporary state file, so no test reads another's save. Quitting is checked through a
 * RuntimeException with an empty message, which MonkeyGame.g_Run treats as a quiet exit.
 */
package com.RenveRex.AlienSpindome_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** One test for each thing a player can do. */
class GameplayTest extends GameHarness{
	@Test
	void startLoadsArtAndSoundsThenShowsTheMenu(){
		start();
		// The loader steps one stage per frame, so one frame takes it from 1 to 2, and startToMenu
		// runs it on to 0.
		assertEquals(1,app.m_J_Loader);
		frames(1);
		assertEquals(2,app.m_J_Loader);
		startToMenu();
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
		for(int t_img:new int[]{1,2,3,4,5,6,80,90,91,93,94,95,96,97,98,99}){
			assertNotNull(app.m_img[t_img],"image "+t_img);
		}
		for(int t_sfx:new int[]{1,2,3,4,5,6,10,11,12,13,15,16,17,18,95,96,98,99}){
			assertNotNull(app.m_sfx[t_sfx],"sound "+t_sfx);
		}
		assertEquals(1,app.m_FirstLoad_Jingle);
		// The first load also plays sound 96, which the test finds on one of the audio channels.
		assertTrue(java.util.Arrays.asList(bb_audio.g_chanSound).contains(app.m_sfx[96]));
	}

	@Test
	void menuMovesByKeysClicksAndDragsAndEscapeQuits(){
		startToMenu();
		assertEquals(1,app.m_MenuSelect);
		press(DOWN);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(2,app.m_GameType);
		frames(30);
		// On a wide screen the items run left to right, 88 px apart, the selected one at x 330.
		click(418.0f,384.0f);
		assertEquals(3,app.m_MenuSelect);
		assertEquals(3,app.m_GameType);
		frames(30);
		// Holding the button from x 500 to 700 in 20 px steps drags across 11 frames.
		bb_input.g_OnMouse(500.0f,300.0f);
		bb_input.g_OnKey(MOUSE,true);
		for(int t_x=500;t_x<=700;t_x+=20){
			bb_input.g_OnMouse(t_x,300.0f);
			frames(1);
		}
		bb_input.g_OnKey(MOUSE,false);
		frames(40);
		assertTrue(app.m_MenuSelect<3,"dragging right brings earlier items in");
		bb_input.g_OnKey(ESCAPE,true);
		// On the phone build, Escape on the menu ends the game with an empty-message exception
		// instead of opening a quit screen.
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->frames(1));
		assertEquals("",t_quit.getMessage());
	}

	@Test
	void eachGameTypePlaysAndAHitCostsALife(){
		// Each pass calls startGame again, which creates a fresh app through g_Start, so lives,
		// shield and position start over for every type.
		for(int t_type=1;t_type<=3;t_type++){
			startGame(t_type);
			assertEquals(10,app.m_GameMode);
			assertEquals(t_type,app.m_GameType);
			assertEquals(3,app.m_Lives);
			float t_x=app.m_plr[1];
			hold(RIGHT,20);
			assertTrue(app.m_plr[1]>t_x+20.0f,"runs right");
			bb_input.g_OnKey(Z,true);
			frames(2);
			assertTrue(objects(0,20)>0,"shoots");
			bb_input.g_OnKey(Z,false);
			// After 240 frames the starting shield has run out, so the bug placed on the player
			// next can cost a life; the hit then sets the shield back to 240.
			frames(240);
			assertEquals(0,app.m_Shield);
			app.p_AddBug(app.m_plr[1],app.m_plr[2],1);
			frames(1);
			assertEquals(2,app.m_Lives);
			assertEquals(240,app.m_Shield);
		}
	}

	@Test
	void onScreenPadMovesAndFiresAndDragsWhilePaused(){
		startGame(1);
		// The pad's centre sits 64 px in from the left and the bottom, its left arrow 32 px left
		// of that; the first fire button mirrors it at the right, 24 px up.
		float t_x=app.m_plr[1];
		bb_input.g_OnMouse(32.0f,416.0f);
		hold(MOUSE,20);
		assertTrue(app.m_plr[1]<t_x-20.0f,"runs left");
		bb_input.g_OnMouse(760.0f,392.0f);
		bb_input.g_OnKey(MOUSE,true);
		frames(2);
		assertTrue(objects(0,20)>0,"fires");
		bb_input.g_OnKey(MOUSE,false);
		frames(1);
		// The top-left corner is the pause button during play.
		click(16.0f,16.0f);
		assertEquals(1,app.m_Paused);
		// While paused, dragging from the pad's centre moves the pad: ten steps of 13.6 and 11.6
		// end at x 200 and y 300, which is 180 above the bottom, and those two numbers are what
		// Set[10] and Set[11] hold.
		bb_input.g_OnMouse(64.0f,416.0f);
		bb_input.g_OnKey(MOUSE,true);
		for(int t_i=1;t_i<=10;t_i++){
			bb_input.g_OnMouse(64.0f+t_i*13.6f,416.0f-t_i*11.6f);
			frames(1);
		}
		bb_input.g_OnKey(MOUSE,false);
		frames(1);
		assertEquals(200,app.m_Set[10]);
		assertEquals(180,app.m_Set[11]);
	}

	@Test
	void pauseResumesQuitsToGameOverAndOpensOptions(){
		startGame(1);
		press(ESCAPE);
		assertEquals(1,app.m_Paused);
		float t_y=app.m_plr[2];
		hold(RIGHT,10);
		// The player's height stays the same while paused, so play is frozen.
		assertEquals(t_y,app.m_plr[2]);
		// On the pause menu, Right then Z opens the options, and Escape later closes only them and
		// leaves the pause on.
		press(RIGHT);
		press(Z);
		assertEquals(1,app.m_OptionsOn);
		frames(31);
		press(ESCAPE);
		assertEquals(0,app.m_OptionsOn);
		assertEquals(1,app.m_Paused);
		// The closing options panel holds the keys while it slides out.
		frames(30);
		// Left then Z chooses resume, which waits 15 frames before it unpauses.
		press(LEFT);
		press(Z);
		assertEquals(1,app.m_Paused);
		frames(15);
		assertEquals(0,app.m_Paused);
		assertEquals(0,app.m_EndofGame);
		// Escape, Left and Z from play end the game, and 100 frames later the game over has
		// returned to the menu.
		press(ESCAPE);
		press(LEFT);
		press(Z);
		assertEquals(1,app.m_EndofGame);
		frames(100);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void gameOverShowsTheNewHighscoreAndStoresAndSavesIt() throws Exception{
		startGame(2);
		app.p_Gimme(500,512.0f,700.0f);
		// Whenever the shield is down, a bug is placed on the player, so lives run out until the
		// game ends.
		while(app.m_EndofGame==0){
			frames(1);
			if(app.m_Shield==0){
				app.p_AddBug(app.m_plr[1],app.m_plr[2],1);
			}
		}
		frames(40);
		assertEquals(10,app.m_GameMode);
		assertEquals("1st!",app.p_MyNth());
		frames(60);
		assertEquals(1,app.m_GameMode);
		// A type 2 score lands in its top table at 10 and its last-ten table at 40, and it is
		// saved in field 56, the first field after the first table's sum.
		assertEquals(app.m_Score,app.m_High[10]);
		assertEquals(app.m_Score,app.m_High[40]);
		assertEquals("1st!",app.p_MyNth());
		assertEquals(String.valueOf(app.m_Score),saved().split("\\|")[56]);
	}

	@Test
	void optionsRowsChangeTheirSettingsAndBackSaves() throws Exception{
		openOptions();
		assertEquals(1,app.m_OptionsOn);
		// Each row takes one Down and Z: the sound setting steps from its floor of 1 to 2, jump
		// goes to 1, and then iCade switches on.
		press(DOWN);
		press(Z);
		assertEquals(2,app.m_Set[5]);
		press(DOWN);
		press(Z);
		assertEquals(1,app.m_Set[2]);
		press(DOWN);
		press(Z);
		assertEquals(1,bb_.g_iCadeControls);
		// iCade mode leaves the letter keys to the controller; space still chooses.
		press(DOWN);
		press(Z);
		assertEquals(0,app.m_CreditsOn);
		press(32);
		assertEquals(1,app.m_CreditsOn);
		assertEquals(0,app.m_OptionsOn);
		frames(30);
		press(32);
		assertEquals(0,app.m_CreditsOn);
		press(32);
		frames(30);
		assertEquals(1,app.m_OptionsOn);
		press(ESCAPE);
		assertEquals(0,app.m_OptionsOn);
		String[] t_set=saved().split("\\|");
		// Settings are saved by their index, so Set[2] and Set[5] appear in fields 2 and 5.
		assertEquals("1",t_set[2]);
		assertEquals("2",t_set[5]);
	}

	@Test
	void creditsAnimateScrollAndCloseByClickOrKey(){
		startToMenu();
		// The button near the top-right corner of the menu opens the credits.
		click(730.0f,32.0f);
		assertEquals(1,app.m_CreditsOn);
		frames(70);
		// After 70 frames the slide-in counter has stopped at 30, and the lines have started to
		// scroll.
		assertEquals(30,app.m_CreditsIn);
		assertEquals(12,app.m_credx);
		assertEquals(7,app.m_credy);
		assertTrue(app.m_credscrB>0,"the lines scroll");
		press(X);
		assertEquals(0,app.m_CreditsOn);
		// Closing counts the slide back to 0 in 31 frames; N reopens the credits and a click
		// anywhere closes them.
		frames(31);
		assertEquals(0,app.m_CreditsIn);
		press(N);
		assertEquals(1,app.m_CreditsOn);
		click(400.0f,240.0f);
		assertEquals(0,app.m_CreditsOn);
	}

	@Test
	void settingsBadgesAndScoresSurviveARestart() throws Exception{
		startToMenu();
		app.m_Set[2]=1;
		app.m_Badge[40]=true;
		app.m_GameType=3;
		app.m_Score=700;
		// p_LoadMenu records the type 3 score in tables 20 and 50 and saves, so startToMenu
		// restarts from that file.
		app.p_LoadMenu();
		startToMenu();
		assertEquals(1,app.m_Set[2]);
		assertTrue(app.m_Badge[40]);
		assertFalse(app.m_Badge[41]);
		assertEquals(700,app.m_High[20]);
		assertEquals(700,app.m_High[50]);
		// A save cut off after the 25 settings, before their sum, loads as defaults.
		String[] t_bits=saved().split("\\|",-1);
		Files.writeString(state(),String.join("|",java.util.Arrays.copyOf(t_bits,25)));
		start();
		assertEquals(0,app.m_Set[2]);
	}

	@Test
	void suspendSavesAndPausesAGameAndResumeRestoresTheRate(){
		startToMenu();
		// Suspending on the menu drops the update rate to 5 and writes the state file without
		// pausing; suspending in play also pauses.
		app.p_OnSuspend();
		assertEquals(0,app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate());
		assertTrue(Files.exists(state()));
		app.p_OnResume();
		press(Z);
		app.p_OnSuspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate());
		frames(3);
		app.p_OnResume();
		// Resuming restores the rate of 60 but leaves the game paused.
		assertEquals(60,bb_app.g_UpdateRate());
		assertEquals(1,app.m_Paused);
	}

	@Test
	void debugOverlayICadeLettersSoundChannelsAndMusic(){
		startToMenu();
		frames(1);
		int t_draws=app.m_sprtup;
		// Key 112 toggles debug mode, and the overlay adds draw records to m_sprt.
		press(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(app.m_sprtup>t_draws,"the overlay draws");
		press(112);
		assertEquals(0,bb_.g_DebugMode);
		app.p_iCade(1);
		// In iCade mode the letter x holds button 8 at 2 and moves the menu down, and z releases
		// it to 0.
		bb_input.g_OnChar('x');
		frames(2);
		assertEquals(2,app.m_but[8]);
		assertEquals(2,app.m_MenuSelect);
		bb_input.g_OnChar('z');
		frames(2);
		assertEquals(0,app.m_but[8]);
		app.p_iCade(0);
		int t_chan=app.m_LChan;
		// Effects take the next channels after m_LChan in turn, wrapping at 24, so two calls land
		// on m_LChan+1 and m_LChan+2.
		app.p_PlaySFX(99,1.0f,1.0f,0.0f);
		app.p_PlaySFX(98,1.0f,1.0f,0.0f);
		assertSame(app.m_sfx[99],bb_audio.g_chanSound[(t_chan+1)%24]);
		assertSame(app.m_sfx[98],bb_audio.g_chanSound[(t_chan+2)%24]);
		// Sound 6 plays on channel 31, with its rate set to 1.2.
		app.p_PlaySFX(6,1.2f,0.2f,0.0f);
		assertSame(app.m_sfx[6],bb_audio.g_chanSound[31]);
		assertEquals(1.2f,bb_audio.g_chanRate[31]);
		// Starting play starts the looping music, and the pause menu's Escape pauses it (state 2).
		press(Z);
		assertEquals(1,bb_audio.g_musicState);
		assertEquals("sfx/adventurous.ogg",bb_audio.g_musicPath);
		press(ESCAPE);
		assertEquals(2,bb_audio.g_musicState);
	}

	@Test
	void consoleBuildHasOverscanAndAQuitScreen(){
		bb_.g_isOuya=1;
		startToMenu();
		// The console build gets an overscan of 64 where a blank phone build has 0, and Escape on
		// its menu opens the quit screen, mode 4, which Z leaves.
		assertEquals(64.0f,bb_.g_overscan);
		press(ESCAPE);
		assertEquals(4,app.m_GameMode);
		press(Z);
		assertEquals(1,app.m_GameMode);
		press(DOWN);
		press(Z);
		assertEquals(10,app.m_GameMode);
		press(ESCAPE);
		assertEquals(1,app.m_Paused);
		// On the pause menu, O raises the overscan setting to 80.
		press(O);
		assertEquals(80,app.m_Set[14]);
		assertEquals(80.0f,bb_.g_overscan);
		frames(2);
		app.m_GameMode=4;
		// On the quit screen, X ends the game with the empty-message exception.
		bb_input.g_OnKey(X,true);
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->frames(1));
		assertEquals("",t_quit.getMessage());
	}
}
