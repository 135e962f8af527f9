/*
 * Backs a list view with OnBoardHelpItem rows. Each row is a plain TextView built in code, or
 * reused when convertView is one. It gets 16dp padding and the item's icon as its left compound
 * drawable. isEnabled returns false for every position, so no row can be tapped. A null list
 * counts as empty.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.quarira.astro.mvp.entity.dog_walking.create.OnBoardHelpItem;

import java.util.List;

/**
 * Rows of the dog walking help list: the item's icon on the left of its text. An item with no
 * text (0) is an empty spacer row.
 */
public class OnBoardHelpAdapter extends BaseAdapter {

    private final List<OnBoardHelpItem> mItems;
    private final Context mContext;

    public OnBoardHelpAdapter(List<OnBoardHelpItem> items, Context context) {
        mItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getItem and getView are never called on it.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public OnBoardHelpItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items carry no id here, so the row position serves as one.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 16dp converted at the screen's density: at density 2.0 this is 32 px, used for the
        // padding and the gap between icon and text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);

        OnBoardHelpItem item = getItem(position);
        // A text id of 0 means no string. getString is skipped and the row shows empty text as a
        // spacer.
        row.setText(item.textResourceId != 0 ? mContext.getString(item.textResourceId) : "");
        // Set on every call, so a recycled row never keeps the previous item's icon. An icon id of
        // 0 clears it.
        row.setCompoundDrawablesWithIntrinsicBounds(item.iconResourceId, 0, 0, 0);
        return row;
    }
}
