/*
 * A list row for one credits plan. It shows the credits, price and discount text from
 * DhCreditsPlanHelper, an optional comparison with a base walk price, and a checkbox whose state
 * also styles the text. onBind must run first because it stores the plan that the other methods
 * read. Clicks on the row or on the checkbox flip the check and report select or unselect to the
 * listener.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.DhCreditsPlanHelper;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;

public class CreditPlanViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(br.com.quarira.astro.R.id.credit_value)
    TextView mCreditValue;
    @BindView(br.com.quarira.astro.R.id.price_value)
    TextView mPriceValue;
    @BindView(br.com.quarira.astro.R.id.discount_label)
    TextView mDiscountValue;
    @BindView(br.com.quarira.astro.R.id.custom_plan_label)
    TextView mCustomPlanLabel;
    @BindView(br.com.quarira.astro.R.id.base_walk_txt)
    TextView mBaseWalkTxt;

    private DhCreditsPlan mDhCreditsPlan;

    private Context mContext;
    private SelectDhCreditsPlanComponent.DhCreditsPlanSelectInteface mListener;

    public CreditPlanViewHolder(
            ViewGroup parent,
            SelectDhCreditsPlanComponent.DhCreditsPlanSelectInteface listener) {

        // Inflated against the parent without attaching, since RecyclerView adds the item itself.
        // Binding needs itemView, so it has to follow super.
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(br.com.quarira.astro.R.layout.item_dh_credit_plan, parent, false));

        mContext = parent.getContext();
        mListener = listener;

        ButterKnife.bind(this, itemView);
    }

    public void onBind(
            Float basePrice,
            DhCreditsPlan plan,
            boolean isChecked) {
        // Set before the helpers run, since both of them read mDhCreditsPlan.
        this.mDhCreditsPlan = plan;

        setBaseWalkPrice(basePrice);
        setChecked(isChecked);
        setFields(isChecked);
    }

    private void setFields(boolean isChecked) {
        mCreditValue.setText(DhCreditsPlanHelper.getCreditsValueString(mDhCreditsPlan, mContext));
        // A checked plan gets bold, darker credit text; an unchecked plan gets normal weight and a
        // lighter color.
        mCreditValue.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
        mCreditValue.setTextColor(mContext.getResources().getColor(isChecked ? br.com.quarira.astro.R.color.black_66 : br.com.quarira.astro.R.color.black_42));
        mPriceValue.setText(DhCreditsPlanHelper.getPriceValueString(mDhCreditsPlan, mContext));
        mDiscountValue.setText(DhCreditsPlanHelper.getDiscountString(mDhCreditsPlan, mContext));
    }

	public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
	}
    private void setBaseWalkPrice(Float basePrice) {
        if (basePrice == null) {
            mBaseWalkTxt.setVisibility(View.GONE);
        } else {

            // Computes how many base walks the plan's dog-walking credits cover, rounded. For
            // example, 300 / 30 gives 10, shown together with the base price rounded to 30.
            int baseWalkCredits = Math.round(mDhCreditsPlan.credits_dog_walking / basePrice);
            int basePriceInt = Math.round(basePrice);
            String baseWalkstring =
                    String.format(
                            mContext.getString(br.com.quarira.astro.R.string.dh_credits_plan_base_walk_comparison),
                            baseWalkCredits,
                            basePriceInt
                    );
            mBaseWalkTxt.setText(baseWalkstring);
            mBaseWalkTxt.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(br.com.quarira.astro.R.id.dh_credits_plan_item_container)
    public void onClick() {
        // Toggles first so the listener is told the new state: select if the box is now checked,
        // unselect if it is not.
        checkBox.toggle();
        if (checkBox.isChecked()) {
            mListener.select(mDhCreditsPlan);
        } else {
            mListener.unselect(mDhCreditsPlan);
        }
    }

    @OnClick(R.id.checkbox)
    public void onCheckboxClick(View view) {
        // A CheckBox already flips itself when clicked, before this listener runs. This toggle
        // undoes that flip and onClick flips it once more, so the box changes once and the
        // listener is still notified.
        checkBox.toggle();
        onClick();
    }

    public void isCustom(boolean customSelected) {
        // The custom-plan label is shown whatever the argument is; only the check state and the
        // text styling follow customSelected.
        mCustomPlanLabel.setVisibility(View.VISIBLE);
        checkBox.setChecked(customSelected);
        setFields(customSelected);
    }
}
