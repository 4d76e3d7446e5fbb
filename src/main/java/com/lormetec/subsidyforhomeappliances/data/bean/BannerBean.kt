package com.lormetec.subsidyforhomeappliances.data.bean

/** One page of the home menu banner. */
data class BannerBean(val menuBeanList: List<MenuBean>)
