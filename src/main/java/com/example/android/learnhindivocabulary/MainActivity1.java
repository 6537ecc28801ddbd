/*
 * Asks for a date of birth through a date picker, turns it into an age in whole years and saves
 * it, then moves on to MainActivity. If an earlier run already saved a nonzero age, onCreate skips
 * straight there. selectedDate is the shared state: onDateSet fills it, clearDob empties it, and
 * next refuses to continue while it is null.
 */
package com.example.android.learnhindivocabulary;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.devstudios.learntelugufromhindi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity1 extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    TextView dobView;
    Calendar selectedDate;

    /**
     * Subtracts the birth year from the current year, then takes one off when this year's birthday
     * has not yet arrived. For example, a year difference of 30 with birth month index 7 and
     * current month index 3 gives 29. When the months are equal, the days are compared instead.
     */
    private int computeAge(Calendar birthday){
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        int birthMonth = birthday.get(Calendar.MONTH);
        int todayMonth = today.get(Calendar.MONTH);
        if (birthMonth > todayMonth) {
            age--;
        } else {
            if (todayMonth == birthMonth) {
                final int birthDay = birthday.get(Calendar.DAY_OF_MONTH);
                final int todayDay = today.get(Calendar.DAY_OF_MONTH);
                if (birthDay > todayDay) {
                    age--;
                }
            }
        }
        return age;
    }

    private void openMainActivity(){
        Intent intent = new Intent(MainActivity1.this, MainActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    private void saveAge(){
        AgePreferences preferences = new AgePreferences(this);
        final int age = computeAge(selectedDate);
        // Stored as an int under this key. onCreate reads the saved age back through
        // MainActivity.getSavedAge and treats 0 as nothing saved.
        preferences.saveInt("selected_age_sdlkrjwe", age);
    }

    public void clearDob(View view){
        dobView.setText("");
        selectedDate = null;
    }
    public void next(View view){
        if(selectedDate == null){
            Toast.makeText(this, "Please select a date first", Toast.LENGTH_SHORT).show();
        }else{
            saveAge();
            openMainActivity();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_main);

        dobView = findViewById(R.id.dob);

        int age = MainActivity.getSavedAge(this);
        if(age != 0){
            openMainActivity();
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts from the current moment and overwrites only the year, month and day, so the
        // time-of-day fields keep the moment of picking. The month is zero-based, as the picker
        // supplies it.
        selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        dobView.setText(sdf.format(selectedDate.getTime()));
    }

    public void selectAge(View view) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Click one of the picker's touchable views; its index depends on the API level
        View buttonToClick;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            buttonToClick = datePickerDialog.getDatePicker().getTouchables().get(1);
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            buttonToClick = datePickerDialog.getDatePicker().getTouchables().get(0);
        }else{
            // Before Lollipop no automatic click is made, and the dialog simply stays open as
            // shown.
            return;
        }
        buttonToClick.performClick();
    }
}
