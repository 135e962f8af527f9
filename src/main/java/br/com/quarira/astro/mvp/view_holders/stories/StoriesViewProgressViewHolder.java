/*
 * Shows one progress bar as a list row on the stories screen: onBind resets it to zero, and
 * setProgress lets the owner advance it afterwards.
 */
package br.com.quarira.astro.mvp.view_holders.stories;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;

public class StoriesViewProgressViewHolder extends RecyclerView.ViewHolder {

    /**
     * The id resolves through the imported com.facebook.R, while the layout comes from the app's
     * own R, so the inflated layout must contain a view with this id.
     */
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    public StoriesViewProgressViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(br.com.quarira.astro.R.layout.item_stories_progress, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void onBind() {
        resetProgress();
    }

    private void resetProgress() {
        mProgressBar.setProgress(0);
    }

    public void setProgress(int value) {
        // The null check turns calls that arrive while the bar is unbound into no-ops.
        if (mProgressBar != null) mProgressBar.setProgress(value);
    }
}
