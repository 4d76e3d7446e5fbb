/*
 * Holds the collaborators a Glide load needs, fixed once by the constructor and exposed as final
 * fields. It extends ContextWrapper around the application context. The only mutable state is a
 * nullable RequestOptions guarded by the instance lock, and the shared static
 * GenericTransitionOptions instance.
 */
package com.bumptech.glide;

import com.bumptech.glide.request.target.ImageViewTargetFactory;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class OooO0o_2 extends ContextWrapper {

    /**
     * Static, so every instance shares this one object.
     */
    @VisibleForTesting
    public static final GenericTransitionOptions OooOO0O = new GenericTransitionOptions<>();

    public final Engine OooO0oO;
    public final Registry OooO0O0;
    public final ArrayPool OooO00o;

    public final ImageViewTargetFactory OooO0OO;
    public final Glide.RequestOptionsFactory OooO0Oo;
    public final int OooO;
    public final Map<Class<?>, TransitionOptions<?, ?>> OooO0o;
    public final GlideExperiments OooO0oo;
    public final List<RequestListener<Object>> OooO0o0;

    /**
     * Starts null, and access must hold this instance's lock.
     */
    @GuardedBy("this")
    @Nullable
    public RequestOptions OooOO0;

    /**
     * Takes the concrete default factory but stores it under the RequestOptionsFactory interface
     * type.
     */
    public OooO0o_2(
            @NonNull Context context,
            @NonNull ArrayPool arrayPool,
            @NonNull Registry registry,
            @NonNull ImageViewTargetFactory imageViewTargetFactory,
            @NonNull OooO0OO$OooO00o defaultRequestOptionsFactory,
            @NonNull ArrayMap defaultTransitionOptions,
            @NonNull List defaultRequestListeners,
            @NonNull Engine engine,
            @NonNull GlideExperiments experiments,
            int logLevel) {
        // Wraps the application context, not the given context, so this object does not hold a
        // shorter-lived context such as an Activity.
        super(context.getApplicationContext());
        // Stores each argument as a reference, so later caller changes to the transition-options
        // map or listener list show through these fields.
        this.OooO00o = arrayPool;
        this.OooO0O0 = registry;
        this.OooO0OO = imageViewTargetFactory;
        this.OooO0Oo = defaultRequestOptionsFactory;
        this.OooO0o0 = defaultRequestListeners;
        this.OooO0o = defaultTransitionOptions;
        this.OooO0oO = engine;
        this.OooO0oo = experiments;
        this.OooO = logLevel;
    }
}
