package com.lormetec.subsidyforhomeappliances.module.home

import android.content.res.Resources

/** This many dp, in pixels. */
val Int.dpInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
