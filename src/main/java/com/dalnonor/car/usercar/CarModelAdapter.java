/*
 * Rows are built in code: a grey letter header above the brand name, with both views held in a
 * CarModelViewHolder tag. Each bind shows the header only when the row's letter differs from the
 * row before it, so the grouping holds only for a cursor sorted by letter. An AlphabetIndexer over
 * the same column lets an index jump to a section, and swapCursor keeps it on the current cursor.
 */
package com.dalnonor.car.usercar;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Brand rows from a car_models cursor (columns letter and brand), each letter group headed by its
 * letter. The indexer maps a letter section to its first row.
 */
public class CarModelAdapter extends CursorAdapter {
    private final AlphabetIndexer mIndexer;

    public CarModelAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
        // The cursor must be non-null and have a letter column, or construction throws.
        mIndexer = new AlphabetIndexer(cursor, cursor.getColumnIndexOrThrow("letter"), "#ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    }

    public AlphabetIndexer getmIndexer() {
        return mIndexer;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // The indexer is moved first, so that section lookups match the cursor the adapter now
        // shows.
        mIndexer.setCursor(newCursor);
        return super.swapCursor(newCursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // 12 dp in pixels for the screen density; the header uses a third of it vertically.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        CarModelViewHolder holder = new CarModelViewHolder();
        holder.letterText = new TextView(context);
        holder.letterText.setBackgroundColor(Color.rgb(238, 238, 238));
        holder.letterText.setPadding(padding, padding / 3, padding, padding / 3);
        holder.nameText = new TextView(context);
        holder.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        holder.nameText.setTextColor(Color.rgb(51, 51, 51));
        holder.nameText.setPadding(padding, padding, padding, padding);
        row.addView(holder.letterText);
        row.addView(holder.nameText);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CarModelViewHolder holder = (CarModelViewHolder) view.getTag();
        String letter = cursor.getString(cursor.getColumnIndexOrThrow("letter"));
        holder.nameText.setText(cursor.getString(cursor.getColumnIndexOrThrow("brand")));
        holder.letterText.setText(letter);
        int position = cursor.getPosition();
        boolean first = position == 0;
        // Steps back one row to read the previous letter, then restores the position the adapter
        // bound. Example: rows A, A, B leave row 1 without a header and give row 2 the header B.
        if (!first && cursor.moveToPrevious()) {
            first = !letter.equals(cursor.getString(cursor.getColumnIndexOrThrow("letter")));
            cursor.moveToPosition(position);
        }
        holder.letterText.setVisibility(first ? View.VISIBLE : View.GONE);
    }
}
