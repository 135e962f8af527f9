// Stand-in for androidx recyclerview-selection (not served by Maven Central): only the members the app calls.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the selected keys of a RecyclerView. A tap on an item toggles it (in its hotspot, or once something is
 * selected), a long press selects it; with single selection a new item replaces the old one. Each change
 * rebinds the item and reaches the observers.
 */
public class SelectionTracker<K> {
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {}
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate;

        /** selectionId and storage serve saving the selection, which the app does not do. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        /**
         * A predicate that was never set stays null here, so select and deselect throw a
         * NullPointerException, whereas androidx falls back to a predicate that lets any key be
         * selected, several at once.
         */
        public SelectionTracker<K> build() { return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate); }
    }

    private final RecyclerView mRecyclerView;
    private final ItemKeyProvider<K> mKeyProvider;
    private final SelectionPredicate<K> mPredicate;
    private final Set<K> mSelection = new LinkedHashSet<>();
    private final List<SelectionObserver<K>> mObservers = new ArrayList<>();

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, final ItemDetailsLookup<K> lookup, SelectionPredicate<K> predicate) {
        mRecyclerView = recyclerView;
        mKeyProvider = keyProvider;
        mPredicate = predicate;
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> item = lookup.getItemDetails(e);
                if (item == null || item.getSelectionKey() == null) return false;
                K key = item.getSelectionKey();
                if (isSelected(key)) return deselect(key);
                return (!mSelection.isEmpty() || item.inSelectionHotspot(e)) && select(key);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> item = lookup.getItemDetails(e);
                if (item != null && item.getSelectionKey() != null) select(item.getSelectionKey());
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void addObserver(SelectionObserver<K> observer) { mObservers.add(observer); }

    public boolean isSelected(K key) { return mSelection.contains(key); }

    public boolean select(K key) {
        if (mSelection.contains(key) || !allowed(key, true)) return false;
        if (!mPredicate.canSelectMultiple()) for (K old : new ArrayList<>(mSelection)) deselect(old);
        mSelection.add(key);
        changed(key, true);
        return true;
    }

    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !allowed(key, false)) return false;
        mSelection.remove(key);
        changed(key, false);
        return true;
    }

    private boolean allowed(K key, boolean nextState) {
        int position = mKeyProvider.getPosition(key);
        return mPredicate.canSetStateForKey(key, nextState)
                && (position == RecyclerView.NO_POSITION || mPredicate.canSetStateAtPosition(position, nextState));
    }

    private void changed(K key, boolean selected) {
        int position = mKeyProvider.getPosition(key);
        // Rebinds the whole item with no payload, whereas androidx passes
        // SelectionTracker.SELECTION_CHANGED_MARKER as the payload so the adapter can update only
        // the selection state.
        if (mRecyclerView.getAdapter() != null && position != RecyclerView.NO_POSITION) mRecyclerView.getAdapter().notifyItemChanged(position);
        for (SelectionObserver<K> observer : mObservers) observer.onItemStateChanged(key, selected);
    }
}
