/*
 * Lists meeting addresses and keeps a single selection stored in the AddressBean items themselves.
 * Each row shows the address and the city with commas removed. A tap on a row moves the selected
 * flag to that item, redraws the list, and then reports the position through listener.onItemClick.
 * A tap on the delete icon goes to listener.onViewClick with the icon as the view.
 */
package com.zenmerix.mvp.adapter.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.doctor.databinding.ItemMeetingAddressBinding
import com.zenmerix.mvp.bean.editAddress.AddressBean
import com.zenmerix.mvp.interfaces.RecyclerOnItemAndOnClickListener

class MeetingAddressAdapter(val listener: RecyclerOnItemAndOnClickListener, val data: List<AddressBean>) : RecyclerView.Adapter<MeetingAddressAdapter.ViewHolder>() {

    class ViewHolder(val viewBinding: ItemMeetingAddressBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.viewBinding.tvAddress.text = item.address
        // Every comma is dropped, so "A,B" is shown as "AB".
        holder.viewBinding.tvCity.text = item.city.replace(",", "")
        // The delete handler only receives the view, so the address id travels in its tag.
        holder.viewBinding.imgDeleteAddress.tag = item.addressId
        holder.viewBinding.root.setOnClickListener { onAddressClick(item, position, it) }
        holder.viewBinding.imgDeleteAddress.setOnClickListener { onDeleteClick(it) }
        holder.viewBinding.tvAddress.isSelected = item.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding = ItemMeetingAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    private fun onAddressClick(it: AddressBean, position: Int, v: View) {
        // Only the first selected item is cleared, which keeps a single selection as long as no
        // more than one was set.
        data.find { it.selected }?.selected = false
        it.selected = true
        // A full redraw is used because both the old row and the new row change their selected
        // state.
        notifyDataSetChanged()
        listener.onItemClick(v, position)
    }

    private fun onDeleteClick(it: View) {
        listener.onViewClick(it)
    }

}
