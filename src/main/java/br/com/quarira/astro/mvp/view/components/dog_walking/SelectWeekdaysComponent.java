/*
 * Weekday picker with seven toggle buttons and a discount banner under them. Calling setListener
 * makes a presenter fetch the discount rules, and the rules come back in onDiscountsLoadSuccess.
 * Each toggle tap, each setConfig call and each load result runs calculateDiscount. That method
 * asks DogWalkingDiscountHelper for a discount from the loaded rules, the chosen config, the count
 * of checked days and the pet count in CreateInfo. It then shows or hides the banner and restyles
 * every toggle. getValue and setValue translate the toggles to and from an int built from
 * DayOfWeek values.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DogWalkingDiscountHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.DayOfWeek;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingDiscountPresenterPresenter;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingDiscountView;

public class SelectWeekdaysComponent extends LinearLayout implements DogWalkingDiscountView {

    private Context mContext;
    private ToggleButton monday;
    private ToggleButton tuesday;
    private ToggleButton wednesday;
    private ToggleButton thursday;
    private ToggleButton friday;
    private ToggleButton saturday;
    private ToggleButton sunday;

    /**
     * Receives the presenter's loading callbacks through showLoading and hideLoading.
     */
    public interface Listener {
        void showLoading();

        void hideLoading();
    }

    /**
     * Rules from the presenter; they stay null until onDiscountsLoadSuccess and are passed to the
     * helper as they are, null included.
     */
    private DogWalkingDiscount[] mDiscounts;
    /**
     * Result of the latest calculateDiscount, null when the helper found no discount; read through
     * getActiveDiscount.
     */
    private DogWalkingDiscount mActiveDiscount;
    private RelativeLayout mDiscountContainer;
    private TextView mDiscountTitleTextView;
    private TextView mDiscountBodyTextView;
    /**
     * Config given through setConfig; it is null before that, and the helper receives the null.
     */
    private DogWalkingRequestConfig mSelectedConfig = null;

    private SelectWeekdaysComponent.Listener mListener;
    private DogWalkingDiscountPresenterPresenter mPresenter;

    public SelectWeekdaysComponent(Context context) {
        super(context);
        initializeViews(context);
    }

    public SelectWeekdaysComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectWeekdaysComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, so configButtons can find the toggles and banner
        // views with findViewById.
        inflater.inflate(R.layout.dog_walking_contracts_select_week_days, this);

        mContext = context;
        configButtons();
    }

    private void configButtons() {
        this.monday = (ToggleButton) this.findViewById(R.id.monday);
        this.tuesday = (ToggleButton) this.findViewById(R.id.tuesday);
        this.wednesday = (ToggleButton) this.findViewById(R.id.wednesday);
        this.thursday = (ToggleButton) this.findViewById(R.id.thursday);
        this.friday = (ToggleButton) this.findViewById(R.id.friday);
        this.saturday = (ToggleButton) this.findViewById(R.id.saturday);
        this.sunday = (ToggleButton) this.findViewById(R.id.sunday);
        this.mDiscountContainer = (RelativeLayout) this.findViewById(R.id.discount_container);
        this.mDiscountTitleTextView = (TextView) this.findViewById(R.id.discount_title);
        this.mDiscountBodyTextView = (TextView) this.findViewById(R.id.discount_body);

        // All seven toggles share one action: each tap recomputes the discount, because the result
        // depends on how many days are checked.
        this.monday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.tuesday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.wednesday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.thursday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.friday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.saturday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });

        this.sunday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                calculateDiscount();
            }
        });
    }

    /**
     * Starts the fetch; the result arrives through onDiscountsLoadSuccess or onDiscountsLoadError
     * on this view.
     */
    private void getDiscounts() {
        DogWalkingDiscountPresenterPresenter presenter = getExistingPresenter();
        presenter.getDiscounts();
    }

    /**
     * Creates the presenter on first use and reuses it, so repeated setListener calls share one
     * presenter.
     */
    private DogWalkingDiscountPresenterPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingDiscountPresenterPresenter(this);
        }

        return mPresenter;
    }

    /**
     * Adds the DayOfWeek value of each checked day, giving 0 when none is checked. setValue reads
     * the result back with bitwise AND, so each day's value acts as its own bit.
     */
    public int getValue() {
        int value = 0;

        if (this.monday.isChecked()) {
            value += DayOfWeek.Monday.value();
        }
        if (this.tuesday.isChecked()) {
            value += DayOfWeek.Tuesday.value();
        }
        if (this.wednesday.isChecked()) {
            value += DayOfWeek.Wednesday.value();
        }
        if (this.thursday.isChecked()) {
            value += DayOfWeek.Thursday.value();
        }
        if (this.friday.isChecked()) {
            value += DayOfWeek.Friday.value();
        }
        if (this.saturday.isChecked()) {
            value += DayOfWeek.Saturday.value();
        }
        if (this.sunday.isChecked()) {
            value += DayOfWeek.Sunday.value();
        }

        return value;
    }

    public DogWalkingDiscount getActiveDiscount() {
        return mActiveDiscount;
    }

    /**
     * Null is treated as 0 and unchecks every day. Otherwise a toggle is checked only when its
     * day's bit is set in value. setChecked does not fire the toggles' click listeners, so the
     * banner is not recomputed here.
     */
    public void setValue(Integer value) {
        if (value == null) value = 0;

        this.monday.setChecked((value & DayOfWeek.Monday.value()) != 0);
        this.tuesday.setChecked((value & DayOfWeek.Tuesday.value()) != 0);
        this.wednesday.setChecked((value & DayOfWeek.Wednesday.value()) != 0);
        this.thursday.setChecked((value & DayOfWeek.Thursday.value()) != 0);
        this.friday.setChecked((value & DayOfWeek.Friday.value()) != 0);
        this.saturday.setChecked((value & DayOfWeek.Saturday.value()) != 0);
        this.sunday.setChecked((value & DayOfWeek.Sunday.value()) != 0);
    }

    /**
     * Recomputes at once so the banner matches the new config and the days already checked.
     */
    public void setConfig(DogWalkingRequestConfig config) {
        mSelectedConfig = config;
        calculateDiscount();
    }

    public void calculateDiscount() {
        // The helper gets the number of checked days, not which days, and it gets null rules while
        // the load is pending.
        DogWalkingDiscount calculatedDiscount = DogWalkingDiscountHelper.Companion.calculateDiscount(mDiscounts, mSelectedConfig, getSelectedButtons(), CreateInfo.getInstance().getNumberOfPets());
        mActiveDiscount = calculatedDiscount;

        if (calculatedDiscount == null) {

            // With no discount the banner is hidden, and the buttons take whatever style the
            // helper returns for null.
            mDiscountContainer.setVisibility(GONE);
            setButtonStyle(null);
        } else {
            mDiscountContainer.setVisibility(VISIBLE);
            mDiscountTitleTextView.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getTitleStyle(calculatedDiscount)));
            // The discount is multiplied by 100 before formatting, so a stored 0.25 reaches the
            // title string as 25.
            mDiscountTitleTextView.setText(String.format(mContext.getString(R.string.dog_walking_config_discount_title), calculatedDiscount.getDiscount() * 100));
            mDiscountBodyTextView.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getBodyStyle(calculatedDiscount)));
            mDiscountBodyTextView.setTextColor(ContextCompat.getColor(mContext, DogWalkingDiscountHelper.Companion.getBodyTextColor(calculatedDiscount)));
            setButtonStyle(calculatedDiscount);
        }
    }

    /**
     * Every toggle gets the same background resource, chosen by the helper for this discount or
     * for null. A separate drawable is fetched for each button.
     */
    public void setButtonStyle(DogWalkingDiscount discount) {
        this.monday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.tuesday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.wednesday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.thursday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.friday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.saturday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
        this.sunday.setBackground(ContextCompat.getDrawable(mContext, DogWalkingDiscountHelper.Companion.getButtonStyle(discount)));
    }

    /**
     * Counts the checked toggles, from 0 to 7; unlike getValue, it ignores which days they are.
     */
    public int getSelectedButtons() {
        int selectedButtons = 0;

        if (this.monday.isChecked()) {
            selectedButtons++;
        }
        if (this.tuesday.isChecked()) {
            selectedButtons++;
        }
        if (this.wednesday.isChecked()) {
            selectedButtons++;
        }
        if (this.thursday.isChecked()) {
            selectedButtons++;
        }
        if (this.friday.isChecked()) {
            selectedButtons++;
        }
        if (this.saturday.isChecked()) {
            selectedButtons++;
        }
        if (this.sunday.isChecked()) {
            selectedButtons++;
        }

        return selectedButtons;
    }

    /**
     * Setting the listener also starts the discount fetch, so loading callbacks can reach this
     * listener straight away. Each call fetches again through the same presenter.
     */
    public void setListener(SelectWeekdaysComponent.Listener listener) {
        mListener = listener;
        getDiscounts();
    }

    @Override
    public void onDiscountsLoadSuccess(DogWalkingDiscount[] discounts) {
        // The rules are stored before recomputing so the banner reflects the days already checked
        // when the rules arrive.
        mDiscounts = discounts;
        calculateDiscount();
    }

    @Override
    public void onDiscountsLoadError() {
    }

    @Override
    public void showLoading() {
        // The call is skipped when no listener is set, for example after setListener(null).
        if (mListener != null) {
            mListener.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mListener != null) {
            mListener.hideLoading();
        }
    }
}
