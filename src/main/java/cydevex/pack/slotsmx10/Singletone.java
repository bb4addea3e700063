/*
 * Holds app-wide settings and game state in one lazily created shared object, plus static screen
 * dimensions. Each update method sets a field, then writes the same value to its own private
 * SharedPreferences file, so myContext must be assigned before any of them runs. The screen size
 * setters are static and work without an instance.
 */
package cydevex.pack.slotsmx10;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbrain.AppBrain;

public class Singletone {
	/**
	 * Created by the first getClientInstance call and reused after that.
	 */
	protected static Singletone instance = null;
	/**
	 * Stays at -1 until setScreenSize is called.
	 */
	public static int screenWidth = -1;
	public static int screenHeight = -1;

	public static int screenWidthPanel = -1;
	public static int screenHeightPanel = -1;
	public int numberOfSlots = 3;

	public boolean isSlotsDialogOpened = false;

	/**
	 * Stays at -1 until updateTotalTapJoyPoints stores a value.
	 */
	public int TotalTapJoyPointsFromServer = -1;

	public String Subject = "";
	public String packageName = "";
	public int NumberOfPlayers = 5;
	public String UserName = "Guest";

	public boolean isMute = false;
	public boolean isVibrant = false;

	public Context myContext = null;

	public boolean gamePaused = false;
	/**
	 * Stays at -1 until updateCash stores a balance.
	 */
	public int TotalCash = -1;

	public int minimalBet = 50;
	public int maximalBet = 10000;
	public int buyIn = 2000;
	
	Context contextForAppBrain;
	/**
	 * Shows the interstitial with contextForAppBrain, which must be assigned before this call.
	 */
	public void showAppBrainInterstitial() {
		AppBrain.getAds().showInterstitial(contextForAppBrain);
	}

	/**
	 * Each setting uses its own preferences file and key; commit writes synchronously, and its
	 * boolean result is not checked.
	 */
	public void updateTotalTapJoyPoints(int newTotal) {
		TotalTapJoyPointsFromServer = newTotal;
		SharedPreferences settings = myContext.getSharedPreferences("tapjoy1",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("totalPoints", newTotal);
		editor.commit();
	}

	public void updateUserName(String Name) {
		UserName = Name;
		SharedPreferences settings = myContext.getSharedPreferences("Name1",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("UserName", Name);
		editor.commit();
	}

	public void updateIsMute(boolean isMuteArg) {
		isMute = isMuteArg;
		SharedPreferences settings = myContext.getSharedPreferences("IsMute1",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("IsMute", isMuteArg);
		editor.commit();
	}

	public void updateIsVibrant(boolean isVibrantArg) {
		isVibrant = isVibrantArg;
		SharedPreferences settings = myContext.getSharedPreferences(
				"IsVibrant1", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("IsVibrant", isVibrantArg);
		editor.commit();
	}

	/**
	 * A null instance means no call has happened yet; every later call returns the same object.
	 */
	public static Singletone getClientInstance() {
		if (instance == null) {
			instance = new Singletone();
		}

		return instance;
	}

	public static void setScreenSize(int screenWidth1, int screenHeight1) {
		screenWidth = screenWidth1;
		screenHeight = screenHeight1;
	}

	public static void setScreenSizePanel(int screenWidth1, int screenHeight1) {
		screenWidthPanel = screenWidth1;
		screenHeightPanel = screenHeight1;
	}

	/**
	 * Updates the in-memory balance, then saves it under "cashAvailable" in "Cash1".
	 */
	public void updateCash(int Cash) {
		TotalCash = Cash;
		SharedPreferences settings = myContext.getSharedPreferences("Cash1",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("cashAvailable", Cash);
		editor.commit();
	}

}
