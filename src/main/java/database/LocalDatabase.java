/*
 * Opens one SQLite file, creates every table on first use, and offers typed add, read and remove
 * calls over it. Tables come in groups that share one column layout (live, movie, series, seek and
 * server). Most methods take the table name, so one method serves both the favourite and the
 * recent table of a group. Lists are read newest first by the autoincrement id, and re-adding an
 * item deletes its old row so it sorts to the top. Every call runs on the writable handle opened
 * in the constructor.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import model.Channel;
import model.DnsEntry;
import model.FavoriteMovie;
import model.FavoriteSeries;
import model.UserItem;
import models.DownloadItem;
import models.SingleStreamItem;

/** The app's SQLite store: saved accounts, servers, single streams, downloads, favourites, recents and seek positions. */
public class LocalDatabase extends SQLiteOpenHelper {
    /**
     * Each pair shares one column layout. A table argument must come from the group its method
     * writes, since the columns differ between groups and the name goes straight into the SQL
     * text.
     */
    public static final String[] LIVE_TABLES = {"fav_live", "recent_live"};
    public static final String[] MOVIE_TABLES = {"fav_movie", "recent_movie"};
    public static final String[] SERIES_TABLES = {"fav_series", "recent_series"};
    public static final String[] SEEK_TABLES = {"movie_seek", "epi_seek"};
    public static final String[] DNS_TABLES = {"tbl_dns_xui", "tbl_dns_stream"};

    public final SQLiteDatabase database;
    /**
     * Both fields hold the same handle; the methods here use db.
     */
    public final SQLiteDatabase db;

