/*
 * Turns text into single-line Base64 of its UTF-8 bytes and back again, and hides all but the
 * start of a text for display. decode reverses encode for any string.
 */
package security;

import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

/** Kind 24: encodes the PIN kept in the settings and masks account names for display. */
public class PasswordHasher {
    public final int kind;
    public final Object target;

    public PasswordHasher(Context context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    public String encode(String password) {
        return Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decode(String encoded) {
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // Text that is not valid Base64 comes back unchanged instead of failing.
            return encoded;
        }
    }

    /** Shows the first three characters and stars for the rest. */
    public String mask(String text) {
        // Null and texts of three characters or fewer come back as they are; "abcdef" gives
        // "abc***".
        if (text == null || text.length() <= 3) return text;
        StringBuilder masked = new StringBuilder(text.substring(0, 3));
        for (int i = 3; i < text.length(); i++) masked.append('*');
        return masked.toString();
    }
}
