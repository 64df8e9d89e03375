package app.dispatch3;

import scan.ByteScanner;

import core.ExtractorInput;
import core.RectangleDetector;
import core.TimestampSearchResult;
import core.TimestampSeeker;

import rpc.RpcListener;
import rpc.RpcStatus;
import rpc.RpcUpdate;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.fragment.app.D_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.compat.MultiAdapter;
import app.compat.ResponseParser;
import app.module.SettingsStore;

import adconfig.AdRequestData;
import appcore.AppHandle;
import callback.LoadCallback;
import calls.PendingCall;
import card.CardFrame;
import checks.Args;
import config.AppConstants;
import disposables.Disposable;
import enums.EnumInts;
import errors.CompositeError;
import exceptions.FatalErrors;
import failures.WrappedException;
import functions.ErrorAction;
import geometry.Point;
import geometry.PointNotFoundException;
import grid.BitGrid;
import hls.MasterPlaylist;
import hls.MediaPlaylist;
import hls.ParserFactory;
import hls.PlaylistParser;
import installations.InstallationEntry;
import json.Serializer;
import json.SerializerBuilder;
import loading.ResultCallback;
import locks.KeyLock;
import logging.Logger;
import media.ByteParser;
import media.CompatUtils;
import media.TimestampAdjuster;
import model.Category;
import model.Channel;
import model.FavoriteMovie;
import model.FavoriteSeries;
import observe.CompletionObserver;
import parsing.DefaultParserFactory;
import pool.LockPool;
import room.BoundQuery;
import split.CharMatchers;
import split.SingleCharMatcher;
import split.SplitIterator;
import toast.ToastUtils;
import utils.AppUtils;

import com.google.android.gms.internal.ads.L2_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.I2_2;

import galtabex.tvzita.activity.GetActivity;
import galtabex.tvzita.activity.ui.PlaylistActivity;

