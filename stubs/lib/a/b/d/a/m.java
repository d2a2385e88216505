// Stand-in for the support library's activity base class under its compiled name; it hands on to
// the framework's Activity.
package a.b.d.a;

import android.app.Activity;

public class m extends Activity {
}
