/*
 * Binds the complaint layout's radio groups, title, comment field and scroll view into
 * ComplaintActivity. It also makes the send button call onComplaintButtonClick(). unbind()
 * releases the fields and the listener once.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View view2131362204;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // The lookup starts from the window's decor view, so the activity's content view must already
    // be set; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.clientContainer = Utils.findRequiredViewAsType(source, R.id.complaint_about_client_container, "field 'clientContainer'", RadioGroup.class);
    target.hostContainer = Utils.findRequiredViewAsType(source, R.id.complaint_about_host_container, "field 'hostContainer'", RadioGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.complaint_txt_title, "field 'titleTextView'", TextView.class);
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.complaint_edit_comments, "field 'commentsEditText'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The send button has no field in the activity, so the view is kept only in view2131362204,
    // which unbind() uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.complaint_send_button, "method 'onComplaintButtonClick'");
    view2131362204 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not send two
    // complaints.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplaintButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A cleared target means unbind() already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientContainer = null;
    target.hostContainer = null;
    target.titleTextView = null;
    target.commentsEditText = null;
    target.scrollView = null;

    view2131362204.setOnClickListener(null);
    view2131362204 = null;
  }
}
