/*
 * Looks up the question row's title text view and radio group by id and clears them again on
 * unbind. Both lookups are optional, so a layout without those ids leaves the fields null instead
 * of throwing.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HeroesSchoolQuestionViewHolder_ViewBinding implements Unbinder {
    private HeroesSchoolQuestionViewHolder target;

    @UiThread
    public HeroesSchoolQuestionViewHolder_ViewBinding(HeroesSchoolQuestionViewHolder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findOptionalViewAsType(source, R.id.heroes_school_question_txt_title, "field 'titleTextView'", TextView.class);
        target.answersRadioGroup = Utils.findOptionalViewAsType(source, R.id.heroes_school_question_radiogroup, "field 'answersRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeroesSchoolQuestionViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.answersRadioGroup = null;
    }
}
