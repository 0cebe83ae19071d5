/*
 * Searches a fixed list of sixteen editing tools by substring and keeps a history of tapped tools
 * in shared preferences, as a JSON list under the key MyHisTools. Typing or pressing search shows
 * matches in toolsList; empty input shows the history grid instead, and getHisData reloads that
 * grid from storage each time. Tapping a match or a history entry appends it to the history when
 * no equal entry is stored. It then opens SelPhotoActivity or SelVideoActivity after setting their
 * static isMore and kind fields from the tool. The clear button rewrites the stored list as empty.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.HIsToolAdapter;
import flc.ast.adapter.MyToolsAdapter;
import flc.ast.bean.MyToolsBean;
import flc.ast.databinding.ActivitySearchToolsBinding;

import gzwym.wdxxsg.wdsg.R;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class SearchToolsActivity extends BaseAc<ActivitySearchToolsBinding> {
    private MyToolsAdapter toolsAdapter;
    private HIsToolAdapter hisAdapter;
    /**
     * Built in initData and not changed afterwards; SearchTools filters it.
     */
    private List<MyToolsBean> toolsAll;

    @Override
    public int onCreate() {
        return R.layout.activity_search_tools;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomContainer);
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);

        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.clearHisView.setOnClickListener(this);
        mDataBinding.searchView.setOnClickListener(this);
        //搜索结果
        mDataBinding.toolsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        toolsAdapter = new MyToolsAdapter();
        mDataBinding.toolsList.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(this);
        //历史记录item
        mDataBinding.hisList.setLayoutManager(new GridLayoutManager(mContext, 3));
        hisAdapter = new HIsToolAdapter();
        mDataBinding.hisList.setAdapter(hisAdapter);
        hisAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        //监听edittext输入框改变
        mDataBinding.searchInput.addTextChangedListener(textWatcher);
        // Loads the saved history before the tool list exists, since history is read from storage
        // and not from toolsAll.
        getHisData();

        toolsAll = new ArrayList<>();
        // Arguments are name, iconRes, isNew and isHot, as saveHisData rebuilds them; these eight
        // have isNew true, ids 1 to 8, and open SelPhotoActivity.
        toolsAll.add(new MyToolsBean(getString(R.string.tools1), 1, true, true));
        toolsAll.add(new MyToolsBean(getString(R.string.tools2), 2, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools3), 3, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools4), 4, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools5), 5, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools6), 6, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools7), 7, true, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools8), 8, true, false));

        // These eight have isNew false and ids 21 to 28, with 24 and 25 listed swapped, and open
        // SelVideoActivity; only ids 1 and 24 have isHot true.
        toolsAll.add(new MyToolsBean(getString(R.string.tools9), 21, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools10), 22, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools11), 23, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools12), 25, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools13), 24, false, true));
        toolsAll.add(new MyToolsBean(getString(R.string.tools14), 26, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools15), 27, false, false));
        toolsAll.add(new MyToolsBean(getString(R.string.tools16), 28, false, false));
    }

    /**
     * Runs a search on every change, so results follow each keystroke; emptying the field brings
     * the history panel back.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String s = mDataBinding.searchInput.getText().toString();
            if (!s.isEmpty() && !s.equals("")) {
                SearchTools(s);
            }else {
                mDataBinding.llShowHis.setVisibility(View.VISIBLE);
                mDataBinding.searchResultLayout.setVisibility(View.GONE);
                getHisData();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the input fires onTextChanged with empty text, which switches back to the
        // history panel and reloads it before navigating away.
        mDataBinding.searchInput.setText("");
        // Both adapters hold MyToolsBean items, so one cast serves both.
        if (adapter == toolsAdapter || adapter == hisAdapter) {
            MyToolsBean myToolsBean = ((BaseQuickAdapter<MyToolsBean, ?>) adapter).getItem(position);
            gotoImgEdit(myToolsBean);
        }
    }

    /**
     * 跳转编辑图片
     */
    private void gotoImgEdit(MyToolsBean myToolsBean) {
        // History grows only when no stored entry has the same name, iconRes and isNew, so
        // repeated taps on one tool add a single entry.
        if (isNotHisData(myToolsBean)) {
            saveHisData(myToolsBean);
        }
        Class aClass;
        if (myToolsBean.isNew) {
            // isHot goes into isMore and iconRes into kind; these are static fields and are set
            // before startActivity.
            SelPhotoActivity.isMore = myToolsBean.isHot;
            SelPhotoActivity.kind = myToolsBean.iconRes;
            aClass = SelPhotoActivity.class;
        } else {
            SelVideoActivity.isMore = myToolsBean.isHot;
            SelVideoActivity.kind = myToolsBean.iconRes;
            aClass = SelVideoActivity.class;
        }
        startActivity(aClass);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSearchBack) {
            finish();
        } else if (id == R.id.ivSearchNow) {
            String s = mDataBinding.searchInput.getText().toString();
            if (!s.isEmpty() && !s.equals("")) {
                SearchTools(s);
            } else {
                mDataBinding.llShowHis.setVisibility(View.VISIBLE);
                mDataBinding.searchResultLayout.setVisibility(View.GONE);
                getHisData();
                // Pressing search with empty input shows the history plus a prompt toast.
                ToastUtils.showShort(getString(R.string.SearchTools));
            }
        } else if (id == R.id.ivClearHis) {
            delAllHis();
        }
    }

    /**
     * 判断当前编辑的数据在没有在历史记录中
     *
     * @return true：历史记录中没有   false：有
     */
    private boolean isNotHisData(MyToolsBean myToolsBean) {

        // Defaults to true, so an empty or unset preference counts as not in history.
        boolean isSearchData = true;

        String hisDataSp = SPUtil.getString(mContext, "MyHisTools", "");

        if (TextUtils.isEmpty(hisDataSp)) {
            return isSearchData;
        }

        List<MyToolsBean> hisToolsList = GsonUtils.fromJson(hisDataSp, new TypeToken<List<MyToolsBean>>() {
        }.getType());

        if (hisToolsList != null && hisToolsList.size() > 0) {
            for (MyToolsBean h : hisToolsList) {
                // The loop keeps going after a match; the result is false if any stored entry
                // matches.
                if (h.getToolsName().equals(myToolsBean.getToolsName()) && h.iconRes == myToolsBean.iconRes && h.isNew == myToolsBean.isNew) {
                    isSearchData = false;
                }
            }
        }
        return isSearchData;
    }

    /**
     * 保存历史记录数据
     */
    private void saveHisData(MyToolsBean myToolsBean) {

        List<MyToolsBean> hisToolsList = new ArrayList<>();

        // A new bean is stored rather than the adapter's own, copying name, iconRes, isNew and
        // isHot.
        hisToolsList.add(new MyToolsBean(myToolsBean.getToolsName(), myToolsBean.iconRes, myToolsBean.isNew, myToolsBean.isHot));

        String hisDataSp = SPUtil.getString(mContext, "MyHisTools", "");

        String s;
        if (!TextUtils.isEmpty(hisDataSp)) {
            List<MyToolsBean> hisToolsList1 = GsonUtils.fromJson(hisDataSp, new TypeToken<List<MyToolsBean>>() {
            }.getType());
            if (hisToolsList1 != null && hisToolsList1.size() > 0) {
                // The new entry goes at the end, so stored history runs oldest first; a stored
                // empty list falls to the else branch and is replaced by the single entry.
                hisToolsList1.addAll(hisToolsList);
                s = GsonUtils.toJson(hisToolsList1);
            } else {
                s = GsonUtils.toJson(hisToolsList);
            }
        } else {
            s = GsonUtils.toJson(hisToolsList);
        }
        SPUtil.putString(mContext, "MyHisTools", s);

        // Refreshes the grid so the new entry shows without reopening the screen.
        getHisData();
    }

    /**
     * 搜索工具
     *
     * @param msg 输入的关键字
     */
    private void SearchTools(String msg) {

        List<MyToolsBean> myToolsBeen = new ArrayList<>();

        for (int i = 0; i < toolsAll.size(); i++) {
            // String.contains is case-sensitive and matches anywhere in the name, e.g. a
            // one-letter query lists every tool whose name contains that letter.
            if (toolsAll.get(i).getToolsName().contains(msg)) {
                myToolsBeen.add(toolsAll.get(i));
            }
        }
        if (myToolsBeen.size() > 0) {
            mDataBinding.llShowHis.setVisibility(View.GONE);
            mDataBinding.searchResultLayout.setVisibility(View.VISIBLE);
            toolsAdapter.setList(myToolsBeen);
        } else {
            mDataBinding.llShowHis.setVisibility(View.VISIBLE);
            mDataBinding.searchResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 删除所有历史记录
     */
    private void delAllHis() {

        String hisDataSp = SPUtil.getString(mContext, "MyHisTools", "");

        if (!TextUtils.isEmpty(hisDataSp)) {
            List<MyToolsBean> hisToolsList1 = GsonUtils.fromJson(hisDataSp, new TypeToken<List<MyToolsBean>>() {
            }.getType());
            if (hisToolsList1 != null && hisToolsList1.size() > 0) {
                // Clearing and then serialising writes an empty JSON array rather than removing
                // the key, so getHisData still finds a non-empty string.
                hisToolsList1.clear();
            }
            String s = GsonUtils.toJson(hisToolsList1);
            SPUtil.putString(mContext, "MyHisTools", s);
        }
        // getHisData then parses an empty list, leaves hisAdapter unchanged and hides hisList, so
        // the old entries no longer show.
        getHisData();
    }

    /**
     * 获取历史记录数组
     */
    private void getHisData() {

        // Every call first switches to the history panel, so each caller that reloads history also
        // hides the search results.
        mDataBinding.llShowHis.setVisibility(View.VISIBLE);
        mDataBinding.searchResultLayout.setVisibility(View.GONE);

        String hisDataS = SPUtil.getString(mContext, "MyHisTools", "");
        if (TextUtils.isEmpty(hisDataS)) {
            return;
        }

        List<MyToolsBean> hisListData = GsonUtils.fromJson(hisDataS, new TypeToken<List<MyToolsBean>>() {
        }.getType());

        // An empty parsed list does not reset hisAdapter; the visibility check below hides the
        // grid instead.
        if (hisListData != null && hisListData.size() > 0) {
            hisAdapter.setList(hisListData);
        }
        if (hisListData.size() > 0) {
            mDataBinding.hisList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.hisList.setVisibility(View.GONE);
        }

    }
}
