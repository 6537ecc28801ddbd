/*
 * Checks the date-of-birth screen: Next with no date, or after Clear, shows a toast and saves
 * nothing, while a picked date is shown as day/month/year. Next then saves the age in whole years,
 * opens the menu and finishes. A saved age makes the screen skip straight to the menu. Helpers
 * press buttons by their label and drive the date picker as a user would.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.devstudios.learntelugufromhindi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    private static MainActivity1 start() {
        return Robolectric.buildActivity(MainActivity1.class).setup().get();
    }

    /** Clicks the button with the given label, as a user would. */
    private static void press(Activity activity, int label) {
        // The buttons are looked up among the dob field's siblings, so they must stay in the same
        // parent as that field.
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.dob).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(activity.getString(label))) {
                child.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the date in the picker that "select date" opens and confirms it. */
    private static void pick(MainActivity1 activity, Calendar date) {
        press(activity, R.string.select_date);
        // Assumes the select-date button opened a dialog and that it is the newest one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shift by ahead comes before the year shift; with DAY_OF_MONTH and 1 the result is
     * tomorrow twenty years back, so the birthday has not yet come and the age is 19, while 0
     * gives today twenty years back and an age of exactly 20.
     */
    private static Calendar yearsAgo(int years, int field, int ahead) {
        Calendar date = Calendar.getInstance();
        date.add(field, ahead);
        date.add(Calendar.YEAR, -years);
        return date;
    }

    private static void assertRefused(MainActivity1 activity) {
        assertEquals("Please select a date first", ShadowToast.getTextOfLatestToast());
        // 0 here means no age was saved, since Robolectric gives each test fresh preferences.
        assertEquals(0, MainActivity.getSavedAge(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nextWithoutADateIsRefused() {
        MainActivity1 activity = start();
        press(activity, R.string.next);
        assertRefused(activity);
    }

    @Test
    public void aPickedDateIsShownThenNextSavesTheAgeOpensTheMenuAndFinishes() {
        MainActivity1 activity = start();
        pick(activity, new Calendar.Builder().setDate(2000, Calendar.JANUARY, 5).build());
        // Day and month are zero-padded, so the fifth of January shows as 05/01 followed by the
        // year.
        assertEquals("05/01/2000", ((TextView) activity.findViewById(R.id.dob)).getText().toString());

        // Picking again replaces the first date; the age must come from this later pick.
        pick(activity, yearsAgo(20, Calendar.DAY_OF_MONTH, 0));
        press(activity, R.string.next);
        assertEquals(20, MainActivity.getSavedAge(activity));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBirthdayStillAheadThisYearGivesOneYearLess() {
        // Covers a birthday a day ahead and one a month ahead, so age subtraction must compare
        // both month and day.
        for (int field : new int[] {Calendar.DAY_OF_MONTH, Calendar.MONTH}) {
            MainActivity1 activity = start();
            pick(activity, yearsAgo(20, field, 1));
            press(activity, R.string.next);
            assertEquals(19, MainActivity.getSavedAge(activity));
        }
    }

    @Test
    public void clearingTheDateEmptiesItAndNextIsRefusedAgain() {
        MainActivity1 activity = start();
        pick(activity, yearsAgo(20, Calendar.DAY_OF_MONTH, 0));
        press(activity, R.string.clear);
        assertEquals("", ((TextView) activity.findViewById(R.id.dob)).getText().toString());
        press(activity, R.string.next);
        assertRefused(activity);
    }

    @Test
    public void aSavedAgeGoesStraightOnToTheMenu() {
        // Saving under the same key MainActivity reads lets the screen find an age before it
        // starts.
        new AgePreferences(RuntimeEnvironment.getApplication()).saveInt("selected_age_sdlkrjwe", 30);
        MainActivity1 activity = start();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
