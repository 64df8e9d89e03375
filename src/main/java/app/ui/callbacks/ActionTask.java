/*
 * Loads data for one of several screens, or clears the app caches, on a worker thread, then fills
 * that screen's views on the UI thread. The int type picks the branch in onPreExecute,
 * doInBackground and onPostExecute, and target is cast to the matching class in each. Types 0 to 9
 * load videos, streams, a request URL, a saved stream, categories, downloads, users or catch-up
 * data, and any other value clears the caches of a SettingActivity. doInBackground appends into
 * lists owned by the target, and onPostExecute later reads those same lists to build adapters, so
 * those list fields are the state the two threads share. Only types 2 and 3 return a String; the
 * rest return null.
 */
package app.ui.callbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.s7_2;
import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddSingleURLActivity;
import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.catchup.CatchUpEpgActivity;
import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;
import galtabex.tvzita.activity.setting.SettingActivity;
import galtabex.tvzita.activity.ui.LocalStorageActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;

import app.adapters.CatchUpAdapter;
import app.adapters.DownloadAdapter;
import app.adapters.ItemAdapter;
import app.adapters.MultiTypeAdapter;
import app.adapters.SettingsAdapter;
import app.ads.StreamLoader;
import app.ads.log.AdLogger;
import app.ads.request.AdRequestData;
import app.holder.BundleBuilder;
import app.cache.CacheCleaner;
import app.callbacks.AddSingleUrlRunnable;
import app.callbacks.CategoriesCallbacks;
import app.callbacks.KeyboardHideEditorActionListener;
import app.catchup.CatchUpCategoryListener;
import app.catchup.CatchUpStreamListener;
import database.LocalDatabase;
import hosts.DialogHost;
import models.ChannelItem;
import models.DownloadItem;
import models.EpgEntry;
import models.StorageItem;
import app.models.StreamEntry;
import loaders.BitmapDecodeTask;
import text.UrlBuilder;
import toast.ToastUtils;
import utils.AppUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs the background loading work of the screen selected by {@code type}.
 */
public final class ActionTask extends AsyncTask {

    /**
     * Chooses the branch in all three callbacks; the target must be of the class that branch casts
     * to, or the cast throws ClassCastException.
     */
    public final int type;

    /**
     * Cast to a different class per type; nothing in this class checks it for null.
     */
    public final Object target;

