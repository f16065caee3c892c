/*
 * Builds a Retrofit client on each call and returns the JSON at the given address. Gson parses it
 * into plain maps, lists, strings, numbers and booleans.
 */
package com.brarefen.common.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches JSON documents over HTTP through Retrofit.
 */
public class ApiBaseWrapper {

    interface JsonService {
        @GET
        Observable<Object> getData(@Url String url);
    }

    /**
     * The parsed JSON at url, fetched on the subscribing thread; an HTTP error comes as onError.
     */
    public Observable<Object> getData(String url) {
        // Retrofit needs a base, so the URL's root is used; the full url passed through @Url still
        // decides what is fetched. HttpUrl.get throws for text that isn't an http or https URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
        return retrofit.create(JsonService.class).getData(url);
    }
}
