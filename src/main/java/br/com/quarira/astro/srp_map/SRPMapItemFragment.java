/*
 * Shows a single host entry from a JSON string passed in the fragment arguments under
 * HOST_LIST_JSON_KEY. onCreateView inflates the item layout, binds views, parses the JSON into a
 * HostList kept in mHostList and fills the view as position 0. A tap anywhere on the root view
 * opens that host's details through BaseActivity and sends an analytics event. onResume registers
 * the fragment as HostList's item click handler, so a favorite tap toggles the favorite with the
 * source label "map".
 */
package br.com.quarira.astro.srp_map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DHGoogleAnalyticsHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SRPMapItemFragment extends Fragment implements View.OnClickListener, HostList.OnItemClickHandler {
    public final static String HOST_LIST_JSON_KEY = "host_list_json_string";

    @BindView(R.id.list_rating_layout)
    View reviewsView;

    private HostList mHostList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.list_srp_map_item, container, false);
        ButterKnife.bind(this, rootView);

        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        mHostList = HostList.parse(args.getString(HOST_LIST_JSON_KEY), null, activity);

        mHostList.fillView(0, rootView, null, activity);

        // The rating block is hidden both when the count is missing and when it is zero; testing
        // null first keeps the zero comparison from unboxing a null value.
        if(mHostList.endorsementsCount == null || mHostList.endorsementsCount == 0) {
            reviewsView.setVisibility(View.GONE);
        }

        rootView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration happens on every resume, so this fragment becomes the handler again each
        // time it returns to the foreground.
        HostList.setOnItemClickHandler(this);
        AnalyticsExtKt.logScreenName(requireContext(), getClass());
    }

    @Override
    public void onClick(View view) {
        if(mHostList != null) {
            ((BaseActivity) getActivity()).goToHostListDetails(mHostList.id);
            DHGoogleAnalyticsHelper.getInstance(getActivity()).sendGAEvent("Map", "Open Profile", "map-open-profile");
        }
    }

    @Override
    public void onFavoriteClick(HostList hostList) {
        if(mHostList != null) {
            hostList.toggleFavorite("map", getActivity());
        }
    }

    @Override
    public void onCardClick(HostList hostList, int position) {
        // Nothing to do here.
    }
}
