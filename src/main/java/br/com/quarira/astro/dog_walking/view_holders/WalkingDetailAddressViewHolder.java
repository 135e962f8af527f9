/*
 * Shows the address section of a walking's detail screen, and forwards map button taps to a
 * listener. What is shown depends on whether the logged-in user is the walker. The walker sees the
 * full address, one part per line, a walker title and the map button. Anyone else sees the open
 * address, another title and no button.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkingDetailAddressViewHolder extends WalkingDetailViewHolder {
    public interface Listener {
        void didTapMap();
    }

    @BindView(R.id.address_text_view)   TextView mAddressTxtView;
    @BindView(R.id.see_in_map_btn)      Button mSeeInMapBtn;
    @BindView(R.id.title_text_view)     TextView mTitleView;

    /**
     * Both are set once in the constructor; the listener may be null.
     */
    private final Context mContext;
    private final Listener mListener;

    public WalkingDetailAddressViewHolder(ViewGroup parent, final Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_detail_address, parent, false));

        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        mListener = listener;
    }

    /**
     * Wired by the binding class, which calls this from the map button's click handler.
     */
    @OnClick(R.id.see_in_map_btn)
    public void didClickMapButton(){
        if (mListener != null)
            mListener.didTapMap();
    }

    @Override
    public void onBind(DogWalking walking) {
        // A null walking leaves the views as they were.
        if (walking == null)
            return;

        // The flag is read once and drives all three choices below: address text, title and button
        // visibility.
        boolean shouldMostrarEnderecoCompleto = walking.isLoggedUserWalker();
        // Passing "\n" puts each part of the full address on its own line in the text view.
        String address = shouldMostrarEnderecoCompleto ? walking.fullAddressSeparatedBy("\n") : walking.getOpenAddress();
        int titleResourceId = shouldMostrarEnderecoCompleto ? R.string.walking_detail_address_title_walker :
                                                              R.string.walking_detail_address_title_non_walker;

        mTitleView.setText(mContext.getResources().getString(titleResourceId));
        mAddressTxtView.setText(address);
        // GONE removes the button from the layout, so a non-walker gets no map action and takes no
        // space for it.
        mSeeInMapBtn.setVisibility(shouldMostrarEnderecoCompleto ? View.VISIBLE : View.GONE);
    }
}
