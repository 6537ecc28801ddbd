/*
 * Shows a scrolling list of animal and bird words that pairs each Telugu word with its Hindi
 * equivalent, a picture and a romanized spelling, and plays a recorded pronunciation when a row is
 * tapped. An adaptive banner ad sits in a container above or below the list. The click handler,
 * the audio-focus listener, the completion listener and the lifecycle callbacks all share the
 * single mediaPlayer field and funnel teardown through releasePlayer. That keeps at most one clip
 * alive, and holds audio focus only while a clip exists.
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

public class AnimalsActivity extends Activity {
    /**
     * Holds the clip currently playing, or null when nothing is loaded. The field is
     * package-visible and is read by both listeners and by releasePlayer, so code that touches it
     * must tolerate the null state that releasePlayer leaves behind.
     */
    MediaPlayer mediaPlayer;
    /**
     * The AudioManager handles the Audio Focus
     */
    private AudioManager audioManager;
    /**
     * Reacts to focus changes for the clip requested in the click handler. A transient loss,
     * including one where ducking would be allowed, pauses and rewinds to zero, so regaining focus
     * replays the word from its start rather than mid-syllable. A permanent loss frees the player
     * and gives focus back.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releasePlayer();
            }
        }
    };
    /**
     * Runs once a clip finishes. It frees the player and abandons focus right away, so finished
     * clips do not keep native resources or block other apps' audio until the next tap or onStop.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releasePlayer();
        }
    };
    private AdView adView;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);
        adContainer = findViewById(R.id.adView);
        // The banner view is built in code and added to the layout's container, so its size can be
        // chosen at runtime from the screen width in loadBannerAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadBannerAd();
        // The listener toggles visibility so a failed load collapses the banner's space, and a
        // later successful load brings it back.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                //hide the banner ad if it failed to load
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                //show the banner again in case it was previously hidden
                adView.setVisibility(View.VISIBLE);
            }


        });
        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final so the anonymous click listener can read it. The adapter receives the
        // same list, so a row's position in the ListView is also its index here, and reordering or
        // inserting entries shifts both together. Each entry passes, in order, an image, the
        // Telugu word, the Hindi word, its audio clip and a romanized spelling.
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();
        items.add(new VocabularyItem(R.drawable.animals, "జంతువులు", "जानवर", R.raw.animal, "Jantuvulu"));
        items.add(new VocabularyItem(R.drawable.dog, "కుక్క", "कुत्ता", R.raw.dog, "Kukka"));
        items.add(new VocabularyItem(R.drawable.cat, "పిల్లి", "बिल्ली", R.raw.cat, "Pilli"));
        items.add(new VocabularyItem(R.drawable.bear, "ఎలుగుబంటి ", "भालू", R.raw.bear, "Elugubanti"));
        items.add(new VocabularyItem(R.drawable.buffalo, "గేదె", "भैंस", R.raw.buffalo, "Gede"));
        items.add(new VocabularyItem(R.drawable.camel, "ఒంటె", "ऊंट", R.raw.camel, "Onte"));
        items.add(new VocabularyItem(R.drawable.cow, "ఆవు", "गाय", R.raw.cow, "Aavu"));
        items.add(new VocabularyItem(R.drawable.donkey, "గాడిద", "गधा", R.raw.donkey, "Gaadida"));
        items.add(new VocabularyItem(R.drawable.elephant, "ఏనుగు", "हाथी", R.raw.elephant, "Enugu"));
        items.add(new VocabularyItem(R.drawable.fox, "నక్క", "\u0932\u094b\u092e\u095c\u0940", R.raw.fox, "Nakka"));
        items.add(new VocabularyItem(R.drawable.crocodile, "మొసలి", "मगरमच्छ", R.raw.crocodile, "Mosali"));
        items.add(new VocabularyItem(R.drawable.deer, "జింక", "हिरन", R.raw.deer, "Jinka"));
        items.add(new VocabularyItem(R.drawable.frog, "కప్ప", "मेंडक", R.raw.frog, "Kappa"));
        items.add(new VocabularyItem(R.drawable.goat, "మేక", "बकरी", R.raw.goat, "Meka"));
        items.add(new VocabularyItem(R.drawable.horse, "గుర్రము", "घोडा", R.raw.horse, "Gurramu"));
        items.add(new VocabularyItem(R.drawable.lion, "సింహము", "सिंह", R.raw.lion, "Simhamu"));
        items.add(new VocabularyItem(R.drawable.lizard, "బల్లి", "छिपकली", R.raw.lizard, "Balli"));
        items.add(new VocabularyItem(R.drawable.monkey, "కోతి", "बन्दर", R.raw.monkey, "Koti"));
        items.add(new VocabularyItem(R.drawable.mosquito, "దోమ", "मच्छर", R.raw.mosquito, "Doma"));
        items.add(new VocabularyItem(R.drawable.rat, "ఎలుక", "चूहा", R.raw.rat, "Eluka"));
        items.add(new VocabularyItem(R.drawable.ox, "ఎద్దు", "बैल", R.raw.ox, "Eddu"));
        items.add(new VocabularyItem(R.drawable.pig, "పంది", "सुअर", R.raw.pig, "Pandi"));
        items.add(new VocabularyItem(R.drawable.rabbit, "కుందేలు", "खरगोश", R.raw.rabbit, "Kundelu"));
        items.add(new VocabularyItem(R.drawable.sheep, "గొర్రెలు", "भेड", R.raw.sheep, "Gorrelu"));
        items.add(new VocabularyItem(R.drawable.snake, "పాము", "साँप", R.raw.snake, "Paamu"));
        items.add(new VocabularyItem(R.drawable.scorpion, "తేలు", "बिच्छू", R.raw.scorpion, "Telu"));
        items.add(new VocabularyItem(R.drawable.spider, "సాలీడు", "मकडी", R.raw.spider, "Saaliidu"));
        items.add(new VocabularyItem(R.drawable.squirrel, "ఉడుత", "गिलहरी", R.raw.squirrel, "Uduta"));
        items.add(new VocabularyItem(R.drawable.animals, "పులి", "बाघ", R.raw.tiger, "Puli"));
        items.add(new VocabularyItem(R.drawable.tortoise, "తాబేలు", "कछुआ", R.raw.tortoise, "Taabelu"));
        items.add(new VocabularyItem(R.drawable.wolf, "తోడేలు", "\u092d\u0947\u095c\u093f\u092f\u093e", R.raw.wolf, "Todelu"));
        items.add(new VocabularyItem(R.drawable.ant, "చీమ", "चींटी", R.raw.ant, "Cheema"));
        items.add(new VocabularyItem(R.drawable.housefly, "ఈగ", "मक्खी", R.raw.housefly, "eega"));
        items.add(new VocabularyItem(R.drawable.fish, "చేప ", "मछली", R.raw.fish, "Chepa"));
        items.add(new VocabularyItem(R.drawable.swans, "పక్షులు", "\u091a\u093f\u095c\u093f\u092f\u093e", R.raw.birds, "Pakshulu"));
        items.add(new VocabularyItem(R.drawable.cock, "కోడి పుంజు", "मुर्गा", R.raw.cock, "Kodi punju"));
        items.add(new VocabularyItem(R.drawable.hen, "కోడి", "मुर्गी", R.raw.hen, "Kodi"));
        items.add(new VocabularyItem(R.drawable.crow, "కాకి", "कौआ", R.raw.crow, "Kaaki"));
        items.add(new VocabularyItem(R.drawable.cuckoo, "కోకిల", "कोयल", R.raw.cuckoo, "Kokila"));
        items.add(new VocabularyItem(R.drawable.pigeon, "పావురం", "कबूतर", R.raw.pigeon, "Paavuram"));
        items.add(new VocabularyItem(R.drawable.duck, "బాతు", "बतख", R.raw.duck, "Baatu"));
        items.add(new VocabularyItem(R.drawable.eagle2, "గద్ద", "बाज", R.raw.eagle, "Gadda"));
        items.add(new VocabularyItem(R.drawable.kingfisher, "లకుముకి పిట్ట", "राम चिडिया", R.raw.kingfisher, "Lakumuki pitta"));
        items.add(new VocabularyItem(R.drawable.mynah, "గోరింకపిట్ట", "मैना", R.raw.mynah, "Gorinka pitta"));
        items.add(new VocabularyItem(R.drawable.nightingale, "పికిలి పిట్ట ", "बुलबुल", R.raw.nightingale, "Pikili Pitta"));
        items.add(new VocabularyItem(R.drawable.ostrich, "నిప్పుకోడి", "शुतरमुर्ग", R.raw.ostrich, "Nippu kodi"));
        items.add(new VocabularyItem(R.drawable.owl, "గుడ్లగూబ", "उल्लू", R.raw.owl, "Gudla gooba"));
        items.add(new VocabularyItem(R.drawable.parrot, "రామచిలుక", "तोता", R.raw.parrot, "Raama chiluka"));
        items.add(new VocabularyItem(R.drawable.peacock, "నెమలి", "मोर", R.raw.peacock, "Nemali"));
        items.add(new VocabularyItem(R.drawable.skylark, "భరద్వాజపక్షి", "अबाबील", R.raw.skylark, "Bharadvaja pakshi"));
        items.add(new VocabularyItem(R.drawable.sparrow, "పిచ్చుక", "गौरैया", R.raw.sparrow, "Pichuka"));
        items.add(new VocabularyItem(R.drawable.swans, "హంస", "हंस", R.raw.swan, "Hamsa"));
        items.add(new VocabularyItem(R.drawable.woodpecker, "వడ్రంగిపిట్ట", "कठफोडवा", R.raw.woodpecker, "Vadrangi pitta"));
        items.add(new VocabularyItem(R.drawable.crane, "కొంగ", "सारस", R.raw.crane, "Konga"));
        items.add(new VocabularyItem(R.drawable.quail, "కోలంకి పిట్ట", "बटेर", R.raw.quail, "Kolanki pitta"));


        // Color.parseColor turns the hex string into a packed ARGB int before handing it to the
        // adapter.
        VerbListAdapter verbListAdapter = new VerbListAdapter(this, items, Color.parseColor("#00008b"));
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(verbListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The position i matches an index into items, because the adapter was built from that
            // list.
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //before we create a new media player, ensure that we release the older one to prevent buffering issues
                releasePlayer();
                // The word is looked up only after the old player is gone, and the new one is
                // created only if focus is granted. If the request is refused, the tap does
                // nothing and mediaPlayer stays null.
                VocabularyItem word = items.get(i);
                // Request audio focus so in order to play the audio file. The app needs to play a
                // short audio file, so we will request audio focus with a short amount of time
                // with AUDIOFOCUS_GAIN_TRANSIENT.
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // MediaPlayer.create prepares the raw resource synchronously, so start can
                    // follow immediately. The completion listener is attached afterwards, and it
                    // is the only thing that frees the player once playback ends on its own.
                    mediaPlayer = MediaPlayer.create(AnimalsActivity.this, word.getAudioResourceId());
                    mediaPlayer.start();
                    // release the media resources when playback completes
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });

    }


    /**
     * Leaving the screen stops and frees any clip still playing and returns audio focus, so a word
     * does not keep sounding behind another app or screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Safe to call repeatedly, because the null check makes a second call a no-op. That matters
     * because a tap, completion, a permanent focus loss and onStop can all reach it. Nulling the
     * field lets later calls and the next tap see that no player exists. Focus is abandoned only
     * when a player existed, which matches the fact that focus is requested only on the path that
     * creates one.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }

    }

    /**
     * Converts the display width from physical pixels to density-independent units, which the
     * adaptive banner API expects. For example, 1080 pixels at density 2.75 gives 392.7, which the
     * int cast truncates to 392. The SDK then returns an anchored banner whose height suits that
     * width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates rather than rounds, so the requested width never exceeds the screen.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size has to be set on the AdView before loadAd is called. Because getAdSize reads the
     * display at call time, the banner is sized for the orientation the activity was created in.
     */
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Set the ad size for the banner being loaded.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

}
