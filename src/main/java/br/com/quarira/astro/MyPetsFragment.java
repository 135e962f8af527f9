/*
 * Lists the user's pets below a first row that opens pet registration, loading them from the
 * server when the fragment is created and on each resume. Tapping any other row records that pet's
 * index and opens its details. When the static deleteLastOpenedPet flag is set on return, onResume
 * deletes the recorded pet on the server and removes it from the list and the session, then
 * reloads. mPets is the list given to the adapter, and each change to it is followed by
 * notifyDataSetChanged.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.MyPetsListAdapter;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPetsFragment extends BaseFragment {
    private ListView mListView;
    private ArrayList<Pet> mPets;
    private MyPetsListAdapter mAdapter;
    /**
     * Index into mPets, not into the ListView rows, of the last pet opened for details; it starts
     * at 0.
     */
    private int mIndexToDelete;

    /**
     * Static, so its value is seen by every fragment instance. onResume consumes it and resets it
     * to false.
     */
    public static boolean deleteLastOpenedPet = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_pets, container, false);
        mPets = new ArrayList<>();
        mListView = (ListView) view.findViewById(android.R.id.list);
        mAdapter = new MyPetsListAdapter(getActivity(), mPets);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the registration entry, so pet rows are shifted by one: tapping row 3
                // sets mIndexToDelete to 2 and opens mPets.get(2).
                if (position == 0) {
                    BaseActivity activity = ((BaseActivity) getActivity());
                    activity.goToPetRegistration(false);
                } else {
                    mIndexToDelete = position - 1;
                    BaseActivity activity = ((BaseActivity) getActivity());
                    activity.goToPetDetails(mPets.get(mIndexToDelete), true);
                }
            }
        });
        // onResume calls getPets as well, so on first display both calls load the list.
        getPets();
        return view;
    }

    private void getPets() {
        final LoadingView dialog = new LoadingView(getActivity());
        final Activity self = getActivity();

        // The activity is captured once here, and the callbacks use that reference to decide
        // whether the loading dialog may be shown.
        TemporaryUpdate.getAll(new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (dialog != null && !self.isFinishing()) dialog.show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (dialog.isShowing()) dialog.dismiss();
                Gson gson = new Gson();
                // Clears and refills the list in place rather than assigning a new one, so the
                // object given to the adapter stays the same.
                if (mPets == null) mPets = new ArrayList<Pet>();
                else mPets.clear();
                JSONArray petsJson = response.optJSONArray("pets");
                int length = petsJson.length();
                for (int i = 0; i < length; i++) {
                    // Each element of the "pets" array is turned back into a JSON string and
                    // parsed by Gson into a Pet.
                    Pet pet = gson.fromJson(petsJson.optJSONObject(i).toString(), Pet.class);
                    mPets.add(pet);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e, String error) {
                if (dialog.isShowing()) dialog.dismiss();
                // A failure only dismisses the dialog and logs the exception; the list keeps its
                // previous contents.
                e.printStackTrace();
            }
        }, getActivity());
    }

    /**
     * Asks for confirmation with the pet's name filled into the template. Only the positive button
     * calls deletePet; the neutral one just closes the dialog.
     */
    private void showDeleteDialog(final br.com.quarira.astro.core.data.model.base.Pet pet, final int pos) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attention)
                .setMessage(String.format(getActivity().getResources().getString(R.string.do_you_want_to_delete_template), pet.getName()))
                .setNeutralButton(R.string.common_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        deletePet(pet, pos);

                    }
                })
                .show();
    }

    private void deletePet(final br.com.quarira.astro.core.data.model.base.Pet pet, final int pos) {
        final LoadingView dialog = new LoadingView(getActivity());
        final Activity self = getActivity();

        Map<String, String> postParams = new HashMap<String, String>();
        // Sends the method name as a form field alongside the DELETE call, following the common
        // method-override convention.
        postParams.put("_method","DELETE");

        // The pet's id fills the placeholder of the update endpoint path, so one URL template
        // serves both updates and this delete.
        String apiPetDelete = String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), pet.getId());

        NetworkHelper.privateNetwork().DELETE(apiPetDelete, postParams, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (dialog != null && !self.isFinishing()) dialog.show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (dialog.isShowing()) dialog.dismiss();
                // Removal is by the pet's id, as positions may have shifted and the entries may be
                // new objects if the list was reloaded meanwhile. Catching errors still lets the
                // session update and the list refresh.
                try {
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be checked. Every matching entry is removed, not only the first.
                    for (int i = mPets.size() - 1; i >= 0; i--) {
                        if (mPets.get(i).getId() == pet.getId()) mPets.remove(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even if the local removal threw, so the session drops the pet whenever the
                // server call succeeds.
                Session.removePet(pet);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e, String error) {
                if (dialog.isShowing()) dialog.dismiss();
                e.printStackTrace();
            }
        }, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The deletion is requested before getPets, and the flag is cleared right after so that
        // the next resume does not delete again.
        if (deleteLastOpenedPet) {
            deletePetSafely();
            deleteLastOpenedPet = false;
        }
        getPets();
    }

    private void deletePetSafely() {
        if (!canDelete()) return;

        Pet pet = mPets.get(mIndexToDelete);
        deletePet(pet, mIndexToDelete);
    }

    /**
     * Rejects an empty list or an index past its end: with 2 pets an index of 2 returns false and
     * nothing is deleted.
     */
    private boolean canDelete() {
        return !ListHelper.isEmpty(mPets) &&  mIndexToDelete < mPets.size();
    }

    public static MyPetsFragment newInstance() {
        return  new MyPetsFragment();
    }
}
