/*
 * Loads one page of images from a media bucket off the main thread and hands it to a LoadListener.
 * loadMedia wraps FolderLoader.queryMedia in an RxJava Observable, runs the query on the io
 * scheduler and delivers the result on the Android main thread, so the listener may touch views
 * directly. A successful query delivers a list, empty when the page has no rows, while an error
 * delivers null, which is how callers tell failure apart.
 */
package com.sylabex.credit.unit.album;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AlbumModel implements PageLoadListener {

    private Context context;
    private LoadListener listener;

    public AlbumModel(Context context, LoadListener loadListener) {
        super();
        this.context = context;
        this.listener = loadListener;
    }

    public void loadMedia(final String bucketId, final int pageIndex, final int pageSize) {
        Observer<List<MediaBean>> observer =
                new Observer<List<MediaBean>>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null list signals failure; the bucket, page and page size are still
                        // passed so the caller knows which request failed.
                        listener.onLoaded(bucketId, pageIndex, pageSize, null);
                    }

                    @Override
                    public void onNext(List<MediaBean> value) {
                        deliver(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void deliver(List<MediaBean> list) {
                        listener.onLoaded(bucketId, pageIndex, pageSize, list);
                    }
                };
        Observable<List<MediaBean>> observable
                = Observable.create(new ObservableOnSubscribe<List<MediaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MediaBean>> emitter) throws Exception {
                // Emitting once and then completing makes each subscription run exactly one query.
                emitter.onNext(FolderLoader.queryMedia(context, bucketId, pageIndex, pageSize));
                emitter.onComplete();
            }
        });
        // query on a background scheduler, deliver on the main thread
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
