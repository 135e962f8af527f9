/*
 * Builds an informational screen whose controls each open an outside destination: a video URL
 * through an ACTION_VIEW intent, help and social pages through link methods of the host activity,
 * and sharing through ShareHelper. All URLs come from string resources. The Instagram and Twitter
 * views are optional in the inflated layout and are wired only when found. The Twitter row is
 * shown only for Brazilian Portuguese. The screen name is logged to analytics every time the
 * fragment resumes.
 */
package br.com.quarira.astro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.component.ClickableImage;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

public class HowItWorksFragment extends Fragment {

    public static HowItWorksFragment newInstance(){
        return new HowItWorksFragment();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to this screen logs it again.
        AnalyticsExtKt.logScreenName(requireContext(), HowItWorksFragment.this.getClass());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container supplies layout parameters only, and the fragment
        // machinery attaches the view.
        View v = inflater.inflate(R.layout.fragment_how_it_works, container, false);
        final TextView faqText = (TextView) v.findViewById(R.id.how_it_works_faq);
        final TextView facebookText = (TextView) v.findViewById(R.id.how_it_works_facebook);
        final TextView instagramText = v.findViewById(R.id.how_it_works_instagram);
        final TextView twitterText = v.findViewById(R.id.how_it_works_twitter);
        Button shareButton = (Button) v.findViewById(R.id.how_it_works_share);

        final ClickableImage btnPlayVideo = v.findViewById(R.id.play_video_button);
        View playVideoBackground = v.findViewById(R.id.play_video_background);
        btnPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system choose an app for the URL; startActivity throws
                // ActivityNotFoundException when no app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getActivity().getResources().getString(R.string.URL_DH_VIDEO_HOW_IT_WORKS)));
                startActivity(intent);
            }
        });

        // Taps on the background are forwarded to the play button, so both open the same video.
        playVideoBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnPlayVideo.performClick();
            }
        });

        // These handlers cast the host to BaseActivity, so the fragment must be hosted by a
        // BaseActivity subclass.
        faqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).openLink(getActivity().getResources().getString(R.string.URL_DH_HELP));
            }
        });

        facebookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).openLinkBrowser(getActivity().getResources().getString(R.string.URL_DH_FACEBOOK));
            }
        });

        // findViewById returns null when the inflated layout lacks this id, in which case no
        // listener is set.
        if(instagramText != null)
            instagramText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)getActivity()).openLinkBrowser(getActivity().getResources().getString(R.string.URL_DH_INSTAGRAM));
                }
            });

        if(twitterText != null){
            // The container is hidden for every language other than Brazilian Portuguese, though
            // the listener is attached in both cases.
            ViewHelper.setVisibility(LocaleHelper.isLanguageBrazilianPortuguese() ? View.VISIBLE : View.GONE, v.findViewById(R.id.how_it_works_twitter_container));
            twitterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity)getActivity()).openLinkBrowser(getActivity().getResources().getString(R.string.URL_DH_TWITTER));
                }
            });
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs with the host activity as the context for the share.
                ShareHelper.shareQuariRaLink(getActivity());
            }
        });

        return v;
    }
}
