/*
 * Captures the current UTC offset and a lowercase language-country tag during initialization. Both
 * getters throw until then. performInitialization always returns false, so a single initialize
 * call completes setup.
 */
package app.consent;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleTimeInitializer extends InitializableComponent3 {

    public long utcOffsetMinutes;

    public String localeTag;
    public AccountManager accountManager;
    public Boolean hasAccountsAccess;
    public long accountsCheckTime;

    public final long getUtcOffsetMinutes() {
        ensureInitialized();
        return this.utcOffsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return this.localeTag;
    }

    @Override
    public final boolean performInitialization() {
        // Offset is taken at the current instant in the default zone, e.g. a +1 hour zone with DST
        // active gives 3,600,000 + 3,600,000 ms = 120 minutes.
        Calendar calendar = Calendar.getInstance();
        // Raw zone offset plus daylight saving offset, in minutes
        this.utcOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String lowerCase = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        StringBuilder sb = new StringBuilder();
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        // For en_US this gives "en-us", and a locale with no country gives "en-" with a trailing
        // dash.
        this.localeTag = sb.toString();
        return false;
    }

    public LocaleTimeInitializer(ConsentManager appMeasurementReceiver) {
        super(appMeasurementReceiver);
    }
}
