// Stand-in for AppCompat's AlertDialog; its builder hands on to the framework's
// AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;
        private android.app.AlertDialog dialog;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setIcon(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        /** Creates the dialog; show() shows the one created here, creating it when none was. */
        public android.app.AlertDialog create() {
            dialog = builder.create();
            return dialog;
        }

        /**
         * Unlike AppCompat, whose Builder.show() builds a fresh dialog on every call, this reuses
         * a dialog from an earlier create(); it also returns the framework AlertDialog, not
         * AppCompat's.
         */
        public android.app.AlertDialog show() {
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }
    }
}
