/*
 * Builds a Fresco image pipeline configuration that loads network images through a caller-supplied
 * OkHttp client.
 */
package base.formax.utils.fresco;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

public class FrescoHelper {
    /**
     * 创建使用okhttp拉取网络图片的Fresco配置
     */
    public static ImagePipelineConfig.Builder newConfigBuilder(Context context, OkHttpClient client) {
        // The builder is returned unbuilt so callers can add more settings before calling build().
        return ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpFetcher(client));
    }
}
