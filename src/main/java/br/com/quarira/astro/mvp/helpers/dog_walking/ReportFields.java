/*
 * Decides which sections a walker's walk report shows and builds the list row holder for each one.
 * getWalkerFields turns the walk into an ordered list of FIELDS, and an adapter can then pass each
 * entry with its parent to getWalkerFieldViewHolder to get the matching ReportViewHolder subclass.
 * The only state is the walk given to the constructor.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.view.ViewGroup;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportMapViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportWalkMessageWalkerViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportWalkPetEventsWalkerViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportWalkPhotoWalkerViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ReportWalkStatsWalkerViewHolder;

import java.util.ArrayList;

public class ReportFields {

    public enum FIELDS {

        MAP, WALK_STATS, PHOTO, PET_EVENTS, MESSAGE;

    }

    private DogWalking mWalk;

    public ReportFields(DogWalking mWalk) {
        this.mWalk = mWalk;
    }

    /**
     * Returns the sections in display order; a null walk gives an empty list, and otherwise the
     * list holds four or five entries.
     */
    public ArrayList<FIELDS> getWalkerFields() {

        ArrayList<FIELDS> fields = new ArrayList<>();

        if (mWalk == null) return fields;

        // The map section comes first, and only when the walk has a non-empty tracking image URL;
        // the other four sections are always added after it.
        if (!StringHelper.isEmpty(mWalk.trackingImageURL)) {
            fields.add(FIELDS.MAP);
        }
        fields.add(FIELDS.WALK_STATS);
        fields.add(FIELDS.PHOTO);
        fields.add(FIELDS.PET_EVENTS);
        fields.add(FIELDS.MESSAGE);

        return fields;
    }

    public ReportViewHolder getWalkerFieldViewHolder(FIELDS type, ViewGroup parent) {

        // Each FIELDS constant maps to its own view holder type, and each holder is built with the
        // parent view group.
        switch (type) {
            case MAP :
                return new ReportMapViewHolder(parent);
            case WALK_STATS:
                return new ReportWalkStatsWalkerViewHolder(parent);
            case PHOTO:
                return new ReportWalkPhotoWalkerViewHolder(parent);
            case PET_EVENTS:
                return new ReportWalkPetEventsWalkerViewHolder(parent);
            case MESSAGE:
                return new ReportWalkMessageWalkerViewHolder(parent);
        }

        return new ReportMapViewHolder(parent);
    }

}
