/*
 * Builds one Retrofit service for the backend on first use and keeps it in a static field that
 * later calls reuse. Its one endpoint posts a form-encoded app id, and Gson turns the reply into
 * an AppStatus.
 */
package app.downloader;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.concurrent.TimeUnit;

import app.downloader.model.AppStatus;

public class ApiClient {

    /** The backend's root, from the backend.url setting. */
    public static final String BACKEND_URL = System.getProperty("backend.url", "https://app-backend.example/");

    /**
     * Null until getService first runs; later calls return this same instance.
     */
    public static ApiService service = null;

    public static ApiService getService()
    {
        if (service == null)
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connecting and reading each wait up to 120 seconds before the call fails with a
            // timeout.
            builder.connectTimeout(120, TimeUnit.SECONDS);
            builder.readTimeout(120, TimeUnit.SECONDS);
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Relative endpoint paths resolve under the api/ segment, so checkApp.php is posted to
            // the backend root plus api/checkApp.php.
            retrofitBuilder.baseUrl(BACKEND_URL + "api/");
            GsonConverterFactory factory = GsonConverterFactory.create();
            // addConverterFactory checks the factory for null before it adds it to the builder's list.
            retrofitBuilder.addConverterFactory(factory);
            retrofitBuilder.client(client);
            service = retrofitBuilder.build().create(ApiService.class);
        }
        return service;
    }

    public interface ApiService {

        @FormUrlEncoded
        @POST("checkApp.php")
        Call<AppStatus> checkApp(@Field("appId") String appId);

    }

}
