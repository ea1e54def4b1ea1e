/*
 * Opens the game in a 920x517 LWJGL3 window, with GoogleStandIn as the platform services.
 */
package com.ralvetec.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.gameservices.GoogleStandIn;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("BalloonsSplash");
        config.setWindowedMode(920, 517);
        new Lwjgl3Application(new BalloonsSplashGame(new GoogleStandIn()), config);
    }
}
