/*
 * Turns a tap on a menu entry into a ChangeTabEvent on the default EventBus that asks for tab 1
 * and carries the entry's type.
 */
package com.lormetec.subsidyforhomeappliances.module.home.adapter

import android.view.View
import com.lormetec.subsidyforhomeappliances.data.bean.MenuBean
import event.ChangeTabEvent
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus

class MenuClickListener : OnItemClickListener<MenuBean> {
    override fun onItemClick(itemView: View, view: View, item: MenuBean) {
        EventBus.getDefault().post(ChangeTabEvent(1, item.type))
    }
}
