/*
 * Reaches the menu through the splash and checks that play resets the round, that the sound and
 * music toggles are stored, and that the score and achievement buttons sign in first.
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

class MenuPrincipalTest {
    MenuPrincipal menu;

    @BeforeEach
    void alMenu() throws Exception {
        nuevo();
        // 4 s is 120 frames, past the 3.9 s splash that BalloonsSplashGameTest measures.
        avanzar(4);
        menu = assertInstanceOf(MenuPrincipal.class, game.getScreen());
    }

    @Test
    void playAfterALostRoundStartsARoundThatSpawnsAnts() throws Exception {
        // Values left by a lost round, which play must clear.
        Datos.score = 42;
        Datos.bombaactivada = true;
        Datos.globosperdidos = 0;
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonplay));
        avanzar(0.3f);
        BalloonsSplash ronda = assertInstanceOf(BalloonsSplash.class, game.getScreen());
        assertEquals(0, Datos.score);
        assertEquals(100, Datos.globosperdidos);
        // With every float roll at 0.5 and one balloon in the wave, one tick spawns exactly one
        // ant.
        tirada(0.5f);
        tick();
        assertEquals(1, hormigas(ronda.stage.getRoot()).size());
    }

    @Test
    void soundAndMusicSettingsAreKept() {
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonsettup));
        avanzar(0.3f);
        assertTrue(menu.panelconf.isVisible());
        tocar(menu.stage, imagen(menu.stage, Insumos.imgsound));
        tocar(menu.stage, imagen(menu.stage, Insumos.imgmusic));
        avanzar(0.3f);
        // Reloading from the preferences proves that the toggles were written to them, not only
        // held in memory.
        Datos.CargarScore();
        assertFalse(Datos.getConfiSound());
        assertFalse(Datos.getConfiMusic());
        // imagen() returns the first disabled mark, which is the sound mark because it is added
        // first.
        assertTrue(imagen(menu.stage, Insumos.imgdisable).isVisible());
        tocar(menu.stage, imagen(menu.stage, Insumos.imgsound));
        tocar(menu.stage, imagen(menu.stage, Insumos.imgmusic));
        avanzar(0.3f);
        Datos.CargarScore();
        assertTrue(Datos.getConfiSound());
        assertTrue(Datos.getConfiMusic());
    }

    @Test
    void servicesSignInFirstThenOpen() {
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonscore));
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonlogros));
        avanzar(0.3f);
        // While signed out, both buttons only start the sign-in, so Login is called twice.
        verify(plataforma, times(2)).Login();
        verify(plataforma, never()).getScores();
        when(plataforma.getSignedIn()).thenReturn(true);
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonscore));
        tocar(menu.stage, imagen(menu.stage, Insumos.imgbotonlogros));
        tocar(menu.stage, imagen(menu.stage, Insumos.imggplus));
        avanzar(0.3f);
        verify(plataforma).getScores();
        verify(plataforma).getAchievementsGPGS();
        verify(plataforma).LogOut();
        // Login stays at two calls, because the sign-in button signs out while signed in.
        verify(plataforma, times(2)).Login();
    }
}
