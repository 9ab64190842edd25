/*
 * Shows a non-cancellable dialog with a transparent background that holds only an animated loading
 * indicator. Host fragments create one instance, call showProgress when a request starts, and call
 * dismiss when it ends.
 */
package viewimpl.activity.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wang.avi.AVLoadingIndicatorView;

import gerasim.escholar.com.escholarfoi.R;

public class ProgressDialogFragment extends DialogFragment {

    private String title;
    AVLoadingIndicatorView loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment, container, false);

        loading = view.findViewById(R.id.avi_indicator);
        // The back button and taps outside cannot close it, so only dismiss() removes it.
        setCancelable(false);
        // Clearing the window background leaves just the indicator visible over the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        loading.show();

        return view;
    }

    public void showProgress(FragmentManager fragmentManager, String title) {
        this.title = title;
        show(fragmentManager, "");
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
