/*
 * Binds the include_walker_profile layout: a RelativeLayout root with a chat button inside its own
 * LinearLayout container, a selected-photo image, and a RecyclerView. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and delegate to bind. bind resolves the
 * four children in order and returns a holder of final fields. If a child is missing, it throws a
 * NullPointerException naming the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeWalkerProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnChat;

    @NonNull
    public final LinearLayout btnChatContainer;

    @NonNull
    public final ImageView imgSelectedPhoto;

    @NonNull
    public final RecyclerView walkerProfileRecyclerView;

    private IncludeWalkerProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChat,
            @NonNull LinearLayout btnChatContainer, @NonNull ImageView imgSelectedPhoto,
            @NonNull RecyclerView walkerProfileRecyclerView) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnChatContainer = btnChatContainer;
        this.imgSelectedPhoto = imgSelectedPhoto;
        this.walkerProfileRecyclerView = walkerProfileRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The parent serves only for layout
        // params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.include_walker_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeWalkerProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The btn_chat id also appears in the dashboard buttons binding. Each bind searches
            // only under its own root, so the same id in two layouts resolves to the button inside
            // the root passed here.
            id = R.id.btn_chat;
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_chat_container;
            LinearLayout btnChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnChatContainer == null) {
                break missingId;
            }

            id = R.id.img_selected_photo;
            ImageView imgSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectedPhoto == null) {
                break missingId;
            }

            id = R.id.walker_profile_recycler_view;
            // The RecyclerView's type comes from the generic lookup. A view of another type under
            // this id throws ClassCastException at this assignment.
            RecyclerView walkerProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (walkerProfileRecyclerView == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root must be a RelativeLayout or
            // the cast throws.
            return new IncludeWalkerProfileBinding((RelativeLayout) rootView, btnChat,
                    btnChatContainer, imgSelectedPhoto, walkerProfileRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
