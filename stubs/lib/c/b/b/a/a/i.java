// Stand-in for the mobile ads interstitial under its compiled name. There is no ad server: loading
// marks a blank ad loaded, and showing it draws nothing and closes it at once.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.e.a.q;

public class i {
    public final a_2 a = new a_2();
    private String unitId;
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener told when the ad is closed. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** The ad's loading and showing. */
    public class a_2 {
        private boolean loaded;

        /** Loads an ad for the request. */
        public void a(q request) {
            // Without a unit id this stub quietly loads nothing, while the real interstitial
            // throws.
            loaded = unitId != null;
        }

        /** Whether an ad is loaded and not yet shown. */
        public boolean b() {
            return loaded;
        }

        /** Shows the loaded ad, which closes at once. */
        public void c() {
            loaded = false;
            if (listener != null) {
                listener.b();
            }
        }
    }
}
