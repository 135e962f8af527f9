/*
 * Pairs a question id with a list of selected answer ids, mapped to the key answer_ids.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HeroesSchoolAnsweredQuestion implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("answer_ids")
    public ArrayList<Long> bunchOfAnswers;
}
