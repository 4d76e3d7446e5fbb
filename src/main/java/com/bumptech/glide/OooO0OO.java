/*
 * Mutable setup state for Glide's builder, kept in public fields that other code sets directly and
 * reads back. The executors, engine, pools, caches, factories and listeners have no initializers
 * and stay null until assigned. Fixed values are set per instance: an empty ArrayMap, a fresh
 * GlideExperiments.Builder, the constant 4 and a default options factory whose build() returns
 * plain RequestOptions.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.cache.MemoryCache;

import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import com.bumptech.glide.request.RequestListener;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;

public final class OooO0OO {

    public GlideExecutor OooO0oO;
    public GlideExecutor OooO0oo;
    public GlideExecutor OooOOOO;

    public Engine OooO0OO;
    public BitmapPool OooO0Oo;
    public MemorySizeCalculator OooOO0;
    public MemoryCache OooO0o;
    /**
     * Marked nullable, so readers must allow this and the listener list to stay null.
     */
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory OooOOO;
    public ArrayPool OooO0o0;
    public DiskCache.Factory OooO;

    @Nullable
    public List<RequestListener<Object>> OooOOOo;

    /**
     * Final but still mutable: entries can be added to this map, but the map itself cannot be
     * replaced.
     */
    public final ArrayMap OooO00o = new ArrayMap();
    public final GlideExperiments.Builder OooO0O0 = new GlideExperiments.Builder();
    public ConnectivityMonitorFactory OooOO0O;

    /**
     * Fixed at 4 and final, so no instance can hold another value.
     */
    public final int OooOO0o = 4;

    public final OooO0OO$OooO00o OooOOO0 = new OooO0OO$OooO00o();

    /**
     * Empty classes; each only implements GlideExperiments.Experiment.
     */
    public static final class OooO0o_2 implements GlideExperiments.Experiment {
    }

    public static final class OooO0O0_2 implements GlideExperiments.Experiment {
    }

    public static final class OooO0OO_2 implements GlideExperiments.Experiment {
    }

    public static final class OooO_2 implements GlideExperiments.Experiment {
    }
}
