/*
 * Wires AbstractChatActivity's reservation card views and send button to its layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id under a source view, stores it
 * in the activity's fields and attaches a debounced click handler that forwards to
 * onSendButtonClick. unbind clears the same fields and the listener, and can succeed only once per
 * binding.
 */
package br.com.quarira.astro.messaging;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbstractChatActivity_ViewBinding implements Unbinder {
    private AbstractChatActivity target;

    private View newMessageSendButton;

    @UiThread
    public AbstractChatActivity_ViewBinding(AbstractChatActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbstractChatActivity_ViewBinding(final AbstractChatActivity target, View source) {
        this.target = target;

        // Each lookup is required: the quoted description is used in the error raised when the id
        // is absent or the view has a different type.
        target.reservationExternalCardContainer = Utils.findRequiredViewAsType(source,
                R.id.chat_reservation_external_card_container, "field 'reservationExternalCardContainer'",
                RelativeLayout.class);
        target.reservationExternalCardViewPager = Utils.findRequiredViewAsType(source,
                R.id.chat_reservation_external_card_viewpager, "field 'reservationExternalCardViewPager'",
                ViewPager.class);
        target.externalCardLoadingView = Utils.findRequiredViewAsType(source,
                R.id.chat_reservation_external_card_loading_view, "field 'externalCardLoadingView'",
                ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.new_message_send_button, "method 'onSendButtonClick'");
        // Kept in a field so unbind can detach the listener from this same view.
        newMessageSendButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractChatActivity target = this.target;
        // Nulling target first makes a second unbind throw at once instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reservationExternalCardContainer = null;
        target.reservationExternalCardViewPager = null;
        target.externalCardLoadingView = null;

        newMessageSendButton.setOnClickListener(null);
        newMessageSendButton = null;
    }
}
