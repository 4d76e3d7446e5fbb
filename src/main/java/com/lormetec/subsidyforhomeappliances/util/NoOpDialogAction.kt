package com.lormetec.subsidyforhomeappliances.util

/**
 * Empty () -> Unit callback for places that require one but should do nothing.
 */
val NoOpDialogAction: () -> Unit = {}
