package serviceimpl;

import retrofit2.Retrofit;

/**
 * Retrofit client of the Vimeo API. Its base URL is the setting "vimeo.base.url" (a system
 * property), by default a server on this machine.
 */
public class ApiVimeoClient {

    public static Retrofit getClient() {
        return ApiClient.build(System.getProperty("vimeo.base.url", "http://localhost:8081/"));
    }
}
