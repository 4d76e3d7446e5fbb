package com.lormetec.subsidyforhomeappliances.util

/**
 * Empty callback used as AdUtils.showAdThen's default action.
 */
val NoOpAction: () -> Unit = {}
