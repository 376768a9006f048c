// Stand-in for Material's Snackbar: shows its text as a Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    public static final int LENGTH_LONG = 0;

    private final View view;
    private final CharSequence text;

    private Snackbar(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    /**
     * The duration is ignored: show always uses Toast.LENGTH_LONG, while a real Snackbar keeps the
     * given length.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    /** The action has no button here; the toast shows the text alone. */
    public Snackbar setAction(CharSequence actionText, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
