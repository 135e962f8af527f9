package br.com.quarira.astro.mvp.entity.dog_walking.create;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequest;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettings;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The walk request being filled in by the steps of the create flow (one shared instance). A new
 * request starts with setSettings, which replaces the instance. The request is a recurrence
 * (weekly plan: weekdays at the time scheduledAt, first meeting at preMeetingScheduledAt), an
 * on-demand walk, or one-off walks on the dates scheduledAts.
 */
public class CreateInfo {

    /** Format of the walk dates sent to the API and shown while picking them. */
    public static final SimpleDateFormat WALK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

    private static CreateInfo instance = new CreateInfo();

    /** How a recurrence is paid: walk by walk, or with a plan of credits bought up front. */
    public enum PaymentType {
        POSTPAID("postpaid"), PREPAID("prepaid");

        public final String paramString;

        PaymentType(String paramString) {
            this.paramString = paramString;
        }
    }

    public DogWalkingRequestSettings mRequestSetting;
    public boolean hasPaymentError;
    /** Id of the client's last walk (0 without one), the one a pending payment refers to. */
    public int lastWalkId;

    public boolean recurrency;
    public boolean isOnDemand;

    public List<Pet> pets;
    public DogWalkingContractDetails details;

    public DogWalkingRequestConfig requestConfig;
    public DogWalkingRequest dogWalkingRequest;
    /** Price of one walk for the chosen config and pets, before any discount. */
    public Double price;
    public DogWalkingDiscount discount;

    /** One-off walks; a null entry is a row whose date is not picked yet. */
    public List<Date> scheduledAts = new ArrayList<>(Collections.singletonList((Date) null));
    /** Recurrence: days mask (see DayOfWeek), time of the walks (HH:mm), first meeting. */
    public Integer weekdays;
    public Integer period;
    public String scheduledAt;
    public String preMeetingScheduledAt;

    public PaymentType paymentType;
    public DhCreditsPlan activeCustomPlan;
    public Integer dhPaymentMethodId;
    public DhPaymentMethod dhPaymentMethod;

    public CustomAddress address;
    public Boolean willBeHome;
    public String howToEnterHouse;

    public static CreateInfo getInstance() {
        return instance;
    }

    public void setSettings(DogWalkingRequestSettingsResult result) {
        setSettings(result.requestSettings, result.lastDogWalking);
    }

    public void setSettings(DogWalkingRequestSettings settings, DogWalking lastDogWalking) {
        setSettings(settings, lastDogWalking, false);
    }

    /**
     * Starts a new request with these settings, replacing the shared instance.
     */
    public void setSettings(DogWalkingRequestSettings settings, DogWalking lastDogWalking, boolean hasPaymentError) {
        CreateInfo info = new CreateInfo();
        info.mRequestSetting = settings;
        info.lastWalkId = lastDogWalking == null ? 0 : lastDogWalking.id;
        info.hasPaymentError = hasPaymentError;
        instance = info;
    }

    public void setWalkingMode(boolean recurrency, boolean onDemand) {
        this.recurrency = recurrency;
        this.isOnDemand = onDemand;
    }

    public boolean isRecurrence() {
        return recurrency;
    }

    public boolean isOnDemand() {
        return isOnDemand;
    }

    public boolean isOneOff() {
        return !recurrency && !isOnDemand;
    }

    public DogWalkingRequestSettingsRules.RequestType getRequestType() {
        return DogWalkingRequestSettingsRules.Companion.getRequestType(recurrency);
    }

    public List<DogWalkingRequestConfig> getConfigs() {
        return mRequestSetting == null || mRequestSetting.configs == null
                ? new ArrayList<DogWalkingRequestConfig>() : mRequestSetting.configs;
    }

    public void setDogWalkingRequest(DogWalkingRequestConfig config) {
        requestConfig = config;
        dogWalkingRequest = config == null ? null
                : new DogWalkingRequest(config.id, mRequestSetting == null ? 0 : mRequestSetting.id);
    }

    public void recalculatePlan() {
        price = requestConfig == null ? null : requestConfig.getConfigValue(getNumberOfPets(), isOnDemand);
    }

    public Double getPrice() {
        return price;
    }

    public int getNumberOfPets() {
        return pets == null ? 0 : pets.size();
    }

    public List<Long> getPetIds() {
        List<Long> ids = new ArrayList<>();
        if (pets != null) {
            for (Pet pet : pets) ids.add(pet.getId());
        }
        return ids;
    }

    public int getNumberOfWeekDays() {
        return weekdays == null ? 0 : Integer.bitCount(weekdays);
    }

    public int getWalkingDuration() {
        return requestConfig == null ? 0 : requestConfig.duration;
    }

    /** The picked one-off dates, formatted with WALK_DATE_FORMAT. */
    public List<String> validWalkingDates() {
        List<String> dates = new ArrayList<>();
        if (scheduledAts != null) {
            for (Date date : scheduledAts) {
                if (date != null) dates.add(WALK_DATE_FORMAT.format(date));
            }
        }
        return dates;
    }

    /** Walks the price is for: a week of a recurrence, one on-demand walk, or the one-off dates. */
    public int getNumberOfWalkings() {
        if (recurrency) return getNumberOfWeekDays();
        return isOnDemand ? 1 : validWalkingDates().size();
    }

    public double getWalkingsTotal() {
        return price == null ? 0.0 : price * getNumberOfWalkings();
    }

    /** What is left to pay after the account's dog walking credits. */
    public double getTotalToPay(DhAccount account) {
        double total = getWalkingsTotal();
        double credits = account == null || account.creditsDogWalking == null ? 0.0 : account.creditsDogWalking;
        return total - Math.min(total, credits);
    }

    public boolean isPetsStepCompleted() {
        return pets != null && !pets.isEmpty();
    }

    public boolean isPetsBehavioursStepCompleted() {
        return details != null;
    }

    public boolean isDateTimeStepCompleted() {
        if (recurrency) return scheduledAt != null && preMeetingScheduledAt != null;
        return isOnDemand || !validWalkingDates().isEmpty();
    }

    public boolean isConfigPlanStepCompleted() {
        return requestConfig != null && (!recurrency || getNumberOfWeekDays() > 0);
    }

    public boolean isPaymentStepCompleted() {
        return !recurrency || (paymentType != null && dhPaymentMethod != null);
    }

    public boolean isAddressStepCompleted() {
        return address != null;
    }

    public boolean isHomeInfoStepCompleted() {
        return willBeHome != null && (willBeHome || !StringHelper.isEmpty(howToEnterHouse));
    }

    public boolean isPaymentMethodStepCompleted() {
        return dhPaymentMethod != null;
    }
}
