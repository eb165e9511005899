package com.RenveRex.AlienSpindome_I15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode = 0;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_n = 0;
    int[] m_High = new int[150];
    int m_c = 0;
    int m_b = 0;
    int m_g = 0;
    int m_Orientation = 0;
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_Scale_Y = 0;
    float m_J_Rot = 0;
    float m_J_R = 0;
    float m_J_G = 0;
    float m_J_B = 0;
    float m_J_A = 0;
    int m_J_Blend = 0;
    float m_BarWide = 0;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    int m_MenuSelect = 0;
    float m_CogSpin = 0;
    float m_MenuPush = 0;
    float m_MenuScrollAim = 0;
    float m_MenuAccel = 0;
    float m_MenuScroll = 0;
    int m_MenuOrientation = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_k = 0;
    int m_d = 0;
    int m_MenuFocus = 0;
    int m_OptionsSelect = 0;
    int m_u = 0;
    
    int m_Score = 0;
    
    public final int p_Menu(){
        p_CLS2D(0, 0, 80, 1);
        // Adding 0.25 and then truncating toward zero steps a negative slide-in offset one unit
        // per frame, e.g. -3 becomes -2.75, then -2.
        if (m_MenuIn<0)m_MenuIn = (int)(m_MenuIn+0.25f);
        int t_MenuExit = 1;
        // Item 0, the exit button, is only listed when t_MenuExit is 0; elsewhere the menu runs
        // from item 1 to item 4.
        if (bb_.g_isOuya==1) t_MenuExit = 0;
        m_BarWide = 140;
        if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99, 1)!=0 && bb_.g_isOuya==0 ){
            bb_std_lang.error("");
        }
        if (m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98, 1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode = 4;
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(3, -3717);
        p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f + (m_MenuIn * 16), 0);
        p_SetSize(2, -3717);
        p_Alpha(1);
        p_DrawImg(99, bb_.g_jscrw * 0.4f + (m_MenuIn * 20), bb_.g_jscrh * 0.5f, 2);
        p_SetSize(3, -3717);
        p_Alpha(1);
        p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh * 0.5f - (m_MenuIn * 24), 1);
        p_SetSize(1.5f, -3717);
        p_DrawImg(98, bb_.g_jscrw * 0.4f, 96 + (m_MenuIn * 12), 0);
        p_SetCol(0, 0, 0, 0.4f);
        p_Rect(bb_.g_jscrw - m_BarWide - (m_MenuIn * 4), 0, m_BarWide, bb_.g_jscrh);
        p_ResetDraw();
        p_SetCol(255, 255, 255, 0.75f);
        p_SetSize(1.0f, -3717);
        p_SetCol(255, 200, 100, 1);
        p_SetSize(1.5f, -3717);
        // m_g is the high-score offset until it is reused as item spacing further down; keep this
        // order.
        m_g = ((m_GameType - 1) * 10);
        // Line height is the font's second stored value times the vertical scale. It must round to
        // at least 1, or the integer division below throws.
        m_t = (int)(m_imgd[(m_J_Font * 3) + 1] * m_J_Scale_Y);

        // Rows fit between mid-screen and 90 px above the bottom. For example, height 480 leaves
        // 150 px; with a 20 px line that gives 7 rows, kept within 1..10.
        m_s = (int)((bb_.g_jscrh - 90) - (bb_.g_jscrh / 2.0f));
        m_l = (int)((float)Math.floor((m_s / m_t)));
        if (m_l < 1) m_l = 1;
        if (m_l > 10) m_l = 10;
        String t_ftxto = "Top " + String.valueOf(m_l);
        if (m_l == 1) t_ftxto = "Highscore";
        m_m = 0;
        while (m_m <= m_l - 1){
            t_ftxto+=("\\n" + p_rstr(m_High[m_g + m_m],11," "));
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_BadgesOn == 0 && m_OptionsOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0){
            p_Text(20 + (bb_.g_jscrw - m_BarWide - (m_MenuIn * 4)), 60, t_ftxto, 0, 0, 0);
        }

        p_SetCol(200, 255, 100, 1);
        p_SetSize(1.5f, -3717);
        m_g = m_g + 30;
        t_ftxto = "Last " + String.valueOf(m_l);
        if (m_l == 1) t_ftxto = "Last";
        m_m = 0;
        while (m_m <= m_l - 1){
                        t_ftxto+=("\\n" + p_rstr(m_High[m_g + m_m],11," "));
            m_m = m_m + 1;
        }
        if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0 && m_MenuSelect < 4 && m_MenuSelect > 0){
            p_Text(20 + (bb_.g_jscrw - m_BarWide - (m_MenuIn * 4)), 20 + (bb_.g_jscrh / 2.0f), t_ftxto, 0, 0, 0);
        }
        // Clamp the selection to the items actually shown.
        if (m_MenuSelect < t_MenuExit || m_MenuSelect > 4){
            m_MenuSelect = t_MenuExit;
        }
        if (m_MenuSelect == 4) m_CogSpin = m_CogSpin + 0.5f;
        // 88 px between menu items.
        m_g = 88;
        if (m_MenuSelect < 4 && m_MenuSelect > t_MenuExit){
            m_GameType = m_MenuSelect;
        }
        if (m_mdAll == 0) m_MenuPush = 0;
        m_MenuScrollAim = m_MenuScrollAim + m_MenuAccel;
        // Scroll eases one eighth of the way to its target each frame. Fling speed decays to a
        // fifth per frame and stops below 3.
        m_MenuScroll = m_MenuScroll - ((m_MenuScroll - m_MenuScrollAim) / 8);
        if (m_MenuAccel != 0) m_MenuAccel = m_MenuAccel * 0.2f;
        if (bb_math.g_Abs2(m_MenuAccel) < 3) m_MenuAccel = 0;
        m_MenuOrientation = 1 - m_Orientation;
        // When the exit item is shown it sits one spacing before item 1, so item 1 keeps the same
        // anchor position either way.
        m_y = (int)(bb_.g_jscrh * 0.6f + (m_MenuScroll - (m_g * (1 - t_MenuExit))));
        m_x = (int)((bb_.g_jscrw - m_BarWide) / 2);
        m_j = m_x;
        m_k = (int)(bb_.g_jscrh * 0.6f);
        if (m_MenuOrientation == 0){
            m_y = (int)(bb_.g_jscrh - 96);
            m_x = (int)((bb_.g_jscrw - m_BarWide) * 0.5f + (m_MenuScroll - (m_g * (1 - t_MenuExit))));
            m_j = (int)((bb_.g_jscrw - m_BarWide) * 0.5f);
            m_k = m_y;
        }
        p_SetCol(255, 255, 255, 1);
        m_b = 0;
        m_c = -1;
        // Only items within 1024 px of the anchor can become the nearest item m_c.
        m_d = 1024;
        if (m_CreditsOn == 0 && m_OptionsOn == 0 && m_BadgesOn == 0){
            m_n = t_MenuExit;
            while (m_n <= 4){
                if (m_MenuOrientation == 1){
                    // If the first or last item drifts past the edge threshold, the target is
                    // nudged back 8 px a frame and that end item is selected.
                    if (m_n == t_MenuExit && m_y > bb_.g_jscrh * 0.75f){
                        m_MenuScrollAim = m_MenuScrollAim - 8;
                        m_MenuSelect = m_n;
                    }
                    if (m_n == 4 && m_y < bb_.g_jscrh * 0.45f){
                        m_MenuScrollAim = m_MenuScrollAim + 8;
                        m_MenuSelect = m_n;
                    }
                }
                if (m_MenuOrientation == 0){
                    if (m_n == t_MenuExit && m_x > (bb_.g_jscrw - m_BarWide) * 0.75f){
                        m_MenuScrollAim = m_MenuScrollAim - 8;
                        m_MenuSelect = m_n;
                    }
                    if (m_n == 4 && m_x < bb_.g_jscrw * 0.25f){
                        m_MenuScrollAim = m_MenuScrollAim + 8;
                        m_MenuSelect = m_n;
                    }
                }
                p_SetSize(1.0f, -3717);
                if (m_n == m_MenuSelect) p_SetSize(1.75f, -3717);
                p_SetRot(0);
                float t_falpha = (float)Math.sqrt((float)(((m_x - m_j) * (m_x - m_j)) + ((m_y - m_k) * (m_y - m_k))));
                if (t_falpha < m_d){
                    m_d = (int)t_falpha;
                    m_c = m_n;
                }
                // Alpha fades with distance but never drops below 0.5. For example, 120 px gives
                // 0.75, and 240 px or more gives 0.5.
                t_falpha = t_falpha / 480;
                if (t_falpha < 0) t_falpha = 0;
                if (t_falpha > 0.5f) t_falpha = 0.5f;
                t_falpha = 1 - t_falpha;
                p_Alpha(t_falpha);
                if (m_MenuSelect == m_n) p_Alpha(1);
                m_s = m_n - 1;
                // The cog item draws two layers turning at -0.66 and 0.33 of the spin, then its
                // button at full spin with frame 10.
                if (m_n == 4){
                    p_SetRot(0 - (m_CogSpin * 0.66f));
                    p_DrawImg(95, m_x, m_y, 8);
                    p_SetRot(m_CogSpin * 0.33f);
                    p_DrawImg(95, m_x, m_y, 9);
                    m_s = 10;
                    p_SetRot(m_CogSpin);    
                }
                if (m_n > 0) m_a = p_Button(95, m_x, m_y, m_s);
                if (m_n == 0) m_a = p_Button(97, m_x, m_y, 1);
                if (m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n){
                    m_MenuSelect = m_n;
                    m_MenuScrollAim = 0 - ((m_n - 1) * m_g);
                    m_MenuAccel = 0;
                    m_MenuPush = 0;
                    m_MenuFocus = m_n;
                    m_mdis = 1;
                    m_kdis = 1;
                    p_PlaySFX(99, 1, 1, 0);
                }

                // m_b limits the play button to one draw per frame. Its press is added to m_a, so
                // it acts on the selected item.
                if (m_MenuSelect == m_n && m_n < 4 && m_b==0){
                    m_b = m_b + 1;
                    p_SetSize(3, 2.5f);
                    p_SetCol(100, 255, 100, 0.3f);
                    m_a += p_Button(97, bb_.g_jscrw - 70, (bb_.g_jscrh - 48) - (m_MenuIn * 4), 3);
                    p_SetSize(1.0f, -3717);
                    p_SetCol(255, 255, 255, 1);
                }
                if (m_a != 0 && m_mdis == 0 && m_kdis == 0 && m_MenuSelect == m_n){
                    if (m_MenuSelect < 4) {
                        m_GameType = m_MenuSelect;
                        m_GameMode = 11;
                        m_mdis = 1;
                        m_kdis = 1;
                        p_PlaySFX(98, 1, 1, 0);
                    }
                    if (m_MenuSelect == 4) {
                        m_mdis = 1;
                        m_kdis = 1;
                        p_PlaySFX(98, 1, 1, 0);
                        m_OptionsOn = 1;
                        m_OptionsSelect = 0;
                    }
                    if (m_MenuSelect == 0) bb_std_lang.error(""); //exit
                }

                if (m_MenuOrientation == 1) m_y = m_y + m_g;
                if (m_MenuOrientation == 0) m_x = m_x + m_g;
                m_n=m_n+1;
            }
            // Snap to the nearest item only when no keyboard or tap choice is still scrolling into
            // place. m_MenuFocus clears once the scroll is within 32 px of its target.
            if (m_c > -1 && m_c != m_MenuSelect && m_MenuFocus == 0){
                m_MenuSelect = m_c;
                p_PlaySFX(99, 1, 1, 0);
            }
            if (bb_math.g_Abs2(m_MenuScroll - m_MenuScrollAim) < 32 && m_MenuFocus > 0){
                m_MenuFocus = 0;
            }
        }
        if ((p_PlayKeyAll(0, 1)!=0 || p_PlayKeyAll(3, 1)!=0) && m_MenuSelect > t_MenuExit && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            m_MenuSelect = m_MenuSelect - 1;
            m_MenuFocus = m_MenuSelect;
            p_PlaySFX(99, 1, 1, 0);
            // A target of -(n - 1) * 88 puts item n at the anchor.
            m_MenuScrollAim = 0 - ((m_MenuSelect - 1) * m_g);
            m_MenuAccel = 0;
            m_MenuPush = 0;
        }
        if ((p_PlayKeyAll(8, 1)!=0 || p_PlayKeyAll(5, 1)!=0) && m_MenuSelect < 4 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            m_MenuSelect = m_MenuSelect + 1;
            m_MenuFocus = m_MenuSelect;
            p_PlaySFX(99, 1, 1, 0);
            m_MenuScrollAim = 0 - ((m_MenuSelect - 1) * m_g);
            m_MenuAccel = 0;
            m_MenuPush = 0;
        }
        if ((p_PlayKeyAll(10, 1)!=0 || p_PlayKeyAll(11, 1)!=0 || p_PlayKeyAll(12, 1)!=0 || (p_PlayKeyAll(13, 1)!=0 && bb_.g_isOuya==0) || p_PlayKeyAll(16, 1)!=0 || p_PlayKeyAll(17, 1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            if (m_MenuSelect == 0) bb_std_lang.error(""); //exit
            if (m_MenuSelect < 4 && m_MenuSelect > 0){
                m_GameType = m_MenuSelect;
                m_GameMode = 11;
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1, 1, 0);
            }
            if (m_MenuSelect == 4){
                m_mdis = 1;
                m_kdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                m_OptionsOn = 1;
                m_OptionsSelect = 0;
            }
        }
        p_ResetDraw();
        p_SetSize(0.5f, -3717);
        if (m_kdis == 0 && p_PlayKeyAll(15, 1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis = 1;
            p_PlaySFX(99, 1, 1, 0);
            m_CreditsOn = 1;
        }

        p_SetSize(0.35f, -3717);
        if (p_Button(93, bb_.g_jscrw - 70, (m_MenuIn * 4) + 32, 0)!=0 && m_mdis == 0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_mdis = 1;
            p_PlaySFX(99, 1, 1, 0);
            m_CreditsOn = 1;
        }

        // A drag moves the list at 1.5 times the pointer delta once it passes 2. Setting m_mdis to
        // 2 keeps the drag from also counting as a button tap.
        if (m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
            if (m_MenuOrientation == 1) m_MenuPush = (m_my - m_mwy) * 1.5f;
            if (m_MenuOrientation == 0) m_MenuPush = (m_mx - m_mwx) * 1.5f;
            if (m_MenuPush < -2 || m_MenuPush > 2){
                m_MenuAccel = m_MenuAccel + m_MenuPush;
                m_mdis = 2;
            }
        }
        return 0;
    }
    
    
    
    public final int p_GC_PostScore(int t_fn,int t_fs){        
        return 0;
    }
    public final int p_GC_Badges(){        
        return 0;
    }
    public final int p_LoadMenu(){
        // Each game type owns ten best scores at (GameType - 1) * 10, e.g. type 2 uses 10..19. Its
        // ten most recent scores sit 30 further on, at 40..49.
        m_g = (m_GameType - 1) * 10;
        m_u = -1;
        m_n = 0;
        while (m_n <= 9){
            // Only a strictly higher score takes a slot, so a tie lands below the existing equal
            // score. A score not above any of the ten is not stored.
            if (m_Score > m_High[m_g + m_n] && m_u == -1) m_u = m_n;
            m_n = m_n + 1;
        }
        if (m_u > -1){
            m_n = 9;
            // Shift the lower entries down one place, starting from the bottom; the tenth entry
            // drops off.
            while (m_n >= m_u + 1){
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
                m_n = m_n - 1;
            }
            m_High[m_g + m_u] = m_Score;
        }
        
            // The first slot is always this type's best score after the insert.
            p_GC_PostScore(m_GameType,m_High[m_g]);
        p_GC_Badges();
        m_g = m_g + 30;
        m_n = 9;
        // The recent list always shifts, so the newest score is first and the oldest of ten is
        // lost.
        while (m_n >= 1){
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            m_n = m_n - 1;
        }
        m_High[m_g] = m_Score;
        p_Save();
        return 0;
        
    }
    public final int p_OuyaQuit(){
        p_CLS2D(180, 180, 180, -1);
        p_SetSize(3, -3717);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, 0);
        p_SetSize(2, -3717);
        m_x = (int)(bb_.g_jscrw * 0.65f);
        m_y = (int)(bb_.g_jscrh * 0.3f);
        p_SetSize(3, -3717);
        p_Text(m_x, m_y, "It looks like you're", 1, 1, 0);
        m_y = m_y + 32;
        p_Text(m_x, m_y, "trying to QUIT!", 1, 1, 0);
        m_y = m_y + 36;
        p_SetSize(2, -3717);
        p_Text(m_x, m_y, "Are you absolutely sure", 1, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "you want to quit the game?", 1, 1, 0);
        m_y = m_y + 28;
        p_Text(m_x, m_y, "Isn't this fun?", 1, 1, 0);
        m_y = m_y + 20;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "It'll be a shame to see you go.", 1, 1, 0);
        m_y = m_y + 20;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "Press ¬K to Quit", 1, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "or ¬J to return to the fun!", 1, 1, 0);
        m_y = m_y + 20;
        // Actions here only fire while both latches are clear, and they set them again, so one
        // press never triggers twice.
        if (m_mdis==0 && m_kdis==0){
            if (p_PlayKeyAll(10, 1)!=0){
            m_GameMode = 1;
            m_kdis = 1;
            m_mdis = 1;
        }
            if (p_PlayKeyAll(11, 1)!=0 || p_PlayKeyAll(12, 1)!=0 || p_PlayKeyAll(99, 1)!=0) bb_std_lang.error(""); //exit
        }
        return 0;
    }
    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh){
        // Each draw record takes 15 floats, so 37500 floats hold 2500 records. The bound 37485
        // (37500 - 15) keeps a whole record inside the array; once full, later calls are silently
        // dropped.
        if (m_sprtup < 37485){
            // Slot 0 holds the record type tag. Slots 8, 9 and 14 are not written here and keep
            // whatever an earlier record left there.
            m_sprt[m_sprtup] = -3716;
            m_sprt[m_sprtup + 1] = t_fx;
            m_sprt[m_sprtup + 2] = t_fy;
            m_sprt[m_sprtup + 6] = 0;
            m_sprt[m_sprtup + 4] = t_fw;
            m_sprt[m_sprtup + 5] = t_fh;
            m_sprt[m_sprtup + 3] = m_J_Rot;
            m_sprt[m_sprtup + 7] = m_J_A;
            m_sprt[m_sprtup + 10] = m_J_R;
            m_sprt[m_sprtup + 11] = m_J_G;
            m_sprt[m_sprtup + 12] = m_J_B;
            m_sprt[m_sprtup + 13] = m_J_Blend;
            m_sprtup = m_sprtup + 15;
        }
        return 0;
    }
}
