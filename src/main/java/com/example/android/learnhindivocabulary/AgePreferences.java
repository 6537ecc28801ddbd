package com.example.android.learnhindivocabulary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whole numbers, such as the user's age, in the app's private preferences.
 */
public class AgePreferences {

    private final SharedPreferences preferences;

    public AgePreferences(Context context) {
        preferences = context.getSharedPreferences("age_preferences", Context.MODE_PRIVATE);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** The value saved under the key, or 0 when none is saved. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
