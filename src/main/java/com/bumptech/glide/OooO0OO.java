package com.bumptech.glide;

import Oooo.OooOO0O_2;

import Oooo0o.o0O00o0;

import Oooo0oO.o0000O_2;
import Oooo0oO.o000Oo0_2;

import Oooo0oo.o00O0000_2;
import Oooo0oo.o00O000_2;
import Oooo0oo.o0O0ooO_2;

import OoooOoO.o0000_2;
import OoooOoO.o000_2;

import Ooooo0o.o000oOoO_2;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;

public final class OooO0OO {

    public OooOO0O_2 OooO0oO;
    public OooOO0O_2 OooO0oo;
    public OooOO0O_2 OooOOOO;

    public o0O00o0 OooO0OO;
    public o0000O_2 OooO0Oo;
    public o00O000_2 OooOO0;
    public o0O0ooO_2 OooO0o;
    /**
     * This and OooOOOo may stay null, so readers must handle their absence.
     */
    @Nullable
    public o000_2.OooO0O0_2 OooOOO;
    public o000Oo0_2 OooO0o0;
    public o00O0000_2 OooO;

    @Nullable
    public List<o000oOoO_2<Object>> OooOOOo;

    /**
     * These are created with the object and are final; the other fields start null until assigned.
     */
    public final ArrayMap OooO00o = new ArrayMap();
    public final com.bumptech.glide.OooO_2.OooO00o_2 OooO0O0 = new com.bumptech.glide.OooO_2.OooO00o_2();
    public o0000_2 OooOO0O;

    /**
     * Always 4 and final.
     */
    public final int OooOO0o = 4;

    public final OooO0OO$OooO00o OooOOO0 = new OooO0OO$OooO00o();

    /**
     * Empty classes; each only implements OooO_2.OooO0O0_2.
     */
    public static final class OooO0o_2 implements com.bumptech.glide.OooO_2.OooO0O0_2 {
    }

    public static final class OooO0O0_2 implements com.bumptech.glide.OooO_2.OooO0O0_2 {
    }

    public static final class OooO0OO_2 implements com.bumptech.glide.OooO_2.OooO0O0_2 {
    }

    public static final class OooO_2 implements com.bumptech.glide.OooO_2.OooO0O0_2 {
    }
}
