/*
 * Serves six kinds of selectable row from one adapter, with the type fixed by which constructor
 * runs: TabItem rows, CategoryItem rows in two layouts, StreamItem server posters, EpisodeItem
 * rows and StreamItem channel rows. Each bind sets the row text and, for the last three kinds,
 * loads a square poster. It marks the row at selectedPosition with an icon for type 0 and the main
 * text colour for the others, focuses that row in TV mode, and mutes the other rows. Taps on types
 * 4 and 5 go to ItemClickListener, which moves selectedPosition and rebinds; the other types pass
 * taps to ClickHandler with a per-type code.
 */
package app.adapters;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B2_2;

import app.ui.callbacks.SwitchingHandler;
import catalog.CategoryHolder;
import compat.ColorCompat;
import app.callbacks.EpisodeSelectedListener;
import hosts.DialogHost;
import imaging.ImageLoader;
import imaging.ImageRequest;
import models.CategoryItem;
import models.EpisodeItem;
import models.StreamItem;
import models.TabItem;
import playerlists.EpisodeHolder;
import playerlists.SeriesHolder;
import servers.PosterHolder;
import servers.ServerListener;
import utils.AppUtils;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.SignInActivity;

import java.util.ArrayList;

public final class MultiTypeAdapter extends BaseListAdapter {
    public final int type; // which list this adapter serves, chosen by the constructor
    // type 0 keeps its listener here and the TV-mode flag in "listener"
    public final Object context;
    /**
     * For types 1 to 5 this holds the callback given to the constructor; types 4 and 5 need a
     * SwitchingHandler because ItemClickListener casts it to one.
     */
    public final Object listener;
    /**
     * Index of the highlighted row; any negative value leaves every row unhighlighted, and a
     * change shows only after the rows are rebound.
     */
    public int selectedPosition = 0;
    public final ArrayList items;
    /**
     * When true, binding requests focus for the selected row.
     */
    public Boolean tvMode;

    public MultiTypeAdapter(SignInActivity context, ArrayList items, DialogHost listener) {
        this.type = 0;
        this.items = items;
        this.context = listener;
        this.listener = AppUtils.isTvMode(context);
        this.tvMode = false;
    }

    public MultiTypeAdapter(DetailsSeriesActivity context, ArrayList items, EpisodeSelectedListener listener) {
        this.type = 1;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvMode = AppUtils.isTvMode(context);
    }

    /**
     * Type 2 starts with the last row selected: with 4 categories selectedPosition becomes 3, and
     * an empty list keeps the initial 1.
     */
    public MultiTypeAdapter(Context context, ArrayList items, DialogHost dialogHost) {
        this.type = 2;
        this.selectedPosition = 1;
        this.items = items;
        this.context = context;
        this.listener = dialogHost;
        this.tvMode = AppUtils.isTvMode(context);
        if (!items.isEmpty()) {
            this.selectedPosition = items.size() - 1;
        }
    }

    public MultiTypeAdapter(Context context, ArrayList items, ServerListener listener) {
        this.type = 3;
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.tvMode = AppUtils.isTvMode(context);
    }

    public MultiTypeAdapter(Activity context, ArrayList items, SwitchingHandler listener) {
        this.type = 4;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvMode = AppUtils.isTvMode(context);
    }

    /**
     * The unused byte only makes this signature differ from the type 4 constructor, which selects
     * type 5.
     */
    public MultiTypeAdapter(Activity context, ArrayList items, SwitchingHandler listener, byte unused) {
        this.type = 5;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.tvMode = AppUtils.isTvMode(context);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                View view0 = B2_2.f(parent, R.layout.item_row, parent, false);
                return new IconRowViewHolder(view0);

            case 1:
                View view1 = B2_2.f(parent, R.layout.item_row_season, parent, false);
                return new RowViewHolder(view1);

            case 2:
                View view2 = B2_2.f(parent, R.layout.row_categories, parent, false);
                return new CategoryHolder(view2);

            case 3:
                View view3 = B2_2.f(parent, R.layout.item_servers, parent, false);
                return new PosterHolder(view3);

            case 4:
                View view4 = B2_2.f(parent, R.layout.item_series, parent, false);
                SeriesHolder seriesHolder = new SeriesHolder(view4);
                // The series row's poster, container, counter and name are assigned by id right
                // after the holder is built, and binding reads these fields.
                seriesHolder.poster = view4.findViewById(2131427822);
                seriesHolder.container = view4.findViewById(2131427950);
                seriesHolder.counterText = view4.findViewById(2131427614);
                seriesHolder.nameText = view4.findViewById(2131428433);
                return seriesHolder;

            // Every type above 4 builds an EpisodeHolder with its views assigned here the same
            // way.
            default:
                View view5 = B2_2.f(parent, 2131624248, parent, false);
                EpisodeHolder episodeHolder = new EpisodeHolder(view5);
                episodeHolder.counterText = view5.findViewById(2131428447);
                episodeHolder.poster = view5.findViewById(2131427831);
                episodeHolder.nameText = view5.findViewById(2131428438);
                episodeHolder.container = view5.findViewById(2131427940);
                return episodeHolder;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (type) {
            case 0:
                IconRowViewHolder iconRowViewHolder = (IconRowViewHolder) holder;
                TabItem rowItem0 = (TabItem) items.get(position);
                String tabName = rowItem0.title;
                iconRowViewHolder.labelView.setText(tabName);

                // Type 0 marks the selected tab by showing its icon; focus also needs both tvMode
                // and the Boolean in listener to be true.
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (tvMode && (boolean) listener) {
                            iconRowViewHolder.rowLayout.requestFocus();
                        }
                        iconRowViewHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        iconRowViewHolder.iconView.setVisibility(View.GONE);
                    }
                } else {
                    iconRowViewHolder.iconView.setVisibility(View.GONE);
                }

