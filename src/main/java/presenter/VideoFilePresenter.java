/*
 * Declares a video file fetch by content and user id, with success and error callbacks.
 */
package presenter;

import java.util.List;

import model.Demofile;

public interface VideoFilePresenter {
    void getVideoFile(String contentId,String userId);
    void preServiceCall();
    void onVediFileObtain(List<Demofile>list);
    void onError(int code,String message);
}
