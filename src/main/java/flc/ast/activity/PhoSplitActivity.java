/*
 * Builds a photo collage from the image paths in listRel. The adapter offers the puzzle layouts
 * available for that photo count, the chosen layout is applied to puzzleView, and the photos are
 * loaded in the background and added as its pieces. When the caller sets myRecordBean, its stored
 * paths replace listRel so an earlier collage can be edited again. Saving renders freeLayout to a
 * PNG, replaces the earlier edit record when one exists, copies the image to the album and returns
 * to HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import record.EditRecordUtil;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.MySplitAdapter;
import flc.ast.bean.MyRecordAllBean;
import flc.ast.databinding.ActivityPhoSplicBinding;

import gzwym.wdxxsg.wdsg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PhoSplitActivity extends BaseAc<ActivityPhoSplicBinding> {

    /**
     * Static, so the caller fills it before starting this screen; initData may replace it with the
     * record's paths, and every later step reads its size and order.
     */
    public static List<String> listRel = new ArrayList<>();

    /**
     * Non-null only when reopening a saved edit; it then supplies the paths, and its record is
     * removed on save.
     */
    public static MyRecordAllBean myRecordBean = null;
    private MySplitAdapter splitAdapter;

    /**
     * Filled on the main thread once setPic has loaded every bitmap in the background, one per
     * readable path in listRel order, then handed to puzzleView.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    //记录特定照片拼接生成的模版id
    private int SplitThemeId = 0;
    /**
     * Adapter position of the selected layout, copied into selectedPosition by initData; starts at
     * 0, the first layout offered.
     */
    private int oldPos= 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pho_splic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.bottomContainer);
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.freeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new MySplitAdapter();
        mDataBinding.freeList.setAdapter(splitAdapter);
        splitAdapter.setOnItemClickListener(this);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {

        if (myRecordBean != null){
            listRel = myRecordBean.videoPaths;
        }

        // With no paths there is nothing to arrange, so the layout list, the pictures and the
        // puzzle all stay empty.
        if (listRel.size() == 0) {
            return;
        }

        // The adapter lists only layouts made for exactly listRel.size() pieces, so any choice
        // fits every photo.
        splitAdapter.setList(PuzzleUtils.getPuzzleLayouts(listRel.size()));
        splitAdapter.selectedPosition = oldPos;
        splitAdapter.notifyDataSetChanged();

        // setPic returns at once and loads in the background; the default layout below is set
        // right away, and the pieces arrive later.
        setPic();

        //默认样式
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(listRel.size() == 3 ? 0 : 1, listRel.size(), SplitThemeId);
        // Category 0 is the slant family and 1 the straight family, matching onItemClickCallback;
        // three photos start on slant and any other count on straight, e.g. four photos give
        // getPuzzleLayout(1, 4, 0) on first open.
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == splitAdapter){
            //选中item点击事件
            splitAdapter.selectedPosition = position;
            splitAdapter.notifyDataSetChanged();
            PuzzleLayout puzzleLayout = splitAdapter.getItem(position);
            int category = 0;
            int theme = 0;
            // The layout type picks the category passed back to PuzzleUtils; a layout of neither
            // type falls back to category 0 and theme 0.
            if (puzzleLayout instanceof NumberSlantLayout) {
                category = 0;
                theme = ((NumberSlantLayout) puzzleLayout).getTheme();
            } else if (puzzleLayout instanceof NumberStraightLayout) {
                category = 1;
                theme = ((NumberStraightLayout) puzzleLayout).getTheme();
            }
            // A new layout comes without pieces, so the bitmaps are added again; until setPic's
            // accept has run, mBmpList is still empty.
            mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(category, listRel.size(), theme));
            //循环遍历图片绑定到模版
            mDataBinding.puzzleView.addPieces(mBmpList);

            SplitThemeId = theme;
            oldPos = position;
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSplicingBack) {
            finish();
        } else if (id == R.id.ivSplicingSave) {
            saveImg();
        }
    }

    //通过文件的路径来获取图片
    private Bitmap getScaleBitmap(String filePath, int width, int height) {
        try {
            // submit(...).get() blocks until Glide finishes, so this method must run off the main
            // thread, as it does in setPic's doBackground.
            return Glide.with(this)
                    .asBitmap()
                    .load(filePath)
                    .submit(width, height)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //如果使用Glide获取失败就直接创建图片
        // 1、获取图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        // 2、压缩图片 (a file that cannot be decoded stays null)
        if (bitmap != null) bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The fallback scales to exactly width by height without keeping the aspect ratio, e.g. a
        // 4000x3000 photo with a 540x1170 target becomes 540x1170.
        return bitmap;
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        showDialog(getString(R.string.SaveIn));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures freeLayout as drawn, so the saved PNG is the collage as shown, at the
                // view's pixel size.
                Bitmap viewBitmap = ImageUtils.view2Bitmap(mDataBinding.freeLayout);

                String path = FileUtil.generateFilePath("/MyPicEdit", ".png");
                ImageUtils.save(viewBitmap, path, Bitmap.CompressFormat.PNG);

                // When re-editing, the old record is removed before the new one is added, so the
                // edit replaces it rather than adding a second entry.
                if (myRecordBean != null){
                    //更新重新编辑的记录
                    EditRecordUtil.removeRecord(mContext, myRecordBean);
                }
                //新增重新编辑的记录
                EditRecordUtil.addRecord(mContext, "1", path, listRel, new ArrayList<>());

                // The same bitmap is written twice: once to the app path recorded above and once
                // to the device album.
                ImageUtils.save2Album(viewBitmap, Bitmap.CompressFormat.PNG);

                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.SavedSuccess);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * 绑定特定图片到模版里面
     */
    private void setPic() {

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Filled on the background thread and handed to mBmpList only in accept, so the
            // activity's list is touched on the main thread alone.
            private final List<Bitmap> loaded = new ArrayList<>();

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each picture is loaded at half the screen width and height, e.g. 540x1170 on a
                // 1080x2340 screen.
                int with = DensityUtil.getWith(mContext)/2;
                int heigth = DensityUtil.getHeight(mContext)/2;
                //循环生成图片并加入集合
                for (String p :listRel){
                    Bitmap bitmap = getScaleBitmap(p, with, heigth);
                    // Paths that neither Glide nor BitmapFactory can read are skipped, so the list
                    // can hold fewer bitmaps than listRel has paths.
                    if (bitmap != null) loaded.add(bitmap);
                }

                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean b) {
                dismissDialog();
                // addPieces is posted to puzzleView, so it runs from the view's message queue
                // after this callback returns.
                mBmpList.addAll(loaded);
                //循环遍历图片绑定到模版
                mDataBinding.puzzleView.post(() -> mDataBinding.puzzleView.addPieces(mBmpList));
            }
        });
    }
}
