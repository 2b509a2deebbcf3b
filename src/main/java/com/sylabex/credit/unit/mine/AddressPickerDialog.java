/*
 * Lets the user pick a province, city, county-level area and town in a bottom dialog, one level at
 * a time, and reports the chosen names and a JSON form of them to a listener. Each pick sends a
 * QueryAddressAreaTask through RpcDispatcher. Replies come back as EventBus events on the main
 * thread, where they either fill the list for the next level or, when a level has no children,
 * finish the choice. A row of head views across the top holds one tab per level, and levelStates
 * keeps each level's list and selection so a tapped tab can show its list again. When the dialog
 * gets a saved JSON address, show() rebuilds those states and heads before the user picks
 * anything, and parseAddress turns the same JSON into a CRAddress without opening the dialog.
 */
package com.sylabex.credit.unit.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.widget.ViewBinder;
import base.formax.widget.dialog.AddressJsonObj;

import com.alibaba.fastjson.JSON;
import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.address.QueryAddressAreaTask;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressPickerDialog extends Dialog {

    /**
     * Shared by addHead and the adapter's getView, each of which creates it on first use.
     */
    LayoutInflater inflater;
    private Activity activity;
    private LinearLayout headContainer;
    private ListView areaList;
    private AreaAdapter adapter;
    private View loadingView;
    /**
     * Level whose list the adapter shows and whose LevelState item taps write to; levels run from
     * 1 for provinces to 4 for towns.
     */
    private int currentLevel = 0;
    /**
     * 每个层级当前选中的项
     */
    private HashMap<Integer, LevelState> levelStates = new HashMap<>();
    /**
     * Scratch list for removeHeadsFrom: heads are collected here while its loop still indexes
     * headViews, then dropped from headViews afterwards, so the loop's indices do not shift under
     * it.
     */
    private List<View> removedHeads = new ArrayList<>();
    /**
     * Tab views in level order: index i is the head for level i + 1, which addHead and the click
     * handler it installs rely on.
     */
    List<View> headViews = new ArrayList<>();
    private OnAddressSelectedListener listener;
    /**
     * Saved address parsed from the constructor's JSON; stays null when the string is empty or
     * cannot be parsed, which makes show() start a fresh pick at level 1.
     */
    private AddressJsonObj initialAddress;

    public AddressPickerDialog(final Activity ctx, String initialJsonAddress, OnAddressSelectedListener listener) {
        super(ctx);
        activity = ctx;
        this.listener = listener;

        // Window features must be requested before content is set, so this runs ahead of
        // setContentView below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setWindowAnimations(R.style.anim_bottom_style);
        View root = getLayoutInflater().inflate(R.layout.dialog_address_picker, null);
        // The content is sized to the full display width so the bottom-anchored dialog spans the
        // screen.
        int mScreenWidth = ctx.getWindowManager().getDefaultDisplay().getWidth();
        super.setContentView(root, new ViewGroup.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));

        initViews();

        if (!TextUtils.isEmpty(initialJsonAddress)) {
            try {
                // Any parse error is swallowed and leaves initialAddress null.
                initialAddress = JSON.parseObject(initialJsonAddress, AddressJsonObj.class);
            } catch (Exception e) {
            }
        }

        // Done only closes the dialog; the listener is called from submitSelection, not from here.
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initViews() {
        loadingView = findViewById(R.id.loading_layout);
        headContainer = (LinearLayout) findViewById(R.id.area_container);
        areaList = (ListView) findViewById(R.id.area_list);

        adapter = new AreaAdapter(activity);
        areaList.setAdapter(adapter);

        // The empty listener makes the loading overlay clickable, so taps on it are consumed while
        // it is visible.
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Returns null when the current level has no state, including levels removeHeadsFrom has set
     * to null.
     */
    public LevelState getCurrentLevel() {
        return levelStates.get(currentLevel);
    }

    @Override
    public void show() {
        super.show();
        // The registration check also guards the first queries: they run only when this show()
        // registers the dialog, which can happen again after onDetachedFromWindow has unregistered
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            // A province and a city are both required to restore; otherwise the list starts at
            // level 1 with no selection.
            if (initialAddress == null || initialAddress.area_city == null || initialAddress.area_province == null) {
                queryArea(null, 1);
            } else {
                // Depth of the saved address: 2 for province and city, 3 with a county-level part,
                // 4 whenever a town is set. For example, province, city and town with no county
                // gives 4.
                int totalLevel;
                if (initialAddress.area_country != null) {
                    totalLevel = 3;
                } else {
                    totalLevel = 2;
                }
                if (initialAddress.area_town != null) {
                    totalLevel = 4;
                }
                // Level 1 is queried with code 0, and the saved parts then query levels 2 to 5 in
                // order; the call for level 5 is rejected by queryLevel.
                queryLevel(0, 1, totalLevel);
                restoreLevel(initialAddress.area_province, 2, totalLevel);
                restoreLevel(initialAddress.area_city, 3, totalLevel);
                restoreLevel(initialAddress.area_country, 4, totalLevel);
                restoreLevel(initialAddress.area_town, 5, totalLevel);
            }
        }
    }

    /**
     * Rebuilds the selection for level - 1 from a saved part and asks for the list at level, using
     * that part's id as the parent code. For instance, restoreLevel(province, 2, 3) stores the
     * province as the chosen item of level 1, writes its name on the level 1 head and queries
     * level 2 beneath it.
     */
    private void restoreLevel(AddressJsonObj.InnerArea area, int level, int totalLevel) {
        if (area != null) {
            Logger.log("wtf", "正在恢复" + "第" + (level - 1) + "级数据");
            LevelState levelState = new LevelState();
            FormaxCreditProto.CRArea crArea = new FormaxCreditProto.CRArea();
            if (crArea == null) {
                return;
            }
            crArea.setAreaName(area.area_name);
            crArea.setAreaId(area.id);
            levelState.selectedArea = crArea;
            levelState.selectedId = area.id;
            // Stored under level - 1 because the part belongs to the level above the one being
            // queried; bindItem later ticks it through selectedId.
            levelStates.put(level - 1, levelState);
            addHead(crArea, level - 1);
            queryLevel(area.id, level, totalLevel);
        } else {
            // A missing part still queries its level, with code 0 as the parent.
            queryLevel(0, level, totalLevel);
        }
    }

    /**
     * Pairs with the registration in show(); once detached, the dialog receives no more task
     * replies.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every QueryAddressAreaTask posted on EventBus, on the main thread, and routes it by
     * its area code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(QueryAddressAreaTask task) {

        if (task.success) {
            FormaxCreditProto.CRQueryAddressAreaReturn response = (FormaxCreditProto.CRQueryAddressAreaReturn) task.getResponse();
            // Replies whose task carries a positive areaCode are only cached by restoreAreas; all
            // others go to showAreas, which moves the picker down a level or completes it.
            if (task.areaCode > 0) {
                restoreAreas(task);
            } else {
                showAreas(response, task.level);
            }
        } else {
            // Any failed query, during restore or picking, closes the dialog without calling the
            // listener.
            ToastUtils.showShort("地址查询失败");
            dismiss();
        }
        // Runs for success and failure alike, hiding the overlay that queryLevel and queryArea
        // show.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Restore-time query by numeric parent code; levels outside 1 to 4 are dropped silently, and
     * no loading overlay is shown for them.
     */
    private void queryLevel(int areaCode, int targetLevel, int totalLevel) {
        if (targetLevel < 1 || targetLevel > 4) {
            return;
        }
        QueryAddressAreaTask task = new QueryAddressAreaTask(areaCode, targetLevel, totalLevel);
        RpcDispatcher.getInstance().send(task);
        Logger.log("wtf", "正在查询" + "第" + (targetLevel) + "级的数据");
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Query for the children of a chosen area; unlike queryLevel it has no range check, so picking
     * a town asks for level 5, whose empty reply ends the choice.
     */
    private void queryArea(FormaxCreditProto.CRArea area, int targetLevel) {
        QueryAddressAreaTask task = new QueryAddressAreaTask(area, targetLevel);
        RpcDispatcher.getInstance().send(task);
        Logger.log("wtf", "正在查询" + "第" + (targetLevel) + "级的数据");
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the result from levels 1 to 4, joining the chosen names in order with no separator
     * and adding each chosen part to the JSON object; parts without a selection are left out of
     * both.
     */
    private void submitSelection(int level) {
        // Drops states at and below the level that came back empty, so deeper picks left from an
        // earlier path do not leak into the result. Example: a city with no counties gives
        // submitSelection(3), which clears levels 3 and 4; after a town pick the level is 5 and
        // nothing is cleared.
        for (int i = level; i <= 4; i++) {
            levelStates.remove(i);
        }
        String resultAddress = "";
        LevelState levelProvince = levelStates.get(1);
        LevelState levelCity = levelStates.get(2);
        LevelState levelCountry = levelStates.get(3);
        LevelState levelTown = levelStates.get(4);

        AddressJsonObj jsonObj = new AddressJsonObj();
        if (levelProvince != null && levelProvince.selectedArea != null) {
            AddressJsonObj.InnerArea area = new AddressJsonObj.InnerArea();
            area.area_name = levelProvince.selectedArea.getAreaName();
            area.id = levelProvince.selectedArea.getAreaId();
            jsonObj.area_province = area;
            resultAddress += levelProvince.selectedArea.getAreaName();
        }
        if (levelCity != null && levelCity.selectedArea != null) {
            AddressJsonObj.InnerArea area = new AddressJsonObj.InnerArea();
            area.area_name = levelCity.selectedArea.getAreaName();
            area.id = levelCity.selectedArea.getAreaId();
            jsonObj.area_city = area;
            resultAddress += levelCity.selectedArea.getAreaName();
        }
        if (levelCountry != null && levelCountry.selectedArea != null) {
            AddressJsonObj.InnerArea area = new AddressJsonObj.InnerArea();
            area.area_name = levelCountry.selectedArea.getAreaName();
            area.id = levelCountry.selectedArea.getAreaId();
            jsonObj.area_country = area;
            resultAddress += levelCountry.selectedArea.getAreaName();
        }
        if (levelTown != null && levelTown.selectedArea != null) {
            AddressJsonObj.InnerArea area = new AddressJsonObj.InnerArea();
            area.area_name = levelTown.selectedArea.getAreaName();
            area.id = levelTown.selectedArea.getAreaId();
            jsonObj.area_town = area;
            resultAddress += levelTown.selectedArea.getAreaName();
        }

        Logger.log("wtf", "用户选择的地址是：\n" + JSON.toJSONString(jsonObj));
        Logger.log("wtf", "正在确定：\n" + resultAddress);

        // Without a listener the selection is only logged.
        if(listener != null){
            listener.onAddressSelected(resultAddress, JSON.toJSONString(jsonObj));
        }

    }

    /**
     * 展示子区域，向下一层
     */
    private void showAreas(FormaxCreditProto.CRQueryAddressAreaReturn response, int level) {
        // A null response is ignored, and the caller still hides the loading overlay.
        if (response == null) {
            return;
        }
        // An empty or missing list means the chosen area has no children, so the result is sent
        // and the dialog closes.
        if (response.areas == null || response.areas.length == 0) {
            //已无下一级，完成选择
            submitSelection(level);
            dismiss();
            return;
        }

        if (adapter == null) {
            adapter = new AreaAdapter(activity);
        }

        // setItems copies the list, and a new LevelState replaces any earlier one for this level,
        // so its previous selection is lost.
        adapter.setItems(Arrays.asList(response.areas));
        LevelState levelState = new LevelState();
        currentLevel = level;
        levelState.areas = Arrays.asList(response.areas);
        levelStates.put(level, levelState);
        adapter.notifyDataSetChanged();

        // Adds or reuses the head for this level as a "请选择" placeholder and highlights the last
        // head.
        addPlaceholderHead(currentLevel);
    }

    /**
     * Caches a list fetched during restore without moving the picker, except when the condition
     * below puts it on screen.
     */
    private void restoreAreas(QueryAddressAreaTask task) {
        FormaxCreditProto.CRQueryAddressAreaReturn response = (FormaxCreditProto.CRQueryAddressAreaReturn) task.getResponse();
        if (response == null || response.areas == null || response.areas.length == 0) {
            return;
        }

        // restoreLevel has stored a LevelState for each saved part; a level past the saved address
        // has none yet and gets a fresh one. The list is attached to that state, so the restored
        // selection is kept.
        LevelState levelState = levelStates.get(task.level);
        if (levelState == null) {
            levelState = new LevelState();
        }
        levelState.areas = Arrays.asList(response.areas);
        levelStates.put(task.level, levelState);

        // Only in this case does the reply become the visible list and the current level; other
        // restored lists stay in levelStates until their head is tapped.
        if (task.level == task.areaCode) {
            currentLevel = task.areaCode;
            Logger.log("wtf", "正在恢复" + "第" + (task.level) + "层列表");
            if (adapter == null) {
                adapter = new AreaAdapter(activity);
            }

            adapter.setItems(Arrays.asList(response.areas));

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加"请选择"占位头
     */
    private void addPlaceholderHead(int level) {
        // Placeholder area with only a name; it is never stored in levelStates.
        FormaxCreditProto.CRArea head = new FormaxCreditProto.CRArea();
        head.setAreaName("请选择");
        addHead(head, level);
    }

    /**
     * 移除层级头
     *
     * @param level 层级
     */
    private void removeHeadsFrom(int level) {
        // Removes the heads after the given level and forgets their lists, then adds a fresh
        // placeholder for the next level. Example: with three heads and level 1, the heads at
        // indices 1 and 2 go, levels 2 and 3 are set to null, and a placeholder for level
        // currentLevel + 1 becomes the second head.
        boolean refresh = false;
        // When there are no heads past this level, nothing is removed and no placeholder is added
        // here; showAreas adds it once the next list arrives.
        if (level < headViews.size()) {
            for (int i = level; i < headViews.size(); i++) {
                Logger.log("wtf", "正在移除" + "第" + (i + 1) + "级的数据");
                removedHeads.add(headViews.get(i));
                headContainer.removeView(headViews.get(i));
                levelStates.remove(i + 1);
                // Whether absent or mapped to null, getCurrentLevel and selectLevel see no state
                // for the level.
                levelStates.put(i + 1, null);
                refresh = true;
            }
        }
        if (refresh) {
            for (int i = 0; i < removedHeads.size(); i++) {
                headViews.remove(removedHeads.get(i));
            }
            removedHeads.clear();
            // Uses currentLevel, not level; the item click passes currentLevel, so the two match
            // there.
            addPlaceholderHead(currentLevel + 1);
        }
    }

    /**
     * 添加或复用当前层级的头并设置名称，然后高亮最后一个头
     */
    public void addHead(FormaxCreditProto.CRArea area, final int level) {
        // Reuses the head at index level - 1 when one exists, otherwise appends a new one.
        // Example: with one head, addHead(a, 1) renames it, while addHead(a, 2) inflates a second
        // head whose tap shows level 2. Either way the last head ends up highlighted, not
        // necessarily the one just set.
        View headView;
        //创建新的头文件
        if (level > headViews.size()) {
            if (inflater == null) {
                inflater = LayoutInflater.from(activity);
            }
            headView = inflater.inflate(R.layout.area_head_text, headContainer, false);
            headViews.add(headView);
            // Captured once per head, so a tap always maps to the level of the head's position
            // when it was created.
            int index = headViews.size() - 1;
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightHead(index);
                    selectLevel(index + 1);
                }
            });
            headContainer.addView(headView);
        } else {
            //利用当前可用的头文件
            headView = headViews.get(level - 1);
        }
        ((TextView) headView.findViewById(R.id.text_head)).setText(area.getAreaName());
        highlightHead(headViews.size() - 1);
    }

    /**
     * Shows the cached list of level i and makes it current; a level with no state is skipped,
     * though the tapped head has already been highlighted.
     */
    private void selectLevel(int i) {
        LevelState levelState = levelStates.get(i);
        if (levelState != null) {
            currentLevel = i;
            adapter.setItems(levelState.areas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks exactly one head as selected by toggling the selected state of its text view;
     * out-of-range indices change nothing.
     */
    private void highlightHead(int index) {

        if (index < 0 || index >= headViews.size())
            return;

        for (int i = 0; i < headViews.size(); i++) {
            if (i != index) {
                headViews.get(i).findViewById(R.id.text_head).setSelected(false);
            } else {
                headViews.get(i).findViewById(R.id.text_head).setSelected(true);
            }
        }
    }

    /**
     * 某一层级的区域列表及选中项
     */
    private class LevelState {
        /**
         * Items shown for the level, set from a query reply.
         */
        public List<FormaxCreditProto.CRArea> areas;
        public FormaxCreditProto.CRArea selectedArea;
        /**
         * -1 means nothing is ticked; bindItem compares it against each row's area id.
         */
        public int selectedId = -1;
    }

    /**
     * 地址选择列表适配器
     */
    private class AreaAdapter extends BaseAdapter {
        /**
         * The adapter's own copy of the rows, filled by setItems.
         */
        public List<FormaxCreditProto.CRArea> items = new ArrayList<>();

        public AreaAdapter(Context context) {
            super();
        }

        /**
         * A null list is ignored and keeps the current rows.
         */
        public void setItems(List<FormaxCreditProto.CRArea> items) {
            if (items != null) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            if (position < this.items.size()) {
                return this.items.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (inflater == null) {
                inflater = LayoutInflater.from(activity);
            }
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_area, parent, false);
            }
            bindItem(convertView, position);
            return convertView;
        }

        private void bindItem(View view, int position) {
            final FormaxCreditProto.CRArea area = (FormaxCreditProto.CRArea) getItem(position);
            if (area == null) {
                return;
            }

            final TextView textView = (TextView) ViewBinder.findView(view, R.id.item_text);
            final View checkedView = ViewBinder.findView(view, R.id.checked);
            // Check mark and color are reset on every bind because convert views are reused for
            // other rows.
            checkedView.setVisibility(View.GONE);
            textView.setTextColor(activity.getResources().getColor(R.color.base_000000));
            // The selected row is ticked, colored and scrolled to whenever it is bound.
            if (getCurrentLevel().selectedId == area.getAreaId()) {
                areaList.smoothScrollToPosition(position);
                checkedView.setVisibility(View.VISIBLE);
                textView.setTextColor(activity.getResources().getColor(R.color.base_4577dc));
            }
            textView.setText(area.getAreaName());
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Selection is recorded on the current level's state before the heads change,
                    // so its tab shows this name and the list can tick it later.
                    getCurrentLevel().selectedId = area.getAreaId();
                    getCurrentLevel().selectedArea = area;
                    checkedView.setVisibility(View.VISIBLE);
                    addHead(area, currentLevel);
                    // Must follow addHead: it clears every level beneath this one, since the old
                    // choices there no longer apply.
                    removeHeadsFrom(currentLevel);
                    notifyDataSetChanged();
                    // Asks for the children of the picked area; the reply arrives in
                    // on3EventMainThread.
                    queryArea(area, currentLevel + 1);
                }
            });
        }
    }

    /**
     * Converts saved address JSON into a CRAddress; returns null when parsing fails or yields
     * nothing.
     */
    public static FormaxCreditProto.CRAddress parseAddress(String json){
        AddressJsonObj jsonObj = null;
        try {
            jsonObj = JSON.parseObject(json, AddressJsonObj.class);
        } catch (Exception e) {
        }

        FormaxCreditProto.CRAddress address = null;
        if (jsonObj != null) {
            FormaxCreditProto.CRArea province = new FormaxCreditProto.CRArea();
            FormaxCreditProto.CRArea city = new FormaxCreditProto.CRArea();
            FormaxCreditProto.CRArea country = new FormaxCreditProto.CRArea();
            FormaxCreditProto.CRArea town = new FormaxCreditProto.CRArea();

            // A missing province still gets id 0 and an empty name; missing city, county or town
            // parts keep the values of a fresh CRArea.
            if (jsonObj.area_province != null) {
                province.setAreaId(jsonObj.area_province.id);
                province.setAreaName(jsonObj.area_province.area_name);
            } else {
                province.setAreaId(0);
                province.setAreaName("");
            }

            if (jsonObj.area_city != null) {
                city.setAreaId(jsonObj.area_city.id);
                city.setAreaName(jsonObj.area_city.area_name);
            }
            if (jsonObj.area_country != null) {
                country.setAreaId(jsonObj.area_country.id);
                country.setAreaName(jsonObj.area_country.area_name);
            }
            if (jsonObj.area_town != null) {
                town.setAreaId(jsonObj.area_town.id);
                town.setAreaName(jsonObj.area_town.area_name);
            }

            address = new FormaxCreditProto.CRAddress();
            address.province = province;
            address.city = city;
            // The county-level part goes into the county field.
            address.county = country;
            address.town = town;
        }

        return address;
    }

    /**
     * Called once a pick ends at a level with no children, with the joined names and the JSON of
     * the chosen parts.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String address, String addressJson);
    }

}
