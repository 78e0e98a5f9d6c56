package com.melviria.plateset.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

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
     * responseBodyConverter has run once.
     */
    private ResponseBodyConverter<?> responseConverter;
    /**
     * Request converters of the method being built, waiting for that method's response converter.
     */
    private final List<RequestBodyConverter<?>> pendingRequestConverters = new ArrayList<>();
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
        // Reports each request's action to its own method's response converter, whose logs then
        // show that action. The link is made once that response converter is created.
        pendingRequestConverters.add(converter);
        return converter;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        responseConverter = new ResponseBodyConverter<>(gson, adapter);
        for (RequestBodyConverter<?> pending : pendingRequestConverters) {
            pending.setListener(responseConverter);
        }
        pendingRequestConverters.clear();
        return responseConverter;
    }

}
