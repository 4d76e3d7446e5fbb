package com.lormetec.subsidyforhomeappliances

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Replace Robolectric's ShadowTabHost and ShadowTabSpec (which keep tab indicators outside the
 * TabWidget): TabHost runs its own code.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpec
