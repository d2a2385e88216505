// Stand-in for Volley's DiskBasedCache under its compiled name.
package c.a.b.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class e extends DiskBasedCache {
    public e(File rootDirectory) {
        super(rootDirectory);
    }
}
