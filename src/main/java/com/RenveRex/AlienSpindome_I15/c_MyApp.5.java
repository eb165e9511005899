package com.RenveRex.AlienSpindome_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int m_J_MusicPlaying = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int m_mdis = 0;
    int m_u = 0;
    int m_Score = 0;
    int m_wr = 0;
    int m_MostStars = 100;
    /**
     * Ten floats per star. DoStars uses entries 0 to MostStars inclusive, which is 101 stars.
     */
    float[] m_Star = new float[5100];
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    float m_ControlY2 = 0.0f;
    float m_ControlX2 = 0.0f;
    /**
     * Ten floats per object. A first float of 0 marks the entry free.
     */
    float[] m_obj = new float[2100];
    int m_MostParticles = 250;
    /**
     * Ten floats per particle. A first float of 0 marks the entry free.
     */
    float[] m_Part = new float[5100];

    public final int p_WaitStart(int t_fn) {
        p_CLS2D(40.0f, 40.0f, 80.0f, 1.0f);
        // u is the shorter screen side, so a ring radius of 0.25 * u fits in either orientation.
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        // The spinner advances 16 degrees per call. Each ring draws 11 dots 16 degrees apart with
        // alpha rising to 1, forming a fading trail. The light ring sits 180 degrees from the dark
        // one.
        this.m_wr += 16;
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(250.0f, 250.0f, 250.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + 180 + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 180 + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        p_SetCol(255.0f, 255.0f, 0.0f, 0.8f);
        p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, this.m_u * 0.3f, this.m_u * 0.3f);
        p_SetCol(250.0f, 160.0f, 60.0f, 0.7f);
        p_Rect(0.0f, bb_.g_jscrh * 0.4f, bb_.g_jscrw, bb_.g_jscrh * 0.2f);
        p_ResetDraw();
        p_DrawImg(93, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.48f, 0.0f);
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(50.0f, 50.0f, 50.0f, ((float) this.m_n) / 10.0f);
                p_Oval((bb_.g_jscrw * 0.5f) + (((float) Math.sin((this.m_wr + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + this.m_n * 16) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        if (t_fn == 0) {
            p_SetSize(1.0f, -3717.0f);
            p_SetCol(0.0f, 0.0f, 0.0f, 0.2f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 136.0f, 24.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 132.0f, 20.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 128.0f, 16.0f);
            p_SetSize(2.0f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, "Click to Start", 1.0f, 1.0f, 0);
        }
        // Only a press inside the middle half of the screen on both axes starts the game.
        if (t_fn == 0 && (this.m_mdAll2 > 0 || this.m_mdAll > 0) && this.m_mx > bb_.g_jscrw * 0.25f && this.m_my > bb_.g_jscrh * 0.25f && this.m_mx < bb_.g_jscrw * 0.75f && this.m_my < bb_.g_jscrh * 0.75f) {
            this.m_mdis = 1;
            this.m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }

    public final int p_Rand(float t_fa, float t_fb) {
        // The extra 0.99 lets flooring return fb itself, so p_Rand(0, 255) covers 0 to 255.
        return (int) ((float) Math.floor(bb_random.g_Rnd2(t_fa, 0.99f + t_fb)));
    }

    public final int p_DoStars(float t_movex, float t_movey) {
        p_ResetDraw();
        for (int t_astar = 0; t_astar <= this.m_MostStars; t_astar++) {
            // Stars use ten floats each. Slots 1 and 2 are position, slot 0 is passed as the last
            // p_DrawImg argument, and slot 3 is both the parallax factor and the alpha, so faster
            // stars also draw more opaque.
            this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] + (this.m_Star[(t_astar * 10) + 3] * t_movex);
            this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] + (this.m_Star[(t_astar * 10) + 3] * t_movey);
            if (this.m_Star[(t_astar * 10) + 1] < (-(16.0f + bb_.g_overscan))) {
                // Wrapping adds the full span jscrw + 32 + 2 * overscan, so a star leaving one
                // margin reappears at the opposite one. With jscrw 640 and overscan 0, x = -17
                // becomes 655. The other coordinate, speed and slot 0 are re-rolled so the field
                // does not visibly repeat.
                this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] + (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 1] > bb_.g_jscrw + (16.0f + bb_.g_overscan)) {
                this.m_Star[(t_astar * 10) + 1] = this.m_Star[(t_astar * 10) + 1] - (bb_.g_jscrw + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 2] < (-(16.0f + bb_.g_overscan))) {
                this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] + (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            if (this.m_Star[(t_astar * 10) + 2] > bb_.g_jscrh + (16.0f + bb_.g_overscan)) {
                this.m_Star[(t_astar * 10) + 2] = this.m_Star[(t_astar * 10) + 2] - (bb_.g_jscrh + (32.0f + (bb_.g_overscan * 2.0f)));
                this.m_Star[(t_astar * 10) + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
                this.m_Star[(t_astar * 10) + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                this.m_Star[t_astar * 10] = p_Rand(0.0f, 255.0f);
            }
            // Slot 5 advances by slot 6 each call but is not used for drawing here.
            this.m_Star[(t_astar * 10) + 5] = this.m_Star[(t_astar * 10) + 5] + this.m_Star[(t_astar * 10) + 6];
            p_Alpha(this.m_Star[(t_astar * 10) + 3]);
            p_DrawImg(96, this.m_Star[(t_astar * 10) + 1], this.m_Star[(t_astar * 10) + 2], this.m_Star[t_astar * 10]);
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_AnalogueControl() {
        this.m_ControlX = 0.0f;
        this.m_ControlY = 0.0f;
        // An mcx of -1 means no anchor. It is cleared whenever nothing is pressed.
        if (this.m_mdAll == 0) {
            this.m_mcx = -1;
        }
        if (this.m_mdAll > 0) {
            if (this.m_mcx > -1) {
                // The offset from the anchor is scaled so that 72 pixels gives full deflection,
                // clamped to -1..1 further down. Both axes under 0.1 count as no input.
                this.m_ControlX = (this.m_mx - this.m_mcx) / 72.0f;
                this.m_ControlY = (this.m_my - this.m_mcy) / 72.0f;
                if (bb_math.g_Abs2(this.m_ControlX) < 0.1f && bb_math.g_Abs2(this.m_ControlY) < 0.1f) {
                    this.m_ControlX = 0.0f;
                    this.m_ControlY = 0.0f;
                }
                // While the pointer is more than 64 pixels from the anchor, the anchor follows it
                // by 4 pixels per call.
                if (this.m_mx < this.m_mcx - 64) {
                    this.m_mcx -= 4;
                }
                if (this.m_mx > this.m_mcx + 64) {
                    this.m_mcx += 4;
                }
                if (this.m_my < this.m_mcy - 64) {
                    this.m_mcy -= 4;
                }
                if (this.m_my > this.m_mcy + 64) {
                    this.m_mcy += 4;
                }
            }
            // The anchor is set only after the offset step above, so the first frame of a press
            // always gives zero control.
            if (this.m_mcx < 0) {
                this.m_mcx = this.m_mx;
                this.m_mcy = this.m_my;
            }
            p_SetCol(0.0f, 100.0f, 250.0f, 0.25f);
            p_Oval(this.m_mcx, this.m_mcy, 12.0f, 12.0f);
            p_Oval(this.m_mx, this.m_my, 8.0f, 8.0f);
        }
        // A stick past 0.2 replaces any touch input, and the keys checked afterwards override
        // both.
        if (bb_math.g_Abs2(p_StickX(0, 0)) > 0.2f || bb_math.g_Abs2(p_StickY(0, 0)) > 0.2f) {
            this.m_ControlX = p_StickX(0, 0);
            this.m_ControlY = p_StickY(0, 0);
        }
        if (p_PlayKey(0, 0, 0) != 0) {
            // A held key ramps the axis by 0.15 per call and reaches the clamp at -1 after 7
            // calls. On release it returns toward 0 by 0.2 per call. Opposite keys held together
            // cancel and leave ControlY2 unchanged.
            this.m_ControlY2 -= 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(0, 0, 0) == 0 && this.m_ControlY2 < 0.0f) {
            this.m_ControlY2 += 0.2f;
            if (this.m_ControlY2 > 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) != 0) {
            this.m_ControlY2 += 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) == 0 && this.m_ControlY2 > 0.0f) {
            this.m_ControlY2 -= 0.2f;
            if (this.m_ControlY2 < 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(3, 0, 0) != 0) {
            this.m_ControlX2 -= 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(3, 0, 0) == 0 && this.m_ControlX2 < 0.0f) {
            this.m_ControlX2 += 0.2f;
            if (this.m_ControlX2 > 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) != 0) {
            this.m_ControlX2 += 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) == 0 && this.m_ControlX2 > 0.0f) {
            this.m_ControlX2 -= 0.2f;
            if (this.m_ControlX2 < 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (this.m_ControlX < -1.0f) {
            this.m_ControlX = -1.0f;
        }
        if (this.m_ControlX > 1.0f) {
            this.m_ControlX = 1.0f;
        }
        if (this.m_ControlY < -1.0f) {
            this.m_ControlY = -1.0f;
        }
        if (this.m_ControlY > 1.0f) {
            this.m_ControlY = 1.0f;
        }
        if (this.m_ControlX2 < -1.0f) {
            this.m_ControlX2 = -1.0f;
        }
        if (this.m_ControlX2 > 1.0f) {
            this.m_ControlX2 = 1.0f;
        }
        if (this.m_ControlY2 < -1.0f) {
            this.m_ControlY2 = -1.0f;
        }
        if (this.m_ControlY2 > 1.0f) {
            this.m_ControlY2 = 1.0f;
        }
        if ((bb_math.g_Abs2(this.m_ControlX) > 0.05f || bb_math.g_Abs2(this.m_ControlY) > 0.05f) && bb_.g_DebugMode == 1) {
            p_SetCol(0.0f, 180.0f, 250.0f, 0.5f);
            p_Oval(bb_.g_jscrw - 64.0f, bb_.g_jscrh - 64.0f, 12.0f, 12.0f);
            p_Oval((bb_.g_jscrw - 64.0f) + (this.m_ControlX * 52.0f), (bb_.g_jscrh - 64.0f) + (this.m_ControlY * 52.0f), 8.0f, 8.0f);
        }
        return 0;
    }

    public final int p_AddBug(float t_fx, float t_fy, int t_ftype) {
        int t_ff = -1;
        // This scans slots 50 to 200 without stopping, so the highest free slot wins. If none is
        // free, the bug is not added.
        for (int t_fn = 50; t_fn <= 200; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        if (t_ff > -1) {
            this.m_obj[t_ff] = t_ftype + 60;
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            this.m_obj[t_ff + 3] = 0.0f;
            this.m_obj[t_ff + 4] = 0.0f;
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 4.0f);
            this.m_obj[t_ff + 7] = t_ftype * 5;
        }
        return 0;
    }

    public final int p_AddPop(float t_fx, float t_fy, float t_fsize) {
        int t_ff = -1;
        for (int t_fn = 50; t_fn <= 200; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        if (t_ff > -1) {
            this.m_obj[t_ff] = bb_random.g_Rnd2(41.0f, 55.99f);
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            this.m_obj[t_ff + 3] = 0.0f;
            this.m_obj[t_ff + 4] = 0.0f;
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_obj[t_ff + 6] = bb_random.g_Rnd2(1.0f, 3.0f);
            // About two pops in five get a negative spin.
            if (bb_random.g_Rnd2(0.0f, 5.0f) < 2.0f) {
                this.m_obj[t_ff + 6] = -bb_random.g_Rnd2(1.0f, 3.0f);
            }
            this.m_obj[t_ff + 7] = 45.0f;
            this.m_obj[t_ff + 8] = t_fsize;
        }
        return 0;
    }

    public final int p_FreeParticle() {
        int t_fc = -1;
        // Returns the base index of the highest free particle, or -1 when all 251 entries (0 to
        // MostParticles inclusive) are busy. AddParticle and ThrowParticle then add nothing.
        for (int t_fn = 0; t_fn <= this.m_MostParticles; t_fn++) {
            if (this.m_Part[t_fn * 10] == 0.0f) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }

    public final int p_AddParticle(int t_fType, float t_fx, float t_fy, float t_fgx, float t_fgy, int t_fparam, int t_fparam2, int t_flife) {
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_fType;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            this.m_Part[t_ff + 3] = t_fgx;
            this.m_Part[t_ff + 4] = t_fgy;
            this.m_Part[t_ff + 5] = p_Rand(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-7.0f, 7.0f);
            // Life is stored plus one. param2 goes to slot 8 and param to slot 9.
            this.m_Part[t_ff + 7] = t_flife + 1;
            this.m_Part[t_ff + 8] = t_fparam2;
            this.m_Part[t_ff + 9] = t_fparam;
        }
        return 0;
    }

    public final int p_Gimme(int t_fScore, float t_fx, float t_fy) {
        this.m_Score += t_fScore;
        // The score particle has type 99 and a y velocity of -0.25, with the points in slot 9 and
        // 3 in slot 8.
        p_AddParticle(99, t_fx, t_fy, 0.0f, -0.25f, t_fScore, 3, 0);
        return 0;
    }

    public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower) {
        // -3717 for direction or power means pick one at random.
        if (t_fdirection == -3717.0f) {
            t_fdirection = bb_random.g_Rnd2(0.0f, 360.0f);
        }
        if (t_fpower == -3717.0f) {
            t_fpower = bb_random.g_Rnd2(3.0f, 8.0f);
        }
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_ftype;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            // Direction is in degrees, with 0 giving a purely negative y velocity. Direction 90
            // with power 4 gives velocity (4, 0).
            this.m_Part[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fdirection)) * t_fpower;
            this.m_Part[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fdirection))) * t_fpower;
            this.m_Part[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-8.0f, 8.0f);
            this.m_Part[t_ff + 7] = bb_random.g_Rnd2(0.7f, 1.3f);
            this.m_Part[t_ff + 8] = t_fink;
            this.m_Part[t_ff + 9] = p_Rand(0.0f, 255.0f);
        }
        return 0;
    }

    public final int p_AddRock(float t_fx, float t_fy, int t_fsize, float t_fang) {
        int t_ff = -1;
        // Rocks use object slots 0 to 50, so slot 50 is also in the range scanned by AddBug and
        // AddPop.
        for (int t_fn = 0; t_fn <= 50; t_fn++) {
            if (this.m_obj[t_fn * 10] == 0.0f) {
                t_ff = t_fn * 10;
            }
        }
        // fb picks one of four sign pairs for the velocity. The 25 to 60 degree angle keeps rocks
        // moving diagonally, never along an axis. Size 1 doubles the speed.
        int t_fb = (int) bb_random.g_Rnd2(0.0f, 3.99f);
        if (t_ff > -1) {
            this.m_obj[t_ff] = (int) ((float) Math.floor(bb_random.g_Rnd2(21.0f, 35.99f)));
            this.m_obj[t_ff + 1] = t_fx;
            this.m_obj[t_ff + 2] = t_fy;
            float t_fa = bb_random.g_Rnd2(25.0f, 60.0f);
            float t_fs = bb_random.g_Rnd2(0.4f, 1.5f);
            if (t_fsize == 1) {
                t_fs *= 2.0f;
            }
            if (t_fb == 0) {
                this.m_obj[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fa)) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fa))) * t_fs;
            }
            if (t_fb == 1) {
                this.m_obj[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fa)) * t_fs;
                this.m_obj[t_ff + 4] = ((float) Math.cos(bb_std_lang.D2R * t_fa)) * t_fs;
            }
            if (t_fb == 2) {
                this.m_obj[t_ff + 3] = (-((float) Math.sin(bb_std_lang.D2R * t_fa))) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fa))) * t_fs;
            }
            if (t_fb == 3) {
                this.m_obj[t_ff + 3] = (-((float) Math.sin(bb_std_lang.D2R * t_fa))) * t_fs;
                this.m_obj[t_ff + 4] = ((float) Math.cos(bb_std_lang.D2R * t_fa)) * t_fs;
            }
            // Any fang above the -3717 default replaces the random heading with fang plus or minus
            // up to 45 degrees.
            if (t_fang > -3717.0f) {
                t_fa = bb_random.g_Rnd2(-45.0f, 45.0f);
                this.m_obj[t_ff + 3] = ((float) Math.sin((t_fang + t_fa) * bb_std_lang.D2R)) * t_fs;
                this.m_obj[t_ff + 4] = (-((float) Math.cos((t_fang + t_fa) * bb_std_lang.D2R))) * t_fs;
            }
            this.m_obj[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_obj[t_ff + 6] = bb_random.g_Rnd2(-0.8f, 0.8f);
            this.m_obj[t_ff + 7] = 10.0f;
            this.m_obj[t_ff + 8] = t_fsize;
        }
        return 0;
    }

    public final int p_PlayTune(String t_fname, int t_floop) {
        String path = "sfx/" + t_fname;
        String str = path + ".ogg";
        if (this.m_J_MusicPlaying != 0) {
            bb_audio.g_StopMusic();
            this.m_J_MusicPlaying = 0;
        }
        // Any playing tune is stopped first. A new one starts only when Set[5] is 1 or 3;
        // otherwise music stays off. The name "x" plays sfx/x.ogg.
        if (this.m_J_MusicPlaying == 0 && (this.m_Set[5] == 1 || this.m_Set[5] == 3)) {
            bb_audio.g_PlayMusic(str, t_floop);
            this.m_J_MusicPlaying = 1;
        }
        return 0;
    }

    public final int p_StopTune() {
        bb_audio.g_StopMusic();
        this.m_J_MusicPlaying = 0;
        return 0;
    }
}
