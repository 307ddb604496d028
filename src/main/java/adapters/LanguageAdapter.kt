/*
 * Draws the list of languages and their selection state. A row's layout depends on the activity
 * that hosts the list, found by walking the context chain. Binding then sets the item and the
 * click handler on whichever binding class that layout produced, and DIFF decides which rows
 * ListAdapter rebinds when a new list is submitted.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExpandableItemBinding
import app.binding.RadioItemBinding2
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity
import items.ItemData
import viewmodel.ItemViewModel

/**
 * The language list: on the entrance (first run) each row is a card with a check mark on the chosen
 * language (langauges_item_splash_style), later a card with a radio button (langauges_item_style).
 * A click on a row goes to [viewModel].
 */
class LanguageAdapter(private val viewModel: ItemViewModel) :
    ListAdapter<ItemData, LanguageAdapter.LanguageHolder>(DIFF) {

    class LanguageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        /**
         * The choice is made per view holder from the parent's context. The same adapter therefore
         * gives check-mark rows inside EntranceActivity and radio rows anywhere else, including
         * when no activity is found.
         */
        val layout = if (hostActivity(parent.context) is EntranceActivity) {
            R.layout.langauges_item_splash_style
        } else {
            R.layout.langauges_item_style
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return LanguageHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ExpandableItemBinding -> {
                binding.item = item
                // The dirty flag is set under the binding's own lock so that
                // executePendingBindings below treats the item as changed and rebinds it.
                synchronized(binding) { binding.mDirtyFlags = binding.mDirtyFlags or 1L }
                binding.setViewModel(viewModel)
            }
            is RadioItemBinding2 -> {
                binding.item = item
                synchronized(binding) { binding.mDirtyFlags = binding.mDirtyFlags or 1L }
                binding.setViewModel(viewModel)
                // Set on every bind so a recycled row never keeps the previous language's check.
                binding.radioButton.isChecked = item.isSelected
            }
        }
        holder.binding.executePendingBindings()
    }

    private fun hostActivity(context: Context): Activity? {
        var c: Context? = context
        // Unwraps wrappers such as a themed context until an Activity turns up; a chain that ends
        // in a plain Context gives null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ItemData>() {
            // Languages match by code, and a row rebinds only when its title, selection or
            // visibility changes. Choosing a new language therefore redraws just the old and the
            // new selected rows.
            override fun areItemsTheSame(oldItem: ItemData, newItem: ItemData) = oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: ItemData, newItem: ItemData) =
                oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected &&
                    oldItem.visibility == newItem.visibility
        }
    }
}
