/*
 * Retrofit converter that writes each value as JSON through the given Moshi adapter and returns it
 * as a request body with a UTF-8 JSON media type.
 */
package com.welsalia.base.net.convert;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T value) throws IOException {
        // A new buffer on each call means concurrent conversions share no buffer state.
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, value);
        // readByteString drains the buffer into immutable bytes that the body keeps.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
