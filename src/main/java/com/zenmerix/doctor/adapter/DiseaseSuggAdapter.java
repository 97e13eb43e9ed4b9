/*
 * Shows disease suggestions in a list, one text row each, taking the text from each suggestion's
 * getWd. Rows are recycled through convertView, but no holder is kept, so the text view is looked
 * up again on every call.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.DiseaseSugg;

import java.util.ArrayList;

/**
 * 疾病建议适配器
 */
public class DiseaseSuggAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<DiseaseSugg> suggestions;

    public DiseaseSuggAdapter(Context context ,ArrayList<DiseaseSugg> suggestions){
        this.context = context;
        this.suggestions = suggestions;
    }

    @Override
    public int getCount() {
        // A null list throws here, so the constructor must be given a non-null list.
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView , ViewGroup parent) {
        // The item is read before the row is prepared, so a position past the end of the list
        // throws before any inflation.
        DiseaseSugg diseaseSugg =  suggestions.get(position);
        View tempView = convertView;
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            tempView = inflater.inflate(R.layout.diseasesugg,parent,false);
        }
        TextView diseaseWD = (TextView) tempView.findViewById(R.id.sugg);
        diseaseWD.setText(diseaseSugg.getWd());
        return tempView;
    }
}
