package view;

import java.util.List;

import model.Demofile;

/**
 * A screen listing the children of a folder of the video tree.
 */
public interface VideoFileView {
    void showProgress();
    void hideProgress();
    void onVediFileObtain(List<Demofile> demofileList);
    void onError(int errorCode, String message);
}
