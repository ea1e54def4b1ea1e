/*
 * Plays one BalloonsSplash round per test. Each spawn comes from a single Timer tick with every
 * float roll fixed. The tests cover scoring, the special star, the bombs, lives, achievements and
 * the wave size.
 */
package com.ralvetec.balloonssplash;

import static com.ralvetec.Juego.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Sound;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.GameOver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BalloonsSplashTest {
    BalloonsSplash ronda;

    @BeforeEach
    void nuevaRonda() throws Exception {
        nuevo();
        game.setScreen(new BalloonsSplash(game));
        ronda = (BalloonsSplash) game.getScreen();
    }

    /** One spawner tick whose rolls all give valor; the last actor it adds is placed at (x, 150). */
    ImagenAnimada aparece(float valor, float x) throws Exception {
        tirada(valor);
        tick();
        // The spawner adds to stageL2, so its last child is the actor this tick made.
        ImagenAnimada actor = (ImagenAnimada) ronda.stageL2.getChildren().peek();
        actor.setPosition(x, 150);
        return actor;
    }

    @Test
    void anAntScoresOnceByTouchSlideOrBoth() throws Exception {
        // A touch and a slide on the same ant still score once. A slide alone also scores.
        ImagenAnimada hormiga = aparece(0.5f, 150);
        tocar(ronda.stage, hormiga);
        deslizar(ronda.stage, hormiga);
        // 1.3 s, or 39 frames, is long enough for the points to be counted.
        avanzar(1.3f);
        assertEquals(1, Datos.score);
        assertEquals(1, Datos.complejidad);
        deslizar(ronda.stage, aparece(0.5f, 150));
        avanzar(1.3f);
        assertEquals(2, Datos.score);
        assertEquals(2, Datos.complejidad);
    }

    @Test
    void aNewBestShowsOnceAndIsSubmittedWhileSignedIn() throws Exception {
        // Starting level with the best at 150, the next point is a new best, yet the sound plays
        // once and 150 is submitted.
        Insumos.newscorefx = mock(Sound.class);
        when(plataforma.getSignedIn()).thenReturn(true);
        Datos.setHighScore(150);
        Datos.score = 150;
        tocar(ronda.stage, aparece(0.5f, 150));
        avanzar(1.3f);
        tocar(ronda.stage, aparece(0.5f, 150));
        avanzar(1.3f);
        assertEquals(152, Datos.score);
        verify(Insumos.newscorefx, times(1)).play();
        verify(plataforma).submitScore(150);
    }

    @Test
    void achievementsUnlockAtTheStoredBestThresholds() throws Exception {
        when(plataforma.getSignedIn()).thenReturn(true);
        // The best score is raised through 100, 1000, 3000, 5000, 8000, 12000, 15000 and 25000. At
        // step k, IDs 1 to k have each been unlocked once, and a best of 99 unlocks none.
        int[] mejores = {99, 100, 1000, 3000, 5000, 8000, 12000, 15000, 25000};
        for (int k = 0; k < mejores.length; k++) {
            clearInvocations(plataforma);
            Datos.setHighScore(mejores[k]);
            tocar(ronda.stage, aparece(0.5f, 150));
            avanzar(1.3f);
            for (int id = 1; id <= 8; id++) {
                verify(plataforma, times(id <= k ? 1 : 0)).unlockAchievementGPGS("YOUR_ACHIEVEMENT_ID_" + id);
            }
        }
    }

    @Test
    void theSpecialStarMakesPointsWorth100ForItsTime() throws Exception {
        // A roll of 0.005 at complejidad 0 gives the special star.
        tocar(ronda.stage, aparece(0.005f, 400));
        assertTrue(Datos.ESPECIAL_ACTIVO);
        tocar(ronda.stage, aparece(0.5f, 150));
        avanzar(1.3f);
        // While the star is active, one ant is worth 100 points.
        assertEquals(100, Datos.score);
        // The star has ended after 11.1 s in all.
        avanzar(9.8f);
        assertFalse(Datos.ESPECIAL_ACTIVO);
    }

    @Test
    void theMagicBombWipesTheBoardAndTheRoundGoesOn() throws Exception {
        ImagenAnimada hormiga = aparece(0.5f, 150);
        Datos.complejidad = 551;
        // The same 0.005 roll at complejidad 551 gives the magic bomb instead. It removes the ant
        // already on the board, scores 100, and lowers complejidad to 295, and spawning then
        // continues on the same screen.
        tocar(ronda.stage, aparece(0.005f, 400));
        avanzar(1.0f);
        assertFalse(hormiga.hasParent());
        assertEquals(100, Datos.score);
        assertEquals(295, Datos.complejidad);
        assertSame(ronda, game.getScreen());
        aparece(0.5f, 150);
        assertFalse(hormigas(ronda.stage.getRoot()).isEmpty());
    }

    @Test
    void aRedAntBombEndsTheRoundByTouchOrSlide() throws Exception {
        // A roll of 0.03 gives the red ant bomb.
        ImagenAnimada bomba = aparece(0.03f, 400);
        ImagenAnimada hormiga = aparece(0.5f, 150);
        tocar(ronda.stage, bomba);
        tocar(ronda.stage, hormiga);
        avanzar(1.3f);
        assertInstanceOf(GameOver.class, game.getScreen());
        // The ant touched after the bomb does not score, so the score is still 0.
        assertEquals(0, Datos.score);

        // A fresh game is needed here, because the first one has already left the round.
        nuevaRonda();
        deslizar(ronda.stage, aparece(0.03f, 400));
        avanzar(1.3f);
        assertInstanceOf(GameOver.class, game.getScreen());
    }

    @Test
    void aRoundThatIsLeftSpawnsNoMore() throws Exception {
        // After gameover() the flag is cleared by hand, so the empty tick shows that leaving the
        // round alone stops the spawner.
        ronda.gameover();
        Datos.bombaactivada = false;
        tirada(0.5f);
        tick();
        assertEquals(0, ronda.stageL2.getChildren().size);
    }

    @Test
    void onlyAnAntThatGetsPastCostsALife() throws Exception {
        aparece(0.03f, 400);
        tocar(ronda.stage, aparece(0.5f, 150));
        // 31 s is 930 frames, long enough for an untouched ant to get past. A bomb that gets past,
        // or an ant that was touched, costs nothing.
        avanzar(31);
        assertEquals(100, Datos.globosperdidos);
        aparece(0.5f, 150);
        avanzar(31);
        assertEquals(99, Datos.globosperdidos);
        assertSame(ronda, game.getScreen());
        // With one life left, the next ant that gets past brings lives to 0 and ends the round.
        Datos.globosperdidos = 1;
        aparece(0.5f, 150);
        avanzar(31);
        assertEquals(0, Datos.globosperdidos);
        assertInstanceOf(GameOver.class, game.getScreen());
    }

    @Test
    void theWaveGrowsWithComplejidad() throws Exception {
        // Each pair is complejidad and the expected numeroglobos. The wave grows by one just past
        // 50, 300, 500, 1000, 1500, 2000 and 2500.
        int[][] olas = {{50, 1}, {51, 2}, {300, 2}, {301, 3}, {500, 3}, {501, 4}, {1000, 4}, {1001, 5},
                {1500, 5}, {1501, 6}, {2000, 6}, {2001, 7}, {2500, 7}, {2501, 8}};
        for (int[] ola : olas) {
            Datos.complejidad = ola[0];
            tick();
            assertEquals(ola[1], Datos.numeroglobos);
        }
    }
}
