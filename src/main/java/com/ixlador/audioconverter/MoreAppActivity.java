/*
 * An ArrayAdapter over Helper.getAllItemList() builds each row_moreapp row; getView lets the
 * superclass create or reuse the row, then sets its logo and name from the item at that position.
 * A tap wraps the item's link in a VIEW intent and shows a toast when no activity can handle it.
 */
package com.ixlador.audioconverter;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lists Helper.getAllItemList() in its order, logo and name; a tap opens that entry's link.
 */
public class MoreAppActivity extends ListActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<StartMoreAppItemObject>(this, R.layout.row_moreapp, R.id.moreapp_name, Helper.getAllItemList()) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass already fills moreapp_name with the item's toString(); the name
                // set below replaces it.
                View row = super.getView(position, convertView, parent);
                ((ImageView) row.findViewById(R.id.moreapp_logo)).setImageResource(getItem(position).logo);
                ((TextView) row.findViewById(R.id.moreapp_name)).setText(getItem(position).name);
                return row;
            }
        });
    }

    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The item is read back from the list by position, the same item getView drew there.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(((StartMoreAppItemObject) l.getItemAtPosition(position)).link));
        try {
            startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
