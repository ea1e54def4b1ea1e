/*
 * Ends rounds through BalloonsSplash.gameover() and checks the GameOver screen: stars and best
 * score for a result, the replay and menu buttons, the release of its batches and background ants,
 * the share calls, and the interstitial ad.
 */
package com.ralvetec.Screens;

import static com.ralvetec.Juego.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameOverTest {
    @BeforeEach
    void juego() throws Exception {
        nuevo();
    }

    /** A round that ends with this score; the panel has landed when it returns. */
    GameOver perder(int puntos) {
        game.setScreen(new BalloonsSplash(game));
        Datos.score = puntos;
        ((BalloonsSplash) game.getScreen()).gameover();
        // 0.5 s is 15 frames, which is enough for the panel the test reads.
        avanzar(0.5f);
        return (GameOver) game.getScreen();
    }

    @Test
    void aBeatenBestIsStoredAndTheStarsFollowTheScore() {
        // With a best of 60, the results traced below are: 50 gives no star and keeps 60. 51 gives
        // one star but still keeps 60. 501 gives two stars and becomes the best. 4001 gives three.
        Datos.setHighScore(60);
        assertEquals(0, imagenes(perder(50).stagefg, Insumos.imgestrella).size());
        assertEquals(60, Datos.getHighScore());
        assertEquals(1, imagenes(perder(51).stagefg, Insumos.imgestrella).size());
        assertEquals(60, Datos.getHighScore());
        assertEquals(2, imagenes(perder(501).stagefg, Insumos.imgestrella).size());
        assertEquals(501, Datos.getHighScore());
        assertEquals(3, imagenes(perder(4001).stagefg, Insumos.imgestrella).size());
    }

    @Test
    void replayResetsTheRoundAndMenuOpensTheMenu() {
        GameOver pantalla = perder(30);
        // The round state is dirtied first, so the checks after replay show that the button reset
        // it.
        Datos.ESPECIAL_ACTIVO = true;
        Datos.bombaactivada = true;
        Datos.complejidad = 30;
        Datos.globosperdidos = 0;
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgbotonreplay));
        avanzar(0.3f);
        assertInstanceOf(BalloonsSplash.class, game.getScreen());
        assertFalse(Datos.ESPECIAL_ACTIVO);
        assertFalse(Datos.bombaactivada);
        assertEquals(0, Datos.complejidad);
        assertEquals(100, Datos.globosperdidos);
        assertEquals(0, Datos.score);

        pantalla = perder(30);
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgbotonenu));
        avanzar(0.3f);
        assertInstanceOf(MenuPrincipal.class, game.getScreen());
    }

    @Test
    void leavingStopsTheBackgroundAntsAndReleasesTheBatches() throws Exception {
        GameOver pantalla = perder(30);
        // One tick lets the background spawn its ants before their number is taken.
        tick();
        int hormigas = hormigas(pantalla.stagebg).size();
        int borrados = programasBorrados;
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgbotonenu));
        avanzar(0.3f);
        // Leaving for the menu deletes two shader programs, one for each SpriteBatch the screen
        // released.
        assertEquals(borrados + 2, programasBorrados);
        tick();
        // After leaving, a tick adds no ants to the old background.
        assertEquals(hormigas, hormigas(pantalla.stagebg).size());
    }

    @Test
    void theShareButtonsCallTheirShares() {
        GameOver pantalla = perder(30);
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgboton_facebook));
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgboton_whatsapp));
        tocar(pantalla.stage, imagen(pantalla.stage, Insumos.imgboton_share));
        avanzar(0.3f);
        verify(plataforma).compartir_facebook();
        verify(plataforma).compartir_whatsapp();
        verify(plataforma).compartir();
    }

    @Test
    void theSecondGameOverLoadsAnAdAndTheThirdShowsIt() {
        // The mock flips the loaded flag the way the platform does: one call loads, the next
        // shows.
        doAnswer(i -> Datos.adsintertitial_cargado = !Datos.adsintertitial_cargado)
                .when(plataforma).showOrLoadInterstital();
        perder(1);
        verify(plataforma, never()).showOrLoadInterstital();
        perder(1);
        // The first game over makes no ad call. The second loads an ad.
        verify(plataforma, times(1)).showOrLoadInterstital();
        assertTrue(Datos.adsintertitial_cargado);
        perder(1);
        verify(plataforma, times(2)).showOrLoadInterstital();
        assertFalse(Datos.adsintertitial_cargado);
        // The third call shows the ad and resets the counter to 0, so the cycle starts over.
        assertEquals(0, Datos.cant_ads_intertitial);
    }
}
