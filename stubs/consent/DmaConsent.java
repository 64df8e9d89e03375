// Stand-in for the Play services measurement DMA consent (ad user data): its state, source, region flag and display string.
package consent;

import android.os.Bundle;

import java.util.EnumMap;

import app.consent.ConsentCategory;
import measurement.State;

public final class DmaConsent {
    public final EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
    public final int source;
    public final Boolean isDmaRegion;
    public final String cpsDisplay;

    public DmaConsent(EnumMap<ConsentCategory, State> states, int source, Boolean isDmaRegion, String cpsDisplay) {
        this.states.putAll(states);
        this.source = source;
        this.isDmaRegion = isDmaRegion;
        this.cpsDisplay = cpsDisplay;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplay) {
        this.states.put(ConsentCategory.AD_USER_DATA, ConsentSettings.toState(adUserData));
        this.source = source;
        this.isDmaRegion = isDmaRegion;
        this.cpsDisplay = cpsDisplay;
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
        states.put(ConsentCategory.AD_USER_DATA, ConsentSettings.fromText(bundle.getString("ad_user_data")));
        return new DmaConsent(states, source, null, null);
    }

    public static Boolean personalizedAdsFrom(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    // The stored form is "source:state"; nothing stored reads as source 100 (lowest priority).
    public static DmaConsent parse(String text) {
        if (text == null || text.indexOf(':') < 0) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
        int colon = text.indexOf(':');
        EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
        states.put(ConsentCategory.AD_USER_DATA, measurement.Expression.forChar(colon + 1 < text.length() ? text.charAt(colon + 1) : '-'));
        try {
            return new DmaConsent(states, Integer.parseInt(text.substring(0, colon)), null, null);
        } catch (NumberFormatException e) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
    }

    public String serialize() {
        State state = this.states.get(ConsentCategory.AD_USER_DATA);
        return this.source + ":" + ConsentSettings.toChar(state == null ? State.UNINITIALIZED : state);
    }
}
