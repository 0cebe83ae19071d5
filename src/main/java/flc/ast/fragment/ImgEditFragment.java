/*
 * Acts as the image tools menu: each tool or filter tile records its choice in static fields of
 * other activities, then opens the photo picker or another screen. Tool tiles call gotoSelPhoto
 * with a kind from 1 to 8, the same numbering EditRecordFragment switches on for image records.
 * Only the splicing tile allows picking more than one photo. Filter tiles also set
 * PhoAddFilterActivity.FilterNum before kind 2 is launched.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.CameraShotActivity;
import flc.ast.activity.PhoAddFilterActivity;
import flc.ast.activity.SearchToolsActivity;
import flc.ast.activity.SelPhotoActivity;
import flc.ast.databinding.FragmentImgEditBinding;

import gzwym.wdxxsg.wdsg.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class ImgEditFragment extends BaseNoModelFragment<FragmentImgEditBinding> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_img_edit;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        // Passes the light status bar flag, which asks Android to draw dark status bar icons.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Every tile is routed to onClickCallback, which dispatches on the view id.
        mDataBinding.llPicSplicing.setOnClickListener(this);
        mDataBinding.llAddFilter.setOnClickListener(this);
        mDataBinding.llOneBeauty.setOnClickListener(this);
        mDataBinding.llAddText.setOnClickListener(this);
        mDataBinding.llPhotoClip.setOnClickListener(this);
        mDataBinding.llAddBg.setOnClickListener(this);
        mDataBinding.llColorAdjust.setOnClickListener(this);
        mDataBinding.llAddMosaic.setOnClickListener(this);
        mDataBinding.tvGoPhotos.setOnClickListener(this);
        mDataBinding.tvLookAll.setOnClickListener(this);
        mDataBinding.rvFilters1.setOnClickListener(this);
        mDataBinding.rvFilters2.setOnClickListener(this);
        mDataBinding.rvFilters3.setOnClickListener(this);
        mDataBinding.rvFilters4.setOnClickListener(this);
        mDataBinding.rlSearchTools.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rlSearchTools) {
            startActivity(SearchToolsActivity.class);
        } else if (id == R.id.rvFilters1) {
            // Preset filter tiles 1 to 4 store their number in FilterNum and then open the picker
            // as kind 2; for example, rvFilters3 sets FilterNum to 3.
            PhoAddFilterActivity.FilterNum = 1;
            gotoSelPhoto(2, false);
        } else if (id == R.id.rvFilters2) {
            PhoAddFilterActivity.FilterNum = 2;
            gotoSelPhoto(2, false);
        } else if (id == R.id.rvFilters3) {
            PhoAddFilterActivity.FilterNum = 3;
            gotoSelPhoto(2, false);
        } else if (id == R.id.rvFilters4) {
            PhoAddFilterActivity.FilterNum = 4;
            gotoSelPhoto(2, false);
        } else if (id == R.id.tvLookAll) {
            // Look all and the add filter tile both reset FilterNum to 0 before opening kind 2, so
            // a number left by an earlier preset tile does not carry over.
            PhoAddFilterActivity.FilterNum = 0;
            gotoSelPhoto(2, false);
        } else if (id == R.id.llPicSplicing) {
            gotoSelPhoto(1, true);
        } else if (id == R.id.llAddFilter) {
            PhoAddFilterActivity.FilterNum = 0;
            gotoSelPhoto(2, false);
        } else if (id == R.id.llOneBeauty) {
            gotoSelPhoto(3, false);
        } else if (id == R.id.llAddText) {
            gotoSelPhoto(4, false);
        } else if (id == R.id.llPhotoClip) {
            gotoSelPhoto(5, false);
        } else if (id == R.id.llAddBg) {
            gotoSelPhoto(6, false);
        } else if (id == R.id.llColorAdjust) {
            gotoSelPhoto(7, false);
        } else if (id == R.id.llAddMosaic) {
            gotoSelPhoto(8, false);
        } else if (id == R.id.tvGoPhotos) {
            startActivity(CameraShotActivity.class);
        }
    }

    /**
     * Writes isMore and kind into SelPhotoActivity's static fields before starting it. Both must
     * be set first because the launch passes no extras.
     */
    private void gotoSelPhoto(int kind , boolean isMore){
        SelPhotoActivity.isMore = isMore;
        SelPhotoActivity.kind = kind;
        startActivity(SelPhotoActivity.class);
    }
}
