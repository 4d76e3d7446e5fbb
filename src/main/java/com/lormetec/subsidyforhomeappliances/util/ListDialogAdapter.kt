/*
 * List adapter for DialogBean rows, each inflated from item_dialog. The internal constructor
 * limits creation to this module.
 */
package com.lormetec.subsidyforhomeappliances.util

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.DialogBean

class ListDialogAdapter internal constructor() : CommonAdapter<DialogBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_dialog
    }
}
