/*
 * Decides in a background task which screen follows the intro: the main screen or pet
 * registration. prepareNextStep starts at most one task at a time, guarded by the running flag.
 * When the task completes, its result picks the screen, and the error branch also starts a second
 * task that records pet registration as seen.
 */
package br.com.quarira.astro.mvp.presenter.base;

import android.support.annotation.NonNull;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.base.SettingsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.base.SettingsView;

public class IntroPresenter {

	//region | Vars |--------------------------------------------------------------
	private SettingsView view;
	private final SettingsBO settingsBO;
	/**
	 * Set before the task starts and cleared only in onPostExecute, so calls made while a task is
	 * in flight are ignored.
	 */
	private boolean running = false;
	//endregion

	public IntroPresenter(SettingsView view) {
		this.view = view;
		this.settingsBO = new SettingsBO();
	}

	public void prepareNextStep() {
		if (!running) {
			running = true;
			getCustomAsyncTaskToNextStep().executeTask();
		}
	}

	@NonNull
	private CustomAsyncTask<Void> getCustomAsyncTaskToNextStep() {
		return new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                settingsBO.validateFirstPetRegistrationHasBeenSeen();
				return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
				if (result.hasError()) {
					// Started as a separate task, so the registration screen is opened without
					// waiting for it.
					setFirstPetRegistrationAsSeen();
					view.openPetRegistrationActivity();
				} else {
					view.openMainActivity();
				}
				running = false;
            }
        };
	}

	public void setFirstPetRegistrationAsSeen() {
		new CustomAsyncTask<Void>() {
			@Override
			protected AsyncTaskResult<Void> runTask() {
				settingsBO.setFirstPetRegistrationHasBeenSeen();
				return new AsyncTaskResult<>();
			}
		}.executeTask();
	}
}
