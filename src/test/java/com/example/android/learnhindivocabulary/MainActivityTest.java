/*
 * Opens the menu and clicks each entry in turn, checking that entry i starts the screen at index i
 * of CategoryScreensTest.SCREENS.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsOwnScreen() {
        List<Class<? extends Activity>> screens = CategoryScreensTest.SCREENS;
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = menu.findViewById(android.R.id.content);
        // Expects the content to be a ScrollView whose single child directly holds one view per
        // entry, and no other views.
        ViewGroup entries = (ViewGroup) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals(screens.size(), entries.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            entries.getChildAt(i).performClick();
            assertEquals(screens.get(i).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
