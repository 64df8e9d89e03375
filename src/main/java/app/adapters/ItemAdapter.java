/*
 * Fills one RecyclerView list in one of four row styles. The viewType fixed at construction picks
 * the layout, holder class and binding for every row: cast cards for 0, detail rows with a button
 * for 1, selection rows for 2, and storage file rows for any other value. Bound rows get click
 * listeners: ClickHandler kinds 0, 9 and 11, or an ItemClickListener for detail rows. The host
 * object is kept only for those handlers to read.
 */
package app.adapters;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.view.ImageHelperView;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;

import java.util.ArrayList;

public final class ItemAdapter extends BaseListAdapter {

    /**
     * Element class must match viewType, since binding casts each item to CastItem, DetailItem,
     * SelectionItem or StorageItem.
     */
    public final ArrayList items;
    /**
     * Read by ClickHandler cases 0, 9 and 11, which cast it to CastClickListener or
     * SwitchingHandler.
     */
    public final Object host;
    public final int viewType;

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    public ItemAdapter(ArrayList casts, Object host, int viewType) {
        super();
        this.viewType = viewType;
        // Keeps the caller's list itself, not a copy.
        this.items = casts;
        this.host = host;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Chooses by the viewType field and ignores the type argument, so every row in one adapter
        // uses the same layout.
        switch (viewType) {
            case 0:
                return new MovieViewHolder(B2_2.f(viewGroup, 2131624233, viewGroup, false));
            case 1:
                View view = B2_2.f(viewGroup, 2131624246, viewGroup, false);
                // Detail rows get their four views looked up here, right after the holder is
                // built.
                DetailHolder holder = new DetailHolder(view);
                holder.aboutText = view.findViewById(R.id.tv_about);
                holder.clickableText = view.findViewById(R.id.tv_clickable);
                holder.buttonText = view.findViewById(R.id.tv_clickable_btn);
                holder.buttonLayout = view.findViewById(R.id.layout_btn);
                return holder;
            case 2:
                return new DeviceHolder(B2_2.f(viewGroup, 2131624244, viewGroup, false));
            default:
                return new FileHolder(B2_2.f(viewGroup, 2131624256, viewGroup, false));
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        switch (viewType) {
            case 0:
                MovieViewHolder movieHolder = (MovieViewHolder) baseViewHolder;
                movieHolder.title.setText(((models.CastItem) this.items.get(i)).name);
                // A fixed image host prefix is joined with the cast member's profilePath, and the
                // placeholder shows until the image loads.
                imaging.ImageRequest builder = imaging.ImageLoader.get().load("https://image.tmdb.org/t/p/w300" + ((models.CastItem) this.items.get(i)).profilePath);
                builder.placeholder(2131231147);
                builder.into(movieHolder.poster, null);
                movieHolder.container.setOnClickListener(
                    new ClickHandler(this, 0, movieHolder)
                );
                break;
            case 1:
                DetailHolder detailHolder = (DetailHolder) baseViewHolder;
                detailHolder.aboutText.setText(((models.DetailItem) this.items.get(i)).title);
                String value = ((models.DetailItem) this.items.get(i)).value;
                detailHolder.clickableText.setText(value);
                String buttonText = ((models.DetailItem) this.items.get(i)).buttonLabel;
                detailHolder.buttonText.setText(buttonText);
                detailHolder.buttonLayout.setOnClickListener(
                    new ItemClickListener(this, i, detailHolder, 1)
                );
                break;
            case 2:
                DeviceHolder deviceHolder = (DeviceHolder) baseViewHolder;
                deviceHolder.title.setText(((models.SelectionItem) this.items.get(i)).title);

                // The badge shows only when highlighted is Boolean.TRUE; false or null hide it.
                int visibility = Boolean.TRUE.equals(((models.SelectionItem) this.items.get(i)).highlighted) ? View.VISIBLE : View.GONE;
                deviceHolder.badge.setVisibility(visibility);

                try {
                    // A failing icon resource is only logged, and the icon keeps whatever image it
                    // had.
                    deviceHolder.icon.setImageResource(((models.SelectionItem) this.items.get(i)).iconRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceHolder.container.setOnClickListener(
                    new ClickHandler(this, 9, deviceHolder)
                );
                break;
            default:
                FileHolder fileHolder = (FileHolder) baseViewHolder;
                models.StorageItem storageItem = (models.StorageItem) this.items.get(i);

                // Every occurrence of the prefix is removed, so "/storage/emulated/0/Movies/a.mp4"
                // shows as "Movies/a.mp4"; other paths show in full.
                if (storageItem.path.contains("/storage/emulated/0/")) {
                    fileHolder.pathText.setText(
                        storageItem.path.replace("/storage/emulated/0/", "")
                    );
                } else {
                    fileHolder.pathText.setText(storageItem.path);
                }
                fileHolder.nameText.setText(storageItem.name);

                // cycles 1..7 with the position to pick the icon color
                int modulo = 1;
                // The loop leaves modulo as position mod 7 plus 1: position 0 gives 1, 6 gives 7,
                // and 7 wraps back to 1, which takes the default icon.
                for (int j = 1; j < i + 1; j++) {
                    modulo++;
                    if (modulo > 7) {
                        modulo = 1;
                    }
                }
                ImageHelperView icon = fileHolder.icon;
                switch (modulo) {
                    case 2:
                        icon.setImageResource(2131099709);
                        break;
                    case 3:
                        icon.setImageResource(2131099710);
                        break;
                    case 4:
                        icon.setImageResource(2131099711);
                        break;
                    case 5:
                        icon.setImageResource(2131099712);
                        break;
                    case 6:
                        icon.setImageResource(2131099713);
                        break;
                    case 7:
                        icon.setImageResource(2131099714);
                        break;
                    default:
                        icon.setImageResource(2131099708);
                        break;
                }
                // Uses the kind-11 constructor, so the click plays the file found at this row's
                // position in the activity's videos list.
                fileHolder.container.setOnClickListener(
                    new ClickHandler(this, storageItem, fileHolder)
                );
                break;
        }
    }
    @Override
    public long getItemId(int i) {
        // Cast rows use their position as id; other types use the base adapter's id.
        switch (viewType) {
            case 0:
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }
}
