// Stand-in for the GroMore SDK's load callback type (passed through only).
package com.bytedance.msdk.core.vt;

public class vt {
}
