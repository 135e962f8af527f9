/*
 * Gives typed, non-null access to the views of the fragment_host_intake_services layout, whose
 * root must be a ScrollView. Both inflate overloads inflate that layout, attach it to a parent
 * only when asked, and pass it to bind. bind looks up every expected id in a fixed order. It
 * either builds an instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find. An instance keeps the references found when bind ran in
 * final fields, so later changes to the view tree do not reach it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.ConstraintLayoutSwitchExpandable;
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText;

/**
 * Holds 25 public view references plus the private root; each is set exactly once by the
 * constructor. Instances exist only after every lookup in bind has succeeded.
 */
public final class FragmentHostIntakeServicesBinding implements ViewBinding {
    /**
     * Nine text views, from appCompatTextView through appCompatTextView8, are bound to the ids of
     * the same names. bind checks them first, in numeric order, so a missing one stops every
     * lookup that follows.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView1;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView appCompatTextView5;

    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final AppCompatTextView appCompatTextView7;

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    /**
     * The three arrow image views are bound to arrow_day_care_price, arrow_pet_sitting_price and
     * arrow_reservation_price. View binding turns each snake_case id into the camelCase field name
     * seen here.
     */
    @NonNull
    public final ImageView arrowDayCarePrice;

    @NonNull
    public final ImageView arrowPetSittingPrice;

    @NonNull
    public final ImageView arrowReservationPrice;

    /**
     * The three MoneyEditText price fields are bound to edt_boarding_price, edt_day_care_price and
     * edt_pet_sitting_price. The declared type must match the class used in the layout, because
     * findChildViewById returns the view cast to this field's type.
     */
    @NonNull
    public final MoneyEditText edtBoardingPrice;

    @NonNull
    public final MoneyEditText edtDayCarePrice;

    @NonNull
    public final MoneyEditText edtPetSittingPrice;

    /**
     * The three ConstraintLayoutSwitchExpandable views are bound to swt_boarding, swt_day_care and
     * swt_pet_sitting. bind looks them up after the price fields and before the remaining text
     * views.
     */
    @NonNull
    public final ConstraintLayoutSwitchExpandable swtBoarding;

    @NonNull
    public final ConstraintLayoutSwitchExpandable swtDayCare;

    @NonNull
    public final ConstraintLayoutSwitchExpandable swtPetSitting;

    /**
     * The host-part and how-much-charge text views are looked up in this declared order, which is
     * also the order bind reports them when one is missing.
     */
    @NonNull
    public final AppCompatTextView txtBoardingHostPart;

    @NonNull
    public final AppCompatTextView txtDayCareHostPart;

    @NonNull
    public final AppCompatTextView txtDayCareHowMuchCharge;

    @NonNull
    public final AppCompatTextView txtPetSittingHostPart;

    @NonNull
    public final AppCompatTextView txtPetSittingHowMuchCharge;

    @NonNull
    public final AppCompatTextView txtReservationHowMuchCharge;

