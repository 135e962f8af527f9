/*
 * Builds a list row that shows a text banner, with an optional image and an optional background.
 * The constructors store the text and, when given, the image and background resource ids. Any
 * field left at -1 falls back to the layout defaults. fillView builds the row for a custom list
 * adapter, and getListType tags the item as a trust banner for the host list. fillView inflates a
 * new view on every call and never reuses convertView.
 */
package br.com.quarira.astro.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.ViewHelper;

public class TrustBanner implements CustomListAdapter.CustomAdapterViewFiller, HostListInterface {

    /**
     * Sentinel meaning no resource was given. fillView checks both resource fields against it.
     */
    private static final int UNDEFINED = -1;

    private CharSequence text;

    private int imgResource = UNDEFINED;

    private int bgResource = UNDEFINED;

    public TrustBanner(CharSequence text) {
        this.text = text;
    }

    public TrustBanner(CharSequence text, int imgResource) {
        this.text = text;
        this.imgResource = imgResource;
    }

    public TrustBanner(CharSequence text, int imgResource, int bgResource) {
        this.text = text;
        this.imgResource = imgResource;
        this.bgResource = bgResource;
    }

    @Override
    public View fillView(int index, View convertView, ViewGroup parent, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = ViewHelper.initView(R.layout.list_trust_banner, inflater);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.trust_banner_layout);
        TextView txtTrustBanner = (TextView) view.findViewById(R.id.trust_banner_text);
        ImageView imgTrustBanner = (ImageView) view.findViewById(R.id.trust_banner_image);

        // The default background is applied first, so a row without bgResource still gets the
        // standard look.
        layout.setBackgroundResource(R.drawable.trust_banner_background);

        // The image stays hidden until an image resource is known, so rows without one take no
        // space for it.
        imgTrustBanner.setVisibility(View.GONE);

        if (bgResource != UNDEFINED) {
            layout.setBackgroundResource(bgResource);

            // A custom background also sets the row height to the trust_banner_height dimension
            // while the width wraps its content. The params are AbsListView params, the kind a
            // list parent expects.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = (int) context.getResources().getDimension(R.dimen.trust_banner_height);
            layout.setLayoutParams(params);
        }

        txtTrustBanner.setText(this.text);
        if (imgResource != UNDEFINED) {
            imgTrustBanner.setImageResource(imgResource);
            imgTrustBanner.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public HostListInterface.ListItemTypes getListType() {
        return HostListInterface.ListItemTypes.TRUST_BANNER;
    }

    public CharSequence getText() {
        return text;
    }

}
