// Stand-in for Volley's StringRequest under its compiled name.
package c.a.b.a;

import com.android.volley.toolbox.StringRequest;

import c.a.b.r;

public class j extends StringRequest {
    public j(String url, r.b_2<String> listener, r.a_2 errorListener) {
        super(url, listener, errorListener);
    }
}
