/*
 * Connects ChatDefaultButtonsFragment to its inflated layout. The constructor looks up the three
 * buttons by id, stores them in the fragment's public fields and wires each click to the matching
 * fragment method; unbind undoes all of it. The fragment keeps this object as its Unbinder, and
 * unbind may run only once per binding.
 */
package br.com.quarira.astro.mvp.view.message;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatDefaultButtonsFragment_ViewBinding implements Unbinder {
    private ChatDefaultButtonsFragment target;

    /**
     * Kept apart from the fragment fields so unbind can still remove the listeners after those
     * fields are nulled.
     */
    private View viewProfileViewRef;
    private View requestViewRef;
    private View quoteViewRef;

    @UiThread
    public ChatDefaultButtonsFragment_ViewBinding(final ChatDefaultButtonsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.chat_default_buttons_btn_view_profile, "field 'viewProfileButton' and method 'onViewProfileClick'");
        target.viewProfileButton = Utils.castView(view, R.id.chat_default_buttons_btn_view_profile, "field 'viewProfileButton'", Button.class);
        viewProfileViewRef = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_default_buttons_btn_request, "field 'requestButton' and method 'onRequestClick'");
        target.requestButton = Utils.castView(view, R.id.chat_default_buttons_btn_request, "field 'requestButton'", Button.class);
        requestViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_default_buttons_btn_quote, "field 'quoteButton' and method 'onQuoteClick'");
        target.quoteButton = Utils.castView(view, R.id.chat_default_buttons_btn_quote, "field 'quoteButton'", Button.class);
        quoteViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuoteClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDefaultButtonsFragment target = this.target;
        // A second call throws here, which is why the fragment nulls its Unbinder after using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners removes the references between the fragment and the
        // destroyed view hierarchy.
        target.viewProfileButton = null;
        target.requestButton = null;
        target.quoteButton = null;

        viewProfileViewRef.setOnClickListener(null);
        viewProfileViewRef = null;
        requestViewRef.setOnClickListener(null);
        requestViewRef = null;
        quoteViewRef.setOnClickListener(null);
        quoteViewRef = null;
    }
}
