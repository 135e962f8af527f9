package br.com.quarira.astro;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

/**
 * Base of the app's fragments: messages, the loading dialog and the generic error of the
 * screens' views (core.base.BaseView).
 */
public class BaseFragment extends Fragment {

    private LoadingView loadingView;

    public BaseFragment() {
    }

    /** Closes the screen that hosts this fragment. */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Opens the gallery picker of the hosting screen. */
    public void openGallery() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).openGallery();
        }
    }

    public void shareImage(String url) {
        ShareHelper.genericImageShare(getActivity(), url);
    }

    /** Loads the image into the image cache ahead of its use. */
    public void decodeLocalBitmap(String url) {
        ImageLoaderHelper.getImageLoader(getActivity()).loadImage(url, ImageLoaderHelper.getDisplayImageOptions(0), null);
    }

    /**
     * A dialog with the message and an OK button; nothing when the fragment has no activity.
     */
    public void showMessage(String title, String message) {
        DialogHelper.showMessage(title, message, getActivity());
    }

    public void showLoadingNew() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingView == null) {
            loadingView = new LoadingView(activity);
        }
        loadingView.show();
    }

    public void hideLoadingNew() {
        if (loadingView != null) {
            try {
                loadingView.dismiss();
            } catch (IllegalArgumentException e) {
                // The window of the dialog is gone with its activity.
            }
            loadingView = null;
        }
    }

    public void showGenericError() {
        hideLoadingNew();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.common_error_generic, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the search address on the toolbar of the main screen that hosts this fragment.
     */
    public void showAddressOnToolbar() {
        if (getActivity() instanceof TopLevelActivity) {
            ((TopLevelActivity) getActivity()).showAddressOnToolbar();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoadingNew();
        super.onDestroyView();
    }
}
