// Stand-in for the Play services measurement consent storage types.
package app.consent;

public enum ConsentCategory {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
