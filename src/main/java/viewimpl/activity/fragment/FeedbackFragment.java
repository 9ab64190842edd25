/*
 * Collects a feedback title, message and type and submits them. View setup binds the fields, hooks
 * the submit button to onClick and fills the type spinner. A tap runs submitFeedback, which
 * validates the input, checks the network, builds a Feedback and hands it to the presenter. The
 * presenter then drives showProgress and hideProgress and reports through onFeedbackSubmitSuccess,
 * whose result flag decides whether the fields are cleared.
 */
package viewimpl.activity.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import java.util.ArrayList;

import model.AppCons;
import model.Feedback;
import model.Utility;

import presenter.FeedbackPresenter;

import presenterimpl.FeedbackPresenterImpl;

import view.FeedbackView;

import viewimpl.activity.dialogfragment.ProgressDialogFragment;

public class FeedbackFragment extends Fragment implements View.OnClickListener, FeedbackView {


    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.spi_select_type)
    Spinner spiSelectType;

    FeedbackPresenter feedbackPresenter;
    private SharedPreferences spUserPref;
    private ProgressDialogFragment progress;
    private Utility utility;

    ArrayList<String> feedbackType = new ArrayList<>();

    public FeedbackFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, view);
        // This fragment is the click listener, and onClick filters by id.
        btnSubmit.setOnClickListener(this);

        spUserPref = getActivity().getSharedPreferences(AppCons.SP_KEY_USER_INFO, Context.MODE_PRIVATE);

        utility = new Utility(getActivity());
        progress = new ProgressDialogFragment();
        feedbackPresenter = new FeedbackPresenterImpl(this);


        // The spinner text chosen here is passed unchanged to Feedback.setIssue.
        // The list outlives the view, so a recreated view starts it afresh.
        feedbackType.clear();
        feedbackType.add("Issue");
        feedbackType.add("Suggestion");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, feedbackType);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiSelectType.setAdapter(dataAdapter);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is routed here, and the id check keeps any other view from
        // triggering a submit.
        if (view.getId() == R.id.btn_submit) {
            submitFeedback();
        }
    }

    private void submitFeedback() {

        // Invalid input returns silently, with no toast or field error.
        if (isValidInput()) {
            if (utility.isNetworkAvailable()) {
                Feedback feedback = new Feedback();
                // Integer.parseInt requires the stored user id to be a decimal integer string.
                feedback.setId(Integer.parseInt(spUserPref.getString(AppCons.KEY_USER_ID, "")));
                feedback.setContact("123");
                // The message box text goes into the description. Message starts empty, and the
                // message shown later comes from the Feedback returned in onFeedbackSubmitSuccess.
                feedback.setDescription(edtMessage.getText().toString());
                feedback.setMessage("");
                feedback.setTitle(edtTitle.getText().toString());
                feedback.setUserName("343");
                feedback.setResult(false);
                // getSelectedItem is non-null here because the adapter always holds two entries
                // and a spinner selects the first by default.
                feedback.setIssue(spiSelectType.getSelectedItem().toString());
                feedbackPresenter.submitFeedback(feedback);
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public boolean isValidInput() {
        // Whitespace-only text counts as empty, so "  " in either box fails, while the untrimmed
        // text is what gets sent.
        return !edtTitle.getText().toString().trim().equals("") && !edtMessage.getText().toString().trim().equals("");
    }

    @Override
    public void onFeedbackSubmitSuccess(Feedback feedback) {
        // Success clears both boxes before showing the message, and failure keeps them so the user
        // can resend. Both paths toast the returned message.
        if (feedback.isResult()) {
            clearField();
            Toast.makeText(getActivity(), feedback.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), feedback.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        // progress is null only before onCreateView has run.
        if (progress != null) {
            progress.showProgress(getFragmentManager(), "");
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void clearField() {
        edtTitle.setText("");
        edtMessage.setText("");
    }
}
