/*
 * Lists fruit vocabulary in a ListView, plays a recorded pronunciation when a row is tapped, and
 * shows an adaptive banner ad in a frame of the same layout. onCreate builds the banner first,
 * then the item list and adapter, then the tap handler. The tap handler, the audio focus listener,
 * the completion listener and onStop all share the one mediaPlayer field. releaseMediaPlayer is
 * the only place that frees the player and gives audio focus back, and each tap calls it before
 * starting a new clip, so at most one player exists at a time.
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

public class FruitsActivity extends Activity {
    /**
     * Holds the clip now playing, or null once releaseMediaPlayer has run; each granted tap
     * creates a new instance.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * A short loss of focus pauses the clip and rewinds it to the start, so regaining focus
     * replays the whole word. A permanent loss frees the player and gives up focus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releaseMediaPlayer();
            }
        }
    };
    /**
     * Frees the player as soon as the word finishes, which also abandons audio focus so other apps
     * get it back without waiting for onStop.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * for example 1080 pixels at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

    /**
     * Needs adView to exist, so it runs only after onCreate has created it and set its unit id.
     * The size is applied before the request is sent, because an AdView needs its size before it
     * can load.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // The banner is built in code and placed into this frame rather than being declared in the
        // layout.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // Hides the banner when no ad arrives, so the empty slot takes no room next to the
                // list; onAdLoaded shows it again.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Final because the click listener reads it. A tap's position indexes this same list, so
        // the order of the add calls is both the display order and the lookup order.
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();
        items.add(new VocabularyItem(R.drawable.fruits, "పండ్లు", "फल", R.raw.fruits, "Pandlu"));
        items.add(new VocabularyItem(R.drawable.apple, "ఆపిల్ పండు", "सेब", R.raw.apple, "Apple pandu"));
        items.add(new VocabularyItem(R.drawable.banana, "అరటి పండు", "केला", R.raw.banana, "Arati pandu"));
        items.add(new VocabularyItem(R.drawable.blackberry, "నల్ల రేగు పండ్లు", "जामून ", R.raw.blackberry, "Nallaregu pandlu"));
        items.add(new VocabularyItem(R.drawable.watermelon, "పుచ్చకాయ", "तरबूज", R.raw.watermelon, "Pucha kaaya"));
        items.add(new VocabularyItem(R.drawable.coconut, "కొబ్బరి కాయ", "नारियल", R.raw.coconut, "Kobbari kaaya"));
        items.add(new VocabularyItem(R.drawable.custardapple, "సీతాఫలం", "सीताफल", R.raw.custardapple, "Seeta phalam"));
        items.add(new VocabularyItem(R.drawable.dates, "ఖర్జూరము", "खजूर", R.raw.dates, "Kharjooramu"));
        items.add(new VocabularyItem(R.drawable.grapes, "అంగూరు పండ్లు", "अंगूर", R.raw.grapes, "Angooru pandlu"));
        items.add(new VocabularyItem(R.drawable.guava, "జామ పండు", "अमरूद", R.raw.guava, "Jaama pandu"));
        items.add(new VocabularyItem(R.drawable.lemon, "నిమ్మ కాయ", "नींबू", R.raw.lemon, "Nimma kaaya"));
        items.add(new VocabularyItem(R.drawable.mango, "మామిడి పండు", "आम", R.raw.mango, "Maamidi Pandu"));
        items.add(new VocabularyItem(R.drawable.oranges, "నారింజ పండు", "संतरा", R.raw.orange, "Naarinja pandu"));
        items.add(new VocabularyItem(R.drawable.papaya, "బొప్పాయి", "पपीता", R.raw.papaya, "Boppayi"));
        items.add(new VocabularyItem(R.drawable.pomegranates, "దానిమ్మ పండు", "अनार", R.raw.pomegranate, "Daanimma pandu"));
        items.add(new VocabularyItem(R.drawable.raisins, "ఎండుద్రాక్ష", "किसमिस", R.raw.raisins, "Endu draaksha"));
        items.add(new VocabularyItem(R.drawable.sapota, "సపోటా", "चीकू", R.raw.sapota, "Sapota"));
        items.add(new VocabularyItem(R.drawable.fig, "అత్తిపండు", "अंजीर", R.raw.fig, "Atti pandu"));
        items.add(new VocabularyItem(R.drawable.pineapple, "అనాస పండు ", "अनानास", R.raw.pineapple, "Anaasa pandu"));
        items.add(new VocabularyItem(R.drawable.gooseberry, "ఉసిరి", "आमला", R.raw.gooseberry, "Usiri"));
        items.add(new VocabularyItem(R.drawable.sugarcane, "చెరకు", "गन्ना", R.raw.sugarcane, "Cheraku"));
        items.add(new VocabularyItem(R.drawable.jujube, "రేగు పండు", "बेर", R.raw.jujube, "Regu pandu"));
        items.add(new VocabularyItem(R.drawable.apricot, "జల్దారు పండు", "खूबानी", R.raw.apricot, "Jaldaaru pandu"));
        items.add(new VocabularyItem(R.drawable.jackfruit, "పనస పండు","कटहल", R.raw.jackfruit, "Panasa pandu"));
        items.add(new VocabularyItem(R.drawable.pear, "బేరిపండు", "नाशपाती", R.raw.pear, "Beri pandu"));
        items.add(new VocabularyItem(R.drawable.cherry, "చెర్రీ పండు", "चेरी", R.raw.cherry, "Cherri pandu"));
        items.add(new VocabularyItem(R.drawable.sweet_lemon, "బత్తాయి కాయలు", "मौसम्बी", R.raw.sweetlemon, "Battayi kaayalu"));

        // The parsed hex colour goes to the adapter with the items; the people screen passes a
        // different one.
        VerbListAdapter adapter = new VerbListAdapter(FruitsActivity.this, items,Color.parseColor("#003300"));
        final ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Frees any earlier clip and its focus before the new request, so quick taps never
                // leave two players running.
                releaseMediaPlayer();
                VocabularyItem item = items.get(position);
                // Asks for short-lived focus on the music stream. If focus is refused, the tap
                // plays nothing and mediaPlayer stays null.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayer = MediaPlayer.create(FruitsActivity.this, item.getAudioResourceId());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }
    /**
     * Does nothing when no clip is held, so taps, completion, focus loss and onStop may call it in
     * any order. The field is cleared so that later calls and the next tap see that nothing is
     * playing.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops the sound at once instead of letting the clip run in the
        // background.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Both fields are assigned in onCreate; onDestroy calls destroy on adView, so it relies on
     * onCreate having run.
     */
    private FrameLayout adContainer;
    private AdView adView;
}
