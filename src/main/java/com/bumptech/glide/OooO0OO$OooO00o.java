package com.bumptech.glide;

/**
 * Empty implementation of OooO0O0_2.OooO00o_2 that adds no behavior.
 */
public final class OooO0OO$OooO00o implements OooO0O0_2.OooO00o_2 {
}
