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
 * Shows the prepositions list with a banner ad; tapping a row plays that row's clip while holding
 * transient audio focus.
 */
public class PrepositionsActivity extends Activity {

    /**
     * Non-null only while a clip is loaded; releasePlayer sets it back to null, so null means
     * there is nothing to release.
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
        // Only the transient losses, AUDIOFOCUS_GAIN and AUDIOFOCUS_LOSS are handled; any other
        // focus code is ignored.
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

        // getMetrics fills outMetrics in place, so it must run before the width and density are
        // read.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, and the cast truncates: 1080 px at density 2.625 is
        // 411.43, so 411 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Builds an ad request, sets the banner size and loads the ad.
     */
    private void loadAd() {

        // A default request with no extras set on the builder.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The size goes on the AdView before loadAd is called.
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
     * One listener is shared by every player created here; releasing on completion also abandons
     * audio focus.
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
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.listview_layout);


       /* AdMob Banner Ad For Listviews*/

        adContainer = findViewById(R.id.adView);

        // The ad unit id is set before the view is added and loaded.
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
                // GONE removes the banner from layout, so a failed load leaves no empty gap.
                adView.setVisibility(View.GONE);
            }
        });


        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // Create an arraylist of prepositions
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();

        // Display order is list order, and click positions index straight into this list.
        items.add(new VocabularyItem("\u0c2a\u0c46\u0c56\u0c28 ", "ऊपर", R.raw.above, "Paina"));
        items.add(new VocabularyItem("క్రింద", "नीचे", R.raw.below, "Krinda"));
        items.add(new VocabularyItem("తరువాత", "के बाद", R.raw.after, "Taruvaata"));
        items.add(new VocabularyItem("ముందు", "के पहले", R.raw.before, "Mundu"));
        items.add(new VocabularyItem("దగ్గర ", "पास", R.raw.near, "Daggara"));
        items.add(new VocabularyItem("దూరం", "दूर", R.raw.far, "Dooram"));
        items.add(new VocabularyItem("ముందు", "सामने", R.raw.infront, "Mundu"));
        items.add(new VocabularyItem("వెనుక", "पीछे", R.raw.behind, "Venuka"));
        items.add(new VocabularyItem("మీద", "पर", R.raw.on, "Meeda"));
        items.add(new VocabularyItem("కు", "को", R.raw.to, "Ku"));
        items.add(new VocabularyItem("నుండి", "से", R.raw.from, "Nundi"));
        items.add(new VocabularyItem("కోసం", "लिए", R.raw.for1, "Kosam"));
        items.add(new VocabularyItem("\u0c35\u0c46\u0c56\u0c2a\u0c41", "के तरफ", R.raw.towards, "Vaipu"));
        items.add(new VocabularyItem("వరకు", "तक", R.raw.till, "Varaku"));
        items.add(new VocabularyItem("లోపల", "अन्दर", R.raw.inside, "Lopala"));
        items.add(new VocabularyItem("బయట", "बाहर", R.raw.outside, "Bayata"));
        items.add(new VocabularyItem("మధ్యలో", "बीच में", R.raw.between, "Madhyalo"));
        items.add(new VocabularyItem("గురించి", "के बारे में", R.raw.about, "Gurinchi"));
        items.add(new VocabularyItem("పక్కన", "बगल में", R.raw.beside, "Pakkana"));
        items.add(new VocabularyItem("కానీ", "लेकिन", R.raw.but, "Kaani"));
        items.add(new VocabularyItem("లోపల", "में", R.raw.in, "Lopala"));
        items.add(new VocabularyItem("తో ", "साथ", R.raw.with, "To"));
        items.add(new VocabularyItem("లేకుండా", "बिना", R.raw.without, "Lekunda"));

        // parseColor with #RRGGBB yields an opaque color (0xFF003300), which is passed to the
        // adapter.
        VerbListAdapter adapter = new VerbListAdapter(this, items, Color.parseColor("#003300"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        // The list is final so this anonymous listener can read it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // Release the media player if it currently exists because we are about to
                // play a different sound file.
                releasePlayer();

                // Valid because the adapter was built from this same list in the same order.
                VocabularyItem vocab = items.get(position);

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is denied, nothing plays and mediaPlayer stays null from the earlier
                // releasePlayer call.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(PrepositionsActivity.this, vocab.getAudioResourceId());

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

        // Stops any clip and gives up audio focus once the activity is no longer visible.
        releasePlayer();

    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
