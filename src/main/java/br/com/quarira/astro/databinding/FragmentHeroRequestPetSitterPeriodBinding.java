/*
 * Holds direct references to the seven widgets of the pet sitter period layout under a
 * NestedScrollView root, so callers reach them without repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also wrap a tree that already
 * exists. bind looks up each widget by id in a fixed order and either returns an instance with
 * every field set or throws, so no field is null once an instance exists. Instances hold nothing
 * beyond these final references.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_hero_request_pet_sitter_period}
 */
public final class FragmentHeroRequestPetSitterPeriodBinding implements ViewBinding {
    /**
     * The view given to bind, cast to NestedScrollView, so the layout's top element must be of
     * that type for bind to succeed.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView heroRequestPetSitterPeriodDaySelectionButton;

    @NonNull
    public final TextView heroRequestPetSitterPeriodDaySelectionTitle;

    @NonNull
    public final TextView heroRequestPetSitterPeriodTimeButton;

    @NonNull
    public final TextView heroRequestPetSitterPeriodTimeHint;

    @NonNull
    public final TextView heroRequestPetSitterPeriodTitle;

    @NonNull
    public final TextView heroRequestPetSitterPetsNumberTitle;

    @NonNull
    public final Spinner heroRequestPetSitterPetsSpinner;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The six TextView parameters share a type, so a swapped pair would still compile and
     * link the wrong widgets.
     */
    private FragmentHeroRequestPetSitterPeriodBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView heroRequestPetSitterPeriodDaySelectionButton,
            @NonNull TextView heroRequestPetSitterPeriodDaySelectionTitle,
            @NonNull TextView heroRequestPetSitterPeriodTimeButton,
            @NonNull TextView heroRequestPetSitterPeriodTimeHint,
            @NonNull TextView heroRequestPetSitterPeriodTitle,
            @NonNull TextView heroRequestPetSitterPetsNumberTitle,
            @NonNull Spinner heroRequestPetSitterPetsSpinner) {
        this.rootView = rootView;
        this.heroRequestPetSitterPeriodDaySelectionButton = heroRequestPetSitterPeriodDaySelectionButton;
        this.heroRequestPetSitterPeriodDaySelectionTitle = heroRequestPetSitterPeriodDaySelectionTitle;
        this.heroRequestPetSitterPeriodTimeButton = heroRequestPetSitterPeriodTimeButton;
        this.heroRequestPetSitterPeriodTimeHint = heroRequestPetSitterPeriodTimeHint;
        this.heroRequestPetSitterPeriodTitle = heroRequestPetSitterPeriodTitle;
        this.heroRequestPetSitterPetsNumberTitle = heroRequestPetSitterPetsNumberTitle;
        this.heroRequestPetSitterPetsSpinner = heroRequestPetSitterPetsSpinner;
    }

    /**
     * Narrows the View return type of ViewBinding to NestedScrollView, so callers can use
     * scrolling methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root is detached until the caller adds it
     * somewhere.
     */
    @NonNull
    public static FragmentHeroRequestPetSitterPeriodBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeroRequestPetSitterPeriodBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and passes parent only so the inflater can build
        // matching LayoutParams. With attachToRoot true the inflater would return the parent
        // rather than the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_hero_request_pet_sitter_period, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of field name, from the day selection button through to
     * the pets spinner, so the first missing id in that order is the one reported.
     */
    @NonNull
    public static FragmentHeroRequestPetSitterPeriodBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The id is stored before each lookup so that, when a break fires, it still names the
            // view that failed.
            id = R.id.heroRequestPetSitterPeriodDaySelectionButton;
            TextView heroRequestPetSitterPeriodDaySelectionButton = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPeriodDaySelectionButton == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPeriodDaySelectionTitle;
            TextView heroRequestPetSitterPeriodDaySelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPeriodDaySelectionTitle == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPeriodTimeButton;
            TextView heroRequestPetSitterPeriodTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPeriodTimeButton == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPeriodTimeHint;
            TextView heroRequestPetSitterPeriodTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPeriodTimeHint == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPeriodTitle;
            TextView heroRequestPetSitterPeriodTitle = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPeriodTitle == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPetsNumberTitle;
            TextView heroRequestPetSitterPetsNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPetsNumberTitle == null) {
                break missingId;
            }
            id = R.id.heroRequestPetSitterPetsSpinner;
            Spinner heroRequestPetSitterPetsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (heroRequestPetSitterPetsSpinner == null) {
                break missingId;
            }
            // The cast runs only after all seven lookups succeed, so a root that is not a
            // NestedScrollView throws ClassCastException here instead of the missing-view error.
            return new FragmentHeroRequestPetSitterPeriodBinding((NestedScrollView) rootView,
                    heroRequestPetSitterPeriodDaySelectionButton,
                    heroRequestPetSitterPeriodDaySelectionTitle, heroRequestPetSitterPeriodTimeButton,
                    heroRequestPetSitterPeriodTimeHint, heroRequestPetSitterPeriodTitle,
                    heroRequestPetSitterPetsNumberTitle, heroRequestPetSitterPetsSpinner);
        }
        // Reached only through a break. The label and this local can share the name missingId
        // because Java keeps labels separate from variables. For example, if the spinner is
        // absent, the six views already found are dropped, id holds
        // R.id.heroRequestPetSitterPetsSpinner, and getResourceName gives a name of the form
        // "<package>:id/heroRequestPetSitterPetsSpinner".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
        // mismatch from bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
