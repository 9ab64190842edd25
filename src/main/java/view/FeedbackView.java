package view;

import model.Feedback;

/**
 * Feedback screen, told the reply of a submit.
 */
public interface FeedbackView {
    void showProgress();
    void hideProgress();
    void onFeedbackSubmitSuccess(Feedback feedback);
}
