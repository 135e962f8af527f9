/*
 * Holds typed references to the views of the day-care card layout, so callers look each view up
 * only once. Either inflate overload builds the view tree from R.layout.fragment_day_care_card and
 * passes its root to bind. bind can also be called on a tree that was inflated elsewhere. bind
 * checks that every required id is present under the root and stops at the first one it cannot
 * find, throwing an exception that names it. Only after all lookups succeed does it call the
 * private constructor, so an instance never holds a null view. The root must be a RelativeLayout,
 * and getRoot returns it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDayCareCardBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires. It is
     * the same object bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below refers to the view with the matching id in the layout. All are final
     * and set once by the constructor, so a binding stays tied to the single view tree it was
     * built from.
     */
    @NonNull
    public final Button dayCareActionBtn1;

    @NonNull
    public final Button dayCareActionBtn2;

    @NonNull
    public final Button dayCareActionBtn3;

    @NonNull
    public final LinearLayout dayCareActionLayout;

    @NonNull
    public final TextView dayCareCardDateTextview;

    @NonNull
    public final TextView dayCareCardLabelTextview;

    @NonNull
    public final RelativeLayout dayCareCardLayout;

    @NonNull
    public final FrameLayout dayCareCardLayoutMain;

    @NonNull
    public final CircleImageView dayCareCardMainImageview;

    @NonNull
    public final ImageView dayCareCardMainInfoArrowImageview;

    @NonNull
    public final LinearLayout dayCareCardMainInfoBody;

    @NonNull
    public final LinearLayout dayCareCardMainInfoLayout;

    @NonNull
    public final TextView dayCareCardNumberOfPetsTextview;

    @NonNull
    public final TextView dayCareCardPriceTextview;

    @NonNull
    public final LinearLayout dayCareCardSecondaryInfoLayout;

    @NonNull
    public final TextView dayCareCardTimeTextview;

    @NonNull
    public final TextView dayCareCardTitleTextview;

    @NonNull
    public final LinearLayout dayCareProcessingView;

    /**
     * Typed as plain View, so the lookup of R.id.separator accepts a view of any class.
     */
    @NonNull
    public final View separator;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentDayCareCardBinding(@NonNull RelativeLayout rootView, @NonNull Button dayCareActionBtn1,
            @NonNull Button dayCareActionBtn2, @NonNull Button dayCareActionBtn3,
            @NonNull LinearLayout dayCareActionLayout, @NonNull TextView dayCareCardDateTextview,
            @NonNull TextView dayCareCardLabelTextview, @NonNull RelativeLayout dayCareCardLayout,
            @NonNull FrameLayout dayCareCardLayoutMain, @NonNull CircleImageView dayCareCardMainImageview,
            @NonNull ImageView dayCareCardMainInfoArrowImageview,
            @NonNull LinearLayout dayCareCardMainInfoBody, @NonNull LinearLayout dayCareCardMainInfoLayout,
            @NonNull TextView dayCareCardNumberOfPetsTextview, @NonNull TextView dayCareCardPriceTextview,
            @NonNull LinearLayout dayCareCardSecondaryInfoLayout, @NonNull TextView dayCareCardTimeTextview,
            @NonNull TextView dayCareCardTitleTextview, @NonNull LinearLayout dayCareProcessingView,
            @NonNull View separator) {
        this.rootView = rootView;
        this.dayCareActionBtn1 = dayCareActionBtn1;
        this.dayCareActionBtn2 = dayCareActionBtn2;
        this.dayCareActionBtn3 = dayCareActionBtn3;
        this.dayCareActionLayout = dayCareActionLayout;
        this.dayCareCardDateTextview = dayCareCardDateTextview;
        this.dayCareCardLabelTextview = dayCareCardLabelTextview;
        this.dayCareCardLayout = dayCareCardLayout;
        this.dayCareCardLayoutMain = dayCareCardLayoutMain;
        this.dayCareCardMainImageview = dayCareCardMainImageview;
        this.dayCareCardMainInfoArrowImageview = dayCareCardMainInfoArrowImageview;
        this.dayCareCardMainInfoBody = dayCareCardMainInfoBody;
        this.dayCareCardMainInfoLayout = dayCareCardMainInfoLayout;
        this.dayCareCardNumberOfPetsTextview = dayCareCardNumberOfPetsTextview;
        this.dayCareCardPriceTextview = dayCareCardPriceTextview;
        this.dayCareCardSecondaryInfoLayout = dayCareCardSecondaryInfoLayout;
        this.dayCareCardTimeTextview = dayCareCardTimeTextview;
        this.dayCareCardTitleTextview = dayCareCardTitleTextview;
        this.dayCareProcessingView = dayCareProcessingView;
        this.separator = separator;
    }

    /**
     * Returns the view passed to bind. After the three-argument inflate with attachToParent true,
     * this is the view that was just added to the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. Without a parent, LayoutInflater does not turn
     * the root's layout_ attributes into layout parameters. The caller must add getRoot to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentDayCareCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDayCareCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that suit it, but
        // attaching is always done separately. Inflating with attach set to true would return the
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_day_care_card, parent, false);
        // If attachToParent is true and parent is null, this line throws a NullPointerException,
        // so callers that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. If a required view is missing, the exception is
        // thrown after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and builds the binding only when
     * all of them are found. When several ids are absent, this order decides which one is
     * reported.
     */
    @NonNull
    public static FragmentDayCareCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup leave with break, which skips the return at the
        // end of the block and reaches the throw below. id is assigned before each lookup, so at
        // that point it still holds the failing id. For example, if the three buttons are found
        // but day_care_action_layout is not, id stays R.id.day_care_action_layout and that id is
        // reported.
        missingId: {
            id = R.id.day_care_action_btn_1;
            // The result is assigned to a Button. If a view with this id exists but has an
            // unrelated class, the result is a ClassCastException, not the missing-view exception.
            Button dayCareActionBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (dayCareActionBtn1 == null) {
                break missingId;
            }

            id = R.id.day_care_action_btn_2;
            Button dayCareActionBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (dayCareActionBtn2 == null) {
                break missingId;
            }

            id = R.id.day_care_action_btn_3;
            Button dayCareActionBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (dayCareActionBtn3 == null) {
                break missingId;
            }

            id = R.id.day_care_action_layout;
            LinearLayout dayCareActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (dayCareActionLayout == null) {
                break missingId;
            }

            id = R.id.day_care_card_date_textview;
            TextView dayCareCardDateTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardDateTextview == null) {
                break missingId;
            }

            id = R.id.day_care_card_label_textview;
            TextView dayCareCardLabelTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardLabelTextview == null) {
                break missingId;
            }

            id = R.id.day_care_card_layout;
            RelativeLayout dayCareCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardLayout == null) {
                break missingId;
            }

            id = R.id.day_care_card_layout_main;
            FrameLayout dayCareCardLayoutMain = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardLayoutMain == null) {
                break missingId;
            }

            // The layout must declare this id with the CircleImageView class from the
            // circleimageview library for the assignment to succeed.
            id = R.id.day_care_card_main_imageview;
            CircleImageView dayCareCardMainImageview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardMainImageview == null) {
                break missingId;
            }

            id = R.id.day_care_card_main_info_arrow_imageview;
            ImageView dayCareCardMainInfoArrowImageview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardMainInfoArrowImageview == null) {
                break missingId;
            }

            id = R.id.day_care_card_main_info_body;
            LinearLayout dayCareCardMainInfoBody = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardMainInfoBody == null) {
                break missingId;
            }

            id = R.id.day_care_card_main_info_layout;
            LinearLayout dayCareCardMainInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardMainInfoLayout == null) {
                break missingId;
            }

            id = R.id.day_care_card_number_of_pets_textview;
            TextView dayCareCardNumberOfPetsTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardNumberOfPetsTextview == null) {
                break missingId;
            }

            id = R.id.day_care_card_price_textview;
            TextView dayCareCardPriceTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardPriceTextview == null) {
                break missingId;
            }

            id = R.id.day_care_card_secondary_info_layout;
            LinearLayout dayCareCardSecondaryInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardSecondaryInfoLayout == null) {
                break missingId;
            }

            id = R.id.day_care_card_time_textview;
            TextView dayCareCardTimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardTimeTextview == null) {
                break missingId;
            }

            id = R.id.day_care_card_title_textview;
            TextView dayCareCardTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (dayCareCardTitleTextview == null) {
                break missingId;
            }

            id = R.id.day_care_processing_view;
            LinearLayout dayCareProcessingView = ViewBindings.findChildViewById(rootView, id);
            if (dayCareProcessingView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout, so any other root class throws
            // ClassCastException even when every child was found. The argument order must match
            // the constructor's parameter order, because neighbouring parameters share types and a
            // swap would still compile.
            return new FragmentDayCareCardBinding((RelativeLayout) rootView, dayCareActionBtn1,
                    dayCareActionBtn2, dayCareActionBtn3, dayCareActionLayout, dayCareCardDateTextview,
                    dayCareCardLabelTextview, dayCareCardLayout, dayCareCardLayoutMain,
                    dayCareCardMainImageview, dayCareCardMainInfoArrowImageview,
                    dayCareCardMainInfoBody, dayCareCardMainInfoLayout,
                    dayCareCardNumberOfPetsTextview, dayCareCardPriceTextview,
                    dayCareCardSecondaryInfoLayout, dayCareCardTimeTextview,
                    dayCareCardTitleTextview, dayCareProcessingView, separator);
        }
        // Turns the numeric id into its full resource name, such as
        // br.com.quarira.astro:id/separator, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise made by bind and by
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
