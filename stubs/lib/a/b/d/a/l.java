// Stand-in for the support library's AlertDialog under its compiled name. Its builder a_2 fills the
// support AlertController's parameters and hands them on to the framework's AlertDialog.
package a.b.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class l {

    public static class a_2 {
        public final AlertController.a_2 a_5 = new AlertController.a_2();
        private final Context context;
        private CharSequence title;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the title from a string resource. */
        public a_2 a(int titleId) {
            this.title = context.getText(titleId);
            return this;
        }

        /** Creates the dialog from the parameters set so far. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setIcon(a_5.c)
                    .setMessage(a_5.h)
                    .setCancelable(a_5.r)
                    .setPositiveButton(a_5.i, a_5.k)
                    .setNegativeButton(a_5.l, a_5.n)
                    .create();
        }
    }
}
