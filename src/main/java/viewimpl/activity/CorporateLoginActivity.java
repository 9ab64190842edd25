package viewimpl.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Corporate sign-in: the sign-in screen itself, without the button that leads here.
 */
public class CorporateLoginActivity extends LoginActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnCorporateLogin.setVisibility(View.GONE);
    }
}
