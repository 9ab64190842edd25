/*
 * An empty activity with no layout or behaviour of its own.
 */
package viewimpl.activity;

import android.support.v7.app.AppCompatActivity;

public class EditUserActivity extends AppCompatActivity {

}
