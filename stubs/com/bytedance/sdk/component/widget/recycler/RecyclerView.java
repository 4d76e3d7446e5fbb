// Stand-in for the ad SDK's own RecyclerView widget; b() gives its child count.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public int b() {
        return getChildCount();
    }
}
