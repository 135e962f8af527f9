/*
 * Survey answer sent by Gson under the score, additional_notes and id keys; the constructor widens
 * an int score to float and leaves id at 0.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NpsSurvey implements Serializable {
    @SerializedName("score")
    public float score;

    @SerializedName("additional_notes")
    public String additionalNotes;

    @SerializedName("id")
    public int id;

    public NpsSurvey(int score, String additionalNotes) {
        this.score = score;
        this.additionalNotes = additionalNotes;
    }

}
