package com.melviria.plateset.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter factory using one Gson for both directions. Each request converter is linked
 * to a response converter so that response logs can name the request's action.
 */
public class AppConverterFactory extends Converter.Factory {

    /**
     * Holds only the most recently created response converter. It is null until
     * responseBodyConverter has run once, so request converters built before that get no listener.
     */
    private ResponseBodyConverter<?> responseConverter;
    private final Gson gson;

    public static AppConverterFactory createDefault() {
        return create(new Gson());
    }

    public static AppConverterFactory create(Gson gson) {
        return new AppConverterFactory(gson);
    }

    private AppConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        RequestBodyConverter<?> converter = new RequestBodyConverter<>(gson, adapter);
        // Reports each request's action to the latest response converter, whose logs then show
        // that action.
        converter.setListener(responseConverter);
        return converter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        responseConverter = new ResponseBodyConverter<>(gson, adapter);
        return responseConverter;
    }

}
