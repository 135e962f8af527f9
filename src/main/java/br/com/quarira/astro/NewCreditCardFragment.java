/*
 * Collects a new credit card's number, expiry month and year, holder name and CVC in EditTexts
 * inside a horizontal scroller, and copies each keystroke onto a drawn card whose front and back
 * flip with animators. The Next and Previous buttons move mIndexScroll through four pages at fixed
 * scroll offsets. onScrollChanged sets the same index again from the real scroll position, so
 * swipes and button presses keep the buttons and the card side in step. On Save the fields are
 * checked and copied into the IuguPaymentToken held by the host activity, which is then asked to
 * generate the token with this fragment as handler. The success callback flags PaymentFragment,
 * shows a toast and navigates back.
 */
package br.com.quarira.astro;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.FontUtils;
import br.com.quarira.astro.helpers.IuguPaymentToken;
import br.com.quarira.astro.helpers.MaskFormatter;
import br.com.quarira.astro.helpers.PaymentHelper;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import org.apache.commons.lang.WordUtils;

/**
 * Implements PaymentMethodHandler so the host activity can report the result of generateIuguToken
 * back here. It implements OnScrollChangedListener so the scroll position decides the current
 * step.
 */
public class NewCreditCardFragment extends BaseFragment implements TemporaryUpdate.PaymentMethodHandler, ViewTreeObserver.OnScrollChangedListener {

    /**
     * True while the back image is the face shown. showCardFront and showCardBack flip only when
     * this says the other side is up, and they change it as soon as the animators start, not when
     * they finish.
     */
    boolean isCardBackVisible = false;
    /**
     * Current page of the form, from 0 (number) to 3 (CVC). The button handlers move it by one,
     * and onScrollChanged also writes it, so it follows the actual scroll offset.
     */
    int mIndexScroll = 0;

    private EditText mEdtCardNumber;
    private EditText mEdtCardExpiryMonth;
    private EditText mEdtCardExpiryYear;
    private EditText mEdtCardName;
    private EditText mEdtCardCVC;
    private TextView mTxtCardNumber;
    private TextView mTxtCardExpiryDate;
    private TextView mTxtCardName;
    private TextView mTxtCardSignature;
    private TextView mTxtCardCVC;
    private ImageView mImgCardFront;
    private ImageView mImgCardBack;
    private ImageView mImgCardBackCVC;
    private ImageView mImgCardBrand;
    private Button mBtnNext;
    private Button mBtnPrevious;
    private Button mBtnSave;
    private Button mBtnCardCVCMeaning;
    private LinearLayout mLayoutCardInfo;
    private HorizontalScrollView mHorizontalScrollView;
    /**
     * Root of the inflated layout. It is kept so the one-shot global layout listener can reach its
     * ViewTreeObserver again.
     */
    private View mFragmentView;

    public static NewCreditCardFragment newInstance(){
        return new NewCreditCardFragment();
    }

    public NewCreditCardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All findViewById lookups must finish before setupListeners runs, because that method
        // uses the fields right away.
        mFragmentView = inflater.inflate(R.layout.fragment_add_credit_card, container, false);
        mLayoutCardInfo = mFragmentView.findViewById(R.id.credit_card_info);
        mTxtCardNumber = mFragmentView.findViewById(R.id.credit_card_number);
        mTxtCardExpiryDate = mFragmentView.findViewById(R.id.credit_card_expiry_date);
        mTxtCardName = mFragmentView.findViewById(R.id.credit_card_name);
        mTxtCardCVC = mFragmentView.findViewById(R.id.credit_card_cvc);
        mTxtCardSignature = mFragmentView.findViewById(R.id.credit_card_signature);

        FontUtils.CREDIT_CARD.apply(getContext(), mTxtCardNumber);
        FontUtils.CREDIT_CARD.apply(getContext(), mTxtCardExpiryDate);
        FontUtils.CREDIT_CARD.apply(getContext(), mTxtCardName);
        FontUtils.ARTY_SIGNATURE.apply(getContext(), mTxtCardSignature);

        mEdtCardNumber = mFragmentView.findViewById(R.id.card_info_number_edittext);
        mEdtCardExpiryMonth = mFragmentView.findViewById(R.id.card_info_expiry_date_month_edittext);
        mEdtCardExpiryYear = mFragmentView.findViewById(R.id.card_info_expiry_date_year_edittext);
        mEdtCardName = mFragmentView.findViewById(R.id.card_info_name_edittext);
        mEdtCardCVC = mFragmentView.findViewById(R.id.card_info_cvc_edittext);
        mBtnCardCVCMeaning = mFragmentView.findViewById(R.id.card_info_cvc_button);

