/*
 * Drives the voice-note screens through Robolectric: entering the hive from the feed's second
 * level, recording parts and saving them as one named file, then listing, playing, renaming and
 * deleting saved files, plus the checks that block a save. MediaStoreHost answers the app's
 * media-store calls from an in-memory table, so a rename or delete can be checked by querying rows
 * by path. PlayerHost lets playback parameters be set and read back. Before each test, setUp
 * registers that provider, grants the recording and storage permissions and logs in one fixed
 * account.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.activity.honey.ChangeWriteActivity;
import com.example.quanziapp.activity.honey.HoneyActivity;
import com.example.quanziapp.activity.honey.WavFileActivity;
import com.example.quanziapp.activity.honey.WavPlayActivity;
import com.example.quanziapp.base.Application1907;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * The honey hive's voice notes, recorded, merged, listed, renamed, deleted and played.
 */
public class HoneyJobsTest extends AppTestBase {

    /** The device's media store, as far as the recordings use it: one table of audio rows. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Created with SQLiteDatabase.create and a null factory, so this is an in-memory database:
         * each provider instance starts with an empty audio table and nothing outlives it.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER,"
                    + " _size INTEGER, date_modified INTEGER, date_added INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every URI lands in the one audio table. The row's size and modified time are read
            // from the file at the DATA path, so for a file that does not exist java.io.File
            // reports length 0 and time 0.
            File file = new File(values.getAsString(MediaStore.Audio.Media.DATA));
            values.put(MediaStore.Audio.Media.SIZE, file.length());
            // lastModified is in milliseconds and the column holds seconds, e.g. 5123 ms is stored
            // as 5.
            values.put(MediaStore.Audio.Media.DATE_MODIFIED, file.lastModified() / 1000);
            // The returned URI ends in the new row id, e.g. row 2 gives the table URI with /2
            // appended. If the insert fails, SQLite returns -1 and that is appended instead.
            return ContentUris.withAppendedId(uri, db.insert("audio", null, values));
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The URI is ignored, and selection, arguments and order go straight to SQLite; this
            // is how the rename check finds a row by its _data path.
            return db.query("audio", columns, selection, args, null, null, order);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Returns the number of matched rows, or 0 when the selection matches none.
            return db.delete("audio", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("audio", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            // Reports no MIME type for any URI.
            return null;
        }
    }

    /** The device's player keeps playback parameters; Robolectric's answers none. */
    @Implements(MediaPlayer.class)
    public static class PlayerHost extends ShadowMediaPlayer {
        /**
         * Starts from a default PlaybackParams, so a read before any set gets an object rather
         * than null.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Stored as given, so the next getPlaybackParams returns this same object.
            this.params = params;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registers the provider under the media store's authority, so resolver calls on
        // MediaStore URIs in these tests reach MediaStoreHost.
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // Granted up front, so the recording and file screens run without stopping at a permission
        // request.
        shadowOf(Application1907.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13990000001");
    }

    /** Taps a view as a user does, after the previous tap's debounce has passed. */
    private static void tap(Activity activity, int id) {
        waitFor(() -> true);
        activity.findViewById(id).performClick();
    }

    private static void pause(long millis) {
        // Waits on the wall clock through waitFor, so a recording really runs for at least this
        // long; e.g. 400 returns once currentTimeMillis reaches the start time plus 400.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    private static void name(String name) {
        // Fills in and confirms the name dialog that opened most recently, so it must be called
        // right after the tap that shows that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_file_name_edit)).setText(name);
        waitFor(() -> true);
        dialog.findViewById(R.id.add_file_name_sure).performClick();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rc_list);
        // A RecyclerView creates no item views until it is laid out. Measuring it and laying it
        // out at 1080 by 1920 pixels lets getChildCount and getChildAt see the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theHiveOpensFromTheSecondLevelOfTheFeed() {
        // Enters through the startup screen, follows it to the main screen and opens the refresh
        // header's second level, which hides the bottom tabs.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        MainActivity main = follow(startup, MainActivity.class);
        waitFor(() -> main.findViewById(R.id.tlh_header) != null);
        TwoLevelHeader secondLevel = main.findViewById(R.id.tlh_header);
        secondLevel.openTwoLevel(true);
        waitFor(() -> main.findViewById(R.id.tab_main).getVisibility() == View.GONE);