import provider.ActionListener;
import provider.Checks;
import provider.HandlerTransport;
import provider.InstanceSource;
import provider.Provider;
import provider.TimeSource;
import provider.Transport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DatabaseHelper implements TimestampSeeker, ParserFactory, RpcListener, Provider, CompletionObserver, LoadCallback, n3_2 {

    // selects which of the roles below this instance plays
    public final int kind;
    public Object source;
    // Kind 7: the "galtabex_json" preferences (the cached lists and their sizes).
    public Object preferences;
    // Kind 7: the editor of those preferences (also kept in extra).
    public Object editor;
    public final Object extra;

    public DatabaseHelper(int kind, Object extra) {
        this.kind = kind;
        this.extra = extra;
    }

    public DatabaseHelper(int kind, Object source, Object extra, boolean marker) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    public DatabaseHelper(Object extra, int kind, Object source) {
        this.kind = kind;
        this.extra = extra;
        this.source = source;
    }

    /**
     * Kind 10 keeps two SparseIntArrays, and clearCache empties source. Kind 13 keeps two TreeMaps
     * whose ascending key order sets the order applyRules runs them. Any other kind gets a HashMap
     * of key locks and LockPool(12), both used by unlockKey.
     */
    public DatabaseHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                source = new SparseIntArray();
                extra = new SparseIntArray();
                return;
            case 13:
                source = new TreeMap<>();
                extra = new TreeMap<>();
                return;
            default:
                source = new HashMap<>();
                extra = new LockPool(12);
                return;
        }
    }

    /**
     * Kind 0: source is the work database and extra is the inserter used by saveWorkSpec.
     */
    public DatabaseHelper(WorkDatabase_Impl database) {
        kind = 0;
        this.source = database;
        this.extra = new EntityInserter(database, 1);
    }

    /**
     * Kind 7: every JSON getter reads the private "galtabex_json" preferences held in source, and
     * extra keeps one editor made here.
     */
    public DatabaseHelper(Context context) {
        kind = 7;
        SharedPreferences sharedPref = context.getSharedPreferences("galtabex_json", 0);
        this.source = sharedPref;
        this.preferences = sharedPref;
        this.extra = sharedPref.edit();
        this.editor = this.extra;
    }

    /**
     * Kind 16: extra holds the locale's short month names.
     */
    public DatabaseHelper(Locale locale) {
        kind = 16;
        source = locale;
        extra = DateFormatSymbols.getInstance(locale).getShortMonths();
        Calendar calendar = Calendar.getInstance(locale);
        final int minimumDay = calendar.getMinimum(Calendar.DAY_OF_MONTH);
        final int maximumDay = calendar.getMaximum(Calendar.DAY_OF_MONTH);
        final String[] strings = new String[maximumDay - minimumDay + 1];
        for (int i = minimumDay; i <= maximumDay; i += 1) {
            strings[i - minimumDay] = String.format("%02d", i);
        }
    }

    /**
     * status must not be null; value may be.
     */
    public DatabaseHelper(RpcStatus status, Object value) {
        kind = 11;
        Args.requireNonNull(status, "status");
        this.source = status;
        this.extra = value;
    }

    /**
     * Kind 12 holds either an Animation in source or an Animator in extra, with the other field
     * null.
     */
    public DatabaseHelper(Animation animation) {
        kind = 12;
        this.source = animation;
        this.extra = null;
    }

    public DatabaseHelper(Animator animator) {
        kind = 12;
        this.source = null;
        this.extra = animator;
    }

    /**
     * For max of 1 or more this equals min / max rounded down, so countBlocks(7, 3) is 2 and
     * countBlocks(2, 3) is 0. For max of 0 or less, every step counts as a block and one more is
     * added at the end, so countBlocks(3, 0) is 4 and countBlocks(0, 0) is 1.
     */
    public static int countBlocks(int min, int max) {
        int blocks = 0;
        int index = 0;
        for (int i = 0; i < min; i += 1) {
            if (++index == max) {
                ++blocks;
                index = 0;
            } else if (index > max) {
                ++blocks;
                index = 1;
            }
        }
        // With max of 1 or more the counter is always below max here, so this adds one only when
        // max is 0 or less.
        return index + 1 > max? 1 + blocks : blocks;
    }

    /**
     * Kind 1: the ByteParser in extra is reused by every search and by onSeekFinished.
     */
    public DatabaseHelper(TimestampAdjuster adjuster) {
        kind = 1;
        this.source = adjuster;
        this.extra = new ByteParser();
    }

    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        final long position = input.position;
        // At most 20000 bytes are examined, fewer when the input has less left; with 5000 bytes
        // left, n is 5000.
        final int n = (int) Math.min(20000L, input.length - position);
        final ByteParser data = (ByteParser) this.extra;
        data.reset(n);
        input.peekFully(data.bytes, 0, n, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // The sentinel -9223372036854775807 means no timestamp has been recorded yet. The value
        // from L2_2.c is compared against the same sentinel.
        long lastTimestamp = -9223372036854775807L;
        while (data.bytesLeft() >= 4) {
            // The window is scanned one byte at a time for the 4-byte start code 442. Every other
            // position is stepped over until a match is found or fewer than 4 bytes remain.
            if (ByteScanner.readInt(data.position, data.bytes) != 442) {
                data.skipBytes(1);
                continue;
            }
            data.skipBytes(4);
            final long c = L2_2.c(data);
            if (c != -9223372036854775807L) {
                final long adjusted = ((TimestampAdjuster) this.source).adjust(c);
                // The first pack past the target decides the result. With no earlier timestamp the
                // target lies before this window, giving -1 with that pack's timestamp. Otherwise
                // the position recorded for the previous timestamped pack is returned.
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, adjusted, position);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, position + lastPackStart);
                }
                // A pack short of the target by less than 100000 is close enough, and its current
                // position is returned. With target 500000, a timestamp of 450000 stops here.
                if (100000L + adjusted > targetTimestamp) {
                    return new TimestampSearchResult(0, -9223372036854775807L, position + data.position);
                }
                // Only packs with a usable timestamp update these fields. Packs whose value is the
                // sentinel are still skipped by the code below.
                lastPackStart = data.position;
                lastTimestamp = adjusted;
            }
            final int limit = data.limit;
            // skip the rest of the pack header and the headers that follow it
            skipHeaders:
            {
                // Fewer than 10 bytes left means the rest of the pack header is cut off by the
                // window, so scanning ends at the limit.
                if (data.bytesLeft() < 10) {
                    data.setPosition(limit);
                }
                else {
                    data.skipBytes(9);
                    // The low 3 bits of this byte give 0 to 7 stuffing bytes; a byte of 250 gives
                    // 250 & 7 = 2.
                    final int stuffingLength = data.readUnsignedByte() & 0x7;
                    if (data.bytesLeft() < stuffingLength) {
                        data.setPosition(limit);
                    }
                    else {
                        data.skipBytes(stuffingLength);
                        if (data.bytesLeft() >= 4) {
                            // An optional 443 header after the pack header is skipped using its
                            // 16-bit length. If that length runs past the window, the scan ends.
                            if (ByteScanner.readInt(data.position, data.bytes) == 443) {
                                data.skipBytes(4);
                                final int headerLength = data.readUnsignedShort();
                                if (data.bytesLeft() < headerLength) {
                                    data.setPosition(limit);
                                    break skipHeaders;
                                }
                                data.skipBytes(headerLength);
                            }
                            while (data.bytesLeft() >= 4) {
                                final int startCode = ByteScanner.readInt(data.position, data.bytes);
                                // The loop stops at the next pack (442), at 441, or at any word
                                // whose first three bytes are not 0, 0, 1. Only other start codes
                                // are skipped here.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                data.skipBytes(4);
                                if (data.bytesLeft() < 2) {
                                    data.setPosition(limit);
                                    break;
                                }
                                final int packetLength = data.readUnsignedShort();
                                // Each packet length is clamped to the window limit, so a length
                                // past the end finishes the scan instead of reading beyond the
                                // buffer.
                                data.setPosition(Math.min(data.limit, data.position + packetLength));
                            }
                        }
                        else {
                            data.setPosition(limit);
                        }
                    }
                }
            }
            // This is where the last processed pack ended. It is used for the -2 result when every
            // timestamp in the window was below the target.
            lastPackEnd = data.position;
        }
        // If every timestamp was below the target, the result is -2 with the last timestamp and
        // where its pack ended. No timestamp at all gives NO_RESULT.
        if (lastTimestamp != -9223372036854775807L) {
            return new TimestampSearchResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return TimestampSearchResult.NO_RESULT;
    }

    @Override
    public final void onSeekFinished() {
        final byte[] empty = CompatUtils.EMPTY_BYTES;
        final ByteParser data = (ByteParser) this.extra;
        // getClass() here only forces a NullPointerException if the buffer is missing.
        data.getClass();
        // Points the buffer at an empty array so the bytes peeked by the last search are dropped.
        // The next search resets it to its own size.
        data.resetTo(empty.length, empty);
    }

    /**
     * Kind 17: source keeps the grid for isInBounds and countLineCrossings. Building the
     * RectangleDetector can throw PointNotFoundException, in which case no instance is created.
     */
    public DatabaseHelper(BitGrid board) throws PointNotFoundException {
        this.kind = 17;
        this.source = board;
        this.extra = new RectangleDetector(board);
    }

    public boolean isInBounds(Point point) {
        final float x = point.x;
        final BitGrid grid = (BitGrid) this.source;
        if (x >= 0.0f && x < grid.width) {
            final float y = point.y;
            return y > 0.0f && y < grid.height;
        } else {
            return false;
        }
    }

    /**
     * Returns the first of divisor evenly spaced points strictly between from and to. From (0, 0)
     * to (10, 20) with divisor 4 gives (2, 4). A divisor of -1 divides by zero and gives infinite
     * or NaN coordinates.
     */
    public static Point lerpPoint(final Point from, final Point to, final int divisor) {
        final float stepX = (to.x - from.x) / (divisor + 1);
        final float stepY = (to.y - from.y) / (divisor + 1);
        return new Point(from.x + stepX, from.y + stepY);
    }

    /**
     * Moves the point one unit further from (fromX, fromY) on each axis, and a coordinate equal to
     * the reference moves up by 1. So (5, 5) measured from (2, 8) becomes (6, 4).
     */
    public static Point nudgePoint(final Point point, final float fromX, final float fromY) {
        final float x;
        if (point.x < fromX) {
            x = point.x - 1.0f;
        }
        else {
            x = point.x + 1.0f;
        }
        final float y;
        if (point.y < fromY) {
            y = point.y - 1.0f;
        }
        else {
            y = point.y + 1.0f;
        }
        return new Point(x, y);
    }

    /**
     * Walks a Bresenham line from one point toward the other and counts how often the bit under
     * the line changes. Coordinates are truncated to ints first. The end point itself is never
     * sampled, and equal points give 0.
     */
    public int countLineCrossings(final Point from, final Point to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        final int absY = Math.abs(toY - fromY);
        final int absX = Math.abs(toX - fromX);
        int transitions = 0;
        int xStep = 1;
        int steep;
        // A line steeper than 45 degrees has its axes swapped, so the loop always steps along the
        // longer axis. The reads swap them back so grid.get still receives column, then row.
        if (absY > absX) {
            steep = 1;
        }
        else {
            steep = 0;
        }
        if (steep != 0) {
            final int swapX = fromX;
            fromX = fromY;
            fromY = swapX;
            final int swapToX = toX;
            toX = toY;
            toY = swapToX;
        }
        final int dx = Math.abs(toX - fromX);
        final int dy = Math.abs(toY - fromY);
        // The error term starts at -dx/2 so the minor axis steps near the midpoint. With dx 4 and
        // dy 1, y moves once, after the third sample.
        int error = -dx / 2;
        final int yStep = (fromY < toY) ? 1 : -1;
        if (fromX >= toX) {
            xStep = -1;
        }
        final int startColumn = (steep != 0) ? fromY : fromX;
        final int startRow = (steep != 0) ? fromX : fromY;
        final BitGrid grid = (BitGrid) this.source;
        boolean inBlack = grid.get(startColumn, startRow);
        for (; fromX != toX; fromX += xStep) {
            final boolean isBlack = grid.get(steep != 0 ? fromY : fromX, steep != 0 ? fromX : fromY);
            if (isBlack != inBlack) {
                ++transitions;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Once the minor axis has reached its end and would step again, the walk stops
                // early.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Takes a file lock on generatefid.lock in the app's files directory, which holds across
     * processes; channel.lock() blocks until the lock is free. On failure it logs, releases
     * whatever was obtained and returns null, so callers must handle null.
     */
    public static DatabaseHelper acquireFileLock(final Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        Throwable error;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            // The returned instance (kind 5) owns the channel and the lock until releaseFileLock
            // is called.
            return new DatabaseHelper(5, channel, lock, false);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            error = ex;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        if (lock != null) {
            try {
                lock.release();
            }
            catch (IOException ex3) {}
        }
        if (channel != null) {
            try {
                channel.close();
            }
            catch (IOException ex4) {}
        }
        return null;
    }

    /**
     * Releases the lock before closing its channel. A failure in either is logged and ignored, and
     * if release throws the channel is not closed.
     */
    public void releaseFileLock() {
        try {
            ((FileLock)this.extra).release();
            ((FileChannel)this.source).close();
        }
        catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    /**
     * Stores the raw insets, then applies them plus the frame's own padding on each side; left 4
     * with padding.left 8 applies 12.
     */
    public final void setBounds(final int left, final int top, final int right, final int bottom) {
        final CardFrame frame = (CardFrame) this.extra;
        frame.insets.set(left, top, right, bottom);
        final Rect padding = frame.padding;
        CardFrame.applyPadding(frame, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    /**
     * Only kind 8 has its own text, printing source as lower and extra as upper.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 8:
                return new StringBuilder()
                        .append("Bounds{lower=")
                        .append(source)
                        .append(" upper=")
                        .append(extra)
                        .append("}")
                        .toString();
            default:
                return super.toString();
        }
    }

    /**
     * getClass() makes a null sequence fail at once. The result is unmodifiable, and each piece is
     * cast to String.
     */
    public List splitToList(CharSequence sequence) {
        sequence.getClass();
        final SplitIterator iterator = new SplitIterator((MultiAdapter) this.extra, this, sequence);
        final ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Kind 9: extra holds the single-character matcher wrapped as MultiAdapter(6, ...), and source
     * holds CharMatchers.NONE.
     */
    public static DatabaseHelper fromChar(final char separatorChar) {
        final SingleCharMatcher matcher = new SingleCharMatcher(separatorChar);
        return new DatabaseHelper(new MultiAdapter(6, matcher), 9, CharMatchers.NONE);
    }

    /**
     * Returns long_value for the key, or null when no row exists or the column is null. The cursor
     * and bound query are released in finally even if reading throws.
     */
    public Long getLongPreference(final String param) {
        final BoundQuery query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, param);
        final WorkDatabase database = (WorkDatabase_Impl) this.source;
        database.b();
        Long value = null;
        final Cursor cursor = database.m(query, null);
        try {
            Long value2;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value2 = cursor.getLong(0);
            }
            else {
                value2 = value;
            }
            return value2;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * o() is reached only when the insert did not throw, while k() in finally runs either way.
     */
    public void saveWorkSpec(final PreferenceEntry entry) {
        final WorkDatabase database = (WorkDatabase_Impl) this.source;
        database.b();
        database.c();
        try {
            ((EntityInserter)this.extra).insert(entry);
            database.o();
        }
        finally {
            database.k();
        }
    }


    /**
     * Returns channels whose category_id equals cat_id and whose stream_type is live or
     * created_live. If nothing is cached the list is empty, and a null cat_id matches nothing. A
     * missing key or bad JSON throws inside the loop and is caught, so the channels found before
     * that entry are returned.
     */
    public ArrayList getLiveStreamsByCategory(String cat_id) {
        ArrayList<Channel> livestream = new ArrayList<>();
        try {
            String live_json = ((SharedPreferences) source).getString("json_live", null);
            if (live_json == null) return livestream;
            JSONArray jsonArray = new JSONArray(live_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String stream_id = object.getString("stream_id");
                String stream_icon = object.getString("stream_icon");
                // A Channel is built for every entry, matching or not. An entry lacking name,
                // stream_id or stream_icon therefore ends the scan even when its category differs.
                Channel channel = new Channel(name, stream_id, stream_icon, "");

                //if match
                if (object.getString("category_id").equals(cat_id) &&
                        object.getString("stream_type").equals("live")) {
                    livestream.add(channel);
                } else if (object.getString("category_id").equals(cat_id) &&
                        object.getString("stream_type").equals("created_live")) {
                    livestream.add(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return livestream;
    }

    /**
     * Same rule as getLiveStreamsByCategory, limited to entries whose tv_archive is 1.
     */
    public ArrayList getArchiveStreamsByCategory(String cat_id) {
        ArrayList<Channel> livestream = new ArrayList<>();
        try {
            String live_json = ((SharedPreferences) source).getString("json_live", null);
            if (live_json == null) return livestream;
            JSONArray jsonArray = new JSONArray(live_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String stream_id = object.getString("stream_id");
                String stream_icon = object.getString("stream_icon");
                Channel channel = new Channel(name, stream_id, stream_icon, "");

                // getInt throws when tv_archive is missing or not a number, which ends the scan
                // with the entries found so far.
                if (object.getInt("tv_archive") == 1) {
                    //if match
                    if (object.getString("category_id").equals(cat_id) &&
                            object.getString("stream_type").equals("live")) {
                        livestream.add(channel);
                    } else if (object.getString("category_id").equals(cat_id) &&
                            object.getString("stream_type").equals("created_live")) {
                        livestream.add(channel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return livestream;
    }

    /**
     * Returns movies whose category_id equals cat_id. A missing rating or other key ends the scan
     * with the movies found so far.
     */
    public ArrayList getMoviesByCategory(String cat_id) {
        ArrayList<FavoriteMovie> movies = new ArrayList<>();
        try {
            String movie_json = ((SharedPreferences) source).getString("json_movie", null);
            if (movie_json == null) return movies;
            JSONArray jsonArray = new JSONArray(movie_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String stream_id = object.getString("stream_id");
                String stream_icon = object.getString("stream_icon");
                String rating = object.getString("rating");
                FavoriteMovie movie = new FavoriteMovie(name, stream_id, stream_icon, rating, "");

                if (object.getString("category_id").equals(cat_id)) {
                    movies.add(movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movies;
    }

    /**
     * Same rule for series, built from series_id and cover.
     */
    public ArrayList getSeriesByCategory(String cat_id) {
        ArrayList<FavoriteSeries> series = new ArrayList<>();
        try {
            String series_json = ((SharedPreferences) source).getString("json_series", null);
            if (series_json == null) return series;
            JSONArray jsonArray = new JSONArray(series_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String series_id = object.getString("series_id");
                String cover = object.getString("cover");
                String rating = object.getString("rating");
                FavoriteSeries seriesObj = new FavoriteSeries(name, series_id, cover, rating);


                if (object.getString("category_id").equals(cat_id)) {
                    series.add(seriesObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return series;
    }

    /**
     * Returns the first category with this id. It returns null when the id is null, nothing is
     * cached, no entry matches or the JSON fails.
     */
    public Category getLiveCategory(String cat_id) {
        try {
            String categories = ((SharedPreferences) source).getString("json_live_cat", null);
            if (categories == null || cat_id == null) return null;
            JSONArray jsonArray = new JSONArray(categories);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                if (object.getString("category_id").equals(cat_id)) {
                    String category_id = object.getString("category_id");
                    String category_name = object.getString("category_name");
                    Category category = new Category(category_id, category_name);
                    return category;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns all live and created_live channels whose name AppUtils.isHidden does not reject.
     */
    public ArrayList getLiveStreams() {
        ArrayList<Channel> livestream = new ArrayList<>();
        try {
            String live_json = ((SharedPreferences) source).getString("json_live", null);
            if (live_json == null) return livestream;
            JSONArray jsonArray = new JSONArray(live_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                if (!AppUtils.isHidden(object.getString("name"))) {
                    String name = object.getString("name");
                    String stream_id = object.getString("stream_id");
                    String stream_icon = object.getString("stream_icon");
                    Channel channel = new Channel(name, stream_id, stream_icon, "");

                    if (object.getString("stream_type").equals("live")) {
                        livestream.add(channel);
                    } else if (object.getString("stream_type").equals("created_live")) {
                        livestream.add(channel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return livestream;
    }

    /**
     * Returns every movie whose name is not hidden, with no category or type filter.
     */
    public ArrayList getMovies() {
        ArrayList<FavoriteMovie> movies = new ArrayList<>();
        try {
            String movie_json = ((SharedPreferences) source).getString("json_movie", null);
            if (movie_json == null) return movies;
            JSONArray jsonArray = new JSONArray(movie_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                if (!AppUtils.isHidden(object.getString("name"))) {
                    String name = object.getString("name");
                    String stream_id = object.getString("stream_id");
                    String stream_icon = object.getString("stream_icon");
                    String rating = object.getString("rating");
                    FavoriteMovie movie = new FavoriteMovie(name, stream_id, stream_icon, rating, "");
                    movies.add(movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movies;
    }

    public ArrayList getSeries() {
        ArrayList<FavoriteSeries> series = new ArrayList<>();
        try {
            String series_json = ((SharedPreferences) source).getString("json_series", null);
            if (series_json == null) return series;
            JSONArray jsonArray = new JSONArray(series_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                if (!AppUtils.isHidden(object.getString("name"))) {
                    String name = object.getString("name");
                    String series_id = object.getString("series_id");
                    String cover = object.getString("cover");
                    String rating = object.getString("rating");
                    FavoriteSeries seriesObj = new FavoriteSeries(name, series_id, cover, rating);


                    series.add(seriesObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return series;
    }

    public ArrayList getLiveCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            String categoriesAsString = ((SharedPreferences) source).getString("json_live_cat", null);
            if (categoriesAsString == null) return categories;
            JSONArray jsonArray = new JSONArray(categoriesAsString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String category_id = object.getString("category_id");
                String category_name = object.getString("category_name");
                Category category = new Category(category_id, category_name);
                categories.add(category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Returns one category per distinct category_id among archive entries, in first-seen order.
     * Each new id reparses json_live_cat through getLiveCategory, and an id it cannot find is
     * added as null.
     */
    public ArrayList getArchiveCategories() {
        SharedPreferences sharedPref = ((SharedPreferences) source);
        ArrayList<Category> categories = new ArrayList<>();
        try {
            String live_json = sharedPref.getString("json_live", null);
            String categoriesAsString = sharedPref.getString("json_live_cat", null);
            if (live_json == null || categoriesAsString == null) return categories;
            JSONArray jsonArray = new JSONArray(live_json);

            HashSet<String> set = new HashSet<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object.getInt("tv_archive") == 1) {
                    //noDup
                    if (!set.contains(object.getString("category_id"))) {
                        set.add(object.getString("category_id"));
                        Category category = getLiveCategory(object.getString("category_id"));
                        categories.add(category);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Radio channels are read from json_live and picked by a stream_type of radio_streams.
     */
    public ArrayList getRadioStreams() {
        ArrayList<Channel> radioStreams = new ArrayList<>();
        try {
            String archive_json = ((SharedPreferences) source).getString("json_live", null);
            if (archive_json == null) return radioStreams;
            JSONArray jsonArray = new JSONArray(archive_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String stream_id = object.getString("stream_id");
                String stream_icon = object.getString("stream_icon");
                Channel stream = new Channel(name, stream_id, stream_icon, "");

                if (object.getString("stream_type").equals("radio_streams")) {
                    radioStreams.add(stream);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return radioStreams;
    }

    public ArrayList getMovieCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            String categoriesAsString = ((SharedPreferences) source).getString("json_movie_cat", null);
            if (categoriesAsString == null) return categories;
            JSONArray jsonArray = new JSONArray(categoriesAsString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String category_id = object.getString("category_id");
                String category_name = object.getString("category_name");
                Category category = new Category(category_id, category_name);
                categories.add(category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    public ArrayList getSeriesCategories() {
        ArrayList<Category> categories = new ArrayList<>();
        try {
            String categoriesAsString = ((SharedPreferences) source).getString("json_series_cat", null);
            if (categoriesAsString == null) return categories;
            JSONArray jsonArray = new JSONArray(categoriesAsString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String category_id = object.getString("category_id");
                String category_name = object.getString("category_name");
                Category category = new Category(category_id, category_name);
                categories.add(category);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Text shorter than 2 characters returns an empty list. A null text also gives an empty list,
     * because the NullPointerException is caught.
     */
    public ArrayList searchLiveStreams(String text) {
        ArrayList<Channel> livestream = new ArrayList<>();
        try {
            if (text.isEmpty() || text.equals(" ") || text.length() == 1) return livestream;
            String live_json = ((SharedPreferences) source).getString("json_live", null);
            if (live_json == null) return livestream;
            JSONArray jsonArray = new JSONArray(live_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String stream_id = object.getString("stream_id");
                String stream_icon = object.getString("stream_icon");
                Channel channel = new Channel(name, stream_id, stream_icon, "");

                //if match
                if ((name.toLowerCase().contains(text.toLowerCase()) ||
                        name.toUpperCase().contains(text.toUpperCase())) &&
                                object.getString("stream_type").equals("live")) {
                    livestream.add(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return livestream;
    }

    /**
     * The name match ignores case, with the same 2-character minimum.
     */
    public ArrayList searchMovies(String text) {
        ArrayList<FavoriteMovie> movies = new ArrayList<>();
        try {
            if (text.isEmpty() || text.equals(" ") || text.length() == 1) return movies;
            String movie_json = ((SharedPreferences) source).getString("json_movie", null);
            if (movie_json == null) return movies;
            JSONArray jsonArray = new JSONArray(movie_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                //if match
                if (object.getString("name").toLowerCase().contains(text.toLowerCase()) ||
                        object.getString("name").toUpperCase().contains(text.toUpperCase())) {

                    String name = object.getString("name");
                    String stream_id = object.getString("stream_id");
                    String stream_icon = object.getString("stream_icon");
                    String rating = object.getString("rating");
                    FavoriteMovie movie = new FavoriteMovie(name, stream_id, stream_icon, rating, "");

                    movies.add(movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movies;
    }

    public ArrayList searchSeries(String text) {
        ArrayList<FavoriteSeries> series = new ArrayList<>();
        try {
            if (text.isEmpty() || text.equals(" ") || text.length() == 1) return series;
            String series_json = ((SharedPreferences) source).getString("json_series", null);
            if (series_json == null) return series;
            JSONArray jsonArray = new JSONArray(series_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                //if match
                if (object.getString("name").toLowerCase().contains(text.toLowerCase()) ||
                        object.getString("name").toUpperCase().contains(text.toUpperCase())) {

                    String name = object.getString("name");
                    String series_id = object.getString("series_id");
                    String cover = object.getString("cover");
                    String rating = object.getString("rating");
                    FavoriteSeries seriesObj = new FavoriteSeries(name, series_id, cover, rating);

                    series.add(seriesObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return series;
    }

    /**
     * Returns false when live_order was never stored.
     */
    public Boolean getLiveOrder() {
        return ((SharedPreferences) source).getBoolean("live_order", false);
    }

    /**
     * ActionListener.handler must be set before this call or checkNotNull fails. Each call builds
     * a new HandlerTransport around a transport from source.
     */
    @Override
    public Object get() {
        final Transport transport = (Transport) ((InstanceSource) this.source).get();
        final Handler handler = ActionListener.handler;
        Checks.checkNotNull(handler);
        final TimeSource timeSource = ((AdRequestData) this.extra).timeSource();
        return new HandlerTransport(transport, handler, timeSource);
    }

    public void clearCache() {
        ((SparseIntArray) this.source).clear();
    }

    /**
     * The dialog is dismissed first so it closes on every outcome, and nothing more happens if the
     * activity is finishing. Only status "1" proceeds; any other status shows the message in s2.
     */
    @Override
    public final void onResult(final String s, final String s2, final ArrayList list) {
        final GetActivity getActivity = (GetActivity) this.extra;
        getActivity.loadingDialog.dismiss();
        if (getActivity.isFinishing()) {
            return;
        }
        if (!s.equals("1")) {
            ToastUtils.show(getActivity, s2, 0);
            return;
        }
        if (list.isEmpty()) {
            Toast.makeText(getActivity, getActivity.getString(2131951790), Toast.LENGTH_SHORT).show();
            return;
        }
        final SharedPreferences.Editor edit = getActivity.getSharedPreferences("galtabex_json", 0).edit();
        final SerializerBuilder builder = new SerializerBuilder();
        builder.configure();
        final Serializer serializer = builder.create();
        // The list is serialized using its runtime class as the type and stored under
        // json_playlist. apply() writes asynchronously.
        final Class<? extends List> listClass = list.getClass();
        final StringWriter stringWriter = new StringWriter();
        try {
            serializer.write(list, listClass, serializer.newWriter(stringWriter));
            edit.putString("json_playlist", stringWriter.toString());
            edit.apply();
            Toast.makeText(getActivity, getActivity.getString(2131951962), Toast.LENGTH_SHORT).show();
            final SettingsStore settings = getActivity.settings;
            int currentMode = AppConstants.CURRENT_MODE;
            settings.setMode("playlist");
            // source must hold the playlist source as a String, and it is stored before the
            // activity switch.
            getActivity.settings.setSource((String) this.source);
            final Intent intent = new Intent(getActivity, PlaylistActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity.startActivity(intent);
            getActivity.finish();
        }
        catch (IOException detailMessage) {
            // An IOException from the serializer is rethrown wrapped; by then the dialog has
            // already been dismissed.
            throw new WrappedException(4, detailMessage);
        }
    }

    /**
     * Playlist entries count as videos when the URL contains .mp4, .mkv, .avi, .webm, .mov or
     * .flv. name, logo and group are required, and a missing one ends the scan.
     */
    public ArrayList getPlaylistVideos() {
        ArrayList<FavoriteMovie> movies = new ArrayList<>();
        try {
            String playlist_json = ((SharedPreferences) source).getString("json_playlist", null);
            if (playlist_json == null) return movies;
            JSONArray jsonPlaylistArray = new JSONArray(playlist_json);

            for (int i = 0; i < jsonPlaylistArray.length(); i++) {
                JSONObject object = jsonPlaylistArray.getJSONObject(i);

                String url = object.getString("url");
                if (url.contains(".mp4") || url.contains(".mkv") || url.contains(".avi") ||
                        url.contains(".webm") || url.contains(".mov") || url.contains(".flv")) {
                    String name = object.getString("name");
                    String stream_icon = object.getString("logo");
                    String rating = "";
                    String group = object.getString("group");
                    FavoriteMovie movie = new FavoriteMovie(name, url, stream_icon, rating, group);

                    movies.add(movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movies;
    }

    /**
     * When caching is enabled, the live, movie and series JSON and their sizes are cleared before
     * loading. putString with null removes a key, so the getters return empty lists until new data
     * is stored.
     */
    @Override
    public final void onStart() {
        final GetActivity getActivity = (GetActivity) this.extra;
        getActivity.loadingDialog.show();
        if (getActivity.settings.isCacheEnabled()) {
            final SharedPreferences.Editor edit = getActivity.getSharedPreferences("galtabex_json", 0).edit();
            edit.putInt("live_size_all", 0).putString("json_live", null).putString("json_live_cat", null);
            edit.putInt("movie_size_all", 0).putString("json_movie", null).putString("json_movie_cat", null);
            edit.putInt("series_size_all", 0).putString("json_series", null).putString("json_series_cat", null);
            edit.apply();
            getActivity.cacheStore.refresh();
            getActivity.settings.clearSession();
        }
    }

    @Override
    public final void onComplete() {
        ((CompletionObserver)this.source).onComplete();
    }

    /**
     * Logs the URL held in source together with the failure text, then delivers null to the
     * ResultCallback in extra.
     */
    @Override
    public final void d(final o3_2 o3_2) {
        final String string = o3_2.toString();
        Logger.log("Failed to load URL: " + (String) this.source + "\n" + string);
        ((ResultCallback)this.extra).deliver(null);
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        ((CompletionObserver)this.source).onSubscribe(disposable);
    }

    /**
     * The DefaultParserFactory is only null-checked here. Both createParser overloads wrap their
     * parser as FilteringParser(7, ..., extra).
     */
    @Override
    public final ResponseParser createParser(final MasterPlaylist masterPlaylist, final MediaPlaylist mediaPlaylist) {
        ((DefaultParserFactory)this.source).getClass();
        final PlaylistParser parser = new PlaylistParser(masterPlaylist, mediaPlaylist);
        return new FilteringParser(7, parser, (List)this.extra, false);
    }

    /**
     * The latest update is recorded on the call even after it closes, but it is forwarded only
     * while the call is open.
     */
    @Override
    public final void onUpdate(final RpcUpdate update) {
        final PendingCall call = (PendingCall)this.extra;
        call.lastUpdate = update;
        if (!call.closed) {
            ((RpcListener)this.source).onUpdate(update);
        }
    }

    @Override
    public final ResponseParser createParser() {
        return new FilteringParser(7, ((DefaultParserFactory)this.source).createParser(), (List)this.extra, false);
    }

    /**
     * The error t is turned into completion. Only if the step on extra throws is a CompositeError
     * of both errors passed on, and fatal throwables are rethrown first.
     */
    @Override
    public final void onError(final Throwable t) {
        final CompletionObserver observer = (CompletionObserver) this.source;
        try {
            ((ErrorAction)this.extra).getClass();
        }
        catch (Throwable t2) {
            FatalErrors.rethrowIfFatal(t2);
            observer.onError(new CompositeError(t, t2));
            return;
        }
        observer.onComplete();
    }

    /**
     * Rules run in ascending key order, fixed by the TreeMap. Each rule gets a clone of
     * store.scope taken before it runs. The clone is put back when A1_2.k gives 2 or the result is
     * not a g, so only other codes keep that rule's scope changes.
     */
    public void applyRules(final OrderDialogHolder orderDialogHolder, final SettingsStore store) {
        final I2_2 wrapper = new I2_2(store);
        final TreeMap rules = (TreeMap) this.source;
        for (final Integer key : (Set<Integer>) rules.keySet()) {
            final com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) store.scope)
                    .clone();
            final com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2) rules.get(key))
                    .a(orderDialogHolder, Collections.singletonList(wrapper));
            final int code;
            if (result instanceof com.google.android.gms.internal.measurement.g) {
                code = A1_2.k(((com.google.android.gms.internal.measurement.g) result).C);
            }
            else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            // restore the scope as it was before this rule ran
            store.scope = snapshot;
        }
        // Follow-ups run after every rule, with no snapshot taken. Their codes are computed and
        // ignored.
        final TreeMap followUps = (TreeMap) this.extra;
        for (final Integer key : (Set<Integer>) followUps.keySet()) {
            final com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2) followUps.get(key))
                    .a(orderDialogHolder, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g) {
                A1_2.k(((com.google.android.gms.internal.measurement.g) result).C);
            }
        }
    }

    public ArrayList getPlaylistStreams() {
        ArrayList<Channel> livestream = new ArrayList<>();
        try {
            String playlist_json = ((SharedPreferences) source).getString("json_playlist", null);
            if (playlist_json == null) return livestream;
            JSONArray jsonArray = new JSONArray(playlist_json);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String url = object.getString("url");
                // An entry counts as a stream if its URL has none of the six video extensions, or
                // has .ts, /ts, .m3u8 or /m3u8 anyway. So "a.mp4/index.m3u8" is a stream here and
                // also a video in getPlaylistVideos.
                if ((!url.contains(".mp4") && !url.contains(".mkv") && !url.contains(".avi") &&
                        !url.contains(".webm") && !url.contains(".mov") && !url.contains(".flv")) ||
                        url.contains(".ts") || url.contains("/ts") || url.contains(".m3u8") ||
                        url.contains("/m3u8")) {
                    String name = object.getString("name");
                    String stream_icon = object.getString("logo");
                    // The group name goes into the channel's fourth field.
                    String epg_channel_id = object.getString("group");
                    Channel channel = new Channel(name, url, stream_icon, epg_channel_id);

                    livestream.add(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return livestream;
    }

    /**
     * Adds one group per matching entry, with no deduplication. contentType 4 uses the stream rule
     * from getPlaylistStreams and any other value uses the video rule from getPlaylistVideos, so
     * both rules must change together. The group comes from group, else group-title, else "".
     */
    public ArrayList getPlaylistGroups(int contentType) {
        ArrayList<Category> groups = new ArrayList<>();
        try {
            String playlist_json = ((SharedPreferences) source).getString("json_playlist", null);
            if (playlist_json == null) return groups;
            JSONArray jsonPlaylistArray = new JSONArray(playlist_json);

            for (int i = 0; i < jsonPlaylistArray.length(); i++) {
                JSONObject object = jsonPlaylistArray.getJSONObject(i);

                String group = "";
                if (object.has("group")) group = object.getString("group");
                else if (object.has("group-title")) group = object.getString("group-title");

                String url = object.getString("url");
                if (contentType == 4) { //channels
                    if ((!url.contains(".mp4") && !url.contains(".mkv") && !url.contains(".avi") &&
                            !url.contains(".webm") && !url.contains(".mov") && !url.contains(".flv")) ||
                            url.contains(".ts") || url.contains("/ts") || url.contains(".m3u8") || url.contains("/m3u8")) {
                        Category cat = new Category("", group);
                        groups.add(cat);
                    }
                } else { //movies
                    if (url.contains(".mp4") || url.contains(".mkv") || url.contains(".avi") ||
                            url.contains(".webm") || url.contains(".mov") || url.contains(".flv")) {
                        Category cat = new Category("", group);
                        groups.add(cat);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    public Boolean getSeriesOrder() {
        return ((SharedPreferences) source).getBoolean("series_order", false);
    }

    /**
     * The file is built once, lazily, from the persistence key, under the instance monitor.
     * checkNotDeleted runs before the path is formed.
     */
    public File getInstallationFile() {
        if (((File) source) == null) {
            synchronized (this) {
                if (((File) source) == null) {
                    AppHandle handle = (AppHandle) extra;
                    handle.checkNotDeleted();
                    source = new File(handle.context.getFilesDir(), "PersistedInstallation." + ((AppHandle) extra).persistenceKey() + ".json");
                }
            }
        }
        return (File) source;
    }

    /**
     * The JSON is written to a temp file in the same files directory and then renamed over the
     * target. A failed write therefore leaves the previous file untouched. Any JSON or I/O failure
     * is swallowed.
     */
    public void saveInstallation(InstallationEntry installationResponse) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("Fid", installationResponse.fid);
            obj.put("Status", EnumInts.ordinalOf(installationResponse.status));
            obj.put("AuthToken", installationResponse.authToken);
            obj.put("RefreshToken", installationResponse.refreshToken);
            obj.put("TokenCreationEpochInSecs", installationResponse.tokenCreationEpochInSecs);
            obj.put("ExpiresInSecs", installationResponse.expiresInSecs);
            obj.put("FisError", installationResponse.fisError);

            AppHandle handle = (AppHandle) extra;
            handle.checkNotDeleted();
            File tmp = File.createTempFile("PersistedInstallation", "tmp", handle.context.getFilesDir());
            FileOutputStream outStream = new FileOutputStream(tmp);
            outStream.write(obj.toString().getBytes("UTF-8"));
            outStream.close();

            if (!tmp.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * A missing, unreadable or malformed file is read as an empty object. Every field then falls
     * back to its default, and Status falls back to 0.
     */
    public InstallationEntry loadInstallation() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            try (FileInputStream fsStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int length = fsStream.read(buffer, 0, 16384);
                    if (length < 0) {
                        json = new JSONObject(baos.toString());
                        break;
                    }
                    baos.write(buffer, 0, length);
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusCode = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // Status is used as an index into the array from EnumInts.valuesOf(5). A stored value
        // outside that array throws ArrayIndexOutOfBoundsException, and an element of 0 throws
        // NullPointerException.
        int status = EnumInts.valuesOf(5)[statusCode];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The constructor takes expiresIn before tokenCreationEpochInSecs, which is the reverse of
        // the JSON order above.
        return new InstallationEntry(fid, status, authToken, refreshToken, expiresIn, tokenCreationEpochInSecs, fisError);
    }

    /**
     * Decrements the holder count for safeKey under the instance monitor. The last holder removes
     * the lock from the map and hands it to the LockPool. The underlying lock is unlocked only
     * after the monitor is released.
     */
    public void unlockKey(String safeKey) {
        KeyLock keyLock;
        synchronized (this) {
            Object found = ((HashMap) source).get(safeKey);
            D_2.g(found, "Argument must not be null");
            keyLock = (KeyLock) found;
            int holders = keyLock.holders;
            // Releasing a key with no holders throws and leaves the map unchanged.
            if (holders < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + keyLock.holders);
            }
            if ((keyLock.holders = holders - 1) == 0) {
                KeyLock removed = (KeyLock) ((HashMap) source).remove(safeKey);
                // The map must still hold this same lock under safeKey; anything else throws.
                if (!removed.equals(keyLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ((LockPool) extra).recycle(removed);
            }
        }
        keyLock.lock.unlock();
    }
}
