/*
 * Shows a scrolling list of Telugu words with their Hindi meaning and a Latin-letter spelling, and
 * plays each word's recorded clip when its row is tapped, beneath an adaptive banner ad. onCreate
 * builds and loads the banner, fills the word list, and binds it to the ListView through
 * VerbListAdapter. A tap releases any earlier player, requests transient audio focus, and only
 * when focus is granted creates and starts a MediaPlayer for that row's clip. The mediaPlayer
 * field is the one piece of playback state shared by the click handler, both listeners and
 * stopPlayback, which releases it on completion, on permanent focus loss, on the next tap and in
 * onStop.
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

public class CommonWordsActivity extends Activity {

    /**
     * The clip now playing, or null when nothing plays; stopPlayback puts it back to null after
     * releasing it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Fetched in onCreate before any row can be tapped, so the click handler and stopPlayback can
     * rely on it.
     */
    private AudioManager audioManager;
    /**
     * Built in code rather than inflated, then placed inside adContainer, the FrameLayout from the
     * layout.
     */
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * The same listener instance goes to requestAudioFocus and abandonAudioFocus so the system can
     * match the release to the request. A short interruption, including one that would allow
     * ducking, pauses and rewinds to the start, so regaining focus replays the word from its
     * beginning; permanent loss releases the player outright.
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
                stopPlayback();
            }
        }
    };
    /**
     * Once a clip ends the player is released and focus handed back, so a finished word holds no
     * decoder or focus.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            stopPlayback();
        }
    };

    /**
     * Turns the screen width from pixels into density-independent units, which the adaptive banner
     * API expects, then lets the SDK choose the banner height for the current orientation. For
     * example, 1080 px at density 2.625 gives 1080 / 2.625 = 411.43, truncated to 411.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size has to be set on the AdView before loadAd is called, so the size is computed first.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * The null check means that once the player is released and cleared, further calls do nothing,
     * so this can run from several callbacks in turn. Releasing frees the player's resources, and
     * abandoning focus lets other audio resume.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * setContentView must run first so findViewById can find the ad container and the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        //banner code
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        // The ad unit id comes from a string resource.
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

        // Kept in a field because playback and stopPlayback use it long after onCreate returns.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //create vocabularyItem word list
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();

        // Each entry pairs a Telugu word, its Hindi meaning, a raw audio clip and a Latin-letter
        // spelling. The order of these calls is the order of the rows, and the click handler looks
        // words up by that same position.
        items.add(new VocabularyItem("వెన్న", "मक्खन", R.raw.butter, "Venna"));
        items.add(new VocabularyItem("మజ్జిగ", "छाछ", R.raw.buttermilk, "Majjiga"));
        items.add(new VocabularyItem("కారం పొడి", "मिर्च", R.raw.chillypowder, "Kaaram podi"));
        items.add(new VocabularyItem("జీలకర్ర", "जीरा", R.raw.cuminseeds, "Jeelakarra"));
        items.add(new VocabularyItem("పెరుగు", "दही", R.raw.curd, "Perugu"));
        items.add(new VocabularyItem("పిండి", "आटा", R.raw.flour, "Pindi"));
        items.add(new VocabularyItem("పప్పు", "दाल", R.raw.lentils, "Pappu"));
        items.add(new VocabularyItem("నెయ్యి", "घी", R.raw.meltedbutter, "Neyyi"));
        items.add(new VocabularyItem("పాలు", "दूध", R.raw.milk, "Paalu"));
        items.add(new VocabularyItem("నూనె", "तेल", R.raw.oil, "Noone"));
        items.add(new VocabularyItem("బియ్యం", "चावल", R.raw.rice, "Biyyam"));
        items.add(new VocabularyItem("ఉప్పు", "नमक", R.raw.salt, "Uppu"));
        items.add(new VocabularyItem("చక్కెర", "चीनी", R.raw.sugar, "Chakkera"));
        items.add(new VocabularyItem("ఛాయ్", "चाय", R.raw.tea, "Chaay"));
        items.add(new VocabularyItem("ఛాయ్ పత్తి", "चाय पत्ती", R.raw.teapowder, "Chaay Patti"));
        items.add(new VocabularyItem("గిలాసు", "गिलास", R.raw.glass, "Gilaasu"));
        items.add(new VocabularyItem("జగ్గు", "जग", R.raw.jug, "Jaggu"));
        items.add(new VocabularyItem("ప్లేటు", "थाली", R.raw.plate, "Pletu"));
        items.add(new VocabularyItem("కత్తి", "चाकू", R.raw.knife, "Katti"));
        items.add(new VocabularyItem("పొయ్యి", "चूल्हा", R.raw.stove, "Poyyi"));
        items.add(new VocabularyItem("చెంచా", "चम्मच", R.raw.spoon, "Chemcha"));
        items.add(new VocabularyItem("ఎలా", "कैसे", R.raw.how, "Ela"));
        items.add(new VocabularyItem("ఎంత", "कितना", R.raw.howmuch, "Enta"));
        items.add(new VocabularyItem("ఎవరికి", "किसको", R.raw.towhom, "Evariki"));
        items.add(new VocabularyItem("ఏమిటి", "क्या", R.raw.what, "Emiti"));
        items.add(new VocabularyItem("ఎప్పుడు", "कब", R.raw.when, "Eppudu"));
        items.add(new VocabularyItem("ఎక్కడ", "कहां", R.raw.where, "Ekkada"));
        items.add(new VocabularyItem("ఎవరు", "कौन", R.raw.who, "Evaru"));
        items.add(new VocabularyItem("ఎందుకు", "क्यों", R.raw.why, "Enduku"));
        items.add(new VocabularyItem("కరెంటు ", "बिजली", R.raw.electricity, "Karentu"));
        items.add(new VocabularyItem("చెప్పులు ", "चप्पल", R.raw.slippers, "Cheppulu"));
        items.add(new VocabularyItem("బూట్లూ ", "जूते", R.raw.shoes, "Bootlu"));
        items.add(new VocabularyItem("సీసా ", "बोतल", R.raw.bottle, "Seesaa"));
        items.add(new VocabularyItem("గడియారం", "घडी", R.raw.clock, "Gadiyaaram"));
        items.add(new VocabularyItem("బట్టలు", "कपडे", R.raw.clothes, "Battalu"));
        items.add(new VocabularyItem("సబ్బు", "साबुन", R.raw.soap, "Sabbu"));
        items.add(new VocabularyItem("పుస్తకం", "किताब", R.raw.book, "Pustakam"));
        items.add(new VocabularyItem("కలము", "कलम", R.raw.pen, "Kalamu"));
        items.add(new VocabularyItem("పాఠశాల", "विद्यालय", R.raw.school, "Paatashaala"));
        items.add(new VocabularyItem("వార్తా పత్రిక  ", "अखबार", R.raw.newspaper, "Vaartaa patrika"));
        items.add(new VocabularyItem("చీపురు", "झाडू", R.raw.broom, "Cheepuru"));
        items.add(new VocabularyItem("కట్టెలు ", "लकडी", R.raw.wood, "Kattelu"));
        items.add(new VocabularyItem("మిటాయిలు ", "मिठाई", R.raw.dessert, "Mitaayilu"));
        items.add(new VocabularyItem(" బల్ల ", "मेज", R.raw.table, "Balla"));
        items.add(new VocabularyItem("కుర్చీ", "कुरसी", R.raw.chair, "Kurchi"));
        items.add(new VocabularyItem("మంచం", "पलंग", R.raw.cot, "Mancham"));
        items.add(new VocabularyItem("కిటికీ", "खिडकी", R.raw.window, "Kitikee"));
        items.add(new VocabularyItem("తలుపు ", "दरवाजा", R.raw.door, "Talupu"));
        items.add(new VocabularyItem("గది", "कमरा", R.raw.room, "Gadi"));
        items.add(new VocabularyItem("కుండ", "मटकी", R.raw.pot, "Kunda"));
        items.add(new VocabularyItem("చెట్టు", "पेड", R.raw.tree, "Chettu"));
        items.add(new VocabularyItem("మొక్క", "पौधा", R.raw.plant, "Mokka"));
        items.add(new VocabularyItem("పువ్వు", "फूल", R.raw.flower, "Puvvu"));
        items.add(new VocabularyItem("గులాబీపువ్వు", "गुलाब", R.raw.rose, "Gulaabi puvvu"));
        items.add(new VocabularyItem("గడ్డి ", "घास", R.raw.grass, "Gaddi"));
        items.add(new VocabularyItem("భూమి", "जमीन", R.raw.earth, "Bhoomi"));
        items.add(new VocabularyItem("ఆకాశము", "आसमान", R.raw.sky, "Aakaashamu"));
        items.add(new VocabularyItem("వాతావరణం", "मौसम", R.raw.weather, "Vaataavaranam"));
        items.add(new VocabularyItem("నీరు", "पानी", R.raw.water, "Neeru"));
        items.add(new VocabularyItem("వర్షము", "बारिश", R.raw.rain, "Varshamu"));
        items.add(new VocabularyItem("మేఘాలు", "बादल", R.raw.clouds, "Meghaalu"));
        items.add(new VocabularyItem("అగ్గి ", "आग", R.raw.fire, "Aggi"));
        items.add(new VocabularyItem("విమానం", "हवाई जहाज", R.raw.airplane, "Vimaanam"));
        items.add(new VocabularyItem("నిద్ర", "नींद", R.raw.sleep1, "Nidra"));
        items.add(new VocabularyItem("ఉదయం", "सुबह", R.raw.morning, "Udayam"));
        items.add(new VocabularyItem("మధ్యాహ్నం", "दोपहर", R.raw.afternoon, "Madhyaanam"));
        items.add(new VocabularyItem("సాయంత్రం", "शाम", R.raw.evening, "Saayantram"));
        items.add(new VocabularyItem("రాత్రి", "रात", R.raw.night, "Raatri"));
        items.add(new VocabularyItem("రోజు", "दिन", R.raw.day, "Roju"));
        items.add(new VocabularyItem("నది", "नदी", R.raw.river, "Nadi"));
        items.add(new VocabularyItem("సముద్రము", "समुंदर", R.raw.sea, "Samudramu"));
        items.add(new VocabularyItem("రాళ్ళు", "पत्थर", R.raw.stones, "Raallu"));
        items.add(new VocabularyItem("గాలి", "हवा", R.raw.air, "Gaali"));
        items.add(new VocabularyItem("ఎండ ", "धूप", R.raw.sunshine, "Enda"));
        items.add(new VocabularyItem("సూర్యుడు", "सूरज", R.raw.sun, "Sooryudu"));
        items.add(new VocabularyItem("చంద్రుడు", "चांद", R.raw.moon, "Chandrudu"));
        items.add(new VocabularyItem("నక్షత్రాలు", "तारे", R.raw.stars, "Nakshatraalu"));
        items.add(new VocabularyItem("విత్తనాలు ", "बीज", R.raw.seeds, "Vittanaalu"));
        items.add(new VocabularyItem("కొమ్మ ", "डाली", R.raw.branch, "Komma"));
        items.add(new VocabularyItem("ఆకులు ", "पत्ते", R.raw.leaves, "Aakulu"));
        items.add(new VocabularyItem("పొలం  ", "खेत", R.raw.farm, "Polam"));
        items.add(new VocabularyItem("వ్యవసాయం ", "खेती", R.raw.farming, "Vyavasaayam"));
        items.add(new VocabularyItem("\u0c30\u0c46\u0c56\u0c24\u0c41 ", "किसान", R.raw.farmer, "Raitu"));
        items.add(new VocabularyItem("మట్టి ", "मिट्टी", R.raw.soil, "Matti"));
        items.add(new VocabularyItem("సూది ", "सूई", R.raw.needle, "Soodi"));
        items.add(new VocabularyItem("సైనికుడు ", "फोजी", R.raw.soldier, "Sainikudu"));
        items.add(new VocabularyItem("దారము ", "धागा", R.raw.thread, "Daaramu"));
        items.add(new VocabularyItem("తాడు  ", "रस्सी", R.raw.rope, "Taadu"));
        items.add(new VocabularyItem("వంట గది ", "रसोई", R.raw.kitchen, "Vanta gadi"));
        items.add(new VocabularyItem("గోడ ", "दीवार", R.raw.wall, "Goda"));
        items.add(new VocabularyItem("బకెట్ ", "बाल्टी", R.raw.bucket, "Baket"));
        items.add(new VocabularyItem("బంగారం ", "सोना", R.raw.gold2, "Bangaaram"));
        items.add(new VocabularyItem("వెండి ", "चांदी", R.raw.silver1, "Vendi"));
        items.add(new VocabularyItem("వజ్రం  ", "हीरा", R.raw.diamond, "Vajram"));
        items.add(new VocabularyItem("తాళం ", "ताला", R.raw.lock, "Taalam"));
        items.add(new VocabularyItem("తాళం చెవి", "चाबी", R.raw.key, "Taalam chevi"));
        items.add(new VocabularyItem("తలగడ  ", "तकिया", R.raw.pillow, "Talagada"));
        items.add(new VocabularyItem("అద్దం ", "आईना", R.raw.mirror, "Addam"));
        items.add(new VocabularyItem("కళ్ళజోడు ", "चश्मा", R.raw.spectacles, "Kalla jodu"));
        items.add(new VocabularyItem("దువ్వెన ", "कंघी", R.raw.comb, "Duvvena"));
        items.add(new VocabularyItem("ఆహారం  ", "खाना", R.raw.eat2, "Aahaaram"));
        items.add(new VocabularyItem("గాజులు ", "चूड़ियाँ", R.raw.bangles, "Gaajulu"));
        items.add(new VocabularyItem("కుళాయి  ", "नल", R.raw.tap, "Kulaayi"));
        items.add(new VocabularyItem("మందు", "दवाई ", R.raw.medicine, "Mandu"));
        items.add(new VocabularyItem("గోధుమలు", "गेहूँ", R.raw.wheat, "Godhumalu"));
        items.add(new VocabularyItem("కత్తెర  ", "कैंची", R.raw.scissor, "Kattera"));
        items.add(new VocabularyItem("నువ్వులు  ", "तिल", R.raw.sesameseeds, "Nuvvulu"));
        items.add(new VocabularyItem("బెల్లం ", "गुड़", R.raw.jaggery, "Bellam"));


        // Create an {@link VerbListAdapter}, whose data source is a list of
        // {@link VocabularyItem}'s. The adapter knows how to create list items for each item
        // in the list.
        VerbListAdapter vocabularyListAdapter = new VerbListAdapter(this, items, Color.parseColor("#190033"));

        // Find the ListView object in the view hierarchy of the CommonWordsActivity.
        ListView listView = findViewById(R.id.Listview1);

        // Make the {@link ListView} use the {@link VerbListAdapter} we created above, so
        // that the {@link ListView} will display list items for each vocabulary item in the list.
        listView.setAdapter(vocabularyListAdapter);

        // The position i indexes straight into items, which assumes the adapter shows the list in
        // the same order with no extra header rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                //cleanup
                stopPlayback();

                //get correct item from data set
                VocabularyItem word = items.get(i);

                //request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        //using the music stream
                        AudioManager.STREAM_MUSIC,
                        //request temporary focus
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied nothing plays and mediaPlayer stays null, because
                // stopPlayback at the start of the tap has already cleared it.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    //create media player
                    mediaPlayer = MediaPlayer.create(CommonWordsActivity.this, word.getAudioResourceId());
                    // Playback starts before the completion listener is attached; the listener
                    // then releases the player when the clip ends.
                    mediaPlayer.start();

                    //completion listener
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    /**
     * Leaving the screen releases the player and gives back focus, so a word does not keep
     * sounding in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        // The banner is destroyed before the activity's own teardown runs.
        super.onDestroy();
    }
}
