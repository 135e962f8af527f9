/*
 * Gson fills bunchOfStories, an ArrayList of Story, from the "stories" key.
 */
package br.com.quarira.astro.mvp.entity.stories;

import br.com.quarira.astro.mvp.entity.video.Story;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoriesResult {

    @SerializedName("stories")
    public ArrayList<Story> bunchOfStories;
}
