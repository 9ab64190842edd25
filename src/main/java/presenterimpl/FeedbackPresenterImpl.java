/*
 * Sends a Feedback from a FeedbackView through a new FeedbackServiceImpl that holds this
 * presenter; onPreServiceCall shows the view's progress, and onFeedbackSubmitSuccess hides it
 * before echoing the submitted feedback to the view.
 */
package presenterimpl;

import model.Feedback;

import presenter.FeedbackPresenter;

import serviceimpl.FeedbackServiceImpl;

import view.FeedbackView;

public class FeedbackPresenterImpl implements FeedbackPresenter {
    FeedbackView feedbackView;

    public FeedbackPresenterImpl(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    @Override
    public void submitFeedback(Feedback mFeedback) {
        new FeedbackServiceImpl(this).submitFeedback(mFeedback);
    }

    @Override
    public void onFeedbackSubmitSuccess(Feedback mFeedback) {
        feedbackView.hideProgress();
        feedbackView.onFeedbackSubmitSuccess(mFeedback);
    }

    @Override
    public void onPreServiceCall() {
        feedbackView.showProgress();
    }
}
