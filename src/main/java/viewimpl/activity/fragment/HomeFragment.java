/*
 * Shows the user's full name, taken from a RegisterUser passed in the fragment arguments under
 * "UserInfo".
 */
package viewimpl.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gerasim.escholar.com.escholarfoi.R;

import model.RegisterUser;

public class HomeFragment extends Fragment {


    @BindView(R.id.tv_name)
    TextView tvName;

    public HomeFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Any failure here is caught and ignored, such as missing arguments or a missing or
        // wrongly typed "UserInfo" entry, and tvName keeps its layout text.
        try {
            RegisterUser registerUser = (RegisterUser) getArguments().getSerializable("UserInfo");
            // First and last name are joined with one space, and a null part prints as "null".
            tvName.setText(registerUser.getFirstName() + " " + registerUser.getLastName());
        } catch (Exception e) {

        }
        return view;
    }
}
