/*
 * Sets up the libGDX game: the constructor stores the platform services interface, and create()
 * loads the shared assets, builds the splash, gameplay and main menu screens with a reference back
 * to this game, and shows the splash screen first. dispose() lets Game run its own teardown before
 * the static assets are freed.
 */
package com.ralvetec;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.MenuPrincipal;
import com.ralvetec.Screens.SplashScreen;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.gameservices.GoogleInterface;

public class BalloonsSplashGame extends Game {
    /*
     * Instancia de GoogleInterface
     */
    public static GoogleInterface platformInterface;

    /*
     * Nuestras pantallas
     */
  public static final Screen BalloonsSplash = null;
    SplashScreen splashscreen;
    BalloonsSplash ballonssplash;
    MenuPrincipal menuprincipal;
    GameOver gameover;
    GoogleInterface googleInterface;

    /*
     *
     * @param aInterface - Una instancia concreta de GoogleInterface
     */
    public BalloonsSplashGame(GoogleInterface aInterface) {
        // Stored in a static field so code anywhere can reach the platform services without a game
        // reference; each new instance overwrites it.
        platformInterface = aInterface;
    }

    /*
     * Cargar  los recursos del juego,
     * inicilizar nuestras pantallas y mostramos nuestra splashscreen
     */
    @Override
    public void create() {
        // Assets load before any screen is built, so screen constructors can already read them.
        Insumos.load();
        splashscreen=new SplashScreen(this);
        ballonssplash=new BalloonsSplash(this);
        menuprincipal=new MenuPrincipal(this);
        setScreen(splashscreen);

    }

    @Override
    public void dispose () {
        super.dispose();
        Insumos.dispose();
    }
}
