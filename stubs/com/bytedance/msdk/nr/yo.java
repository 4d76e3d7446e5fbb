// Stand-in for the GroMore SDK's ad slot type (passed through only).
package com.bytedance.msdk.nr;

public class yo {
}
