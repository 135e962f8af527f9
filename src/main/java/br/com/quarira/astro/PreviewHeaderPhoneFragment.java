/*
 * Shows the header image on the phone-layout preview page of PreviewHeaderActivity and logs the
 * screen name on each resume. The host is cast to PreviewHeaderActivity to read the URI, so only
 * that activity can host it. A null URI leaves the image view as laid out.
 */
package br.com.quarira.astro;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

public class PreviewHeaderPhoneFragment extends Fragment {

    public static PreviewHeaderPhoneFragment newInstance() {
        return new PreviewHeaderPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_preview_header_phone, container, false);

        setHasOptionsMenu(true);

        final ImageView previewImgView = (ImageView) v.findViewById(R.id.host_header_iv);
        Uri uri = ((PreviewHeaderActivity) getActivity()).getHeaderUri();
        if (uri != null) {
            previewImgView.setImageURI(uri);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsExtKt.logScreenName(requireContext(), getClass());
    }

}
