/*
 * Lets the user step through an ordered list of pet sizes loaded from a JSON asset, using up and
 * down arrows. Each step shows the size's label and drawable and saves that size in the host
 * `PetRegistrationActivity`. `mSizes` and `mCurrentSizeIndex` are shared between `onCreateView`
 * and the arrow listeners, which hide each arrow at its end of the list. The list is read and
 * parsed again on every `onCreateView`.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.assets.EngagementHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetRegistrationSizeFragment extends BaseFragment {

  /**
   * `txtSize` and `imgSize` are assigned in `onCreateView` before `updateContent` first uses them.
   */
  private TextView txtSize;
  private ImageView imgSize;
  private List<PetRegistrationActivity.PetSize> mSizes;

  /**
   * Position in `mSizes` of the size on screen; the arrow listeners keep it within 0 to
   * `mSizes.size() - 1`.
   */
  private int mCurrentSizeIndex;

  public PetRegistrationSizeFragment() {
    // Required empty public constructor
  }

  public static PetRegistrationSizeFragment newInstance() {
    return new PetRegistrationSizeFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    final View view = inflater.inflate(R.layout.fragment_pet_registration_size, container, false);

    TextView txtQuestion = (TextView) view.findViewById(R.id.pet_registration_question);

    txtSize = (TextView) view.findViewById(R.id.pet_registration_size_textview);

    final ImageView btnArrowUp = (ImageView) view.findViewById(R.id.pet_registration_arrow_up);
    final ImageView btnArrowDown = (ImageView) view.findViewById(R.id.pet_registration_arrow_down);

    imgSize = (ImageView) view.findViewById(R.id.pet_registration_size_imageview);

    String petSex = ((PetRegistrationActivity) getActivity()).getSexNameOfString();

    // The question text ends with the pet's sex name followed by "?".
    txtQuestion.setText(getString(R.string.pet_registration_size_question) + petSex + "?");

    mSizes = new ArrayList<>();

    // The order of entries in the asset sets the arrow order: index 0 is the bottom end reached
    // with the down arrow.
    mSizes = generateSizesFromJSON(loadSizesJSONFromAsset());

    PetRegistrationActivity.PetSize size = ((PetRegistrationActivity) getActivity()).getPetSize();

    // A saved size is shown when the user returns to this step. Otherwise the first entry is
    // stored as the default, so a size is always set and continue can be enabled without
    // conditions below.
    if (size != null) {
      updateContent(size);

      // Hiding arrows by value assumes "toy" and "ex_large" are the first and last entries in the
      // asset.
      if (size.value.equals("toy")) {
        btnArrowDown.setVisibility(View.INVISIBLE);
      } else if (size.value.equals("ex_large")) {
        btnArrowUp.setVisibility(View.INVISIBLE);
      }

      // Finds the restored size's index by value; if there are duplicates the last match wins, and
      // with no match the index keeps its default of 0.
      for (int i = 0; i < mSizes.size(); i++) {
        if (size.value.equals((mSizes.get(i).value))) {
          mCurrentSizeIndex = i;
        }
      }

    } else {
      ((PetRegistrationActivity) getActivity()).setPetSize(mSizes.get(0));

      updateContent(mSizes.get(0));

      mCurrentSizeIndex = 0;

      btnArrowDown.setVisibility(View.INVISIBLE);
    }

    btnArrowUp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // After a step up there is always a lower entry, so the down arrow is shown.
        btnArrowDown.setVisibility(View.VISIBLE);

        // The bounds guard keeps the index valid. For example, with 5 sizes at index 3, up moves
        // to 4, which equals `size - 1`, so the up arrow is hidden.
        if (mCurrentSizeIndex < (mSizes.size() - 1)) {
          mCurrentSizeIndex++;

          PetRegistrationActivity.PetSize petSize = mSizes.get(mCurrentSizeIndex);
          updateContent(petSize);

          ((PetRegistrationActivity) getActivity()).setPetSize(petSize);

          if (mCurrentSizeIndex == mSizes.size() - 1) {
            btnArrowUp.setVisibility(View.INVISIBLE);
          }
        }
      }
    });

    btnArrowDown.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnArrowUp.setVisibility(View.VISIBLE);
        // Mirrors the up arrow: a step down from index 1 reaches 0 and hides the down arrow.
        if (mCurrentSizeIndex > 0) {
          mCurrentSizeIndex--;

          PetRegistrationActivity.PetSize petSize = mSizes.get(mCurrentSizeIndex);
          updateContent(petSize);

          ((PetRegistrationActivity) getActivity()).setPetSize(petSize);

          if (mCurrentSizeIndex == 0) {
            btnArrowDown.setVisibility(View.INVISIBLE);
          }
        }
      }
    });

    ((PetRegistrationActivity) getActivity()).enableContinueButton(true);

    ((PetRegistrationActivity) getActivity()).enableBackButton(true);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((BaseActivity)getActivity()).dismissKeyboard();
  }

  /**
   * Turns the size's `image` name into a drawable id at runtime with `getIdentifier`, which
   * returns 0 when no drawable has that name.
   */
  private void updateContent(PetRegistrationActivity.PetSize petSize) {
    txtSize.setText(petSize.display);

    int id = getActivity().getResources().getIdentifier(petSize.image, "drawable", getActivity().getPackageName());

    imgSize.setImageResource(id);
  }

  /**
   * Returns null both on an I/O error and on malformed JSON, because `jObject` is still null when
   * the `JSONException` is caught.
   */
  private JSONObject loadSizesJSONFromAsset() {
    String json = null;
    JSONObject jObject = null;

    try {
      InputStream is = getActivity().getAssets().open(EngagementHelper.getSizeJson());

      int size = is.available();

      byte[] buffer = new byte[size];

      is.read(buffer);

      is.close();

      // The asset bytes are decoded as UTF-8 before parsing.
      json = new String(buffer, "UTF-8");

      jObject = new JSONObject(json);
    } catch (IOException ex) {
      ex.printStackTrace();
      return null;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jObject;
  }

  /**
   * Reads the `kSizesArray` array and parses each element with `PetSize.parse`; on a
   * `JSONException`, the entries parsed before the failure are still returned.
   */
  private List<PetRegistrationActivity.PetSize> generateSizesFromJSON(JSONObject jObject) {

    List<PetRegistrationActivity.PetSize> mSizes = new ArrayList<>();

    JSONArray array = null;

    try {
      array = jObject.getJSONArray("kSizesArray");

      for (int i = 0; i < array.length(); i++) {
        mSizes.add(PetRegistrationActivity.PetSize.parse(array.getJSONObject(i)));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return mSizes;
  }

  @Override
  public void onResume() {
    super.onResume();

    ActivityHelper.hideSoftKeyboard(getActivity());
  }
}
