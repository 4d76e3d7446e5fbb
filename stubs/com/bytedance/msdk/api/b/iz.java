// Stand-in for the GroMore SDK's load request type (passed through only).
package com.bytedance.msdk.api.b;

public class iz {
}
