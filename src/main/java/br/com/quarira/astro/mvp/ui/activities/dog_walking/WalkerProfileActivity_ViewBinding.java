/*
 * Looks up the activity's recycler view, both toolbars, the chat button and its container in a
 * source view, and stores them in the activity's fields. It also wires the chat button to
 * didTapChatButton through a debouncing click listener. unbind reverses all of this: it nulls
 * every bound field, removes the click listener and drops the held target, so a second unbind
 * throws.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkerProfileActivity_ViewBinding implements Unbinder {
    private WalkerProfileActivity target;

    private View view7f0a016c;

    public WalkerProfileActivity_ViewBinding(WalkerProfileActivity target) {
        // The window's decor view is used as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WalkerProfileActivity_ViewBinding(final WalkerProfileActivity target, View source) {
        this.target = target;

        target.mWalkerProfileRecycler = Utils.findRequiredViewAsType(source, R.id.walker_profile_recycler_view, "field 'mWalkerProfileRecycler'", RecyclerView.class);
        target.mWhiteToolbar = Utils.findRequiredViewAsType(source, R.id.white_toolbar, "field 'mWhiteToolbar'", Toolbar.class);
        target.mTransparentToolbar = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar, "field 'mTransparentToolbar'", Toolbar.class);
        // The chat button view is kept in view7f0a016c so that unbind can later remove the
        // listener attached here.
        View view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mChatButton' and method 'didTapChatButton'");
        target.mChatButton = Utils.castView(view, R.id.btn_chat, "field 'mChatButton'", Button.class);
        view7f0a016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.didTapChatButton();
            }
        });
        target.mChatButtonContainer = Utils.findRequiredView(source, R.id.btn_chat_container, "field 'mChatButtonContainer'");
    }

    @Override
    public void unbind() {
        WalkerProfileActivity target = this.target;
        // The cleared target marks the binding as spent, so a repeated unbind fails here instead
        // of going on to the already nulled view7f0a016c.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWalkerProfileRecycler = null;
        target.mWhiteToolbar = null;
        target.mTransparentToolbar = null;
        target.mChatButton = null;
        target.mChatButtonContainer = null;

        view7f0a016c.setOnClickListener(null);
        view7f0a016c = null;
    }
}
