/*
 * Holds one button row for a RecyclerView and fills its label, icon and click listener from
 * resource ids on each bind.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.databinding.DsAvatarSelectorButtonItemBinding

internal class ButtonViewHolder(
    private val binding: DsAvatarSelectorButtonItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        @StringRes label: Int,
        @DrawableRes icon: Int,
        listener: View.OnClickListener?
    ) {
        binding.buttonLabel.setText(label)
        binding.buttonIcon.setIcon(icon)
        // The listener attaches to the icon only, and a null listener clears one left from an
        // earlier bind.
        binding.buttonIcon.setOnClickListener(listener)
    }
}
