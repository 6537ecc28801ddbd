package com.example.android.learnhindivocabulary;

/**
 * One word of a category screen: its Telugu text, Hindi meaning, the Telugu in Latin letters, the
 * clip that speaks it and, for some words, a picture.
 */
public class VocabularyItem {

    /** Image id of a word that has no picture. */
    private static final int NO_IMAGE = -1;

    private final int imageResource;
    private final String telugu;
    private final String hindi;
    private final int audioResourceId;
    private final String english;

    public VocabularyItem(int imageResource, String telugu, String hindi, int audioResourceId, String english) {
        this.imageResource = imageResource;
        this.telugu = telugu;
        this.hindi = hindi;
        this.audioResourceId = audioResourceId;
        this.english = english;
    }

    public VocabularyItem(String telugu, String hindi, int audioResourceId, String english) {
        this(NO_IMAGE, telugu, hindi, audioResourceId, english);
    }

    public String getTelugu() {
        return telugu;
    }

    public String getHindi() {
        return hindi;
    }

    public String getEnglish() {
        return english;
    }

    public int getImageResource() {
        return imageResource;
    }

    public boolean hasImage() {
        return imageResource != NO_IMAGE;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
