package com.bumptech.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The builder's default RequestOptionsFactory: plain RequestOptions.
 */
public final class OooO0OO$OooO00o implements Glide.RequestOptionsFactory {
    @Override
    public RequestOptions build() {
        return new RequestOptions();
    }
}
