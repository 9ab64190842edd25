package serviceimpl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the backend. Its base URL is the setting "api.base.url" (a system property),
 * by default a server on this machine.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return build(System.getProperty("api.base.url", "http://localhost:8080/api/"));
    }

    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
