/*
 * Shows a scrollable list of verbs with a banner ad above it and plays each word's audio clip when
 * its row is tapped. onCreate builds the word list, hands it to VerbListAdapter for display and
 * wires a click handler that asks for transient audio focus before starting a MediaPlayer. The
 * single mediaPlayer field is shared by the click handler, the focus listener, the completion
 * listener and the lifecycle callbacks. releaseMediaPlayer is the one place that frees the player
 * and gives focus back, so every stop path goes through it.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class VerbsActivity extends Activity{

    /**
     * Holds the AdView; the banner gets a size before loadAd is called on it.
     */
    private FrameLayout adContainer;
    private AdView adView;

    private AudioManager audioManager;

    /**
     * Null whenever no clip is loaded; releaseMediaPlayer resets it to null after freeing it.
     */
    MediaPlayer mediaPlayer;

    /**
     * Reacts to other apps taking or returning audio focus, which this activity requests only
     * while a clip is playing.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // On a short loss, including one where ducking is allowed, the clip pauses and
            // rewinds, so regaining focus plays the word again from its start instead of mid-word.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A permanent loss frees the player and abandons focus, since playback will not be
                // resumed.
                releaseMediaPlayer();
            }


        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);
        // The layout supplies a FrameLayout, and the AdView is created in code and added to it as
        // a child.
        adContainer= findViewById(R.id.adView);
        adView= new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();

        // Hides the banner when loading fails so it takes no space, and shows it once an ad
        // arrives.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Stored so the click handler can request focus and releaseMediaPlayer can abandon it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Final so the anonymous click listener can read it. The list order is the display order,
        // and a tapped row's position indexes straight back into this list.
        final ArrayList<VocabularyItem> vocabularyItems = new ArrayList<>();

        vocabularyItems.add(new VocabularyItem("క్రియలు", "क्रिया", R.raw.verbs, "Kriyalu"));
        vocabularyItems.add(new VocabularyItem("తిను", "खाना", R.raw.eat, "Tinu"));
        vocabularyItems.add(new VocabularyItem("త్రాగు", "पीना", R.raw.drink, "Traagu"));
        vocabularyItems.add(new VocabularyItem("కోయు", "काटना", R.raw.bite, "Koyu"));
        vocabularyItems.add(new VocabularyItem("నిద్రించుట", "सोना", R.raw.sleep, "Nidrinchu"));
        vocabularyItems.add(new VocabularyItem("కూర్చొను", "बैठना", R.raw.sit,"Koorchonu"));
        vocabularyItems.add(new VocabularyItem("ఇవ్వు", "देना", R.raw.give, "Ivvu"));
        vocabularyItems.add(new VocabularyItem("తీసుకొను", "लेना", R.raw.take, "Teesukonu"));
        vocabularyItems.add(new VocabularyItem("కాల్చు", "जलाना", R.raw.burn, "Kaalchu"));
        vocabularyItems.add(new VocabularyItem("నడవడం", "चलना", R.raw.walk, "Nadavadam"));
        vocabularyItems.add(new VocabularyItem("పరుగెత్తు", "\u0926\u094c\u0921\u0928\u093e", R.raw.run,"Parugettu"));
        vocabularyItems.add(new VocabularyItem("వెళ్లు", "जाना", R.raw.go, "Vellu"));
        vocabularyItems.add(new VocabularyItem("వచ్చుట", "आना", R.raw.come, "Vachuta"));
        vocabularyItems.add(new VocabularyItem("మాట్లాడు", "बोलना", R.raw.speak, "Maatlaadu"));
        vocabularyItems.add(new VocabularyItem("విను", "सुनना", R.raw.hear, "Vinu"));
        vocabularyItems.add(new VocabularyItem("చూడు", "देखना", R.raw.look, "Choodu"));
        vocabularyItems.add(new VocabularyItem("చేయు", "करना", R.raw.todo, "Cheyu"));
        vocabularyItems.add(new VocabularyItem("ఆలోచించు", "सोचना", R.raw.think, "Aalochinchu"));
        vocabularyItems.add(new VocabularyItem("ఆశించుట", "चाहना", R.raw.want, "Aashinchuta"));
        vocabularyItems.add(new VocabularyItem("అడుగు", "पूछना", R.raw.ask, "Adugu"));
        vocabularyItems.add(new VocabularyItem("రాయు", "लिखना", R.raw.write, "Raayu"));
        vocabularyItems.add(new VocabularyItem("చదువు", "पढना", R.raw.read, "Chaduvu"));
        vocabularyItems.add(new VocabularyItem("పాడు", "गाना", R.raw.sing, "Paadu"));
        vocabularyItems.add(new VocabularyItem("నవ్వు", "हसना", R.raw.smile, "Navvu"));
        vocabularyItems.add(new VocabularyItem("ఏడ్చు", "रोना", R.raw.cry, "Edchu"));
        vocabularyItems.add(new VocabularyItem("నృత్యం చేయు", "नाचना", R.raw.dance, "Nrutyam cheyu"));
        vocabularyItems.add(new VocabularyItem("స్నానము చేయు", "नहाना", R.raw.bath, "Snaanam cheyu"));
        vocabularyItems.add(new VocabularyItem("ఈదుట", "तैरना", R.raw.swim,"Eeduta"));
        vocabularyItems.add(new VocabularyItem("తెలుసుకొను", "जानना", R.raw.know, "Telusu konu"));
        vocabularyItems.add(new VocabularyItem("వెదకు", "ढूंढना", R.raw.find, "Vedaku"));
        vocabularyItems.add(new VocabularyItem("పొందు", "पाना", R.raw.get, "Pondu"));
        vocabularyItems.add(new VocabularyItem("చంపు", "मारना", R.raw.kill, "Champu"));
        vocabularyItems.add(new VocabularyItem("మరణించు", "मरना", R.raw.die, "Maraninchu"));
        vocabularyItems.add(new VocabularyItem("కొను", "खरीदना", R.raw.buy, "Konu"));
        vocabularyItems.add(new VocabularyItem("అమ్ము", "बेचना", R.raw.sell, "Ammu"));
        vocabularyItems.add(new VocabularyItem("లేచి నిలబడుట", "उठना", R.raw.getup, "Lechi nilabaduta"));
        vocabularyItems.add(new VocabularyItem("ఎగరడం", "\u0909\u0921\u093c\u0928\u093e", R.raw.fly, "Egaradam"));
        vocabularyItems.add(new VocabularyItem("చెప్పడం", "कहना ", R.raw.say, "Cheppadam"));
        vocabularyItems.add(new VocabularyItem("అరవడం", "चिल्लाना", R.raw.shout, "Aravadam"));
        vocabularyItems.add(new VocabularyItem("తాకడం", "छूना ", R.raw.touch, "Taakadam"));
        vocabularyItems.add(new VocabularyItem("ఉతకడం", "धोना", R.raw.wash, "Utakadam"));
        vocabularyItems.add(new VocabularyItem("ప్రేమించడం", "प्यार करना", R.raw.love, "Preminchadam"));
        vocabularyItems.add(new VocabularyItem("తయారు చేయడం", "बनाना ", R.raw.tomake, "Tayaaru cheyadam"));
        vocabularyItems.add(new VocabularyItem(" శుభ్రం  చేయడం", "\u0938\u093e\u092b\u093c \u0915\u0930\u0928\u093e", R.raw.toclean, "Shubhram cheyadam"));
        vocabularyItems.add(new VocabularyItem("నేర్చుకోవడం ", "सीखना", R.raw.learn, "Nerchukovadam"));
        vocabularyItems.add(new VocabularyItem("తీసుకురావడం ","लाना", R.raw.bring, "Teesukuraavadam"));
        vocabularyItems.add(new VocabularyItem("వంట వండడం ","पकाना", R.raw.cook,"Vanta vandadam"));
        vocabularyItems.add(new VocabularyItem("పొడి చేయడం ","पिसना", R.raw.grind,"Podi cheyadam"));
        vocabularyItems.add(new VocabularyItem("ఆడటం ","खेलना", R.raw.play,"Aadatam"));
        vocabularyItems.add(new VocabularyItem("పంపడం ","भेजना", R.raw.send,"Pampadam"));
        vocabularyItems.add(new VocabularyItem("వాసన చూడటం ","\u0938\u0942\u0901\u0918\u0928\u093e", R.raw.smell,"Vaasana choodatam"));
        vocabularyItems.add(new VocabularyItem("విరగ కొట్టడం ","\u0924\u094b\u095c\u0928\u093e", R.raw.break1, "Viraga kottadam"));
        vocabularyItems.add(new VocabularyItem("ఖర్చు పెట్టడం ","खर्च करना", R.raw.spend, "Kharchu pettadam"));
        vocabularyItems.add(new VocabularyItem(" తొడగడం ","पहनना", R.raw.wear, "Todagadam"));
        vocabularyItems.add(new VocabularyItem("గెంతడం","कूदना", R.raw.jump, "Gentadam"));
        vocabularyItems.add(new VocabularyItem("పడేయడం ","फेकना", R.raw.throw1, "Padeyadam"));



        // parseColor turns the six-digit hex string into an opaque ARGB int, which the adapter
        // paints behind every row.
        VerbListAdapter verbListAdapter = new VerbListAdapter(this, vocabularyItems, Color.parseColor("#00008b") );

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(verbListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Stops any clip that is still playing and abandons its focus before a new
                // request, so two taps in quick succession never leave two players running.
                releaseMediaPlayer();
                VocabularyItem vocabularyItem = vocabularyItems.get(i);

                // Asks for transient focus on the music stream, which tells other apps that
                // playback will be short.
                int result =audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is refused, nothing plays and mediaPlayer stays null.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

                    // Builds and prepares a new player from the word's raw audio resource each
                    // time a row is tapped.
                    mediaPlayer = MediaPlayer.create(VerbsActivity.this, vocabularyItem.getAudioResourceId());

                    mediaPlayer.start();
                    // Registered on each new player so the player is freed and focus returned as
                    // soon as the clip ends.
                    mediaPlayer.setOnCompletionListener(completionListener);

                }
            }
        });

    }

    /**
     * Frees the player once playback finishes, rather than keeping it until the next tap.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            releaseMediaPlayer();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here stops playback and gives focus back once the screen is no longer visible.
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Fixes the banner size from the current screen width before sending a default request. The
     * size is set before loadAd, which needs it.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Turns the display width into density-independent pixels for the adaptive banner.
     */
    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // For example, 1080 pixels at density 2.625 gives 411.43, which the cast truncates to 411
        // dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Does nothing when no player exists, so it can be called again safely from the click handler,
     * onStop, completion or focus loss.
     */
    private void releaseMediaPlayer(){

        if (mediaPlayer != null){
            mediaPlayer.release();
            // Clearing the reference marks the player as gone and keeps a released instance from
            // being used again.
            mediaPlayer = null;

            // Returned only when a player existed, matching the request made just before that
            // player was created.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
