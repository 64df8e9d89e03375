// Stand-in for Media3 WebvttCueParser: applies WebVTT cue settings (vertical, line, position, size, align) to a cue
// info builder, and turns cue text markup (<b>, <i>, <u>, other tags dropped; &amp; &lt; &gt; &nbsp;) into styled text.
package webvtt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.google.android.gms.internal.ads.w2_2;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CueParser {
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    private static final Pattern SETTING_PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    public static void applySettings(String settings, w2_2 builder) {
        Matcher matcher = SETTING_PATTERN.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                if ("line".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        builder.lineAnchor = anchor(value.substring(comma + 1));
                        value = value.substring(0, comma);
                    }
                    if (value.endsWith("%")) {
                        builder.line = percentage(value);
                        builder.lineType = 0;
                    } else {
                        builder.line = Integer.parseInt(value);
                        builder.lineType = 1;
                    }
                } else if ("align".equals(name)) {
                    builder.textAlignment = alignment(value);
                } else if ("position".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        builder.positionAnchor = anchor(value.substring(comma + 1));
                        value = value.substring(0, comma);
                    }
                    builder.position = percentage(value);
                } else if ("size".equals(name)) {
                    builder.size = percentage(value);
                } else if ("vertical".equals(name)) {
                    builder.verticalType = "rl".equals(value) ? 1 : "lr".equals(value) ? 2 : Integer.MIN_VALUE;
                }
            } catch (NumberFormatException e) {
                android.util.Log.w("WebvttCueParser", "Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    private static int anchor(String value) {
        switch (value) {
            case "start":
            case "line-left":
                return 0;
            case "center":
            case "middle":
                return 1;
            case "end":
            case "line-right":
                return 2;
            default:
                return Integer.MIN_VALUE;
        }
    }

    private static int alignment(String value) {
        switch (value) {
            case "start":
                return 1;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                return 2;
        }
    }

    /**
     * The id and styles are ignored and only b, i and u get spans, while Media3 applies matching
     * style blocks and also handles c, v, lang and ruby.
     */
    public static SpannedString parseCueText(String id, String markup, List styles) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayDeque<int[]> open = new ArrayDeque<>();
        ArrayDeque<String> names = new ArrayDeque<>();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i);
                if (end == -1) {
                    break;
                }
                boolean closing = i + 1 < end && markup.charAt(i + 1) == '/';
                String tag = markup.substring(i + (closing ? 2 : 1), end).trim();
                String name = tag.split("[ .\\t]")[0];
                if (closing) {
                    // A closing tag pops and styles open tags until one of its name, even a name
                    // never opened, so "<b>a</x>b</b>" bolds only "a", while Media3 skips closing
                    // tags it does not support.
                    while (!names.isEmpty()) {
                        String top = names.pop();
                        applySpan(text, top, open.pop()[0]);
                        if (top.equals(name)) {
                            break;
                        }
                    }
                } else if (!name.isEmpty() && Character.isLetter(name.charAt(0))) {
                    names.push(name);
                    open.push(new int[] {text.length()});
                }
                i = end + 1;
            } else if (c == '&') {
                int end = markup.indexOf(';', i);
                int space = markup.indexOf(' ', i);
                // An entity cut by a space stays literal here, so "&amp x" keeps its "&", while
                // Media3 decodes such an entity and keeps the space.
                if (end == -1 || (space != -1 && space < end)) {
                    text.append(c);
                    i++;
                    continue;
                }
                String entity = markup.substring(i + 1, end);
                switch (entity) {
                    case "lt":
                        text.append('<');
                        break;
                    case "gt":
                        text.append('>');
                        break;
                    case "nbsp":
                        text.append(' ');
                        break;
                    case "amp":
                        text.append('&');
                        break;
                    default:
                        android.util.Log.w("WebvttCueParser", "ignoring unsupported entity: '&" + entity + ";'");
                        break;
                }
                i = end + 1;
            } else {
                text.append(c);
                i++;
            }
        }
        while (!names.isEmpty()) {
            applySpan(text, names.pop(), open.pop()[0]);
        }
        return new SpannedString(text);
    }

    private static void applySpan(SpannableStringBuilder text, String name, int start) {
        int end = text.length();
        if (start >= end) {
            return;
        }
        switch (name) {
            case "b":
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "i":
                text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "u":
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            default:
                break;
        }
    }
}
