/*
 * Shows one walker's name and photo as a page of the walker picker. The profile travels in the
 * fragment's arguments bundle: newInstance stores it, onCreateView binds the views and reads it
 * back, and onActivityCreated fills the views once both are ready.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerPickerFragment extends Fragment
{
    /**
     * Key for the profile in the arguments bundle; it is written and read only in this class.
     */
    private static final String ARGUMENT_KEY_PROFILE = "dog_walking_profile";

    @BindView(R.id.walker_image_profile)
    ImageView mWalkerImageView;

    @BindView(R.id.walker_name_txt)
    TextView mWalkerNameTxt;

    private DogWalkingProfile mWalkingProfile;

    public static WalkerPickerFragment newInstance(DogWalkingProfile profile)
    {
        Bundle arguments = new Bundle();
        // The profile must be Serializable to go into the arguments; keeping it there rather than
        // only in a field lets it survive the fragment being recreated.
        arguments.putSerializable(ARGUMENT_KEY_PROFILE, profile);
        WalkerPickerFragment fragment = new WalkerPickerFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View convertView = inflater.inflate(R.layout.fragment_walker_picker, container, false);
        ButterKnife.bind(this, convertView);

        // getArguments is dereferenced here, so the fragment must be created through newInstance.
        mWalkingProfile = (DogWalkingProfile) getArguments().getSerializable(ARGUMENT_KEY_PROFILE);

        return convertView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        setupWalkerDetails();
    }

    private void setupWalkerDetails()
    {
        if(mWalkingProfile != null)
        {
            mWalkerNameTxt.setText(mWalkingProfile.getWalkerName());

            String imageUrl = mWalkingProfile.imageUrl;
            // A null or empty URL skips loading and leaves the image view as the layout sets it;
            // otherwise the placeholder drawable is passed to the loader along with the URL.
            if(imageUrl != null && !imageUrl.contentEquals(""))
                ImageLoaderHelper.loadImageToImageView(getActivity(), imageUrl, mWalkerImageView, null, R.drawable.avatar_placeholder_100);
        }
    }
}
