package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the backend connection behind PepperClient: one OkHttp client with its disk cache and the
 * headers set on every request (api key, session token), and the Retrofit services for the current
 * base URL, (re)built when the base URL changes.
 */
public class ApiClient {

    /**
     * The headers the client sets on every request that does not set them itself.
     */
    public enum BasePresenter {
        API_KEY("x-api-key"),
        TOKEN("x-auth-token");

        public final String header;

        BasePresenter(String header) {
            this.header = header;
        }
    }

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private static Gson gson;

    private final Map<BasePresenter, String> headers = new EnumMap<>(BasePresenter.class);

    private final OkHttpClient httpClient;

    private String baseUrl;

    private Retrofit retrofit;

    public ApiClient(String baseUrl, File cacheDirectory, long cacheSize) {
        this.baseUrl = baseUrl;
        this.httpClient = new OkHttpClient.Builder()
                .cache(new Cache(cacheDirectory, cacheSize))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    synchronized (headers) {
                        for (Map.Entry<BasePresenter, String> entry : headers.entrySet()) {
                            if (request.header(entry.getKey().header) == null) {
                                builder.header(entry.getKey().header, entry.getValue());
                            }
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    /**
     * ISO 8601 dates, as the server writes them.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
        }
        return gson;
    }

    public synchronized <T> T createService(Class<T> serviceClass) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new DateQueryConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .build();
        }
        return retrofit.create(serviceClass);
    }

    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHeader(BasePresenter key, String value) {
        synchronized (headers) {
            if (value == null) {
                headers.remove(key);
            } else {
                headers.put(key, value);
            }
        }
    }

    public String getHeader(BasePresenter key) {
        synchronized (headers) {
            return headers.get(key);
        }
    }

    public void setApiKey(String apiKey) {
        setHeader(BasePresenter.API_KEY, apiKey);
    }

    public String getToken() {
        return getHeader(BasePresenter.TOKEN);
    }

    /**
     * Starts a session: the cached replies of the one before are dropped, and the given token
     * (null when signed out) authorises the requests that follow.
     */
    public void removeCache(String token) {
        try {
            httpClient.cache().evictAll();
        } catch (IOException ignored) {
            // An unreadable cache is replaced on the next write.
        }
        setHeader(BasePresenter.TOKEN, token);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Dates in query strings travel in the same ISO 8601 form as in bodies.
     */
    static final class DateQueryConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != Date.class) {
                return null;
            }
            return value -> {
                SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.format((Date) value);
            };
        }
    }
}
