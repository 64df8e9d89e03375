/*
 * Looks up the container, icon, title and path views of a file row once per holder, so an adapter
 * binding many rows does not search the view tree on every bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;
import androidx.nemosofts.view.ImageHelperView;
import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Holder of a video file row: icon, name and path. */
public class FileHolder extends BaseViewHolder {
    public final View container;
    public final ImageHelperView icon;
    public final TextView nameText;
    public final TextView pathText;

    public FileHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.item_container);
        icon = itemView.findViewById(R.id.item_icon);
        nameText = itemView.findViewById(R.id.item_title);
        pathText = itemView.findViewById(R.id.item_path);
    }
}
