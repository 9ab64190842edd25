/*
 * Submits feedback through a per-instance API proxy, calling onPreServiceCall before queuing the
 * request and onFeedbackSubmitSuccess only when a reply body arrives; an empty body or a transport
 * failure calls no presenter method after the first.
 */
package serviceimpl;

import model.Feedback;

import presenter.FeedbackPresenter;

/**
 * Feedback submit.
 */
public class FeedbackServiceImpl {
    private final ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
    private final FeedbackPresenter presenter;

    public FeedbackServiceImpl(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    public void submitFeedback(Feedback feedback) {
        presenter.onPreServiceCall();
        api.submitFeedback(feedback).enqueue(new ServiceCallback<Feedback>(false) {
            @Override
            void onResult(Feedback result) {
                presenter.onFeedbackSubmitSuccess(result);
            }
        });
    }
}
