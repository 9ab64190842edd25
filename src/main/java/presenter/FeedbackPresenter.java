/*
 * Declares feedback submission, its success callback, and the progress hook onPreServiceCall.
 */
package presenter;

import model.Feedback;

public interface FeedbackPresenter {
    void submitFeedback(Feedback mFeedback);
    void onFeedbackSubmitSuccess(Feedback mFeedback);
    void onPreServiceCall();
}
