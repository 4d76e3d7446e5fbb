/*
 * Registers itself with b.b() on construction and stores the current time in lastForegroundTime
 * whenever iz is invoked; Holder creates one shared instance the first time it is accessed.
 */
package app.install;

import com.ss.android.socialbase.downloader.b.b;

/**
 * 收集在前台时的时间
 */
public final class ForegroundTracker implements b.b_2{
    public long lastForegroundTime = 0L;
    public ForegroundTracker() {
        b.b().b(this);
    }

    public static final class Holder {
        public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    }

    public boolean isForeground() {
        return b.b().iz();
    }

    @Override
    public void iz() {
        lastForegroundTime = System.currentTimeMillis();
    }

    @Override
    public void qp() {
    }
}
