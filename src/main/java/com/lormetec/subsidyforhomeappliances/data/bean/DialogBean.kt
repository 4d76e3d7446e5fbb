package com.lormetec.subsidyforhomeappliances.data.bean

/** A row of a list dialog. */
data class DialogBean(val title: String)
