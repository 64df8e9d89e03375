/*
 * Groups consent categories: STORAGE covers ad and analytics storage, DMA covers ad user data.
 */
package app.consent;

public enum ConsentType {
    STORAGE(ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE),
    DMA(ConsentCategory.AD_USER_DATA);

    public final ConsentCategory[] types;

    ConsentType(ConsentCategory... types) {
        this.types = types;
    }
}
