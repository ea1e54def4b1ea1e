/*
 * Checks that the splash stays up for more than 3.4 s and at most 3.9 s before the menu appears,
 * and that disposing the game releases the loaded sounds.
 */
package com.ralvetec;

import static com.ralvetec.Juego.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Sound;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.MenuPrincipal;
import com.ralvetec.Screens.SplashScreen;
import org.junit.jupiter.api.Test;

class BalloonsSplashGameTest {
    @Test
    void startShowsTheSplashThenTheMenu() throws Exception {
        nuevo();
        assertInstanceOf(SplashScreen.class, game.getScreen());
        // 3.4 s is 102 frames of 1/30 s, and the next 0.5 s adds 15 frames, for 117 in all.
        avanzar(3.4f);
        assertInstanceOf(SplashScreen.class, game.getScreen());
        avanzar(0.5f);
        assertInstanceOf(MenuPrincipal.class, game.getScreen());
    }

    @Test
    void disposingTheGameReleasesTheAssets() throws Exception {
        nuevo();
        // The sound is replaced after create(), so dispose() has to reach it through Insumos.
        Insumos.bombafx = mock(Sound.class);
        game.dispose();
        verify(Insumos.bombafx).dispose();
    }
}
