package br.com.quarira.astro.dog_walking.contracts.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;

/**
 * Shows the loading layout and closes itself after 3000 ms, returning no result.
 */
public class FakeLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dog_walking_contract_fake_loading);
        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);
        dismissAfterDelay();
    }

    private void dismissAfterDelay() {
        // Created on the UI thread, so finish runs on the main thread. The posted runnable keeps
        // the activity referenced until it fires.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }

    public static Intent newInstance(Context context) {
        return new Intent(context, FakeLoadingActivity.class);
    }
}
