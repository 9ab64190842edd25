package serviceimpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a reply's body to one presenter callback. A failed request (no body) is handed on as null
 * only where the receiver takes null; otherwise nothing is called.
 */
abstract class ServiceCallback<T> implements Callback<T> {
    private final boolean passNull;

    ServiceCallback(boolean passNull) {
        this.passNull = passNull;
    }

    abstract void onResult(T result);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null || passNull) {
            onResult(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (passNull) {
            onResult(null);
        }
    }
}
