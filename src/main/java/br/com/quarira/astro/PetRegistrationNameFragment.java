/*
 * Shows the pet-name step of registration: a text field whose value is copied into
 * PetRegistrationActivity, with a label that fades placeholder names from a JSON asset in and out
 * until the user types. The stopBlink flag is shared by the text listeners and the two chained
 * fades in blink. Typing sets it, and each animation callback checks it to hide the label and end
 * the loop, while emptying the field restarts the loop. The fragment also serves as a session
 * delegate that reports a pre-signup event to analytics.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.assets.EngagementHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.SignUpEntity;
import br.com.quarira.astro.new_structure.analytics.legacy.FacebookEventsHelper;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetRegistrationNameFragment extends BaseFragment implements Session.SessionAPIDelegate {

    /**
     * Placeholder names from the asset; must hold at least one name, since the first is shown
     * before blinking starts and the index wraps by the list size.
     */
    private List<String> mPlaceholderNames;
    /**
     * Index of the name on the label, advanced after each fade-out; as a field it keeps its value
     * when the view is recreated.
     */
    private int mCurrentNameIndex;

    /**
     * Set as soon as the text changes and cleared again when the field becomes empty; it outlives
     * the view, so a recreated view skips blinking once the user has typed.
     */
    private boolean stopBlink = false;

    public static PetRegistrationNameFragment newInstance() {
        return new PetRegistrationNameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get fragment view
        View view = inflater.inflate(R.layout.fragment_pet_registration_name, container, false);

        // Get views
        final TextView txtMessage = (TextView)view.findViewById(R.id.pet_registration_message);
        final TextView txtBlink = (TextView)view.findViewById(R.id.pet_registration_name_blink);
        EditText text = (EditText)view.findViewById(R.id.pet_registration_name_edittext);

        // Create placeholder names list and add names from names JSON
        mPlaceholderNames = generateNamesFromJSON(loadNamesJSONFromAsset());

        // Show the first placeholder name
        txtBlink.setText(mPlaceholderNames.get(0) + "?");

        // Get pet name
        String petName = ((PetRegistrationActivity) getActivity()).getPetName();
        // The stored name is set before the TextWatcher is attached, so restoring it neither stops
        // blinking nor calls back into the activity; the continue button is set from petName
        // below.
        if (!petName.equals("")) {
            text.setText(petName);
        }

        // Just to avoid edit text receive focus
        text.clearFocus();

        // Check if should remember to stop blinking
        if (!stopBlink) {
            blink(txtBlink);
        } else {
            txtBlink.setVisibility(View.INVISIBLE);
        }

        // Tapping the field hides the label and cancels its current fade, but leaves stopBlink
        // unchanged.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtBlink.clearAnimation();
                txtBlink.setVisibility(View.INVISIBLE);
            }
        });

        // Update activity as the name text changes
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit hides the label before the text changes.
                txtBlink.clearAnimation();
                txtBlink.setVisibility(View.INVISIBLE);
            }

            // stopBlink is set before the length check, so the check in the empty branch passes.
            // Deleting the last letter therefore resets the flag, shows the label and starts a new
            // blink loop. Any non-empty text swaps the message and enables continue.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stop blinking anyway if user has typed a name
                stopBlink = true;
                if (s.length() > 0) {
                    txtMessage.setText(getActivity().getString(R.string.pet_registration_name_message2));
                    ((PetRegistrationActivity) getActivity()).enableContinueButton(true);
                } else {
                    // Restart blinking when the name is cleared
                    if (stopBlink) {
                        stopBlink = false;
                        txtBlink.setVisibility(View.VISIBLE);
                        blink(txtBlink);
                    }
                    // Refresh message and disable continue button from activity
                    txtMessage.setText(getActivity().getString(R.string.pet_registration_name_message1));
                    ((PetRegistrationActivity) getActivity()).enableContinueButton(false);
                }
                // Pass name to activity
                ((PetRegistrationActivity) getActivity()).setPetName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        text.setOnEditorActionListener(EditTextHelper.getEditorActionListener(getActivity()));

        // Disable continue button if no name is set yet
        if (petName.equals("")) {
            ((PetRegistrationActivity) getActivity()).enableContinueButton(false);
        }

        // Disable back button for the activity
        ((PetRegistrationActivity) getActivity()).enableBackButton(false);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).dismissKeyboard();
    }

    /**
     * Reads the whole names asset into one buffer sized by available(), decodes it as UTF-8 and
     * parses it; an I/O or JSON error is logged and gives null.
     */
    private JSONObject loadNamesJSONFromAsset() {

        JSONObject json;
        try {
            InputStream is = getActivity().getAssets().open(EngagementHelper.getNamesJson());
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer, "UTF-8");
            json = new JSONObject(jsonString);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;

    }

    /**
     * Copies the strings of kNamesArray in order; a JSONException ends the copy and returns the
     * names read so far.
     */
    private List<String> generateNamesFromJSON(JSONObject json) {

        List<String> names = new ArrayList<>();

        try {

            // Get array of names
            JSONArray jsonArray = json.getJSONArray("kNamesArray");

            // Create list of names from the array
            for (int i = 0; i < jsonArray.length(); ++i) {
                names.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return names;

    }

    /**
     * Runs an endless two-step loop on the label. A 1000 ms fade-out ends by moving to the next
     * name and starting a 1000 ms fade-in, whose end starts the fade-out again, so each name takes
     * about 2 s. Each callback checks stopBlink, and once it is set the label is hidden and no
     * further fade is started. The loop opens by fading out the name already on the label.
     */
    private void blink(final TextView textView) {
        Animation inAnimation = new AlphaAnimation(0f, 1f);
        inAnimation.setDuration(1000);

        Animation outAnimation = new AlphaAnimation(1f, 0f);
        outAnimation.setDuration(1000);

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Set next name
                if (mCurrentNameIndex == mPlaceholderNames.size() - 1) {
                    mCurrentNameIndex = 0;
                } else {
                    mCurrentNameIndex += 1;
                }

                // The text changes at the end of the fade-out, while the label is fully
                // transparent.
                textView.setText(mPlaceholderNames.get(mCurrentNameIndex) + "?");

                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.startAnimation(inAnimation);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        });

        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                } else {
                    textView.startAnimation(outAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Stop blinking if already done
                if (stopBlink) {
                    textView.clearAnimation();
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        });

        textView.startAnimation(outAnimation);
    }

    /**
     * Session callback: sends an Interaction / Intro Mobile Pre-Signup event through the
     * application's Google Analytics tracker when one exists, and records the intromobilepresignup
     * event through FacebookEventsHelper in every case.
     */
    @Override
    public void preSignupFinished() {
        Tracker gaTracker =
                ((QuariRaApplication) getActivity().getApplication()).getTracker();
        if (gaTracker != null) {
            gaTracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Interaction")
                    .setAction("Intro Mobile Pre-Signup")
                    .build());
        }
        FacebookEventsHelper.trackEvent("intromobilepresignup");
    }

    /**
     * The other session callbacks need no action at this step.
     */
    @Override
    public void loginFinished() {
        // Do nothing
    }

    @Override
    public void signupFinished(SignUpEntity entity) {
        // Do nothing
    }

    @Override
    public void facebookSignupFinished() {
        // Do nothing
    }

    @Override
    public void facebookLoginFinished() {
        // Do nothing
    }

}
