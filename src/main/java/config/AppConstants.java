/*
 * Process-wide static fields that screens and tasks read and write directly instead of passing
 * values to each other. Nothing here synchronises or persists them, so each field starts at its
 * initial value whenever the process starts.
 */
package config;

import java.util.ArrayList;

/** The app's global state: configuration from the panel, shared lists and selected indexes. */
public class AppConstants {
    // Unused values the callers read (inlined constants).
    public static int CONFIG_VALUE, CURRENT_MODE, DEFAULT_FLAG, DEFAULT_VALUE, FLAG, LOGIN_MODE, VALUE, kind, mode, loginMode;

    // Panel configuration (ConfigTask).
    public static Boolean forceUpgrade = false;
    public static int currentVersionCode;
    public static String adNetwork = "";
    public static Boolean adsEnabled = false;
    public static Boolean bannerAd = false;
    public static String bannerAdUnit = "", bannerAdUnitId = "", fullScreenAdUnitId = "",
            interstitialAdUnitId = "", placementAdUnitId = "", rewardedAdUnitId = "";
    public static boolean adPlacement1Enabled, adPlacement2Enabled, adPlacement3Enabled, adPlacement4Enabled,
            adPlacement5Enabled, isBannerHome, isBannerLive, isBannerMovie, isBannerPlayer, isBannerSeries,
            isInterstitialAd, interstitialAdEnabled, interstitialEnabled, showInterstitialAd,
            showAdLive, showAdMovies, showAdSeries, showAdCatchUp, showAdRadio,
            showAdOnLive, showAdOnMovies, showAdOnSeries, showAdOnEpisodes, showAdOnRecordings;
    /**
     * interstitialInterval starts at 1 rather than the int default of 0, and stays 1 until the
     * panel configuration replaces it.
     */
    public static int interstitialCounter, interstitialInterval = 1;
    public static String linkUrl = "", webOpenMode = "", webText = "", webTitle = "", webUrl = "";
    public static ArrayList blockedCategories = new ArrayList();
    public static ArrayList notifications = new ArrayList();
    /**
     * These lists start empty and are never null unless a caller reassigns them.
     */
    public static ArrayList POSTERS = new ArrayList();

    // Sleep timers.
    public static boolean liveTimerEnabled, movieTimerEnabled, episodesTimerEnabled, localTimerEnabled, singleUrlTimerEnabled;
    public static int idleTimeoutMinutes, sleepTimerMinutes, timeoutMinutes;

    // Shared lists and selections.
    public static ArrayList channelList = new ArrayList();
    public static ArrayList episodeList = new ArrayList();
    public static ArrayList episodes = new ArrayList();
    public static ArrayList playlist = new ArrayList();
    public static ArrayList playlistItems = new ArrayList();
    public static ArrayList rotationItems = new ArrayList();
    /**
     * Indexes into the shared lists above; nothing here checks them against a list's size.
     */
    public static int channelIndex, channelPosition, selectedChannelIndex, episodeIndex, episodePosition,
            selectedEpisodeIndex, selectedIndex, notificationPosition, playPosition, rotationIndex;

    // Flags between screens.
    // The theme page changed (read by the settings menu); the menu rebuilt for it (read by the home screens);
    // the UI options were saved (read by the home screen with the snowfall).
    public static Boolean uiChanged = false;
    public static boolean isThemeChanged, recreated;
    /**
     * Each flag starts as the string "0". Because the fields are static, a value set by one screen
     * stays until some screen sets it again or the process ends.
     */
    public static String pendingMoviesLoad = "0", pendingSeriesLoad = "0", pendingTvLoad = "0",
            refreshMovies = "0", refreshSeries = "0", refreshTv = "0",
            reloadMoviesFlag = "0", reloadSeriesFlag = "0", reloadTvFlag = "0";
}
