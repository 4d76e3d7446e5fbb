// Stand-in for the GroMore SDK's load parameters type (passed through only).
package com.bytedance.msdk.iz;

public class qp {
}
