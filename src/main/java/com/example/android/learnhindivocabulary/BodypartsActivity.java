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
 * Screen listing body-part vocabulary; tapping a row plays that word's audio clip. At most one
 * MediaPlayer exists at a time, and audio focus is held only while it does.
 */
public class BodypartsActivity extends Activity {
    /**
     * Null whenever no clip is loaded. Every path that ends playback goes through
     * releaseMediaPlayer, so the player and the audio focus are always dropped together.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private FrameLayout adContainer;

    //ad view
    private AdView adView;

    /**
     * This listener gets triggered when the audio focus of the app changes.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // On a transient loss the clip is paused and rewound, so that when focus comes back
            // the word is heard again from its start rather than mid-word.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resumes from position 0, set by the seekTo above.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A permanent loss gives no later AUDIOFOCUS_GAIN, so the player is released
                // instead of paused.
                releaseMediaPlayer();
            }
        }

    };

    /**
     * Releasing on completion gives the transient focus back as soon as the clip ends, so other
     * audio held back for it can continue.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaplayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Ad width is the full display width in density-independent pixels. For example, 1080 px at
     * density 2.625 gives 1080 / 2.625 = 411.43, truncated by the cast to 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The size is set before the request starts, because the AdView needs a size to load an ad.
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
     * Does nothing when no player exists. That lets the click handler, the completion and focus
     * listeners, and onStop all call it without checking first.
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
        // The AdView is built in code rather than inflated from the layout, so its size can be
        // computed from the screen width at runtime.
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
                // GONE also removes the view from layout, so a failed ad leaves no empty banner
                // space above the list.
                adView.setVisibility(View.GONE);
            }
        });
        // Must be set before any row can be clicked, since both the click handler and
        // releaseMediaPlayer use it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The order of this list is the order of rows on screen, and the click position indexes
        // into it. It is final so the click listener can read it.
        final ArrayList<VocabularyItem> namesInArrayList = new ArrayList<VocabularyItem>();
        namesInArrayList.add(new VocabularyItem(R.drawable.hair, "వెంట్రుకలు", "बाल", R.raw.hair, "Ventrukalu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.eyes1, "కళ్ళు", "आंखें", R.raw.eyes, "Kallu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.face, "నోరు", "मुंह", R.raw.mouth, "Noru"));
        namesInArrayList.add(new VocabularyItem(R.drawable.arm, "భుజము", "बांह", R.raw.arm, "Bhujamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.teeth, "దంతాలు", "दांत", R.raw.teeth, "Dantaalu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.back, "వీపు", "कमर", R.raw.back, "Veepu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.shoulder, "భుజము", "कन्धा", R.raw.arm, "Bhujamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.stomach, "కడుపు", "पेट", R.raw.stomach, "Kadupu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.throat, "గొంతు", "गला", R.raw.throat, "Gontu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.leg, "కాలు", "पैर", R.raw.leg, "Kaalu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.hand, "చెయ్యి", "हाथ", R.raw.hand, "Cheyyi"));
        namesInArrayList.add(new VocabularyItem(R.drawable.nose, "ముక్కు", "नाक", R.raw.nose, "Mukku"));
        namesInArrayList.add(new VocabularyItem(R.drawable.ear, "చెవి", "कान", R.raw.ear, "Chevi"));
        namesInArrayList.add(new VocabularyItem(R.drawable.head, "తల", "सिर", R.raw.head, "Tala"));
        namesInArrayList.add(new VocabularyItem(R.drawable.face, "ముఖము", "चेहरा", R.raw.face, "Mukhamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.neck, "మెడ", "गरदन", R.raw.neck, "Meda"));
        namesInArrayList.add(new VocabularyItem(R.drawable.beard, "గడ్డము", "\u0926\u093e\u095d\u0940", R.raw.beard, "Gaddamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.moustach, "మీసము", "मूंछ", R.raw.moustache, "Meesamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.hip, "తుంటి", "कूल्हा", R.raw.hip, "Tunti"));
        namesInArrayList.add(new VocabularyItem(R.drawable.nails, "గోరు", "नाखून", R.raw.nail, "Goru"));
        namesInArrayList.add(new VocabularyItem(R.drawable.skin, "చర్మము", "त्वचा", R.raw.skin, "Charmamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.fist, "పిడికిలి", "मुठ्ठी", R.raw.fist, "Pidikili"));
        namesInArrayList.add(new VocabularyItem(R.drawable.lips, "పెదవి", "होंठ", R.raw.lips, "Pedavi"));
        namesInArrayList.add(new VocabularyItem(R.drawable.blood, "రక్తము", "खून", R.raw.blood, "Raktamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.brows, "కనుబొమ్మ", "भौंह", R.raw.brow, "Kanubomma"));
        namesInArrayList.add(new VocabularyItem(R.drawable.elbow, "మోచెయ్యి", "कोहनी", R.raw.elbow, "Mocheyyi"));
        namesInArrayList.add(new VocabularyItem(R.drawable.navel, "బొడ్డు", "नाभि", R.raw.navel, "Boddu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.armpit, "చంక", "बगल", R.raw.armpit, "Chanka"));
        namesInArrayList.add(new VocabularyItem(R.drawable.chin, "గడ్డము", "ठुड्डी", R.raw.beard, "Gaddamu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.cheek, "చెంప", "गाल", R.raw.cheek, "Chempa"));
        namesInArrayList.add(new VocabularyItem(R.drawable.ankle, "చీలమండ", "टखना", R.raw.ankle, "Cheelamanda"));
        namesInArrayList.add(new VocabularyItem(R.drawable.brain, "మెదడు", "दिमाग", R.raw.brain, "Medadu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.eyelid, "కనురెప్ప", "पलक", R.raw.eyelid, "Kanureppa"));
        namesInArrayList.add(new VocabularyItem(R.drawable.tongue, "నాలుక", "जीभ", R.raw.tongue, "Naaluka"));
        namesInArrayList.add(new VocabularyItem(R.drawable.heart, "గుండె", "दिल", R.raw.heart, "Gunde"));
        namesInArrayList.add(new VocabularyItem(R.drawable.toes, "కాలివేలు", "पैर की उंगली", R.raw.toe, "Kaalivelu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.body, "శరీరము", "शरीर", R.raw.body, "Shareeramu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.fingers, "వేలు", "उंगलियाँ", R.raw.fingers, "Velu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.thumb, "బొటన వ్రేలు", "अंगूठा", R.raw.thumb, "Botana velu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.intestine, "పేగు", "आंत", R.raw.intestine, "Pegu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.heel, "మడమ", "\u090f\u0922\u093c\u0940", R.raw.heel, "Madama"));
        namesInArrayList.add(new VocabularyItem(R.drawable.wrist, "మణికట్టు", "कलाई", R.raw.wrist, "Manikattu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.skull, "పుర్రె", "\u0916\u094b\u092a\u0921\u093c\u0940", R.raw.skull, "Purre"));
        namesInArrayList.add(new VocabularyItem(R.drawable.kidneys, "మూత్రపిండం", "गुर्दा", R.raw.kidney, "Mootrapindam"));
        namesInArrayList.add(new VocabularyItem(R.drawable.knee, "మోకాలు", "घुटने", R.raw.knees, "Mokaalu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.chest, "ఛాతీ", "छाती", R.raw.chest, "Chaati"));
        namesInArrayList.add(new VocabularyItem(R.drawable.jaw, "దవడ", "\u091c\u092c\u0921\u093c\u093e", R.raw.jaw, "Davada"));
        namesInArrayList.add(new VocabularyItem(R.drawable.thigh, "తొడ", "जाँघ", R.raw.thigh, "Toda"));
        namesInArrayList.add(new VocabularyItem(R.drawable.liver, "కాలేయం", "जिगर", R.raw.liver, "Kaaleyam"));
        namesInArrayList.add(new VocabularyItem(R.drawable.nostrill, "ముక్కురంధ్రము", "नथुना", R.raw.nostril, "Mukku randhramu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.nerve, "నరము", "नस", R.raw.nerve, "Naramu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.rib, "పక్క ఎముక", "पसली", R.raw.rib, "Pakka emuka"));
        namesInArrayList.add(new VocabularyItem(R.drawable.lungs, "ఊపిరితిత్తులు", "\u092b\u0947\u092b\u0921\u0947", R.raw.lungs, "Oopiri tittulu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.muscle, "కండరములు", "माँसपेशीया", R.raw.muscles, "Kandaramulu"));
        namesInArrayList.add(new VocabularyItem(R.drawable.spine, "వెన్నెముక", "\u0930\u0940\u0922\u093c", R.raw.spine, "Vennemukka"));
        namesInArrayList.add(new VocabularyItem(R.drawable.bone, "ఎముక " , "हड्डी", R.raw.bone, "Emuka"));
        namesInArrayList.add(new VocabularyItem(R.drawable.fingers, "అరచేయి", "हथेली", R.raw.palm, "Aracheyi"));


        // parseColor with no alpha digits yields an opaque value, here 0xFF00008B.
        VerbListAdapter adapter = new VerbListAdapter(this, namesInArrayList, Color.parseColor("#00008b"));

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

                // If focus is denied, nothing plays and mediaPlayer stays null, so the later
                // release calls do nothing.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(BodypartsActivity.this, vocabularyItem.getAudioResourceId());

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
     * Stopping the activity ends any clip and returns the focus, so audio does not keep playing
     * after the screen is left.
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
