/*
 * Shows a card of chat action buttons whose visibility depends on who hosts the conversation. The
 * conversation's Dialog travels in the fragment arguments from newInstance and is read again
 * during setup and on each click. Each click records an analytics event and then passes an id to
 * the chat card listener. Views are bound after inflation and released in onDestroyView, so the
 * button fields can only be used between those two points.
 */
package br.com.quarira.astro.mvp.view.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.chat.ChatCardFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

public class ChatDefaultButtonsFragment extends ChatCardFragment {

    public static final String EXTRA_DH_DIALOG = "extra_dh_dialog";

    /**
     * Create the fragment through this factory: getDHDialog reads the Dialog back from these
     * arguments, and a fragment created without them has no arguments to read.
     */
    public static ChatDefaultButtonsFragment newInstance(Dialog dhDialog) {

        ChatDefaultButtonsFragment fragment = new ChatDefaultButtonsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DH_DIALOG, dhDialog);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.chat_default_buttons_btn_view_profile)
    public Button viewProfileButton;

    @BindView(R.id.chat_default_buttons_btn_request)
    public Button requestButton;

    @BindView(R.id.chat_default_buttons_btn_quote)
    public Button quoteButton;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_default_buttons, container, false);
        // Keeps the Unbinder so onDestroyView can clear the button fields and their click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
            // Nulling it makes a second onDestroyView do nothing, since unbinding twice throws.
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All buttons start hidden and the checks below can only reveal them. Quote appears when
        // the current user hosts and the session is in hero mode; profile and request appear when
        // the other party hosts. Both checks can pass, and if neither does the card shows no
        // buttons.
        ViewHelper.setVisibility(View.GONE, quoteButton, requestButton, viewProfileButton);

        Dialog dhDialog = getDHDialog();
        if (DialogHelper.isCurrentUserHost(dhDialog) && Session.getInstance().isHeroMode()) {
            ViewHelper.setVisibility(View.VISIBLE, quoteButton);
        }

        if (DialogHelper.isInterlocutorUserHost(dhDialog)) {
            ViewHelper.setVisibility(View.VISIBLE, viewProfileButton, requestButton);
        }
    }

    @Nullable
    private Dialog getDHDialog() {
        return (Dialog) getArguments().getSerializable(EXTRA_DH_DIALOG);
    }

    @OnClick(R.id.chat_default_buttons_btn_view_profile)
    public void onViewProfileClick() {
        AnalyticsHelper.trackClickOnChatViewProfile();
        // Profile and request pass the other party's interlocutor_list_id, while quote passes
        // interlocutor_id.
        getChatCardListener().onViewProfile(getDHDialog().interlocutor_list_id);
    }

    @OnClick(R.id.chat_default_buttons_btn_request)
    public void onRequestClick() {
        AnalyticsHelper.trackClickOnChatNewReservation();
        getChatCardListener().onNewRequest(getDHDialog().interlocutor_list_id);
    }

    @OnClick(R.id.chat_default_buttons_btn_quote)
    public void onQuoteClick() {
        AnalyticsHelper.trackClickOnChatQuote();
        getChatCardListener().onNewQuote(getDHDialog().interlocutor_id);
    }
}
