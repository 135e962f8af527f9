package br.com.quarira.astro.mvp.entity.dog_walking.create;

import android.content.Context;
import android.text.SpannableStringBuilder;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ScreenSelector;
import br.com.quarira.astro.models.payment.DhPaymentMethod;

import java.util.List;

/**
 * One row of a section of the walk request summary. type picks how it is drawn; editScreen, when
 * set, is the step a tap on the row opens.
 */
public class ResumeFieldDetail {

    public enum TYPE {
        text_with_arrow, text_with_no_arrow, pet_detail, walker_details, walks_detail, credits,
        payment_method_detail, no_payment_method, total_of_walks, subtotal_of_walks,
        final_balance_walks, value_per_walk, total_walks_per_plan
    }

    public TYPE type;
    public String text;
    public String sideText;
    public SpannableStringBuilder spannableText;
    public ScreenSelector.SCREEN editScreen;
    public Pet pet;
    public DhPaymentMethod paymentMethod;

    /** Walks: the dates (yyyy-MM-dd'T'HH:mm) of single walks; empty for a recurrence. */
    public List<String> scheduledAt;
    public Integer period;
    public int weekdays;
    public int walkingMinutes;
    private boolean onDemand;

    public ResumeFieldDetail(TYPE type) {
        this.type = type;
    }

    public ResumeFieldDetail(String text, boolean editOption) {
        this(editOption ? TYPE.text_with_arrow : TYPE.text_with_no_arrow);
        this.text = text;
    }

    public ResumeFieldDetail(SpannableStringBuilder spannableText) {
        this(TYPE.text_with_no_arrow);
        this.spannableText = spannableText;
    }

    public ResumeFieldDetail(Pet pet) {
        this(TYPE.pet_detail);
        this.pet = pet;
    }

    public ResumeFieldDetail(DhPaymentMethod paymentMethod) {
        this(TYPE.payment_method_detail);
        this.paymentMethod = paymentMethod;
    }

    /** The walks of a recurrence: the days of the weekdays mask, in a period. */
    public ResumeFieldDetail(Integer period, Integer weekdays, int walkingMinutes) {
        this(TYPE.walks_detail);
        this.period = period;
        this.weekdays = weekdays == null ? 0 : weekdays;
        this.walkingMinutes = walkingMinutes;
    }

    /** Single walks on the given dates, or one walk as soon as possible (onDemand). */
    public ResumeFieldDetail(List<String> scheduledAt, int walkingMinutes, boolean onDemand) {
        this(TYPE.walks_detail);
        this.scheduledAt = scheduledAt;
        this.walkingMinutes = walkingMinutes;
        this.onDemand = onDemand;
    }

    public boolean isOnDemand() {
        return onDemand;
    }

    public void setEditScreen(ScreenSelector.SCREEN editScreen) {
        this.editScreen = editScreen;
    }

    /**
     * Fills text and sideText of the price rows from the request and the account (may be null).
     */
    public void setTextsToType(CreateInfo info, DhAccount account, Context context) {
        switch (type) {
            case total_of_walks:
                text = ResumeHelper.getWalkingsPaymentResume(info.getNumberOfWalkings(), info.getNumberOfPets(),
                        info.getWalkingDuration(), context);
                sideText = ResumeHelper.formatPrice(info.getWalkingsTotal(), context);
                break;
            case final_balance_walks:
                text = context.getString(R.string.dog_walking_create_resume_final_balance);
                sideText = ResumeHelper.formatPrice(info.getTotalToPay(account), context);
                break;
            case value_per_walk:
                text = context.getString(R.string.dog_walking_create_resume_walking_price);
                sideText = ResumeHelper.formatPrice(info.getPrice(), context);
                break;
            case total_walks_per_plan:
                text = context.getString(R.string.dog_walking_create_resume_walks_per_week, info.getNumberOfWeekDays());
                sideText = ResumeHelper.formatPrice(info.getWalkingsTotal(), context);
                break;
            default:
                break;
        }
    }
}