        mImgCardBrand = mFragmentView.findViewById(R.id.credit_card_brand);
        mImgCardFront = mFragmentView.findViewById(R.id.credit_card_front_img);
        mImgCardBack = mFragmentView.findViewById(R.id.credit_card_back_img);
        mImgCardBackCVC = mFragmentView.findViewById(R.id.credit_card_back_cvc_img);

        mHorizontalScrollView = mFragmentView.findViewById(R.id.horizontalScrollView);
        mBtnNext = mFragmentView.findViewById(R.id.next_button);
        mBtnPrevious = mFragmentView.findViewById(R.id.previous_button);
        mBtnSave = mFragmentView.findViewById(R.id.save_button);


        // Wires the text watchers, the touch listeners and the scroll listener now, while the
        // navigation and save buttons wait for the first layout below.
        setupListeners();

        // The listener removes itself on its first call, so the button click handlers are attached
        // exactly once, after the view has been measured and laid out.
        mFragmentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        mFragmentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        setUpButtonListeners();
                    }

                });

        ((BaseActivity) getActivity()).showKeyboard();

        return mFragmentView;
    }

    private void setUpButtonListeners() {


        // Save only validates and submits. The network result arrives later through
        // onPaymentMethodAddedSuccess.
        mBtnSave.setOnClickListener(iuguPaymentAction());

        mBtnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Scroll offsets are fixed pixel positions per page: 0 for page 0, 650 for 1, 1100
                // for 2 and 1800 for 3. They match the ranges that onScrollChanged maps back to an
                // index.
                int scrollTo = 0;
                // Page 3 is the last one, so Next does nothing there. For example, from index 2 it
                // goes to 3, scrolls to 1800, focuses the CVC, flips to the card back and swaps
                // Next for Save.
                if (mIndexScroll < 3) {

                    mIndexScroll++;
                    switch (mIndexScroll) {
                        case 0:
                            scrollTo = 0;
                            mEdtCardNumber.requestFocus();
                            break;
                        case 1:
                            // Page 1 holds the expiry fields, and no field is given focus here.
                            scrollTo = 650;
                            break;
                        case 2:
                            scrollTo = 1100;
                            mEdtCardName.requestFocus();
                            break;
                        case 3:
                            scrollTo = 1800;
                            mEdtCardCVC.requestFocus();
                            showCardBack();
                            break;
                    }

                    if(mIndexScroll >= 0 )
                        mBtnPrevious.setVisibility(View.VISIBLE);
                    if (mIndexScroll == 3) {
                        mBtnNext.setVisibility(View.GONE);
                        mBtnSave.setVisibility(View.VISIBLE);

                    }

                    mHorizontalScrollView.smoothScrollTo(scrollTo, scrollTo);
                }
            }
        });

        mBtnPrevious.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int scrollTo = 0;

                // Previous does nothing on page 0. Going from 3 to 2 scrolls to 1100, focuses the
                // name field, flips the card to its front and shows Next again instead of Save.
                if (mIndexScroll > 0){
                    mIndexScroll--;
                    switch (mIndexScroll) {
                        case 0:
                            scrollTo = 0;
                            mEdtCardNumber.requestFocus();
                            break;
                        case 1:
                            scrollTo = 650;
                            break;
                        case 2:
                            scrollTo = 1100;
                            mEdtCardName.requestFocus();
                            showCardFront();
                            break;
                        case 3:
                            scrollTo = 1800;
                            mEdtCardCVC.requestFocus();
                            break;
                    }
                    if(mIndexScroll < 3 ) {
                        mBtnNext.setVisibility(View.VISIBLE);
                        mBtnSave.setVisibility(View.GONE);
                    }
                    if (mIndexScroll == 0) {
                        // On the first page there is nothing before it, so Previous is hidden.
                        mBtnPrevious.setVisibility(View.GONE);
                    }

                    mHorizontalScrollView.smoothScrollTo(scrollTo, scrollTo);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Removed while the view is still attached, so the window's observer drops this listener.
        mHorizontalScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHorizontalScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    private void setupListeners() {

        mHorizontalScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // Each watcher works in onTextChanged, so the drawn card is updated on every keystroke,
        // including deletions.
        mEdtCardNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String number = s.toString();
                // Shows the raw digits first. The mask formatting below then overwrites this text
                // on every path.
                mTxtCardNumber.setText(number);

                String cardBrand = PaymentHelper.getCreditCardBrand(number);
                // With no brand found the text is formatted with the 16-digit mask here. The final
                // else branch below then formats it again with the same mask.
                if (cardBrand.isEmpty())
                    setCardNumberFormatted(number, "#### #### #### ####");

                int resource = PaymentHelper.getCreditCardBrandResource(cardBrand);
                // -1 means the brand has no image, so the brand view is cleared and no old logo
                // stays.
                if (resource != -1)
                    mImgCardBrand.setImageResource(resource);
                else
                    mImgCardBrand.setImageDrawable(null);

                // The mask depends on the brand. A 14-digit DINERS number uses groups of 4-6-4,
                // other DINERS lengths use 4-4-4-4, AMEX always uses 4-6-5, and any other brand
                // uses 4-4-4-4.
                if (cardBrand.equals("DINERS")) {

                    if (number.length() == 14)
                        setCardNumberFormatted(number, "#### ###### ####");
                    else
                        setCardNumberFormatted(number, "#### #### #### ####");

                } else if (cardBrand.equals("AMEX")) {
                    setCardNumberFormatted(number, "#### ###### #####");
                } else {
                    setCardNumberFormatted(number, "#### #### #### ####");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        mEdtCardExpiryMonth.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Month and year share one line on the card, so both watchers rebuild it from both
                // fields.
                updateDatesOnCard();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        mEdtCardExpiryYear.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                updateDatesOnCard();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        mEdtCardName.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mTxtCardName.setText(s.toString());

                // The signature is lowercased and then each word is capitalized, so "ABC DEF" is
                // shown as "Abc Def". The name line above keeps the text exactly as typed.
                String nameCamelCase = WordUtils.capitalize( s.toString().toLowerCase());

                mTxtCardSignature.setText( nameCamelCase);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        mEdtCardCVC.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mTxtCardCVC.setText(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Each touch listener returns false, so the EditText still handles the touch and takes
        // focus and the cursor. The number, expiry and name fields bring the front of the card
        // into view.
        mEdtCardNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCardFront();
                return false;
            }
        });

        mEdtCardExpiryMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCardFront();
                return false;
            }
        });

        mEdtCardExpiryYear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCardFront();
                return false;
            }
        });

        mEdtCardName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCardFront();
                return false;
            }
        });

        // Touching the CVC field turns the card to its back, where the CVC is drawn.
        mEdtCardCVC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCardBack();
                return false;
            }
        });


        // Shows the hint image for where the CVC is located. It fades in and then out again.
        mBtnCardCVCMeaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardBackCVC();
            }
        });


    }

    /**
     * Rebuilds the expiry line from both fields, with placeholders for missing parts. For example,
     * month "3" and year "2027" give the prompt followed by " 3/27", and an empty month with year
     * "2" gives " MM/YY".
     */
    private void updateDatesOnCard() {

        String month = mEdtCardExpiryMonth.getText().toString();

        if (month.length() <= 0)
            month = "MM";

        String year = mEdtCardExpiryYear.getText().toString();

        // A two-character year is kept as it is, zero or one characters show "YY", and longer
        // input drops its first two characters, so "2027" becomes "27".
        if (year.length() == 2)
            year = mEdtCardExpiryYear.getText().toString();
        else if (year.length() <= 2)
            year = "YY";
        else
            year = year.substring(2);

        mTxtCardExpiryDate.setText(getString(R.string.prompt_credit_card_expiry_date) + " " + month
                      + "/" + year);
    }

    private void showCardFront() {
        // Skipped when the fragment is not visible, for example when onScrollChanged fires while
        // the fragment is not shown.
        if (!isVisible())
            return;

        // Both animators are loaded on every call, even when the card is already showing its front
        // and no flip happens.
        AnimatorSet oAnimOut = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.flip_right_out);
        AnimatorSet oAnimIn = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.flip_left_in);

        if (isCardBackVisible) {

            // Hides the CVC hint image at once, so it does not stay over the card front.
            mImgCardBackCVC.setAlpha(0f);

            // While the back flips out, the CVC and signature texts are hidden, and the CVC text
            // ends GONE.
            oAnimOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    mTxtCardCVC.setVisibility(View.INVISIBLE);
                    mTxtCardSignature.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    mTxtCardCVC.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            oAnimIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    mTxtCardCVC.setVisibility(View.GONE);
                }

                // The number, name and date layout and the brand logo come back only after the
                // front has finished flipping in.
                @Override
                public void onAnimationEnd(Animator animation) {

                    mImgCardBrand.setVisibility(View.VISIBLE);
                    mLayoutCardInfo.setVisibility(View.VISIBLE);
                    mTxtCardCVC.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            // The out animator turns the back image away while the in animator turns the front
            // image in. Both start together, so the two halves of the flip overlap as the XML
            // animators define.
            oAnimOut.setTarget(mImgCardBack);
            oAnimIn.setTarget(mImgCardFront);
            oAnimOut.start();
            oAnimIn.start();

            isCardBackVisible = false;
        }
    }

    /**
     * Mirror of showCardFront. It flips from front to back only when the front is up, and does
     * nothing while the fragment is not visible.
     */
    private void showCardBack() {

        if (!isVisible())
            return;

        AnimatorSet oAnimOut = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.flip_right_out);
        AnimatorSet oAnimIn = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(),
                R.animator.flip_left_in);

        if (!isCardBackVisible) {

            oAnimOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    // The front's text layout and brand logo are hidden as soon as the flip
                    // starts, so they do not turn with the image.
                    mImgCardBrand.setVisibility(View.INVISIBLE);
                    mLayoutCardInfo.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    mLayoutCardInfo.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            oAnimIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                    mLayoutCardInfo.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // The CVC and signature appear only after the back image has fully turned in.
                    mTxtCardCVC.setVisibility(View.VISIBLE);
                    mTxtCardSignature.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            oAnimOut.setTarget(mImgCardFront);
            oAnimIn.setTarget(mImgCardBack);
            oAnimOut.start();
            oAnimIn.start();

            isCardBackVisible = true;
        }


    }

    /**
     * Plays a 500 ms fade in and then, from 2000 ms, a 500 ms fade out, so the hint takes about
     * 2.5 seconds in all. AnimationSet(false) lets each fade keep its own interpolator.
     */
    public void showCardBackCVC() {

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(2000);
        fadeOut.setDuration(500);

        AnimationSet animationCombo = new AnimationSet(false);
        animationCombo.addAnimation(fadeIn);
        animationCombo.addAnimation(fadeOut);

        // The view's own alpha is set to 1 so the animation can be seen. onAnimationEnd puts it
        // back to 0, so the hint stays hidden after the fade.
        mImgCardBackCVC.setAlpha(1f);
        mImgCardBackCVC.startAnimation(animationCombo);

        animationCombo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The help button stays hidden while the hint plays, so it cannot be pressed again
                // while the animation runs.
                mBtnCardCVCMeaning.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImgCardBackCVC.setAlpha(0f);
                mBtnCardCVCMeaning.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The formatting is done by MaskFormatter with the given mask, and only the drawn card
     * changes. The EditText keeps the digits as they were typed.
     */
    private void setCardNumberFormatted(String s, String sMask) {
        String sMasked = MaskFormatter.getFormattedString(s, sMask);
        mTxtCardNumber.setText(sMasked);
    }

    public View.OnClickListener iuguPaymentAction() {

        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Only when every field has text is the token filled in and sent. The host is cast
                // to ReservationActivity, which later calls onPaymentMethodAddedSuccess on this
                // fragment.
                if (attemptIuguPaymentSetup()) {

                    iuguPaymentSetup();

                    ((ReservationActivity) getActivity()).generateIuguToken(NewCreditCardFragment.this);
                }
            }
        };
    }

    /**
     * The token lives on the host ReservationActivity, not on the fragment, so it is shared with
     * the activity and with whatever else reads iuguToken.
     */
    public IuguPaymentToken getIuguPaymentData() {
        return ((ReservationActivity) getActivity()).iuguToken;
    }

    public void setIuguPaymentData(IuguPaymentToken pIuguPaymentToken){
        ((ReservationActivity) getActivity()).iuguToken = pIuguPaymentToken;
    }

    /**
     * Reuses the activity's token when one exists and overwrites its fields, otherwise creates
     * one. The host must also be a FormActivity because of the casts below, or a
     * ClassCastException is thrown.
     */
    public void iuguPaymentSetup() {

        IuguPaymentToken lIuguPaymentToken = getIuguPaymentData();

        if (lIuguPaymentToken == null) {
            lIuguPaymentToken = new IuguPaymentToken();
        }

        lIuguPaymentToken.setName(mEdtCardName.getText().toString());
        lIuguPaymentToken.number = mEdtCardNumber.getText().toString();
        lIuguPaymentToken.verification_value = mEdtCardCVC.getText().toString();
        // Month and year go through the activity's getValueFromDisplayWithField, while name,
        // number and CVC are copied from the fields as typed.
        lIuguPaymentToken.month = ((FormActivity) getActivity()).getValueFromDisplayWithField(mEdtCardExpiryMonth);
        lIuguPaymentToken.year = ((FormActivity) getActivity()).getValueFromDisplayWithField(mEdtCardExpiryYear);

        setIuguPaymentData(lIuguPaymentToken);
    }

    /**
     * Checks only that each field is non-empty, not its format or length. Every empty field gets
     * its own error, so leaving number and name empty marks both and focuses the name. The CVC is
     * checked last, so it takes focus over the others.
     */
    private boolean attemptIuguPaymentSetup() {

        String card_number = mEdtCardNumber.getText().toString();
        String card_month = mEdtCardExpiryMonth.getText().toString();
        String card_year = mEdtCardExpiryYear.getText().toString();
        String card_name = mEdtCardName.getText().toString();
        String card_verification_value = mEdtCardCVC.getText().toString();

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(card_number)) {

            EditTextHelper.performErrorDisplay(mEdtCardNumber, getString(R.string.error_field_required));

            cancel = true;
            focusView = mEdtCardNumber;
        }

        if (TextUtils.isEmpty(card_month)) {

            EditTextHelper.performErrorDisplay(mEdtCardExpiryMonth, getString(R.string.error_field_required));

            cancel = true;
            focusView = mEdtCardExpiryMonth;
        }

        if (TextUtils.isEmpty(card_year)) {

            EditTextHelper.performErrorDisplay(mEdtCardExpiryYear, getString(R.string.error_field_required));

            cancel = true;
            focusView = mEdtCardExpiryYear;
        }

        if (TextUtils.isEmpty(card_name)) {

            EditTextHelper.performErrorDisplay(mEdtCardName, getString(R.string.error_field_required));

            cancel = true;
            focusView = mEdtCardName;
        }

        if (TextUtils.isEmpty(card_verification_value)) {

            EditTextHelper.performErrorDisplay(mEdtCardCVC, getString(R.string.error_field_required));

            cancel = true;
            focusView = mEdtCardCVC;
        }

        // Focus the last empty field
        if (cancel) {
            focusView.requestFocus();
        }

        // True means all five fields have text and submission may go ahead.
        return !cancel;

    }

    @Override
    public void onPaymentMethodAddedSuccess() {
        // Returns quietly if the fragment no longer has a usable activity, for example after it
        // has been detached.
        if (! FragmentHelper.INSTANCE.hasValidActivity(this))
            return;
        // Posts the work to the UI thread, so the toast and the back navigation run there whatever
        // thread the callback arrives on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets a static flag on PaymentFragment, which that fragment can read after this
                // one is popped.
                PaymentFragment.setAddedNewCreditCard(true);

                FragmentHelper.INSTANCE.showToast(NewCreditCardFragment.this, R.string.success_new_credit_card);

                goBack();
            }
        });
    }

    @Override
    public void onPaymentMethodAddedError(String error) {

    }

    /**
     * Hides the soft keyboard, using the CVC field as the anchor, before the back press, so the
     * keyboard does not stay open over the screen below.
     */
    private void goBack() {
        if (! FragmentHelper.INSTANCE.hasValidActivity(this))
            return;

        ActivityHelper.hideSoftKeyboard(mEdtCardCVC);
        getActivity().onBackPressed();
    }


    /**
     * Maps the current X offset to a page: [0,650) is 0, [650,1100) is 1, [1100,1300) is 2 and
     * 1500 or more is 3. Offsets from 1300 to 1499 change nothing. It runs on every scroll change,
     * including each step of smoothScrollTo, so a scroll to 1800 passes through the page 2 range
     * (front of the card) before reaching page 3 (back of the card).
     */
    @Override
    public void onScrollChanged() {
        int currentPosition = mHorizontalScrollView.getScrollX();
        if (currentPosition >= 0 && currentPosition < 650) {
            mIndexScroll = 0;
            mBtnPrevious.setVisibility(View.GONE);
        }
        if (currentPosition >= 650 && currentPosition < 1100) {
            mIndexScroll = 1;
            mBtnPrevious.setVisibility(View.VISIBLE);
        }
        if (currentPosition >= 1100 && currentPosition < 1300) {
            mIndexScroll = 2;
            showCardFront();
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnSave.setVisibility(View.GONE);
        }
        if (currentPosition >= 1500) {
            mIndexScroll = 3;
            showCardBack();
            mBtnNext.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.VISIBLE);
        }
    }
}
