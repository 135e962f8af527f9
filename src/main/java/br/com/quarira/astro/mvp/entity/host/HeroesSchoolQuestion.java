/*
 * Quiz question with its answers. Both helpers scan the answers' checked flags: one tells whether
 * any answer is selected, and the other collects the selected ids in list order.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroesSchoolQuestion implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("correct")
    public boolean correct;

    @SerializedName("single_choice")
    public boolean singleChoice;

    @SerializedName("answers")
    public ArrayList<HeroesSchoolAnswer> bunchOfAnswers;

    // Aux

    public boolean isAnswered() {
        // A missing answers list counts as unanswered.
        if (bunchOfAnswers == null) {
            return false;
        }
        for (HeroesSchoolAnswer answer : bunchOfAnswers) {
            if (answer.checked) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Long> getCheckedAnswers() {
        // Always returns a new list, empty when the answers are missing or none is checked. For
        // example, answers 7, 8 and 9 with 8 and 9 checked give [8, 9].
        ArrayList<Long> result = new ArrayList<>();
        if (bunchOfAnswers == null) {
            return result;
        }
        // Answers
        for (HeroesSchoolAnswer answer : bunchOfAnswers) {
            if (answer.checked) {
                result.add(answer.id);
            }
        }
        return result;
    }
}
