/*
 * Renders one quiz question in a RecyclerView row: a numbered title, coloured by whether the
 * question is marked correct, above a radio group rebuilt with one button per answer. The answers'
 * checked flags are the shared state. The buttons write the user's choice back into those flags,
 * and binding reads them, so a recycled row shows the stored choice. Each click also notifies the
 * optional Listener. The constructor that takes a resource lets subclasses inflate another layout
 * while reusing the context and binding setup.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolAnswer;
import br.com.quarira.astro.mvp.entity.host.HeroesSchoolQuestion;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HeroesSchoolQuestionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Formats the number and then the title, so position 3 with the title "Foo" gives "3. Foo".
     */
    public final static String QUESTION_TITLE_TEMPLATE = "%d. %s";

    @Nullable @BindView(R.id.heroes_school_question_txt_title) public TextView titleTextView;
    @Nullable @BindView(R.id.heroes_school_question_radiogroup) public RadioGroup answersRadioGroup;

    protected final Context context;
    private Listener listener;

    public interface Listener {
        void onQuestionAnswered();
    }

    /**
     * Delegates to the layout constructor first; the listener is assigned afterwards and stays
     * null when the holder is built through the other constructor.
     */
    public HeroesSchoolQuestionViewHolder(ViewGroup parent, Listener listener) {
        this(parent, R.layout.item_heroes_school_question);
        this.listener = listener;
    }

    public HeroesSchoolQuestionViewHolder(ViewGroup parent, int resource) {
        super(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
        context = itemView.getContext();
        // Binds the annotated views after inflation, so titleTextView and answersRadioGroup are
        // set only from this point on.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The caller's adapter position is used directly as the displayed question number.
     */
    public void onBind(HeroesSchoolQuestion question, int position) {
        titleTextView.setText(
                String.format(QUESTION_TITLE_TEMPLATE, position, question.title)
        );
        updateTitleColor(question);
        populateRadioButton(question);
    }

    private void updateTitleColor(HeroesSchoolQuestion question) {
        // Correct questions get white text on mar_500; all others get black_66 text on black_15.
        if (question.correct) {
            titleTextView.setTextColor(Color.WHITE);
            titleTextView.setBackgroundColor(ActivityCompat.getColor(context, R.color.mar_500));
        } else {
            titleTextView.setTextColor(ActivityCompat.getColor(context, R.color.black_66));
            titleTextView.setBackgroundColor(ActivityCompat.getColor(context, R.color.black_15));
        }
    }

    private void populateRadioButton(HeroesSchoolQuestion question) {
        RadioButton answeredRadioButton = null;
        RadioButton radioButton;
        HeroesSchoolAnswer answer;
        int n;

        // Clears any buttons left from the previous question this recycled row showed, before new
        // ones are added.
        answersRadioGroup.removeAllViews();

        n = question.bunchOfAnswers.size();
        for (int i = 0; i < n; i++) {
            answer = question.bunchOfAnswers.get(i);

            radioButton = new RadioButton(context);
            // The answer is stored as the tag so that the change listener updates the exact answer
            // object the button belongs to.
            radioButton.setTag(answer);
            radioButton.setText(answer.title);
            // When the group unchecks one button because another was chosen, this listener sets
            // that answer's flag back to false, keeping the flags in step with the group.
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    ((HeroesSchoolAnswer) compoundButton.getTag()).checked = checked;
                }
            });
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuestionAnswered();
                    }
                }
            });
            answersRadioGroup.addView(radioButton);

            // If several answers are flagged, the last one in list order is the one re-checked.
            if (answer.checked) {
                answeredRadioButton = radioButton;
            }
        }

        // Checking happens after the buttons are in the group, so the group tracks it as its
        // current choice. It also fires the change listener, which writes true back to the same
        // answer.
        if (answeredRadioButton != null) {
            answeredRadioButton.setChecked(true);
        }
    }
}
