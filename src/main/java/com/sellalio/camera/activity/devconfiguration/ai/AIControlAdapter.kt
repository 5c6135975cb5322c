package com.sellalio.camera.activity.devconfiguration.ai

import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellalio.camera.R

/**
 * The AI packages a device can switch to (AIControlActivity): name, description and icon of each,
 * with its update button reported as a child click.
 */
class AIControlAdapter(data: MutableList<Data>?) :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.ai_control_list_item, data) {

    init {
        addChildClickViewIds(R.id.item_us_update)
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.item_use_name, item.algorithm_package_name)
        holder.setText(R.id.item_use_content, item.algorithm_desc)
        ImageLoader.getInstance().loadImage(context, holder.getView(R.id.item_use_icon), item.icon)
    }
}
