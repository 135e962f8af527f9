/*
 * Holds references to seven views of the how-it-works layout under a ScrollView root: an FAQ text
 * and its container, a video container with a play background and a ClickableImage play button, an
 * image and a share button. inflate creates the tree and passes it to bind. bind resolves each id
 * in alphabetical order of field name and either returns a complete instance or throws, naming the
 * first id it could not find. Fields are final and set once in the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

/**
 * A view binding class for the layout {@code R.layout.fragment_how_it_works}
 */
public final class FragmentHowItWorksBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ScrollView, and the value getRoot returns.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView howItWorksFaq;

    @NonNull
    public final LinearLayout howItWorksFaqContainer;

    @NonNull
    public final FrameLayout howItWorksVideoContainer;

    @NonNull
    public final ImageView imageView2;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View playVideoBackground;

    /**
     * The lookup result is assigned to the ClickableImage type, so the element at
     * play_video_button must be that class or a subclass. Any other class fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final ClickableImage playVideoButton;

    @NonNull
    public final Button shareButton;

    /**
     * Private and reached only from bind after every lookup has succeeded. Arguments follow field
     * order.
     */
    private FragmentHowItWorksBinding(@NonNull ScrollView rootView,
            @NonNull TextView howItWorksFaq, @NonNull LinearLayout howItWorksFaqContainer,
            @NonNull FrameLayout howItWorksVideoContainer, @NonNull ImageView imageView2,
            @NonNull View playVideoBackground, @NonNull ClickableImage playVideoButton,
            @NonNull Button shareButton) {
        this.rootView = rootView;
        this.howItWorksFaq = howItWorksFaq;
        this.howItWorksFaqContainer = howItWorksFaqContainer;
        this.howItWorksVideoContainer = howItWorksVideoContainer;
        this.imageView2 = imageView2;
        this.playVideoBackground = playVideoBackground;
        this.playVideoButton = playVideoButton;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root, not the parent, comes back
        // for bind. Parent is passed only to supply LayoutParams.
        View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
        // A true attachToParent with a null parent fails at addView, so a parent is required
        // whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The XML ids are snake_case, such as how_it_works_faq, while the fields are
            // camelCase. Renaming an id in the layout means updating the matching R.id reference
            // here.
            id = R.id.how_it_works_faq;
            TextView howItWorksFaq = ViewBindings.findChildViewById(rootView, id);
            if (howItWorksFaq == null) {
                break missingId;
            }
            id = R.id.how_it_works_faq_container;
            LinearLayout howItWorksFaqContainer = ViewBindings.findChildViewById(rootView, id);
            if (howItWorksFaqContainer == null) {
                break missingId;
            }
            id = R.id.how_it_works_video_container;
            FrameLayout howItWorksVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (howItWorksVideoContainer == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.play_video_background;
            View playVideoBackground = ViewBindings.findChildViewById(rootView, id);
            if (playVideoBackground == null) {
                break missingId;
            }
            id = R.id.play_video_button;
            ClickableImage playVideoButton = ViewBindings.findChildViewById(rootView, id);
            if (playVideoButton == null) {
                break missingId;
            }
            id = R.id.shareButton;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // The ScrollView cast runs only after all lookups pass, so a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new FragmentHowItWorksBinding((ScrollView) rootView, howItWorksFaq,
                    howItWorksFaqContainer, howItWorksVideoContainer, imageView2, playVideoBackground,
                    playVideoButton, shareButton);
        }
        // Reached only by a break. For example, if imageView2 is absent, the three views found
        // before it are discarded and the message ends with "id/imageView2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