    public ActionTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Loop index for the file scan in type 5; no other branch reads it.
        int i = 0;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                try {
                    // Queries the external video store for rows whose MIME type is MP4 or AVI and
                    // appends one StorageItem per row, with title as name and the _data column as
                    // path.
                    ContentResolver contentResolver = ((LocalStorageActivity) obj).getContentResolver();
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] strArr = {"_id", "title", "_data"};
                    String[] strArr2 = {"video/mp4", "video/x-msvideo"};
                    Cursor query = contentResolver.query(uri, strArr, "mime_type=? OR mime_type=?", strArr2, null);
                    // A null cursor leaves videos unchanged and returns null, the same result as a
                    // finished scan.
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(query.getColumnIndexOrThrow("title"));
                            String string2 = query.getString(query.getColumnIndexOrThrow("_data"));
                            // Rows are appended to the list the activity already holds, so any
                            // earlier entries stay in front of the new ones.
                            ArrayList arrayList = ((LocalStorageActivity) obj).videos;
                            StorageItem storageItem = new StorageItem();
                            storageItem.name = string;
                            storageItem.path = string2;
                            arrayList.add(storageItem);
                        }
                        query.close();
                        return null;
                    }
                    return null;
                } catch (Exception exception) {
                    // Any failure, such as a column missing for getColumnIndexOrThrow, is printed
                    // and the task ends with the rows added so far.
                    exception.printStackTrace();
                    return null;
                }
            case 1:
                // Copies the streams the adapter currently holds into the activity's streams list,
                // which onPostExecute then wraps in a new adapter.
                try {
                    ((SingleStreamActivity) obj).streams.addAll(((SingleStreamActivity) obj).streamAdapter.getStreams());
                    return null;
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                    return null;
                }
            case 2:
                try {
                    StreamLoader streamLoader = (StreamLoader) obj;
                    // Waits at most one second for the future; on interruption, failure or timeout
                    // the warning is logged and adDataProcessor keeps whatever it held before, so
                    // a slow future just yields an unprocessed URI.
                    streamLoader.adDataProcessor = (q4_2) streamLoader.adDataFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    AdLogger.warn("", e);
                } catch (TimeoutException e2) {
                    AdLogger.warn("", e2);
                }
                StreamLoader streamLoader2 = (StreamLoader) obj;
                Uri.Builder builder = new Uri.Builder();
                // The path comes from s7_2.d, then query, pubId and mappver are added from
                // requestData, followed by every extra parameter.
                builder.scheme("https://").appendEncodedPath((String) s7_2.d.s());
                AdRequestData adRequestData = streamLoader2.requestData;
                builder.appendQueryParameter("query", (String) adRequestData.query);
                builder.appendQueryParameter("pubId", (String) adRequestData.pubId);
                builder.appendQueryParameter("mappver", (String) adRequestData.appVersion);
                TreeMap treeMap = (TreeMap) adRequestData.extraParams;
                // TreeMap iterates in ascending key order, so extras with keys b and a are
                // appended as a first, then b, whatever order they were put in.
                for (String str : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(str, (String) treeMap.get(str));
                }
                Uri build = builder.build();
                q4_2 processor = streamLoader2.adDataProcessor;
                // Only when a processor is present is the URI passed through q4_2.d together with
                // the value processor.b.e returns for this context; if that throws r4_2, the
                // unprocessed URI is kept.
                if (processor != null) {
                    try {
                        Context context = streamLoader2.context;
                        build = q4_2.d(build, processor.b.e(context));
                    } catch (r4_2 e3) {
                        AdLogger.warn("Unable to process ad data", e3);
                    }
                }
                // Only the encoded query of the built URI is used, joined after the base URL and a
                // '#', so the scheme and path set above do not appear in the returned string.
                return UrlBuilder.join(streamLoader2.getBaseUrl(), "#", build.getEncodedQuery());
            case 3:
                // The result starts as "0" and becomes "1" only after addStream returns, so
                // onPostExecute can tell a saved entry from any exception thrown while reading the
                // inputs or saving.
                String str3 = "0";
                try {
                    AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity) obj;
                    // The entry is built from an empty first argument, the typed name and the
                    // typed URL.
                    addSingleURLActivity.dbHelper.addStream(new StreamEntry("", addSingleURLActivity.nameInput.getText().toString(), ((AddSingleURLActivity) obj).urlInput.getText().toString()));
                    str3 = "1";
                    return str3;
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                    return str3;
                }
            case 4:
                try {
                    CategoriesActivity categoriesActivity = (CategoriesActivity) obj;
                    // Appends live categories, then reverses the whole list when
                    // is_categories_order is true; with categories A, B, C and the flag on, the
                    // list becomes C, B, A. An empty list skips the preference read.
                    categoriesActivity.categories.addAll(categoriesActivity.secondaryHelper.getLiveCategories());
                    if (!categoriesActivity.categories.isEmpty() && Boolean.TRUE.equals(((SharedPreferences) categoriesActivity.secondaryHelper.preferences).getBoolean("is_categories_order", false))) {
                        Collections.reverse(categoriesActivity.categories);
                        return null;
                    }
                    return null;
                } catch (Exception exception4) {
                    exception4.printStackTrace();
                    return null;
                }
            case 5:
                try {
                    DownloadActivity downloadActivity = (DownloadActivity) obj;
                    // Downloads known to the helper are matched against files in the temp folder
                    // under the app's external files directory.
                    ArrayList downloads = downloadActivity.resourceCloser.getDownloads();
                    File externalFilesDir = downloadActivity.getExternalFilesDir("");
                    File[] listFiles = new File(externalFilesDir.getAbsolutePath() + File.separator + "temp").listFiles();
                    // File.listFiles returns null when the folder is missing or unreadable, and
                    // then no items are added.
                    if (listFiles != null) {
                        int length = listFiles.length;
                        while (i < length) {
                            File file = listFiles[i];
                            int index = 0;
                            // Each file is paired with the first download whose name occurs in the
                            // file name, and that download gets the file's absolute path; for a
                            // file movie_part.tmp and downloads named part then movie, only part
                            // is used. Files that match no download are skipped, and a download
                            // whose name occurs in two file names is added twice.
                            while (true) {
                                if (index < downloads.size()) {
                                    if (new File(file.getAbsolutePath()).getName().contains(((DownloadItem) downloads.get(index)).name)) {
                                        DownloadItem downloadItem = (DownloadItem) downloads.get(index);
                                        downloadItem.path = file.getAbsolutePath();
                                        downloadActivity.items.add(downloadItem);
                                        break;
                                    }
                                    index++;
                                } else {
                                    break;
                                }
                            }
                            i++;
                        }
                        return null;
                    }
                    return null;
                } catch (Exception exception5) {
                    exception5.printStackTrace();
                    return null;
                }
            case 6:
                try {
                    UsersListActivity usersListActivity = (UsersListActivity) obj;
                    // Opens a LocalDatabase on this activity and appends every stored user;
                    // onPostExecute decides between the list and the empty state.
                    LocalDatabase localDatabase = new LocalDatabase(usersListActivity);
                    usersListActivity.users.addAll(localDatabase.getUsers());
                    return null;
                } catch (Exception exception6) {
                    exception6.printStackTrace();
                    return null;
                }
            case 7:
                try {
                    CatchUpActivity catchUpActivity = (CatchUpActivity) obj;
                    // Same pattern as type 4, for archive categories from the presenter under the
                    // same is_categories_order flag.
                    catchUpActivity.items.addAll(catchUpActivity.presenter.getArchiveCategories());
                    if (!catchUpActivity.items.isEmpty() && Boolean.TRUE.equals(((SharedPreferences) catchUpActivity.presenter.preferences).getBoolean("is_categories_order", false))) {
                        Collections.reverse(catchUpActivity.items);
                        return null;
                    }
                    return null;
                } catch (Exception exception7) {
                    exception7.printStackTrace();
                    return null;
                }
            case 8:
                try {
                    CatchUpEpgActivity catchUpEpgActivity = (CatchUpEpgActivity) obj;
                    // Each start must match yyyy-MM-dd HH:mm:ss; a parsed start yields an MMM dd
                    // label for display and a yyyy-MM-dd key, both formatted in the default
                    // locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd", Locale.getDefault());
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Labels already seen are skipped, so dates gets one ChannelItem per day in
                    // the order first met; three entries on one day and two on the next give two
                    // items. The label has no year, so the same month and day in two different
                    // years also collapse into one item.
                    HashSet hashSet = new HashSet();
                    for (int index = 0; index < catchUpEpgActivity.epgEntries.size(); index++) {
                        try {
                            Date parse = simpleDateFormat.parse(((EpgEntry) catchUpEpgActivity.epgEntries.get(index)).start);
                            if (parse != null) {
                                String format = simpleDateFormat2.format(parse);
                                String format2 = simpleDateFormat3.format(parse);
                                if (!hashSet.contains(format)) {
                                    hashSet.add(format);
                                    catchUpEpgActivity.dates.add(new ChannelItem(format, format2));
                                }
                            }
                        } catch (ParseException exception8) {
                            // An unparsable start only skips that entry; the loop goes on with the
                            // next one.
                            exception8.printStackTrace();
                        }
                    }
                    return null;
                } catch (Exception exception9) {
                    exception9.printStackTrace();
                    return null;
                }
            case 9:
                try {
                    CatchUpLiveActivity catchUpLiveActivity = (CatchUpLiveActivity) obj;
                    // Same pattern as type 7, but for the archive streams of categoryId.
                    catchUpLiveActivity.items.addAll(catchUpLiveActivity.presenter.getArchiveStreamsByCategory(catchUpLiveActivity.categoryId));
                    if (!catchUpLiveActivity.items.isEmpty() && Boolean.TRUE.equals(((SharedPreferences) catchUpLiveActivity.presenter.preferences).getBoolean("is_categories_order", false))) {
                        Collections.reverse(catchUpLiveActivity.items);
                        return null;
                    }
                    return null;
                } catch (Exception exception10) {
                    exception10.printStackTrace();
                    return null;
                }
            default:
                try {
                    // Clears the internal cache and then the external one; each clean and each
                    // delete has its own try, so a failure in one step still lets the remaining
                    // steps run.
                    File cacheDir = ((SettingActivity) obj).getCacheDir();
                    if (cacheDir != null) {
                        try {
                            if (cacheDir.isDirectory()) {
                                CacheCleaner.cleanDirectory(cacheDir);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            // The directory is deleted after its contents are cleaned; File.delete
                            // removes only an empty directory and reports failure by returning
                            // false, which is not checked.
                            cacheDir.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    // getExternalCacheDir can return null when shared storage is unavailable,
                    // which the null check below covers.
                    File externalCacheDir = ((SettingActivity) obj).getExternalCacheDir();
                    if (externalCacheDir != null) {
                        try {
                            if (externalCacheDir.isDirectory()) {
                                CacheCleaner.cleanDirectory(externalCacheDir);
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            externalCacheDir.delete();
                        } catch (Exception ignored) {
                        }
                    }
                    return null;
                } catch (Exception exception11) {
                    exception11.printStackTrace();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        CatchUpEpgActivity catchUpEpgActivity;
        CatchUpAdapter catchUpAdapter;
        ArrayList arrayList;
        // The result is cast to String for every type; types other than 2 and 3 pass null, which
        // the cast accepts.
        String str = (String) obj;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                LocalStorageActivity localStorageActivity = (LocalStorageActivity) obj2;
                // The dialog is dismissed before the isFinishing check, so it closes even when the
                // screen is going away; the views are touched only when it is not.
                localStorageActivity.progressDialog.dismiss();
                if (localStorageActivity.isFinishing()) {
                    return;
                }
                // An adapter is set only for a non-empty list, while updateEmptyState runs in both
                // cases.
                if (!localStorageActivity.videos.isEmpty()) {
                    localStorageActivity.recyclerView.setAdapter(new ItemAdapter(localStorageActivity.videos, new SwitchingHandler(0, localStorageActivity), 3));
                }
                localStorageActivity.updateEmptyState();
                return;
            case 1:
                super.onPostExecute(str);
                SingleStreamActivity singleStreamActivity = (SingleStreamActivity) obj2;
                if (singleStreamActivity.isFinishing()) {
                    return;
                }
                if (singleStreamActivity.streams.isEmpty()) {
                    singleStreamActivity.updateContentVisibility();
                    return;
                }
                singleStreamActivity.recyclerView.setAdapter(new CatchUpAdapter(singleStreamActivity, singleStreamActivity.streams, new SwitchingHandler(3, singleStreamActivity)));
                // Focus is requested only when AppUtils.shouldRequestFocus allows it for this
                // activity.
                if (AppUtils.shouldRequestFocus(singleStreamActivity)) {
                    singleStreamActivity.recyclerView.requestFocus();
                }
                singleStreamActivity.updateContentVisibility();
                return;
            case 2:
                StreamLoader streamLoader = (StreamLoader) obj2;
                // Nothing loads when the web view is gone or the URL result is null.
                if (streamLoader.webView == null || str == null) {
                    return;
                }
                streamLoader.webView.loadUrl(str);
                return;
            case 3:
                AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity) obj2;
                addSingleURLActivity.messageHelper.dismiss();
                if (addSingleURLActivity.isFinishing()) {
                    return;
                }
                // On "1" the mode single_stream is stored and AddSingleUrlRunnable runs after 500
                // ms; any other result calls setLoadingVisible with true, reversing the false set
                // in onPreExecute, and shows the error toast.
                if (str.equals("1")) {
                    addSingleURLActivity.prefsHolder.setMode("single_stream");
                    new Handler().postDelayed(new AddSingleUrlRunnable(addSingleURLActivity, 1), 500L);
                } else {
                    AddSingleURLActivity.setLoadingVisible(addSingleURLActivity, true);
                    ToastUtils.show(addSingleURLActivity, addSingleURLActivity.getString(R.string.something_went), 0);
                }
                super.onPostExecute(str);
                return;
            case 4:
                super.onPostExecute(str);
                CategoriesActivity categoriesActivity = (CategoriesActivity) obj2;
                categoriesActivity.progressDialog.dismiss();
                if (categoriesActivity.isFinishing()) {
                    return;
                }
                if (categoriesActivity.categories.isEmpty()) {
                    categoriesActivity.updateEmptyState();
                    return;
                }
                // The adapter is kept on the activity, and the edt_text box is shown and wired
                // only here, so it stays hidden when no categories loaded.
                categoriesActivity.categoryAdapter = new SettingsAdapter(true, categoriesActivity.categories, new CategoriesCallbacks(categoriesActivity));
                categoriesActivity.categoryList.setAdapter(categoriesActivity.categoryAdapter);
                EditText editText = (EditText) categoriesActivity.findViewById(R.id.edt_text);
                editText.setVisibility(View.VISIBLE);
                editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(categoriesActivity, 0));
                editText.addTextChangedListener(categoriesActivity.itemListener);
                categoriesActivity.updateEmptyState();
                return;
            case 5:
                DownloadActivity downloadActivity = (DownloadActivity) obj2;
                downloadActivity.loadingDialog.dismiss();
                if (downloadActivity.isFinishing()) {
                    return;
                }
                if (downloadActivity.items.isEmpty()) {
                    downloadActivity.refreshEmptyState();
                    return;
                }
                downloadActivity.videoList.setAdapter(new DownloadAdapter(downloadActivity, downloadActivity.items, new BundleBuilder(27, downloadActivity)));
                if (AppUtils.shouldRequestFocus(downloadActivity)) {
                    downloadActivity.videoList.requestFocus();
                }
                downloadActivity.refreshEmptyState();
                return;
            case 6:
                super.onPostExecute(str);
                UsersListActivity usersListActivity = (UsersListActivity) obj2;
                if (usersListActivity.isFinishing()) {
                    return;
                }
                arrayList = usersListActivity.users;
                // users is the one list here that is also checked for null before use.
                if (arrayList == null || arrayList.isEmpty()) {
                    usersListActivity.updateEmptyState();
                    return;
                }
                RecyclerView recyclerView2 = usersListActivity.recyclerView;
                ArrayList arrayList2 = usersListActivity.users;
                catchUpAdapter = new CatchUpAdapter(usersListActivity, arrayList2, new DialogHost(19, usersListActivity));
                recyclerView2.setAdapter(catchUpAdapter);
                if (AppUtils.shouldRequestFocus(usersListActivity)) {
                    usersListActivity.recyclerView.requestFocus();
                }
                usersListActivity.updateEmptyState();
                return;
            case 7:
                super.onPostExecute(str);
                CatchUpActivity catchUpActivity = (CatchUpActivity) obj2;
                catchUpActivity.loadingDialog.dismiss();
                if (catchUpActivity.isFinishing()) {
                    return;
                }
                if (catchUpActivity.items.isEmpty()) {
                    catchUpActivity.updateEmptyState();
                    return;
                }
                catchUpActivity.dataSource = new SettingsAdapter(false, catchUpActivity.items, new CatchUpCategoryListener(catchUpActivity));
                catchUpActivity.recyclerView.setAdapter(catchUpActivity.dataSource);
                EditText editText2 = (EditText) catchUpActivity.findViewById(R.id.edt_text);
                editText2.setVisibility(View.VISIBLE);
                editText2.setOnEditorActionListener(new KeyboardHideEditorActionListener(catchUpActivity, 9));
                editText2.addTextChangedListener(catchUpActivity.clickListener);
                catchUpActivity.updateEmptyState();
                return;
            case 8:
                super.onPostExecute(str);
                catchUpEpgActivity = (CatchUpEpgActivity) obj2;
                catchUpEpgActivity.loadingDialog.dismiss();
                if (catchUpEpgActivity.isFinishing()) {
                    return;
                }
                if (catchUpEpgActivity.dates.isEmpty()) {
                    catchUpEpgActivity.updateEmptyState();
                    return;
                }
                // The horizontal date strip is set up here, after the background pass has filled
                // dates with one item per day.
                RecyclerView recyclerView3 = (RecyclerView) catchUpEpgActivity.findViewById(R.id.recycle_date);
                recyclerView3.setHasFixedSize(true);
                recyclerView3.setLayoutManager(new LinearLayoutManager(0));
                recyclerView3.setNestedScrollingEnabled(false);
                recyclerView3.setAdapter(new MultiTypeAdapter(catchUpEpgActivity, catchUpEpgActivity.dates, new DialogHost(21, catchUpEpgActivity)));
                String[] strArr = new String[0];
                // A BitmapDecodeTask is started with the ChannelItem that B2_2.g returns for the
                // dates list.
                new BitmapDecodeTask(catchUpEpgActivity, 2, (ChannelItem) B2_2.g(1, catchUpEpgActivity.dates)).execute(strArr);
                // Unlike the other list branches, the non-empty path here makes no
                // updateEmptyState call.
                if (AppUtils.shouldRequestFocus(catchUpEpgActivity)) {
                    recyclerView3.requestFocus();
                    return;
                }
                return;
            case 9:
                super.onPostExecute(str);
                CatchUpLiveActivity catchUpLiveActivity = (CatchUpLiveActivity) obj2;
                catchUpLiveActivity.loadingDialog.dismiss();
                if (catchUpLiveActivity.isFinishing()) {
                    return;
                }
                if (catchUpLiveActivity.items.isEmpty()) {
                    catchUpLiveActivity.updateEmptyState();
                    return;
                }
                catchUpLiveActivity.dataSource = new CatchUpAdapter(catchUpLiveActivity.items, new CatchUpStreamListener(catchUpLiveActivity));
                catchUpLiveActivity.recyclerView.setAdapter(catchUpLiveActivity.dataSource);
                EditText editText3 = (EditText) catchUpLiveActivity.findViewById(R.id.edt_text);
                editText3.setVisibility(View.VISIBLE);
                editText3.setOnEditorActionListener(new KeyboardHideEditorActionListener(catchUpLiveActivity, 10));
                editText3.addTextChangedListener(catchUpLiveActivity.clickListener);
                catchUpLiveActivity.updateEmptyState();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) obj2;
                settingActivity.dialog.dismiss();
                // cacheSize is set to 0 MB directly rather than measured, then the menu items are
                // rebuilt to show it; refresh is skipped when no adapter exists yet.
                settingActivity.cacheSize = "0 MB";
                settingActivity.buildMenuItems();
                if (settingActivity.adapter != null) {
                    settingActivity.adapter.refresh();
                }
                super.onPostExecute(str);
                return;
        }
    }

    /**
     * Shows the loading state before the worker starts; types 1, 2 and 6 and any value not listed
     * prepare nothing, so the settings dialog appears only when the cleanup runs with type 10.
     */
    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                LocalStorageActivity localStorageActivity = (LocalStorageActivity) this.target;
                localStorageActivity.recyclerView.setVisibility(View.GONE);
                localStorageActivity.progressDialog.show();
                break;
            case 3:
                AddSingleURLActivity addSingleURLActivity = (AddSingleURLActivity) this.target;
                AddSingleURLActivity.setLoadingVisible(addSingleURLActivity, false);
                addSingleURLActivity.messageHelper.show();
                break;
            case 4:
                ((CategoriesActivity) this.target).progressDialog.show();
                break;
            case 5:
                DownloadActivity downloadActivity = (DownloadActivity) this.target;
                // items is cleared here on the UI thread so a rerun does not keep earlier matches;
                // the other branches append to their lists without clearing them.
                downloadActivity.items.clear();
                downloadActivity.emptyContainer.setVisibility(View.GONE);
                downloadActivity.videoList.setVisibility(View.GONE);
                downloadActivity.loadingDialog.show();
                break;
            case 7:
                ((CatchUpActivity) this.target).loadingDialog.show();
                break;
            case 8:
                ((CatchUpEpgActivity) this.target).loadingDialog.show();
                break;
            case 9:
                ((CatchUpLiveActivity) this.target).loadingDialog.show();
                break;
            case 10:
                ((SettingActivity) this.target).dialog.show();
                break;
        }
        super.onPreExecute();
    }
}
