// Stand-in for Volley's NetworkDispatcher under its compiled name: setting e before interrupt()
// makes the interrupt quit it.
package c.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class k extends NetworkDispatcher {
    public volatile boolean e;

    public k(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // Volley's quit() sets its own flag and then calls interrupt() again.
        if (e) {
            e = false;
            quit();
        } else {
            super.interrupt();
        }
    }
}
