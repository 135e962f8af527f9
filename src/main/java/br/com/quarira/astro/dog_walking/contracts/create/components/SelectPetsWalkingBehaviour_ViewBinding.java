/*
 * Binds the RecyclerView with id pets_behaviour_recylcler_view into SelectPetsWalkingBehaviour's
 * mPetsBehaviourRecycler field, which the component then uses to host its behaviour grid. unbind
 * nulls that field and throws if it runs twice.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPetsWalkingBehaviour_ViewBinding implements Unbinder
{
    private SelectPetsWalkingBehaviour target;

    @UiThread
    public SelectPetsWalkingBehaviour_ViewBinding(SelectPetsWalkingBehaviour target)
    {
        // The component is its own search root, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public SelectPetsWalkingBehaviour_ViewBinding(SelectPetsWalkingBehaviour target, View source)
    {
        this.target = target;

        target.mPetsBehaviourRecycler = Utils.findRequiredViewAsType(source, R.id.pets_behaviour_recylcler_view, "field 'mPetsBehaviourRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SelectPetsWalkingBehaviour target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPetsBehaviourRecycler = null;
    }
}
