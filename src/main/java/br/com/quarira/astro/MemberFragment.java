/*
 * Shows the invite-friends screen and wires its two actions. The how-it-works text asks the
 * hosting activity to open its explanation. The share button sends the current user's invite URL
 * through ShareHelper and records an analytics event. Both the click handler and onActivityCreated
 * cast the host to BaseActivity, so the fragment must be hosted by one.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.models.Session;

public class MemberFragment extends BaseFragment {
    private TextView txtHowItWorks;
    private Button btnShare;
    private ImageView imgInvite;

    public static MemberFragment newInstance() {
        return new MemberFragment();
    }

    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * take no parameters.
     */
    public MemberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_get_member, container, false);
        txtHowItWorks = (TextView) view.findViewById(R.id.how_it_works_button);
        btnShare = (Button) view.findViewById(R.id.share_button);
        imgInvite = (ImageView) view.findViewById(R.id.invite_image);

        txtHowItWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).goToMemberGetMemberHowItWorks();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite URL is read from the Session user at click time, not when the view is
                // created, so the value current at the moment of sharing is used.
                ShareHelper.shareInviteUrl(Session.getUserInstance().invite_url, getActivity());
                AnalyticsHelper.trackInviteFriends();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The keyboard is dismissed once the host activity has been created, so it does not stay
        // open over this screen.
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity)getActivity()).dismissKeyboard();
    }

}
