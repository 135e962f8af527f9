/*
 * Binds the header row's image, title and description views after the parent binding has looked up
 * the question views in the same row. These three lookups are required, so a layout missing any of
 * them fails at bind time rather than later. unbind clears the header fields and then delegates,
 * so the parent clears its own fields too.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

public class HeroesSchoolQuizHeaderViewHolder_ViewBinding extends HeroesSchoolQuestionViewHolder_ViewBinding {
    private HeroesSchoolQuizHeaderViewHolder target;

    @UiThread
    public HeroesSchoolQuizHeaderViewHolder_ViewBinding(HeroesSchoolQuizHeaderViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.moduleImageView = Utils.findRequiredViewAsType(source, R.id.heroes_school_header_img_module, "field 'moduleImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.heroes_school_header_txt_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.heroes_school_header_txt_description, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        HeroesSchoolQuizHeaderViewHolder target = this.target;
        // Keeps its own target reference, so a second unbind throws here before it reaches the
        // parent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moduleImageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;

        super.unbind();
    }
}
