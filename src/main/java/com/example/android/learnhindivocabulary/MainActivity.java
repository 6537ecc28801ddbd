/*
 * Gives the category menu one click handler per word-list screen, each starting that screen
 * through a shared helper, and exposes the saved age to other screens. The screen set and order
 * match CategoryScreensTest.SCREENS, which MainActivityTest checks entry by entry.
 */
package com.example.android.learnhindivocabulary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.devstudios.learntelugufromhindi.R;

/**
 * The category menu: each entry opens its category's word list.
 */
public class MainActivity extends AppCompatActivity {

    /** The age that MainActivity1 saved, or 0 when none is saved. */
    public static int getSavedAge(Context context) {
        // The key must match the one the age is saved under, as MainActivity1Test writes with the
        // same string. AgePreferences returns 0 for a missing key, so callers can only read 0 as
        // "no age saved".
        return new AgePreferences(context).getInt("selected_age_sdlkrjwe");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    private void open(Class<?> screen) {
        // An explicit intent with no extras, so each category screen opens fresh. The menu is not
        // finished, so Back from a category returns here.
        startActivity(new Intent(this, screen));
    }

    public void openAdjectives(View view) {
        open(AdjectivesActivity.class);
    }

    public void openAnimals(View view) {
        open(AnimalsActivity.class);
    }

    public void openBirds(View view) {
        open(BirdsActivity.class);
    }

    public void openBodyparts(View view) {
        open(BodypartsActivity.class);
    }

    public void openColors(View view) {
        open(ColorsActivity.class);
    }

    public void openCommonWords(View view) {
        open(CommonWordsActivity.class);
    }

    public void openFruits(View view) {
        open(FruitsActivity.class);
    }

    public void openPeople(View view) {
        open(PeopleActivity.class);
    }

    public void openPrepositions(View view) {
        open(PrepositionsActivity.class);
    }

    public void openPronouns(View view) {
        open(PronounsActivity.class);
    }

    public void openSentences(View view) {
        open(SentencesActivity.class);
    }

    public void openVegetables(View view) {
        open(VegetablesActivity.class);
    }

    public void openVerbs(View view) {
        open(VerbsActivity.class);
    }
}
