/*
 * Binds the RecyclerView with id pets_list into SelectPetsComponent's recyclerView field. unbind
 * nulls that field and throws if it is called a second time.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPetsComponent_ViewBinding implements Unbinder
{
    private SelectPetsComponent target;

    @UiThread
    public SelectPetsComponent_ViewBinding(SelectPetsComponent target)
    {
        // Passing the component as the source means the list must be a descendant of the
        // component's own view tree.
        this(target, target);
    }

    @UiThread
    public SelectPetsComponent_ViewBinding(SelectPetsComponent target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pets_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SelectPetsComponent target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
