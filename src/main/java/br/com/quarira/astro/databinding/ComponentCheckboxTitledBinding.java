/*
 * Binds the component_checkbox_titled layout, a checkbox with title and subtitle texts, into a
 * parent view instead of onto a root of its own. inflate adds the layout's views directly into the
 * given parent and then binds against that parent, so getRoot returns the caller's view. The
 * single inflate overload requires a parent, unlike holders that can build a detached tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ComponentCheckboxTitledBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textTitle;

    private ComponentCheckboxTitledBinding(@NonNull View rootView, @NonNull AppCompatCheckBox checkbox,
            @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCheckboxTitledBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a Java caller can still pass null. This check
        // fails at once with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null. The layout's
        // views become children of parent, so the returned view is not needed.
        inflater.inflate(R.layout.component_checkbox_titled, parent);
        // Binding parent works because findChildViewById searches its children in index order. If
        // parent already held an earlier child with one of these ids, that older view would be the
        // one bound.
        return bind(parent);
    }

    @NonNull
    public static ComponentCheckboxTitledBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // No cast: the root is stored exactly as given.
            return new ComponentCheckboxTitledBinding(rootView, checkbox, textSubtitle, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
