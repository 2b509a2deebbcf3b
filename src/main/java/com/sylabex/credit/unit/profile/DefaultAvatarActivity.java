/*
 * Lets a logged-in user pick one of the server's default avatars from a grid and returns the
 * chosen URL to the caller. onCreate wires the views and sends a DefaultAvatarRequest. The
 * response handler fills two parallel lists, avatarUrls and selectedFlags, which the grid adapter
 * reads by reference. A tap marks exactly one flag and remembers its URL. The set button then
 * either asks the user to choose first or finishes with the URL in the "imageurl" extra; cancel
 * and the head view's back icon both just go back.
 */
package com.sylabex.credit.unit.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.ToastUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.LifeBaseActivity;
import com.sylabex.credit.app.widget.HeadView;

import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.service.InflateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DefaultAvatarActivity extends LifeBaseActivity implements View.OnClickListener{

    private HeadView headView;
    private GridView avatarGrid;
    private DefaultAvatarActivity.AvatarGridAdapter avatarAdapter;
    /**
     * avatarUrls and selectedFlags are index-aligned: entry i holds an avatar's URL and whether it
     * is the chosen one. The adapter holds these same list objects, so changes here show after a
     * notify.
     */
    private List<String> avatarUrls;
    private List<Boolean> selectedFlags;
    private List<ProxyService.DefaultAvatar> defaultAvatars = new ArrayList<>();
    /**
     * An empty value means nothing is chosen yet, and onClick will not finish in that case.
     */
    private String selectedUrl = "";
    private TextView setButton, cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default_avatar);
        addHeadView();
        loadDefaultAvatars(true);

    }

    @Override
    public LifeBaseActivity.LifeHeadViewCallback getHeadCallback(){
        return null;
    }

    private void addHeadView() {
        avatarGrid = (GridView) findViewById(R.id.default_avatar_grid);
        setButton = (TextView) findViewById(R.id.default_avatar_set);
        headView=(HeadView)findViewById(R.id.default_avatar_headview);
        headView.getLeftImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cancelButton = (TextView) findViewById(R.id.default_avatar_cancle);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setButton.setOnClickListener(this);
        // The lists are created before the adapter so that it can hold them by reference.
        avatarUrls = new ArrayList<String>();
        selectedFlags = new ArrayList<Boolean>();
        avatarAdapter = new DefaultAvatarActivity.AvatarGridAdapter(this, avatarUrls, selectedFlags);
        avatarGrid.setAdapter(avatarAdapter);
        avatarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Single selection: every flag is cleared, then only the tapped one is set.
                // Example with four avatars and a tap on position 2: the flags become false,
                // false, true, false, and selectedUrl is the third URL.
                selectedUrl = avatarUrls.get(position);

                for (int i = 0; i < avatarUrls.size(); i++){
                    selectedFlags.set(i, false);
                }
                selectedFlags.set(position, true);

                // updateSelection receives the list the adapter already holds, so its effect here
                // is the redraw.
                avatarAdapter.updateSelection(selectedFlags);
            }
        });
    }

    private void loadDefaultAvatars(boolean showProgress) {
        // Nothing is requested when no user is logged in, so the grid then stays empty.
        if (UserSession.isLoggedIn()) {
            DefaultAvatarRequest defaultAvatarRequest = new DefaultAvatarRequest();
            defaultAvatarRequest.setupProgressDialog(this, false, showProgress);
            RpcDispatcher.getInstance().send(defaultAvatarRequest);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(DefaultAvatarRequest defaultAvatarRequest) {
        // The request object itself arrives as the event, and the server's answer is read from
        // getResponse. Nothing changes unless a response exists and its status number is 1.
        ProxyService.DefaultAvatarReurn defaultAvatarReurn = (ProxyService.DefaultAvatarReurn) defaultAvatarRequest.getResponse();
        if (defaultAvatarReurn != null) {
            ProxyServiceCommon.StatusInfo sInfo = defaultAvatarReurn.statusInfo;
            if (sInfo != null && sInfo.getStatusNo() == 1) {
                if (defaultAvatars == null){
                    defaultAvatars = new ArrayList<ProxyService.DefaultAvatar>();
                }
                defaultAvatars.clear();
                defaultAvatars.addAll(Arrays.asList(defaultAvatarReurn.defaultAvatarList));
                if (defaultAvatars != null && defaultAvatars.size() > 0){
                    for (int i = 0; i < defaultAvatars.size(); i ++){
                        //根据url生成对应checkbox
                        avatarUrls.add(i, defaultAvatars.get(i).getAvatarUrl());
                        // Each URL gets an unselected flag at the same index, which keeps the two
                        // lists aligned for the adapter.
                        selectedFlags.add(i, false);
                    }
                }
                avatarAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(selectedUrl)){
            ToastUtils.showShort(R.string.setavatarfirst);
        }else {
            Intent setData = new Intent();
            setData.putExtra("imageurl", selectedUrl);
            // -1 is Activity.RESULT_OK.
            setResult(-1, setData);
            finish();
        }
    }

    /**
     * Caches a cell's image and check icon in the cell's tag, so getView looks them up once per
     * cell.
     */
    class AvatarViewHolder{
        public FormaxImageView avatarImage;
        public ImageView checkedIcon;
    }

    public class AvatarGridAdapter extends BaseAdapter {

        private Context context;
        private List<String> urls;
        private List<Boolean> selectedFlags;
        private DefaultAvatarActivity.AvatarViewHolder viewHolder;

        public AvatarGridAdapter(Context context, List<String> urls, List<Boolean> selectedFlags) {
            super();
            this.context = context;
            this.urls = urls;
            this.selectedFlags = selectedFlags;
        }
        @Override
        public int getCount() {
            // Same as urls.size(); an empty list gives 0.
            return (urls.size()>0) ? urls.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int po, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = InflateService
                        .from(DefaultAvatarActivity.this)
                        .inflate(
                                R.layout.popdialog_photochooser_imageitem,
                                parent);
            }
            // A reused cell already carries its holder in the tag, while a fresh cell gets one
            // built and stored.
            viewHolder=(DefaultAvatarActivity.AvatarViewHolder) convertView.getTag();
            if (viewHolder==null) {
                viewHolder=new AvatarViewHolder();
                viewHolder.avatarImage = (FormaxImageView) convertView.findViewById(R.id.default_avatar_imageitem);
                viewHolder.checkedIcon = (ImageView) convertView.findViewById(R.id.show_checked);
                convertView.setTag(viewHolder);
            }
            if (!TextUtils.isEmpty(urls.get(po))){
                viewHolder.avatarImage.setImageUriPath(urls.get(po));
            }
            // The check icon follows the flag at the same position, so only the selected avatar
            // shows it.
            if (selectedFlags.get(po)){
                viewHolder.checkedIcon.setVisibility(View.VISIBLE);
            }else{
                viewHolder.checkedIcon.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Swaps in the given flag list and redraws.
         */
        public void updateSelection(List<Boolean> selectedFlags) {
            this.selectedFlags = selectedFlags;
            notifyDataSetChanged();
        }
    }
}
