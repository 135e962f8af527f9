/*
 * Binds the include_in_house_chat_messages_typing layout, a LinearLayout root holding a
 * CircleImageView for the interlocutor and a DotsTextView. inflate creates the tree from the
 * layout and passes its root to bind. bind finds both children by id and either builds the holder
 * or throws with the name of the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.tajchert.waitingdots.DotsTextView;

public final class IncludeInHouseChatMessagesTypingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView inHouseChatMessagesImgInterlocutor;

  @NonNull
  public final DotsTextView inHouseChatMessagesTxtTypingDots;

  private IncludeInHouseChatMessagesTypingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView inHouseChatMessagesImgInterlocutor,
      @NonNull DotsTextView inHouseChatMessagesTxtTypingDots) {
    this.rootView = rootView;
    this.inHouseChatMessagesImgInterlocutor = inHouseChatMessagesImgInterlocutor;
    this.inHouseChatMessagesTxtTypingDots = inHouseChatMessagesTxtTypingDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInHouseChatMessagesTypingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInHouseChatMessagesTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns this layout's root; a true attachToParent
    // adds it through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_in_house_chat_messages_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInHouseChatMessagesTypingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // id is set before each lookup, so if the image is missing the dots view is never searched
    // for, and the image's id is the one reported.
    missingId: {
      id = R.id.in_house_chat_messages_img_interlocutor;
      // The lookup's type comes from the variable, so a view with this id that is not a
      // CircleImageView fails with ClassCastException rather than a null result.
      CircleImageView inHouseChatMessagesImgInterlocutor = ViewBindings.findChildViewById(rootView, id);
      if (inHouseChatMessagesImgInterlocutor == null) {
        break missingId;
      }

      id = R.id.in_house_chat_messages_txt_typing_dots;
      DotsTextView inHouseChatMessagesTxtTypingDots = ViewBindings.findChildViewById(rootView, id);
      if (inHouseChatMessagesTxtTypingDots == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, even
      // when both children were found.
      return new IncludeInHouseChatMessagesTypingBinding((LinearLayout) rootView,
          inHouseChatMessagesImgInterlocutor, inHouseChatMessagesTxtTypingDots);
    }
    // getResourceName maps the int id to its resource name, such as one ending in
    // id/in_house_chat_messages_txt_typing_dots, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
