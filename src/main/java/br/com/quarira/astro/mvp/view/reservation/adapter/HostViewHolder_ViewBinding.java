/*
 * Unbinder for the host row. The constructor resolves the avatar image view and four text views
 * from the inflated row into the holder's fields, and unbind nulls all five.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostViewHolder_ViewBinding implements Unbinder {
    private HostViewHolder target;

    public HostViewHolder_ViewBinding(HostViewHolder hostAdapterViewHolder,
                                      View source) {
        this.target = hostAdapterViewHolder;

        // findRequiredViewAsType throws if an id is missing from the row or its view has another
        // type, so a mismatched layout fails at bind time.
        hostAdapterViewHolder.avatarImageView       = Utils.findRequiredViewAsType(source, R.id.message_host_data_img_avatar,   "field 'avatarImageView'",       CircleImageView.class);
        hostAdapterViewHolder.nameTextView          = Utils.findRequiredViewAsType(source, R.id.message_host_data_txt_name,     "field 'nameTextView'",          TextView.class);
        hostAdapterViewHolder.locationTextView      = Utils.findRequiredViewAsType(source, R.id.message_host_data_txt_location, "field 'locationTextView'",      TextView.class);
        hostAdapterViewHolder.priceTextView         = Utils.findRequiredViewAsType(source, R.id.message_host_data_txt_price,    "field 'priceTextView'",         TextView.class);
        hostAdapterViewHolder.periodTextView        = Utils.findRequiredViewAsType(source, R.id.message_host_data_lbl_period,   "field 'periodTextView'",        TextView.class);
    }

    @Override
    public void unbind() {
        HostViewHolder hostAdapterViewHolder = this.target;
        // Clearing target below makes a repeated unbind fail here rather than touch the holder
        // again.
        if (hostAdapterViewHolder == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        hostAdapterViewHolder.avatarImageView      = null;
        hostAdapterViewHolder.nameTextView         = null;
        hostAdapterViewHolder.locationTextView     = null;
        hostAdapterViewHolder.priceTextView        = null;
        hostAdapterViewHolder.periodTextView       = null;
    }
}
