/*
 * Shows one page of a three-step dog-walking contract onboarding, chosen by the integer passed to
 * newInstance. The step is stored in arguments and read back in onCreate. After the views are
 * bound in onCreateView, the step drives configure, which picks the icons and string ids, and also
 * selects the matching view event. The host context must implement OnFragmentInteractionListener,
 * or onAttach throws. A continue tap logs that step's click event and hands the step number to the
 * listener, and onResume logs the screen name with the class.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class OnBoardContentFragment extends Fragment {

    /**
     * Bundle key for the step number; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_STEP = "step";
    @BindView(com.appboy.R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.continue_button)
    public Button action;
    @BindView(R.id.image_1)
    public ImageView lightning;
    @BindView(R.id.image_2)
    public ImageView heart;
    @BindView(R.id.image_3)
    public ImageView paws;

    /**
     * Set in onCreate from the arguments; it stays null when the fragment has no arguments.
     */
    private Integer step;

    /**
     * Resource ids chosen by configureIds. A step outside 1–3 leaves them null, so configure skips
     * that text and the layout's own text remains.
     */
    private Integer titleId;
    private Integer subtitleId;
    private Integer actionId;


    private OnFragmentInteractionListener mListener;

    public OnBoardContentFragment() {

        // Required empty public constructor
    }

    /**
     * Passing the step through arguments lets it be restored when the system re-creates the
     * fragment with the empty constructor.
     */
    public static OnBoardContentFragment newInstance(Integer step) {

        OnBoardContentFragment fragment = new OnBoardContentFragment();

        Bundle args = new Bundle();

        // putInt unboxes step, so the caller must pass a non-null value.
        args.putInt(ARG_STEP, step);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            step = getArguments().getInt(ARG_STEP);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsExtKt.logScreenName(requireContext(), getClass());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dog_walking_contracts_create_on_board_content_fragment, container, false);

        // configure sets visibility and text on bound views, so it has to follow bind.
        ButterKnife.bind(this, view);

        configure();

        trackViewEvent();

        return view;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // The attaching context acts as the listener; any other host fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {

            mListener = (OnFragmentInteractionListener) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();

        // Cleared so the detached fragment keeps no reference to the activity.
        mListener = null;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {

        trackContinueEvent();

        // Passing the step lets a single listener tell which page's button was pressed.
        mListener.onContinueClicked(step);
    }

    public void configure() {

        // This must run first, because it fills the three id fields read below.
        configureIds();

        if (titleId != null) title.setText(titleId);

        if (subtitleId != null) subtitle.setText(subtitleId);

        if (actionId != null) action.setText(actionId);
    }

    public void configureIds() {

        // Switching on the Integer unboxes it; values other than 1, 2 and 3 match no case, so the
        // icons keep their layout state.
        switch (step) {

            case 1: {

                step1();

                break;
            }
            case 2: {

                step2();

                break;
            }
            case 3: {

                step3();

                break;
            }
        }
    }

    /**
     * Each step shows one more icon than the last: step 1 shows only lightning, step 2 adds heart,
     * and step 3 adds paws.
     */
    public void step1() {

        lightning.setVisibility(View.VISIBLE);
        heart.setVisibility(View.GONE);
        paws.setVisibility(View.GONE);

        titleId = R.string.dog_walking_contract_onboard_step_1_title;
        subtitleId = R.string.dog_walking_contract_onboard_step_1_subtitle;
        actionId = R.string.dog_walking_contract_onboard_step_1_action;
    }

    public void step2() {

        lightning.setVisibility(View.VISIBLE);
        heart.setVisibility(View.VISIBLE);
        paws.setVisibility(View.GONE);

        titleId = R.string.dog_walking_contract_onboard_step_2_title;
        subtitleId = R.string.dog_walking_contract_onboard_step_2_subtitle;
        actionId = R.string.dog_walking_contract_onboard_step_2_action;
    }

    public void step3() {

        lightning.setVisibility(View.VISIBLE);
        heart.setVisibility(View.VISIBLE);
        paws.setVisibility(View.VISIBLE);

        titleId = R.string.dog_walking_contract_onboard_step_3_title;
        subtitleId = R.string.dog_walking_contract_onboard_step_3_subtitle;
        actionId = R.string.dog_walking_contract_onboard_step_3_action;

    }

    /**
     * Uses the same 1–3 mapping as configureIds; other values log nothing.
     */
    public void trackContinueEvent() {

        switch (step) {
            case 1: {
                AnalyticsHelper.trackDwClickOnBoardContinue1();
                break;
            }
            case 2: {
                AnalyticsHelper.trackDwClickOnBoardContinue2();
                break;
            }
            case 3: {
                AnalyticsHelper.trackDwClickOnBoardContinue3();
                break;
            }
        }
    }

    /**
     * Called from onCreateView, so each time the view is re-created the view event is logged
     * again.
     */
    public void trackViewEvent() {

        switch (step) {
            case 1: {
                AnalyticsHelper.trackDwViewOnBoard1();
                break;
            }
            case 2: {
                AnalyticsHelper.trackDwViewOnBoard2();
                break;
            }
            case 3: {
                AnalyticsHelper.trackDwViewOnBoard3();
                break;
            }
        }
    }

    /**
     * Implemented by the host activity; it receives the step number of the page whose continue
     * button was tapped.
     */
    public interface OnFragmentInteractionListener {

        void onContinueClicked(Integer step);
    }
}
