/*
 * Binds the include_walker_dashboard_buttons layout: a LinearLayout root holding six buttons for
 * chat, edit or cancel, on the way, report, start and stop. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each button in a fixed order and throws a
 * NullPointerException naming the first missing one. The same root is also exposed as
 * buttonsContainer, so getRoot and that field return one object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeWalkerDashboardButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnChat;

    @NonNull
    public final Button btnEditOrCancel;

    @NonNull
    public final Button btnOnTheWay;

    @NonNull
    public final Button btnReport;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Button btnStop;

    /**
     * The same object as rootView. bind takes it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout buttonsContainer;

    private IncludeWalkerDashboardButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnChat, @NonNull Button btnEditOrCancel, @NonNull Button btnOnTheWay,
            @NonNull Button btnReport, @NonNull Button btnStart, @NonNull Button btnStop,
            @NonNull LinearLayout buttonsContainer) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnEditOrCancel = btnEditOrCancel;
        this.btnOnTheWay = btnOnTheWay;
        this.btnReport = btnReport;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.buttonsContainer = buttonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWalkerDashboardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWalkerDashboardButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. Attaching happens through
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.include_walker_dashboard_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWalkerDashboardButtonsBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in declaration order, and id is overwritten before each one. If both
        // btn_start and btn_stop were absent, the break comes at btn_start, and only that name
        // appears in the message.
        missingId: {
            id = R.id.btn_chat;
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_edit_or_cancel;
            Button btnEditOrCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnEditOrCancel == null) {
                break missingId;
            }

            id = R.id.btn_on_the_way;
            Button btnOnTheWay = ViewBindings.findChildViewById(rootView, id);
            if (btnOnTheWay == null) {
                break missingId;
            }

            id = R.id.btn_report;
            Button btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_stop;
            Button btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            // findChildViewById searches beneath the root, not the root itself, so the container
            // that is the root is obtained by a cast. This cast and the one below throw
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout buttonsContainer = (LinearLayout) rootView;

            return new IncludeWalkerDashboardButtonsBinding((LinearLayout) rootView, btnChat,
                    btnEditOrCancel, btnOnTheWay, btnReport, btnStart, btnStop, buttonsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
