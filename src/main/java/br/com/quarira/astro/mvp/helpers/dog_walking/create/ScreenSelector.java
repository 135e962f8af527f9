/*
 * Drives the multi-step flow for creating a dog walking request. nextScreen reads the shared
 * CreateInfo singleton and returns the first step not yet completed. getScreenInfo turns a SCREEN
 * into a new fragment plus the step number shown for it. CreateInfo has to be filled in by earlier
 * screens for nextScreen to move past a step.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking.create;

import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ScreenInfo;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.AddressFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.ConfigPlanFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.HomeInfoFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.PaymentFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.PaymentMethodsFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.PetsBehaviourFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.ResumeFragment;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.SelectPetsFragment;

import java.io.Serializable;

public class ScreenSelector {

    public enum SCREEN implements Serializable {
        address, pets, behaviours, configPlan, payment, homeInfo, resume, paymentMethods
    }

    /**
     * Counts all eight enum values, although getScreenInfo numbers steps only from 1 to 7.
     */
    public static int numberOfScreens = SCREEN.values().length;

    public static SCREEN nextScreen() {

        CreateInfo info = CreateInfo.getInstance();

        // Steps are checked in a fixed order: pets, behaviours, plan, payment, address, home info.
        // The first incomplete one is returned, so finishing a later step never skips an earlier
        // one.
        if (!info.isPetsStepCompleted()){
            return SCREEN.pets;
        } else if (!info.isPetsBehavioursStepCompleted()) {
            return SCREEN.behaviours;
        } else if (!info.isDateTimeStepCompleted() || !info.isConfigPlanStepCompleted()) {
            return SCREEN.configPlan;
        } else if (!info.isPaymentStepCompleted()){
            return SCREEN.payment;
        } else if (!info.isAddressStepCompleted()) {
            return SCREEN.address;
        } else if (!info.isHomeInfoStepCompleted()) {
            return SCREEN.homeInfo;
        } else if (!info.isPaymentMethodStepCompleted()) {
            return SCREEN.resume;
        } else {
            return SCREEN.resume;
        }
    }

    public static ScreenInfo getScreenInfo(SCREEN screen) {

        // A new fragment is created on every call. payment and paymentMethods both report step 4,
        // so the two share one position in the step count.
        switch (screen) {
            case pets:
                return new ScreenInfo(new SelectPetsFragment(), 1);
            case behaviours:
                return new ScreenInfo(new PetsBehaviourFragment(), 2);
            case configPlan:
                return new ScreenInfo(new ConfigPlanFragment(), 3);
            case payment:
                return new ScreenInfo(new PaymentFragment(), 4);
            case paymentMethods:
                return new ScreenInfo(new PaymentMethodsFragment(), 4);
            case address:
                return new ScreenInfo(new AddressFragment(), 5);
            case homeInfo:
                return new ScreenInfo(new HomeInfoFragment(), 6);
            case resume:
                return new ScreenInfo(new ResumeFragment(), 7);
        }

        return new ScreenInfo(null, 0);
    }

}
