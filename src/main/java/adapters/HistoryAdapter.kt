/*
 * Shows saved speed tests in a RecyclerView with a native ad mixed in. The submitted list decides
 * everything: getItemViewType picks a layout from each item's id, and onCreateViewHolder inflates
 * that layout. onBindViewHolder then tells the two rows apart by the binding class it gets back,
 * and ItemDiff lets ListAdapter rebind only the rows that changed.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListenerAdapter
import app.binding.FrameBinding
import app.binding.HistoryItemBinding
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums.NativeType
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable
import di.services.ServiceContainer

/**
 * The history list: a card per saved test, and the ad row where the list holds the placeholder
 * (id -500), which shows the history native ad once it has loaded. Each card hands [listener] to
 * its binding, whose delete button uses it.
 */
class HistoryAdapter(
    val services: ServiceContainer,
    val activity: Activity?,
    val listener: ListenerAdapter
) : ListAdapter<HistoryItemTable, HistoryAdapter.ViewHolder>(ItemDiff) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The layout id is the view type itself, so onCreateViewHolder needs no mapping. Any item
     * whose id equals AD_ROW_ID, -500, becomes the ad row; every other id becomes a history card.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).id == AD_ROW_ID) R.layout.list_item_history_rv_native_ad else R.layout.history_item_style

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is HistoryItemBinding) {
            binding.setItem(getItem(position))
            binding.setListener(listener)
            // Binding at once rather than on the next frame keeps a recycled card from briefly
            // showing the previous item.
            binding.executePendingBindings()
        } else if (binding is FrameBinding) {
            // The ad is requested again on every bind of the ad row.
            services.adsConfig.showNativeAd(activity, binding.frameLayout, NativeType.SMALL)
        }
    }

    object ItemDiff : DiffUtil.ItemCallback<HistoryItemTable>() {
        /**
         * Rows match by id and rebind when equals differs, so deleting one test removes one card
         * without redrawing the rest.
         */
        override fun areItemsTheSame(oldItem: HistoryItemTable, newItem: HistoryItemTable) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: HistoryItemTable, newItem: HistoryItemTable) = oldItem == newItem
    }

    companion object {
        const val AD_ROW_ID = -500
    }
}
