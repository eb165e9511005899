package com.RenveRex.AlienSpindome_I15;

/**
 * p_Game advances and draws one frame of play: reels, hives, platforms, player, objects and the
 * HUD. Timers and speeds are counted in frames.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameType = 0;
    int m_Paused = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int m_c = 0;
    int m_w = 0;
    int m_b = 0;
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_t = 0;
    int m_s = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_d = 0;
    int m_Score = 0;
    float m_barr = .0f;
    float m_barg = .0f;
    float m_barb = .0f;
    float m_scrx = .0f;
    float m_aimx = .0f;
    float m_scry = .0f;
    float m_aimy = .0f;
    float m_barraim = .0f;
    float m_bargaim = .0f;
    float m_barbaim = .0f;
    /**
     * Player slots: 1,2 position, 3 facing ±1, 4 vertical speed, 6 ground-grace frames, 8 aim
     * angle, 9 run cycle, 12 aim target, 16 fire cooldown, 50 round-change flag, 51 exit open, 52
     * chime latch.
     */
    float[] m_plr = new float[512];
    float m_ControlX = .0f;
    float m_ControlY = .0f;
    float m_speed = .0f;
    float m_gravity = .0f;
    int m_hives = 0;
    /**
     * Each column uses 10 floats: top row, pixel offset into the top cell, and spins left. Columns
     * 0..16 are used.
     */
    float[] m_reelstat = new float[200];
    int[] m_reel = new int[20000];
    int m_Round = 0;
    int m_bugs = 0;
    /**
     * There are 201 slots of 10 floats each. Slot 0 sets the kind by range: (0,20) projectiles,
     * (20,40) rocks, (40,60) and (80,100) timed effects, (60,80) bugs, and 0 marks a free slot.
     * Slots 1,2 hold position and 3,4 velocity.
     */
    float[] m_obj = new float[2100];
    int m_p = 0;
    int m_Lives = 0;
    int m_EndofGame = 0;
    int m_f = 0;
    int m_Shield = 0;
    int m_i = 0;
    int m_e = 0;
    int m_sLong = 0;
    int m_ShowScore = 0;

    public final int p_Game() {
        p_CLS2D((m_barr / 2.0f), (m_barg / 2.0f), (m_barb / 2.0f), 1.0f);
        // The camera closes one eighth of the gap to its target each frame: from 100 toward 20 it
        // moves to 90, then 80.
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx = m_scrx - t_dx;
        m_scry = m_scry - t_dy;
        // Equal aims, including the all-zero start, trigger a new random bar colour, which then
        // closes 1/60 of the gap per frame.
        if (m_barraim == m_bargaim && m_bargaim == m_barbaim) {
            m_barraim = p_Rand(1.0f, 6.0f) * 20;
            m_bargaim = p_Rand(1.0f, 6.0f) * 20;
            m_barbaim = p_Rand(1.0f, 6.0f) * 20;
        }
        m_barr = m_barr - ((m_barr - m_barraim) / 60.0f);
        m_barg = m_barg - ((m_barg - m_bargaim) / 60.0f);
        m_barb = m_barb - ((m_barb - m_barbaim) / 60.0f);
        p_ResetDraw();
        t_dy = t_dy + 0.1f;
        // m_plr[50] is 1 during a round change; the stars then stream at a fixed speed instead of
        // following the camera.
        if (m_plr[50] == 1.0f) {
            t_dy = 4.0f;
        }
        p_DoStars(t_dx, t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        m_speed = 4.0f;
        m_gravity = 0.35f;
        int t_leap = -((int)(10.0f));
        p_ResetDraw();
        int t_has2 = m_hives;
        int t_got = 0;
        int t_has = 0;
        int t_all = 0;
        // m_hives is recounted from the reels below, counting only hives with health above 0.
        m_hives = 0;
        p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
        p_SetSize(1.0f, -3717.0f);
        m_x = 0;
        int t_ID;
        while (m_x <= 16) {
            if (m_reelstat[m_x * 10 + 2] > 0.0f && m_Paused == 0) {
                t_all = 1;
                // Each frame a spinning column moves 8 px plus its remaining spin count, so it
                // slows as spins run out. Every full 64 px cell costs one spin and shifts the top
                // row back by one; (a+99)%100 is a-1 wrapped into 0..99. With 12 spins left from
                // offset 0 it goes 20, 40, 60, then 80 wraps to 16 with 11 spins left.
                m_reelstat[m_x * 10 + 1] = (m_reelstat[m_x * 10 + 1] + 8.0f) + m_reelstat[m_x * 10 + 2];
                if (m_reelstat[m_x * 10 + 1] > 63.0f) {
                    m_reelstat[m_x * 10 + 1] = m_reelstat[m_x * 10 + 1] - 64.0f;
                    m_reelstat[m_x * 10 + 2] = m_reelstat[m_x * 10 + 2] - 1.0f;
                    m_reelstat[m_x * 10] = ((m_reelstat[m_x * 10] + 99.0f) % 100.0f);
                }
            }
            // With no spins left, the column finishes its partial cell at 6 px per frame and snaps
            // to offset 0 with one last row shift. t_all stays 1 while any column is still moving.
            if (m_reelstat[m_x * 10 + 2] < 1.0f) {
                m_reelstat[m_x * 10 + 2] = 0.0f;
                if (m_reelstat[m_x * 10 + 1] != 0.0f) {
                    t_all = 1;
                    m_reelstat[m_x * 10 + 1] = m_reelstat[m_x * 10 + 1] + 6.0f;
                    if (m_reelstat[m_x * 10 + 1] > 63.0f) {
                        m_reelstat[m_x * 10 + 1] = 0.0f;
                        m_reelstat[m_x * 10] = ((m_reelstat[m_x * 10] + 99.0f) % 100.0f);
                    }
                }
            }
            m_a = (int)(m_reelstat[m_x * 10]);
            m_y = 4;
            while (m_y <= 11) {
                t_dx = m_x * 64 - m_scrx;
                t_dy = m_y * 64 + 46 + m_reelstat[m_x * 10 + 1] - m_scry;
                // Rows wrap around the 100-row strip; the negative check keeps the index in 0..99
                // if the top row is ever negative.
                m_b = (m_a + m_y) % 100;
                if (m_b < 0) {
                    m_b = m_b + 100;
                }
                // A cell record is 10 ints, 100 rows per column: slot 0 is the tile, 7 its health
                // and 8 its spawn timer.
                t_ID = (m_x * 100 + m_b) * 10;
                m_c = m_reel[t_ID];
                if (t_dx > -128.0f && t_dy < bb_.g_jscrw + 128.0f && t_dy > -128.0f && t_dy < bb_.g_jscrh + 128.0f) {
                    if (m_c > 0 && m_reel[t_ID + 7] > 0) {
                        p_DrawImg(1, t_dx, t_dy, m_c);
                    }
                    // m_hives is still being counted in this loop, so this overlay depends only on
                    // hives found in earlier cells this frame. m_plr[51] still holds the previous
                    // frame's exit state, because it is reset further down.
                    if (m_c == 13 && m_plr[51] == 1.0f && m_hives == 0) {
                        p_DrawImg(1, t_dx, t_dy, 14.0f);
                    }
                }
                if (m_c == 15 && m_reel[t_ID + 7] > 0) {
                    m_hives = m_hives + 1;
                    if (m_Paused == 0 && m_plr[50] == 0.0f) {
                        m_reel[t_ID + 8] = m_reel[t_ID + 8] - 1;
                    }
                    if (m_reel[t_ID + 8] < 0) {
                        // The respawn delay in frames shrinks with round and game type, and any
                        // result under 100 is redrawn from 80..120. Round 4 of the default type
                        // gives 160..300; at round 20 both bounds are under 100, so the floor
                        // applies.
                        m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(180 - m_Round * 5), (float)(360 - m_Round * 15)));
                        if (m_GameType == 2) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(160 - m_Round * 5), (float)(300 - m_Round * 15)));
                        }
                        if (m_GameType == 3) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2((float)(140 - m_Round * 5), (float)(240 - m_Round * 10)));
                        }
                        if (m_reel[t_ID + 8] < 100) {
                            m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2(80.0f, 120.0f));
                        }
                        // m_bugs is zeroed and recounted in the object pass below, so here it
                        // holds the previous frame's bug count. No bug spawns while that count is
                        // 120 or more.
                        if (m_bugs < 120) {
                            p_AddBug((m_scrx + t_dx), (4.0f + t_dy + m_scry), 1);
                        }
                    }
                    m_n = 0;
                    while (m_n <= 200) {
                        if (m_obj[m_n * 10] > 0.0f && m_obj[m_n * 10] < 20.0f) {
                            if (bb_math.g_Abs2((m_obj[m_n * 10 + 1] - m_scrx - t_dx)) < 16.0f) {
                                if (bb_math.g_Abs2((m_obj[m_n * 10 + 2] - m_scry - (16.0f + t_dy))) < 16.0f) {
                                    m_Score = m_Score + 1;
                                    // Each hit subtracts a random 1..3.5 from the hive's health
                                    // and truncates, so 30 - 2.7 leaves 27. The hive stops
                                    // counting as live once its health drops below 1.
                                    m_reel[t_ID + 7] = ((int)((float)(m_reel[t_ID + 7]) - bb_random.g_Rnd2(1.0f, 3.5f)));
                                    p_AddPop((m_scrx + t_dx + bb_random.g_Rnd2(-12.0f, 12.0f)), (m_scry + t_dy + bb_random.g_Rnd2(-8.0f, 24.0f)), 0.5f);
                                    p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.5f, 0.0f);
                                    if (m_reel[t_ID + 7] < 1) {
                                        p_AddPop((m_scrx + t_dx), (m_scry + t_dy), 2.0f);
                                        p_Gimme(100, (m_scrx + t_dx), ((float)(t_dy - 32.0f) + m_scry));
                                        p_PlaySFX(p_Rand(15.0f, 18.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.8f, 0.0f);
                                    }
                                    m_obj[m_n * 10] = 0.0f;
                                    p_ThrowParticle((t_dx + m_scrx), (t_dy + m_scry), 1, 9, -3717.0f, -3717.0f);
                                }
                            }
                        }
                        m_n = m_n + 1;
                    }
                }
                // Platforms (12 unclaimed, 13 claimed) count toward the percentage only when their
                // column has no spins left, even while it is settling its last cell. The same rule
                // applies to landing on them.
                if ((m_c == 12 || m_c == 13) && m_reelstat[m_x * 10 + 2] == 0.0f) {
                    t_got = t_got + 1;
                    if (m_c == 13) {
                        t_has = t_has + 1;
                    }
                    if (bb_math.g_Abs2((m_plr[1] - m_scrx - t_dx)) < 38.0f) {
                        // A landing needs the feet within 12 px of the platform top, 46 px above
                        // the cell, and a vertical speed above -1, so a rising jump passes through
                        // from below. It snaps the player on top, stops the fall and gives 4
                        // frames of ground grace. Touching an unclaimed platform claims it for 10
                        // points.
                        if (bb_math.g_Abs2((m_plr[2] - m_scry - (t_dy - 46.0f))) < 12.0f && m_plr[4] > -1.0f) {
                            m_plr[2] = (t_dy - 46.0f) + m_scry;
                            m_plr[4] = 0.0f;
                            m_plr[6] = 4.0f;
                            if (m_c == 12) {
                                p_Gimme(10, (m_scrx + t_dx), (m_scry + t_dy - 48.0f));
                                p_PlaySFX(2, 1.0f, 0.5f, 0.0f);
                            }
                            m_reel[t_ID] = 13;
                        }
                    }
                    m_n = 0;
                    while (m_n <= 200) {
                        if (m_obj[m_n * 10] > 60.0f && m_obj[m_n * 10] < 80.0f) {
                            if (bb_math.g_Abs2((m_obj[m_n * 10 + 1] - m_scrx - t_dx)) < 38.0f) {
                                // Bugs land on platforms by the same rule but never claim them.
                                if (bb_math.g_Abs2((m_obj[m_n * 10 + 2] - m_scry - (t_dy - 46.0f))) < 12.0f && m_obj[m_n * 10 + 4] > -1.0f) {
                                    m_obj[m_n * 10 + 2] = (t_dy - 46.0f) + m_scry;
                                    m_obj[m_n * 10 + 4] = 0.0f;
                                    m_obj[m_n * 10 + 6] = 4.0f;
                                }
                            }
                        }
                        m_n = m_n + 1;
                    }
                }
                m_y = m_y + 1;
            }
            m_x = m_x + 1;
        }
        p_SetCol(m_barr, m_barg, m_barb, -3717.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(80) - m_scry), 1152.0f, 32.0f);
        p_ResetDraw();
        // When every column has stopped during a round change, play resumes with a rock dropped at
        // a random x. The tune restarts only from round 2 on.
        if (t_all == 0 && m_plr[50] == 1.0f) {
            m_plr[50] = 0.0f;
            m_t = m_Round / 3;
            if (m_GameType == 2) {
                m_t = m_Round / 2;
            }
            if (m_GameType == 3) {
                m_t = m_Round;
            }
            if (m_t < 1) {
                m_t = 1;
            }
            p_AddRock(bb_random.g_Rnd2(128.0f, 896.0f), 64.0f, 3, -3717.0f);
            if (m_Round > 1) {
                p_PlayTune("adventurous", 0);
            }
        }
        m_c = 10;
        m_plr[51] = 0.0f;
        m_p = 0;
        if (t_got > 0) {
            // This is the percentage of countable platforms claimed; 7 of 12 gives 58. With no
            // countable platform both counts are 0, and the equality check below makes it 100.
            m_p = t_has * 100 / t_got;
        }
        if (m_p > 99) {
            m_p = 100;
        }
        if (t_has == t_got) {
            m_p = 100;
        }
        // The exit opens only at 50% or more with no live hive left. m_plr[52] latches so the
        // chime plays once each time the share climbs past 50%.
        if (m_p >= 50 && m_hives == 0) {
            m_c = 11;
            m_plr[51] = 1.0f;
        }
        if (m_p < 50) {
            m_plr[52] = 0.0f;
        }
        if (m_p >= 50 && m_plr[52] == 0.0f) {
            m_plr[52] = 1.0f;
            p_PlaySFX(3, 1.0f, 1.0f, 0.0f);
        }
        m_t = 10;
        p_SetSize(1.0f, -3717.0f);
        // The open exit flashes its lit frame at 1.2 scale for 350 ms of every 650 ms.
        if (m_c == 11 && bb_app.g_Millisecs() % 650 < 350) {
            m_t = 11;
            p_SetSize(1.2f, -3717.0f);
        }
        p_DrawImg(1, (512.0f - m_scrx), (768.0f - m_scry), m_t);
        p_ResetDraw();
        if (bb_math.g_Abs2((512.0f - m_plr[1])) < 32.0f) {
            if (bb_math.g_Abs2((768.0f - m_plr[2])) < 32.0f && m_c == 11 && m_plr[50] == 0.0f) {
                // The exit bonus is ten points per percent, so 80% gives 800; a full claim gives a
                // flat 2500.
                m_b = m_p * 10;
                if (m_p == 100) {
                    m_b = 2500;
                }
                p_Gimme(m_b, 512.0f, 704.0f);
                m_barraim = p_Rand(1.0f, 6.0f) * 20;
                m_bargaim = p_Rand(1.0f, 6.0f) * 20;
                m_barbaim = p_Rand(1.0f, 6.0f) * 20;
                m_plr[50] = 1.0f;
                m_Round = m_Round + 1;
                p_PlaySFX(4, 1.0f, 1.0f, 0.0f);
                p_StopTune();
                // A new round returns every cell to unclaimed, with health 30 and a fresh spawn
                // timer. Column 0 gets 12..16 spins and each later column gets 3..6 more than its
                // left neighbour, so the reels stop from left to right.
                m_x = 0;
                while (m_x <= 16) {
                    m_y = 0;
                    while (m_y <= 99) {
                        t_ID = (m_x * 100 + m_y) * 10;
                        if (m_reel[t_ID] == 13) {
                            m_reel[t_ID] = 12;
                        }
                        m_reel[t_ID + 7] = 30;
                        m_reel[t_ID + 8] = (int)(bb_random.g_Rnd2(120.0f, 360.0f));
                        m_y = m_y + 1;
                    }
                    if (m_x == 0) {
                        m_reelstat[m_x * 10 + 2] = bb_random.g_Rnd2(12.0f, 16.0f);
                    }
                    if (m_x > 0) {
                        m_reelstat[m_x * 10 + 2] = m_reelstat[(m_x - 1) * 10 + 2] + bb_random.g_Rnd2(3.0f, 6.0f);
                    }
                    m_x = m_x + 1;
                }
            }
        }
        // The player is updated and drawn only while lives remain and the game has not ended.
        if (m_Lives > -1) {
            if (m_EndofGame == 0) {
                m_aimx = m_plr[1] - ((float)(bb_.g_jscrw)) / 2.0f;
                m_aimy = m_plr[2] - ((float)(bb_.g_jscrh)) * 0.5f;
                // The view is kept inside 96..800 vertically and -64..1088 horizontally. Each
                // lower bound is applied last, so it wins when the screen is larger than the band.
                if (m_aimy + ((float)(bb_.g_jscrh)) > 800.0f) {
                    m_aimy = 800.0f - ((float)(bb_.g_jscrh));
                }
                if (m_aimy < 96.0f) {
                    m_aimy = 96.0f;
                }
                if (m_aimx + ((float)(bb_.g_jscrw)) > 1088.0f) {
                    m_aimx = 1088.0f - ((float)(bb_.g_jscrw));
                }
                if (m_aimx < -64.0f) {
                    m_aimx = -64.0f;
                }
                if (bb_math.g_Abs2(m_ControlX) > 0.1f && p_PlayKey(11, 1, 0) == 0 && m_Paused == 0) {
                    m_plr[9] = m_plr[9] + bb_math.g_Abs2(m_ControlX);
                    m_plr[1] = m_plr[1] + m_ControlX * m_speed;
                }
                if (p_PlayKey(11, 1, 0) == 0) {
                    m_w = (int)(m_plr[3]);
                    if (m_ControlX > 0.1f) {
                        m_plr[3] = 1.0f;
                    }
                    if (m_ControlX < -0.1f) {
                        m_plr[3] = -1.0f;
                    }
                    // Aim x is stored relative to facing, so turning while key 10 is held negates
                    // it to keep the aim's world direction.
                    if (m_w != m_plr[3] && p_PlayKey(10, 1, 0) != 0) {
                        m_plr[13] = -m_plr[13];
                    }
                }
                if (bb_math.g_Abs2(m_ControlX) < 0.11f || p_PlayKey(11, 1, 0) != 0) {
                    m_plr[9] = 0.0f;
                }
                // The run cycle wraps from 24 back to 6, giving walk frames 0..2 at six steps
                // each; 25 becomes 7, which is frame 1.
                if (m_plr[9] >= 24.0f) {
                    m_plr[9] = m_plr[9] - 18.0f;
                }
                if (m_plr[1] < -16.0f) {
                    m_plr[1] = -16.0f;
                }
                if (m_plr[1] > 1040.0f) {
                    m_plr[1] = 1040.0f;
                }
                if (m_Paused == 0) {
                    // Gravity is added here and again below when jump is not held, so holding jump
                    // halves the fall rate. Fall speed is capped at 18.
                    m_plr[2] = m_plr[2] + m_plr[4];
                    m_plr[4] = m_plr[4] + m_gravity;
                }
                m_j = 0;
                if (m_ControlY < -0.4f && m_Set[2] == 0) {
                    m_j = 1;
                }
                if ((p_PlayKey(12, 1, 0) != 0 || p_PlayKey(14, 1, 0) != 0 || p_PlayKey(15, 1, 0) != 0) && m_Set[2] == 1) {
                    m_j = 1;
                }
                if (p_PlayKey(11, 1, 0) != 0 || m_Paused != 0 || m_EndofGame != 0) {
                    m_j = 0;
                }
                if (m_j == 0) {
                    m_plr[4] = m_plr[4] + m_gravity;
                }
                if (m_plr[4] > 18.0f) {
                    m_plr[4] = 18.0f;
                }
                if (m_plr[6] > 0.0f) {
                    m_plr[6] = m_plr[6] - 1.0f;
                }
                m_b = 12;
                if (m_plr[2] > m_b * 64) {
                    m_plr[2] = m_b * 64;
                    m_plr[4] = 0.0f;
                    m_plr[6] = 6.0f;
                }
                if (m_j == 0) {
                    m_plr[5] = 0.0f;
                }
                // A jump fires only during ground grace and uses it up. It still works for a few
                // frames after leaving an edge, but never twice in the air. Grace is decremented
                // before the floor check can grant it again.
                if (m_j == 1) {
                    m_plr[5] = 1.0f;
                    if (m_plr[6] > 0.0f) {
                        m_plr[6] = 0.0f;
                        m_plr[4] = (float)(t_leap);
                    }
                }
                m_f = 0;
                if (p_PlayKey(10, 1, 0) != 0) {
                    m_f = 1;
                }
                if (p_PlayKey(11, 1, 0) != 0) {
                    m_f = 1;
                }
                if (m_Paused != 0) {
                    m_f = 0;
                }
                if (p_PlayKey(10, 1, 0) == 0) {
                    m_plr[13] = m_ControlX * m_plr[3];
                    // The 0.001 bias keeps atan2's second argument positive at rest. A centred
                    // stick then aims at 0-90 = -90 instead of depending on the sign of zero.
                    m_plr[14] = m_ControlY - 0.001f;
                }
                t_dx = p_StickX(1, 0);
                t_dy = p_StickY(1, 0);
                if (bb_math.g_Abs2(t_dx) > 0.2f || bb_math.g_Abs2(t_dy) > 0.2f) {
                    m_plr[13] = m_plr[3] * t_dx;
                    m_plr[14] = t_dy - 0.0f;
                    m_f = 1;
                }
                m_plr[12] = (float)(Math.atan2(m_plr[13], -m_plr[14]) * bb_std_lang.R2D) - 90.0f;
                // Turning is clamped to 8 degrees per frame; within 8 degrees the aim snaps to its
                // target.
                m_d = m_WhichWayDoIGo(m_plr[8], m_plr[12], 0, 359);
                m_t = 8;
                if (m_d < -m_t) {
                    m_d = -m_t;
                }
                if (m_d > m_t) {
                    m_d = m_t;
                }
                if (m_d != 0) {
                    m_plr[8] = m_plr[8] + m_d;
                }
                if (bb_math.g_Abs(m_d) < m_t) {
                    m_plr[8] = m_plr[12];
                }
                if (m_plr[3] != 1.0f && m_plr[3] != -1.0f) {
                    m_plr[3] = 1.0f;
                }
                t_dx = m_plr[1] - m_scrx;
                t_dy = m_plr[2] - m_scry;
                m_plr[8] = m_plr[8] + 0.2f;
                m_s = (int)((float)Math.floor(m_plr[9] / 6.0f) % 3.0f);
                if (m_plr[6] < 1.0f) {
                    m_s = 4;
                }
                if (m_plr[16] > 0.0f) {
                    m_plr[16] = m_plr[16] - 1.0f;
                }
                if (m_f == 0) {
                    m_plr[16] = 0.0f;
                }
                // Releasing fire clears the cooldown so a new press shoots at once. Held fire
                // shoots every 6 frames, 10 shots per 60 frames.
                if (m_plr[16] < 1.0f && m_f == 1) {
                    m_plr[17] = 6.0f;
                    m_plr[16] = m_plr[17] - 0.0f;
                    p_Shoot(m_plr[1], m_plr[2], m_plr[3] * (m_plr[8] + 90.0f), 1, 1);
                    p_PlaySFX(6, bb_random.g_Rnd2(0.7f, 1.3f), 0.2f, 0.0f);
                }
                p_SetRot((m_plr[8] * m_plr[3]));
                p_DrawImg(1, t_dx, t_dy, 8.0f);
                p_SetRot(0.0f);
                p_SetSize(1.0f, -3717.0f);
                // A negative x scale mirrors the sprite when facing left.
                if (m_plr[3] < 0.0f) {
                    p_SetSize(-1.0f, 1.0f);
                }
                if (m_Shield > 0) {
                    m_d = 16;
                    // The shield ring has radius 16, shrinking to Shield/5 over the last 80
                    // frames, and its alpha fades over the last 60. At 40 frames left the radius
                    // is 8 and the alpha about 0.67.
                    if (m_Shield < 80) {
                        m_d = m_Shield / 5;
                    }
                    float t_alp = (float)(m_Shield) / 60.0f;
                    if (t_alp > 1.0f) {
                        t_alp = 1.0f;
                    }
                    m_y = -16;
                    while (m_y <= 12) {
                        p_SetCol(100.0f, bb_random.g_Rnd2(180.0f, 255.0f), bb_random.g_Rnd2(120.0f, 180.0f), t_alp);
                        p_Rect((float)Math.sin((m_y * 8 + m_Shield * 8) * bb_std_lang.D2R) * m_d + t_dx, m_y + t_dy, 2.0f, 2.0f);
                        p_SetCol(100.0f, bb_random.g_Rnd2(120.0f, 180.0f), bb_random.g_Rnd2(180.0f, 255.0f), t_alp);
                        p_Oval(t_dx - (float)Math.sin((m_y * 8 + m_Shield * 8) * bb_std_lang.D2R) * m_d, m_y + t_dy, 4.0f, 4.0f);
                        m_y = m_y + 1;
                    }
                    if (m_Paused == 0) {
                        m_Shield = m_Shield - 1;
                    }
                    // A random tint is left set for the body drawn next, so the body flickers
                    // while shielded.
                    p_SetCol(bb_random.g_Rnd2(0.0f, 255.0f), bb_random.g_Rnd2(0.0f, 255.0f), bb_random.g_Rnd2(0.0f, 255.0f), 1.0f);
                }
                p_DrawImg(1, t_dx, t_dy, (float)(m_s));
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_SetRot((m_plr[8] * m_plr[3]));
                p_DrawImg(1, t_dx, t_dy, 9.0f);
            }
        }
        p_ResetDraw();
        m_bugs = 0;
        m_n = 0;
        while (m_n <= 200) {
            m_i = m_n * 10;
            // A projectile is drawn twice: an additive glow at half alpha before it moves, then
            // the solid half-size sprite after.
            if (m_obj[m_n * 10] > 0.0f && m_obj[m_n * 10] < 20.0f) {
                p_SetSize(0.5f, -3717.0f);
                p_SetRot(m_obj[m_i + 5]);
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                p_Alpha(0.5f);
                p_SetSize(1.0f, -3717.0f);
                p_Blend(3);
                p_DrawImg(2, t_dx, t_dy, ((float)(m_obj[m_i]) - 1.0f));
                if (m_Paused == 0) {
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                p_Alpha(1.0f);
                p_SetSize(0.5f, -3717.0f);
                p_Blend(1);
                p_DrawImg(2, t_dx, t_dy, ((float)(m_obj[m_i]) - 1.0f));
                // A projectile is freed once it is 128 px beyond the screen.
                if (t_dx < -128.0f || t_dy < -128.0f || t_dx > bb_.g_jscrw + 128.0f || t_dy > bb_.g_jscrh + 128.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            if (m_obj[m_n * 10] > 20.0f && m_obj[m_n * 10] < 40.0f) {
                m_s = (int)(30.0f * (m_obj[m_i + 8] + 1.0f));
                m_f = 0;
                while (m_f <= 200) {
                    if (m_obj[m_f * 10] > 0.0f && m_obj[m_f * 10] < 20.0f) {
                        // Java's float-to-int narrowing saturates, so a huge squared distance
                        // clamps instead of wrapping negative.
                        m_d = (int)((m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) * (m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) + (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]) * (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]));
                        // The hit area grows with rock size: size 3 gives m_s 120 and a threshold
                        // of 76*68 = 5168, about 72 px.
                        if (m_d < (m_s * 0.5f + 16.0f) * (m_s * 0.5f + 8.0f)) {
                            m_obj[m_f * 10] = 0.0f;
                            m_obj[m_i + 7] = m_obj[m_i + 7] - 1.0f;
                            // The rock keeps the last projectile's angle, and its fragments fly
                            // off along it.
                            m_obj[m_i + 9] = m_obj[m_f * 10 + 5];
                            m_Score = m_Score + 1;
                            p_AddPop((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), 1.0f);
                            p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.8f, 0.0f);
                            m_e = 0;
                            while (m_e <= 1) {
                                p_ThrowParticle((float)(m_obj[m_f * 10 + 1]), (float)(m_obj[m_f * 10 + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.9f)), (bb_random.g_Rnd2(-16.0f, 16.0f) + (m_obj[m_f * 10 + 5] + 180.0f)), bb_random.g_Rnd2(2.5f, 3.5f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                    m_f = m_f + 1;
                }
                if (m_Paused == 0) {
                    m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                // Rocks bounce inside -96..1120 by 64..832, testing the next position padded by
                // m_s.
                if (m_obj[m_i + 1] + m_obj[m_i + 3] + (float)(m_s) > 1120.0f) {
                    m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 1] + m_obj[m_i + 3] - (float)(m_s) < -96.0f) {
                    m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 2] + m_obj[m_i + 4] + (float)(m_s) > 832.0f) {
                    m_obj[m_i + 4] = -bb_math.g_Abs2(m_obj[m_i + 4]);
                }
                if (m_obj[m_i + 2] + m_obj[m_i + 4] - (float)(m_s) < 64.0f) {
                    m_obj[m_i + 4] = bb_math.g_Abs2(m_obj[m_i + 4]);
                }
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                p_SetSize(m_obj[m_i + 8], -3717.0f);
                p_SetRot(m_obj[m_i + 5]);
                p_DrawImg(5, t_dx, t_dy, ((float)(m_obj[m_i]) - 20.0f));
                if (m_obj[m_i + 7] < 1.0f) {
                    p_Gimme(25, (float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]));
                    // A rock above size 1 splits into four rocks one size down: a size 3 gives
                    // four of size 2, and each of those gives four of size 1.
                    if (m_obj[m_i + 8] > 1.0f) {
                        m_e = 1;
                        while (m_e <= 4) {
                            p_AddRock((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)((float)(m_obj[m_i + 8]) - 1.0f), (float)(m_obj[m_i + 9]));
                            m_e = m_e + 1;
                        }
                    }
                    m_e = 0;
                    while (m_e <= 16) {
                        p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.99f)), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(6.0f, 8.99f));
                        m_e = m_e + 1;
                    }
                    p_AddPop((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), 4.0f);
                    p_PlaySFX(p_Rand(15.0f, 18.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    m_obj[m_i] = 0.0f;
                }
                // Rocks hurt only an unshielded player and survive the contact; size 1 gives m_s
                // 56 and a 36 px reach. Each hit costs a life and restarts the shield at m_sLong
                // frames, which blocks further hits while it lasts.
                if (m_obj[m_i] > 0.0f && m_Shield == 0) {
                    m_s = (int)(28.0f * (m_obj[m_i + 8] + 1.0f));
                    m_d = (int)((m_plr[1] - m_obj[m_i + 1]) * (m_plr[1] - m_obj[m_i + 1]) + (m_plr[2] - m_obj[m_i + 2]) * (m_plr[2] - m_obj[m_i + 2]));
                    if (m_d < (m_s * 0.5f + 8.0f) * (m_s * 0.5f + 8.0f)) {
                        p_AddPop2(m_plr[1], m_plr[2], 6.0f);
                        m_Lives = m_Lives - 1;
                        m_Shield = m_sLong;
                        p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
                        m_e = 0;
                        while (m_e <= 35) {
                            p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 10, bb_random.g_Rnd2(12.0f, 16.99f));
                            m_e = m_e + 1;
                        }
                        m_e = 0;
                        while (m_e <= 14) {
                            p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 25, bb_random.g_Rnd2(6.0f, 8.99f));
                            m_e = m_e + 1;
                        }
                    }
                }
            }
            if (m_obj[m_n * 10] > 40.0f && m_obj[m_n * 10] < 60.0f) {
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                m_obj[m_i + 7] = m_obj[m_i + 7] - bb_random.g_Rnd2(0.8f, 1.4f);
                p_SetRot(m_obj[m_i + 5]);
                p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
                // Scale follows sin(2t): with t falling from 90, it peaks at 45 and vanishes near
                // 0.
                p_SetSize((float)Math.sin(m_obj[m_i + 7] * 2.0f * bb_std_lang.D2R) * m_obj[m_i + 8], -3717.0f);
                p_Blend(3);
                p_DrawImg(6, t_dx, t_dy, ((float)(m_obj[m_i]) - 40.0f));
                p_Blend(1);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                if (m_obj[m_i + 7] < 1.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            if (m_obj[m_n * 10] > 60.0f && m_obj[m_n * 10] < 80.0f) {
                m_bugs = m_bugs + 1;
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                // A bug has about a 1-in-200 chance each frame to pick a new walk speed; speeds
                // under 0.4 become 0, so the bug stands still.
                if (bb_random.g_Rnd2(0.0f, 200.0f) < 1.0f) {
                    m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, 1.0f);
                    if (bb_math.g_Abs2(m_obj[m_i + 3]) < 0.4f) {
                        m_obj[m_i + 3] = 0.0f;
                    }
                }
                // From round 4, or in type 2, a bug turns toward the player about once every 120
                // frames; type 3 adds a further 1-in-60 check.
                if (m_GameType == 2 || m_Round > 3) {
                    if (bb_random.g_Rnd2(0.0f, 120.0f) < 1.0f) {
                        if (m_plr[1] < m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, -0.4f);
                        }
                        if (m_plr[1] > m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(0.4f, 1.0f);
                        }
                    }
                }
                if (m_GameType == 3) {
                    if (bb_random.g_Rnd2(0.0f, 60.0f) < 1.0f) {
                        if (m_plr[1] < m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(-1.0f, -0.4f);
                        }
                        if (m_plr[1] > m_obj[m_i + 1]) {
                            m_obj[m_i + 3] = bb_random.g_Rnd2(0.4f, 1.0f);
                        }
                    }
                }
                // Jumps need ground grace. A bug within 48x32 of the player jumps with 2-in-15
                // odds per frame.
                if (bb_random.g_Rnd2(0.0f, 1200.0f) < 1.0f && m_obj[m_i + 6] > 0.0f) {
                    m_obj[m_i + 4] = -9.0f;
                }
                if (bb_math.g_Abs2((m_obj[m_i + 1] - m_plr[1])) < 48.0f) {
                    if (bb_math.g_Abs2((m_obj[m_i + 2] - m_plr[2])) < 32.0f && m_obj[m_i + 6] > 0.0f) {
                        if (bb_random.g_Rnd2(0.0f, 15.0f) < 2.0f) {
                            m_obj[m_i + 4] = -8.0f;
                        }
                    }
                }
                if (m_Paused == 0) {
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                }
                if (m_obj[m_i + 1] < -16.0f) {
                    m_obj[m_i + 1] = -16.0f;
                    m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                if (m_obj[m_i + 1] > 1040.0f) {
                    m_obj[m_i + 1] = 1040.0f;
                    m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
                }
                m_obj[m_i + 4] = m_obj[m_i + 4] + m_gravity;
                if (m_obj[m_i + 6] > 0.0f) {
                    m_obj[m_i + 6] = m_obj[m_i + 6] - 1.0f;
                }
                if (m_obj[m_i + 2] > 768.0f) {
                    m_obj[m_i + 2] = 768.0f;
                    m_obj[m_i + 4] = 0.0f;
                    m_obj[m_i + 6] = 4.0f;
                }
                if (m_obj[m_i + 3] == 0.0f) {
                    m_obj[m_i + 5] = 0.0f;
                }
                if (m_obj[m_i + 3] != 0.0f) {
                    m_obj[m_i + 5] = (m_obj[m_i + 5] + bb_random.g_Rnd2(0.1f, 0.3f)) % 4.0f;
                }
                m_s = (int)(m_obj[m_i + 5] % 4.0f);
                p_ResetDraw();
                m_f = 0;
                while (m_f <= 200) {
                    if (m_obj[m_f * 10] > 0.0f && m_obj[m_f * 10] < 20.0f) {
                        m_d = (int)((m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) * (m_obj[m_f * 10 + 1] - m_obj[m_i + 1]) + (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]) * (m_obj[m_f * 10 + 2] - m_obj[m_i + 2]));
                        // A projectile hits a bug within 16 px, which is 256 squared.
                        if (m_d < 256) {
                            m_obj[m_f * 10] = 0.0f;
                            m_obj[m_i + 7] = m_obj[m_i + 7] - 1.0f;
                            m_Score = m_Score + 1;
                            p_AddPop((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), 0.5f);
                            p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 0.5f, 0.0f);
                            m_e = 0;
                            while (m_e <= 1) {
                                p_ThrowParticle((float)(m_obj[m_f * 10 + 1]), (float)(m_obj[m_f * 10 + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.9f)), (bb_random.g_Rnd2(-16.0f, 16.0f) + (m_obj[m_f * 10 + 5] + 180.0f)), bb_random.g_Rnd2(2.5f, 3.5f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                    m_f = m_f + 1;
                }
                if (m_obj[m_i + 7] < 1.0f) {
                    // A bug kill is worth 10 points per step of its kind value above 60, so kind
                    // 61 gives 10.
                    p_Gimme((int)(10.0f * (m_obj[m_i] - 60.0f)), (float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]));
                    m_e = 0;
                    while (m_e <= 5) {
                        p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 9.99f)), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(6.0f, 8.99f));
                        m_e = m_e + 1;
                    }
                    p_AddPop((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), 1.0f);
                    p_PlaySFX(p_Rand(10.0f, 13.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    m_obj[m_i] = 0.0f;
                }
                if (m_obj[m_i] > 0.0f && m_Shield == 0) {
                    if (bb_math.g_Abs2((m_obj[m_i + 1] - m_plr[1])) < 16.0f) {
                        if (bb_math.g_Abs2((m_obj[m_i + 2] - m_plr[2])) < 20.0f) {
                            // Touching a bug removes it, costs a life and starts the shield.
                            m_obj[m_i] = 0.0f;
                            p_AddPop2(m_plr[1], m_plr[2], 6.0f);
                            m_Lives = m_Lives - 1;
                            m_Shield = m_sLong;
                            p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
                            m_e = 0;
                            while (m_e <= 35) {
                                p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 10, bb_random.g_Rnd2(12.0f, 16.99f));
                                m_e = m_e + 1;
                            }
                            m_e = 0;
                            while (m_e <= 14) {
                                p_ThrowParticle((float)(m_obj[m_i + 1]), (float)(m_obj[m_i + 2]), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), (int)(bb_random.g_Rnd2(1.0f, 2.99f)), m_e * 25, bb_random.g_Rnd2(6.0f, 8.99f));
                                m_e = m_e + 1;
                            }
                        }
                    }
                }
                p_DrawImg(3, t_dx, t_dy, (float)(m_s));
            }
            if (m_obj[m_n * 10] > 80.0f && m_obj[m_n * 10] < 100.0f) {
                t_dx = (float)(m_obj[m_i + 1]) - m_scrx;
                t_dy = (float)(m_obj[m_i + 2]) - m_scry;
                m_obj[m_i + 5] = m_obj[m_i + 5] + m_obj[m_i + 6];
                m_obj[m_i + 7] = m_obj[m_i + 7] - bb_random.g_Rnd2(0.8f, 1.4f);
                p_SetRot(m_obj[m_i + 5]);
                p_SetCol(255.0f, 255.0f, 255.0f, 0.75f);
                // Scale follows sin(90-t), so it reaches full size as the timer nears 0.
                p_SetSize((float)Math.sin((90.0f - m_obj[m_i + 7]) * bb_std_lang.D2R) * m_obj[m_i + 8], -3717.0f);
                p_Blend(3);
                p_DrawImg(6, t_dx, t_dy, ((float)(m_obj[m_i]) - 80.0f));
                p_Blend(1);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                if (m_obj[m_i + 7] < 1.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
            m_n = m_n + 1;
        }
        // The border bars are drawn after the objects so they cover anything crossing the edges.
        p_SetCol(m_barr, m_barg, m_barb, -3717.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(80) - m_scry), 32.0f, 736.0f);
        p_Rect(((float)(1056) - m_scrx), ((float)(80) - m_scry), 32.0f, 736.0f);
        p_Rect(((float)(-64) - m_scrx), ((float)(784) - m_scry), 1152.0f, 32.0f);
        p_DoParticles();
        // The displayed score closes a sixth of the gap each frame by integer division: from 0
        // toward 100 it shows 16, then 30. Below a gap of 6 the step would be 0, so it snaps to
        // the score.
        m_ShowScore = m_ShowScore - ((m_ShowScore - m_Score) / 6);
        if (bb_math.g_Abs((m_ShowScore - m_Score)) < 6) {
            m_ShowScore = m_Score;
        }
        if (m_ScreenshotMode == 0) {
            p_ResetDraw();
            p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(((float)(bb_.g_jscrw) / 2.0f), 32.0f, p_rstr(m_ShowScore, 8, "0"), 1.0f, 1.0f, 0);
            p_ResetDraw();
            p_Alpha(0.75f);
            p_DrawImg(1, ((float)(bb_.g_jscrw) - 32.0f), 16.0f, 15.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Alpha(0.8f);
            p_Text(((float)(bb_.g_jscrw) - 32.0f), 32.0f, String.valueOf(m_hives), 1.0f, 1.0f, 0);
            m_p = 0;
            if (t_got > 0) {
                m_p = t_has * 100 / t_got;
            }
            if (m_p > 100) {
                m_p = 100;
            }
            if (t_has == t_got) {
                m_p = 100;
            }
            p_ResetDraw();
            p_Alpha(0.75f);
            p_SetSize(0.5f, -3717.0f);
            float f_dt = ((float)(bb_.g_jscrw) - 96.0f) - 0.0f;
            int t_frame = 0;
            if (m_p >= 50) {
                t_frame = 1;
            }
            p_DrawImg(1, f_dt, 50.0f, ((float)(t_frame) + 13.0f));
            p_SetSize(1.5f, -3717.0f);
            p_Alpha(0.8f);
            p_Text(((float)(bb_.g_jscrw) - 96.0f), 32.0f, (p_rstr(m_p, 3, "0") + "%"), 1.0f, 1.0f, 0);
            p_SetSize(0.75f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            m_x = (int)(((float)(bb_.g_jscrw) / 2.0f + 64.0f));
            m_y = 24;
            m_n = 0;
            while (m_n <= 3) {
                p_Alpha(1.0f);
                // Lives count from 0: with 2 lives, icons 0..2 are bright and icon 3 is dim, and
                // the game ends once Lives drops below 0. The icons alternate between rows 24 and
                // 40.
                if (m_n > m_Lives) {
                    p_Alpha(0.3f);
                }
                p_DrawImg(4, (float)(m_x), (float)(m_y), 0.0f);
                m_x = m_x + 10;
                m_y = m_y + 16;
                if (m_y > 48) {
                    m_y = 24;
                }
                m_n = m_n + 1;
            }
        }
        if (m_Lives < 0 && m_EndofGame == 0) {
            m_EndofGame = 1;
            p_StopTune();
        }
        return 0;
    }

}
