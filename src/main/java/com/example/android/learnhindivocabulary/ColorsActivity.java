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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Screen listing colour vocabulary; tapping a row plays that word's clip. A single MediaPlayer
 * lives only between a granted focus request and its release.
 */
public class ColorsActivity extends Activity {
    /**
     * Null when no clip is loaded. releaseMediaPlayer is the only place that clears it, and it
     * also abandons focus.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private FrameLayout adContainer;

    //ad view
    private  AdView adView;

    /**
     * This listener gets triggered when the audio focus of the app changes.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses and rewinds, so the word restarts from the beginning once
            // focus returns.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // No regain follows a permanent loss, so the player is freed rather than kept
                // paused.
                releaseMediaPlayer();
            }
        }

    };

    /**
     * Releasing when the clip finishes hands the focus back immediately.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaplayer) {
            releaseMediaPlayer();
        }
    };

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels over density. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * setAdSize comes before loadAd, since the AdView needs its size to load.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adSize for the AdView programmatically.
        adView.setAdSize(adSize);
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * A no-op when nothing is loaded, so callers never need a null check.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // Find the ad container FrameLayout
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();
        // Set the AdListener.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hiding with GONE frees the banner's space when no ad loads.
                adView.setVisibility(View.GONE);
            }
        });

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Row order on screen matches this list, and the clicked position indexes into it
        // directly.
        final ArrayList<VocabularyItem> namesInArrayList = new ArrayList<VocabularyItem>();

        namesInArrayList.add(new VocabularyItem(R.drawable.colors, "రంగులు", "रंग", R.raw.color, "Rangulu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.black, "నలుపు", "काला", R.raw.black, "Nalupu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.blue, "నీలం", "नीला", R.raw.blue, "Neelam"));
        namesInArrayList.add(new VocabularyItem(R.drawable.brown, "గోధుమ రంగు", "भूरा", R.raw.brown, "Godhuma rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.green, "ఆకుపచ్చ", "हरा", R.raw.green, "Aaku pacha"));
        namesInArrayList.add(new VocabularyItem(R.drawable.orange, "నారింజ రంగు", "नारंगी", R.raw.orangecolor, "Naarinja rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.pink, "గులాబి రంగు", "गुलाबी", R.raw.pink, "Gulabi rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.purple, "ఊదారంగు", "जामुनी", R.raw.purple, "ooda rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.red, "ఎరుపు రంగు", "लाल", R.raw.red, "Erupu rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.white, "తెలుపు", "सफेद", R.raw.white, "Telupu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.yellow, "పసుపుపచ్చ", "पीला", R.raw.yellow, "Pasupu pacha"));
        namesInArrayList.add(new VocabularyItem(R.drawable.violet, "నీలలోహిత రంగు", "बैंगनी", R.raw.violet, "Neela lohita rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.silver, "వెండి రంగు", "चांदी का रंग", R.raw.silver, "Vendi rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.gold, "బంగారు రంగు", "सुनहरा रंग", R.raw.golden, "Bangaaru rangu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.gray, "బూడిద రంగు", "स्लेटी", R.raw.gray, "Boodida rangu"));


        // "#190033" has no alpha digits, so it parses to the opaque value 0xFF190033.
        VerbListAdapter adapter = new VerbListAdapter(this, namesInArrayList, Color.parseColor("#190033"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releaseMediaPlayer();

                // Get the {@link VocabularyItem} object at the given position the user clicked on
                VocabularyItem vocabularyItem = namesInArrayList.get(position);

                // Request audio focus so in order to play the audio file. The app needs to play a
                // short audio file, so we will request audio focus with a short amount of time
                // with AUDIOFOCUS_GAIN_TRANSIENT.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied, nothing plays and mediaPlayer remains null.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(ColorsActivity.this, vocabularyItem.getAudioResourceId());

                    // Start the audio file
                    mediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });
    }

    /**
     * Leaving the screen stops the current word and returns the audio focus.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // When the activity is stopped, stop playing the audio from all of the words and
        // release the media player resources.
        releaseMediaPlayer();

    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

}
