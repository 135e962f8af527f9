/*
 * Opens MyUnavailabilityFragment inside the base layout, handing it the Unavailability of an Event
 * read from the "event" intent extra when that extra is present.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.MenuItem;

import br.com.quarira.astro.models.Event;
import br.com.quarira.astro.models.Unavailability;

public class MyUnavailabilityActivity extends DrawerActivity {

    public Event mEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extra = getIntent().getExtras();
        Unavailability unavailability = null;
        // With no extras, or without the "event" key, unavailability stays null and the fragment
        // is created through the no-argument newInstance.
        if (extra != null && extra.containsKey("event")){
            mEvent = (Event) extra.getSerializable("event");
            unavailability = mEvent.unavailability;
        }
        goToMyUnavailabilitiesFragment(unavailability);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Returning false leaves the delete and edit items unhandled here, so Android goes on
            // to offer them to the attached fragments instead of the base class handling them.
            case R.id.delete_menu_button:
            case R.id.edit_menu_button:
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_base;
    }

    public void goToMyUnavailabilitiesFragment(Unavailability unavailability){

        MyUnavailabilityFragment fragment = (unavailability != null ) ? MyUnavailabilityFragment.newInstance(unavailability) : MyUnavailabilityFragment.newInstance();
        changeFragment(fragment, false);
    }


}
