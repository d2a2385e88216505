// Stand-in for Volley's BasicNetwork under its compiled name.
package c.a.b.a;

import com.android.volley.toolbox.BasicNetwork;

public class b_2 extends BasicNetwork {
    public b_2(h stack) {
        super(stack);
    }
}
