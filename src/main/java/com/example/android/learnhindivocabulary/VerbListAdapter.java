package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.devstudios.learntelugufromhindi.R;

import java.util.ArrayList;

/**
 * Shows each VocabularyItem as a row with three texts and an optional image, all on one shared
 * background colour.
 */
public class VerbListAdapter extends ArrayAdapter<VocabularyItem> {

    //the int for the background color
    private int backgroundColor;

    public VerbListAdapter(Activity context, ArrayList<VocabularyItem> words, int color) {

        // Resource id 0 is passed because getView inflates its own row layout instead of using the
        // base class's.
        super(context, 0,words );
        backgroundColor = color;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Check if the existing view is being reused, otherwise inflate the view
        View listItemView = convertView;
        if (listItemView == null) {
            // Inflated only when no recycled row is offered; attachToRoot is false because the
            // ListView adds the row itself.
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.listviewitem, parent, false);
        }

        // Get the VocabularyItem located at this position in the list
        VocabularyItem currentWord =  getItem(position);


        // Background and image visibility are set on every call because a recycled row keeps
        // whatever the row it last showed left on it.
        listItemView.findViewById(R.id.itemlinearLayout2)
                .setBackgroundColor(backgroundColor);
        // Get the image view from the layout
        ImageView imageView = listItemView.findViewById(R.id.itemimageView);

        TextView engTextView =  listItemView.findViewById(R.id.englishtv);
        engTextView.setText(currentWord.getEnglish());

        TextView teluguTextView =  listItemView.findViewById(R.id.telugutv2);
        teluguTextView.setText(currentWord.getTelugu());

       TextView hindiTextView =  listItemView.findViewById(R.id.hinditv);
       hindiTextView.setText(currentWord.getHindi());

        // Check if there is an image associated with the word
        if (currentWord.hasImage()) {

            imageView.setImageResource(currentWord.getImageResource());
            // Make sure the view is visible
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Otherwise hide the ImageView
            imageView.setVisibility(View.GONE);
        }

        return listItemView;
    }
}
