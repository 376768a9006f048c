/*
 * Hands plain text to whichever app the user picks from a system chooser that has no title.
 */
package com.renlevo.todo.utils;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    public static void shareText(String text, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
