/*
 * Requests a content item's video files for a user through a new VideoFileServiceImpl holding this
 * presenter. preServiceCall shows progress, and both the success and error callbacks hide it
 * before forwarding to the VideoFileView.
 */
package presenterimpl;

import java.util.List;

import model.Demofile;

import presenter.VideoFilePresenter;

import serviceimpl.VideoFileServiceImpl;

import view.VideoFileView;

public class VideoFilePresenterImpl implements VideoFilePresenter {
    private VideoFileView mVideoFileView;

    public VideoFilePresenterImpl(VideoFileView videoFileView) {
        mVideoFileView = videoFileView;
    }

    @Override
    public void getVideoFile(String contendId, String userId) {
        new VideoFileServiceImpl(this).getVideoFile(contendId, userId);
    }

    @Override
    public void preServiceCall() {
        mVideoFileView.showProgress();
    }

    @Override
    public void onVediFileObtain(List<Demofile> list) {
        mVideoFileView.hideProgress();
        mVideoFileView.onVediFileObtain(list);
    }


    @Override
    public void onError(int code, String message) {
        // Progress is cleared on failure too, then the code and message go to the view unchanged.
        mVideoFileView.hideProgress();
        mVideoFileView.onError(code,message);

    }
}
