package br.com.quarira.astro.dog_walking.contracts.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.quarira.astro.R;

/**
 * Last screen of the dog walking funnel: the request was sent and a walker is being searched for.
 * "Got it" closes it, back to where the funnel started.
 */
public class FinishActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, FinishActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dog_walking_contract_searching_fragment);
        ((TextView) findViewById(R.id.textView16)).setText(R.string.dog_walking_details_searching_walker);
        findViewById(R.id.cancel).setVisibility(View.GONE);
        findViewById(R.id.got_it).setOnClickListener(v -> finish());
    }
}
