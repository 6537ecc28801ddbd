package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.devstudios.learntelugufromhindi.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Shows the pronouns list with a banner ad; tapping a row plays its audio clip while transient
 * audio focus is held.
 */
public class PronounsActivity extends Activity {

    /**
     * Null whenever no clip is loaded; every release path resets it, so the null check in
     * releasePlayer is the single guard against double release.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * This listener gets triggered whenever the audio focus is changed
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        // AUDIOFOCUS_GAIN resumes from position 0 because a transient loss seeks back to the
        // start; codes other than the four listed are ignored.
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means temporary loss of audio focus such
                // as a phone call or alert sound.
                // For the AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case, our app is allowed to continue
                // playing sound but at a lower volume. We'll treat both cases the same way because
                // our app is playing short sound files.

                // Pause playback and reset player to the start of the file. That way, we can
                // play the word from the beginning when we resume playback.
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mediaPlayer.start();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus:
                // stop playback and release media player resources.
                releasePlayer();
            }
        }
    };

    /**
     * Computes the banner ad size from the screen width in density-independent pixels.
     */
    private AdSize getAdSize() {

        // getMetrics writes into the DisplayMetrics passed in, so the values are read only after
        // this call.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp from pixels over density, truncated by the cast: 720 px at density 2.0 gives
        // 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Builds an ad request, sets the banner size and loads the ad.
     */
    private void loadAd() {

        // Built with no extras.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The ad size is applied before the load starts.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releasePlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Abandon audio focus when playback complete
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Shared by all players this activity creates; releasing here also abandons focus, so focus is
     * held only while a clip plays.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Now that the sound file has finished playing, release the media player resources.
            releasePlayer();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the views below are looked up by id.
        setContentView(R.layout.listview_layout);

       /* AdMob Banner Ad For Listviews*/

        adContainer = findViewById(R.id.adView);

        // The unit id is set before the view is attached and loaded.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));

        adContainer.addView(adView);
        loadAd();

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
                adView.setVisibility(View.GONE);
            }
        });

        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create an arraylist of pronouns
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();

        // Rows appear in this order.
        items.add(new VocabularyItem("నేను", "मैं", R.raw.i, "Nenu"));
        items.add(new VocabularyItem("నువ్వు", "तुम", R.raw.youinformal, "Nuvvu"));
        items.add(new VocabularyItem("మీరు", "आप", R.raw.youformal, "Meeru"));
        items.add(new VocabularyItem("ఇతను", "यह  (पुरुष)", R.raw.heclose, "Itanu"));
        items.add(new VocabularyItem("ఈమె", "यह  (स्त्री)", R.raw.sheclose, "EEme"));
        items.add(new VocabularyItem("అతను", "वह  (पुरुष)", R.raw.hefar, "Atanu"));
        items.add(new VocabularyItem("ఆమె", "वह  (स्त्री)", R.raw.shefar, "Aame"));
        items.add(new VocabularyItem("వీళ్ళు", "ये", R.raw.these, "Veellu"));
        items.add(new VocabularyItem("వాళ్ళు", "वे", R.raw.those, "Vaallu"));
        items.add(new VocabularyItem("నాకు", "मुझे", R.raw.tome, "Naaku"));
        items.add(new VocabularyItem("నీకు", "तुझे", R.raw.toyouinformal, "Neeku"));
        items.add(new VocabularyItem(" మాకు", "हमें", R.raw.tous, "Maaku"));
        items.add(new VocabularyItem("మీకు", "आपको", R.raw.toyouformal, "Meeku"));
        items.add(new VocabularyItem("ఇతనికి", "इसे  (पुरुष)", R.raw.tohimclose, "Itaniki"));
        items.add(new VocabularyItem("ఈమెకి", "इसे  (स्त्री)", R.raw.toherclose, "EEmeki"));
        items.add(new VocabularyItem("అతనికి", "उसे  (पुरुष)", R.raw.tohimfar, "Ataniki"));
        items.add(new VocabularyItem("ఆమెకి ", "उसे  (स्त्री)", R.raw.toherfar, "Aameki"));
        items.add(new VocabularyItem("వీళ్ళకు", "इन्हें", R.raw.tothese, "Veellaku"));
        items.add(new VocabularyItem("వాళ్ళకు ", "उन्हें", R.raw.tothose, "Vaallaku"));
        items.add(new VocabularyItem("నా ", "मेरा", R.raw.my, "Naa"));
        items.add(new VocabularyItem("నీ ", "तुम्हारा ", R.raw.your, "Nee"));
        items.add(new VocabularyItem("మా", "हमारा ", R.raw.our, "Maa"));
        items.add(new VocabularyItem("మీ", "आपका", R.raw.yourformal, "Mee"));
        items.add(new VocabularyItem("ఇతని యొక్క ", "इसका", R.raw.hisclose, "Itani yokka"));
        items.add(new VocabularyItem("అతని యొక్క ", "उसका", R.raw.hisfar, "Atani yokka"));
        items.add(new VocabularyItem("వీళ్ళ యొక్క ", "इनका", R.raw.ofthese, "Veella yokka"));
        items.add(new VocabularyItem("వాళ్ళ యొక్క ", "उनका", R.raw.ofthose, "Vaalla yokka"));

        // #RRGGBB parses to an opaque color, here 0xFF330033, which is passed to the adapter.
        VerbListAdapter adapter = new VerbListAdapter(this, items, Color.parseColor("#330033"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // Release the media player if it currently exists because we are about to
                // play a different sound file.
                releasePlayer();

                // Position matches the list index because the adapter was created from this same
                // list.
                VocabularyItem vocab = items.get(position);

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // On a denied request nothing is created, and mediaPlayer stays null after the
                // releasePlayer call above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(PronounsActivity.this, vocab.getAudioResourceId());

                    // Start the audio file
                    mediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);

                }


            }
        });

    }


    @Override
    protected void onStop() {
        super.onStop();

        // Ends playback and abandons focus when the activity leaves the screen; a no-op when no
        // clip is loaded.
        releasePlayer();

    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
