package base.formax.utils.fresco;

import android.content.Context;

import com.facebook.imagepipeline.d.h;

import okhttp3.w;

public class FrescoHelper {
    /**
     * 创建使用okhttp拉取网络图片的Fresco配置
     */
    public static h.a newConfigBuilder(Context context, w client) {
        return h.a(context)
                .a(new OkHttpFetcher(client));
    }
}
