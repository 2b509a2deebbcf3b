/*
 * Shows a three-column grid of media files, either all of them or one folder's, loaded page by
 * page, and returns the first file the user checks to the caller as the result's data URI.
 * onCreate reads the folder from the intent and builds the presenter, the shared media list and
 * the adapter, then asks for storage permission. Only a granted permission starts the first page
 * load. Each page comes back through showMedia, which appends it and advances pageIndex, and
 * scrolling to the end asks for the next page. Album events posted on the EventBus either redraw
 * the grid or close the screen.
 */
package com.sylabex.credit.unit.album;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import base.formax.utils.ToastUtils;
import base.formax.utils.permission.PermissionHelper;
import base.formax.utils.permission.Permissions;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumActivity extends CreditBaseActivity implements View.OnClickListener, RecyclerViewFinal.OnLoadMoreListener,
        AlbumContract.View2 {
    @BindView(R.id.album_gride_view)
    RecyclerViewFinal mGrideView;
    @BindView(R.id.open_album)
    TextView TOpenAlbum;
    @BindView(R.id.bottom_layout)
    RelativeLayout VBottomLayout;
    /**
     * Bucket sent with every page request; in the all-images case it holds the decimal text of
     * Integer.MIN_VALUE rather than null or an empty string.
     */
    private String bucketId;
    /**
     * Next page to request, starting at 1; showMedia advances it only after a non-empty page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * A page that returns fewer than this many items turns load-more off in showMedia.
     */
    private int pageSize = 23;
    /**
     * The one list the adapter displays; showMedia appends to it, so it must exist before
     * initAdapter hands it to the adapter.
     */
    private List<MediaBean> mediaList;
    private List<MediaBean> selectedList;
    private String folderName;
    /**
     * Set by readIntentExtras and read by both back paths to decide whether an event is posted
     * first.
     */
    private int folderMode;

    private AlbumAdapter adapter;
    private AlbumPresenter presenter;
    private HeadView headView2;

    @Override
    protected void onCreate(Bundle savedInstanceSatate) {
        super.onCreate(savedInstanceSatate);
        setContentView(R.layout.activity_almbe);
        ButterKnife.bind(this);
        readIntentExtras();
        getPresenter();
        initData();
        initAdapter();
        addHeadView();
        // Goes through the presenter back to requestPermission here; nothing loads until access is
        // granted.
        presenter.requestPermission();
        bindClicks();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {

            @Override
            public void onHeadViewCreated(HeadView headView) {
                // readIntentExtras sets the title through this field synchronously during
                // onCreate, so this callback must have run before then.
                headView2 = headView;
                // Back in the title bar does the same as the hardware back key, but posts a type-2
                // event instead of a new one of type 0.
                headView.getLeftGroup().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When a single folder is shown, post a type-2 event so the album list refreshes
                        Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                                e.onNext(folderMode);
                            }
                        }).filter(new Predicate<Integer>() {
                            @Override
                            public boolean test(Integer integer) throws Exception {
                                return folderMode == 1;
                            }
                        }).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                postRefresh(integer);
                            }

                            public void postRefresh(Integer integer) throws Exception {
                                AlbumEvent event = AlbumEvent.newInstance();
                                // Position 2 makes AlbumActivity's handler redraw its grid;
                                // FolderActivity's handler ignores it.
                                event.setPosition(2);
                                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                            }
                        });
                        // Runs in both modes; in folder mode the event above is posted first.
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

    private void initData() {
        getMediaList();
        getSelectedList();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            // No bucket id shows all images (mode 0); otherwise only the chosen folder (mode 1)
            Observable.create(new ObservableOnSubscribe<Intent>() {

                @Override
                public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                    e.onNext(intent);
                }
            }).map(new Function<Intent, String>() {

                @Override
                public String apply(Intent intent) throws Exception {
                    // Reads the name from the same intent emitted above; it is shown as the title
                    // only in folder mode.
                    folderName = getIntent().getStringExtra("foldername");
                    // A missing extra becomes an empty string, so the next step treats absent and
                    // empty alike.
                    return null == intent.getStringExtra("bucketid") ? "" : intent.getStringExtra("bucketid");
                }
            }).map(new Function<String, Integer>() {

                @Override
                public Integer apply(String s) throws Exception {
                    if (TextUtils.isEmpty(s)) {
                        // Example: with no extra, bucketId becomes "-2147483648" and folderMode 0.
                        bucketId = String.valueOf(Integer.MIN_VALUE);
                        folderMode = 0;
                    } else {
                        bucketId = s;
                        folderMode = 1;
                    }
                    return folderMode;
                }
            }).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    updateTitle(integer);
                }

                public void updateTitle(Integer integer) throws Exception {
                    if (integer == 0) {
                        headView2.setTitle(getString(R.string.album_all_iv));
                    } else {
                        headView2.setTitle(folderName);
                    }
                }
            });

        }
    }

    private void bindClicks() {
        TOpenAlbum.setOnClickListener(this);
    }

    /**
     * Despite the name, sets up the grid: three columns, vertical, with this activity as the
     * load-more listener and load-more on until a short page arrives.
     */
    public void addHeadView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mGrideView.setLayoutManager(manager);
        mGrideView.setOnLoadMoreListener(this);
        mGrideView.setAdapter(adapter);
        mGrideView.setHasLoadMore(true);
    }

    @Override
    public void requestPermission() {
        PermissionHelper.with(this).request(Permissions.READ_STORAGE).subscribe(new Consumer<Boolean>() {

            @Override
            public void accept(Boolean aBoolean) throws Exception {
                onPermissionResult(aBoolean);
            }

            // A denied permission shows a toast and closes the screen without loading anything.
            public void onPermissionResult(Boolean isGranted) throws Exception {
                if (isGranted) {
                    loadAlbum();
                } else {
                    ToastUtils.showShort("您已禁止了读取权限，需要重新开启");
                    finish();
                }
            }
        });
    }

    public void loadAlbum() {
        // Asks for the page at pageIndex, which is 1 on the first call.
        presenter.loadPage(bucketId, pageIndex, pageSize);
    }

    /**
     * Creates the presenter once; onCreate calls this only for that side effect, passing the
     * activity as both view and context.
     */
    public AlbumContract.Presenter getPresenter() {
        if (presenter == null) {
            presenter = new AlbumPresenter(this, this);
        }
        return presenter;
    }

    /**
     * Builds the adapter over mediaList once and installs a listener that ends the screen on the
     * first checked item.
     */
    public RecyclerView.Adapter initAdapter() {
        if (adapter == null) {
            adapter = new AlbumAdapter(mediaList, this);
        }
        adapter.setListener(new AlbumItemListener() {

            @Override
            public void onSelectionLimit(MediaBean item, boolean isChecked, int maxSelect) {

            }

            @Override
            public void onItemSelected(MediaBean item, boolean isChecked) {
                // Unchecks are ignored, including the one the adapter makes itself when the
                // selection limit is hit.
                if (isChecked && null != item) {
                    Intent intent = new Intent();
                    // The item's path becomes the result's data, which the caller reads with
                    // getData.
                    intent.setData(Uri.parse(item.getPath()));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        return adapter;
    }

    /**
     * Creates the list on the first call and returns that same instance afterwards.
     */
    public List getMediaList() {
        if (null == mediaList) {
            mediaList = new ArrayList<MediaBean>();
        }
        return mediaList;
    }

    public List getSelectedList() {
        if (null == selectedList) {
            selectedList = new ArrayList<MediaBean>();
        }
        return selectedList;
    }

    @Override
    public void showMedia(List<MediaBean> beanList) {
        // A null or empty page changes nothing: pageIndex stays and load-more keeps its last
        // state.
        if (null != beanList && beanList.size() != 0) {
            mediaList.addAll(beanList);
            adapter.notifyDataSetChanged();
            // Example: page 1 returns 23 items, so load-more stays on and pageIndex becomes 2;
            // page 2 returns 10, so load-more turns off and pageIndex becomes 3.
            if (beanList != null && beanList.size() >= pageSize) {
                mGrideView.setHasLoadMore(true);
            } else {
                mGrideView.setHasLoadMore(false);
            }
            pageIndex++;
            Log.d("ardo", "得到图片--》" + mediaList.size() + "当前分页--->" + pageIndex);
        }
    }

    @Override
    public void onLoadMore() {
        // pageIndex has already been advanced by showMedia, so each call asks for the page after
        // the last one shown.
        presenter.loadPage(bucketId, pageIndex, pageSize);
    }

    /**
     * Returns true for every key code, so keys other than back are also reported as handled with
     * no action taken.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (folderMode == 1) {
                // From a single folder, posts a new event, whose type 0 neither refreshes nor
                // closes a screen.
                org.greenrobot.eventbus.EventBus.getDefault().post(AlbumEvent.newInstance());
            }
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Opens the folder list without finishing this screen; an event with position 1 or 3
        // closes it later.
        if (v.getId() == R.id.open_album) {
            Intent intent = new Intent(this, FolderActivity.class);
            startActivity(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(AlbumEvent albumEvent) {
        if (albumEvent.getPosition() == 2) {
            adapter.notifyDataSetChanged();
        } else if (albumEvent.getPosition() == 1 || albumEvent.getPosition() == 3) {
            finish();
        }
    }
}
