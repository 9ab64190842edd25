/*
 * Screen for one level of the video tree: it requests the children of the folder id from its
 * launching intent and shows them in a grid. Tapping a folder starts another instance of this
 * activity with that folder's id and name, so the back stack mirrors the path taken; tapping a
 * file starts a player chosen by file type. Without a network the request is never sent and only a
 * toast appears.
 */
package viewimpl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import gerasim.escholar.com.escholarfoi.R;

import java.util.List;

import model.AppCons;
import model.Demofile;
import model.Utility;

import presenterimpl.VideoFilePresenterImpl;

import view.VideoFileView;

import viewimpl.activity.adapter.CategoryListAdapterView;
import viewimpl.activity.dialogfragment.ProgressDialogFragment;

/**
 * The children of the folder given by the "id" extra, titled by "title". A folder opens the next
 * level; a file opens its player, marked as opened from a category.
 */
public class SubCategoryActivity extends AppCompatActivity implements VideoFileView {

    private GridView gvCategory;
    private ProgressDialogFragment progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gvCategory = findViewById(R.id.lv_category);
        progress = new ProgressDialogFragment();

        SharedPreferences spUserPref = getSharedPreferences(AppCons.SP_KEY_USER_INFO, MODE_PRIVATE);
        // Checked before the presenter is built, so offline no request is queued and the grid
        // stays empty.
        if (new Utility(this).isNetworkAvailable()) {
            new VideoFilePresenterImpl(this).getVideoFile(getIntent().getStringExtra("id"),
                    spUserPref.getString(AppCons.KEY_USER_ID, ""));
        } else {
            Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVediFileObtain(final List<Demofile> demofileList) {
        // Null (a 2xx reply with no body) and an empty folder both end here with a toast and no
        // adapter.
        if (demofileList == null || demofileList.isEmpty()) {
            Toast.makeText(this, "No Vedio Found", Toast.LENGTH_SHORT).show();
            return;
        }
        gvCategory.setAdapter(new CategoryListAdapterView(this, demofileList));
        // demofileList is final so the listener can index the same list the adapter shows;
        // position i maps straight to it.
        gvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Demofile demofile = demofileList.get(i);
                Intent intent;
                if (!demofile.isFile()) {
                    intent = new Intent(SubCategoryActivity.this, SubCategoryActivity.class);
                    // The child folder's id and name become the next screen's "id" and "title"
                    // extras, read in onCreate.
                    intent.putExtra("id", demofile.getId());
                    intent.putExtra("title", demofile.getName());
                } else {
                    // File type id 1 plays from Vimeo, any other from YouTube.
                    intent = new Intent(SubCategoryActivity.this, demofile.getFileTypeId() == 1
                            ? VideoPlayActivity.class : YouTubeVideoPlayActivity.class);
                    // The Demofile travels as the "FILE" extra, so it must be Serializable or
                    // Parcelable for putExtra to accept it.
                    intent.putExtra("FILE", demofile);
                    intent.putExtra("CATEGORY", true);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int errorCode, String message) {
        // Shows only the message; errorCode (0 for a transport failure, otherwise the HTTP status)
        // is ignored here.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progress.showProgress(getSupportFragmentManager(), "");
    }

    @Override
    public void hideProgress() {
        progress.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
