/*
 * Builds the puzzle editing screen from the images chosen earlier and a list of layouts in four
 * categories: 200 template, 201 poster, 202 free and 203 splicing. loadImagesFromIntent must run
 * before any layout is built, because every layout path reads imageList. loadPuzzleInfo fills the
 * category lists and shows category 200; switchPuzzleType copies one category into displayList,
 * the adapter's list. addImageToTemplate turns the entry at currentIndex plus imageList into
 * views, and list clicks, swaps and category changes all rebuild through it. saveLayoutAsImage
 * writes the result to a JPEG and opens the save screen.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.i;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.contract.LayoutView;
import com.velvovan.imgOutWater.mvp.model.entity.PuzzleResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.MadePuzzleAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.DragImageView;
import com.velvovan.imgOutWater.mvp.ui.widget.MultiTouchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MakePuzzlePresenter extends BasePresenter<PuzzleModel, LayoutView> {
    /**
     * Passed to every ErrorHandleSubscriber created here; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private MadePuzzleAdapter adapter;
    /**
     * Backing list of the adapter; switchPuzzleType clears and refills this same instance, and
     * currentIndex is an index into it.
     */
    private List<PuzzleResp.PuzzleInfoBean> displayList;

    /**
     * Per-category lists, created empty by initAdapter and filled by loadPuzzleInfo;
     * switchPuzzleType copies one of them into displayList.
     */
    private List<PuzzleResp.PuzzleInfoBean> templateList;
    private List<PuzzleResp.PuzzleInfoBean> posterList;
    private List<PuzzleResp.PuzzleInfoBean> freeList;
    private List<PuzzleResp.PuzzleInfoBean> splicingList;
    //当前拼图类别：200模板 201海报 202自由 203拼接
    private int puzzleType = 200;
    //当前模板
    private int currentIndex = 0;
    //需要组合的图片
    private ArrayList<LocalMedia> imageList;


    public MakePuzzlePresenter(PuzzleModel model, LayoutView rootView) {
        super(model, rootView);
    }

    /**
     * 模板尺寸（以680为基准宽度）按340dp宽度换算成实际px
     */
    private int dpToPx(String dpDescription) {

        //模板中的尺寸
        int pxValue = Integer.parseInt(dpDescription);

        //340dp对应的px宽度
        int width = DensityUtils.dp2px(mRootView.getActivity(), 340);

        //比例
        double widthRatio = width * 1.0 / 680;

        // Example: if dp2px turns 340 into 1020 px, the ratio is 1.5, so a template value of "200"
        // becomes 300 px; the cast truncates, so "201" gives 301, not 301.5. A non-numeric value
        // makes parseInt throw NumberFormatException.
        int realPx = (int) (pxValue * widthRatio);

        LogUtils.info2(TAG, "puzzleDpToPx:  realPx=" + realPx +
                ", pxValue=" + pxValue + ", widthRatio=" + widthRatio + ", width= " + width);
        return realPx;

    }

    /**
     * Rebuilds the whole puzzle area from puzzleType, the entry at currentIndex and imageList.
     * Views and params are collected in matching order and both lists go to applyLayoutParams
     * once, at the end. In modes 200 and 201, image i uses the i-th slot from getImgInfo, so there
     * must be at least as many slots as images. A puzzleType outside 200 to 203 reaches
     * applyLayoutParams with two empty lists.
     */
    private void addImageToTemplate() {
        List<View> views = new ArrayList<>();
        List<RelativeLayout.LayoutParams> params = new ArrayList<>();
        View view;
        RelativeLayout.LayoutParams param;
        LogUtils.info2(TAG, "addImageToTemplate:  getImageList().size()" + getImageList2().size() + " getType() " + getPuzzleType());
        switch (getPuzzleType()) {
            case 200:

                List<PuzzleResp.PuzzleInfoBean.ImgInfoBean> imgInfoList = displayList.get(currentIndex).getImgInfo();
                for (int i = 0; i < getImageList2().size(); i++) {
                    //not 'in dp'
                    int width = dpToPx(imgInfoList.get(i).getWidth());
                    int height = dpToPx(imgInfoList.get(i).getHeight());
                    int x = dpToPx(imgInfoList.get(i).getX());
                    int y = dpToPx(imgInfoList.get(i).getY());

                    //not 'in dp'
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(width - 6, height - 6);
                    view = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_touch, null);
                    Glide.with(mRootView.getActivity()).load(getImageList2().get(i).c()).into((ImageView) view);
                    // The margins put the cell's top-left at the slot's scaled x and y. With width
                    // and height each reduced by 6, every template cell is 6 px smaller than its
                    // slot on both axes, which leaves a thin gap between neighbours.
                    imgParams.setMargins(x, y, 0, 0);
                    DragImageView middleView = view.findViewById(R.id.iv_touch);
                    // The drag callback only forwards both indexes and views to
                    // mRootView.placeViews; nothing is reordered in this presenter at this point.
                    middleView.setSwitch((fromIndex, toIndex, fromView, toView) -> mRootView.placeViews(fromIndex, toIndex, fromView, toView));

                    views.add(view);
                    params.add(imgParams);
                }
                break;
            case 201:
                // Poster mode gives each image its full slot size, then appends the poster artwork
                // as the last view. The artwork is stretched with FIT_XY over a -1 by -1
                // (MATCH_PARENT) area.
                imgInfoList = displayList.get(currentIndex).getImgInfo();
                for (int i = 0; i < getImageList2().size(); i++) {
                    int width = dpToPx(imgInfoList.get(i).getWidth());
                    int height = dpToPx(imgInfoList.get(i).getHeight());
                    int x = dpToPx(imgInfoList.get(i).getX());
                    int y = dpToPx(imgInfoList.get(i).getY());
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(width, height);
                    view = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_touch, null);
                    Glide.with(mRootView.getActivity()).load(getImageList2().get(i).c()).into((ImageView) view);
                    imgParams.setMargins(x, y, 0, 0);
                    DragImageView middleView = view.findViewById(R.id.iv_touch);
                    middleView.setSwitch((fromIndex, toIndex, fromView, toView) -> mRootView.placeViews(fromIndex, toIndex, fromView, toView));

                    views.add(view);
                    params.add(imgParams);
                }

                //添加模板
                ImageView poster = (ImageView) (view = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_poster, null));
                poster.setScaleType(ImageView.ScaleType.FIT_XY);//fitXY拉伸自适应 fitCenter等比居中 fitStart等比上 fitEnd等比下
                Glide.with(mRootView.getActivity()).load(displayList.get(currentIndex).getShowImgUrl()).into(poster);
                param = new RelativeLayout.LayoutParams(-1, -1);
                views.add(view);
                params.add(param);
                break;
            case 202:
                // Free mode adds the artwork first, then one MultiTouchView per image. Each uses
                // wrap-content with zero margins, so every image starts at the top-left.
                // saveLayoutAsImage starts its cast loop at child 1, after this first view.
                poster = (ImageView) (view = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_poster, null));
                poster.setScaleType(ImageView.ScaleType.FIT_XY);//fitXY拉伸自适应 fitCenter等比居中 fitStart等比上 fitEnd等比下
                Glide.with(mRootView.getActivity()).load(displayList.get(currentIndex).getShowImgUrl()).into(poster);
                param = new RelativeLayout.LayoutParams(-1, -1);
                views.add(view);
                params.add(param);

                for (int i = 0; i < getImageList2().size(); i++) {
                    MultiTouchView multiTouchView = (MultiTouchView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_free, null);
                    // The file is decoded in full on the calling thread. If opening or reading
                    // fails, the trace is printed and the view is still added, without a bitmap.
                    try (FileInputStream in = new FileInputStream(getImageList2().get(i).c())) {
                        multiTouchView.setImageBitmap(BitmapFactory.decodeStream(in));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    param.setMargins(0, 0, 0, 0);
                    views.add(multiTouchView);
                    params.add(param);
                }
                break;
            case 203:
                // Splicing mode stacks every image, each wrap-content (-2), in the LinearLayout
                // inside a ScrollView. That ScrollView is added as the single full-size view.
                view = (ScrollView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_splicing, null);
                param = new RelativeLayout.LayoutParams(-1, -1);
                LinearLayout linearLayout = view.findViewById(R.id.linearLayout);

                for (int i = 0; i < getImageList2().size(); i++) {
                    ImageView image = (ImageView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_poster, null);
                    Glide.with(mRootView.getActivity()).load(getImageList2().get(i).c()).into(image);
                    // The interval is parsed again for each image. Example: three images with
                    // interval "10" get bottom margins of 10, 10 and 0.
                    int gap = Integer.parseInt(displayList.get(currentIndex).getInterval());
                    LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(-2, -2);
                    // Every image except the last gets a bottom margin equal to the interval,
                    // so the interval separates neighbouring images.
                    if (i == getImageList2().size() - 1) {
                        viewParams.setMargins(0, 0, 0, 0);
                    } else {
                        viewParams.setMargins(0, 0, 0, gap);
                    }
                    linearLayout.addView(image, viewParams);
                }
                views.add(view);
                params.add(param);
                break;
        }
        mRootView.applyLayoutParams(views, params);
    }

    /**
     * Creates fresh empty lists and a new adapter bound to displayList and hands it to the view,
     * so each successful load replaces any earlier adapter.
     */
    private void initAdapter() {
        displayList = new ArrayList<>();
        templateList = new ArrayList<>();
        posterList = new ArrayList<>();
        freeList = new ArrayList<>();
        splicingList = new ArrayList<>();

        adapter = new MadePuzzleAdapter(displayList);
        adapter.setOnItemClickListener((holder, viewType, layoutPosition, position) -> {
            //点击相同模板，不做响应
            if (displayList.get(position).isChoose()) {
                return;
            }
            // At most one entry stays marked as chosen: all flags are cleared before the clicked
            // one is set, then the layout is rebuilt for the new currentIndex.
            for (int i = 0; i < displayList.size(); i++) {
                if (displayList.get(i).isChoose()) {
                    displayList.get(i).setChoose(false);
                }
            }
            displayList.get(position).setChoose(true);
            currentIndex = position;
            adapter.notifyDataSetChanged();
            addImageToTemplate();
        });

        mRootView.setLayoutAdapter(adapter);
    }

    //获取viewGroup下与view位置相同的子view的下标
    public int findChildIndex(ViewGroup viewGroup, View view) {
        // Matches by screen position and measured size, not by identity, and returns the first
        // child whose box equals the view's. 0 is returned for child 0, when no child matches, and
        // as soon as a null child is met.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            if (child == null) {
                return 0;
            }
            int[] locationView1 = new int[2];
            child.getLocationOnScreen(locationView1);
            int x1 = locationView1[0];   //获取view的x坐标
            int y1 = locationView1[1];   //获取view的y坐标
            int w1 = (int) child.getMeasuredWidth();   //获取View的宽度
            int h1 = (int) child.getMeasuredHeight();  //获取View的高度

            int[] locationView2 = new int[2];
            view.getLocationOnScreen(locationView2);
            int x2 = locationView2[0];
            int y2 = locationView2[1];
            int w2 = (int) view.getMeasuredWidth();
            int h2 = (int) view.getMeasuredHeight();
            // Since x and y must already be equal, both edge checks hold only when the widths and
            // the heights are equal too.
            if (x1 == x2 && x1 + w1 == x2 + w2
                    && y1 == y2 && y1 + h1 == y2 + h2) {
                return i;
            }

        }
        return 0;
    }

    //根据拼图id查询拼图详情，里面包含相关拼图的图片信息
    public void loadPuzzleInfo(int id) {
        // Requests the puzzle detail for id with up to two retries. A null response, a null puzzle
        // list or an error after the retries ends in refreshLayout instead of a list.
        mModel.getPuzzleInfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(i.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<PuzzleResp>(errorHandler) {
                    @Override
                    public void onNext(PuzzleResp resp) {

                        if (CommonUtils.isNull(resp) || CommonUtils.isNull(resp.getPuzzleList())) {
                            mRootView.refreshLayout();
                            return;
                        }

                        mRootView.hideLoading();
                        LogUtils.info2(TAG, resp.toString());
                        // initAdapter has to run before the addAll calls, because it creates the
                        // four category lists. switchPuzzleType(200) then shows the template
                        // category and builds its first layout.
                        initAdapter();
                        templateList.addAll(resp.getPuzzleList().getTemplateList());
                        posterList.addAll(resp.getPuzzleList().getPosterList());
                        freeList.addAll(resp.getPuzzleList().getFreeList());
                        splicingList.addAll(resp.getPuzzleList().getSplicingList());
                        switchPuzzleType(200);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.refreshLayout();
                    }
                });
    }

    //交换图片并刷新
    public void swapImages(int fromIndex, int toIndex) {
        // Swaps two entries by overwriting each position in turn. Example: with [A, B, C],
        // fromIndex 0 and toIndex 2, the first pair gives [C, B, C] and the second gives [C, B,
        // A]. Equal indexes leave the list unchanged, and both indexes must be valid for
        // imageList.
        LocalMedia fromMedia = imageList.get(fromIndex);
        LocalMedia toMedia = imageList.get(toIndex);

        imageList.remove(fromIndex);
        imageList.add(fromIndex, toMedia);

        imageList.remove(toIndex);
        imageList.add(toIndex, fromMedia);

        // The whole layout is rebuilt so the views follow the new image order.
        addImageToTemplate();
    }


    //生成图片并保存
    public void saveLayoutAsImage(RelativeLayout relativeLayout) {

        //保存前关闭MultiTouchView的编辑状态
        if (puzzleType == 202) {
            // Child 0 is skipped and every later child is cast to MultiTouchView, so editing is
            // turned off on each of them before the layout is captured.
            for (int i = 1; i < relativeLayout.getChildCount(); i++) {
                MultiTouchView touchView = (MultiTouchView) relativeLayout.getChildAt(i);
                touchView.setEditable(false);
            }

        }

        // The file name is the current time in seconds, so two saves within the same second use
        // the same path.
        String destPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + CommonUtils.getTimestampSeconds() + ".jpg";
        // On success, the save screen is opened with the path and this screen is closed; on
        // failure, only a toast is shown.
        if (FileUtils2.saveViewAsJpeg(relativeLayout, destPath)) {
            Postcard build = ARouter.getInstance().build("/main/imageSave");
            build.withString("imagePath", destPath);
            build.navigation();
            mRootView.killMyself();

        } else {
            ToastUtils.showToast(R.string.failed_generate_image);
        }
    }

    //判断点是否在指定view的范围内
    public boolean isPointInView(View view, int pointX, int pointY) {
        // A null view counts as not containing the point.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Both edges are inclusive. Example: a view at (100, 200) measuring 50 by 40 contains
        // (150, 240) but not (151, 240).
        return pointY >= y && pointY <= y + height && pointX >= x && pointX <= x + width;
    }

    //选择拼图类别，刷新数据
    public void switchPuzzleType(int type) {
        List<PuzzleResp.PuzzleInfoBean> sourceList = new ArrayList<>();
        // Each case assigns the category list itself, not a copy. displayList then receives the
        // same bean objects, so choose flags set through displayList also change the category's
        // beans.
        switch (type) {
            case 200:
                sourceList = templateList;
                break;
            case 201:
                sourceList = posterList;
                break;
            case 202:
                sourceList = freeList;
                break;
            case 203:
                sourceList = splicingList;
                break;
        }
        // A category without entries (none are there before the list loads), or an unknown type,
        // leaves the current one on screen.
        if (sourceList == null || sourceList.isEmpty()) {
            return;
        }
        // puzzleType must be set before addImageToTemplate, which switches on it.
        puzzleType = type;
        displayList.clear();
        displayList.addAll(sourceList);
        // The first entry is selected by default.
        displayList.get(0).setChoose(true);
        currentIndex = 0;
        // The adapter is refreshed first, then the puzzle area is rebuilt for entry 0 of the new
        // category.
        adapter.notifyDataSetChanged();

        addImageToTemplate();

    }

    /**
     * Returns the live field, not a copy; it is null until loadImagesFromIntent has run.
     */
    public ArrayList<LocalMedia> getImageList2() {
        return imageList;
    }

    public int getPuzzleType() {
        return puzzleType;
    }

    /**
     * Reads the parcelable list stored under the "imageList" extra of the activity's intent; it
     * must run before the first addImageToTemplate call.
     */
    public void loadImagesFromIntent() {
        imageList = mRootView.getActivity().getIntent().getParcelableArrayListExtra("imageList");
    }

    @Override
    public void onDestroy() {
        // The handler reference is dropped after the base class has run its own teardown.
        super.onDestroy();
        this.errorHandler = null;
    }
}