    public LocalDatabase(Context context) {
        // Version 1: the first getWritableDatabase call on a new install runs onCreate.
        super(context, "tvzita.db", null, 1);
        // Opening the database here means that constructing the helper does disk work, and fails
        // at once if the file cannot be opened for writing.
        database = db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sql) {
        // IF NOT EXISTS lets onCreate run over tables that already exist without error.
        sql.execSQL("CREATE TABLE IF NOT EXISTS tbl_users (id INTEGER PRIMARY KEY AUTOINCREMENT, any_name TEXT, user_name TEXT,"
                + " user_pass TEXT, user_url TEXT, user_type TEXT)");
        sql.execSQL("CREATE TABLE IF NOT EXISTS tbl_single_stream (id INTEGER PRIMARY KEY AUTOINCREMENT, stream_title TEXT, stream_url TEXT)");
        sql.execSQL("CREATE TABLE IF NOT EXISTS tbl_downloads (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, name TEXT,"
                + " stream_id TEXT, icon TEXT, url TEXT, type TEXT)");
        for (String table : DNS_TABLES) {
            sql.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, dns_title TEXT, dns_base TEXT)");
        }
        for (String table : LIVE_TABLES) {
            sql.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, stream_id TEXT,"
                    + " stream_icon TEXT, category_id TEXT)");
        }
        for (String table : MOVIE_TABLES) {
            sql.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, stream_id TEXT,"
                    + " stream_icon TEXT, rating TEXT, category TEXT)");
        }
        for (String table : SERIES_TABLES) {
            sql.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, series_id TEXT,"
                    + " cover TEXT, rating TEXT)");
        }
        for (String table : SEEK_TABLES) {
            sql.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, stream_id TEXT, stream_name TEXT,"
                    + " seek INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sql, int oldVersion, int newVersion) {
    }

    private boolean exists(String table, String column, String value) {
        // The column name is joined into the selection text; only the value is bound as an
        // argument.
        try (Cursor c = db.query(table, new String[]{"id"}, column + "=?", new String[]{value}, null, null, null)) {
            // Only a count above 0 matters; try-with-resources closes the cursor on every path.
            return c.getCount() > 0;
        }
    }

    /** Inserts a row; a limit above 0 keeps only the newest rows (recents). The row's key replaces an older copy. */
    private void add(String table, String keyColumn, ContentValues values, int limit) {
        // Deleting by key first keeps one row per key. The fresh insert then gets a higher id, so
        // an item added again moves to the top of the newest-first lists.
        db.delete(table, keyColumn + "=?", new String[]{values.getAsString(keyColumn)});
        db.insert(table, null, values);
        if (limit > 0) {
            // Trims the table to the newest limit rows by id: with limit 3 and ids 1 to 4 present,
            // row 1 is deleted and rows 4, 3 and 2 stay.
            db.execSQL("DELETE FROM " + table + " WHERE id NOT IN (SELECT id FROM " + table + " ORDER BY id DESC LIMIT ?)",
                    new Object[]{limit});
        }
    }

    // ---- live channels ----

    public void addItem(String table, Channel channel, int limit) {
        ContentValues v = new ContentValues();
        v.put("name", channel.name);
        v.put("stream_id", channel.streamId);
        v.put("stream_icon", channel.icon);
        v.put("category_id", channel.categoryId);
        // Channels are keyed by stream_id, so a channel already in the table is replaced rather
        // than duplicated.
        add(table, "stream_id", v, limit);
    }

    /**
     * An alias of addItem with identical behaviour.
     */
    public void insert(String table, Channel channel, int limit) { addItem(table, channel, limit); }

    public Boolean hasItem(String table, String streamId) { return exists(table, "stream_id", streamId); }

    public Boolean isStored(String table, String streamId) { return hasItem(table, streamId); }

    public ArrayList<Channel> getChannels(String table) {
        ArrayList<Channel> list = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"name", "stream_id", "stream_icon", "category_id"}, null, null,
                null, null, "id DESC")) {
            while (c.moveToNext()) list.add(new Channel(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        return list;
    }

    // ---- movies and series ----

    public void addMovie(String table, FavoriteMovie movie, int limit) {
        ContentValues v = new ContentValues();
        v.put("name", movie.name);
        v.put("stream_id", movie.streamId);
        v.put("stream_icon", movie.icon);
        v.put("rating", movie.rating);
        v.put("category", movie.group);
        add(table, "stream_id", v, limit);
    }

    public Boolean isMovieSaved(String table, String streamId) { return exists(table, "stream_id", streamId); }

    /** Newest first, as getChannels; the list order setting (reverse) gives oldest first. */
    public ArrayList<FavoriteMovie> getMovieList(String table, boolean reverse) {
        ArrayList<FavoriteMovie> list = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"name", "stream_id", "stream_icon", "rating", "category"}, null, null,
                null, null, reverse ? "id ASC" : "id DESC")) {
            while (c.moveToNext()) {
                list.add(new FavoriteMovie(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return list;
    }

    public void addSeries(String table, FavoriteSeries series, int limit) {
        ContentValues v = new ContentValues();
        v.put("name", series.name);
        v.put("series_id", series.seriesId);
        v.put("cover", series.cover);
        v.put("rating", series.rating);
        // Series are keyed by series_id, so a saved series added again replaces its row.
        add(table, "series_id", v, limit);
    }

    public Boolean isSeriesSaved(String table, String seriesId) { return exists(table, "series_id", seriesId); }

    public ArrayList<FavoriteSeries> getSeriesList(String table, boolean reverse) {
        ArrayList<FavoriteSeries> list = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"name", "series_id", "cover", "rating"}, null, null, null, null,
                reverse ? "id ASC" : "id DESC")) {
            while (c.moveToNext()) list.add(new FavoriteSeries(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
        }
        return list;
    }

    // ---- seek positions ----

    public Boolean hasEntry(String table, String streamId, String name) {
        // A seek row is identified by stream_id and stream_name together; the same stream_id under
        // another name is a separate entry.
        try (Cursor c = db.query(table, new String[]{"id"}, "stream_id=? AND stream_name=?", new String[]{streamId, name},
                null, null, null)) {
            return c.getCount() > 0;
        }
    }

    public long getEntryValue(String table, String streamId, String name) {
        try (Cursor c = db.query(table, new String[]{"seek"}, "stream_id=? AND stream_name=?", new String[]{streamId, name},
                null, null, null)) {
            // Returns 0 when no row matches, the same value as a stored position of 0; hasEntry
            // tells the two cases apart.
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    public long getSeek(String table, String streamId, String name) { return getEntryValue(table, streamId, name); }

    public void saveSeek(String table, String streamId, String name, long position) {
        // Deleting before inserting keeps at most one position per stream and name pair.
        db.delete(table, "stream_id=? AND stream_name=?", new String[]{streamId, name});
        ContentValues v = new ContentValues();
        v.put("stream_id", streamId);
        v.put("stream_name", name);
        v.put("seek", position);
        db.insert(table, null, v);
    }

    /** The item played to its end: its saved position goes, so it starts from the beginning next time. */
    public void updateSeek(String table, String streamId, String name) {
        db.delete(table, "stream_id=? AND stream_name=?", new String[]{streamId, name});
    }

    // ---- saved accounts ----

    public void saveUser(UserItem user) {
        // An account counts as the same when its user name, server URL and type all match. Saving
        // it again replaces the stored password and label and moves the account to the top.
        db.delete("tbl_users", "user_name=? AND user_url=? AND user_type=?", new String[]{user.username, user.url, user.userType});
        ContentValues v = new ContentValues();
        v.put("any_name", user.name);
        v.put("user_name", user.username);
        v.put("user_pass", user.password);
        v.put("user_url", user.url);
        v.put("user_type", user.userType);
        db.insert("tbl_users", null, v);
    }

    public ArrayList<UserItem> getUsers() {
        ArrayList<UserItem> list = new ArrayList<>();
        try (Cursor c = db.query("tbl_users", new String[]{"id", "any_name", "user_name", "user_pass", "user_url", "user_type"},
                null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                // The id is read as text and is the value removeUser expects.
                list.add(new UserItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5)));
            }
        }
        return list;
    }

    public void removeUser(String id) { db.delete("tbl_users", "id=?", new String[]{id}); }

    // ---- servers offered at sign-in (from the panel) ----

    public void saveDnsEntries(String table, ArrayList<DnsEntry> entries) {
        // The whole table is replaced rather than merged, so an empty list leaves the table empty.
        db.delete(table, null, null);
        for (DnsEntry entry : entries) {
            ContentValues v = new ContentValues();
            v.put("dns_title", entry.name);
            v.put("dns_base", entry.url);
            db.insert(table, null, v);
        }
    }

    public ArrayList<DnsEntry> loadDnsEntries(String table) {
        ArrayList<DnsEntry> list = new ArrayList<>();
        // Read oldest id first, so servers come back in the order saveDnsEntries inserted them.
        try (Cursor c = db.query(table, new String[]{"dns_title", "dns_base"}, null, null, null, null, "id ASC")) {
            while (c.moveToNext()) list.add(new DnsEntry(c.getString(0), c.getString(1)));
        }
        return list;
    }

    // ---- single stream URLs ----

    public void addStream(SingleStreamItem stream) {
        ContentValues v = new ContentValues();
        v.put("stream_title", stream.title);
        v.put("stream_url", stream.url);
        // There is no duplicate check: adding the same URL twice gives two rows.
        db.insert("tbl_single_stream", null, v);
    }

    public ArrayList<SingleStreamItem> getStreams() {
        ArrayList<SingleStreamItem> list = new ArrayList<>();
        try (Cursor c = db.query("tbl_single_stream", new String[]{"id", "stream_title", "stream_url"}, null, null, null,
                null, "id DESC")) {
            while (c.moveToNext()) list.add(new SingleStreamItem(c.getString(0), c.getString(1), c.getString(2)));
        }
        return list;
    }

    /**
     * Removes by row id, which is the first value each SingleStreamItem is built with in
     * getStreams.
     */
    public void removeStream(String id) { db.delete("tbl_single_stream", "id=?", new String[]{id}); }

    // ---- downloads ----

    /** Records a finished download: name is the file's name and url its path. */
    public void addDownload(DownloadItem item) {
        ContentValues v = new ContentValues();
        v.put("title", item.title);
        v.put("name", item.name);
        v.put("stream_id", item.streamId);
        v.put("icon", item.icon);
        v.put("url", item.url);
        v.put("type", item.type);
        // Nothing here stops a second row for the same stream_id and type; removeDownload deletes
        // all such rows together.
        db.insert("tbl_downloads", null, v);
    }

    public ArrayList<DownloadItem> getDownloads() {
        ArrayList<DownloadItem> list = new ArrayList<>();
        try (Cursor c = db.query("tbl_downloads", new String[]{"title", "stream_id", "icon", "url", "type", "name"}, null,
                null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                DownloadItem item = new DownloadItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4));
                item.name = c.getString(5);
                list.add(item);
            }
        }
        return list;
    }

    public Boolean hasDownload(String streamId, String type) {
        try (Cursor c = db.query("tbl_downloads", new String[]{"id"}, "stream_id=? AND type=?", new String[]{streamId, type},
                null, null, null)) {
            // A download is matched by stream_id and type together, so the same stream_id under
            // two types counts as two downloads.
            return c.getCount() > 0;
        }
    }

    public Boolean isDownloaded(String streamId, String type) { return hasDownload(streamId, type); }

    public void removeDownload(String streamId, String type) {
        db.delete("tbl_downloads", "stream_id=? AND type=?", new String[]{streamId, type});
    }

    // ---- sign-out ----

    /** Drops the favourites, recents and seek positions of the signed-out account. */
    public void clearData() {
        // Empties only the four per-account groups; accounts, single streams, downloads and server
        // lists are left untouched.
        for (String[] tables : new String[][]{LIVE_TABLES, MOVIE_TABLES, SERIES_TABLES, SEEK_TABLES}) {
            for (String table : tables) db.delete(table, null, null);
        }
    }

    /**
     * clearAll and refresh both do exactly what clearData does.
     */
    public void clearAll() { clearData(); }

    public void refresh() { clearData(); }
}
