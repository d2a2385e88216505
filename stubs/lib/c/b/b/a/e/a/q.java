// Stand-in for the mobile ads request under its compiled name.
package c.b.b.a.e.a;

import android.os.Bundle;

public class q {
    public final Bundle extras;

    public q(Bundle extras) {
        this.extras = extras;
    }
}
