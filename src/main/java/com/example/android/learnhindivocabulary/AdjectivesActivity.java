/*
 * Shows a scrolling list of adjective entries, plays the audio clip of whichever entry is tapped,
 * and places an adaptive banner ad in a container from the layout. onCreate builds the banner and
 * starts its load, builds the entry list, hands it to a VerbListAdapter and wires a click
 * listener. A tap releases any current player, asks for transient audio focus and, only if it is
 * granted, creates and starts a new MediaPlayer. The mediaPlayer field is shared by the click
 * handler, the focus listener, the completion listener and onStop. releaseMediaPlayer is the one
 * place that frees the player and gives focus back.
 */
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
 * Extends the plain platform Activity; the fields below hold the banner and audio objects for the
 * lifetime of one screen instance.
 */
public class AdjectivesActivity extends Activity {
    /**
     * Null whenever no clip is loaded; it is set on a granted tap and cleared by
     * releaseMediaPlayer, so at most one player exists at a time.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which is
     * how the system matches the release to the request. A transient loss and a loss that allows
     * ducking are handled alike.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback
                mediaPlayer.pause();
                // Rewinding after the pause means that when focus returns and start runs, the clip
                // plays again from its beginning rather than from where it stopped.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Start playback
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Works out the banner width in density-independent pixels from the current display. It then
     * asks the ads library for an anchored adaptive size of that width in the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, a display 1080 pixels wide at density 2.625 gives 411.43, and the int cast
        // truncates it to 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * The size is set on the view before loadAd is called, since the banner needs its size when
     * the request goes out; the request itself carries no extra options.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Frees the player and gives back audio focus as soon as a clip ends, so focus is held only
     * while something is playing.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Order matters here: the layout must be set before findViewById, and the AdView gets its unit
     * id and joins its container before loadAd runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // R.id.adView names a container in listview_layout, not a banner; the AdView itself is
        // created in code and added to it.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        // The ad unit id comes from the listviewbannerid string resource and is set before the
        // view is attached or loaded.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

// Load ad
        loadAd();
        // On success the banner is made visible; on failure GONE removes it from layout so it
        // takes up no space.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // On ad load
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On ad load error
                adView.setVisibility(View.GONE);
            }
        });
        // Fetched once here and used by the click handler and releaseMediaPlayer to request and
        // abandon focus.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Final so the click listener can capture it. The adapter receives this same list, so a
        // clicked position indexes the entry shown at that row, and entries appear in the order
        // they are added.
        final ArrayList<VocabularyItem> adjectives = new ArrayList<>();

        // Each entry takes, in this order, two escaped Unicode strings, the raw audio resource to
        // play on tap, and a Latin-script string.
        adjectives.add(new VocabularyItem("\u0c2a\u0c46\u0c26\u0c4d\u0c26", "\u092c\u095c\u093e",R.raw.big,"Pedda"));
        adjectives.add(new VocabularyItem("\u0c1a\u0c3f\u0c28\u0c4d\u0c28", "\u091b\u094b\u091f\u093e",R.raw.small,"Chinna"));
        adjectives.add(new VocabularyItem("\u0c32\u0c4b\u0c24\u0c46\u0c56\u0c28", "\u0917\u0939\u0930\u093e",R.raw.deep,"Lotaina"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c4a\u0c21\u0c35\u0c46\u0c56\u0c28", "\u0932\u0902\u092c\u093e",R.raw.tall,"Podavaina"));
        adjectives.add(new VocabularyItem("\u0c32\u0c3e\u0c35\u0c48\u0c28", "\u092e\u094b\u091f\u093e",R.raw.thick,"Laavaina"));
        adjectives.add(new VocabularyItem("\u0c38\u0c28\u0c4d\u0c28\u0c28\u0c3f", "\u092a\u0924\u0932\u093e",R.raw.thin,"Sannani"));
        adjectives.add(new VocabularyItem("\u0c17\u0c41\u0c02\u0c21\u0c4d\u0c30\u0c28\u0c3f", "\u0917\u094b\u0932",R.raw.round,"Gundrani"));
        adjectives.add(new VocabularyItem("\u0c35\u0c02\u0c15\u0c30 \u0c32\u0c47\u0c28\u0c3f", "\u0938\u0940\u0927\u093e",R.raw.straight,"Vankara leni"));

        adjectives.add(new VocabularyItem("\u0c24\u0c3e\u0c1c\u0c3e", "\u0924\u093e\u095b\u093e",R.raw.fresh,"Taajaa"));
        adjectives.add(new VocabularyItem("\u0c1a\u0c47\u0c26\u0c41", "\u0915\u095c\u0935\u093e",R.raw.bitter,"Chedu"));
        adjectives.add(new VocabularyItem("\u0c24\u0c40\u0c2a\u0c3f", "\u092e\u0940\u0920\u093e",R.raw.sweet,"Teepi"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c41\u0c32\u0c4d\u0c32\u0c28\u0c3f", "\u0916\u091f\u094d\u091f\u093e",R.raw.sour,"Pullani"));
        adjectives.add(new VocabularyItem("\u0c09\u0c2a\u0c4d\u0c2a\u0c17\u0c3e", "\u0928\u092e\u0915\u0940\u0928",R.raw.salty,"Uppaga"));
        adjectives.add(new VocabularyItem("\u0c2e\u0c38\u0c3e\u0c32\u0c3e\u0c32\u0c24\u0c4b \u0c15\u0c42\u0c21\u0c3f\u0c28", "\u092e\u0938\u093e\u0932\u0947\u0926\u093e\u0930",R.raw.spicy,"Masaalaalato Koodina"));
        adjectives.add(new VocabularyItem("\u0c15\u0c3e\u0c30\u0c02\u0c17\u0c3e", "\u091a\u091f\u092a\u091f\u093e",R.raw.peppery,"Kaaranga"));

        adjectives.add(new VocabularyItem("\u0c1a\u0c46\u0c21\u0c41", "\u092c\u0941\u0930\u093e",R.raw.bad,"Chedu"));
        adjectives.add(new VocabularyItem("\u0c2e\u0c02\u0c1a\u0c3f", "\u0905\u091a\u094d\u091b\u093e",R.raw.good1, "Manchi"));

        adjectives.add(new VocabularyItem("\u0c36\u0c41\u0c2d\u0c4d\u0c30\u0c2e\u0c48\u0c28 ", "\u0938\u093e\u095e",R.raw.clean,"Shubhramaina"));
        adjectives.add(new VocabularyItem("\u0c2e\u0c41\u0c30\u0c3f\u0c15\u0c48\u0c28", "\u0917\u0902\u0926\u093e",R.raw.dirty,"Murikaina"));
        adjectives.add(new VocabularyItem("\u0c15\u0c37\u0c4d\u0c1f\u0c02 ", "\u092e\u0941\u0936\u094d\u0915\u093f\u0932",R.raw.difficult,"Kashtam"));
        adjectives.add(new VocabularyItem("\u0c38\u0c41\u0c32\u0c2d\u0c02", "\u0906\u0938\u093e\u0928",R.raw.easy,"Sulabham"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c4a\u0c21\u0c3f\u0c17\u0c3e \u0c09\u0c28\u0c4d\u0c28 ", "\u0938\u0942\u0916\u093e",R.raw.dry,"Podiga Unna"));
        adjectives.add(new VocabularyItem("\u0c24\u0c21\u0c3f\u0c17\u0c3e  \u0c09\u0c28\u0c4d\u0c28 ", "\u0917\u0940\u0932\u093e",R.raw.wet,"Tadiga Unna"));
        adjectives.add(new VocabularyItem("\u0c16\u0c3e\u0c33\u0c40", "\u0916\u093e\u0932\u0940",R.raw.empty,"Khaali"));
        adjectives.add(new VocabularyItem("\u0c28\u0c3f\u0c02\u0c21\u0c41\u0c17\u0c3e  \u0c09\u0c28\u0c4d\u0c28 ", "\u092d\u0930\u093e \u0939\u0941\u0906",R.raw.full,"Ninduga Unna"));

        adjectives.add(new VocabularyItem("\u0c16\u0c30\u0c40\u0c26\u0c46\u0c56\u0c28", "\u092e\u0939\u0901\u0917\u093e",R.raw.expensive,"Khareedaina"));
        adjectives.add(new VocabularyItem("\u0c1a\u0c35\u0c15", "\u0938\u0938\u094d\u0924\u093e ",R.raw.inexpensive,"Chavaka"));

        adjectives.add(new VocabularyItem("\u0c35\u0c47\u0c17\u0c35\u0c02\u0c24\u0c2e\u0c46\u0c56\u0c28", "\u0924\u0947\u095b",R.raw.fast,"Vegavantamaina"));
        adjectives.add(new VocabularyItem("\u0c28\u0c46\u0c2e\u0c4d\u0c2e\u0c26\u0c3f\u0c17\u0c3e", "\u0927\u0940\u0930\u0947",R.raw.slow,"Nemmadiga"));
        adjectives.add(new VocabularyItem("\u0c2e\u0c46\u0c24\u0c4d\u0c24\u0c28\u0c3f ", "\u0928\u0930\u092e",R.raw.soft,"Mettani"));
        adjectives.add(new VocabularyItem("\u0c15\u0c20\u0c3f\u0c28\u0c2e\u0c48\u0c28 ", "\u0915\u0920\u093f\u0928",R.raw.hard,"Katinamaina"));
        adjectives.add(new VocabularyItem("\u0c36\u0c15\u0c4d\u0c24\u0c3f\u0c35\u0c02\u0c24\u0c2e\u0c46\u0c56\u0c28", "\u0936\u0915\u094d\u0924\u093f\u0936\u093e\u0932\u0940",R.raw.powerful,"Shaktivantamaina"));
        adjectives.add(new VocabularyItem("\u0c2c\u0c32\u0c39\u0c40\u0c28\u0c2e\u0c46\u0c56\u0c28 ", "\u0915\u092e\u095b\u094b\u0930",R.raw.weak,"Balaheenamaina"));
        adjectives.add(new VocabularyItem("\u0c15\u0c4a\u0c24\u0c4d\u0c24 ", "\u0928\u092f\u093e",R.raw.new1,"Kotta"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c3e\u0c24", "\u092a\u0941\u0930\u093e\u0928\u093e",R.raw.old, "Paata"));

        adjectives.add(new VocabularyItem("\u0c2d\u0c3e\u0c30\u0c40 ", "\u092d\u093e\u0930\u0940",R.raw.heavy, "Bhaari"));
        adjectives.add(new VocabularyItem("\u0c24\u0c47\u0c32\u0c3f\u0c15\u0c46\u0c56\u0c28", "\u0939\u0932\u0915\u093e",R.raw.lightweight,"Telikaina"));

        adjectives.add(new VocabularyItem("\u0c15\u0c4a\u0c02\u0c1a\u0c46\u0c02", "\u0925\u094b\u0921\u093e",R.raw.few, "Konchem"));
        adjectives.add(new VocabularyItem("\u0c1a\u0c3e\u0c32\u0c3e", "\u092c\u0939\u0941\u0924",R.raw.many, "Chaalaa"));

        adjectives.add(new VocabularyItem("\u0c28\u0c15\u0c3f\u0c32\u0c40", "\u0928\u0915\u0932\u0940",R.raw.fake, "Nakili"));
        adjectives.add(new VocabularyItem("\u0c05\u0c38\u0c32\u0c48\u0c28", "\u0905\u0938\u0932\u0940",R.raw.original, "Asalaina"));

        adjectives.add(new VocabularyItem("\u0c38\u0c02\u0c24\u0c4b\u0c37\u0c02\u0c17\u0c3e", "\u0916\u0941\u0936",R.raw.happy, "Santoshanga"));
        adjectives.add(new VocabularyItem("\u0c35\u0c3f\u0c1a\u0c3e\u0c30\u0c02\u0c17\u0c3e", "\u0909\u0926\u093e\u0938",R.raw.sad, "Vicharanga"));

        adjectives.add(new VocabularyItem("\u0c15\u0c4b\u0c2a\u0c02", "\u0917\u0941\u0938\u094d\u0938\u093e",R.raw.anger, "Kopam"));
        adjectives.add(new VocabularyItem("\u0c15\u0c4b\u0c2a\u0c02 \u0c35\u0c1a\u0c4d\u0c1a\u0c3f\u0c28", "\u0928\u093e\u0930\u093e\u091c",R.raw.angry, "Kopam vachina"));

        adjectives.add(new VocabularyItem("\u0c1a\u0c32\u0c4d\u0c32\u0c28\u0c3f", "\u0920\u0902\u0921\u093e",R.raw.cold, "Challani"));
        adjectives.add(new VocabularyItem("\u0c35\u0c47\u0c21\u0c3f ", "\u0917\u0930\u092e",R.raw.hot, "Vedi"));

        adjectives.add(new VocabularyItem("\u0c15\u0c4d\u0c30\u0c42\u0c30\u0c2e\u0c46\u0c56\u0c28 ", "\u0928\u093f\u0930\u094d\u0926\u092f\u0940",R.raw.cruel, "Krooramaina"));
        adjectives.add(new VocabularyItem("\u0c26\u0c2f \u0c17\u0c32", "\u0926\u092f\u093e\u0932\u0941",R.raw.kind, "Dayagala"));

        adjectives.add(new VocabularyItem("\u0c30\u0c41\u0c1a\u0c3f\u0c15\u0c30\u0c2e\u0c46\u0c56\u0c28", "\u0938\u094d\u0935\u093e\u0926\u093f\u0937\u094d\u091f",R.raw.tasty, "Ruchikaramaina"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c28\u0c3f\u0c15\u0c3f\u0c30\u0c3e\u0c28\u0c3f ", "\u092c\u0947\u0915\u093e\u0930",R.raw.useless, "Panikiraani"));

        adjectives.add(new VocabularyItem("\u0c09\u0c2a\u0c2f\u0c4b\u0c17\u0c15\u0c30\u0c2e\u0c46\u0c56\u0c28", "\u0909\u092a\u092f\u094b\u0917\u0940",R.raw.useful, "Upayogakaramaina"));
        adjectives.add(new VocabularyItem("\u0c28\u0c3f\u0c1c\u0c3e\u0c2f\u0c3f\u0c24\u0c40 \u0c2a\u0c30\u0c41\u0c21\u0c41", "\u0908\u092e\u093e\u0928\u0926\u093e\u0930",R.raw.honest, "Nijayiti parudu"));

        adjectives.add(new VocabularyItem("\u0c05\u0c35\u0c3f\u0c28\u0c40\u0c24\u0c3f \u0c2a\u0c30\u0c41\u0c21\u0c41", "\u092c\u0947\u0908\u092e\u093e\u0928",R.raw.dishonest, "Avineeti parudu"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c4d\u0c30\u0c2e\u0c41\u0c16\u0c2e\u0c48\u0c28", "\u092e\u0936\u0939\u0942\u0930",R.raw.famous, "Pramukhamaina"));

        adjectives.add(new VocabularyItem("\u0c27\u0c28\u0c35\u0c02\u0c24\u0c41\u0c21\u0c41", "\u0905\u092e\u0940\u0930",R.raw.rich, "Dhanavantudu"));
        adjectives.add(new VocabularyItem("\u0c2a\u0c47\u0c26\u0c35\u0c3e\u0c21\u0c41", "\u0917\u0930\u0940\u092c",R.raw.poor, "Pedavaadu"));

        adjectives.add(new VocabularyItem("\u0c1c\u0c2c\u0c4d\u0c2c\u0c41\u0c2a\u0c21\u0c3f\u0c28 ", "\u092c\u0940\u092e\u093e\u0930",R.raw.sick, "Jabbupadina"));
        adjectives.add(new VocabularyItem("\u0c06\u0c30\u0c4b\u0c17\u0c4d\u0c2f\u0c15\u0c30\u0c2e\u0c48\u0c28", "\u0938\u094d\u0935\u0938\u094d\u0925",R.raw.healthy, "Aarogyakaramaina"));

        adjectives.add(new VocabularyItem("\u0c36\u0c3e\u0c02\u0c24\u0c3f\u0c2f\u0c41\u0c24", "\u0936\u093e\u0902\u0924",R.raw.peaceful, "Shaantiyuta"));
        adjectives.add(new VocabularyItem("\u0c39\u0c3f\u0c02\u0c38\u0c3e\u0c24\u0c4d\u0c2e\u0c15", "\u0939\u093f\u0902\u0938\u0915",R.raw.violent, "Himsaatmaka"));



        // parseColor turns the six-digit #190033 into an ARGB int with full alpha, and the adapter
        // receives it together with the entries.
        VerbListAdapter itemsAdapter = new VerbListAdapter(this, adjectives,Color.parseColor("#190033"));

        // Listview1 must exist in listview_layout, or findViewById returns null and the setAdapter
        // call below fails.
        ListView listView = findViewById(R.id.Listview1);

        // Make the {@link ListView} use the {@link VerbListAdapter} we created above, so that the
        // {@link ListView} will display list items for each word in the list of words.
        // Do this by calling the setAdapter method on the {@link ListView} object and pass in
        // 1 argument, which is the {@link VerbListAdapter} with the variable name itemsAdapter
        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Releasing first stops any clip still playing and abandons its focus. Two taps in
                // a row therefore never leave two players sounding or an old one unreleased.
                releaseMediaPlayer();

                VocabularyItem item = adjectives.get(position);


                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied nothing is created, and mediaPlayer stays null from the
                // release above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // create loads and prepares the clip in one call, so start can follow directly
                    // without a separate prepare step.
                    mediaPlayer = MediaPlayer.create(AdjectivesActivity.this, item.getAudioResourceId());
                    mediaPlayer.start();
                    // When this clip ends, the completion listener releases the player and
                    // abandons focus.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });
    }


    /**
     * Leaving the screen frees the player and audio focus, so a clip does not keep playing once
     * the activity is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Does nothing when mediaPlayer is null, so onStop, the completion listener, a focus loss and
     * a new tap can all call it without checking first.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();

            // Clearing the field keeps a later call from releasing the same player twice and marks
            // that nothing is loaded.
            mediaPlayer = null;


            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            audioManager.abandonAudioFocus(audioFocusListener);
        }

    }
}
