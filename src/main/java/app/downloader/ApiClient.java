package app.downloader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.downloader.model.AppStatus;

/**
 * Builds the checkApp service on first use and reuses it afterwards.
 */
public class ApiClient {

    public static ApiService service = null;

    public static ApiService getService()
    {
        // This null check is unsynchronized, so concurrent first calls can each build their own
        // service.
        if (service == null)
        {
            d.F.a_2 builder = new d.F.a_2();
            // Both timeouts are 120 seconds.
            builder.y = d.a.e_2.a("timeout", 120, TimeUnit.SECONDS);
            builder.a(120, TimeUnit.SECONDS);
            d.F client = new d.F(builder);
            g.G.a_2 builder2 = new g.G.a_2();
            builder2.a("https://app-backend.example/api/");
            g.a.a.a_2 factory = g.a.a.a_2.a();
            List<g.j.a_2> list = builder2.d_4;
            // The converter factory is checked for null before it is added to the builder's list.
            g.I.a(factory, "factory == null");
            list.add(factory);
            builder2.a(client);
            service = builder2.a().a(ApiService.class);
        }
        return service;
    }

    public interface ApiService {

        /**
         * Calls checkApp.php, passing the app id under the name appId.
         */
        @g.b.e_2
        @g.b.m("checkApp.php")
        g.b_2<AppStatus> checkApp(@g.b.c_2("appId") String appId);

    }

}
