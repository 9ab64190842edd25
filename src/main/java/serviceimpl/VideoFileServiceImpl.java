/*
 * Fetches a folder's children by content and user id after calling preServiceCall, using a plain
 * Retrofit callback instead of ServiceCallback so that errors carry a code and a message.
 */
package serviceimpl;

import java.util.List;

import model.Demofile;

import presenter.VideoFilePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The children of a folder of the video tree; a failed request is reported through onError.
 */
public class VideoFileServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final VideoFilePresenter presenter;

    public VideoFileServiceImpl(VideoFilePresenter presenter) {
        this.presenter = presenter;
    }

    public void getVideoFile(String contentId, String userId) {
        presenter.preServiceCall();
        api.getVideoFile(contentId, userId).enqueue(new Callback<List<Demofile>>() {
            @Override
            public void onResponse(Call<List<Demofile>> call, Response<List<Demofile>> response) {
                // A 2xx status forwards the body, which may still be null; any other status goes
                // to onError with the HTTP code and reason phrase.
                if (response.isSuccessful()) {
                    presenter.onVediFileObtain(response.body());
                } else {
                    presenter.onError(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<List<Demofile>> call, Throwable t) {
                // Code 0 marks a failure that produced no HTTP status.
                presenter.onError(0, t.getMessage());
            }
        });
    }
}
