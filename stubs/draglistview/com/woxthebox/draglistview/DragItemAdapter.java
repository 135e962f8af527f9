// Stand-in for DragListView (not served by Maven Central): only the members the app calls.
package com.woxthebox.draglistview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Adapter over a list that {@link DragListView} reorders when a row is dragged. */
public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mItemList;
    private final boolean mDragOnLongPress;
    ItemTouchHelper mTouchHelper;

    public DragItemAdapter(boolean dragOnLongPress) { mDragOnLongPress = dragOnLongPress; }

    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() { return mItemList; }

    @Override
    public int getItemCount() { return mItemList == null ? 0 : mItemList.size(); }

    @Override
    public void onBindViewHolder(VH holder, int position) {}

    void moveItem(int from, int to) {
        mItemList.add(to, mItemList.remove(from));
        notifyItemMoved(from, to);
    }

    /** A row: a click goes to onItemClicked; the grab view starts a drag (on long press or on touch). */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView, int handleResId) {
            super(itemView);
            View handle = itemView.findViewById(handleResId);
            if (handle == null) handle = itemView;
            itemView.setOnClickListener(this::onItemClicked);
            if (mDragOnLongPress) {
                handle.setOnLongClickListener(v -> {
                    if (mTouchHelper != null) mTouchHelper.startDrag(this);
                    return true;
                });
            } else {
                handle.setOnTouchListener((v, e) -> {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mTouchHelper != null) mTouchHelper.startDrag(this);
                    return false;
                });
            }
            if (handle != itemView || !mDragOnLongPress) itemView.setOnLongClickListener(this::onItemLongClicked);
        }

        public void onItemClicked(View view) {}

        public boolean onItemLongClicked(View view) { return false; }
    }
}
