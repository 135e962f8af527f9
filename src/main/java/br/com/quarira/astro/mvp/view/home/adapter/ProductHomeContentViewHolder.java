/*
 * Shows a product home item. After the base texts are set, its date and time rows, both icons and
 * text, are tinted with the content's primary color.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.home.ProductHomeContent;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProductHomeContentViewHolder extends BaseHomeContentViewHolder {

    @BindView(R.id.date_icon) ImageView mDateIcon;
    @BindView(R.id.date_text) TextView mDateText;

    @BindView(R.id.time_icon) ImageView mTimeIcon;
    @BindView(R.id.time_text) TextView mTimeText;

    public ProductHomeContentViewHolder(ViewGroup viewGroup, Context context) {
        super(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_content_product, viewGroup, false), context);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setTexts() {
        super.setTexts();
        // Color.parseColor accepts forms such as "#RRGGBB". A null or malformed primary value, or
        // a null colorScheme, throws, so the color scheme must be present and valid.
        int color = Color.parseColor(mHomeContent.colorScheme.primary);

        mTimeIcon.setColorFilter(color);
        // Tints and text colors are applied for any content, but the time and date text is set
        // only when the content is a ProductHomeContent; otherwise the text views are left
        // unchanged.
        if (mHomeContent instanceof ProductHomeContent) {
            mTimeText.setText(((ProductHomeContent) mHomeContent).time);
        }
        mTimeText.setTextColor(color);

        mDateIcon.setColorFilter(color);
        if (mHomeContent instanceof ProductHomeContent) {
            mDateText.setText(((ProductHomeContent) mHomeContent).date);
        }
        mDateText.setTextColor(color);
    }
}
