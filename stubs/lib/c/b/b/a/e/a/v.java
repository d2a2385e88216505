// Stand-in for the mobile ads service's entry point under its compiled name: an ad service that
// can't be had here, so starting it does nothing.
package c.b.b.a.e.a;

import android.content.Context;

public class v {
    private static final v INSTANCE = new v();

    public static v a() {
        return INSTANCE;
    }

    /** Would start the ads service for the app id; this stand-in starts nothing. */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
