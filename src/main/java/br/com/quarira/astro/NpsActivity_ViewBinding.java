/*
 * Binds NpsActivity's four view fields and wires the send button's click to sendNps, as
 * ButterKnife.bind(this) in the activity expects; unbind later releases all of them.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NpsActivity_ViewBinding implements Unbinder {
  private NpsActivity target;

  private View sendNpsButton;

  public NpsActivity_ViewBinding(NpsActivity target) {
    // The activity form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NpsActivity_ViewBinding(final NpsActivity target, View source) {
    this.target = target;

    // Each required lookup throws at once if the id is missing or the view has another type.
    target.mNpsNotesTxt = Utils.findRequiredViewAsType(source, R.id.nps_notes_txt, "field 'mNpsNotesTxt'", EditText.class);
    target.mNpsNotesContainer = Utils.findRequiredViewAsType(source, R.id.nps_notes_container, "field 'mNpsNotesContainer'", LinearLayout.class);
    target.mNpsRatingGridView = Utils.findRequiredViewAsType(source, R.id.nps_rating_gridview, "field 'mNpsRatingGridView'", GridView.class);
    target.mSendNpsButtonContainer = Utils.findRequiredViewAsType(source, R.id.send_nps_button_container, "field 'mSendNpsButtonContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_nps_button, "method 'sendNps'");
    sendNpsButton = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate sendNps
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNps();
      }
    });
  }

  @Override
  public void unbind() {
    NpsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNpsNotesTxt = null;
    target.mNpsNotesContainer = null;
    target.mNpsRatingGridView = null;
    target.mSendNpsButtonContainer = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    sendNpsButton.setOnClickListener(null);
    sendNpsButton = null;
  }
}
