/*
 * Plugs okhttp into Fresco's network stage. Fresco calls createFetchState for each image request
 * and then fetch, which issues an asynchronous GET for the request's uri. The okhttp callback
 * reports back to Fresco as a stream, a failure or a cancellation. A cancellation on the Fresco
 * side is forwarded to cancel the okhttp call.
 */
package base.formax.utils.fresco;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fresco 网络图片拉取器, 使用 okhttp 下载图片数据.
 */
public class OkHttpFetcher extends BaseNetworkFetcher<FetchState> {

    /**
     * The client is passed in by the caller, and every fetch makes its calls on it.
     */
    private final OkHttpClient client;

    public OkHttpFetcher(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
        return new FetchState(consumer, context);
    }

    @Override
    public void fetch(FetchState fetchState, final NetworkFetcher.Callback callback) {
        Request request = new Request.Builder()
                .url(fetchState.getUri().toString())
                .get()
                .build();
        // The same call object is used by both the cancel callback and the enqueue.
        final Call call = client.newCall(request);

        // A request that Fresco no longer needs is cancelled on the okhttp side too.
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                call.cancel();
            }
        });

        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx response, such as a 404, is a failure, and its body is not
                        // read.
                        callback.onFailure(new IOException("Unexpected HTTP code " + response.code()));
                        return;
                    }
                    long contentLength = body.contentLength();
                    // An unknown length (-1) is passed to Fresco as 0.
                    if (contentLength < 0) {
                        contentLength = 0;
                    }
                    // The body is closed in finally once this returns, so the stream is only
                    // usable inside callback.onResponse.
                    callback.onResponse(body.byteStream(), (int) contentLength);
                } catch (Exception e) {
                    // This also catches a null body on a successful response, which fails at
                    // contentLength.
                    callback.onFailure(e);
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled through onCancellationRequested ends here with an IOException.
                // It is reported as a cancellation, not as an error.
                if (call.isCanceled()) {
                    callback.onCancellation();
                } else {
                    callback.onFailure(e);
                }
            }
        });
    }
}
