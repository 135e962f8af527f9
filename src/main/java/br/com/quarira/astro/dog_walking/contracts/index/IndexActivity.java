/*
 * Screen that only inflates the dog-walking contracts index layout when it is created; it keeps no
 * state and sets up no listeners.
 */
package br.com.quarira.astro.dog_walking.contracts.index;

import android.app.Activity;
import android.os.Bundle;

import br.com.quarira.astro.R;

public class IndexActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dog_walking_contracts_index_activity);

    }
}
