// Stand-in for Volley's RequestQueue under its compiled name, with its parts open so that the
// caller makes and starts the dispatchers itself.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class q {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final k[] h = new k[4];
    public d_2 i;
    private final AtomicInteger sequence = new AtomicInteger();

    public q(Cache cache, Network network) {
        this.e = cache;
        this.f = network;
    }

    /** Queues a request: through the cache when it may be cached, else straight to the network. */
    public <T> Request<T> a(Request<T> request) {
        // Unlike Volley, this stub never calls setRequestQueue or records the request as current.
        request.setSequence(sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        if (request.shouldCache()) {
            c.add(request);
        } else {
            d.add(request);
        }
        return request;
    }
}
