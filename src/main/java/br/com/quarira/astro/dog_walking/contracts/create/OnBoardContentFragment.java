package br.com.quarira.astro.dog_walking.contracts.create;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One page of the three-step onboarding. The step number selects the images, texts and analytics
 * events.
 */
public class OnBoardContentFragment extends Fragment {

    private static final String ARG_STEP = "step";

    /**
     * Set only from arguments; create through newInstance. If it stays null, the step switches
     * unbox it and throw.
     */
    private Integer step;

    @BindView(R.id.title)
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
     * Stay null for steps outside 1 to 3, leaving the layout's own texts.
     */
    private Integer titleId;
    private Integer subtitleId;
    private Integer actionId;

    private OnFragmentInteractionListener mListener;

    /**
     * A null step throws when unboxed by putInt.
     */
    public static OnBoardContentFragment newInstance(Integer step) {
        OnBoardContentFragment fragment = new OnBoardContentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the step then
     * comes back from the arguments.
     */
    public OnBoardContentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            step = getArguments().getInt(ARG_STEP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dog_walking_contracts_create_on_board_content_fragment, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, because the step methods change bound views.
        configure();
        trackViewEvent();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching fails.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClick() {
        // The click is tracked before the host is told to continue.
        trackContinueEvent();
        mListener.onContinueClicked(step);
    }

    public interface OnFragmentInteractionListener {
        void onContinueClicked(Integer step);
    }

    public void configure() {
        configureIds();

        if (titleId != null) {
            title.setText(titleId);
        }

        if(subtitleId != null) {
            subtitle.setText(subtitleId);
        }

        if (actionId != null) {
            action.setText(actionId);
        }
    }

    /**
     * Any step other than 1 to 3 changes nothing.
     */
    public void configureIds() {
        switch (step) {
            case 1:
                step1();
                break;
            case 2:
                step2();
                break;
            case 3:
                step3();
                break;
        }
    }

    /**
     * Icons build up by step: step 1 shows one, step 2 two, step 3 all three.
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
     * Steps outside 1 to 3 send no event.
     */
    public void trackContinueEvent() {
        switch (step) {
            case 1:
                AnalyticsHelper.trackDwClickOnBoardContinue1();
                break;
            case 2:
                AnalyticsHelper.trackDwClickOnBoardContinue2();
                break;
            case 3:
                AnalyticsHelper.trackDwClickOnBoardContinue3();
                break;
        }
    }

    public void trackViewEvent() {
        switch (step) {
            case 1:
                AnalyticsHelper.trackDwViewOnBoard1();
                break;
            case 2:
                AnalyticsHelper.trackDwViewOnBoard2();
                break;
            case 3:
                AnalyticsHelper.trackDwViewOnBoard3();
                break;
        }
    }
}