        // The hive opens from the second level, and its VIP area starts the recharge screen.
        tap(main, R.id.iv_honey_enter);
        HoneyActivity honey = follow(main, HoneyActivity.class);
        tap(honey, R.id.ll_honey_vip_layout);
        assertEquals(UserVipRechargeActivity.class.getName(), shadowOf(honey).getNextStartedActivity().getComponent().getClassName());

        // Going back from the second level brings the bottom tabs back.
        tap(main, R.id.iv_honey_reback);
        waitFor(() -> main.findViewById(R.id.tab_main).getVisibility() == View.VISIBLE);
    }

    @Test
    @Config(shadows = PlayerHost.class)
    public void recordTwoNotesThenListRenamePlayAndDelete() throws Exception {
        HoneyActivity honey = Robolectric.buildActivity(HoneyActivity.class).setup().get();
        honey.findViewById(R.id.ll_honey_function_change_write).performClick();
        ChangeWriteActivity write = follow(honey, ChangeWriteActivity.class);
        // Recording can only start once the label reads the initialized text.
        waitFor(() -> "初始化完成".contentEquals(((TextView) write.findViewById(R.id.tv_change_write_begin)).getText()));

        // Each pass starts recording and then pauses it. The label flips between the recording and
        // paused texts, and each pass leaves one part file in msc/temp.
        for (int part = 0; part < 2; part++) {
            tap(write, R.id.iv_change_write_begin);
            assertEquals("正在录制", ((TextView) write.findViewById(R.id.tv_change_write_begin)).getText().toString());
            pause(400);
            tap(write, R.id.iv_change_write_begin);
            assertEquals("暂停中", ((TextView) write.findViewById(R.id.tv_change_write_begin)).getText().toString());
        }
        File temp = write.getExternalFilesDir("msc/temp");
        assertEquals(2, temp.listFiles().length);
        // The combined size of both parts before they are merged.
        long parts = temp.listFiles()[0].length() + temp.listFiles()[1].length();

        // the user corrects the transcript once the recognizer's last (empty) result is in
        waitFor(() -> true);
        ((TextView) write.findViewById(R.id.rl_record_edit)).setText("周一例会");
        tap(write, R.id.tv_save);
        name("会议");
        assertEquals("文件已保存", ShadowToast.getTextOfLatestToast());
        File saved = new File(write.getExternalFilesDir("msc"), "会议.wav");
        // The merged file is exactly 44 bytes shorter than the two parts together, e.g. parts of
        // 1044 and 1044 bytes give a 2044-byte file.
        assertEquals(parts - 44, saved.length());

        waitFor(() -> true);
        honey.findViewById(R.id.ll_honey_function_change_write).performClick();
        ChangeWriteActivity next = follow(honey, ChangeWriteActivity.class);
        waitFor(() -> "初始化完成".contentEquals(((TextView) next.findViewById(R.id.tv_change_write_begin)).getText()));
        tap(next, R.id.iv_change_write_begin);
        pause(400);
        tap(next, R.id.iv_change_write_begin);
        // Only this session's part is in temp now, so the first save left no parts behind there.
        assertEquals(1, temp.listFiles().length);
        long part = temp.listFiles()[0].length();
        tap(next, R.id.tv_save);
        name("客户回访");
        // A recording made of a single part is saved with its size unchanged.
        assertEquals(part, new File(saved.getParent(), "客户回访.wav").length());

        tap(honey, R.id.tv_wav_more);
        WavFileActivity files = follow(honey, WavFileActivity.class);
        // The list loads asynchronously, so both saved files must show as rows before any row is
        // read.
        waitFor(() -> list(files).getChildCount() == 2);
        RecyclerView rows = list(files);
        assertEquals("会议.wav", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_file_desc)).getText().toString().endsWith("00:00"));

        // Robolectric's player needs media info registered for a data source before it can play
        // it. This gives the saved file an 800 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getPath()), new ShadowMediaPlayer.MediaInfo(800, 0));
        waitFor(() -> true);
        rows.getChildAt(0).performClick();
        WavPlayActivity play = follow(files, WavPlayActivity.class);
        // The player shows the transcript typed before saving, so the transcript travels with the
        // file.
        assertEquals("周一例会", ((TextView) play.findViewById(R.id.tv_content)).getText().toString());
        play.findViewById(R.id.iv_wav_play_btn).performClick();
        // The duration label appears once playback has been prepared.
        waitFor(() -> ((TextView) play.findViewById(R.id.tv_play_duration)).getText().toString().startsWith("时长"));

        waitFor(() -> true);
        // The row's action icon opens a dialog, and its rename entry reuses the name dialog.
        rows.getChildAt(0).findViewById(R.id.iv_file_action).performClick();
        waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_rename).performClick();
        name("周会");
        // Renaming moves the file on disk and points its media-store row at the new path; exactly
        // one row must match that path.
        assertFalse(saved.exists());
        File renamed = new File(saved.getParent(), "周会.wav");
        assertTrue(renamed.exists());
        waitFor(() -> "周会.wav".contentEquals(((TextView) list(files).getChildAt(0).findViewById(R.id.tv_file_name)).getText()));
        try (Cursor row = files.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DATA + "=?", new String[]{renamed.getPath()}, null)) {
            assertEquals(1, row.getCount());
        }

        // The renamed path is a new data source, so it needs its own media info. The transcript
        // must still be found after the rename.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(renamed.getPath()), new ShadowMediaPlayer.MediaInfo(800, 0));
        waitFor(() -> true);
        list(files).getChildAt(0).performClick();
        WavPlayActivity replay = follow(files, WavPlayActivity.class);
        assertFalse(replay.isFinishing());
        assertEquals("周一例会", ((TextView) replay.findViewById(R.id.tv_content)).getText().toString());
        replay.findViewById(R.id.iv_wav_play_btn).performClick();
        waitFor(() -> ((TextView) replay.findViewById(R.id.tv_play_duration)).getText().toString().startsWith("时长"));

        waitFor(() -> true);
        list(files).getChildAt(0).findViewById(R.id.iv_file_action).performClick();
        waitFor(() -> true);
        // Deleting removes the row, the file and its store row. The other recording's row is what
        // remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_delete).performClick();
        waitFor(() -> list(files).getChildCount() == 1);
        assertFalse(renamed.exists());
        try (Cursor left = files.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, left.getCount());
        }
    }

    @Test
    public void savingNeedsARecordingAndAName() {
        ChangeWriteActivity write = Robolectric.buildActivity(ChangeWriteActivity.class).setup().get();
        waitFor(() -> "初始化完成".contentEquals(((TextView) write.findViewById(R.id.tv_change_write_begin)).getText()));
        // Saving before anything is recorded only shows the not-recorded toast.
        tap(write, R.id.tv_save);
        assertEquals("未录制", ShadowToast.getTextOfLatestToast());

        tap(write, R.id.iv_change_write_begin);
        waitFor(() -> "正在录制".contentEquals(((TextView) write.findViewById(R.id.tv_change_write_begin)).getText()));
        pause(300);
        tap(write, R.id.iv_change_write_begin);
        tap(write, R.id.tv_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A blank name leaves the dialog open.
        name("  ");
        assertTrue(dialog.isShowing());
        // A name containing a slash is refused with the special-characters toast.
        name("a/b");
        assertEquals("文件名不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        // Passes only when msc holds no .wav file, so neither refused name was saved.
        assertNull(write.getExternalFilesDir("msc").listFiles((dir, file) -> file.endsWith(".wav")).length == 0 ? null : "saved");
    }
}
