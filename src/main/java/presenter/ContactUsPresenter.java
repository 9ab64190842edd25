/*
 * Declares the branch list request, its list callback, and the pre-call progress hook.
 */
package presenter;

import java.util.List;

import model.Branches;

public interface ContactUsPresenter {
    void getBranches();
    void onBranchesObtain(List<Branches> list);
    void preserviceCall();
}
