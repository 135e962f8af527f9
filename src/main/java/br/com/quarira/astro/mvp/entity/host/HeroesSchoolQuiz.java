/*
 * Quiz module with titles, a badge image, completion flags and its questions, all parsed by Gson.
 * getNumberOfQuestions reports how many questions it holds.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroesSchoolQuiz implements Serializable {

    @SerializedName("module_title")
    public String moduleTitle;

    @SerializedName("module_description")
    public String moduleDescription;

    @SerializedName("module_completed")
    public boolean moduleCompleted;

    @SerializedName("all_modules_completed")
    public boolean allModulesCompleted;

    @SerializedName("module_badge_image_url")
    public String moduleBadgeImageURL;

    @SerializedName("questions")
    public ArrayList<HeroesSchoolQuestion> bunchOfQuestions;

    // Aux

    public int getNumberOfQuestions() {
        // A null questions list counts as zero, so callers need no null check before using the
        // count.
        if (bunchOfQuestions != null) {
            return bunchOfQuestions.size();
        }
        return 0;
    }
}
