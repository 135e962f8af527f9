// Stand-in for DragListView (not served by Maven Central): only the members the app calls.
package com.woxthebox.draglistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose rows are reordered by dragging (ItemTouchHelper), reporting the drag to its listener. */
public class DragListView extends FrameLayout {
    public interface DragListListener {
        void onItemDragStarted(int position);

        /** x, y: centre of the dragged row in this view's coordinates (y &lt; 0 above the list). */
        void onItemDragging(int itemPosition, float x, float y);

        void onItemDragEnded(int fromPosition, int toPosition);
    }

    private final RecyclerView mRecyclerView;
    private DragItemAdapter<?, ?> mAdapter;
    private DragListListener mListener;
    private boolean mCanDragHorizontally;
    private int mDragFrom = RecyclerView.NO_POSITION;
    private final ItemTouchHelper mTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
            int horizontal = mCanDragHorizontally ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | horizontal, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() { return false; }

        @Override
        public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder vh, RecyclerView.ViewHolder target) {
            mAdapter.moveItem(vh.getBindingAdapterPosition(), target.getBindingAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder vh, int direction) {}

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) {
            super.onSelectedChanged(vh, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && vh != null) {
                mDragFrom = vh.getBindingAdapterPosition();
                if (mListener != null) mListener.onItemDragStarted(mDragFrom);
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder vh, float dX, float dY, int actionState, boolean active) {
            super.onChildDraw(c, rv, vh, dX, dY, actionState, active);
            if (active && actionState == ItemTouchHelper.ACTION_STATE_DRAG && mListener != null) {
                mListener.onItemDragging(vh.getBindingAdapterPosition(), rv.getLeft() + vh.itemView.getLeft() + dX + vh.itemView.getWidth() / 2f,
                        rv.getTop() + vh.itemView.getTop() + dY + vh.itemView.getHeight() / 2f);
            }
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
            super.clearView(rv, vh);
            if (mDragFrom != RecyclerView.NO_POSITION && mListener != null) mListener.onItemDragEnded(mDragFrom, vh.getBindingAdapterPosition());
            mDragFrom = RecyclerView.NO_POSITION;
        }
    });

    public DragListView(Context context) { this(context, null); }

    public DragListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    public RecyclerView getRecyclerView() { return mRecyclerView; }

    public void setDragListListener(DragListListener listener) { mListener = listener; }

    public void setLayoutManager(RecyclerView.LayoutManager layout) { mRecyclerView.setLayoutManager(layout); }

    public void setAdapter(DragItemAdapter<?, ?> adapter, boolean hasFixedItemSize) {
        mAdapter = adapter;
        adapter.mTouchHelper = mTouchHelper;
        mRecyclerView.setHasFixedSize(hasFixedItemSize);
        mRecyclerView.setAdapter(adapter);
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) { mCanDragHorizontally = canDragHorizontally; }

    /**
     * The argument is ignored here, so a drag always moves the row itself, whereas the library's
     * DragListView draws the given DragItem as the dragged view.
     */
    public void setCustomDragItem(DragItem dragItem) {}
}
