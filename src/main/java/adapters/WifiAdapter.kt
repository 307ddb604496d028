/*
 * Turns a submitted list of WifiTable records into rows, copying four fields of each record
 * straight into the row's views on every bind; DIFF tells ListAdapter which rows to add, move or
 * rebind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.WifiTable

/**
 * The nearby Wi-Fi list: one wifi_item_style row per network with its name, signal icon,
 * "connected" text and security.
 */
class WifiAdapter(val context: Context) : ListAdapter<WifiTable, WifiAdapter.WifiViewHolder>(DIFF) {

    class WifiViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder {
        val binding: ImageTextItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wifi_item_style, parent, false)
        return WifiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            titleText.text = item.ssid
            iconView.setImageResource(item.imageResId)
            subtitleText.text = item.connectionLabel
            detailText.text = item.encryptionType
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<WifiTable>() {
            // Networks match by ssid alone, so two entries that share a name count as one row. Any
            // other field change is found by equals and rebinds that row.
            override fun areItemsTheSame(oldItem: WifiTable, newItem: WifiTable) =
                oldItem.ssid == newItem.ssid

            override fun areContentsTheSame(oldItem: WifiTable, newItem: WifiTable) = oldItem == newItem
        }
    }
}
