/*
 * Plugs into Retrofit. Request objects are written with the Moshi adapter of their declared type.
 * Each response body is first read as a CommonResponse. A non-zero code becomes the exception from
 * ErrorFactory, and a zero code yields the data converted to the call's declared return type. The
 * data is read in two steps: Moshi first parses it as an untyped value inside the envelope, then
 * fromJsonValue maps that value onto the declared type.
 */
package com.welsalia.base.net.convert;

import app.net.ErrorFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.welsalia.base.net.CommonResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes request bodies as JSON and reads every response as a CommonResponse envelope, handing on its data.
 */
public final class MoshiConverterFactory extends Converter.Factory {
    private final Moshi moshi;

    private MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static MoshiConverterFactory create(Moshi moshi) {
        return new MoshiConverterFactory(moshi);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new MoshiRequestBodyConverter<>(moshi.adapter(type));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit asks for this converter once per service method and reuses it, so both adapters
        // are looked up once rather than per response.
        return new EnvelopeConverter<>(moshi.adapter(CommonResponse.class), moshi.adapter(type), type);
    }

    static final class EnvelopeConverter<T> implements Converter<ResponseBody, Object> {
        private final JsonAdapter<CommonResponse> envelopeAdapter;
        private final JsonAdapter<T> dataAdapter;
        /**
         * Kept only to tell calls declared as Any? apart from typed ones.
         */
        private final Type type;

        EnvelopeConverter(JsonAdapter<CommonResponse> envelopeAdapter, JsonAdapter<T> dataAdapter, Type type) {
            this.envelopeAdapter = envelopeAdapter;
            this.dataAdapter = dataAdapter;
            this.type = type;
        }

        @Override
        public Object convert(ResponseBody body) throws IOException {
            // try-with-resources closes the body on every path, including when the server error is
            // thrown.
            try (ResponseBody b = body) {
                CommonResponse response = envelopeAdapter.fromJson(b.source());
                // For example, a body with code 1 throws here, and its data is never handed to the
                // data adapter.
                if (response.getCode() != 0) {
                    throw ErrorFactory.INSTANCE.createServerException(response);
                }
                // A call declared to return Any? gets Unit for an empty data, as Retrofit's suspend
                // calls take no null body.
                if (response.getData() == null && type == Object.class) {
                    return Unit.INSTANCE;
                }
                // For example, for a declared List<AdOption>, the data array was first parsed into
                // a list of maps, and each map now becomes an AdOption.
                return dataAdapter.fromJsonValue(response.getData());
            }
        }
    }
}
