/*
 * Binds each row of a cursor that has itemtext, itemstate and reminder columns to a list_item
 * view. Every visual state is set in both directions, because ListView reuses row views.
 */
package com.renlevo.todo;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows each item as a list_item row: a done item ticked and struck through, and the reminder row
 * only when a reminder is set.
 */
public class ToDoAdapter extends CursorAdapter {

    public ToDoAdapter(Context context, Cursor c) {
        // Flags 0 turn off auto-requery and the content observer, so changes show only when a
        // fresh cursor is supplied.
        super(context, c, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView note = view.findViewById(R.id.mainNote);
        CheckBox checkMark = view.findViewById(R.id.checkMark);
        View reminderRow = view.findViewById(R.id.reminderRow);
        // Only exactly 1 counts as done; any other stored value shows as open.
        boolean done = cursor.getInt(cursor.getColumnIndexOrThrow("itemstate")) == 1;

        note.setText(cursor.getString(cursor.getColumnIndexOrThrow("itemtext")));
        checkMark.setChecked(done);
        // The strike flag is both set and cleared, so a recycled row that showed a done item does
        // not stay struck for an open one.
        int flags = note.getPaintFlags();
        note.setPaintFlags(done ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);

        int reminder = cursor.getColumnIndexOrThrow("reminder");
        // Hiding on NULL matters for recycled rows too. A stored value is formatted as a short
        // date and time in the default locale.
        if (cursor.isNull(reminder)) {
            reminderRow.setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.reminderText)).setText(DateFormat
                    .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    .format(new Date(cursor.getLong(reminder))));
            reminderRow.setVisibility(View.VISIBLE);
        }
    }
}
