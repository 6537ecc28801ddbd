/*
 * Drives every category screen under Robolectric and checks what each shares: its rows show a
 * word's three texts, a tap plays that row's own clip after releasing the last one, and audio
 * focus governs playback. A refused request plays nothing, a transient loss pauses and rewinds
 * until focus returns, and a loss, the clip's end or stopping the screen releases the player and
 * abandons focus. It also checks that the banner hides after its load fails and that recycled rows
 * show a picture only for words that have one. Private helpers reach into the open screen for the
 * list, the player and the focus listener.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learntelugufromhindi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * MainActivityTest reuses this list and expects the menu's entries in this same order, so
     * adding or reordering a screen must be done here too.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            AdjectivesActivity.class, AnimalsActivity.class, BirdsActivity.class,
            BodypartsActivity.class, ColorsActivity.class, CommonWordsActivity.class,
            FruitsActivity.class, PeopleActivity.class, PrepositionsActivity.class,
            PronounsActivity.class, SentencesActivity.class, VegetablesActivity.class,
            VerbsActivity.class);

    @Before
    public void registerClips() {
        // The host's part: Robolectric's player needs to know each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        // Runs work posted to the main looper during setup, such as the banner's load failure,
        // before any test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.Listview1);
    }

    private static VocabularyItem item(Activity screen, int row) {
        return (VocabularyItem) list(screen).getAdapter().getItem(row);
    }

    private static void tap(Activity screen, int row) {
        ListView listView = list(screen);
        // Row views exist only because setup() laid the list out; a row index past the visible
        // children passes a null view.
        listView.performItemClick(listView.getChildAt(row), row, listView.getItemIdAtPosition(row));
    }

    private static MediaPlayer player(Activity screen) throws Exception {
        // Reads the screen's own player by reflection. getDeclaredField sees only fields declared
        // on the screen class itself, and without setAccessible the field must not be private, so
        // renaming or hiding it breaks every test here.
        return (MediaPlayer) screen.getClass().getDeclaredField("mediaPlayer").get(screen);
    }

    private static ShadowAudioManager audio(Activity screen) {
        return shadowOf((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE));
    }

    private static AudioManager.OnAudioFocusChangeListener focusListener(Activity screen) {
        // The listener handed to the last focus request; tests call it directly to play the
        // system's part in focus changes.
        return audio(screen).getLastAudioFocusRequest().listener;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenListsItsWordsAndPlaysTheTappedRowsOwnClip() throws Exception {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass).get();
            String name = screenClass.getSimpleName();
            View firstRow = list(screen).getChildAt(0);
            VocabularyItem first = item(screen, 0);
            assertNotNull(name, firstRow);
            assertEquals(name, first.getTelugu(), text(firstRow, R.id.telugutv2));
            assertEquals(name, first.getHindi(), text(firstRow, R.id.hinditv));
            assertEquals(name, first.getEnglish(), text(firstRow, R.id.englishtv));

            tap(screen, 0);
            MediaPlayer firstPlayer = player(screen);
            // Matching the tapped item's resource id shows the player was built for this row, not
            // a fixed clip.
            assertEquals(name, first.getAudioResourceId(), shadowOf(firstPlayer).getSourceResId());
            assertEquals(name, State.STARTED, shadowOf(firstPlayer).getState());

            tap(screen, 1);
            MediaPlayer secondPlayer = player(screen);
            // The first player must have been released before the second tap's player took its
            // place.
            assertEquals(name, State.END, shadowOf(firstPlayer).getState());
            // Without two distinct clips the next check could not tell the second row's player
            // from the first.
            assertNotEquals(name, first.getAudioResourceId(), item(screen, 1).getAudioResourceId());
            assertEquals(name, item(screen, 1).getAudioResourceId(), shadowOf(secondPlayer).getSourceResId());
            assertEquals(name, State.STARTED, shadowOf(secondPlayer).getState());
        }
    }

    @Test
    public void refusedFocusPlaysNothing() throws Exception {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass).get();
            audio(screen).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
            tap(screen, 0);
            // A failed focus request must leave the field null, meaning no player was created or
            // it was dropped.
            assertNull(screenClass.getSimpleName(), player(screen));
        }
    }

    @Test
    public void transientLossPausesAndRewindsAndGainResumes() throws Exception {
        for (Class<? extends Activity> screenClass : SCREENS) {
            Activity screen = open(screenClass).get();
            String name = screenClass.getSimpleName();
            tap(screen, 0);
            MediaPlayer player = player(screen);
            // 300 lies inside the 500 ms length registered before each test, so the rewind to 0
            // below is observable.
            shadowOf(player).setCurrentPosition(300);

            focusListener(screen).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, State.PAUSED, shadowOf(player).getState());
            assertEquals(name, 0, player.getCurrentPosition());

            focusListener(screen).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            assertEquals(name, State.STARTED, shadowOf(player).getState());
        }
    }

    @Test
    public void lossClipEndAndStopReleaseThePlayerAndAbandonFocus() throws Exception {
        for (Class<? extends Activity> screenClass : SCREENS) {
            String name = screenClass.getSimpleName();

            Activity lost = open(screenClass).get();
            tap(lost, 0);
            MediaPlayer player = player(lost);
            // A permanent loss, unlike the transient one, must end playback outright.
            focusListener(lost).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
            assertReleased(name + " loss", lost, player);

            Activity ended = open(screenClass).get();
            tap(ended, 0);
            player = player(ended);
            shadowOf(player).invokeCompletionListener();
            assertReleased(name + " end", ended, player);

            ActivityController<? extends Activity> controller = open(screenClass);
            Activity stopped = controller.get();
            tap(stopped, 0);
            player = player(stopped);
            // Pause must come before stop, as the real lifecycle orders them.
            controller.pause().stop();
            assertReleased(name + " stop", stopped, player);
        }
    }

    private static void assertReleased(String message, Activity screen, MediaPlayer player) throws Exception {
        assertEquals(message, State.END, shadowOf(player).getState());
        assertNull(message, player(screen));
        // The abandoned listener must be the very one the request registered, or the focus would
        // stay held.
        assertSame(message, focusListener(screen), audio(screen).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void bannerIsGoneOnceItsLoadFails() {
        for (Class<? extends Activity> screenClass : SCREENS) {
            // The AdView in this document answers every load with a failure, posted to the main
            // looper that open idles, so the banner, the container's first child, is expected to
            // be hidden.
            ViewGroup container = open(screenClass).get().findViewById(R.id.adView);
            assertEquals(screenClass.getSimpleName(), View.GONE, container.getChildAt(0).getVisibility());
        }
    }

    @Test
    public void aRowShowsItsImageOnlyWhenTheWordHasOne() {
        // Fruits words carry pictures and Birds words do not, so the two adapters cover both cases
        // of the image slot.
        Activity fruits = open(FruitsActivity.class).get();
        Activity birds = open(BirdsActivity.class).get();
        ListAdapter withImages = list(fruits).getAdapter();
        ListAdapter withoutImages = list(birds).getAdapter();

        View row = withImages.getView(0, null, list(fruits));
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemimageView).getVisibility());
        // A recycled row keeps what it last showed until the adapter sets it again.
        row = withoutImages.getView(0, row, list(birds));
        // Reusing the Fruits row for a Birds word shows the adapter must hide the image
        // explicitly, not just leave it as it was.
        assertEquals(View.GONE, row.findViewById(R.id.itemimageView).getVisibility());
        row = withImages.getView(0, row, list(fruits));
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemimageView).getVisibility());
    }
}
