/*
 * Wires PetCheckinQuestionActivity's views and clicks through ButterKnife. The constructor looks
 * up the three view fields and attaches debounced listeners that call goToNextStep and
 * goPreviousNextStep. unbind undoes all of it.
 */
package br.com.quarira.astro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PetCheckinQuestionActivity_ViewBinding implements Unbinder {
  private PetCheckinQuestionActivity target;

  private View view7f09037b;

  private View view7f09037a;

  public PetCheckinQuestionActivity_ViewBinding(PetCheckinQuestionActivity target) {
    // With no root given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PetCheckinQuestionActivity_ViewBinding(final PetCheckinQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPetCheckinRecyclerView = Utils.findRequiredViewAsType(source, R.id.pet_checkin_question_recycler_view, "field 'mPetCheckinRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.completedProgressView = Utils.findRequiredView(source, R.id.pet_checkin_question_progress_completed, "field 'completedProgressView'");
    // findRequiredView throws if the id is missing from the layout. The view is kept in a field so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.pet_checkin_button_right, "method 'goToNextStep'");
    view7f09037b = view;
    // The debouncing listener ignores a rapid repeat tap, so one double tap cannot save or
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_checkin_button_left, "method 'goPreviousNextStep'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPreviousNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    PetCheckinQuestionActivity target = this.target;
    // A second unbind fails here rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetCheckinRecyclerView = null;
    target.mLoadingView = null;
    target.completedProgressView = null;

    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
  }
}
