/*
 * Declares the platform operations game code calls for player sign-in, achievements, leaderboard
 * scores, interstitial ads and sharing; every method returns nothing except the sign-in check.
 */
package com.ralvetec.gameservices;

public interface GoogleInterface
{
	public void Login();
	public void LogOut();

	/**
	 * Returns the sign-in state as tracked by the implementing class.
	 */
	public boolean getSignedIn();

	public void unlockAchievementGPGS(String idAchievement);
	public void getAchievementsGPGS();

	public void getScores();
	public void getScoresData();
	public void submitScore(int highScore);

	public void showOrLoadInterstital();

	public void compartir();
	public void compartir_facebook();
	public void compartir_whatsapp();
}
