// Stand-in for the Play services measurement storage consent: a state per storage type and the source that set it (lower sources win).
package consent;

import android.os.Bundle;

import java.util.EnumMap;

import app.consent.ConsentCategory;
import measurement.State;

public final class ConsentSettings {
    private static final ConsentCategory[] TYPES = {ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE};
    public final EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
    public final int source;

    public ConsentSettings(EnumMap<ConsentCategory, State> states, int source) {
        this.states.putAll(states);
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.states.put(ConsentCategory.AD_STORAGE, toState(adStorage));
        this.states.put(ConsentCategory.ANALYTICS_STORAGE, toState(analyticsStorage));
        this.source = source;
    }

    static State toState(Boolean granted) {
        return granted == null ? State.UNINITIALIZED : granted ? State.GRANTED : State.DENIED;
    }

    static State fromText(String value) {
        return "granted".equals(value) ? State.GRANTED : "denied".equals(value) ? State.DENIED : State.UNINITIALIZED;
    }

    static char toChar(State state) {
        return state == State.GRANTED ? '1' : state == State.DENIED ? '0' : state == State.POLICY ? '+' : '-';
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
        states.put(ConsentCategory.AD_STORAGE, fromText(bundle.getString("ad_storage")));
        states.put(ConsentCategory.ANALYTICS_STORAGE, fromText(bundle.getString("analytics_storage")));
        return new ConsentSettings(states, source);
    }

    // The stored form: "G1" and one character per storage type.
    public static ConsentSettings parse(String text, int source) {
        EnumMap<ConsentCategory, State> states = new EnumMap<>(ConsentCategory.class);
        for (int i = 0; i < TYPES.length; i++) {
            char c = text != null && text.startsWith("G1") && text.length() > i + 2 ? text.charAt(i + 2) : '-';
            states.put(TYPES[i], measurement.Expression.forChar(c));
        }
        return new ConsentSettings(states, source);
    }

    public static boolean canOverride(int newSource, int storedSource) {
        return newSource <= storedSource || (newSource == -20 && storedSource == -30) || (newSource == -30 && storedSource == -20);
    }

    public boolean isSet() {
        for (State state : this.states.values()) {
            if (state != State.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    // Only an explicit denial withholds consent.
    public boolean isGranted(ConsentCategory type) {
        return this.states.get(type) != State.DENIED;
    }

    public String serialize() {
        StringBuilder text = new StringBuilder("G1");
        for (ConsentCategory type : TYPES) {
            State state = this.states.get(type);
            text.append(toChar(state == null ? State.UNINITIALIZED : state));
        }
        return text.toString();
    }
}
