package com.lormetec.subsidyforhomeappliances.data.bean

import androidx.annotation.DrawableRes

/** A home menu category: its title, icon and category type (1..16). */
data class MenuBean(val title: String, @DrawableRes val imgRes: Int, val type: Int)
