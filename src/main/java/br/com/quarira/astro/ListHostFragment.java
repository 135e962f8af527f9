/*
 * Shows host search results in an endlessly scrolling list, with a date-range bar and an
 * advanced-filters screen that change the search. onCreate builds the adapter over an empty list.
 * onCreateView binds the views and sets default dates. onActivityCreated reads the search criteria
 * from the arguments, applies any check-in and check-out dates saved in Session, and starts the
 * first search through a location-permission check. HostSearchPresenter reports back through the
 * HostSearchView callbacks, which append hosts and trust banners, record the page count and toggle
 * the loading views. The shared params map holds every search criterion: scrolling adds "page",
 * while date and filter changes replace keys, save the dates to Session and queue a delayed
 * search.
 */
package br.com.quarira.astro;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.component.GifView;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ListHostListAdapter;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.LocationHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.HostListInterface;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.TrustBanner;
import br.com.quarira.astro.mvp.entity.search.HostListSearchResult;
import br.com.quarira.astro.mvp.entity.search.Parameters;
import br.com.quarira.astro.mvp.presenter.host.HostSearchPresenter;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.mvp.view.host.HostSearchView;
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersActivity;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.services.FavoritesService;
import br.com.quarira.astro.srp_map.SearchResultMapActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ListHostFragment extends BaseFragment implements AdapterView.OnItemClickListener, HostList.HostListDelegate, HostList.OnItemClickHandler, HostSearchView, PermissionsHelper.Listener {

    /**
     * Shows the adapter's items; onCreateView also gives it an empty view and the paging scroll
     * listener.
     */
    @BindView(android.R.id.list)
    AbsListView mListView;

    @BindView(R.id.list_host_filters_layout)
    View mFiltersView;

    @BindView(R.id.list_host_date_filters_layout)
    View mDateFiltersView;

    @BindView(R.id.list_host_more_filters_layout)
    View mMoreFiltersView;

    /**
     * The two date labels show dates as dd/MM/yy, while startDate and endDate keep them as
     * dd/MM/yyyy.
     */
    @BindView(R.id.list_host_filter_start_date)
    TextView mTxtFiltersStartDate;

    @BindView(R.id.list_host_filter_end_date)
    TextView mTxtFiltersEndDate;

    /**
     * The filter icon switches to its selected version in updateFilterIcon when params has more
     * than two keys.
     */
    @BindView(R.id.list_host_more_filters_imageview)
    ImageView mImgFilters;

    @BindView(R.id.loading_gifview)
    GifView mLoadingMoreGif;

    /**
     * Appears while a further page is loading and is hidden again in onSearchSuccess.
     */
    @BindView(R.id.loading_view)
    View mLoadingMoreView;

    /**
     * Covers the list during a first-page search; showLoadingFirstView and hideLoadingFirstView
     * swap it with the list.
     */
    @BindView(R.id.loading_first_view)
    View mLoadingFirstView;

    @BindView(R.id.loading_first_logo_imageview)
    ImageView mLoadingFirstLogoView;

    /**
     * Opens the map of results; it is shown only after a successful search while the adapter holds
     * items.
     */
    @BindView(R.id.mapFloatingButton)
    FloatingActionButton mMapFloatingButton;

    /**
     * When the arguments carry this key, the whole criteria map is read from it as one
     * serializable HashMap instead of from separate string entries.
     */
    private final static String ARG_PARAMS = "params";
    /**
     * Static, so the value is shared by every instance; when true, tryToSearch searches without
     * any permission check.
     */
    private static boolean skipPermissionRequest = false;
    private ListHostListAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it holds both hosts and trust banners as
     * HostListInterface items.
     */
    private ArrayList<HostListInterface> lists;
    private OnListHostInteraction topActivity;
    /**
     * Search criteria sent to the presenter, keyed by strings such as date-from, date-to, page, q,
     * lat, lon and the filter names read in buildAdvancedFiltersString.
     */
    private Map<String, String> params;

    /**
     * Counts the banners inserted since onCreate; taken modulo the number of messages, it rotates
     * which trust message comes next.
     */
    private int trustMessageCount = 0;

    /**
     * Both dates are kept as dd/MM/yyyy strings; they stay empty until setStartDates or
     * setDatesText fills them.
     */
    private String startDate = "";
    private String endDate = "";

    private View rootView;

    /**
     * Holds the item count at which a page load was last triggered, so a list bottom that stays in
     * view requests only one page.
     */
    private int preLast;
    /**
     * Stays unbounded until showParameters receives a page count, so until then each time the
     * bottom is reached another page is requested.
     */
    private int totalPages = Integer.MAX_VALUE;
    /**
     * Page last requested; resetScrollData sets it to 1 when a first page loads, so the first
     * scroll to the bottom asks for page 2.
     */
    private int mCurrentPage = 0;

    /**
     * Created on first use by getExistingPresenter, so every search goes through one presenter.
     */
    private HostSearchPresenter presenter = null;

    /**
     * Opens the advanced filters screen when its broadcast arrives, just as the more-filters
     * button does.
     */
    private BroadcastReceiver mShouldOpenFiltersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openMoreFilters();
        }
    };

    /**
     * Reloads the favorite indexes and then redraws the adapter, so the list's favorite state
     * follows the refreshed data; a load error changes nothing.
     */
    private BroadcastReceiver mShouldReloadListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FavoritesService.getInstance().retrieveFavoritesIndexes(getActivity(), new FavoritesService.onFavoritesFinishedLoading() {
                @Override
                public void onFavoritesSuccess(Set<Long> favoritesIndexes) {
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFavoritesError() {

                }
            });
        }
    };

    /**
     * Changes the static flag for every instance, including fragments created afterwards.
     */
    public static void setSkipPermissionRequest(boolean skip) {
        skipPermissionRequest = skip;
    }

    /**
     * Implemented by the host activity to open a chosen host and receive a resolved address name;
     * onAttach keeps it only if the activity implements it.
     */
    public interface OnListHostInteraction {
        void onListHostInteraction(HostList hostList);

        void locationAddressFound(String displayAddressName);
    }

    public ListHostFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle may be a flat set of string criteria from generateParamsBundle or one that holds
     * the full map under ARG_PARAMS; getParamsMapFromArgs reads either form.
     */
    public static ListHostFragment newInstance(Bundle params) {
        ListHostFragment fragment = new ListHostFragment();
        fragment.setArguments(params);
        return fragment;
    }

    /**
     * Copies every entry into its own string key, which is the flat form that getParamsMapFromArgs
     * reads when ARG_PARAMS is absent.
     */
    public static Bundle generateParamsBundle(Map<String, String> params) {
        Bundle args = new Bundle();
        for (String key : params.keySet())
            args.putString(key, params.get(key));
        return args;
    }

    /**
     * Null arguments give an empty map. Flat entries are read with getString, so a bundle such as
     * {q: "x", page: "2"} comes back as the same two pairs.
     */
    public static HashMap<String, String> getParamsMapFromArgs(Bundle args) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (args != null) {
            if (args.containsKey(ARG_PARAMS)) {
                // this is an update or init call with filters
                paramsMap = (HashMap<String, String>) args.getSerializable(ARG_PARAMS);
            } else {
                // this is a new fragment intent call, build filters as KeyValues
                for (String key : args.keySet()) {
                    paramsMap.put(key, args.getString(key));
                }
            }
        }
        return paramsMap;
    }

    private void setMapButtonClickListener() {
        mMapFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMapActivity(view);
            }
        });
    }

    /**
     * The map screen receives a new HashMap built from params at the moment of the click, so later
     * changes to params do not reach it.
     */
    private void openMapActivity(View view) {
        Activity activity = getActivity();
        // The map screen gets the current params.
        Intent intent = SearchResultMapActivity.newIntent(activity, new HashMap<String, Object>(params));
        activity.startActivity(intent);
    }

    /**
     * Runs once for each fragment instance, so the adapter and its list outlive any recreated
     * view. The cast requires the host to be a TopLevelActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TopLevelActivity topLevelActivity = (TopLevelActivity) getActivity();
        topLevelActivity.changeToolbarTitle(getString(R.string.title_activity_list_host));

        trustMessageCount = 0;

        // Empty placeholders only; onActivityCreated replaces params with the criteria read from
        // the arguments.
        params = new HashMap<>();
        lists = new ArrayList<>();

        mAdapter = new ListHostListAdapter(lists, R.layout.list_host_item, getActivity(), (TopLevelActivity) getActivity(), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_listhost, container, false);

        // Must run before any @BindView field is touched, since every later step in this method
        // uses those fields.
        ButterKnife.bind(this, rootView);

        setMapButtonClickListener();

        mLoadingMoreGif.setImageResource(R.drawable.loading_paw);

        // AbsListView shows this layout, including the button below, whenever the adapter has no
        // items.
        RelativeLayout mEmptyView = (RelativeLayout) rootView.findViewById(android.R.id.empty);
        Button btnBecomeHero = (Button) rootView.findViewById(R.id.become_hero_button);
        btnBecomeHero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TopLevelActivity) getActivity()).becameHeroSelected();
            }
        });

        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnScrollListener(getNewScrollListener());

        mDateFiltersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIntervalDates();
            }
        });

        mMoreFiltersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMoreFilters();
            }
        });

        // Fills startDate and endDate with today and tomorrow when they are empty, and writes them
        // to the labels.
        setStartDates();

        return rootView;
    }

    /**
     * Only host items react; clicks on trust banners are ignored.
     */
    @Override
    public void onFavoriteClick(HostList hostList) {
        if (hostList.getListType() == HostListInterface.ListItemTypes.HOST_LIST) {
            hostList.toggleFavorite("search", getActivity());
        }
    }

    /**
     * Records the card's position for click-through tracking before handing the host to the
     * activity.
     */
    @Override
    public void onCardClick(HostList hostList, int position) {
        if (hostList.getListType() == HostListInterface.ListItemTypes.HOST_LIST) {
            HostList.trackClickThroughRateSort(hostList.id, position);
            topActivity.onListHostInteraction(hostList);
        }
    }

    /**
     * The listener keeps no state of its own: it reads preLast, mCurrentPage and totalPages from
     * the fragment, so any new copy of it carries on the same paging.
     */
    private AbsListView.OnScrollListener getNewScrollListener() {
        AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //infinite scroll to load pagination
                final int lastItem = firstVisibleItem + visibleItemCount;
                if (lastItem == totalItemCount) {
                    if (preLast != lastItem) { //to avoid multiple calls for last item
                        preLast = lastItem;

                        if (mCurrentPage < totalPages) {
                            mCurrentPage++;
                            // The page number goes into the shared params; date and filter changes
                            // later remove it so that a new search starts again from the first
                            // page.
                            params.put("page", String.valueOf(mCurrentPage));

                            mLoadingMoreView.setVisibility(View.VISIBLE);

                            getExistingPresenter().searchMore(params);
                        }
                    }
                }
            }
        };

        return scrollListener;
    }

    /**
     * Called from showLoading, so each new first search restarts paging.
     */
    private void resetScrollData() {
        preLast = 0;
        mCurrentPage = 1;
    }

    /**
     * Runs after onCreateView, so the date labels that setDatesText writes already exist when
     * populatePersistedDatesIfExists uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        params = getParamsMapFromArgs(args);

        // Dates saved in Session replace any dates that came with the arguments.
        populatePersistedDatesIfExists();

        tryToSearch();
    }

    private void searchHosts() {
        getExistingPresenter().firstSearch(params);
    }

    private HostSearchPresenter getExistingPresenter() {
        if (presenter == null) {
            presenter = new HostSearchPresenter(this);
        }
        return presenter;
    }

    /**
     * Acts only when both dates are saved; it writes them to params and to the labels in the
     * dd/MM/yyyy format that the rest of the class parses.
     */
    private void populatePersistedDatesIfExists() {
        if (Session.getInstance().getPersistedCheckIn() != null && Session.getInstance().getPersistedCheckOut() != null) {
            String persisted_date_from = DateTimeHelper.calendarToString(Session.getInstance().getPersistedCheckIn(), "dd/MM/yyyy");
            String persisted_date_to = DateTimeHelper.calendarToString(Session.getInstance().getPersistedCheckOut(), "dd/MM/yyyy");
            params.put("date-from", persisted_date_from);
            params.put("date-to", persisted_date_to);
            setDatesText(persisted_date_from, persisted_date_to);
        }
    }

    /**
     * Does nothing while the fragment is not visible, so the list is then left on screen.
     */
    private void showLoadingFirstView() {
        if (isVisible()) {
            mListView.setVisibility(View.GONE);
            mLoadingFirstView.setVisibility(View.VISIBLE);
            AnimationHelper.animateSRPLoadingView(mLoadingFirstLogoView, getActivity());
        }
    }

    private void hideLoadingFirstView() {
        mLoadingFirstView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * The snackbar stays for 10000 ms, and its action reopens the date pickers. Any exception is
     * printed instead of thrown.
     */
    private void showInferredDatesSnackBar(String date_from, String date_to) {
        try {
            View coordinatorLayoutView = rootView.findViewById(R.id.snackbarPosition);

            String inferredDateStr = String.format(getString(R.string.inferred_dates), date_from, date_to);
            Snackbar snackbar = Snackbar.make(coordinatorLayoutView, inferredDateStr, 10000);
            snackbar.setAction(R.string.to_change, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setIntervalDates();
                }
            });
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the inferred-dates snackbar, but with room for up to seven lines of text.
     */
    private void showPersistedDatesSnackBar(String date_from, String date_to) {
        try {
            View coordinatorLayoutView = rootView.findViewById(R.id.snackbarPosition);

            String persistedDateStr = String.format(getString(R.string.persisted_dates), date_from, date_to);
            Snackbar snackbar = Snackbar.make(coordinatorLayoutView, persistedDateStr, 10000);
            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(7);
            snackbar.setAction(R.string.to_change, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setIntervalDates();
                }
            });
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows nothing when the summary is empty; the action reopens the filters with the same map.
     */
    private void showAdvancedFiltersSnackBar(final Map<String, String> params) {
        try {
            View coordinatorLayoutView = rootView.findViewById(R.id.snackbarPosition);

            final String text = buildAdvancedFiltersString(params);
            if (!text.equals("")) {
                Snackbar snackbar = Snackbar.make(coordinatorLayoutView, text, 10000);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
                snackbar.setAction(R.string.to_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToAdvancedFiltersActivity(params);
                    }
                });
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the filter summary by concatenation in a fixed order. Each listed value is turned
     * into a label by looking up a string resource whose name is a prefix plus the value; for
     * example, pet_size "small,large" looks up the _pet_sizes_small and _pet_sizes_large resources
     * and joins them with ", ". If a name has no resource, getIdentifier returns 0 and getString
     * throws, which ends in the caller's catch with no snackbar.
     */
    private String buildAdvancedFiltersString(Map<String, String> params) {
        String advancedFiltersString = "";
        String packageName = getActivity().getPackageName();

        // The date clause is added only when both date keys are present.
        if (params.containsKey("date-from") && params.containsKey("date-to")) {
            advancedFiltersString = getString(R.string.advanced_filters_string_hosts_available) + " "
                    + getString(R.string.from) + " " + params.get("date-from") + " "
                    + getString(R.string.to) + " " + params.get("date-to");
        }

        if (params.containsKey("pet_size")) {
            String param = params.get("pet_size");
            if (!param.isEmpty()) {
                advancedFiltersString += getString(R.string.advanced_filters_string_hosts_pet_sizes) + " ";
                String[] petSizes = param.split(",");
                for (int i = 0; i < petSizes.length; i++) {
                    int resId = getResources().getIdentifier("advanced_filters_string_hosts_pet_sizes_" + petSizes[i], "string", packageName);
                    if (i == 0) {
                        advancedFiltersString += getString(resId);
                    } else {
                        advancedFiltersString += ", " + getString(resId);
                    }
                }
            }
        }

        if (params.containsKey("price")) {
            // The price must be "min-max" in whole numbers; "30-80" becomes 30,00 and 80,00, with
            // a comma as the decimal mark. A value with no dash or with text that isn't a number
            // throws.
            String[] priceRange = params.get("price").split("-");
            int minPrice = Integer.parseInt(priceRange[0]);
            int maxPrice = Integer.parseInt(priceRange[1]);

            advancedFiltersString += getString(R.string.advanced_filters_string_hosts_price) + " "
                    + String.format("%.02f", (double) minPrice).replace(".", ",") + " " + getString(R.string.and)
                    + " " + String.format("%.02f", (double) maxPrice).replace(".", ",");
        }

        // House types are joined with the localized "or", not with commas.
        if (params.containsKey("house_type")) {
            String param = params.get("house_type");
            if (!param.isEmpty()) {
                advancedFiltersString += getString(R.string.advanced_filters_string_hosts_live) + " ";
                String[] houseTypes = param.split(",");
                for (int i = 0; i < houseTypes.length; i++) {
                    int resId = getResources().getIdentifier("advanced_filters_string_hosts_house_type_" + houseTypes[i], "string", packageName);
                    if (i == 0) {
                        advancedFiltersString += getString(resId);
                    } else {
                        advancedFiltersString += " " + getString(R.string.or) + " " + getString(resId);
                    }
                }
            }
        }

        if (params.containsKey("outdoor_area")) {
            String param = params.get("outdoor_area");
            if (!param.isEmpty()) {
                String[] outdoorAreas = param.split(",");
                List<String> outdoorAreasList = new ArrayList<>(Arrays.asList(outdoorAreas));

                // "none" is handled apart from the sizes. For "none,small", the none label, "or"
                // and the area label are added, "none" is dropped and the loop appends the small
                // label. For "none" alone, only the none label is added and the loop has nothing
                // left.
                if (outdoorAreasList.contains("none") && (
                        outdoorAreasList.contains("small") || outdoorAreasList.contains("medium") || outdoorAreasList.contains("large"))) {
                    advancedFiltersString += ", " + getString(R.string.advanced_filters_string_hosts_outdoor_area_none)
                            + " " + getString(R.string.or) + " "
                            + getString(R.string.advanced_filters_string_hosts_outdoor_area);
                    outdoorAreasList.remove("none");
                } else if (outdoorAreasList.contains("none")) {
                    advancedFiltersString += ", " + getString(R.string.advanced_filters_string_hosts_outdoor_area_none);
                    outdoorAreasList.remove("none");
                } else if (Arrays.asList(outdoorAreas).contains("small") || Arrays.asList(outdoorAreas).contains("medium")
                        || Arrays.asList(outdoorAreas).contains("large")) {
                    advancedFiltersString += ", " + getString(R.string.advanced_filters_string_hosts_outdoor_area);
                }

                for (int i = 0; i < outdoorAreasList.size(); i++) {
                    int resId = getResources().getIdentifier("advanced_filters_string_hosts_outdoor_area_" + outdoorAreasList.get(i), "string", packageName);
                    if (i == 0) {
                        advancedFiltersString += " " + getString(resId);
                    } else {
                        advancedFiltersString += " " + getString(R.string.or) + " " + getString(resId);
                    }
                }
            }
        }

        if (params.containsKey("special_skill")) {
            String param = params.get("special_skill");
            if (!param.isEmpty()) {
                advancedFiltersString += getString(R.string.advanced_filters_string_hosts_that_know) + " ";
                String[] specialSkills = param.split(",");
                for (int i = 0; i < specialSkills.length; i++) {
                    int resId = getResources().getIdentifier("advanced_filters_string_hosts_" + specialSkills[i], "string", packageName);
                    if (i == 0) {
                        advancedFiltersString += getString(resId);
                    } else {
                        advancedFiltersString += ", " + getString(resId);
                    }
                }
            }
        }

        // Only the presence of these two keys counts; their values are ignored.
        if (params.containsKey("accept_cats")) {
            advancedFiltersString += " " + getString(R.string.toast_accept_cats_checkbox);
        }

        if (params.containsKey("only_spayed_and_neutered")) {
            advancedFiltersString += " " + getString(R.string.toast_only_spayed_checkbox);
        }

        if (params.containsKey("has_pets")) {
            // The value of has_pets chooses the suffix of the resource name.
            int resId = getResources().getIdentifier("advanced_filters_string_hosts_has_pets_" + params.get("has_pets"), "string", packageName);
            advancedFiltersString += " " + getString(resId);
        }

        return advancedFiltersString;
    }

    /**
     * topActivity stays null when the activity does not implement OnListHostInteraction. The GPS
     * check runs again on every attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnListHostInteraction) {
            topActivity = (OnListHostInteraction) activity;
        }

        final LocationHelper locationHelper = new LocationHelper(getActivity());
        locationHelper.checkGPS();
    }

    /**
     * Hides the host's toolbar items, which onResume had switched to the search toolbar.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        ((TopLevelActivity) getActivity()).hideToolbarItems();
    }

    /**
     * On each resume, resumePersistedDates may start a new search if the dates saved in Session
     * differ from the ones shown. This fragment is also set as HostList's static click handler.
     */
    @Override
    public void onResume() {
        super.onResume();

        BottomNavigationHelper.notifySearch(this);
        // Both receivers are unregistered whenever this fragment resumes.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mShouldOpenFiltersReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mShouldReloadListReceiver);

        ((TopLevelActivity) getActivity()).showToolbarSearch();
        resumePersistedDates("dd/MM/yyyy");

        HostList.setOnItemClickHandler(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item at list position n is read from index n - 1 of lists.
        if (lists.get(position - 1).getListType() == HostListInterface.ListItemTypes.HOST_LIST) {
            HostList hostList = (HostList) lists.get(position - 1);
            topActivity.onListHostInteraction(hostList);
        }
    }

    /**
     * Saves the dates only when both keys are present, parsed with the given pattern.
     */
    private void updatePersistedDates(Map<String, String> params, String pattern) {
        if (params.containsKey("date-from") && params.containsKey("date-to")) {
            String date_from = params.get("date-from");
            String date_to = params.get("date-to");
            Session.getInstance().setPersistedCheckIn(date_from, pattern);
            Session.getInstance().setPersistedCheckOut(date_to, pattern);
        }
    }

    /**
     * The shown dates are captured before setDatesText overwrites startDate and endDate; if the
     * order were swapped, the comparison would always match and no search would run. When the
     * dates differ, they go into params, page is dropped, and a snackbar and a delayed search
     * follow.
     */
    private void resumePersistedDates(String pattern) {
        if (Session.getInstance() != null && Session.getInstance().getPersistedCheckIn() != null && Session.getInstance().getPersistedCheckOut() != null) {
            String current_date_from = this.startDate;
            String current_date_to = this.endDate;
            String persisted_date_from = DateTimeHelper.calendarToString(Session.getInstance().getPersistedCheckIn(), pattern);
            String persisted_date_to = DateTimeHelper.calendarToString(Session.getInstance().getPersistedCheckOut(), pattern);

            setDatesText(persisted_date_from, persisted_date_to);

            if (persisted_date_from != null && persisted_date_to != null &&
                    ((current_date_from == null && current_date_to == null) || !current_date_from.equals(persisted_date_from) || !current_date_to.equals(persisted_date_to))) {

                params.put("date-from", persisted_date_from);
                params.put("date-to", persisted_date_to);
                params.remove("page");

                showPersistedDatesSnackBar(persisted_date_from, persisted_date_to);
                searchOnNewThread();
            }
        }
    }

    /**
     * Replaces date-from and date-to with the picker's values, drops page so paging restarts,
     * saves the dates to Session and queues a search.
     */
    public void onFilterDatesSelected() {
        HashMap<String, String> params = getSelectedFilters();
        this.params.remove("page");
        this.params.keySet().removeAll(params.keySet());
        this.params.putAll(params);
        updatePersistedDates(this.params, "dd/MM/yyyy");
        searchOnNewThread();
    }

    /**
     * The Handler belongs to the calling thread's looper, and the search runs there 1000 ms later.
     * The runnable holds the map object that params pointed to at posting time, so a later
     * reassignment of params does not reach it.
     */
    private void searchOnNewThread() {
        Handler handler = new Handler();
        final Map<String, String> paramsNew = this.params;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                getExistingPresenter().search(paramsNew);
            }
        };
        handler.postDelayed(r, 1000);
    }

    /**
     * Drops the page key and saves the current dates before the filters screen receives params.
     */
    private void openMoreFilters() {
        params.remove("page");
        updatePersistedDates(params, "dd/MM/yyyy");

        goToAdvancedFiltersActivity(params);
    }

    @Override
    public void hostListUpdated(HostList hostList) {
        // nothing
    }

    @Override
    public void reservationCreated(Reservation reservation) {
        // nothing
    }

    @Override
    public void hostListsSearchFailed() {
        // A failed search hides the map button, since there are no results to map.
        toggleFabButtonVisibility(false);
    }

    @Override
    public void hostListsSearchLoaded(JSONObject response) {

    }

    @Override
    public void hostListsSearchLoaded(HostListSearchResult searchResult) {
        // nothing
    }

    private void toggleFabButtonVisibility(boolean visible) {
        mMapFloatingButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hostListParamsGot(HashMap<String, Object> params) {
        // nothing to do
    }

    /**
     * Sends the criteria as a flat bundle; request code 10 is the one onActivityResult matches.
     */
    private void goToAdvancedFiltersActivity(Map<String, String> params) {
        Intent intent = new Intent(getActivity(), AdvancedFiltersActivity.class);

        Bundle args = ListHostFragment.generateParamsBundle(params);
        intent.putExtras(args);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data is taken, whatever the resultCode. The returned extras
        // replace params entirely, except that q, lat and lon are carried over from the old map so
        // the searched location survives.
        if (requestCode == 10 && data != null) {
            //persisting address
            Bundle args = data.getExtras();
            HashMap<String, String> address = new HashMap<>();
            if (params.containsKey("q")) {
                address.put("q", params.get("q"));
            }
            if (params.containsKey("lat")) {
                address.put("lat", params.get("lat"));
            }
            if (params.containsKey("lon")) {
                address.put("lon", params.get("lon"));
            }

            params = getParamsMapFromArgs(args);
            params.putAll(address);

            // The page and action keys are dropped, so the search starts from the first page
            // without them.
            params.remove("page");
            params.remove("action");

            mAdapter.notifyDataSetChanged();
            updatePersistedDates(params, "dd/MM/yyyy");
            searchOnNewThread();

            showAdvancedFiltersSnackBar(params);

            updateFilterIcon();
        }
    }

    /**
     * Counts every key, location keys included. With only date-from and date-to (2 keys) the plain
     * icon is shown; adding price makes 3 and shows the selected icon. Any Throwable is printed.
     */
    private void updateFilterIcon() {
        try {
            if (params != null && params.size() > 2) {
                mImgFilters.setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_filter_selected, getActivity()));
            } else {
                mImgFilters.setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_filter, getActivity()));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If both dates are set, they are parsed into the calendars; a parse failure leaves that
     * calendar at the current time. Otherwise the dates become today and tomorrow, and adding one
     * DATE moves on to the next month or year when needed.
     */
    private void setStartDates() {
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        SimpleDateFormat sdfBack = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfFront = new SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());

        if (!this.startDate.equals("") && !this.endDate.equals("")) {
            try {
                Date dtStartDate = sdfBack.parse(this.startDate);
                calendarStart.setTime(dtStartDate);

                Date dtEndDate = sdfBack.parse(this.endDate);
                calendarEnd.setTime(dtEndDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            calendarStart = Calendar.getInstance();
            this.startDate = sdfBack.format(calendarStart.getTime());

            calendarEnd = (Calendar) calendarStart.clone();
            // next date
            calendarEnd.add(Calendar.DATE, 1);
            this.endDate = sdfBack.format(calendarEnd.getTime());
        }
        mTxtFiltersStartDate.setText(sdfFront.format(calendarStart.getTime()));
        mTxtFiltersEndDate.setText(sdfFront.format(calendarEnd.getTime()));
    }

    /**
     * Returns a new map with only the two current dates, in dd/MM/yyyy.
     */
    private HashMap<String, String> getSelectedFilters() {
        String dateFrom = startDate;
        String dateTo = endDate;

        HashMap<String, String> params = new HashMap<>();
        params.put("date-from", dateFrom);
        params.put("date-to", dateTo);

        return params;
    }

    /**
     * Parses the dd/MM/yyyy inputs, stores them and shows them as dd/MM/yy. An exception stops the
     * remaining steps, so fields and labels are updated only up to that point.
     */
    public void setDatesText(String date_from, String date_to) {
        try {
            final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
            Calendar calendarDateFrom = DateTimeHelper.calendarFromString(date_from, "dd/MM/yyyy");
            this.startDate = date_from;
            Calendar calendarDateTo = DateTimeHelper.calendarFromString(date_to, "dd/MM/yyyy");
            this.endDate = date_to;
            mTxtFiltersStartDate.setText(sdf.format(calendarDateFrom.getTime()));
            mTxtFiltersEndDate.setText(sdf.format(calendarDateTo.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two dialogs run one after the other: choosing a start date opens the end-date dialog, and
     * choosing an end date runs onFilterDatesSelected.
     */
    private void setIntervalDates() {
        final DatePickerDialog.OnDateSetListener listenerEnd = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy");
                endDate = sdf.format(calendar.getTime());
                final java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
                mTxtFiltersEndDate.setText(sdf1.format(calendar.getTime()));

                onFilterDatesSelected();
            }
        };

        final DatePickerDialog.OnDateSetListener listenerStart = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                final java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getLocale());
                startDate = sdf.format(calendar.getTime());
                final java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale());
                mTxtFiltersStartDate.setText(sdf1.format(calendar.getTime()));

                DatePickerDialog dpdEnd = getDatePicker(calendar, getActivity().getString(R.string.dialog_end_date), listenerEnd);
                // The end dialog has already read its opening date, so moving the calendar one
                // year ahead only sets the latest date that can be picked.
                calendar.add(Calendar.YEAR, 1);
                dpdEnd.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                dpdEnd.show();
            }
        };

        Calendar calendarStartDate = Calendar.getInstance();
        // Reads startDate by fixed positions in dd/MM/yyyy: the day from chars 0-1, the month from
        // 3-4 and the year from 6 on. One is taken from the month because Calendar months start at
        // zero.
        if (!this.startDate.equals("")) {
            final int year = Integer.parseInt(this.startDate.substring(6));
            final int month = Integer.parseInt(this.startDate.substring(3, 5)) - 1;
            final int day = Integer.parseInt(this.startDate.substring(0, 2));

            calendarStartDate.set(year, month, day);
        }
        DatePickerDialog dpdStart = getDatePicker(calendarStartDate, getActivity().getString(R.string.dialog_start_date), listenerStart);
        calendarStartDate.add(Calendar.YEAR, 1);
        dpdStart.getDatePicker().setMaxDate(calendarStartDate.getTimeInMillis());
        dpdStart.show();
    }

    /**
     * The given calendar sets the date the dialog opens on. The earliest date that can be picked
     * is one second before now, so past days can't be chosen.
     */
    private DatePickerDialog getDatePicker(Calendar minDate, String dialogTitle, DatePickerDialog.OnDateSetListener dateSetListener) {
        int year = minDate.get(Calendar.YEAR);
        int month = minDate.get(Calendar.MONTH);
        int day = minDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        dpd.getDatePicker().setPadding(0, -30, 0, 0);
        dpd.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
        dpd.setTitle(dialogTitle);
        // The dialog itself is the listener for its positive button, which carries the localized
        // OK text.
        dpd.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getString(R.string.ok), dpd);

        return dpd;
    }

    /**
     * Public, so other code can redraw the list; it does nothing before onCreate has created the
     * adapter.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // Paging is reset before the overlay appears, so the next scroll to the bottom asks for
        // page 2.
        resetScrollData();
        showLoadingFirstView();
    }

    /**
     * Only the filter icon is updated here; the loading views are hidden in onSearchSuccess and
     * onSearchFailure.
     */
    @Override
    public void hideLoading() {
        updateFilterIcon();
    }

    /**
     * New hosts are appended to the adapter's list. countTrustBanner matches the number of
     * messages only once, so each call inserts at most one banner, at index previousSize plus that
     * number. For example, with 20 new hosts after 0 and 3 messages, one banner goes in at index
     * 3. With fewer new hosts than messages plus one, no banner is added.
     */
    @Override
    public void showHosts(HostListSearchResult searchResult, String[] trustMessages) {
        List bunchOfHostsInsideAdapter = mAdapter.getArrayList();

        int previousSize = bunchOfHostsInsideAdapter.size();
        bunchOfHostsInsideAdapter.addAll(searchResult.bunchOfHosts);
        int size = bunchOfHostsInsideAdapter.size();

        int countTrustBanner = 0;
        for (int counter = previousSize; counter < size; counter++) {
            if (countTrustBanner == trustMessages.length) {
                addTrustBanner(counter, trustMessages);
            }
            countTrustBanner++;
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * The banner's message rotates with trustMessageCount; for example, a count of 4 with 3
     * messages picks index 1. The superhero message also gets the badge icon and the primary
     * color.
     */
    private void addTrustBanner(int position, String[] trustMessages) {
        TrustBanner trustBanner;
        int trustBannerIndex = trustMessageCount % trustMessages.length;
        if (isSuperHeroIndex(trustBannerIndex, trustMessages)) {
            trustBanner = new TrustBanner(trustMessages[trustBannerIndex], R.drawable.host_list_icon_badge_trust_banner, R.color.dh_primary);
        } else {
            trustBanner = new TrustBanner(trustMessages[trustBannerIndex]);
        }
        mAdapter.getArrayList().add(position, trustBanner);
        trustMessageCount += 1;
    }

    /**
     * Compares the text with the localized superhero string, so only an exact text match counts.
     */
    private boolean isSuperHeroIndex(int trustBannerIndex, String[] trustMessages) {
        String superHeroText = QuariRaApplication.getAppContext().getResources().getString(R.string.trust_messages_superhero);
        return trustMessages[trustBannerIndex].toString().equals(superHeroText);
    }

    @Override
    public void showParameters(Parameters parameters) {
        if (parameters != null) {
            // A new scroll listener is installed after each response; since it reads the
            // fragment's fields, paging state carries over.
            mListView.setOnScrollListener(getNewScrollListener());
            if (parameters.totalPages != null) {
                totalPages = parameters.totalPages;
            }

            // Inferred dates go into params, Session and the labels as dd/MM/yyyy, and are then
            // shown as day and month name (dd/LLL) in the snackbar.
            if (parameters.datesInferred != null) {
                boolean dates_inferred = parameters.datesInferred;
                if (dates_inferred && parameters.dateFrom != null && parameters.dateTo != null) {
                    String date_from = parameters.dateFrom;
                    String date_to = parameters.dateTo;

                    params.put("date-from", date_from);
                    params.put("date-to", date_to);

                    Session.getInstance().setPersistedCheckIn(date_from, "dd/MM/yyyy");
                    Session.getInstance().setPersistedCheckOut(date_to, "dd/MM/yyyy");

                    setDatesText(date_from, date_to);

                    date_from = DateTimeHelper.calendarToString(DateTimeHelper.calendarFromString(date_from, "dd/MM/yyyy"), "dd/LLL");
                    date_to = DateTimeHelper.calendarToString(DateTimeHelper.calendarFromString(date_to, "dd/MM/yyyy"), "dd/LLL");

                    showInferredDatesSnackBar(date_from, date_to);
                }
            }
        }
    }

    @Override
    public void onSearchSuccess(HostListSearchResult searchResult) {
        try {
            // getCount includes trust banners, so the map button depends on any item being
            // present. Both loading views are hidden and the result is passed on to the activity.
            toggleFabButtonVisibility(mAdapter.getCount() != 0);

            mLoadingMoreView.setVisibility(View.GONE);
            hideLoadingFirstView();

            ((TopLevelActivity) getActivity()).hostListsSearchLoaded(searchResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearList() {
        // Empties the adapter's list, so the next showHosts starts from index 0.
        mAdapter.getArrayList().clear();
    }

    @Override
    public void onSearchFailure() {
        toggleFabButtonVisibility(false);
        hideLoadingFirstView();
    }

    /**
     * Without the skip flag, PermissionsHelper checks the location permission with this fragment
     * as its listener; the callbacks below then search with or without the permission.
     */
    public void tryToSearch() {
        if (skipPermissionRequest) {
            // if request is not mandatory, just call the search
            searchHosts();
        } else {
            String message = getResources().getString(R.string.android_permissions_location_rationale);
            String openSettingsMessage = getResources().getString(R.string.android_permissions_location_open_settings);
            PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSION_LOCATION, message, openSettingsMessage, this);
        }
    }

    @Override
    public void onPermissionCheckCanBeDone() {
        // The isAdded check keeps the generated dispatcher from running on a fragment that has
        // been detached. searchWithCheck requests the permissions listed on search and calls it
        // once they are granted.
        if (isAdded()) {
            ListHostFragmentPermissionsDispatcher.searchWithCheck(this);
        }
    }

    @Override
    public void onPermissionNeverAskAgain() {
        // the user chose not to be asked again, so search without the permission
        searchHosts();
    }


    /**
     * Both coarse location and phone state are required before this runs through the dispatcher.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    public void search() {
        searchHosts();
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void showRationaleForLocation(final PermissionRequest request) {
        // The dialog cannot be dismissed, so the request either proceeds or is cancelled; each
        // button acts only while the fragment is still added.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_location_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isAdded()) {
                            request.proceed();
                        }
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isAdded()) {
                            request.cancel();
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void showDeniedForLocation() {
        // After the toast, the search still runs, without location.
        FragmentHelper.showToast(this, R.string.android_permissions_location_denied_explanation);
        searchHosts();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void showNeverAskForLocation() {
        // As with a denial, the explanation is shown and the search runs without the permission.
        FragmentHelper.showToast(this, R.string.android_permissions_location_never_ask_again_explanation);
        searchHosts();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to the generated dispatcher, which calls search, the denied handler or
        // the never-ask handler.
        ListHostFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
