package com.welsalia.base.net.convert;

import com.squareup.moshi.o00oO0o_2;
import com.squareup.moshi.o0OO00O_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.OooOOOO_2;

/**
 * Turns a request value into a JSON request body using the given Moshi adapter.
 */
public final class MoshiRequestBodyConverter<T> implements OooOOOO_2 {

    /**
     * Every body this converter builds is sent as UTF-8 JSON.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final o00oO0o_2<T> adapter;

    public MoshiRequestBodyConverter(o00oO0o_2<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object OooO00o(Object value) {
        // The whole value is written to memory first, so the body has a fixed length when it is
        // created.
        Buffer buffer = new Buffer();
        o0OO00O_2 jsonWriter = new o0OO00O_2(buffer);
        adapter.OooO0o(jsonWriter, (T) value);
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
