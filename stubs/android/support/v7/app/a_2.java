/*
 * Stand-in for the support library's AlertDialog (obfuscated android.support.v7.app.a_2), from the
 * same appcompat-v7 AAR as AppCompatActivity: its Builder over the platform's AlertDialog.Builder.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class a_2 {
    /** AlertDialog.Builder */
    public static class a_3 {
        private final AlertDialog.Builder builder;

        public a_3(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /** setTitle */
        public a_3 a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        /** setItems */
        public a_3 a(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        /** create */
        public AlertDialog b() {
            return builder.create();
        }
    }
}
