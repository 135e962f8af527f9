/*
 * Shows a host's avatar, first name, partial address and price in a message list row. The price
 * and its period label are set once in the constructor from the product type. Avatar, name and
 * location are filled on each onBind. Both steps read the same host fixed at construction.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.helper.HostHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostViewHolder extends MessageRecyclerViewHolder {

    @BindView(R.id.message_host_data_img_avatar)
    CircleImageView avatarImageView;

    @BindView(R.id.message_host_data_txt_name)
    TextView nameTextView;

    @BindView(R.id.message_host_data_txt_location)
    TextView locationTextView;

    @BindView(R.id.message_host_data_txt_price)
    TextView priceTextView;

    @BindView(R.id.message_host_data_lbl_period)
    TextView periodTextView;

    private HostList host;

    public HostViewHolder(HostList host, ViewGroup parent, InboxProductType inboxProductType) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_message_host_data, parent, false));

        this.host = host;

        ButterKnife.bind(this, this.itemView);

        // Runs after ButterKnife.bind so the price and period views are already assigned; host
        // must be non-null here, since changeInfos reads it without a check.
        changeInfos(inboxProductType);
    }

    @Override
    public void onBind(Object object) {
        // Without a host or its user, avatar, name and location keep their inflated content.
        if (host != null && host.user != null) {

            // A missing image URL skips loading, so the avatar keeps whatever it showed.
            if (host.user.getImageUrl() != null)
                ImageLoaderHelper.loadImageToImageView(context,
                    host.user.getImageUrl(),
                    avatarImageView,
                    R.drawable.avatar_placeholder_100);

            nameTextView.setText(host.user.getFirstName());

            locationTextView.setText(HostHelper.INSTANCE.formatPartialAddress(host));
        }
    }

    public void changeInfos(InboxProductType inboxProductType) {
        double price;

        // Day care and pet sitter use their own price and label; any other type, including null,
        // falls back to the nightly price.
        if (inboxProductType == InboxProductType.DAY_CARE) {
            price = host.dayCarePrice;
            periodTextView.setText(context.getString(R.string.common_price_per_day));
        } else if (inboxProductType == InboxProductType.PET_SITTER) {
            price = host.petSitterPrice;
            periodTextView.setText(context.getString(R.string.common_price_per_pet_sitter));
        } else {
            price = host.price;
            periodTextView.setText(context.getString(R.string.common_price_per_night));
        }

        // The price goes through a resource format string and every dot then becomes a comma; if
        // the format yields "12.50", the text is the currency prefix followed by "12,50".
        priceTextView.setText(LocaleHelper.getCurrency(host) + context.getString(R.string.decimal_float_format, price).replace(".", ","));
    }
}
