/*
 * Lists the signed-in user's availabilities as cards with an empty-state view, and forwards deny,
 * later and confirm actions to Availability with the session's list id. Loading starts once the
 * activity exists, and the server call reports through availabilitiesGot, which appends results to
 * the list the adapter shares. An explanation button greets the user by first name and shows the
 * availability help text.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.models.Availability;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import java.util.ArrayList;
import java.util.List;

public class MyAvailabilitiesFragment extends BaseFragment implements Availability.GetAvailabilitiesDelegate, Availability.AvailabilitiesActionDelegate {

    private ListView mListView;
    private CustomListAdapter mAdapter;
    private List<Availability> mAvailabilities;
    private Button mButtonExplanation;

    public static MyAvailabilitiesFragment newInstance() {
        return new MyAvailabilitiesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_availabilities, container, false);

        mAvailabilities = new ArrayList<>();

        mButtonExplanation = (Button) rootView.findViewById(R.id.button_availability_explanation);
        RelativeLayout mListEmptyRelativeLayout = (RelativeLayout) rootView.findViewById(android.R.id.empty);

        mListView = (ListView) rootView.findViewById(android.R.id.list);
        // The adapter holds this same list instance, so appending to mAvailabilities and then
        // notifying is how new rows appear.
        mAdapter = new CustomListAdapter(mAvailabilities, R.layout.list_availability_card_item, getActivity(), false);

        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mListEmptyRelativeLayout);

        mButtonExplanation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userFirstName = Session.getUserInstance().getFirstName();
                String helloTitle = String.format(getActivity().getResources().getString(R.string.hello_template), userFirstName);

                showMessage(helloTitle, getString(R.string.availability_explanation_content));
            }
        });

        // Registers this fragment as Availability's static action delegate so the three button
        // callbacks below reach it.
        Availability.setActionDelegate(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadAvailabilities();
    }

    private void loadAvailabilities() {
        if (mAdapter != null && getActivity() != null) {
            Thread thread = getAvailabilityVerifierThread();
            thread.setPriority(Thread.MAX_PRIORITY);
            // run() executes fetchAvailabilities on the calling thread instead of starting a new
            // one, so the priority set above does not change where it runs.
            thread.run();
        }
    }

    private Thread getAvailabilityVerifierThread() {
        return new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        fetchAvailabilities();
                    }
                }
        );
    }

    private void fetchAvailabilities() {
        try {
            // Results come back to availabilitiesGot through the delegate this. Any throwable is
            // printed and sent to Crashlytics instead of propagating.
            Availability.getAvailabilities(Session.getUserInstance().getListId(), this, getActivity(), true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            logOnCrashlytics(throwable);
        }
    }

    private void logOnCrashlytics(Throwable throwable) {
        // Failures while logging are swallowed so that reporting one error cannot raise a second
        // one.
        try {
            FirebaseExtKt.logCrashlyticsException(throwable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void availabilitiesGot(List<Availability> availabilities) {
        if (availabilities != null) {
            // Results are appended to the rows already present. A null result still notifies the
            // adapter.
            mAvailabilities.addAll(availabilities);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAvailabilityDenyPressed(Availability availability, ProgressBar progressBar) {
        Availability.deny(Session.getUserInstance().getListId(), availability, progressBar, getActivity());
    }

    @Override
    public void onAvailabilityLaterPressed(Availability availability, ProgressBar progressBar) {
        Availability.later(Session.getUserInstance().getListId(), availability, progressBar, getActivity());
    }

    @Override
    public void onAvailabilityConfirmPressed(Availability availability, ProgressBar progressBar) {
        Availability.confirm(Session.getUserInstance().getListId(), availability, progressBar, getActivity());
    }

}
