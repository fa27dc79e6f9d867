/*
 * Exercises the Music activity under Robolectric, launching it in the @Before method as the
 * launcher would and collecting its fourteen track players from its fields. Helpers read ad
 * requests back from the log, count "showAd" lines, click views by id and move the main looper's
 * clock forward. Playback position in ShadowMediaPlayer follows that clock, so tests can check
 * exact positions after pausing and resuming. Other tests cover row animations, the back key,
 * release on destroy, row taps and the declared permission.
 */
package com.peldalio.alhelfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PermissionInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Each job of Music, started as the launcher starts it; ad requests are read from the ad stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * PLAY, PAUSE, RAW and ROWS are parallel arrays, so index n always means track n+1 in each of
     * them; reordering one array alone breaks every test that indexes them together.
     */
    private static final int[] PLAY = {R.id.b1, R.id.b3, R.id.b5, R.id.b7, R.id.b9, R.id.bb1, R.id.bb3,
            R.id.bb5, R.id.bb7, R.id.bb9, R.id.bb11, R.id.bbb1, R.id.bbb3, R.id.bbb5};
    private static final int[] PAUSE = {R.id.b2, R.id.b4, R.id.b6, R.id.b8, R.id.b10, R.id.bb2, R.id.bb4,
            R.id.bb6, R.id.bb8, R.id.bb10, R.id.bb12, R.id.bbb2, R.id.bbb4, R.id.bbb6};
    private static final int[] RAW = {R.raw.ahsase, R.raw.althmeer, R.raw.bshraa, R.raw.dera_dera,
            R.raw.emaalwlad, R.raw.face_frkak, R.raw.gna_azkar, R.raw.habibi, R.raw.kthetfrak,
            R.raw.lhnabaad, R.raw.media_alhashed, R.raw.nthraty, R.raw.rowhe_babk, R.raw.sahalshok};
    private static final int[] ROWS = {R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7,
            R.id.a8, R.id.a9, R.id.a10, R.id.a11, R.id.a12, R.id.a13, R.id.a14};

    private ActivityController<Music> controller;
    private Music music;
    /**
     * Kept in the same track order as the arrays above, so players[n] belongs to PLAY[n] and
     * PAUSE[n].
     */
    private MediaPlayer[] players;

    @Before
    public void open() {
        // Every data source gets a length of 60,000 ms and no preparation delay, so a started
        // track keeps playing through the few seconds the tests idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // setup() takes the activity through create, start and resume, which logs the SDK init and
        // the first ad request before any test body runs.
        controller = Robolectric.buildActivity(Music.class).setup();
        music = controller.get();
        players = new MediaPlayer[] {music.track1Player, music.track2Player, music.track3Player,
                music.track4Player, music.track5Player, music.track6Player, music.track7Player,
                music.track8Player, music.track9Player, music.track10Player, music.track11Player,
                music.track12Player, music.track13Player, music.track14Player};
    }

    /**
     * Both ad classes log under tags that begin with this prefix, and log order is kept, so a test
     * can compare the exact call sequence.
     */
    private static List<String> adCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("StartApp")) {
                calls.add(item.msg);
            }
        }
        return calls;
    }

    /**
     * Tests compare this count before and after an action rather than as an absolute, because
     * launch has already logged one showAd.
     */
    private static long ads() {
        return adCalls().stream().filter("showAd"::equals).count();
    }

    private void click(int id) {
        music.findViewById(id).performClick();
    }

    /**
     * Idling the looper advances the shadow clock, so two seconds of playback put a player at
     * position 2000.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void opensWithFourteenRows() {
        for (int row : ROWS) {
            assertTrue(music.findViewById(row).isShown());
        }
        // At launch the log must hold exactly the SDK init followed by one ad request.
        assertEquals(Arrays.asList("init", "showAd"), adCalls());
    }

    @Test
    public void playStartsEachTrackOwnPlayerAndLeavesTheOthersPlaying() {
        for (int n = 0; n < 14; n++) {
            assertFalse(players[n].isPlaying());
            click(PLAY[n]);
            assertEquals(DataSource.toDataSource("android.resource://com.peldalio.alhelfi/" + RAW[n]),
                    shadowOf(players[n]).getDataSource());
            // Starting track n must not stop any track started before it.
            for (int started = 0; started <= n; started++) {
                assertTrue(players[started].isPlaying());
            }
        }
    }

    @Test
    public void pauseStopsItsTrackAndPlayResumesFromThere() {
        for (int id : PLAY) {
            click(id);
        }
        wait(2);
        for (int n = 0; n < 14; n++) {
            click(PAUSE[n]);
            assertFalse(players[n].isPlaying());
            for (int later = n + 1; later < 14; later++) {
                assertTrue(players[later].isPlaying());
            }
        }
        // All tracks played for 2 s and were then paused, so 3 more seconds must leave every
        // position at 2000.
        wait(3);
        for (MediaPlayer player : players) {
            assertEquals(2000, player.getCurrentPosition());
        }
        click(PLAY[0]);
        wait(1);
        // Track 1 resumes from 2000 and plays 1 s more, giving 3000.
        assertEquals(3000, players[0].getCurrentPosition());
    }

    @Test
    public void pauseBeforePlayLeavesTheTrackPlayable() {
        for (int n = 0; n < 14; n++) {
            // As on a device, a call in the wrong state sends the player to its error state.
            shadowOf(players[n]).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            click(PAUSE[n]);
            click(PLAY[n]);
            assertTrue("track " + (n + 1), players[n].isPlaying());
        }
    }

    @Test
    public void onlyTheChosenButtonsRequestAnAd() {
        // Numbers are 1-based track numbers. For example, play on track 2 must add one ad and play
        // on track 3 none.
        List<Integer> adOnPlay = Arrays.asList(1, 2, 5, 9);
        List<Integer> adOnPause = Arrays.asList(2, 6, 10, 12, 13);
        for (int n = 0; n < 14; n++) {
            long before = ads();
            click(PLAY[n]);
            assertEquals("play " + (n + 1), adOnPlay.contains(n + 1) ? 1 : 0, ads() - before);
            before = ads();
            click(PAUSE[n]);
            assertEquals("pause " + (n + 1), adOnPause.contains(n + 1) ? 1 : 0, ads() - before);
        }
    }

    @Test
    public void eachRowGetsItsOwnAnimation() {
        // Read before the first frames: a row's animation is cleared once it has played.
        Music created = Robolectric.buildActivity(Music.class).create().get();
        List<Animation> seen = new ArrayList<>();
        for (int n = 0; n < 14; n++) {
            Animation animation = created.findViewById(ROWS[n]).getAnimation();
            // Even indexes (tracks 1, 3, 5 and so on) expect a TranslateAnimation, and odd indexes
            // an AlphaAnimation.
            assertEquals(n % 2 == 0 ? TranslateAnimation.class : AlphaAnimation.class, animation.getClass());
            for (Animation other : seen) {
                assertNotSame(other, animation);
            }
            seen.add(animation);
        }
    }

    @Test
    public void backGoesToTheAdSdkThenFinishes() {
        music.onBackPressed();
        assertTrue(adCalls().contains("onBackPressed"));
        assertTrue(music.isFinishing());
    }

    @Test
    public void closingTheScreenReleasesEveryPlayer() {
        for (int id : PLAY) {
            click(id);
        }
        // Driving the lifecycle through destroy must release each player, and END is the shadow
        // state a player enters once it has been released.
        controller.pause().stop().destroy();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void tappingARowRequestsAnAd() {
        for (int row : ROWS) {
            long before = ads();
            music.findViewById(row).performClick();
            assertEquals(1, ads() - before);
        }
    }

    @Test
    public void declaresTheManifestPermission() throws Exception {
        // Manifest here is the app's own generated class, so the lookup checks that the app's
        // manifest declares this permission and that it resolves to the app's package.
        PermissionInfo permission = music.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.peldalio.alhelfi", permission.packageName);
    }
}
