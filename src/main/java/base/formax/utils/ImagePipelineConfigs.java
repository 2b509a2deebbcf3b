/*
 * Builds and installs Fresco's image pipeline: initImagePipeline passes the config from
 * createImagePipelineConfig to Fresco.initialize. That config pairs an OkHttp client, which on API
 * 16 to 21 is forced onto TLS 1.2 through Tls12SocketFactory, with ARGB_4444 bitmaps, downsampling
 * and a bitmap memory cache sized by MemoryCacheParamsSupplier from the device's memory class.
 * Memory trimming goes through NoOpMemoryTrimmableRegistry, both for the trimmable added in
 * initMemStrategy and for the registry given to the builder. createImagePipelineConfig can be
 * called on its own, but only initImagePipeline installs the result.
 */
package base.formax.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import base.formax.utils.fresco.FrescoHelper;
import formax.utils.AppContext;
import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

/**
 * Fresco ImagePipeline Config
 */
public class ImagePipelineConfigs {

    /**
     * 初始化图片加载器
     */
    public static void initImagePipeline() {
        // Fresco has to be initialized before its views or pipeline are used.
        ImagePipelineConfig config = createImagePipelineConfig();
        Fresco.initialize(AppContext.getContext(), config);
    }

    /**
     * 创建图片加载配置
     *
     * @return ImagePipelineConfig
     */
    public static ImagePipelineConfig createImagePipelineConfig() {

        initMemStrategy();
        // ARGB_4444 stores 2 bytes per pixel instead of the 4 of ARGB_8888, halving decoded bitmap
        // memory at the cost of colour depth, and downsampling plus network resizing let large
        // images decode at a smaller size.
        return FrescoHelper.newConfigBuilder(AppContext.getContext(), createHttpClient())
            .setBitmapsConfig(Bitmap.Config.ARGB_4444)
            .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier((ActivityManager) AppContext.getSystemService(Context.ACTIVITY_SERVICE)))
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
            .build();
    }

    /**
     * The null cache turns off OkHttp's HTTP response cache. Connects and writes time out after 10
     * seconds, reads after 30.
     */
    private static OkHttpClient createHttpClient() {
        return enableTls12(new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache((Cache)null)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS))
                .build();
    }

    private static void initMemStrategy() {
        //设置安卓内存监控
        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
            }
        });
    }

    /**
     * Enables TLS v1.2 when creating SSLSockets.
     *
     * @see SSLSocketFactory
     */
    public static class Tls12SocketFactory extends SSLSocketFactory {
        /**
         * Only TLS 1.2 is enabled on the sockets this factory returns, so servers that offer only
         * older TLS versions cannot be reached through it.
         */
        private static final String[] TLS_V12_ONLY = {"TLSv1.2"};

        /**
         * Creates the actual sockets; each createSocket overload forwards to it and then passes
         * the result through patch.
         */
        final SSLSocketFactory delegate;

        public Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {

            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * Sockets that are not SSLSockets are returned untouched.
         */
        private Socket patch(Socket s) {
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
            }
            return s;
        }
    }

    /**
     * Changes the builder only on API 16 through 21, from JELLY_BEAN up to but not including
     * LOLLIPOP_MR1, and returns it as is on other versions. The builder is changed in place and
     * also returned, so the caller can chain build().
     */
    public static OkHttpClient.Builder enableTls12(OkHttpClient.Builder client) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN
            && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the default key managers, trust managers and random
                // source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                // The first spec is built from ConnectionSpec.MODERN_TLS and limited to TLS 1.2.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build();

                // This explicit list replaces OkHttp's default specs, and CLEARTEXT stays in it so
                // plain http image URLs still load.
                List<ConnectionSpec> specs = new ArrayList<ConnectionSpec>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                client.connectionSpecs(specs);

            } catch (Exception exc) {
                // On any failure the error is logged and the builder is returned with whatever was
                // set before the exception.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        return client;
    }

    /**
     * 内存缓存参数配置
     */
    public static class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {


        /**
         * Used only to read the per-app memory class when sizing the cache.
         */
        private final ActivityManager activityManager;

        public MemoryCacheParamsSupplier(ActivityManager activityManager) {

            this.activityManager = activityManager;
        }

        @Override
        public MemoryCacheParams get() {
            // Each call recomputes the params from the current memory class.
            return getMemoryCacheParams();
        }

        public MemoryCacheParams getMemoryCacheParams() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The arguments are the cache size in bytes, at most 48 entries on Lollipop and
                // later or 64 before it, and no limit on eviction queue size, eviction queue
                // entries or single entry size.
                return new MemoryCacheParams(getMaxMemoryCacheSize(), 48, Integer.MAX_VALUE, Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
            } else {
                return new MemoryCacheParams(getMaxMemoryCacheSize(), 64, Integer.MAX_VALUE, Integer.MAX_VALUE,
                    Integer.MAX_VALUE);
            }
        }

        private int getMaxMemoryCacheSize() {

            // getMemoryClass is in megabytes, so it is converted to bytes, e.g. a class of 128
            // gives 134217728.
            final int maxMem = Math.min(activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);

            // Below 32 MB (8*1024*1024*4) the cache is 4 MB. From 32 MB up to just under 64 MB it
            // is 6 MB, e.g. a memory class of 48 lands there.
            if (maxMem < 8 * 1024 * 1024 * 4) {
                return 1024 * 1024 * 4;
                //4M

            } else if (maxMem < 1024 * 1024 * 8 * 8) {
                return 1024 * 1024 * 6;

                //6M
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) { //是否为安卓2.3及以下
                // Reached only with at least 64 MB on API 10 or lower, where the cache is fixed at
                // 8 MB.
                return 1024 * 1024 * 8;
            } else {
                // One tenth of the memory class in bytes, e.g. 128 MB gives 13421772 bytes, about
                // 12.8 MB.
                return maxMem / 10;
            }
        }


    }

}
