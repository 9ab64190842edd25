package view;

import java.util.List;

import model.Branches;

/**
 * Contact screen, given the branch list.
 */
public interface ContactUsView {
    void showProgress();
    void hideProgress();
    void onBranchesObtain(List<Branches> branchesList);
}
