package com.bumptech.glide;

import OooO0oO.o000000;

import Oooo0o.o0O00o0;

import Oooo0oO.o0000O0O;

import Ooooo0o.o000oOoO_2;
import Ooooo0o.o0OoOo0_2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

/**
 * Context wrapper that holds the collaborators passed in at construction; every field except
 * OooOO0 is final.
 */
public final class OooO0o_2 extends ContextWrapper {

    /**
     * One shared instance, visible to tests.
     */
    @VisibleForTesting
    public static final OooO00o_2 OooOO0O = new OooO00o_2<>();

    public final o0O00o0 OooO0oO;
    public final Registry OooO0O0;
    public final o0000O0O OooO00o;

    public final o000000 OooO0OO;
    public final OooO0O0_2.OooO00o_2 OooO0Oo;
    public final int OooO;
    public final Map<Class<?>, OooOOO0_2<?, ?>> OooO0o;
    public final OooO_2 OooO0oo;
    public final List<o000oOoO_2<Object>> OooO0o0;

    /**
     * Access only while holding this object's lock; it may be null until it is set.
     */
    @GuardedBy("this")
    @Nullable
    public o0OoOo0_2 OooOO0;

    public OooO0o_2(
            @NonNull Context context,
            @NonNull o0000O0O arrayPool,
            @NonNull Registry registry,
            @NonNull o000000 engine,
            @NonNull OooO0OO$OooO00o connectivityMonitorFactory,
            @NonNull ArrayMap defaultTransitionOptions,
            @NonNull List defaultRequestListeners,
            @NonNull o0O00o0 bitmapPool,
            @NonNull OooO_2 defaultRequestOptionsHolder,
            int logLevel) {
        // This wraps the application context rather than the one passed in, so holding this object
        // does not keep an activity alive.
        super(context.getApplicationContext());
        this.OooO00o = arrayPool;
        this.OooO0O0 = registry;
        this.OooO0OO = engine;
        this.OooO0Oo = connectivityMonitorFactory;
        // The list and map are kept as the same objects the caller passed.
        this.OooO0o0 = defaultRequestListeners;
        this.OooO0o = defaultTransitionOptions;
        this.OooO0oO = bitmapPool;
        this.OooO0oo = defaultRequestOptionsHolder;
        this.OooO = logLevel;
    }
}