    /**
     * Bound to txt_title, which is the last id bind checks. If only this view is missing, every
     * earlier lookup still runs before the exception is thrown.
     */
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Kept private and exposed through getRoot. Its ScrollView type is why bind must cast the root
     * it receives.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Private, so the only way to get an instance is through bind, either directly or through
     * inflate. The arguments are positional and many share the type AppCompatTextView. Swapping
     * two of them in bind's call would still compile but would bind the wrong views.
     */
    private FragmentHostIntakeServicesBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
            @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
            @NonNull AppCompatTextView appCompatTextView8, @NonNull ImageView arrowDayCarePrice,
            @NonNull ImageView arrowPetSittingPrice, @NonNull ImageView arrowReservationPrice,
            @NonNull MoneyEditText edtBoardingPrice, @NonNull MoneyEditText edtDayCarePrice,
            @NonNull MoneyEditText edtPetSittingPrice, @NonNull ConstraintLayoutSwitchExpandable swtBoarding,
            @NonNull ConstraintLayoutSwitchExpandable swtDayCare,
            @NonNull ConstraintLayoutSwitchExpandable swtPetSitting,
            @NonNull AppCompatTextView txtBoardingHostPart, @NonNull AppCompatTextView txtDayCareHostPart,
            @NonNull AppCompatTextView txtDayCareHowMuchCharge,
            @NonNull AppCompatTextView txtPetSittingHostPart,
            @NonNull AppCompatTextView txtPetSittingHowMuchCharge,
            @NonNull AppCompatTextView txtReservationHowMuchCharge, @NonNull AppCompatTextView txtTitle) {
        // Stores the root first. Every field is final, so all of them must be assigned here and
        // nowhere else.
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView5 = appCompatTextView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView8 = appCompatTextView8;
        this.arrowDayCarePrice = arrowDayCarePrice;
        this.arrowPetSittingPrice = arrowPetSittingPrice;
        this.arrowReservationPrice = arrowReservationPrice;
        this.edtBoardingPrice = edtBoardingPrice;
        this.edtDayCarePrice = edtDayCarePrice;
        this.edtPetSittingPrice = edtPetSittingPrice;
        this.swtBoarding = swtBoarding;
        this.swtDayCare = swtDayCare;
        this.swtPetSitting = swtPetSitting;
        this.txtBoardingHostPart = txtBoardingHostPart;
        this.txtDayCareHostPart = txtDayCareHostPart;
        this.txtDayCareHowMuchCharge = txtDayCareHowMuchCharge;
        this.txtPetSittingHostPart = txtPetSittingHostPart;
        this.txtPetSittingHowMuchCharge = txtPetSittingHowMuchCharge;
        this.txtReservationHowMuchCharge = txtReservationHowMuchCharge;
        this.txtTitle = txtTitle;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers can use
     * the root without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout's root element gets no LayoutParams from a
     * parent until the view is added to one.
     */
    @NonNull
    public static FragmentHostIntakeServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentHostIntakeServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from parent while leaving
        // attachment to the explicit addView below. The inflated root is then always the layout's
        // own root, never the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_host_intake_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates all view lookup and validation to bind. A missing id therefore surfaces here
        // as the same NullPointerException.
        return bind(root);
    }

    /**
     * Can be called on a view inflated elsewhere, as long as its root is a ScrollView holding
     * every required id. Otherwise it throws ClassCastException at the cast or
     * NullPointerException for a missing child.
     */
    @NonNull
    public static FragmentHostIntakeServicesBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up, so that after any failed check it still names
        // the view that was not found.
        int id;
        // The labelled block nests one check per view. Only a full pass reaches the return, and
        // any null falls through to the throw below the block.
        missingId: {
            // Each id is written to id before its lookup. For example, if appCompatTextView2 is
            // missing, id still equals R.id.appCompatTextView2 when control leaves the block, and
            // the exception names it even if later views are missing too.
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView);
            if (appCompatTextView != null) {
                id = R.id.appCompatTextView1;
                AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView1);
                if (appCompatTextView1 != null) {
                    id = R.id.appCompatTextView2;
                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView2);
                    if (appCompatTextView2 != null) {
                        id = R.id.appCompatTextView3;
                        AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView3);
                        if (appCompatTextView3 != null) {
                            id = R.id.appCompatTextView4;
                            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView4);
                            if (appCompatTextView4 != null) {
                                id = R.id.appCompatTextView5;
                                AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView5);
                                if (appCompatTextView5 != null) {
                                    id = R.id.appCompatTextView6;
                                    AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView6);
                                    if (appCompatTextView6 != null) {
                                        id = R.id.appCompatTextView7;
                                        AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView7);
                                        if (appCompatTextView7 != null) {
                                            id = R.id.appCompatTextView8;
                                            AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView8);
                                            if (appCompatTextView8 != null) {
                                                id = R.id.arrow_day_care_price;
                                                ImageView arrowDayCarePrice = ViewBindings.findChildViewById(rootView, R.id.arrow_day_care_price);
                                                if (arrowDayCarePrice != null) {
                                                    id = R.id.arrow_pet_sitting_price;
                                                    ImageView arrowPetSittingPrice = ViewBindings.findChildViewById(rootView, R.id.arrow_pet_sitting_price);
                                                    if (arrowPetSittingPrice != null) {
                                                        id = R.id.arrow_reservation_price;
                                                        ImageView arrowReservationPrice = ViewBindings.findChildViewById(rootView, R.id.arrow_reservation_price);
                                                        if (arrowReservationPrice != null) {
                                                            // From here the ids switch from camelCase to
                                                            // snake_case resource names. The lookup pattern
                                                            // stays the same.
                                                            id = R.id.edt_boarding_price;
                                                            MoneyEditText edtBoardingPrice = ViewBindings.findChildViewById(rootView, R.id.edt_boarding_price);
                                                            if (edtBoardingPrice != null) {
                                                                id = R.id.edt_day_care_price;
                                                                MoneyEditText edtDayCarePrice = ViewBindings.findChildViewById(rootView, R.id.edt_day_care_price);
                                                                if (edtDayCarePrice != null) {
                                                                    id = R.id.edt_pet_sitting_price;
                                                                    MoneyEditText edtPetSittingPrice = ViewBindings.findChildViewById(rootView, R.id.edt_pet_sitting_price);
                                                                    if (edtPetSittingPrice != null) {
                                                                        id = R.id.swt_boarding;
                                                                        ConstraintLayoutSwitchExpandable swtBoarding = ViewBindings.findChildViewById(rootView, R.id.swt_boarding);
                                                                        if (swtBoarding != null) {
                                                                            id = R.id.swt_day_care;
                                                                            ConstraintLayoutSwitchExpandable swtDayCare = ViewBindings.findChildViewById(rootView, R.id.swt_day_care);
                                                                            if (swtDayCare != null) {
                                                                                id = R.id.swt_pet_sitting;
                                                                                ConstraintLayoutSwitchExpandable swtPetSitting = ViewBindings.findChildViewById(rootView, R.id.swt_pet_sitting);
                                                                                if (swtPetSitting != null) {
                                                                                    id = R.id.txt_boarding_host_part;
                                                                                    AppCompatTextView txtBoardingHostPart = ViewBindings.findChildViewById(rootView, R.id.txt_boarding_host_part);
                                                                                    if (txtBoardingHostPart != null) {
                                                                                        id = R.id.txt_day_care_host_part;
                                                                                        AppCompatTextView txtDayCareHostPart = ViewBindings.findChildViewById(rootView, R.id.txt_day_care_host_part);
                                                                                        if (txtDayCareHostPart != null) {
                                                                                            id = R.id.txt_day_care_how_much_charge;
                                                                                            AppCompatTextView txtDayCareHowMuchCharge = ViewBindings.findChildViewById(rootView, R.id.txt_day_care_how_much_charge);
                                                                                            if (txtDayCareHowMuchCharge != null) {
                                                                                                id = R.id.txt_pet_sitting_host_part;
                                                                                                AppCompatTextView txtPetSittingHostPart = ViewBindings.findChildViewById(rootView, R.id.txt_pet_sitting_host_part);
                                                                                                if (txtPetSittingHostPart != null) {
                                                                                                    id = R.id.txt_pet_sitting_how_much_charge;
                                                                                                    AppCompatTextView txtPetSittingHowMuchCharge = ViewBindings.findChildViewById(rootView, R.id.txt_pet_sitting_how_much_charge);
                                                                                                    if (txtPetSittingHowMuchCharge != null) {
                                                                                                        id = R.id.txt_reservation_how_much_charge;
                                                                                                        AppCompatTextView txtReservationHowMuchCharge = ViewBindings.findChildViewById(rootView, R.id.txt_reservation_how_much_charge);
                                                                                                        if (txtReservationHowMuchCharge != null) {
                                                                                                            id = R.id.txt_title;
                                                                                                            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
                                                                                                            if (txtTitle != null) {
                                                                                                                // Reached only when all 25 lookups returned
                                                                                                                // non-null. The cast requires that the root passed
                                                                                                                // in is a ScrollView.
                                                                                                                return new FragmentHostIntakeServicesBinding((ScrollView) rootView,
                                                                                                                        appCompatTextView, appCompatTextView1,
                                                                                                                        appCompatTextView2, appCompatTextView3,
                                                                                                                        appCompatTextView4, appCompatTextView5,
                                                                                                                        appCompatTextView6, appCompatTextView7,
                                                                                                                        appCompatTextView8, arrowDayCarePrice,
                                                                                                                        arrowPetSittingPrice, arrowReservationPrice,
                                                                                                                        edtBoardingPrice, edtDayCarePrice,
                                                                                                                        edtPetSittingPrice, swtBoarding,
                                                                                                                        swtDayCare, swtPetSitting,
                                                                                                                        txtBoardingHostPart, txtDayCareHostPart,
                                                                                                                        txtDayCareHowMuchCharge, txtPetSittingHostPart,
                                                                                                                        txtPetSittingHowMuchCharge,
                                                                                                                        txtReservationHowMuchCharge, txtTitle);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName turns the recorded id into its full resource name for the
        // message, so a missing txt_title reads as that name rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
