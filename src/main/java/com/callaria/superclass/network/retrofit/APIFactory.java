package com.callaria.superclass.network.retrofit;

import android.text.TextUtils;

import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.session.SignInUser;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit API services, all on Env.getBaseUrl() with Gson. Each request carries the
 * signed-in user's id in the "userId" header.
 */
public final class APIFactory {
    private static Retrofit retrofit;

    private APIFactory() {
    }

    public static <T> T getApiService(Class<T> service) {
        return retrofit().create(service);
    }

    private static synchronized Retrofit retrofit() {
        String baseUrl = Env.getBaseUrl();
        // the base URL is a setting: a changed one gets a new Retrofit
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String userId = SignInUser.getInstance().getUserId();
                        if (!TextUtils.isEmpty(userId)) {
                            request.header("userId", userId);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
