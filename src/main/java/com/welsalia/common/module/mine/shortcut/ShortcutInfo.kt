package com.welsalia.common.module.mine.shortcut

/** The ids of the app's launcher shortcuts. */
data class ShortcutInfo(val firstId: String, val secondId: String, val thirdId: String)
