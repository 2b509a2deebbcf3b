/*
 * Lists media folders in a ListView under a fixed title. The folder query runs on an io thread,
 * and its result replaces the list's contents on the main thread; a failed query shows a toast and
 * leaves the list unchanged. The screen closes itself on album events with position 1 or 3.
 */
package com.sylabex.credit.unit.album;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import base.formax.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderActivity extends CreditBaseActivity {
    @BindView(R.id.filelistview)
    ListView VList;
    private FolderAdapter adapter;
    private List<FolderItem> folderList;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceSatate) {
        super.onCreate(savedInstanceSatate);
        setContentView(R.layout.activity_folder);
        // Kept so onDestroy can release the view bindings.
        unbinder = ButterKnife.bind(this);
        addHeadView();
        requestPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.album_choose_folder));
                headView.getLeftGroup().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    /**
     * Creates the list before the adapter, so both share the instance that updateFolders refills.
     */
    private void addHeadView() {
        if (null == folderList)
            folderList = new ArrayList<FolderItem>();
        if (null == adapter)
            adapter = new FolderAdapter(this, folderList);
        VList.setAdapter(adapter);
    }

    /**
     * Despite the name, asks for no permission: it queries the folders once and shows them, or
     * shows a toast if the query throws.
     */
    private void requestPermission() {
        Observer<List<FolderItem>> observer = new Observer<List<FolderItem>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<FolderItem> o) {
                updateFolders(o);
            }

            public void updateFolders(List<FolderItem> folderList) {
                // Clears and refills in place instead of replacing the field, because the adapter
                // holds this same list; an empty result simply empties it.
                FolderActivity.this.folderList.clear();
                FolderActivity.this.folderList.addAll(folderList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("获取文件夹失败");
            }

            @Override
            public void onComplete() {

            }
        };

        // Folders are read off the main thread and shown on it
        Observable.create(new ObservableOnSubscribe<List<FolderItem>>() {

            @Override
            public void subscribe(ObservableEmitter<List<FolderItem>> e) throws Exception {
                // Emits one list and completes, so onNext runs at most once per call.
                e.onNext(FolderLoader.queryFolders(FolderActivity.this));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(AlbumEvent event) {
        if (event.getPosition() == 1 || event.getPosition() == 3) {
            finish();
        }

    }
}
