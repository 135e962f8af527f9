/*
 * Feeds a list of TwoLine items into row views for a list widget, filling a title, a subtitle and
 * an optional tinted icon for each row. The first freshly inflated row's background and text
 * colors are captured once and reused. This lets a recycled row that last showed a disabled item
 * return to the normal look when it shows an enabled one. Selection is only an index set from
 * outside; getSelectItem maps it back to an item.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules;

import java.util.ArrayList;
import java.util.List;

public class SelectComponentAdapter extends BaseAdapter {

    private Context context;
    private List<TwoLine> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. The adapter never changes this itself; only setSelectedIndex
     * or direct writes do.
     */
    public int selectedIndex = -1;
    private DogWalkingRequestSettingsRules.RequestType mRequestType;
    /**
     * Captured from the first inflated row and kept as a ConstantState, so each enabled row gets
     * its own new drawable instead of sharing one instance.
     */
    private Drawable.ConstantState mBackgroundState;
    private ColorStateList mTitleColors;
    private ColorStateList mStatusColors;

    public SelectComponentAdapter(Context context, List<TwoLine> objects, DogWalkingRequestSettingsRules.RequestType requestType) {
        super();
        this.items = objects;
        this.context = context;
        mRequestType = requestType;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TwoLine getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        TwoLine item = items.get(i);
        // Rows holding null report id -1.
        return item != null ? item.id : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // With no parent given, the row root's layout attributes from XML are not applied at
        // inflation.
        if (convertView == null) view = LayoutInflater.from(context).inflate(R.layout.dog_walking_contracts_checkable_linear_layout, null);
        // Only the first new view seeds the defaults. Because this runs before any styling below,
        // the captured values are the layout's untouched background and colors.
        if (convertView == null && mTitleColors == null) {
            mBackgroundState = view.getBackground() != null ? view.getBackground().getConstantState() : null;
            mTitleColors = ((TextView) view.findViewById(R.id.title)).getTextColors();
            mStatusColors = ((TextView) view.findViewById(R.id.status)).getTextColors();
        }

        TwoLine item = getItem(position);

        // Tells the CheckableLinearLayout whether this row may be checked at all.
        if (view instanceof CheckableLinearLayout && item != null) {
            ((CheckableLinearLayout) view).setCheckableEnabled(item.enabled);
        }

        if (item != null)
        {
            TextView title = view.findViewById(R.id.title);
            TextView status = view.findViewById(R.id.status);
            status.setText(item.subtitle);
            title.setText(item.title);

            // Clear any strikethrough style left on the subtitle
            status.setPaintFlags((status.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));

            // Disabled rows get the gray background and text. The else branch undoes that for
            // enabled rows, needed when a recycled view previously showed a disabled item.
            if (context != null && !item.enabled) {
                view.setBackgroundResource(R.drawable.background_dog_walking_disabled);
                title.setTextColor(context.getResources().getColor(R.color.black_24));
                status.setTextColor(context.getResources().getColor(R.color.black_24));
            } else if (mTitleColors != null) {
                // newDrawable returns a fresh drawable so background state is not shared across
                // rows; null clears the background when the layout had none.
                ViewCompat.setBackground(view, mBackgroundState != null ? mBackgroundState.newDrawable() : null);
                title.setTextColor(mTitleColors);
                status.setTextColor(mStatusColors);
            }

            if (item.icon != null) {
                setIconImageView(view, item.icon);
            }
        }

        return view;
    }

    /**
     * Sets the icon and wraps it so a tint list applies, making the icon color follow the view's
     * drawable state.
     */
    private void setIconImageView(View convertedView, int icon) {
        ImageView iconImageView = (ImageView)convertedView.findViewById(R.id.iconImageView);
        iconImageView.setImageResource(icon);
        ColorStateList colors = iconImageView.getResources().getColorStateList(R.color.selectable_black_white);
        Drawable wrappedDrawable = DrawableCompat.wrap(iconImageView.getDrawable());
        DrawableCompat.setTintList(wrappedDrawable, colors);
        iconImageView.setImageDrawable(wrappedDrawable);
    }

    public TwoLine getSelectItem() {
        // Any value above -1 goes to getItem unchecked, so an index past the list end fails in
        // List.get.
        if (selectedIndex > -1) {
            return getItem(selectedIndex);
        } else {
            return null;
        }
    }
}
