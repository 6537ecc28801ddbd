/*
 * Lists family and people vocabulary with a pronunciation clip per row and an adaptive banner ad,
 * built the same way as the fruit screen. onCreate wires the banner, builds the list and adapter,
 * and installs a tap handler. One mediaPlayer field is shared by the tap handler, the focus
 * listener, the completion listener and onStop, and only releaseMediaPlayer frees it and returns
 * audio focus. Several entries reuse the same picture, so those rows differ only in their text and
 * sound resource.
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

public class PeopleActivity extends Activity {
    /**
     * Null whenever no clip is active; each granted tap replaces it with a new player.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * A transient loss, whether or not ducking is allowed, pauses the clip and seeks to 0, so the
     * word restarts from its beginning on AUDIOFOCUS_GAIN. A permanent loss releases both the
     * player and focus.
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
     * Ends each clip's life as soon as playback completes, which hands audio focus back early.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Adaptive banners take a width in dp, so pixels are divided by density. For example, 720
     * pixels at density 2.0 gives exactly 360, and any fraction is dropped by the int cast.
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
     * Relies on adView being assigned and its unit id set, which onCreate does before calling
     * this.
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

        // The frame found by this id receives the banner that is created in code on the next
        // lines.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // Collapses the banner on failure so an empty slot does not push the list aside.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Final so the anonymous click listener can capture it. A tap's position is used directly
        // as an index into this list, which is the same list the adapter shows.
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();
        items.add(new VocabularyItem(R.drawable.father, "తండ్రి", "पिता", R.raw.father, "Tandri"));
        items.add(new VocabularyItem(R.drawable.mother, "తల్లి", "माँ", R.raw.mother, "Talli"));
        items.add(new VocabularyItem(R.drawable.son, "కొడుకు", "बेटा", R.raw.son, "Koduku"));
        items.add(new VocabularyItem(R.drawable.daughter, "కూతురు", "बेटी", R.raw.daughter, "Kooturu"));
        items.add(new VocabularyItem(R.drawable.younger_brother, "తమ్ముడు", "छोटा भाई", R.raw.youngerbrother, "Tammudu"));
        items.add(new VocabularyItem(R.drawable.older_brother, "అన్నయ్య", "बडा भाई", R.raw.elderbrother, "Annayya"));
        items.add(new VocabularyItem(R.drawable.older_sister, "అక్క", "\u092c\u0921\u093c\u0940 \u092c\u0939\u0928", R.raw.eldersister, "Akka"));
        items.add(new VocabularyItem(R.drawable.younger_sister, "చెల్లెలు", "छोटी बहन", R.raw.youngersister, "Chellelu"));
        items.add(new VocabularyItem(R.drawable.father, "భర్త", "पति", R.raw.husband, "Bharta"));
        items.add(new VocabularyItem(R.drawable.mother, "భార్య", "पत्नी", R.raw.wife, "Bhaarya"));
        items.add(new VocabularyItem(R.drawable.older_brother, "బావ", "बहनोई", R.raw.brotherinlaw, "Baava"));
        items.add(new VocabularyItem(R.drawable.older_sister, "వదిన", "भाभी", R.raw.sisterinlaw, "Vadina"));
        items.add(new VocabularyItem(R.drawable.grandfather, "మామగారు", "ससुर", R.raw.fatherinlaw, "Maamagaaru"));
        items.add(new VocabularyItem(R.drawable.grandmother, "అత్తయ్య", "सास", R.raw.motherinlaw, "Attayya"));
        items.add(new VocabularyItem(R.drawable.father, "అల్లుడు", "दामाद", R.raw.soninlaw, "Alludu"));
        items.add(new VocabularyItem(R.drawable.mother, "కోడలు", "बहु", R.raw.daughterinlaw, "Kodalu"));
        items.add(new VocabularyItem(R.drawable.children1, "పిల్లలు", "बच्चे", R.raw.children, "Pillalu"));
        items.add(new VocabularyItem(R.drawable.grandfather, "తాత", "दादा", R.raw.grandfather, "Taata"));
        items.add(new VocabularyItem(R.drawable.grandmother, "బామ్మగారు", "दादी", R.raw.grandmother, "Baammagaaru"));
        items.add(new VocabularyItem(R.drawable.father, "బాబాయి", "चाचा", R.raw.uncle, "Baabaayi"));
        items.add(new VocabularyItem(R.drawable.mother, "పిన్ని", "चाची", R.raw.auntie, "Pinni"));
        items.add(new VocabularyItem(R.drawable.son, "స్నేహితుడు", "दोस्त", R.raw.friend, "Snehitudu"));
        items.add(new VocabularyItem(R.drawable.son, "బాలుడు", "लडका", R.raw.boy, "Baaludu"));
        items.add(new VocabularyItem(R.drawable.daughter, "బాలిక", "लडकी", R.raw.girl, "Baalika"));
        items.add(new VocabularyItem(R.drawable.father, "పురుషుడు", "आदमी", R.raw.man, "Purushudu"));
        items.add(new VocabularyItem(R.drawable.mother, "మహిళ ", "औरत", R.raw.woman, "Mahila"));
        items.add(new VocabularyItem(R.drawable.people, "కుటుంబం", "परिवार", R.raw.family, "Kutumbam"));
        items.add(new VocabularyItem(R.drawable.older_brother, "బంధువు ", "रिश्तेदार", R.raw.relative, "Bandhuvu"));
        items.add(new VocabularyItem(R.drawable.people, "ప్రజలు", "लोग", R.raw.people, "Prajalu"));



        // Only the colour argument differs from the fruit screen's adapter call.
        VerbListAdapter adapter = new VerbListAdapter(PeopleActivity.this, items, Color.parseColor("#336600"));
        final ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Releasing first also abandons the focus held for the previous clip, so the
                // request below is not stacked on an earlier one.
                releaseMediaPlayer();
                VocabularyItem item = items.get(position);
                // Transient focus suits a short clip; when focus is denied, no player is created.
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Only the audio resource id is read from the tapped entry here.
                    mediaPlayer = MediaPlayer.create(PeopleActivity.this, item.getAudioResourceId());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    /**
     * Returns at once when no player exists, so any of its four callers may reach it in any order.
     * The field is set to null so that the focus listener and later taps see that nothing is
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
        // Frees the player whenever the screen is no longer visible, so no clip keeps playing
        // behind another app.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Assigned in onCreate and used by loadAd, the ad listener and onDestroy.
     */
    private FrameLayout adContainer;
    private AdView adView;
}
