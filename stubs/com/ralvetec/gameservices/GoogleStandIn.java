/*
 * Login and LogOut only flip a flag. Achievement IDs and submitted best scores are kept in memory.
 * showOrLoadInterstital alternates Datos.adsintertitial_cargado, so every second call shows an ad,
 * as GameOverTest's mock assumes.
 */
package com.ralvetec.gameservices;

import com.ralvetec.balloonssplash.Datos;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the platform's Google Play Games sign-in, leaderboard and achievements, its
 * interstitial ads and its share intents, which are services that are not rebuilt here. It keeps
 * what the game hands it in memory and prints one line for each call.
 */
public class GoogleStandIn implements GoogleInterface {
    private boolean conectado = false;
    private int mejorpuntaje = 0;
    private final Set<String> logros = new LinkedHashSet<>();

    @Override
    public void Login() {
        conectado = true;
        System.out.println("Google: signed in");
    }

    @Override
    public void LogOut() {
        conectado = false;
        System.out.println("Google: signed out");
    }

    @Override
    public boolean getSignedIn() {
        return conectado;
    }

    @Override
    public void unlockAchievementGPGS(String idAchievement) {
        if (logros.add(idAchievement)) {
            System.out.println("Google: achievement unlocked " + idAchievement);
        } else {
            System.out.println("Google: achievement already unlocked " + idAchievement);
        }
    }

    @Override
    public void getAchievementsGPGS() {
        System.out.println("Google: achievements " + logros);
    }

    @Override
    public void getScores() {
        System.out.println("Google: leaderboard, best score " + mejorpuntaje);
    }

    @Override
    public void getScoresData() {
        System.out.println("Google: leaderboard data, best score " + mejorpuntaje);
    }

    @Override
    public void submitScore(int highScore) {
        mejorpuntaje = Math.max(mejorpuntaje, highScore);
        System.out.println("Google: score submitted " + highScore + ", best " + mejorpuntaje);
    }

    @Override
    public void showOrLoadInterstital() {
        if (Datos.adsintertitial_cargado) {
            Datos.adsintertitial_cargado = false;
            System.out.println("Google: interstitial shown");
        } else {
            Datos.adsintertitial_cargado = true;
            System.out.println("Google: interstitial loaded");
        }
    }

    @Override
    public void compartir() {
        System.out.println("Google: share");
    }

    @Override
    public void compartir_facebook() {
        System.out.println("Google: share on facebook");
    }

    @Override
    public void compartir_whatsapp() {
        System.out.println("Google: share on whatsapp");
    }
}
