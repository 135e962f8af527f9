/*
 * Holds typed references to the five views of the dog-walking behaviours layout. The inflate
 * overloads build R.layout.fragment_dog_walking_select_behaviours and then call bind, which can
 * also bind a tree inflated elsewhere. bind looks up continue_button, select_pets_behaviour,
 * side_notes_text, subtitle and title in that order. It throws for the first id it cannot find, so
 * a constructed binding never holds a null view. The root must be a RelativeLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsWalkingBehaviour;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentDogWalkingSelectBehavioursBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button continueButton;

    /**
     * Typed as the app's SelectPetsWalkingBehaviour, so the view for select_pets_behaviour must
     * have that class.
     */
    @NonNull
    public final SelectPetsWalkingBehaviour selectPetsBehaviour;

    /**
     * An edit field from the materialedittext library; the layout must declare side_notes_text
     * with this class.
     */
    @NonNull
    public final MaterialEditText sideNotesText;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private FragmentDogWalkingSelectBehavioursBinding(@NonNull RelativeLayout rootView,
            @NonNull Button continueButton,
            @NonNull SelectPetsWalkingBehaviour selectPetsBehaviour,
            @NonNull MaterialEditText sideNotesText, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.selectPetsBehaviour = selectPetsBehaviour;
        this.sideNotesText = sideNotesText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDogWalkingSelectBehavioursBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. The root's layout_ attributes are not
        // turned into layout parameters, and the caller must place getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDogWalkingSelectBehavioursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below, so the
        // returned view is the layout root that bind expects. A true attachToParent with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_dog_walking_select_behaviours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view is reported after the root has already joined
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDogWalkingSelectBehavioursBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // break jumps past the return to the throw, and id keeps the value set just before the
        // failing lookup. For example, if only title is absent, all four earlier lookups succeed
        // and the message names title.
        missingId: {
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.select_pets_behaviour;
            SelectPetsWalkingBehaviour selectPetsBehaviour = ViewBindings.findChildViewById(rootView, id);
            if (selectPetsBehaviour == null) {
                break missingId;
            }

            id = R.id.side_notes_text;
            // Assigned to MaterialEditText. A view with this id of another class causes a
            // ClassCastException instead of the missing-view exception.
            MaterialEditText sideNotesText = ViewBindings.findChildViewById(rootView, id);
            if (sideNotesText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root class. The
            // arguments must stay in constructor order, because subtitle and title are both
            // TextView and swapping them would still compile.
            return new FragmentDogWalkingSelectBehavioursBinding((RelativeLayout) rootView,
                    continueButton, selectPetsBehaviour, sideNotesText, subtitle, title);
        }
        // Converts the failing id into a readable resource name, such as
        // br.com.quarira.astro:id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
