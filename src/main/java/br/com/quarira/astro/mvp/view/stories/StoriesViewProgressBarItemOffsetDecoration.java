/*
 * Offsets only the left edge of each progress bar, leaving the other sides as RecyclerView passes
 * them in.
 */
package br.com.quarira.astro.mvp.view.stories;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the story progress bars laid out side by side; none before the first bar.
 */
public class StoriesViewProgressBarItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mOffset;

    public StoriesViewProgressBarItemOffsetDecoration(Context context, @DimenRes int offsetId) {
        mOffset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adapter position 0 gets no gap, and every other position gets mOffset, including
        // NO_POSITION (-1) for a view being removed: three bars at 4 px get left offsets of 0, 4
        // and 4.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : mOffset;
    }
}
