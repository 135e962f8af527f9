/*
 * Supplies the service type choices to an adapter view such as a spinner, building each row from a
 * ServiceType's icon and string resource name.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.item.ServiceType

class ServiceTypeAdapter(private val serviceTypes: List<ServiceType>): BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // A new row is inflated on every call with no parent attached; the icon is set as a
        // background and the name is looked up from its string resource id.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.spinner_item_service_type, null)

        val selectedServiceType = serviceTypes[position]

        view?.findViewById<ImageView>(R.id.img_service_type)?.setBackgroundResource(selectedServiceType.imgIcon)
        view?.findViewById<TextView>(R.id.txt_service_name)?.text = parent?.context?.getString(selectedServiceType.name)

        return view
    }

    override fun getItem(position: Int): ServiceType {
        return serviceTypes[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids come from each ServiceType's own id rather than from its position.
        return serviceTypes[position].id.toLong()
    }

    override fun getCount(): Int {
        return serviceTypes.size
    }

}
