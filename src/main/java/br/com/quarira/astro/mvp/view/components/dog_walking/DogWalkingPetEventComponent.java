/*
 * Counter widget for one kind of walk event, chosen by the petEvent XML attribute: pee, poop,
 * water or food. The constructor reads the event, inflates and binds the layout, sets the question
 * text and shows a count of zero. Minus and plus clicks change the count, redraw it, and report
 * the event type and the new count to the listener. The count never goes below zero, and this
 * class does not save or restore it.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class DogWalkingPetEventComponent extends LinearLayout {

    /**
     * Values of the petEvent attribute. setQuestion treats any other value like EVENT_PEE.
     */
    private static final int EVENT_PEE = 0;
    private static final int EVENT_POOP = 1;
    private static final int EVENT_WATER = 2;
    private static final int EVENT_FOOD = 3;

    @BindView(R.id.pet_event_question)
    TextView mPetEventQuestion;

    @BindView(R.id.pet_event_occurrences)
    TextView mPetEventOccurrences;

    /**
     * Optional listener; while it is null, changes only update the text. The report made during
     * construction always finds it null, because no listener can be set yet.
     */
    private PetEventListener mListener;

    /**
     * Stays 0, meaning pee, when the component is built from code without attributes.
     */
    private int mEvent;
    /**
     * Set by setQuestion; this is the string the listener receives.
     */
    private String mEventType;
    private int mEventOccurrences;

    public interface PetEventListener {
        void onEventsChange(String eventType, int numberOfEvents);
    }

    public DogWalkingPetEventComponent(Context context) {
        super(context);

        mEventOccurrences = 0;

        init(context);
    }

    public DogWalkingPetEventComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        mEventOccurrences = 0;

        getEvent(context, attrs);
        init(context);
    }

    public DogWalkingPetEventComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mEventOccurrences = 0;

        getEvent(context, attrs);
        init(context);
    }

    private void getEvent(Context context, AttributeSet attrs) {

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DogWalkingPetEventComponent);

        // Falls back to EVENT_PEE when the attribute is absent.
        mEvent = typedArray.getInt(R.styleable.DogWalkingPetEventComponent_petEvent, EVENT_PEE);

        typedArray.recycle();
    }

    private void init(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewRoot = inflater.inflate(R.layout.pet_event_component, this);
        ButterKnife.bind(this, viewRoot);

        // Both calls come after binding because they write to the bound text views. setQuestion
        // runs first so mEventType is set before any count is reported.
        setQuestion();
        updateOccurrences();
    }

    private void setQuestion() {

        int question;

        switch (mEvent) {
            case EVENT_POOP:
                mEventType = "poop";
                question = R.string.pet_event_poop_question;
                break;
            case EVENT_WATER:
                mEventType = "water";
                question = R.string.pet_event_water_question;
                break;
            case EVENT_FOOD:
                mEventType = "food";
                question = R.string.pet_event_food_question;
                break;
            case EVENT_PEE:
            default:
                mEventType = "pee";
                question = R.string.pet_event_pee_question;
                break;
        }

        mPetEventQuestion.setText(question);
    }

    @OnClick(R.id.incremental_button_minus)
    public void onSubtract() {
        // Keeps the count at zero or above: at 0, a minus tap changes nothing and the listener is
        // not called.
        if (mEventOccurrences <= 0) {
            return;
        }
        mEventOccurrences--;
        updateOccurrences();
    }

    @OnClick(R.id.incremental_button_plus)
    public void onAddition() {
        // No upper bound. Starting from 0 as a pee counter, two plus taps report ("pee", 1) and
        // then ("pee", 2).
        mEventOccurrences++;
        updateOccurrences();
    }

    private void updateOccurrences() {
        mPetEventOccurrences.setText(String.valueOf(mEventOccurrences));

        if (mListener != null) {
            mListener.onEventsChange(mEventType, mEventOccurrences);
        }
    }

    public void setPetEventListener(PetEventListener listener) {
        mListener = listener;
    }
}
