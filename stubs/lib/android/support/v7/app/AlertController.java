// Stand-in for the support library's AlertController; only its parameter holder a_2 is used.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {

    /** The dialog's parameters: icon, message, cancelable and the two buttons. */
    public static class a_2 {
        public int c;
        public CharSequence h;
        public boolean r = true;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
