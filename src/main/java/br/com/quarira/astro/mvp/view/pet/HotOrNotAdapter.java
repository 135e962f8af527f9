/*
 * Feeds PetNearby entries to an Android list-style view, building each row from the
 * item_hot_or_not layout and filling in name and age, breed, tutor, stay period and photo through
 * PetHelper. The list is swapped in whole by setBunchOfPets and then used as a queue: getFirst
 * reads the front pet and removeFirst drops it and tells the view to redraw.
 */
package br.com.quarira.astro.mvp.view.pet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.pets.PetNearby;
import br.com.quarira.astro.mvp.view.helper.PetHelper;

import java.util.ArrayList;
import java.util.List;

public class HotOrNotAdapter extends BaseAdapter {

    /**
     * Item id returned when no list is set.
     */
    public static final int UNDEFINED = -1;

    private Context context = null;
    private List<PetNearby> bunchOfPets = null;

    public HotOrNotAdapter(Context context) {
        this.context = context;
        bunchOfPets = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view shows nothing instead of failing.
        return bunchOfPets == null ? 0 : bunchOfPets.size();
    }

    @Override
    public PetNearby getItem(int position) {
        return bunchOfPets == null ? null : bunchOfPets.get(position);
    }

    @Override
    public long getItemId(int i) {
        return bunchOfPets == null ? UNDEFINED : 1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Let's inflate our root view
        if (view == null) {
            // Inflate only when no recycled row is passed in; the parent is given for layout
            // params, but attachToRoot is false because the list view attaches the row itself.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_hot_or_not, viewGroup, false);
        }

        // Let's get the current item and fill the layout
        final PetNearby currentPet = getItem(i);

        // Name and Age
        TextView txtView = (TextView) view.findViewById(R.id.hot_or_not_txt_name_and_year);
        // Every field is set on each call because a recycled row still shows the values of the pet
        // it last displayed.
        txtView.setText(PetHelper.getNameAndAge(currentPet.pet));

        // Breed
        txtView = (TextView) view.findViewById(R.id.hot_or_not_txt_breed);
        txtView.setText(PetHelper.getPetBreed(context, currentPet.pet));

        // Tutor
        txtView = (TextView) view.findViewById(R.id.hot_or_not_txt_tutor);
        txtView.setText(PetHelper.getTutor(context, currentPet.tutorName));

        // Period
        txtView = (TextView) view.findViewById(R.id.hot_or_not_txt_period);
        txtView.setText(PetHelper.getCheckinAndCheckoutPeriod(context, currentPet.checkin, currentPet.checkout));

        // Photo
        ImageView imgView = (ImageView) view.findViewById(R.id.hot_or_not_img_dog);
        PetHelper.loadImage(context, imgView, currentPet.pet);

        return view;
    }

    /**
     * Drops the front pet and notifies observers, so the next pet moves to position 0 and the view
     * redraws; does nothing when ListHelper reports the list empty.
     */
    public void removeFirst() {
        if (!ListHelper.isEmpty(bunchOfPets)) {
            bunchOfPets.remove(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null when the list is empty, so callers must check before using the result.
     */
    public PetNearby getFirst() {
        return ListHelper.isEmpty(bunchOfPets) ? null : bunchOfPets.get(0);
    }

    /**
     * Keeps the caller's list itself, so removeFirst changes that same list, and it must support
     * remove(0).
     */
    public void setBunchOfPets(List<PetNearby> bunchOfPets) {
        this.bunchOfPets = bunchOfPets;
    }
}
