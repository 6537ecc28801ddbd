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

public class BirdsActivity extends Activity {

    MediaPlayer mediaPlayer;

    private AudioManager audioManager;

    private AdView adView;
    private FrameLayout adContainer;


    /**
     * The same listener instance is passed to requestAudioFocus and to abandonAudioFocus, so both
     * calls must keep using this field.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // A duckable loss is handled the same way as a transient loss: playback pauses rather
            // than playing on at a lower volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                // AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a short amount of time.
                // Pause the playback and reset the player to the start of the file. That way,
                // we can play the word from the beginning when we resume playback.

                mediaPlayer.pause();
                mediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                // Start playback when the music playback has resumed and we got audio focus again
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                // Stop playback and clean up our resources
                releasePlayer();
            }
        }
    };

    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Ad width is the screen width in density-independent pixels. For example, 1080 px at
        // density 2.75 gives 392.7, and the int cast truncates it to 392.
        int adWidth = (int) (widthPixels/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * The size is set on the view before the request is made, so loading happens only after
     * getAdSize has run.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Releasing on completion means each tap plays its sound once and then frees the player and
     * the audio focus.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Now that the sound file has finished playing, release the media player resources
            releasePlayer();
        }
    };

    /**
     * Does nothing when mediaPlayer is null, so a second call, or a call before any sound has
     * played, has no effect. Focus is abandoned only when a player existed.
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

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the OnAudioFocusChangeListener so we don't get anymore callbacks.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must provide a FrameLayout with id adView and a ListView with id Listview1,
        // or the findViewById calls below fail.
        setContentView(R.layout.listview_layout);

        // Banner Ad initialize

        adContainer = findViewById(R.id.adView);
        // The ad view is created here and placed inside the adView container from the layout,
        // instead of being declared in XML.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE removes the banner from layout, so a failed ad takes up no space above the
                // list.
                adView.setVisibility(View.GONE);
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                // Code to be executed when an ad finishes loading.
            }
        });

        // Create and setup the AudioManager to request audio focus



        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // List order is both the display order and the click position. Some rows share one audio
        // resource: ఎ and ఏ use w7, ఒ and ఓ use w9, ళ reuses w38 from ల, and శ and ష share w40.
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();
        items.add(new VocabularyItem("అ", "अ", R.raw.w1, ""));
        items.add(new VocabularyItem("ఆ", "आ", R.raw.w2, ""));
        items.add(new VocabularyItem("ఇ", "इ", R.raw.w3, ""));
        items.add(new VocabularyItem("ఈ", "ई", R.raw.w4, ""));
        items.add(new VocabularyItem("ఉ", "उ", R.raw.w5, ""));
        items.add(new VocabularyItem("ఊ", "ऊ", R.raw.w6, ""));
        items.add(new VocabularyItem("ఋ", "रु", R.raw.ru, ""));
        items.add(new VocabularyItem("ౠ", "रू", R.raw.roo, ""));
        items.add(new VocabularyItem("ఎ", "ए", R.raw.w7, ""));
        items.add(new VocabularyItem("ఏ", "ए", R.raw.w7, ""));
        items.add(new VocabularyItem("ఐ", "ऐ", R.raw.w8, ""));
        items.add(new VocabularyItem("ఒ", "ओ", R.raw.w9, ""));
        items.add(new VocabularyItem("ఓ", "ओ", R.raw.w9, ""));
        items.add(new VocabularyItem("ఔ", "औ", R.raw.w10, ""));
        items.add(new VocabularyItem("అం", "अं", R.raw.w11, ""));
        items.add(new VocabularyItem("అః", "अ :", R.raw.w12, ""));

        items.add(new VocabularyItem("క", "क", R.raw.w13, ""));
        items.add(new VocabularyItem("ఖ", "ख", R.raw.w14, ""));
        items.add(new VocabularyItem("గ", "ग", R.raw.w15, ""));
        items.add(new VocabularyItem("ఘ", "घ", R.raw.w16, ""));
        items.add(new VocabularyItem("చ", "च", R.raw.w17, ""));
        items.add(new VocabularyItem("ఛ", "छ", R.raw.w18, ""));
        items.add(new VocabularyItem("జ", "ज", R.raw.w19, ""));
        items.add(new VocabularyItem("ఝ", "झ", R.raw.w20, ""));
        items.add(new VocabularyItem("ట", "ट", R.raw.w21, ""));
        items.add(new VocabularyItem("ఠ", "ठ", R.raw.w22, ""));
        items.add(new VocabularyItem("డ", "ड", R.raw.w23, ""));
        items.add(new VocabularyItem("ఢ", "ढ", R.raw.w24, ""));
        items.add(new VocabularyItem("ణ", "ण", R.raw.w25, ""));
        items.add(new VocabularyItem("త", "त", R.raw.w26, ""));
        items.add(new VocabularyItem("థ", "थ", R.raw.w27, ""));
        items.add(new VocabularyItem("ద", "द", R.raw.w28, ""));
        items.add(new VocabularyItem("ధ", "ध", R.raw.w29, ""));
        items.add(new VocabularyItem("న", "न", R.raw.w30, ""));
        items.add(new VocabularyItem("ప", "प", R.raw.w31, ""));
        items.add(new VocabularyItem("ఫ", "फ", R.raw.w32, ""));
        items.add(new VocabularyItem("బ", "ब", R.raw.w33, ""));
        items.add(new VocabularyItem("భ", "भ", R.raw.w34, ""));
        items.add(new VocabularyItem("మ", "म", R.raw.w35, ""));
        items.add(new VocabularyItem("య", "य", R.raw.w36, ""));
        items.add(new VocabularyItem("ర", "र", R.raw.w37, ""));
        items.add(new VocabularyItem("ల", "ल", R.raw.w38, ""));
        items.add(new VocabularyItem("వ", "व", R.raw.w39, ""));
        items.add(new VocabularyItem("ళ", "ल", R.raw.w38, ""));
        items.add(new VocabularyItem("శ", "श", R.raw.w40, ""));
        items.add(new VocabularyItem("ష", "ष", R.raw.w40, ""));
        items.add(new VocabularyItem("స", "स", R.raw.w41, ""));
        items.add(new VocabularyItem("హ", "ह", R.raw.w42, ""));


        // These rows combine క with each vowel. As with the vowels, the ఎ/ఏ pair shares w51 and
        // the ఒ/ఓ pair shares w53.
        items.add(new VocabularyItem("క + అ = క", "क + अ = क", R.raw.w45, ""));
        items.add(new VocabularyItem("క + ఆ = కా", "क + आ = का", R.raw.w46, ""));
        items.add(new VocabularyItem("క + ఇ = కి", "क + इ = कि", R.raw.w47, ""));
        items.add(new VocabularyItem("క + ఈ = కీ", "क + ई = की", R.raw.w48, ""));
        items.add(new VocabularyItem("క + ఉ = కు", "क + उ = कु", R.raw.w49, ""));
        items.add(new VocabularyItem("క + ఊ = కూ", "क + ऊ = कू", R.raw.w50, ""));
        items.add(new VocabularyItem("క + ఎ = కె", "क + ए = के", R.raw.w51, ""));
        items.add(new VocabularyItem("క + ఏ = కే", "क + ए = के", R.raw.w51, ""));
        items.add(new VocabularyItem("క + ఐ = కై", "क + ऐ = कै", R.raw.w52, ""));
        items.add(new VocabularyItem("క + ఒ = కొ", "क + ओ = को", R.raw.w53, ""));
        items.add(new VocabularyItem("క + ఓ = కో", "क + ओ = को", R.raw.w53, ""));
        items.add(new VocabularyItem("క + ఔ = కౌ", "क + औ = कौ", R.raw.w54, ""));
        items.add(new VocabularyItem("క + అం = కం", "क + अं = कं", R.raw.w55, ""));

        // The list list passes the items to the adapter together with a fixed background colour.
        VerbListAdapter itemsAdapter = new VerbListAdapter(this, items, Color.parseColor("#190033"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releasePlayer();

                // The position indexes straight into items, because the adapter was built from
                // this same list. Reordering or filtering one without the other would play the
                // wrong sound.
                VocabularyItem item = items.get(position);

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied, no player is created and mediaPlayer stays null, so the
                // tap plays nothing.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(BirdsActivity.this, item.getAudioResourceId());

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
        // Releasing here also abandons audio focus, so no focus callbacks arrive while the
        // activity is stopped.
        super.onStop();

        // When the activity is stopped, release the media player resources because we won't
        // be playing any more sounds.
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
