/*
 * Holds shared static game state that screens read and change directly: the world size, image
 * scale, counters and flags. It also wraps a Preferences store for the high score and the sound
 * and music settings. CargarScore() must run before any getter or setter, because the store stays
 * null until then.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Datos {
    /**
     * World size in units, used for viewports and to center and spawn actors.
     */
    public static final float VIEWPORT_WIDTH = 920.0f;
    public static final float VIEWPORT_HEIGHT = 517.0f;
    public static final float SCALA = .5f;
    public static enum GameState {
        MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, PAUSA
    }

    private static Preferences prefs;
    public static BitmapFont font;




    public final static String vUnlock1 = "YOUR_ACHIEVEMENT_ID_1";
    public final static String vUnlock2 = "YOUR_ACHIEVEMENT_ID_2";
    public final static String vUnlock3 = "YOUR_ACHIEVEMENT_ID_3";
    public final static String vUnlock4 = "YOUR_ACHIEVEMENT_ID_4";
    public final static String vUnlock5 = "YOUR_ACHIEVEMENT_ID_5";
    public final static String vUnlock6 = "YOUR_ACHIEVEMENT_ID_6";
    public final static String vUnlock7 = "YOUR_ACHIEVEMENT_ID_7";
    public final static String vUnlock8 = "YOUR_ACHIEVEMENT_ID_8";


    public static int score = 0;
    /**
     * Balloons allowed to escape before game over; setAction lowers it by one per escaped balloon.
     */
    public static int globosperdidos=100;
    public static int numeroglobos=1;
    public static int complejidad=1;
    public static int espera_para_ads_intertitial=3;
    public static int cant_ads_intertitial=0;

    public static GameState currentState;
    public static boolean bombaactivada = false;
    public static boolean estagooglepon = false;
    public static boolean ESPECIAL_ACTIVO = false;
    public static boolean adsintertitial_cargado = false;


    public static boolean confactivo = false;
    public static boolean confmasopcactivo = false;

    /**
     * Cleared by SplashScreen.show() and set by gameover(); while true, escaped balloons are not
     * counted.
     */
    public static boolean isGAMEOVER=false;
    public static boolean isDIBUJARSCOREGO=false;
    public static boolean ismuestraefectons=true;


    /**
     * Creates each missing key with its default and leaves any stored value untouched.
     */
    public static void CargarScore() {

        //Cargar los datos del desk
        prefs = Gdx.app.getPreferences("PBpref");
        // si es la primera vez crear el highscore a 0
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }

        // si es la primera vez crear la config sonido a true
        if (!prefs.contains("confsound")) {
            prefs.putBoolean("confsound", true);
            prefs.flush();
        }

        // si es la primera vez crear la config musica a true
        if (!prefs.contains("confmusic")) {
            prefs.putBoolean("confmusic", true);
            prefs.flush();
        }


}
    /**
     * Flushes right away so the new value is written to storage.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    /**
     * Preferences return 0 for a missing integer and false for a missing boolean.
     */
    public static int getHighScore() {
        return prefs.getInteger("highScore");
    }

    public static boolean getConfiSound() {
        return prefs.getBoolean("confsound");
    }

    public static boolean getConfiMusic() {
        return prefs.getBoolean("confmusic");
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public static void setConfiSound(Boolean val) {
        prefs.putBoolean("confsound", val);
        prefs.flush();
    }
    public static void setConfmusic(Boolean val) {
        prefs.putBoolean("confmusic", val);
        prefs.flush();
    }

}
