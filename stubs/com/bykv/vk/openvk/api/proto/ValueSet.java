// Stand-in for the ad SDK's proto ValueSet (a set of values keyed by int; no member is called here).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
