/*
 * Pads each photo by one pixel amount read once from a dimension resource.
 */
package br.com.quarira.astro.mvp.view.host;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same space on every side of each photo of the host's photo grids.
 */
public class HostIntakeMyPhotosPhotoListItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mOffset;

    public HostIntakeMyPhotosPhotoListItemOffsetDecoration(Context context, @DimenRes int offsetId) {
        mOffset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Both neighbours add their own offset, so adjacent photos sit 2 × mOffset apart and the
        // outer edge gets mOffset: an 8 px offset gives 16 px between photos and 8 px at the
        // border.
        outRect.set(mOffset, mOffset, mOffset, mOffset);
    }
}
