// Stand-in for Volley's Response under its compiled name: its two listener types hand on to Volley's.
package c.a.b;

import com.android.volley.Response;

public class r {

    /** Volley's Response.Listener. */
    public interface b_2<T> extends Response.Listener<T> {
    }

    /** Volley's Response.ErrorListener. */
    public interface a_2 extends Response.ErrorListener {
    }
}
