// Stand-in for the mobile ads request and its builder a_2 under their compiled names.
package c.b.b.a.a;

import android.os.Bundle;

public class d_2 {

    public static class a_2 {
        public final Bundle a = new Bundle();
    }
}
