// Stand-in for AppCompat's alert dialog, under the short names the app calls; its builder hands
// on to the framework's AlertDialog.Builder.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 {

    public static class a_2 {
        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 r(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public a_2 s(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public a_2 t(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        public a_2 c(View view) {
            builder.setView(view);
            return this;
        }

        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public a_2 a(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        /** Creates the dialog; w() shows the one created here, creating it when none was. */
        public AlertDialog v() {
            dialog = builder.create();
            return dialog;
        }

        public AlertDialog w() {
            if (dialog == null) {
                v();
            }
            dialog.show();
            return dialog;
        }
    }
}
