// Stand-in for the ad SDK's scheduled executor (com.bytedance.sdk.component.vt.yo).
package com.bytedance.sdk.component.vt.yo;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class nr extends ScheduledThreadPoolExecutor {
    public nr(int core, ThreadFactory factory) {
        super(core, factory);
    }
}
