// Stand-in for Volley's HurlStack under its compiled name.
package c.a.b.a;

import com.android.volley.toolbox.HurlStack;

public class h extends HurlStack {
}
