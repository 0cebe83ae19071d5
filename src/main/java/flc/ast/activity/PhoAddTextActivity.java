/*
 * Lets the user type text onto an image, pick a text color, and save the result as a new PNG.
 * initData reads the image path from the static fields, shows the image and fills the color list.
 * It also copies each edit of the input box into the sticker view. saveImg renders the whole
 * layout to a bitmap, writes it to a file and the album, and replaces the edit record.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MyTextColorAdapter;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.bean.MyTextColorBean;
import flc.ast.databinding.ActivityPhoAddTextBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoAddTextActivity extends BaseAc<ActivityPhoAddTextBinding> {
    /**
     * Index of the selected color; it starts at 0 to match the first list entry, which is created
     * with selected set to true.
     */
    private int oldColorPos = 0;
    private MyTextColorAdapter colorAdapter;
    /**
     * Static, so it keeps its value from one launch to the next. When myRecordBean is set, its
     * title replaces this path in initData.
     */
    public static String imgPath = "";
    public static MyRecordAllBean myRecordBean;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_add_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomContainer);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new MyTextColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.textBackView.setOnClickListener(this);
        mDataBinding.textSaveView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myRecordBean != null) {
            imgPath = myRecordBean.title;
        }
        // With an empty path, the color list, the image and the text listener are all left unset.
        if (imgPath.isEmpty()) return;

        List<MyTextColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#F15858"), true));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#FE741C"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#FFE55A"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#8BFF86"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#40EDD4"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#5BC3F2"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#C67EFF"), false));
        colorBeanList.add(new MyTextColorBean(Color.parseColor("#000000"), false));
        colorAdapter.setList(colorBeanList);

        // Applies the first color so the sticker matches the entry that starts out selected.
        mDataBinding.picStickerView.setTextColor(colorAdapter.getItem(0).getMyTextColor());
        Glide.with(mContext).load(imgPath).into(mDataBinding.picTextImage);
        mDataBinding.picTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mDataBinding.picTextEdit.getText().toString();
                mDataBinding.picStickerView.setText(content);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the highlight from the old index to the clicked one before applying the new color
        // to the sticker.
        colorAdapter.getItem(oldColorPos).selected = Boolean.FALSE;
        colorAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        colorAdapter.getItem(position).selected = Boolean.TRUE;
        colorAdapter.notifyItemChanged(position);
        mDataBinding.picStickerView.setTextColor(colorAdapter.getItem(position).getMyTextColor());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTextBack:
                finish();
                break;
            case R.id.ivTextSave:
                saveImg();
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        String content = mDataBinding.picTextEdit.getText().toString();
        // Saving needs at least one character; with empty text it shows a toast and creates no
        // file or record.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(R.string.PleaseEnterText);
            return;
        }
        showDialog(getString(R.string.SaveIn));
        // The help box is hidden before the layout is rendered, so its frame does not end up in
        // the saved image.
        mDataBinding.picStickerView.setShowHelpBox(false);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The saved image is the picTextLayout view as drawn on screen, so it has the
                // view's size, not the source image's pixel size.
                Bitmap outBmp = ImageUtils.view2Bitmap(mDataBinding.picTextLayout);
                String outPath = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(outBmp, outPath, Bitmap.CompressFormat.PNG);

                // An existing record is removed before the new one is added, so this edit replaces
                // the old entry. The new record lists imgPath as its source.
                if (myRecordBean != null) {
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                List<String> originList = new ArrayList<>();
                originList.add(imgPath);
                List<String> extraList = new ArrayList<>();
                EditRecordUtil.addRecord(mContext, "4", outPath, originList, extraList);
                ImageUtils.save2Album(outBmp, Bitmap.CompressFormat.PNG);
                emitter.onNext(outPath);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                startActivity(HomeActivity.class);
            }
        });
    }
}
