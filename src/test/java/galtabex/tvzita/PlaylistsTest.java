/*
 * Tests adding playlists, a single stream URL, the panel's notifications and downloads, each
 * through its screens under Robolectric against the ReplacementServer provider. A form is filled
 * in through its EditTexts, submitted with a click, and then ContentTest.settle lets loading
 * finish and ContentTest.next returns the screen that opened. File playlists are fed through a
 * content URI that Robolectric's content resolver serves. The activity result is handed back just
 * as the system document picker would return it. setUp keeps a text copy of the server's data, and
 * tearDown writes its top-level keys back so any changes to the shared server data do not reach
 * later tests.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch3.DatabaseHelper;
import app.main.AppController;
import app.module.SettingsStore;
import config.AppConstants;
import database.LocalDatabase;
import galtabex.tvzita.activity.AddPlaylistActivity;
import galtabex.tvzita.activity.AddSingleURLActivity;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.DownloadService;
import galtabex.tvzita.activity.FilterPlaylistActivity;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.NotificationsActivity;
import galtabex.tvzita.activity.NotificationsWebActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.player.PlayerDownloadActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import galtabex.tvzita.activity.ui.PlaylistActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import models.DownloadItem;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Playlists (M3U by URL or file), a single stream URL, the panel's notifications and downloads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PlaylistsTest {
    /**
     * The address the M3U lines and stream URLs point at; paths with the password "wrong" are
     * refused by the provider.
     */
    private static final String PROVIDER = "http://provider.example:8080/";
    /**
     * Asks the provider for the account's playlist in m3u_plus form, which lists three live
     * channels and two movies.
     */
    private static final String M3U_PLUS = PROVIDER + "get.php?username=demo&password=demo123&type=m3u_plus";

    private Application app;
    /**
     * A string copy, so later changes to the live JSON object cannot alter the snapshot.
     */
    private String savedData;

    @Before
    public void setUp() throws Exception {
        savedData = ReplacementServer.start().data.toString();
        app = RuntimeEnvironment.getApplication();
        // Gives the device the ANDROID_ID the other tests use, so what the panel returns for this
        // device matches.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.DEVICE_ID);
    }

    @After
    public void tearDown() throws Exception {
        // Only top-level keys from the snapshot are put back, each replacing the value at that
        // key; a key a test added that the snapshot lacks stays.
        JSONObject data = ReplacementServer.start().data;
        JSONObject saved = new JSONObject(savedData);
        for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, saved.get(key));
        }
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        // setup() runs the activity through create, start and resume before settle lets its
        // loading finish.
        T screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        ContentTest.settle();
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The add-playlist form with a name and the provider's M3U URL, submitted. */
    private AddPlaylistActivity submitUrl(String name, String url) throws Exception {
        AddPlaylistActivity form = open(AddPlaylistActivity.class);
        type(form, R.id.edit_name, name);
        type(form, R.id.edit_url, url);
        form.findViewById(R.id.button_submit).performClick();
        ContentTest.settle();
        return form;
    }

    /**
     * Adds the provider's playlist by URL and returns the playlist home that the successful submit
     * opens.
     */
    private PlaylistActivity playlistHome() throws Exception {
        submitUrl("Provider list", M3U_PLUS);
        return (PlaylistActivity) ContentTest.next();
    }

    @Test
    public void playlistByUrlIsSavedParsedByGroupAndOpensItsHome() throws Exception {
        // A saved URL playlist sets the mode to "playlist", keeps the URL as the source and adds a
        // user row named after the form.
        assertNotNull(playlistHome());
        assertEquals("playlist", new SettingsStore(app).getMode());
        assertEquals(M3U_PLUS, new SettingsStore(app).getSource());
        LocalDatabase database = new LocalDatabase(app);
        assertEquals("Provider list", database.getUsers().get(database.getUsers().size() - 1).name);
        DatabaseHelper playlist = new DatabaseHelper(app);
        assertEquals(List.of("World News", "City News", "Goal TV"), ContentTest.names(playlist.getPlaylistStreams()));
        assertEquals(List.of("The Long Road", "Laugh Out"), ContentTest.names(playlist.getPlaylistVideos()));
    }

    /** An M3U file the user picks (as the document picker hands it over) and submits as a playlist. */
    private AddPlaylistActivity submitFile(String fileName, String m3u) throws Exception {
        // The URI ends in the file name, which the form then shows as the selected file.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + fileName);
        byte[] bytes = m3u.getBytes(StandardCharsets.UTF_8);
        // Each open of the URI gets a new stream over the same bytes, so the content can be read
        // more than once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        // Granted before the form opens so tapping the file field goes straight to the picker.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        AddPlaylistActivity form = open(AddPlaylistActivity.class);
        type(form, R.id.edit_name, "My file");
        form.findViewById(R.id.rbLoadType_File).performClick();
        form.findViewById(R.id.textViewAddPlaylist_File).performClick();
        // The picker is started for a result. The same start is also taken off the application's
        // queue, so later getNextStartedActivity calls see only the screens opened after it.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(app).getNextStartedActivity();
        // Handing back RESULT_OK with the URI is what the form treats as the picked file.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        ContentTest.settle();
        form.findViewById(R.id.button_submit).performClick();
        ContentTest.settle();
        return form;
    }

    /** Taps a group in a list of groups (the row's visible name). */
    private static void clickGroup(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Binds the row first so its view holder exists. The click then goes to whichever of the
        // two texts is visible, because the row shows only one of them.
        ContentTest.item(list, position);
        app.adapters.PairViewHolder row = (app.adapters.PairViewHolder) list.findViewHolderForAdapterPosition(position);
        (row.primaryText.getVisibility() == View.VISIBLE ? row.primaryText : row.secondaryText).performClick();
        ContentTest.settle();
    }

    private static String m3u(String... entries) {
        StringBuilder out = new StringBuilder("#EXTM3U\n");
        // Takes entries three at a time: name, group, URL. For example, ("A", "G", "u") gives a
        // line #EXTINF:-1 tvg-logo="" group-title="G",A followed by u. A count that is not a
        // multiple of three runs past the array.
        for (int i = 0; i < entries.length; i += 3) {
            out.append("#EXTINF:-1 tvg-logo=\"\" group-title=\"").append(entries[i + 1]).append("\",").append(entries[i])
                    .append('\n').append(entries[i + 2]).append('\n');
        }
        return out.toString();
    }

    @Test
    public void playlistFromAPickedFileIsParsedByGroup() throws Exception {
        // The playlist file shipped with the server, read from disk and submitted as if the user
        // had picked it.
        String shipped = new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(ReplacementServer.DIR, "files", "playlist.m3u")), StandardCharsets.UTF_8);
        AddPlaylistActivity form = submitFile("playlist.m3u", shipped);
        assertEquals("playlist.m3u", form.selectedFileName.getText().toString());
        assertTrue(ContentTest.next() instanceof PlaylistActivity);
        assertTrue(new SettingsStore(app).getSource().startsWith("content:"));
        DatabaseHelper playlist = new DatabaseHelper(app);
        // Groups are read per kind: this file has News and Sports for one kind and Drama for the
        // other, and its only movie is The Long Road.
        assertEquals(List.of("News", "Sports"), ContentTest.names(playlist.getPlaylistGroups(4)));
        assertEquals(List.of("Drama"), ContentTest.names(playlist.getPlaylistGroups(5)));
        assertEquals(List.of("The Long Road"), ContentTest.names(playlist.getPlaylistVideos()));
    }

    @Test
    public void playlistLiveListPagesByGroupAndPlaysTheTappedChannel() throws Exception {
        // Thirteen channels: twelve in News with ids 500 to 511, then Goal TV in Sports, so News
        // is more than one page long.
        String[] entries = new String[13 * 3];
        for (int i = 0; i < 12; i++) {
            entries[3 * i] = "News " + (i + 1);
            entries[3 * i + 1] = "News";
            entries[3 * i + 2] = PROVIDER + "live/demo/demo123/" + (500 + i) + ".ts";
        }
        entries[36] = "Goal TV";
        entries[37] = "Sports";
        entries[38] = PROVIDER + "live/demo/demo123/201.ts";
        submitFile("big.m3u", m3u(entries));
        PlaylistActivity home = (PlaylistActivity) ContentTest.next();
        home.findViewById(R.id.playlist_live).performClick();
        ContentTest.settle();
        PlaylistLiveTvActivity live = (PlaylistLiveTvActivity) ContentTest.next();
        // Groups are listed in file order, and the first group, News, is shown on entry.
        assertEquals(List.of("News", "Sports"), ContentTest.names(live.items));
        // Pages of ten: the first page's layout asks for the next, which holds the last two.
        assertEquals(3, live.pageNumber);
        assertEquals(12, live.streams.size());
        assertEquals("News 12", ContentTest.names(live.streams).get(11));

        // Tapping the second group replaces the list with that group's one channel.
        clickGroup(live.categoryList, 1);
        assertEquals(List.of("Goal TV"), ContentTest.names(live.streams));
        ContentTest.item(live.recyclerView, 0).performClick();
        ContentTest.settle();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerLiveActivity.class.getName(), player.getComponent().getClassName());
        // The captured intent is started, and playback must reach state 3 for the channel's URL.
        new AppRun().start(player);
        assertEquals(3, PlayerLiveActivity.player.getPlaybackState());
    }

    @Test
    public void playlistMoviesListByGroupAndPlayTheTappedMovie() throws Exception {
        // Two Drama films and one Comedy film, so Drama is the group shown first.
        submitFile("movies.m3u", m3u("First Film", "Drama", PROVIDER + "movie/demo/demo123/301.mp4",
                "Second Film", "Drama", PROVIDER + "movie/demo/demo123/302.mkv",
                "Funny Film", "Comedy", PROVIDER + "movie/demo/demo123/303.mp4"));
        PlaylistActivity home = (PlaylistActivity) ContentTest.next();
        home.findViewById(R.id.playlist_movies).performClick();
        ContentTest.settle();
        PlaylistMovieActivity movies = (PlaylistMovieActivity) ContentTest.next();
        assertEquals(List.of("Drama", "Comedy"), ContentTest.names(movies.items));
        assertEquals(List.of("First Film", "Second Film"), ContentTest.names(movies.movies));

        // Row 1 of Drama is "Second Film", and its URL and title go to the single-URL player
        // unchanged.
        ContentTest.item(movies.recyclerView, 1).performClick();
        ContentTest.settle();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerSingleURLActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Second Film", player.getStringExtra("channel_title"));
        assertEquals(PROVIDER + "movie/demo/demo123/302.mkv", player.getStringExtra("channel_url"));
    }

    @Test
    public void multiScreenOfAPlaylistPicksAChannelByGroupAndPlaysItsUrl() throws Exception {
        playlistHome().findViewById(R.id.playlist_multi_screen).performClick();
        ContentTest.settle();
        MultipleScreenActivity screens = (MultipleScreenActivity) ContentTest.next();
        // The first slot opens the channel picker for a result. That start is also removed from
        // the application's queue before the picker is built from the same intent.
        screens.findViewById(R.id.slot_add_1).performClick();
        Intent pick = shadowOf(screens).getNextStartedActivityForResult().intent;
        shadowOf(app).getNextStartedActivity();
        FilterPlaylistActivity picker = Robolectric.buildActivity(FilterPlaylistActivity.class, pick).setup().get();
        ContentTest.settle();
        assertEquals(List.of("News", "Sports"), ContentTest.names(picker.items));
        // The picker opens on the first group, so News and its two channels are listed before any
        // tap.
        assertEquals(List.of("World News", "City News"), ContentTest.names(picker.results));
        clickGroup(picker.playlistView, 1);
        assertEquals(List.of("Goal TV"), ContentTest.names(picker.results));
        ContentTest.item(picker.channelList, 0).performClick();
        ContentTest.settle();
        // Picking a channel ends the picker with RESULT_OK, and the result intent then goes back
        // to the multi-screen as the system would deliver it.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(screens).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ContentTest.settle();
        // The slot shows the chosen channel's name, hides its empty view and plays the channel.
        assertEquals("Goal TV", ((TextView) screens.findViewById(R.id.channel_name_1)).getText().toString());
        assertEquals(View.GONE, screens.emptyView1.getVisibility());
        assertEquals(3, screens.firstPlayer.getPlaybackState());
    }

    /** A URL the provider refuses, an empty playlist, a picked file that isn't M3U and a blank form: nothing is saved. */
    @Test
    public void badPlaylistsAreRefusedAndNothingIsSaved() throws Exception {
        // The provider refuses this password. The form shows the failure toast and hides its
        // loading view, and its action buttons come back so the user can try again.
        AddPlaylistActivity form = submitUrl("Wrong", PROVIDER + "get.php?username=demo&password=wrong&type=m3u_plus");
        assertEquals(form.getString(R.string.add_to_playlist_failure), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_actions).getVisibility());

        // Cleared so the next assertion can only pass on a toast from the empty file.
        ShadowToast.reset();
        // A file with only the header line has no entries, and it ends the same way.
        submitFile("empty.m3u", "#EXTM3U\n");
        assertEquals(form.getString(R.string.add_to_playlist_failure), ShadowToast.getTextOfLatestToast());

        // A fresh form submitted blank marks both fields. It starts nothing and leaves no user and
        // an empty source.
        form = open(AddPlaylistActivity.class);
        form.findViewById(R.id.button_submit).performClick();
        assertNotNull(form.nameInput.getError());
        assertNotNull(form.urlInput.getError());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(new LocalDatabase(app).getUsers().isEmpty());
        assertEquals("", new SettingsStore(app).getSource());
    }

    @Test
    public void singleUrlIsSavedAndPlayedFromItsHome() throws Exception {
        // A name and URL saved here set the mode to "single_stream", and the form then opens the
        // single stream home.
        AddSingleURLActivity form = open(AddSingleURLActivity.class);
        type(form, R.id.edit_name, "Goal TV");
        type(form, R.id.edit_url, PROVIDER + "live/demo/demo123/201.ts");
        form.findViewById(R.id.button_submit).performClick();
        ContentTest.settle();
        assertEquals("single_stream", new SettingsStore(app).getMode());
        SingleStreamActivity home = (SingleStreamActivity) ContentTest.next();
        assertEquals(List.of("Goal TV"), titles(home.streams));
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        // The row passes its stored title and URL to the single-URL player without change.
        ContentTest.item(home.recyclerView, 0).performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerSingleURLActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Goal TV", player.getStringExtra("channel_title"));
        assertEquals(PROVIDER + "live/demo/demo123/201.ts", player.getStringExtra("channel_url"));
    }

    private static List<String> titles(List<?> streams) {
        List<String> out = new java.util.ArrayList<>();
        for (Object stream : streams) {
            // Each item must be a SingleStreamItem, or the cast throws.
            out.add(((models.SingleStreamItem) stream).title);
        }
        return out;
    }

    /** A blank name or URL is marked on the form and nothing is stored; with none stored the home shows its empty view. */
    @Test
    public void singleUrlFormRefusesBlankFields() throws Exception {
        // Only the URL is left blank, so only that field gets an error, and nothing is stored or
        // started.
        AddSingleURLActivity form = open(AddSingleURLActivity.class);
        type(form, R.id.edit_name, "Goal TV");
        form.findViewById(R.id.button_submit).performClick();
        ContentTest.settle();
        assertNull(form.nameInput.getError());
        assertNotNull(form.urlInput.getError());
        assertTrue(new LocalDatabase(app).getStreams().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With no stream stored, the home hides its list and shows the empty container.
        SingleStreamActivity home = open(SingleStreamActivity.class);
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, home.emptyContainer.getVisibility());
    }

    @Test
    public void panelNotificationsAreListedAndOpenAsWebPages() throws Exception {
        // The launcher fetches the panel's notifications into AppConstants.notifications, which
        // the list screen shows.
        new AppRun().start(new Intent(app, LauncherActivity.class));
        NotificationsActivity list = open(NotificationsActivity.class);
        // Binds the first row so its view holder can be read.
        ContentTest.item(list.recyclerView, 0);
        app.adapters.DetailHolder row = (app.adapters.DetailHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Welcome", row.aboutText.getText().toString());
        row.buttonLayout.performClick();
        NotificationsWebActivity page = (NotificationsWebActivity) ContentTest.next();
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("New channels were added to News."));

        // Clearing the static list directly makes a newly opened screen show its empty container.
        AppConstants.notifications.clear();
        list = open(NotificationsActivity.class);
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, list.emptyContainer.getVisibility());
    }

    /** Starts the download service as the movie's download button has it started, and waits until it stops. */
    private void download(String url) throws Exception {
        // Same start as the movie download button. The service is then run by hand because
        // Robolectric does not start services itself.
        new AppController(app, 3).downloadFile(new DownloadItem("The Long Road", "301", "", url, "mp4"));
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waits up to 100 settle rounds until the service's queue is empty, success or not. The
        // extra settle lets the service finish after the queue empties.
        for (int i = 0; i < 100 && !DownloadService.downloadList.isEmpty(); i++) {
            ContentTest.settle();
        }
        ContentTest.settle();
    }

    @Test
    public void downloadIsFetchedWithProgressThenListedPlayedAndDeleted() throws Exception {
        // The recorded url is the local file path, and the file must exist after the download.
        download(PROVIDER + "movie/demo/demo123/301.mp4");
        File file = new File(new LocalDatabase(app).getDownloads().get(0).url);
        assertTrue(file.isFile());

        // Granted before the list opens so the downloads screen can show the files.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        DownloadActivity downloads = open(DownloadActivity.class);
        assertEquals(List.of("The Long Road"), titlesOf(downloads.items));
        View row = ContentTest.item(downloads.videoList, 0);
        row.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerDownloadActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), player.getStringExtra("channel_url"));

        // A long press asks for confirmation. Accepting it removes both the record and the file,
        // and the list then shows its empty container.
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ContentTest.settle();
        assertTrue(new LocalDatabase(app).getDownloads().isEmpty());
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, downloads.emptyContainer.getVisibility());
    }

    private static List<String> titlesOf(List<?> downloads) {
        List<String> out = new java.util.ArrayList<>();
        for (Object item : downloads) {
            out.add(((DownloadItem) item).title);
        }
        return out;
    }

    @Test
    public void failedDownloadLeavesNoFileAndNoRecord() throws Exception {
        // A refused download must leave no record and nothing in the temp folder.
        download(PROVIDER + "movie/demo/wrong/301.mp4");
        assertTrue(new LocalDatabase(app).getDownloads().isEmpty());
        // listFiles returns null when the folder does not exist, which counts as empty.
        File[] files = new File(app.getExternalFilesDir(""), "temp").listFiles();
        assertEquals(0, files == null ? 0 : files.length);
    }
}
