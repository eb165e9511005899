/*
 * Checks the rules that play rests on by calling c_MyApp's methods directly and reading its
 * arrays: how the saved state's checksummed blocks load, the settings' floors, reading keys, the
 * score tables, text layout, turning, the object pools, hives, rocks, platforms, the HUD and the
 * sound setting. Most tests start an app on an empty temporary save; some go on to play a game
 * through GameHarness.
 */
package com.RenveRex.AlienSpindome_I15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/** The rules that play rests on. */
class RulesTest extends GameHarness{
	// Saves from one start, spoils one field of the save, and starts again on it.
	void restartWithField(int t_field,String t_value) throws Exception{
		// Splitting with -1 keeps empty trailing fields, so the file is written back with the same
		// number of fields.
		String[] t_bits=saved().split("\\|",-1);
		t_bits[t_field]=t_value;
		Files.writeString(state(),String.join("|",t_bits));
		start();
	}

	@Test
	void eachSavedBlockFailingItsChecksumResetsOnlyItself() throws Exception{
		start();
		app.m_Set[2]=1;
		app.m_Badge[31]=true;
		app.m_Badge[40]=true;
		app.m_High[0]=700;
		app.m_High[20]=300;
		app.p_Save();
		String t_good=saved();
		// Fields: 25 settings and their sum (25), 8 badge words and their sum (34), then three
		// tables of 20 and a sum each (55, 76, 97).
		restartWithField(25,"1");
		assertEquals(0,app.m_Set[2]);
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[31]);
		assertEquals(700,app.m_High[0]);
		// The good save is written back before each spoil, so only one block is ever bad.
		Files.writeString(state(),t_good);
		restartWithField(34,"0");
		assertEquals(1,app.m_Set[2]);
		assertFalse(app.m_Badge[31]);
		assertFalse(app.m_Badge[40]);
		Files.writeString(state(),t_good);
		// A wrong sum for the first table clears High[0], but High[20] lies in another table and
		// keeps its 300.
		restartWithField(55,"0");
		assertEquals(0,app.m_High[0]);
		assertEquals(300,app.m_High[20]);
		assertTrue(app.m_Badge[40]);
	}

	@Test
	void aBlankSaveGetsTheFloors(){
		start();
		// An empty save gives settings 5, 10, 11, 12 and 14 their floors, with an overscan of 0.
		assertEquals(1,app.m_Set[5]);
		assertEquals(64,app.m_Set[10]);
		assertEquals(64,app.m_Set[11]);
		assertEquals(10,app.m_Set[12]);
		assertEquals(1,app.m_Set[14]);
		assertEquals(0.0f,bb_.g_overscan);
	}

	@Test
	void playKeyReadsKeyboardICadeAndControllers(){
		start();
		bb_input.g_OnKey(87,true);
		// Key 87 held gives 1 for p_PlayKey(0,1,-1) and 4 for p_PlayKeyAll, but 0 with -2 as the
		// last argument.
		assertEquals(1,app.p_PlayKey(0,1,-1));
		assertEquals(4,app.p_PlayKeyAll(0,1));
		assertEquals(0,app.p_PlayKey(0,1,-2));
		bb_.g_iCadeControls=1;
		// With iCade on the same key reads 0, while the Up arrow still reads 1 and a button held
		// at 2 reads 2.
		assertEquals(0,app.p_PlayKey(0,1,-1));
		assertEquals(0,app.p_PlayKey(0,1,0));
		bb_input.g_OnKey(UP,true);
		assertEquals(1,app.p_PlayKey(0,1,-1));
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,1,-1));
		bb_.g_iCadeControls=0;
		bb_input.g_OnKey(ESCAPE,true);
		// Escape reads 1 for 98 with last argument 0, 0 with -1, and 1 for 99.
		assertEquals(1,app.p_PlayKey(98,1,0));
		assertEquals(0,app.p_PlayKey(98,1,-1));
		assertEquals(1,app.p_PlayKey(99,1,-1));
	}

	@Test
	void aHighScoreShiftsTheTopTenAndEveryScoreTheLastTen(){
		start();
		app.m_GameType=1;
		for(int t_i=0;t_i<10;t_i++){
			app.m_High[t_i]=1000-t_i*100;
			app.m_High[30+t_i]=t_i+1;
		}
		app.m_Score=650;
		app.m_GameMode=10;
		// 650 beats 600, so it is 5th: 600 to 200 shift down a place and 100 drops out of the top
		// ten.
		assertEquals("5th",app.p_MyNth());
		app.p_LoadMenu();
		app.m_GameMode=1;
		assertEquals("5th",app.p_MyNth());
		assertArrayEquals(new int[]{1000,900,800,700,650,600,500,400,300,200},java.util.Arrays.copyOfRange(app.m_High,0,10));
		// Every score enters the last-ten table at 30, pushing the oldest entry, 10, out.
		assertArrayEquals(new int[]{650,1,2,3,4,5,6,7,8,9},java.util.Arrays.copyOfRange(app.m_High,30,40));
		app.m_Score=100;
		app.m_GameMode=10;
		assertEquals("",app.p_MyNth());
		app.p_LoadMenu();
		// 100 is below the tenth entry, 200, so it gets no place but still goes to the last ten.
		assertEquals(200,app.m_High[9]);
		assertEquals(100,app.m_High[30]);
	}

	@Test
	void textSetsGlyphsOnByTheirWidthBreaksLinesAndShowsIcons(){
		start();
		app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		// The font's cells are 7 wide and 10 high; i and l are 3 narrower.
		app.p_Text(100.0f,50.0f,"Ai\\nl",0.0f,1.0f,0);
		assertEquals(3,draws(90).size());
		// Frames are character codes less 32: A 65 gives 33, i 73, l 76; i is 3 narrower, so it
		// sits 7 after A, and the new line is 10 lower and starts again at 107.
		assertArrayEquals(new float[]{107.0f,50.0f,33.0f},draws(90).get(0),0.01f);
		assertArrayEquals(new float[]{114.0f,50.0f,73.0f},draws(90).get(1),0.01f);
		assertArrayEquals(new float[]{107.0f,60.0f,76.0f},draws(90).get(2),0.01f);
		app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		app.p_Text(100.0f,50.0f,"AB",1.0f,1.0f,0);
		assertEquals(100.0f,draws(90).get(0)[0],0.01f);
		app.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		// The ¬ prefix draws the next letter as a single icon, frame 112.
		app.p_Text(100.0f,50.0f,"\u00acJ",0.0f,1.0f,0);
		assertEquals(1,draws(90).size());
		assertEquals(112.0f,draws(90).get(0)[2]);
		// rstr pads on the left to the width, or keeps the last digits: 1234567 at width 3 gives
		// 567.
		assertEquals("00042",app.p_rstr(42,5,"0"));
		assertEquals("567",app.p_rstr(1234567,3," "));
		// The signed shortest turn: 350 to 10 is +20, 10 to 350 is negative, and exactly half a
		// turn gives -180.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertTrue(c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359)<0);
		assertEquals(179,c_MyApp.m_WhichWayDoIGo(0.0f,179.0f,0,359));
		assertEquals(-180,c_MyApp.m_WhichWayDoIGo(0.0f,180.0f,0,359));
	}

	@Test
	void fullPoolsAddNothingAndTheHighestFreeSlotIsTaken(){
		start();
		for(int t_i=0;t_i<=app.m_MostParticles;t_i++){
			app.m_Part[t_i*10]=1.0f;
		}
		// With every particle slot in use there is no free slot, and adding or throwing changes
		// nothing.
		assertEquals(-1,app.p_FreeParticle());
		app.p_AddParticle(2,5.0f,5.0f,0.0f,0.0f,0,0,10);
		app.p_ThrowParticle(5.0f,5.0f,2,1,0.0f,1.0f);
		assertEquals(1.0f,app.m_Part[0]);
		app.m_Part[30]=0.0f;
		app.m_Part[70]=0.0f;
		// With slots 3 and 7 free, the new particle goes in slot 7.
		app.p_AddParticle(2,5.0f,5.0f,0.0f,0.0f,0,0,10);
		assertEquals(2.0f,app.m_Part[70]);
		assertEquals(0.0f,app.m_Part[30]);
		for(int t_i=0;t_i<=200;t_i++){
			app.m_obj[t_i*10]=1.0f;
		}
		app.p_AddBug(5.0f,5.0f,1);
		app.p_AddRock(5.0f,5.0f,3,-3717.0f);
		app.p_Shoot(5.0f,5.0f,0.0f,1,1);
		assertEquals(0,objects(20,100));
		// Rocks take slots 0..50 and the rest 50..200, so slot 50 serves both.
		app.m_obj[500]=0.0f;
		app.m_obj[100]=0.0f;
		// The rock takes the shared slot 50, so no slot is left for the bug.
		app.p_AddRock(5.0f,5.0f,3,-3717.0f);
		assertTrue(app.m_obj[500]>20.0f && app.m_obj[500]<40.0f);
		app.p_AddBug(5.0f,5.0f,1);
		assertEquals(0,objects(60,80));
	}

	@Test
	void aHiveSpawnsBugsAndShotsWearItDown(){
		startGame(1);
		// Column 8, row 10 of the reel sits at x 512, its hive's target at y 702.
		int t_cell=(8*100+10)*10;
		app.m_reel[t_cell]=15;
		app.m_reel[t_cell+7]=30;
		app.m_reel[t_cell+8]=0;
		frames(1);
		assertEquals(1,objects(60,80));
		// A timer of 0 spawns a bug and sets the timer to at least 80.
		assertTrue(app.m_reel[t_cell+8]>=80);
		int t_score=app.m_Score;
		app.p_Shoot(512.0f,702.0f,0.0f,1,1);
		frames(1);
		// One shot takes 1 to 4 hits off and scores 1; the last hit scores 101, so 102 in all, and
		// the hive count drops a frame later.
		assertTrue(app.m_reel[t_cell+7]<30 && app.m_reel[t_cell+7]>=26);
		assertEquals(t_score+1,app.m_Score);
		assertEquals(1,app.m_hives);
		app.m_reel[t_cell+7]=1;
		app.p_Shoot(512.0f,702.0f,0.0f,1,1);
		frames(1);
		assertEquals(t_score+102,app.m_Score);
		frames(1);
		assertEquals(0,app.m_hives);
	}

	@Test
	void rocksBounceSplitInFourAndHurtOnlyTheUnshielded(){
		startGame(1);
		app.p_AddRock(1100.0f,400.0f,1,-3717.0f);
		// Field 3 of rock slot 50 is its x speed, which the right wall makes negative.
		app.m_obj[503]=2.0f;
		frames(1);
		assertTrue(app.m_obj[503]<0.0f,"bounces off the right wall");
		app.m_obj[500]=0.0f;
		app.p_AddRock(300.0f,300.0f,3,-3717.0f);
		app.m_obj[507]=1.0f;
		app.p_Shoot(300.0f,300.0f,0.0f,1,1);
		int t_score=app.m_Score;
		frames(1);
		// A size 3 rock hit by a shot splits into four rocks and scores 26.
		assertEquals(4,objects(20,40));
		assertEquals(2.0f,app.m_obj[498]);
		assertEquals(t_score+26,app.m_Score);
		for(int t_i=0;t_i<=50;t_i++){
			app.m_obj[t_i*10]=0.0f;
		}
		// The rocks are cleared and 240 frames let the shield run out before a still size 1 rock
		// is put on the player.
		frames(240);
		app.p_AddRock(app.m_plr[1],app.m_plr[2],1,-3717.0f);
		app.m_obj[503]=0.0f;
		app.m_obj[504]=0.0f;
		frames(1);
		assertEquals(2,app.m_Lives);
		frames(1);
		// The hit costs one life, and the shield it gives stops the rock, still there, from
		// costing another.
		assertEquals(2,app.m_Lives);
		assertEquals(1,objects(20,40));
	}

	@Test
	void landingOnAPlatformClaimsItForTenPointsOnce(){
		startGame(1);
		// Column 8, row 11 of the reel is the platform under the player's start at 512, 704.
		int t_cell=(8*100+11)*10;
		app.m_reel[t_cell]=12;
		frames(1);
		// Landing turns platform 12 into 13 for 10 points, and staying on it neither sinks the
		// player nor scores again.
		assertEquals(13,app.m_reel[t_cell]);
		assertEquals(10,app.m_Score);
		frames(10);
		assertEquals(704.0f,app.m_plr[2]);
		assertEquals(10,app.m_Score);
	}

	@Test
	void f2HidesTheHud(){
		startGame(1);
		frames(1);
		// In play image 4 is drawn four times, and key 113 hides it through screenshot mode.
		assertEquals(4,draws(4).size());
		press(113);
		assertEquals(1,app.m_ScreenshotMode);
		assertEquals(0,draws(4).size());
	}

	@Test
	void theSoundRowCyclesFourWaysAndStopsAndStartsTheMusicInPlay(){
		startGame(1);
		press(ESCAPE);
		press(RIGHT);
		press(Z);
		frames(30);
		press(DOWN);
		// The sound row goes 1, 2, 3, 0, 1: at 2 the music is stopped, at 3 it plays looped but
		// held by the pause, at 0 both music and effects are off, and at 1 it is back, held by the
		// pause.
		press(Z);
		assertEquals(2,app.m_Set[5]);
		assertEquals(0,bb_audio.g_musicState);
		press(Z);
		assertEquals(3,app.m_Set[5]);
		assertEquals(2,bb_audio.g_musicState,"playing, held by the pause");
		assertEquals(1,bb_audio.g_musicLoop);
		press(Z);
		assertEquals(0,app.m_Set[5]);
		assertEquals(0,bb_audio.g_musicState);
		int t_chan=app.m_LChan;
		app.p_PlaySFX(99,1.0f,1.0f,0.0f);
		assertEquals(t_chan,app.m_LChan,"no effects when off");
		press(Z);
		assertEquals(1,app.m_Set[5]);
		assertEquals(2,bb_audio.g_musicState);
	}
}
