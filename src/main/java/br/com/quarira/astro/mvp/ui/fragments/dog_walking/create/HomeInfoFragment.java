/*
 * Runs the dog-walking creation step that asks whether someone will be home and, if not, how to
 * enter the house. onCreateView binds the views, logs a view event and wires the yes/no component
 * so that each change toggles the entry-instructions container. setData and updateData copy the
 * two answers between mCreateInfo and the widgets, and isValid checks the stored answers. The
 * continue button calls nextScreen and then logs a click event built from mCreateInfo.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectYesOrNoComponent;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

public class HomeInfoFragment extends DWBaseFragment implements SelectYesOrNoComponent.Listener {
    @BindView(R.id.yes_or_no_component)
    SelectYesOrNoComponent selectYesOrNoComponent;

    @BindView(R.id.how_to_enter_house_container)
    LinearLayout howToEnterHouseContainer;
    @BindView(R.id.how_to_enter_house_text)
    EditText howToEnterHouseText;

    public HomeInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_walking_create_home_info_layout, container, false);

        ButterKnife.bind(this, view);

        AnalyticsHelper.trackDwViewHomeAccess();

        // This must run after bind, because setupFragment touches the bound component and
        // container, which are null until then.
        setupFragment();

        return view;
    }

    private void setupFragment() {
        selectYesOrNoComponent.setListener(this);

        // The container starts hidden, matching an unanswered (null) value, before any listener
        // callback arrives.
        showHowToEnterHouse(null);
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        nextScreen();

        // The event is sent after nextScreen() returns, so its properties reflect mCreateInfo as
        // it stands at that point.
        AnalyticsHelper.trackDwClickHomeAccessContinue(trackingProperties());
    }

    @Override
    public void setData() {
        selectYesOrNoComponent.setValue(mCreateInfo.willBeHome);
        howToEnterHouseText.setText(mCreateInfo.howToEnterHouse);
    }

    @Override
    public void updateData() {
        mCreateInfo.willBeHome = selectYesOrNoComponent.getValue();
        mCreateInfo.howToEnterHouse = howToEnterHouseText.getText().toString();
    }

    @Override
    public boolean isValid() {
        // An unanswered yes/no fails first, so the next check never unboxes a null willBeHome.
        if (mCreateInfo.willBeHome == null) {
            alert(R.string.dog_walking_create_will_be_home_blank);
            return false;
        }

        // Instructions are required only when the answer is no. matches("") is true just for an
        // empty string, so text made only of spaces passes.
        if (!mCreateInfo.willBeHome && mCreateInfo.howToEnterHouse.matches("")) {
            alert(R.string.dog_walking_create_how_to_enter_house_blank);
            return false;
        }

        return true;
    }

    @Override
    public void onValueChange(@Nullable Boolean value) {
        showHowToEnterHouse(value);
    }

    /**
     * Only a definite no shows the instructions; both null and yes hide them.
     */
    private void showHowToEnterHouse(@Nullable Boolean value) {
        if (value == null) {
            howToEnterHouseContainer.setVisibility(View.GONE);
        } else if (value) {
            howToEnterHouseContainer.setVisibility(View.GONE);
        } else {
            howToEnterHouseContainer.setVisibility(View.VISIBLE);
        }
    }

    private Map<String, String> trackingProperties() {
        Map<String, String> trackingParams = new HashMap<>();
        // A null answer is sent as an empty string rather than left out of the map.
        trackingParams.put("will_be_home", mCreateInfo.willBeHome != null ? mCreateInfo.willBeHome.toString() : "");
        trackingParams.put("how_to_enter_house", mCreateInfo.howToEnterHouse);
        return trackingParams;
    }
}
