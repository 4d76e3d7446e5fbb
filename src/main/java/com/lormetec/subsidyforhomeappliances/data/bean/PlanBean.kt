package com.lormetec.subsidyforhomeappliances.data.bean

/** The diary entries of one [time]: how many and their sum. */
data class PlanBean(val time: String, val count: Int, val total: String)
