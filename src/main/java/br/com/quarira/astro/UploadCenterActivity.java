/*
 * Hosts UploadCenterFragment, placing it through FormActivity's changeFragment when the activity
 * is created. The activity leaves the home and continue menu items to that fragment.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.MenuItem;

public class UploadCenterActivity extends FormActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goToUploadCenterFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_upload_center;
    }

    public void goToUploadCenterFragment() {
        UploadCenterFragment uploadCenterFragment = UploadCenterFragment.newInstance();
        changeFragment(uploadCenterFragment, false);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            // Returning false leaves both items unhandled by the activity, so Android passes them
            // on to the fragment's onOptionsItemSelected, which finishes the activity.
            case R.id.action_continue:
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
