/*
 * Shows a scrollable list of vegetable and spice vocabulary entries and plays the audio clip for
 * whichever row is tapped. Each entry pairs an image, a Telugu word, a Hindi word, a romanized
 * reading and a raw audio resource. A banner ad sized to the screen width is loaded once in
 * onCreate and then hidden or shown depending on whether it loads. Playback shares one MediaPlayer
 * field and uses transient audio focus: each tap releases any earlier player, requests focus, and
 * only then creates and starts a new player. releasePlayer is the single teardown path, reached
 * from clip completion, permanent focus loss, a new tap and onStop.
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

public class VegetablesActivity extends Activity {
    /**
     * Holds the player for the clip now playing, or null when nothing is loaded; releasePlayer
     * resets it to null, so code reading it must expect null between clips.
     */
    MediaPlayer mediaPlayer;
    private AdView adView;
    private FrameLayout adContainer;
    //to handle audio focus gained and lost
    private AudioManager audioManager;
    /**
     * Handles focus changes for the focus requested in the click handler. A transient loss pauses
     * and rewinds to the start, a regained focus resumes from there, and a permanent loss frees
     * the player and the focus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mediaPlayer.pause();
                // Rewinding here means the AUDIOFOCUS_GAIN branch below replays the whole short
                // clip instead of resuming partway through a word.
                mediaPlayer.seekTo(0);
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_GAIN){
                mediaPlayer.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS){
                //stop playback and stop listening for audio focus changes
                releasePlayer();
            }
        }
    };

    /**
     * Builds an anchored adaptive banner size for the current orientation whose width is the full
     * display width expressed in density-independent units, which is what the adaptive banner call
     * expects.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 pixels at density 3.0 gives 1080 / 3.0 = 360; the cast truncates any
        // fraction, so 1080 / 2.75 = 392.7 becomes 392.
        int adWidth = (int) (widthPixels / density);

        // Return the size you want your banner to be.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a plain request and loads it into adView. adView must already have its ad unit ID set
     * and be attached to its container, which onCreate does before calling this.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adSize and load the ad.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Calling this when no player exists does nothing, so every caller can invoke it
     * unconditionally. Focus is abandoned only when a player is actually released, which matches
     * the click handler creating a player only after focus is granted.
     */
    private void releasePlayer(){
        //release mediaplayer resources when done playing audio. see onCompletion()
        if(mediaPlayer!=null){
            mediaPlayer.release();
            //set mediaplayer to null so it is not used after release
            mediaPlayer=null;
            //Abandoning audio focus gives focus to whoever requested playback after you asked for focus, or to whoever had focus before you
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Shared by every player created in the click handler, so each clip frees its player and gives
     * back audio focus as soon as it finishes.
     */
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            //audio clip finished playing, so release resources
            releasePlayer();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // adContainer is the FrameLayout whose id is adView in the layout; the banner itself is
        // created in code and added into it.
        this.adContainer = findViewById(R.id.adView);
        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd().
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();
        // onAdFailedToLoad sets the banner to GONE so it takes no space in the layout, and
        // onAdLoaded makes it VISIBLE again when an ad arrives.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {

                adView.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);

            }
        });

        // Fetched before the click listener is set, because every tap and every call to
        // releasePlayer use it.
        audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Declared final so the anonymous click listener can read it. The order of adds here is
        // the order of rows, and the position passed to onItemClick indexes straight into this
        // list. Each entry gives the picture resource, the Telugu word, the Hindi word, the clip
        // resource and the romanized reading, in that argument order.
        final ArrayList<VocabularyItem> items = new ArrayList<VocabularyItem>();

        items.add(new VocabularyItem(R.drawable.vegetables, "కూరగాయలు",
                "सब्जिया",R.raw.vegetables,"Koora gaayalu"));
        items.add(new VocabularyItem(R.drawable.tomatoe, "టమాట",
                "टमाटर",R.raw.tomato,"Tamaata"));
        items.add(new VocabularyItem(R.drawable.tamarind, "చింతపండు",
                "इमली",R.raw.tamarind,"Chinta pandu"));
        items.add(new VocabularyItem(R.drawable.bitterguard, "కాకరకాయ",
                "करेला",R.raw.bittergourd,"Kaakara kaaya"));
        items.add(new VocabularyItem(R.drawable.bottleguard, "సొరకాయ",
                "लौकी",R.raw.bottlegourd,"Sora kaaya"));
        items.add(new VocabularyItem(R.drawable.cabbage, "క్యాబేజీ",
                "पत्ता गोभी ",R.raw.cabbage,"Kyabeji"));
        items.add(new VocabularyItem(R.drawable.cauliflower, "కాలీఫ్లవర్",
                "फूल गोभी",R.raw.cauliflower,"Kaaliflower"));
        items.add(new VocabularyItem(R.drawable.carrot, "క్యారెట్",
                "गाजर",R.raw.carrot,"Kyaaret"));
        items.add(new VocabularyItem(R.drawable.chilli, "మిరప",
                "मिर्च",R.raw.chilli, "Mirapa"));
        items.add(new VocabularyItem(R.drawable.cucumber, "దోసకాయ",
                "ककड़ी",R.raw.cucumber, "Dosakaaya"));
        items.add(new VocabularyItem(R.drawable.brinjal, "వంకాయ",
                "बैंगन",R.raw.brinjal, "Vankaaya"));
        items.add(new VocabularyItem(R.drawable.ash_gourd1, "గుమ్మడికాయ",
                "पेठा",R.raw.ashgourd, "Gummadikaaya"));
        items.add(new VocabularyItem(R.drawable.beetroot, "బీట్రూటు",
                "चुकंदर",R.raw.beetroot, "Beetroot"));

        items.add(new VocabularyItem(R.drawable.bellpepper, "కాప్సికం",
                "शिमला मिर्च",R.raw.capsicum,"Kaapsikam"));
        items.add(new VocabularyItem(R.drawable.coriander, "కొత్తిమీర",
                "धनिया",R.raw.coriander, "Kotti meera"));
        items.add(new VocabularyItem(R.drawable.corn, "మొక్క జొన్న",
                "मक्का",R.raw.corn, "Mokka jonna"));
        items.add(new VocabularyItem(R.drawable.fenugreek_leaves, "మెంతికూర",
                "मेथी",R.raw.fenugreekleaf, "Menti koora"));
        items.add(new VocabularyItem(R.drawable.garlic, "వెల్లుల్లి",
                "लहसुन",R.raw.garlic, "Velluli"));
        items.add(new VocabularyItem(R.drawable.green_chili, "పచ్చిమిర్చి",
                "हरी मिर्च",R.raw.greenchilli, "Pachi mirchi"));
        items.add(new VocabularyItem(R.drawable.okra, "బెండ కాయ",
                "भिन्डी",R.raw.okra, "benda kaaya"));
        items.add(new VocabularyItem(R.drawable.mushroom, "కుక్కగొడుగు",
                "कुकुरमुत्ता",R.raw.mushroom, "Kukka godugu"));
        items.add(new VocabularyItem(R.drawable.onion, "ఉల్లి",
                "प्याज",R.raw.onions, "Ulli"));
        items.add(new VocabularyItem(R.drawable.peas, "బటానీలు",
                "मटर",R.raw.peas, "Bataaneelu"));
        items.add(new VocabularyItem(R.drawable.potato, "ఆలుగడ్డ",
                "आलू",R.raw.potato, "Aalu gadda"));
        items.add(new VocabularyItem(R.drawable.radish, "ముల్లంగి",
                "मूली",R.raw.radish, "Mullangi"));
        items.add(new VocabularyItem(R.drawable.spinach, "బచ్చలికూర",
                "पालक",R.raw.spinach, "Bachali koora"));
        items.add(new VocabularyItem(R.drawable.sweet_potato_1, "చిలగడదుంప",
                "शकर कन्द",R.raw.sweetpotato, "Chilagada dumpa"));
        items.add(new VocabularyItem(R.drawable.turmeric, "పసుపు",
                "हल्दी",R.raw.turmeric, "Pasupu"));
        items.add(new VocabularyItem(R.drawable.turnip, "ముల్లంగి దుంప",
                "शलगम",R.raw.turnip, "Mullangi dumpa"));
        items.add(new VocabularyItem(R.drawable.ginger, "అల్లం",
                "अदरक",R.raw.ginger, "Allam"));
        items.add(new VocabularyItem(R.drawable.blackpepper, "మిరియాలు",
                "काली मिर्च",R.raw.blackpepper, "Miriyaalu"));
        items.add(new VocabularyItem(R.drawable.elaichi, "ఏలకులు",
                "इलायची",R.raw.cardamom, "Elakulu"));

        items.add(new VocabularyItem(R.drawable.ridgeguard, "బీర కాయ ",
                "तुरई",R.raw.ridgeguard,"Beera kaaya"));
        items.add(new VocabularyItem(R.drawable.mint, "పుదీనా  ",
                "पुदीना ",R.raw.mint,"Pudeenaa"));
        items.add(new VocabularyItem(R.drawable.clusterbeans, "చిక్కుడు కాయ ",
                "गवार फली ",R.raw.clusterbeans,"Chikkudu kaaya"));
        items.add(new VocabularyItem(R.drawable.curryleaves, "కరివేపాకు ",
                "करी पत्ते",R.raw.curryleaves,"Karivepaaku"));
        items.add(new VocabularyItem(R.drawable.groundnut, "వేరుశనగ కాయలు  ",
                "मूंगफली",R.raw.groundnut,"Verushanaga kaayalu"));
        items.add(new VocabularyItem(R.drawable.lentils, "పప్పు ",
                "दाल",R.raw.lentils,"Pappu"));
        items.add(new VocabularyItem(R.drawable.cuminseeds, "జీల కర్ర ",
                "जीरा",R.raw.cuminseeds,"Jeela karra"));

        //set ListView adapter
        VerbListAdapter adapter=new VerbListAdapter(this,items,Color.parseColor("#000066"));
        // Color.parseColor turns the hex string passed to the adapter above into a packed ARGB int
        // that is fully opaque, since the string gives no alpha.
        ListView listView=findViewById(R.id.Listview1);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Frees any clip still playing from an earlier tap before starting the new one, so
                // only one player exists at a time and a quick second tap cuts off the first word.
                releasePlayer();

                VocabularyItem word=items.get(position);
                //request audio focus when you need to play audio. Never hold audio focus...
                int result=audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is not granted, no player is created and the tap stays silent;
                // mediaPlayer remains null from the releasePlayer call above.
                if(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                    // MediaPlayer.create returns a player that is already prepared for the raw
                    // resource, so start can follow straight away without a separate prepare step.
                    mediaPlayer=MediaPlayer.create(VegetablesActivity.this,word.getAudioResourceId());
                    //app has focus
                    mediaPlayer.start();
                    //release the media player once it is done playing
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });

    }
    //when activity stops..when home button was pressed and on backpressed
    @Override
    protected void onStop() {
        // Releasing here stops any clip once the activity is no longer visible, and it also gives
        // up audio focus so other apps are not kept paused or ducked.
        super.onStop();
        //when the activity is stopped, release mediaplayer resources because we no longer need it
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }

}
