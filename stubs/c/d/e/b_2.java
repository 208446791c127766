// Stand-in for the download library: the queue of requests by id.
package c.d.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, c.d.f.f_2> b = new ConcurrentHashMap<>();
    public final AtomicInteger c = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