                iconRowViewHolder.rowLayout.setOnClickListener(new ClickHandler(this, 1, iconRowViewHolder));
                break;

            case 1:
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                CategoryItem rowItem1 = (CategoryItem) items.get(position);
                TextView itemName;
                String seasonNumber = rowItem1.name;
                // The season text and the click listener both go on titleView.
                itemName = rowViewHolder.titleView;
                itemName.setText(seasonNumber);

                rowViewHolder.titleView.setOnClickListener(new ClickHandler(this, 8, rowViewHolder));
                // Colours resolve against context, which for type 1 is the DetailsSeriesActivity
                // given to the constructor.
                DetailsSeriesActivity activity =  (DetailsSeriesActivity) context;
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals(tvMode)) {
                            rowViewHolder.titleView.requestFocus();
                        }
                        itemName.setTextColor(ColorCompat.getColor(activity, R.color.textMainColor));
                    } else {
                        itemName.setTextColor(ColorCompat.getColor(activity, R.color.textColorMute));
                    }
                } else {
                    itemName.setTextColor(ColorCompat.getColor(activity, R.color.textColorMute));
                }
                break;

            case 2:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                CategoryItem rowItem2 = (CategoryItem) items.get(position);
                String catName = rowItem2.name;
                // Category names are upper-cased with the default locale, so news is shown as
                // NEWS.
                categoryHolder.nameText.setText(catName.toUpperCase());

                categoryHolder.container.setOnClickListener(new ClickHandler(this, 13, categoryHolder));
                Context context = (Context) this.context;
                // The selected row gets textMainColor and, in TV mode, focus; other rows, and
                // every row when selectedPosition is negative, get textColorMute.
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals(tvMode)) {
                            categoryHolder.container.requestFocus();
                        }
                        categoryHolder.nameText.setTextColor(ColorCompat.getColor(context, R.color.textMainColor));
                    } else {
                        categoryHolder.nameText.setTextColor(ColorCompat.getColor(context, R.color.textColorMute));
                    }
                } else {
                    categoryHolder.nameText.setTextColor(ColorCompat.getColor(context, R.color.textColorMute));
                }
                break;

            case 3:
                PosterHolder posterHolder = (PosterHolder) holder;
                try {
                    // An empty icon URL is replaced by the string null before loading; a null
                    // iconUrl throws here, the catch only prints it, and the name below is still
                    // set.
                    String baseUrl = ((StreamItem) items.get(position)).iconUrl.isEmpty() ? "null" : ((StreamItem) items.get(position)).iconUrl;
                    ImageRequest request = ImageLoader.get().load(baseUrl);
                    // The image is resized to 300 by 300 pixels and centre-cropped, with a
                    // placeholder resource set before it is loaded into the logo with no callback.
                    request.data.resize(300, 300);
                    request.centerCrop();
                    request.placeholder(2131099686);
                    request.into(posterHolder.logo, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String itemName1 = ((StreamItem) items.get(position)).name;
                posterHolder.nameText.setText(itemName1);

                posterHolder.container.setOnClickListener(new ClickHandler(this, 14, posterHolder));

                // Type 3's constructor accepts any Context, and the colours resolve against it.
                Context context1 = (Context) this.context;
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals(tvMode)) {
                            posterHolder.container.requestFocus();
                        }
                        posterHolder.nameText.setTextColor(ColorCompat.getColor(context1, R.color.textMainColor));
                        // Server rows also toggle selectedIndicator, which is visible only on the
                        // selected row.
                        posterHolder.selectedIndicator.setVisibility(View.VISIBLE);
                    } else {
                        posterHolder.nameText.setTextColor(ColorCompat.getColor(context1, R.color.textColorMute));
                        posterHolder.selectedIndicator.setVisibility(View.GONE);
                    }
                } else {
                    posterHolder.nameText.setTextColor(ColorCompat.getColor(context1, R.color.textColorMute));
                    posterHolder.selectedIndicator.setVisibility(View.GONE);
                }
                break;

            case 4:
                SeriesHolder seriesHolder = (SeriesHolder) holder;
                try {
                    String baseUrl = ((EpisodeItem) items.get(position)).coverUrl.isEmpty() ? "null" : ((EpisodeItem) items.get(position)).coverUrl;
                    ImageRequest request = ImageLoader.get().load(baseUrl);
                    request.data.resize(300, 300);
                    request.centerCrop();
                    // Unlike type 3, series and channel posters set deferred to true on the
                    // request.
                    request.deferred = true;
                    request.placeholder(2131099686);
                    request.into(seriesHolder.poster, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The loop adds one for each step from 1 to position, so count ends at position +
                // 1: position 0 shows 1 and position 4 shows 5.
                int count = 1;
                for (int i = 1; i < position + 1; i++) {
                    count++;
                }
                seriesHolder.counterText.setText(String.valueOf(count));

                String itemName2 = ((EpisodeItem) items.get(position)).title;
                seriesHolder.nameText.setText(itemName2);

                // Series taps go to ItemClickListener mode 4 with the bound position; that mode
                // selects the episode in the player and moves selectedPosition.
                seriesHolder.container.setOnClickListener(new ItemClickListener(this, position, seriesHolder, 4));

                // context must be an Activity here, which the type 4 and type 5 constructors
                // guarantee through their parameter types.
                Activity activity4 = (Activity) this.context;
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals(tvMode)) {
                            // In TV mode the selected episode focuses its name text, whereas
                            // channel rows below focus their container.
                            seriesHolder.nameText.requestFocus();
                        }
                        seriesHolder.counterText.setTextColor(ColorCompat.getColor(activity4, R.color.textMainColor));
                        seriesHolder.nameText.setTextColor(ColorCompat.getColor(activity4, R.color.textMainColor));
                    } else {
                        seriesHolder.counterText.setTextColor(ColorCompat.getColor(activity4, R.color.textColorMute));
                        seriesHolder.nameText.setTextColor(ColorCompat.getColor(activity4, R.color.textColorMute));
                    }
                } else {
                    seriesHolder.counterText.setTextColor(ColorCompat.getColor(activity4, R.color.textColorMute));
                    seriesHolder.nameText.setTextColor(ColorCompat.getColor(activity4, R.color.textColorMute));
                }
                break;

            default:
                EpisodeHolder episodeHolder = (EpisodeHolder) holder;
                try {
                    String baseUrl = ((StreamItem) items.get(position)).iconUrl.isEmpty() ? "null" : ((StreamItem) items.get(position)).iconUrl;
                    ImageRequest request = ImageLoader.get().load(baseUrl);
                    request.data.resize(300, 300);
                    request.centerCrop();
                    request.deferred = true;
                    request.placeholder(2131099686);
                    request.into(episodeHolder.poster, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Counting works as in type 4: the shown number is position + 1.
                int count1 = 1;
                for (int i = 1; i < position + 1; i++) {
                    count1++;
                }
                episodeHolder.counterText.setText(String.valueOf(count1));

                String itemName5 = ((StreamItem) items.get(position)).name;
                episodeHolder.nameText.setText(itemName5);

                // Channel taps use ItemClickListener mode 5, which sets AppConstants.channelIndex
                // and reloads the live player.
                episodeHolder.container.setOnClickListener(new ItemClickListener(this, position, episodeHolder, 5));

                Activity activity5 = (Activity) this.context;
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        if (Boolean.TRUE.equals(tvMode)) {
                            episodeHolder.container.requestFocus();
                        }
                        episodeHolder.counterText.setTextColor(ColorCompat.getColor(activity5, R.color.textMainColor));
                        episodeHolder.nameText.setTextColor(ColorCompat.getColor(activity5, R.color.textMainColor));
                    } else {
                        episodeHolder.counterText.setTextColor(ColorCompat.getColor(activity5, R.color.textColorMute));
                        episodeHolder.nameText.setTextColor(ColorCompat.getColor(activity5, R.color.textColorMute));
                    }
                } else {
                    episodeHolder.counterText.setTextColor(ColorCompat.getColor(activity5, R.color.textColorMute));
                    episodeHolder.nameText.setTextColor(ColorCompat.getColor(activity5, R.color.textColorMute));
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every type returns the size of items.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return items.size();
        }

        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Types 0 to 2 use the position as the stable id, so row 3 has id 3; other types defer to
        // the base adapter.
        switch (type) {
            case 0:
            case 1:
            case 2:
                return position;
        }
        return super.getItemId(position);
    }

}
