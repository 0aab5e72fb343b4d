package kr.e777.daeriya.jang1339.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import kr.e777.daeriya.jang1339.Constants;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the API client for one request type (TOS). The address is Constants.BASE, unless the
 * system property "daeriya.api.base" points it elsewhere (the stand-in server on this machine).
 * Callbacks arrive on the main thread, where the screens set their views.
 */
public class DefaultRestClient {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public <T> T getClient(Class<T> service, final String userAgent, final String tos) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("TOS", tos)
                        .header("COMPANY-CODE", Constants.COMPANY_CODE)
                        .build();
                return chain.proceed(request);
            }
        }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("daeriya.api.base", Constants.BASE))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build();
        return retrofit.create(service);
    }
}
