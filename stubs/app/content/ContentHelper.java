// Stand-in for AndroidX ViewCompat.performReceiveContent under a renamed name: pastes the clip text into a text field; returns what was not used.
package app.content;

import android.content.ClipData;
import android.text.Editable;
import android.widget.TextView;

public final class ContentHelper {
    public static ContentInfo onReceive(TextView view, ContentInfo content) {
        CharSequence text = view.getText();
        if (!(text instanceof Editable) || content.clip == null) {
            return content;
        }
        Editable editable = (Editable) text;
        StringBuilder pasted = new StringBuilder();
        // Item texts are joined with nothing between them, and the content's source and flags are
        // not read; the AndroidX TextView handling puts a line break between items and can paste
        // them as plain text when the flags ask for it.
        for (int i = 0; i < content.clip.getItemCount(); i++) {
            ClipData.Item item = content.clip.getItemAt(i);
            pasted.append(item.coerceToText(view.getContext()));
        }
        int start = Math.max(0, view.getSelectionStart());
        int end = Math.max(start, view.getSelectionEnd());
        editable.replace(start, end, pasted);
        return null;
    }
}
