/*
 * Builds the help center screen and wires its contact actions. The FAQ container, phones
 * container, chat container and the "made in" label show only when LocaleHelper reports Brazilian
 * Portuguese, and are hidden for any other language. Clicks on the FAQ, email and phone views go
 * to the hosting activity, cast to BaseActivity, so the host must be a BaseActivity subclass. Chat
 * setup through CXChatHelper runs only in the Brazilian Portuguese case, before its click listener
 * is attached.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.helpers.CXChatHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.ViewHelper;

public class HelpCenterFragment extends Fragment {

    public static HelpCenterFragment newInstance() {
        return new HelpCenterFragment();
    }

    public HelpCenterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_help_center, container, false);

        // Only the containers are hidden here, and the click listeners below are still attached to
        // their inner views. For example, a Spanish locale makes both containers GONE.
        hideFaqAndPhonesToSpanishLanguage(rootView);

        TextView versionText = (TextView) rootView.findViewById(R.id.quarira_version);
        TextView faqView = (TextView) rootView.findViewById(R.id.help_center_faq);
        TextView txtEmail = (TextView) rootView.findViewById(R.id.help_center_email);
        TextView txtPhoneSP = (TextView) rootView.findViewById(R.id.help_center_phone_sp);
        TextView txtPhoneRJ = (TextView) rootView.findViewById(R.id.help_center_phone_rj);

        setupCXChat(rootView);

        // The FAQ opens the URL held in a string resource, not text taken from the view.
        faqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).openLink(getActivity().getResources().getString(R.string.URL_DH_HELP));
            }
        });

        // The address passed on is whatever text the view displays, so the layout text must be the
        // email address itself.
        txtEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).sendEmail(txtEmail.getText().toString());
            }
        });

        // The dialed number is the view's displayed text, the same as for the email view; the Rio
        // view below works the same way.
        txtPhoneSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).callPhone(txtPhoneSP.getText().toString());
            }
        });

        txtPhoneRJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).callPhone(txtPhoneRJ.getText().toString());
            }
        });
        // The label is the localized prefix, a space, then a fixed version literal that does not
        // come from the package info.
        versionText.setText(getString(R.string.help_center_app_version) + " 4.72.5.20220610");

        setupMadeWithLoveInSaoPaulo(rootView);

        return rootView;
    }

    private void setupCXChat(View rootView) {
        // The container starts in whatever state the layout gives it, so both branches set
        // visibility explicitly.
        if (LocaleHelper.isLanguageBrazilianPortuguese()) showAndSetupCXChat(rootView);
        else rootView.findViewById(R.id.help_center_chat_container).setVisibility(View.GONE);
    }

    private void showAndSetupCXChat(View rootView) {
        // Setup runs each time the view is created, before the click listener that opens the chat
        // activity.
        CXChatHelper.setup();

        rootView.findViewById(R.id.help_center_chat_container).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.help_center_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CXChatHelper.openChatActivity(getActivity());
            }
        });
    }

    private void setupMadeWithLoveInSaoPaulo(View rootView) {
        String textWithPlaceholder = getString(R.string.help_center_lbl_made_in);
        TextView madeInTextView = (TextView) rootView.findViewById(R.id.help_center_lbl_made_in);

        // The string resource is a format pattern whose placeholder receives the heart emoji. The
        // text is set even when the label is hidden below.
        madeInTextView.setText(String.format(textWithPlaceholder, "❤️"));

        if (!LocaleHelper.isLanguageBrazilianPortuguese()) {
            madeInTextView.setVisibility(View.GONE);
        }
    }

    private void hideFaqAndPhonesToSpanishLanguage(View rootView) {
        int visibility = LocaleHelper.isLanguageBrazilianPortuguese() ? View.VISIBLE : View.GONE;

        ViewHelper.setVisibility(
                visibility,
                rootView.findViewById(R.id.help_center_faq_container),
                rootView.findViewById(R.id.help_center_phones_container)
        );
    }

}
