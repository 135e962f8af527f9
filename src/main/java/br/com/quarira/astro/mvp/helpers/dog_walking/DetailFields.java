/*
 * Turns one walk or one contract, plus a client-or-walker flag, into an ordered list of DETAIL row
 * types, then maps each type to a new view holder. getDetails decides which rows appear and in
 * what order from the walk's state. getFieldViewHolder creates the holder for one type, handing
 * some holders the listener stored by setViewHolderListener.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.view.ViewGroup;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailAddressClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailAddressWalkerViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailContractClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailMapViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailOrientationWalkerViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailPetClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailPetEventsClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailReportPhotoClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailWalkClientViewHolder;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailWalkWalkerCellphone;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkDetailWalkerClientViewHolder;

import java.util.ArrayList;

/**
 * Builds the ordered list of rows of a walk's or a contract's details, for the client or for the
 * walker, and the view holder that renders each row.
 */
public class DetailFields {

    /**
     * Row kinds; the order of the list built in getDetails, not this declaration order, decides
     * the order in which rows appear.
     */
    public enum DETAIL {

        MAP, WALK, WALKER, REPORT_PHOTO, PET_EVENTS, PETS, CONTRACT, ADDRESS_CLIENT, ADDRESS_WALKER, ORIENTATION, CELLPHONE;

    }

    /**
     * Each constructor sets exactly one of mWalk and mContract, and the other stays null;
     * getDetails checks mWalk first.
     */
    private DogWalking mWalk;
    private DogWalkingContract mContract;
    private final boolean mWalkerMode;
    /**
     * Read each time getFieldViewHolder builds a holder, so holders created before
     * setViewHolderListener is called receive the earlier value, null if none was set.
     */
    private DetailViewHolderListener mListener;

    public DetailFields(DogWalking walk, boolean walkerMode) {
        mWalk = walk;
        mWalkerMode = walkerMode;
    }

    public DetailFields(DogWalkingContract contract, boolean walkerMode) {
        mContract = contract;
        mWalkerMode = walkerMode;
    }

    /**
     * Call before requesting view holders, so the MAP, WALKER, PETS, ADDRESS_WALKER and CELLPHONE
     * holders get this listener.
     */
    public void setViewHolderListener(DetailViewHolderListener listener) {
        mListener = listener;
    }

    /**
     * A walk shows its map and core data first; the walker card, report photo and pet events are
     * the client's, once there is something to show. A contract starts with its summary. The
     * orientations and the client's phone are for the walker.
     */
    public ArrayList<DETAIL> getDetails() {
        // Example: a client viewing a finished, non-recurring walk with an assigned walker and a
        // report photo gets MAP, WALK, WALKER, REPORT_PHOTO, PET_EVENTS, PETS, ADDRESS_CLIENT.
        ArrayList<DETAIL> details = new ArrayList<>();

        if (mWalk != null) {
            details.add(DETAIL.MAP);
            details.add(DETAIL.WALK);
            // The walker card appears once the walk has stopped searching for a walker, and only
            // in client mode.
            if (!mWalkerMode && !mWalk.isSearchingWalker()) {
                details.add(DETAIL.WALKER);
            }
            // report is null-checked before its photo_url is read, and a blank URL also hides the
            // row.
            if (!mWalkerMode && mWalk.report != null && !StringHelper.isEmpty(mWalk.report.photo_url)) {
                details.add(DETAIL.REPORT_PHOTO);
            }
            if (!mWalkerMode && mWalk.hasFinished()) {
                details.add(DETAIL.PET_EVENTS);
            }
            details.add(DETAIL.PETS);
            // A recurring walk also shows its contract after the pets. Example: a walker viewing
            // one gets MAP, WALK, PETS, CONTRACT, ADDRESS_WALKER, ORIENTATION, CELLPHONE.
            if (mWalk.isRecurring()) {
                details.add(DETAIL.CONTRACT);
            }
        } else if (mContract != null) {
            // A contract alone has no map or walk rows. In walker mode it yields CONTRACT, PETS,
            // ADDRESS_WALKER, ORIENTATION, CELLPHONE.
            details.add(DETAIL.CONTRACT);
            details.add(DETAIL.PETS);
        } else {
            // With neither a walk nor a contract, the method returns the empty list early,
            // skipping the address rows below.
            return details;
        }

        // The shared tail: exactly one address row, chosen by mode, followed in walker mode by the
        // orientation and phone rows.
        details.add(mWalkerMode ? DETAIL.ADDRESS_WALKER : DETAIL.ADDRESS_CLIENT);
        if (mWalkerMode) {
            details.add(DETAIL.ORIENTATION);
            details.add(DETAIL.CELLPHONE);
        }

        return details;
    }

    /**
     * Builds a new holder on every call. A null type makes the enum switch throw a
     * NullPointerException, and WALK shares the default branch, whose holder is told the mode
     * instead of the listener.
     */
    public WalkDetailViewHolder getFieldViewHolder(DETAIL type, ViewGroup parent) {
        switch (type) {
            case MAP:
                return new WalkDetailMapViewHolder(parent, mListener);
            case WALKER:
                return new WalkDetailWalkerClientViewHolder(parent, mListener);
            case REPORT_PHOTO:
                return new WalkDetailReportPhotoClientViewHolder(parent);
            case PET_EVENTS:
                return new WalkDetailPetEventsClientViewHolder(parent);
            case PETS:
                return new WalkDetailPetClientViewHolder(parent, mListener);
            case CONTRACT:
                return new WalkDetailContractClientViewHolder(parent);
            case ADDRESS_CLIENT:
                return new WalkDetailAddressClientViewHolder(parent);
            case ADDRESS_WALKER:
                return new WalkDetailAddressWalkerViewHolder(parent, mListener);
            case ORIENTATION:
                return new WalkDetailOrientationWalkerViewHolder(parent);
            case CELLPHONE:
                return new WalkDetailWalkWalkerCellphone(parent, mListener);
            case WALK:
            default:
                return new WalkDetailWalkClientViewHolder(parent, mWalkerMode);
        }
    }
}
