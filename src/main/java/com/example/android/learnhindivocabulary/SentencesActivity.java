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
 * Displays a list of sentences and plays their pronunciation.
 */
public class SentencesActivity extends Activity {
   
    /**
     * Holds a player only between a successful focus request with MediaPlayer.create and the next
     * releasePlayer call. Otherwise it is null, and releasePlayer relies on that null to skip
     * work.
     */
    private AudioManager audioManager;
    MediaPlayer mediaPlayer;
    private AdView adView;
	private FrameLayout adContainer;
    

    /**
     * This listener gets triggered whenever the audio focus changes
     * (i.e., we gain or lose audio focus because of another app or device).
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        // Focus callbacks arrive only for focus requested in the click handler below. That request
        // is made only after releasePlayer has run, so a player normally exists when a change is
        // reported.
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Both transient losses are handled the same way. A loss that allows ducking also
            // pauses, instead of lowering the volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus and
                // our playback should be suspended. Pause playback and reset the player to the start of the file.
                // That way, we can play the word from the beginning when we resume.
                mediaPlayer.pause();
                // Rewinding while paused means that a later AUDIOFOCUS_GAIN replays the whole clip
                // rather than continuing from the middle.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means that we have regained focus and can resume playback.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means that we've lost audio focus and Android has declared
                // that it's safe to clean up our audio resources and release the media player.
                releasePlayer();
            }
        }
    };


    /**
     * Clean up the media player by releasing its resources.
     */
    private void releasePlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Release the media player's resources. It's a good practice to release them
            // when they're no longer being used, so that other apps and the code running on this
            // device can use those resources.
            mediaPlayer.release();
            // Set the media player back to its original state/value so that if we play another word
            // we'll start fresh.
            mediaPlayer = null;
            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            audioManager.abandonAudioFocus(audioFocusListener);
        }

    }

    /**
     * Releasing on completion also abandons audio focus. Other apps get focus back as soon as a
     * clip ends, not only when the next row is tapped or the activity stops.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Now that the sound file has finished playing, release the media player resources.
            releasePlayer();
        }
    };



    /**
     * Converts the display width from pixels to density-independent pixels and passes it with this
     * activity to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. For example, 1080 px
     * at density 2.625 gives 411.43, which the int cast cuts to 411 dp.
     */
    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so the width is rounded down and never exceeds the
        // measured display width in dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * The ad size is set on the AdView before loadAd is called, so the request goes out with the
     * width computed for this screen. Calling this again sends a new request on the same view.
     */
    private void loadAd() {
        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = computeAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call. Otherwise the ad container and
        // the list view lookups below return null.
        setContentView(R.layout.listview_layout);
        
        
     // Find the ad container, add the ad view to it, and load the ad.
        adContainer = findViewById(R.id.adView);
        // The AdView is built in code rather than declared in the layout, so its width can be
        // computed from the display at runtime. It lives inside the FrameLayout found by
        // R.id.adView, which is only a container.
        adView = new AdView(this);
        // The ad unit id comes from a string resource. It is set before the view is added and
        // before any request is made.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();


        // If the ad fails to load, GONE is used rather than INVISIBLE, so the empty banner takes
        // no space in the container. The override of onAdLoaded() makes the view visible again.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        
        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        
        
        
        // Create a list of words
        final ArrayList<VocabularyItem> words = new ArrayList<VocabularyItem>();
        // Each entry passes the Telugu text, the Hindi translation, the raw audio resource, then
        // the transliteration. Entries are shown in the order they are added, and a tapped row's
        // position indexes straight into this list. Inserting or removing a line shifts every
        // later position, which stays consistent because the adapter and the click handler share
        // this list.
        words.add(new VocabularyItem("నమస్కారం ","नमस्ते",R.raw.hi,"Namaskaaram"));
        words.add(new VocabularyItem("శుభోదయం ","सुप्रभात !",R.raw.goodmorning,"Shubhodayam"));
        words.add(new VocabularyItem("శుభ సాయంత్రం ","शुभ संध्या !",R.raw.goodevening,"Shubha  saayantram"));
        words.add(new VocabularyItem("శుభ రాత్రి!","शुभ रात्री !",R.raw.goodnight, "Shubha Raatri"));
        words.add(new VocabularyItem(" స్వాగతం","आपका स्वागत हैं।",R.raw.welcome,"Swaagatam"));
        words.add(new VocabularyItem("మీరు ఎలా ఉన్నారు ?","आप कैसे हैं ?",R.raw.howareyou,"Meeru ela unnaru"));
        words.add(new VocabularyItem("నేను బాగున్నాను","मैं ठीक हुँ ।",R.raw.iamfine,"Nenu baagunnanu"));
        words.add(new VocabularyItem("మంచిది","अच्छा",R.raw.good,"Manchidi"));
        words.add(new VocabularyItem("ధన్యవాదాలు","शुक्रीया",R.raw.thankyou,"Dhanyavaadaalu"));
        words.add(new VocabularyItem("ఏమి జరుగుతుంది ?","क्या चल रहा हैं?",R.raw.whatisgoingon,"Emi Jarugutundi"));
        words.add(new VocabularyItem("పోయివస్తాను !","अलविदा।",R.raw.goodbye,"Poyi vastaanu"));
        words.add(new VocabularyItem("నేను సహాయం చేయచ్చా?","क्या मैं मदद कर सकता हुँ",R.raw.canihelp,"Nenu sahaayam cheyachaa"));
        words.add(new VocabularyItem("ఒక్క నిమిషం !","एक मिनट !",R.raw.onemomentplease,"Okka nimisham"));

        words.add(new VocabularyItem("నన్ను వెళ్ళనివ్వు","मुझे जाने दो.",R.raw.letmego,"Nannu vellanivvu"));
        words.add(new VocabularyItem("నేను మార్కెట్ కి వెళ్ళాలి","मुझे बाज़ार जाना है|",R.raw.ihavetogotothemarket,"Nenu Maarket ki vellali"));
        words.add(new VocabularyItem("తరువాత రండి","फिर कभी आना.",R.raw.comesomeothertime,"Taruvaata randi"));
        words.add(new VocabularyItem("త్వరగ తిరిగి రా","जल्दी वापस आना",R.raw.comebacksoon,"Tvaraga tirigi raa"));
        words.add(new VocabularyItem("నేను ఇది ఎలా చేయగలను","मैं यह कैसे कर सकता हूँ?",R.raw.howcanidothis,"Nenu idi ela cheyagalanu"));
        words.add(new VocabularyItem("మీ పేరు ఏమిటి","आपका नाम क्या है",R.raw.whatisyourname,"Mee peru emiti"));
        words.add(new VocabularyItem("నా పేరు రాజ్ ","मेरा नाम राज है", R.raw.mynameisraj,"Naa peru raj"));
        words.add(new VocabularyItem("మీరు ఎక్కడ నుంచి వచ్చారు","आप कहाँ से है",R.raw.whereareyoufrom,"Meeru ekkada nunchi vachaaru"));
        words.add(new VocabularyItem("నేను లండన్ నుండి వచ్చాను","मै लंदन से हूँ",R.raw.iamfromlondon,"Nenu london nunchi vachaanu"));
        words.add(new VocabularyItem("మీరు ఏమి చేస్తారు","आप क्या करते है",R.raw.whatdoyoudo,"Meeru emi chestaaru"));
        words.add(new VocabularyItem("నేనొక ఉపాధ్యాయుడిని","मै अध्यापक हूँ",R.raw.iamateacher,"Nenoka upaadhyaayudini"));
        words.add(new VocabularyItem("మీరు ఎక్కడికి వెళుతున్నారు","आप कहाँ जा रहे है",R.raw.whereareyougoing,"Meeru ekkadiki velutunnaru"));
        words.add(new VocabularyItem("నేను ఇంటికి వెళ్తున్నాను","मै घर जा रहा  हूँ",R.raw.iamgoingtohome,"Nenu intiki velutunnanu"));
        words.add(new VocabularyItem("రాజ్ వస్తున్నాడు","राज आ रहा है",R.raw.rajiscoming,"Raj vastunnadu"));
        words.add(new VocabularyItem("రాజ్ వెళ్తున్నాడు","राज जा रहा है",R.raw.rajisgoing,"Raj veltunnadu"));

        words.add(new VocabularyItem("హోటల్ ఎక్కడ ","होटल कहा है",R.raw.whereishotel,"Hotel ekkada"));
        words.add(new VocabularyItem("నాకు నీరు అవసరం","मुझे पानी चाहिए",R.raw.ineedwater,"Naaku neeru avasaram"));
        words.add(new VocabularyItem("నేను ఆకలితో ఉన్నాను","मै भूखा हूँ",R.raw.iamhungry,"Nenu aakalito unnanu"));
        words.add(new VocabularyItem("నాకు దాహం వేస్తోంది","मै प्यासा हूँ",R.raw.iamthirsty,"Naaku daaham vestondi"));
        words.add(new VocabularyItem("దీని ధర ఎంత ","इसकी कीमत क्या है",R.raw.whatisitsprice,"Deeni dhara enta"));
        words.add(new VocabularyItem("నేను టాయిలెట్ కి వెళ్ళాలి","मुझे शौचालय जाना है",R.raw.ineedtogototoilet,"Nenu toilet ki vellali"));
        // Where the Hindi argument is an empty string, the Hindi text is carried in the last
        // argument instead, either after the transliteration or on its own. The same pattern
        // appears at the entries for learning Telugu, teaching Telugu, meeting someone, cooking,
        // speaking Telugu and having a hundred rupees.
        words.add(new VocabularyItem("నాకు మీరు చాలా గుర్తుకు వచ్చారు ","",R.raw.imissedyousomuch,"Naaku meeru chaalaa gurtuku vachaaru.  मुझे आपकी बहुत याद आयी"));
        words.add(new VocabularyItem("మనం తప్పిపోయాము","हम खो गये हैं",R.raw.wearelost,"Manam tappipoyamu"));
        words.add(new VocabularyItem("నేను రామ్ కొరకు వెతుకుతున్నాను","मैं राम को ढुँढ रहा हुँ",R.raw.iamsearchingforram,"Nenu ram koraku vetukutunnanu"));
        words.add(new VocabularyItem("నాతో రా","मेरे साथ आइए ",R.raw.comewithme,"Naato raa"));
        words.add(new VocabularyItem("మీరు  చాలా దయ కలవారు","आप बहुत दयालू हैं", R.raw.youareverykind,"Meeru chaalaa daya kalavaaru"));
        words.add(new VocabularyItem("నేను ఢిల్లీలో ఉంటాను","मैं दिल्ली में रहता हुँ ।",R.raw.istayindelhi,"Nenu dillilo  untaanu"));
        words.add(new VocabularyItem("మీ వయస్సు ఎంత ?","आपकी उमर क्या है",R.raw.howoldareyou,"Mee vayasu enta"));
        words.add(new VocabularyItem("నా వయస్సు ఇరవై  సంవత్సరాలు","मैं बीस साल का  हुँ", R.raw.iamtwentyyearsold,"Naa vayasu iravai samvtsaraalu"));
        words.add(new VocabularyItem("నేను వెళ్ళాలి","मुझे जाना होगा", R.raw.ihavetogo,"Nenu vellali"));
        words.add(new VocabularyItem("శుభాకాంక్షలు","शुभ कामनाएँ", R.raw.goodluck,"Shubhaakaankshalu"));

        words.add(new VocabularyItem("పుట్టినరోజు శుభాకాంక్షలు","जन्मदिन की शुभकामनाएं", R.raw.happybirthday,"Puttina roju Shubhaakaankshalu"));
        words.add(new VocabularyItem("అభినందనలు","बधाई हो", R.raw.congratulations,"Abhinandanalu"));
        words.add(new VocabularyItem("క్షమించండి","माफ कीजिये ", R.raw.sorry,"Kshaminchandi"));
        words.add(new VocabularyItem("పర్వాలేదు ","कोई बात नहीं", R.raw.noproblem,"Parvaaledu"));
        words.add(new VocabularyItem("నాకు తెలియదు","मुझे पता नहीं", R.raw.idonotknow,"Naaku teliyadu"));
        words.add(new VocabularyItem("దీనిని తెలుగులో ఏమంటారు ","इसे तेलुगु  में क्या कहते हैं ", R.raw.whatisitcalledintelugu,"Deenini telugu lo Emantaaru"));
        // Some Telugu texts occur more than once with different audio resources, here and further
        // down the list. Playback is chosen by position, not by text, so each row still plays its
        // own file.
        words.add(new VocabularyItem("ఇది ఏమిటి ?","यह क्या है", R.raw.whatisthis,"Idi emiti"));
        words.add(new VocabularyItem("నాకు  తెలుగు బాగా రాదు ","मेरी तेलुगु खराब है", R.raw.myteluguisbad,"Naaku telugu baagaa raadu"));
        words.add(new VocabularyItem("నేను తెలుగు నేర్చుకోవాలనుకుంటున్నాను","", R.raw.iwanttolearntelugu," मैं तेलुगु सीखना चाहता हूं"));


        words.add(new VocabularyItem("మీరు నాకు తెలుగు నేర్పిస్తారా ?","", R.raw.willyouteachmetelugu,"क्या आप मुझे तेलुगु सिखाएंगे"));
        words.add(new VocabularyItem("బాధపడకండి ",  " चिंता मत करो", R.raw.donotworry,"Baadhapadakandi"));
        words.add(new VocabularyItem("అవును","हाँ", R.raw.yes,"Avunu"));
        words.add(new VocabularyItem("కాదు ","नहीं", R.raw.no,"Kaadu"));
        words.add(new VocabularyItem("తప్పకుండా ","जरूर", R.raw.sure,"Tappakunda"));
        words.add(new VocabularyItem("ఇది తీసుకొండి","यह लीजीए",R.raw.takethis,"Idi teesukondi"));
        words.add(new VocabularyItem("అది  ఇవ్వండి","वह दीजिए",R.raw.givethat,"Adi ivvandi"));
        words.add(new VocabularyItem("మీకు ఇది నచ్చిందా","क्या आपको यह पसंद है",R.raw.doyoulikeit,"Meeku idi nachinda"));
        words.add(new VocabularyItem("నాకు ఇది నచ్చింది ","मुझे यह पसंद है",R.raw.ilikeit,"Naaku idi nachindi"));
        words.add(new VocabularyItem("నిజంగా","सच में",R.raw.really,"Nijangaa"));
        words.add(new VocabularyItem("చూడు","देखो",R.raw.look1,"Choodu"));

        words.add(new VocabularyItem("త్వరగా","जल्दी करो",R.raw.hurryup,"Tvaraga"));
        words.add(new VocabularyItem("ఎంత సమయం అయ్యింది  ?","कितने बजे हैं ?",R.raw.whattimeisit,"Enta samayam ayyindi"));
        words.add(new VocabularyItem("పది  గంటలు అయ్యింది ","दस बजे हैं",R.raw.itis10clock,"Padi gantalu ayyindi"));
        words.add(new VocabularyItem("నాకు ఇది కావాలి","मुझे यह  चाहिए",R.raw.iwantthis,"Naaku idi kaavaali"));
        words.add(new VocabularyItem("నా ఆరోగ్యం బాగా లేదు ","मेरी तबीयत खराब है",R.raw.myhealthisbad,"Naa aarogyam baagaaledu"));
        words.add(new VocabularyItem("నాకు ఒక వైద్యుడు కావాలి","मुझे डाक्टर की जरुरत है",R.raw.ineedadoctor,"Naaku oka vaidyudu kaavaali"));
        words.add(new VocabularyItem("మిమ్మల్ని కలిసినందుకు సంతోషంగా ఉంది ","",R.raw.nicetomeetyou,"आपसे मिलकर खुशी हुई"));
        words.add(new VocabularyItem("మీకు తెలుగు వస్తుందా ?","क्या आपको तेलुगु आती है",R.raw.doyouknowtelugu,"Meeku telugu vastunda"));
        words.add(new VocabularyItem("నాకు తెలుగు రాదు ","मुझे तेलुगु नहीं आती है।",R.raw.idontknowtelugu,"Naaku telugu raadu"));
        words.add(new VocabularyItem("నాకు కొంత తెలుగు వస్తుంది ","मुझे कुछ तेलुगु आती है",R.raw.iknowsometelugu,"Naaku konta telugu vastundi"));
        words.add(new VocabularyItem("దయచేసి","कृपया",R.raw.please,"Dayachesi"));
        words.add(new VocabularyItem("నేను శాఖాహారిని ","मैं शाकाहारी हूँ",R.raw.iamavegetarian,"Nenu shaakhaahaarini"));
        words.add(new VocabularyItem("నేను  మాంసాహారిని","मैं मांसाहारी हूं",R.raw.iamnonvegetarian,"Nenu maansaahaarini"));
        words.add(new VocabularyItem("ఇది ఏమిటి","यह क्या है",R.raw.whatisit,"Idi emiti"));
        words.add(new VocabularyItem("ఇది చాలా ఖరీదైనది","यह बहुत महंगा है",R.raw.itisveryexpensive,"Idi chaalaa khareedainadi"));
        words.add(new VocabularyItem("దీని ధర తగ్గించండి","इसका दाम कम करो",R.raw.reduceitisprice,"Deeni dhara tagginchandi"));
        words.add(new VocabularyItem("ఇది చాలా చవక","यह बहुत सस्ता है",R.raw.itisverycheap,"Idi chaalaa chavaka"));
        words.add(new VocabularyItem("నా పర్సు పోయింది ","मेरा पर्स गुम हो गया",R.raw.ilostmywallet,"Naa parsu poyindi"));
        words.add(new VocabularyItem("శుభ ప్రయాణం","शुभ यात्रा",R.raw.haveagoodjourney,"Shubha prayaanam"));
        words.add(new VocabularyItem("నెమ్మదిగా మాట్లాడండి","धीरे बोलिये ",R.raw.speakslowly,"Nemmadiga maatlaadandi"));
        words.add(new VocabularyItem("ఇది నాకు నచ్చింది","मुझे यह पसंद है",R.raw.ilikethis,"Idi naaku nachindi"));
        words.add(new VocabularyItem("దీని ధర ఎంత ?","कितने का है?",R.raw.howmuchisthis,"Deeni dhara enta"));

        words.add(new VocabularyItem("మీకు ఏం  నచ్చుతుంది ","आप को क्या पसंद है",R.raw.whatdoyoulike,"Meeku em nachutundi"));
        words.add(new VocabularyItem("ఇది ఆసక్తికరంగా ఉంది","यह रोचक है",R.raw.itisinteresting,"Idi aasaktikaranga undi"));
        words.add(new VocabularyItem("ఇక్కడికి రా","इधर आओ",R.raw.comehere,"Ikkadiki raa"));
        words.add(new VocabularyItem("అక్కడికి వెళ్ళు","उधर जाओ",R.raw.gothere,"Akkadiki vellu"));
        words.add(new VocabularyItem("పని చేయండి","काम करो",R.raw.dothework,"Pani cheyandi"));
        words.add(new VocabularyItem("డబ్బు ఇవ్వండి","पैसे दो",R.raw.givemoney,"Dabbu ivvandi"));
        words.add(new VocabularyItem("డబ్బు తీసుకోండి","पैसे लो",R.raw.takemoney,"Dabbu teesukondi"));
        words.add(new VocabularyItem("నిశ్శబ్దంగా ఉండండి","चुप रहो",R.raw.keepquiet,"Nishabdanga undandi"));
        words.add(new VocabularyItem("పరుగెత్తు","भागो",R.raw.run1,"Parugettu"));
        words.add(new VocabularyItem("వెళ్దాం","चलो",R.raw.letsgo,"Veldaam"));
        words.add(new VocabularyItem("రేపు కలుద్దాం","कल मिलेंगे",R.raw.seeyoutomorrow,"Repu kaluddam"));
        words.add(new VocabularyItem("నువ్వు బిజీగా ఉన్నావా","क्या तुम व्यस्त हो",R.raw.areyoubusy,"Nuvvu bijeegaa unnaavaa "));

        words.add(new VocabularyItem("నువ్వు  ఖాళీగా ఉన్నావా ","क्या तुम खाली हो",R.raw.areyoufree,"Nuvvu khaaleegaa unnaavaa "));
        words.add(new VocabularyItem("ఇప్పుడు కాదు","अभी नही",R.raw.notnow,"Ippudu kaadu"));
        words.add(new VocabularyItem("తరువాత","बाद में",R.raw.later,"Taruvaata"));
        words.add(new VocabularyItem("మీకు ఏం కావాలి","आपको क्या चाहिये",R.raw.whatdoyouwant,"Meeku em kaavaali"));
        words.add(new VocabularyItem("మీరు చాలా  అందంగా ఉన్నారు","आप बहुत सुंदर है",R.raw.youareverybeautiful,"Meeru chaalaa andanga unnaaru"));
        words.add(new VocabularyItem("ఈ పుస్తకము ఎవరిది","यह किसकी किताब है",R.raw.whosebookisthis,"EE pustakamu evaridi"));
        words.add(new VocabularyItem("రైల్వే స్టేషన్ ఎంత దూరం","रेल्वे स्टेशन कितना दूर है",R.raw.howfaristherailwaystation,"Railway station enta dooram"));
        words.add(new VocabularyItem("నాకు ఛాయ్ కావాలి","मुझे चाय चाहिये",R.raw.iwanttea,"Naaku Chaay kaavaali"));
        words.add(new VocabularyItem("నేను ఆఫీసు కు  వెళ్తున్నాను","मै दफ्तर को जारहा हू",R.raw.iamgoingtooffice,"Nenu offisuku veltunnanu"));
        words.add(new VocabularyItem("నేను రేపు వస్తాను","मै कल आऊंगा",R.raw.iwillcometomorrow,"Nenu repu vastaanu"));
        words.add(new VocabularyItem("నేను ఈరోజు వెళ్తాను","मै आज जाऊंगा",R.raw.iwillgotoday,"Nenu eeroju veltaanu"));

        words.add(new VocabularyItem("ఈ రోజు  వాతావరణం బాగుంది ","आज मौसम अच्छा है",R.raw.todaytheweatherisgood,"Ee roju vaataavaranam baagundi"));
        words.add(new VocabularyItem("వర్షం పడుతుంది","बारिश हो रही है",R.raw.itisraining,"Varsham padutundi"));
        words.add(new VocabularyItem("వాతావరణం వేడిగా ఉంది","मौसम गर्म है",R.raw.theweatherishot,"vaataavaranam vediga undi"));
        words.add(new VocabularyItem("వాతావరణం చల్లగా  ఉంది","मौसम ठंडा है",R.raw.theweatheriscold,"vaataavaranam  challagaa undi"));
        words.add(new VocabularyItem("నేను అలసిపోయాను ","मैं थक गया हूँ",R.raw.iamtired,"Nenu alasipoyaanu"));
        words.add(new VocabularyItem("నాకు ఆపిల్ పండ్లు ఇష్టం ","मुझे सेब पसंद है",R.raw.ilikeapples,"Naaku aaple pandlu ishtam"));
        words.add(new VocabularyItem("నువ్వు రా ","तुम आओ",R.raw.youcome,"Nuvvu raa"));
        words.add(new VocabularyItem("నువ్వు వెళ్ళు ","तुम जाओ",R.raw.yougo,"Nuvvu vellu"));
        words.add(new VocabularyItem("అటు చూడు ","उधर देखो",R.raw.lookthere,"Atu choodu"));
        words.add(new VocabularyItem("నువ్వు విను ","तुम सुनो",R.raw.youlisten,"Nuvvu vinu"));
        words.add(new VocabularyItem("నువ్వు చూడు ","तुम देखो",R.raw.yousee,"Nuvvu choodu"));
        words.add(new VocabularyItem("నువ్వు మాట్లాడు ","तुम बोलो",R.raw.youspeak,"Nuvvu  maatlaadu"));
        words.add(new VocabularyItem("నువ్వు తిను  ","तुम खाओ",R.raw.youeat,"Nuvvu  tinu"));
        words.add(new VocabularyItem("నువ్వు త్రాగు ","तुम पिओ",R.raw.youdrink,"Nuvvu  traagu"));
        words.add(new VocabularyItem("శబ్దం చేయకండి ","शोर मत करो",R.raw.donotmakenoise,"Shabdam cheyakandi"));

        words.add(new VocabularyItem("నేను తింటున్నాను ","मै खा रहा हू",R.raw.iameating,"Nenu Tintunnanu"));
        words.add(new VocabularyItem("నేను త్రాగుతున్నాను ","मै पी रहा हू",R.raw.iamdrinking,"Nenu traagutunnanu"));
        words.add(new VocabularyItem("నేను నిద్ర పోతున్నాను ","मै सो रहा हू",R.raw.iamsleeping,"Nenu  nidrapotunnanu"));
        words.add(new VocabularyItem("నేను స్నానం చేస్తున్నాను ","मै नहा रहा हू",R.raw.iambathing,"Nenu snaanam chestunnanu"));
        words.add(new VocabularyItem("నేను పని చేస్తున్నాను ","मै काम कर रहा हू",R.raw.iamworking,"Nenu pani chestunnanu"));
        words.add(new VocabularyItem("నేను చూస్తున్నాను ","मै देख रहा हू",R.raw.iamwatching,"Nenu choostunnanu"));
        words.add(new VocabularyItem("నేను వింటున్నాను ","मै सुन रहा हू",R.raw.iamlistening,"Nenu vintunnanu"));
        words.add(new VocabularyItem("నేను వంట వండుతున్నాను ","मै खाना बना रहा हू",R.raw.iamcooking,"Nenu  vanta vandutunnanu"));
        words.add(new VocabularyItem("నేను  బట్టలు ఉతుకుతున్నాను ","मै कपडे धो रहा हू",R.raw.iamwashingclothes,"Nenu battalu utukutunnanu"));
        words.add(new VocabularyItem("నేను రాస్తున్నాను ","मै लिख रहा हू",R.raw.iamwriting,"Nenu  raastunnanu"));
        words.add(new VocabularyItem("నేను చదువుతున్నాను ","मै पढ़ रहा हू",R.raw.iamreading,"Nenu chaduvutunnanu"));
        words.add(new VocabularyItem("నాకు అర్థం కాలేదు ","मुझे समझ मे नहीं आया",R.raw.ididnotunderstand,"Naaku artham kaaledu"));
        words.add(new VocabularyItem("మీరు ఏం చేస్తున్నారు ","आप क्या कर रहे है",R.raw.whatareyoudoing,"Meeru em chestunnaru"));
        words.add(new VocabularyItem("మీరు ఎక్కడ ఉంటారు ","आप कहा रहते है",R.raw.wheredoyoustay,"Meeru ekkada untaaru"));
        words.add(new VocabularyItem("ఇది నా ఇల్లు ","यह मेरा घर है",R.raw.thisismyhouse,"Idi naa illu"));
        words.add(new VocabularyItem("నా దగ్గర డబ్బు లేదు ","मेरे पास पैसे नही है",R.raw.idonothavemoney,"Naa daggara dabbu ledu"));
        words.add(new VocabularyItem("ఇది చాలా అందంగా ఉంది ","यह बहुत सुंदर है",R.raw.thisisverybeautiful,"Idi chaalaa andangaa undi"));
        words.add(new VocabularyItem("ఇది చాలా బాగుంది ","यह बहुत अच्छा है",R.raw.itisverygood,"Idi chaalaa baagundi"));
        words.add(new VocabularyItem("నా వెంట పడకు ","मेरा पीछा मत करो",R.raw.donotfollowme,"Naa venta padaku"));
        words.add(new VocabularyItem("మీ ఫోన్ నంబర్ ఏమిటి ","आपका फोन नम्बर क्या है",R.raw.whatisyourphonenumber,"Mee phone number emiti"));
        words.add(new VocabularyItem("మీరు ఎవరు ","आप कौन है",R.raw.whoareyou,"Meeru evaru"));

        words.add(new VocabularyItem("నేను లోపలికి రావచ్చా ","क्या मै अंदर आ सकता हू",R.raw.canicomein,"Nenu lopaliki raavachchaa"));
        words.add(new VocabularyItem("తలుపు తీయండి","दरवाजा खोलो",R.raw.openthedoor,"Talupu teeyandi"));
        words.add(new VocabularyItem("నేను మందులు కొనాలి","मुझे दवाइया खरीदनी है",R.raw.iwanttobuymedicines,"Nenu mandulu konaali"));
        words.add(new VocabularyItem("మీకు వంట వండడం వచ్చా ","",R.raw.doyoucook,"Meeku vanta vandadam vachchaa.  क्या आपको खाना बनाना आता है"));
        words.add(new VocabularyItem("మీరు తెలుగు లో మాట్లాడగలరా ","",R.raw.canyouspeaktelugu,"Meeru telugu lo maatlaadagalaraa.  क्या आप तेलुगु बोल सकते है"));
        words.add(new VocabularyItem("బస్ స్టాండ్ కి ఎలా వెళ్ళాలి ","बस स्टांड को कैसे जाना है",R.raw.howtogobusstand,"Bus stand ki ela vellali"));
        words.add(new VocabularyItem("ఆసుపత్రి  ఎక్కడ ఉంది ","दवाखाना कहा है",R.raw.whereisthehospital,"Aasupatri ekkada undi"));
        words.add(new VocabularyItem("నా దగ్గర వంద రూపాయలు ఉన్నాయి ","",R.raw.ihavehundredrupees,"मेरे पास सौ रुपये है"));
        words.add(new VocabularyItem("ఇది ఎవరిది ","यह किसका है",R.raw.whoownsit,"Idi evaridi"));
        words.add(new VocabularyItem("ఇది నాది","यह मेरा है",R.raw.thisismine,"Idi naadi"));
        words.add(new VocabularyItem("ఇది నాది కాదు ","यह मेरा नही है",R.raw.itisnotmine,"Idi naadi kaadu"));
        words.add(new VocabularyItem("ఇది మీది ","यह आपका है",R.raw.itisyours,"Idi meedi"));
        words.add(new VocabularyItem("నేను నిజం చెప్తున్నాను ","मै सच बोल रहा हू",R.raw.iamtellingthetruth,"Nenu nijam cheptunnanu"));
        words.add(new VocabularyItem("మీరు నిజం చెప్తున్నారా ","क्या आप सच बोल रहे है",R.raw.areyoutellingthetruth,"Meeru nijam cheptunnaaraa"));
        words.add(new VocabularyItem("మీరు అబద్దం చెప్తున్నారు ","आप झूट बोल रहे है",R.raw.youarelying,"Meeru abaddam cheptunnaaru"));
        words.add(new VocabularyItem("లోపలికి రా ","अंदर आओ",R.raw.comeinside,"Lopaliki raa"));
        words.add(new VocabularyItem("బయటికి వెళ్ళు ","बाहर जाओ",R.raw.gooutside,"Bayatiki vellu"));

        

        // Create an {@link VerbListAdapter}, whose data source is a list of {@link VocabularyItem}s. The
        // adapter knows how to create list items for each item in the list.
        VerbListAdapter itemsAdapter = new VerbListAdapter(this, words, Color.parseColor("#333300"));
        

        // Find the {@link ListView} object in the view hierarchy of the {@link Activity}.
        // There should be a {@link ListView} with the view ID called Listview1, which is declared in the
        // listview_layout.xml file.
        ListView listView = findViewById(R.id.Listview1);

        // Make the {@link ListView} use the {@link VerbListAdapter} we created above, so that the
        // {@link ListView} will display list items for each vocabularyItem in the list.
        listView.setAdapter(itemsAdapter);

        // Set a click listener on the {@link ListView} that plays the audio of the clicked list item.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Any earlier clip is released first. Its playback stops and its focus is abandoned
            // before new focus is requested, so tapping rows quickly never leaves two players
            // alive.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                

                /** Release the resources of the old {@link MediaPlayer}.*/
                releasePlayer();   
                
            
            	// The position indexes the same list the adapter was built from. The list is
            	// declared final so this anonymous listener can capture it.
            	VocabularyItem vocabularyItem= words.get(position);
            	
            	/**
                 * Request audio focus so in order to play the audio file. The app needs to play a
                 * short audio file, so we will request audio focus with a short amount of time
                 * with AUDIOFOCUS_GAIN_TRANSIENT.
                 */
                int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
             

                // When focus is not granted, nothing is created or played, and mediaPlayer stays
                // null from the releasePlayer call above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.
                    

                    /**
                     * Create and setup the{@link MediaPlayer} for the audio resource associated
                     * with the current word
                     */
                    mediaPlayer = MediaPlayer.create(SentencesActivity.this, vocabularyItem.getAudioResourceId());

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
     * When the activity is stopped, release the media player resources because we won't
     * be playing any more sounds.
     */
    @Override
    protected void onStop() {
        // Releasing here stops any clip once the activity is no longer visible and gives up audio
        // focus. The next tap after returning creates a fresh player.
        super.onStop();
        releasePlayer();
        
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen, so it does not hold the activity once it is destroyed.
        adView.destroy();
        super.onDestroy();
    }
   
    
    
    
    

}
