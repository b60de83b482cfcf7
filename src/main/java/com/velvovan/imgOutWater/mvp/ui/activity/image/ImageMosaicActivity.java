/*
 * Lets the user pixelate parts of an image. The file named by the "imagePath" extra is decoded and
 * wrapped in a DoodleView, which is added to doodle_container and painted with a brush whose color
 * is a scaled-down copy of that picture. The radio group reads a scale factor from each button's
 * tag and builds a new brush on every change. The installed pen has empty drawing hooks, and the
 * right title action hands the DoodleView to the presenter for saving. If the image cannot be
 * decoded, the screen closes before any view setup.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import com.jess.arms.di.component.AppComponent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.j;
import cn.hzw.doodle.k;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.component.DaggerImageMosaicComponent;
import com.velvovan.imgOutWater.di.factory.ImageMosaicModule;
import com.velvovan.imgOutWater.mvp.presenter.ImageMosaicPresenter;

/**
 * 图片打马赛克
 */
@Route(path = "/img/mosaic")
public class ImageMosaicActivity extends BaseActivity<ImageMosaicPresenter> implements ActivityViewB0 {

    @BindView(R.id.rg_brush)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Created in initDoodleView from the decoded bitmap. It stays null if decoding failed, in
     * which case the screen finishes.
     */
    private DoodleView doodleView;


    private void initBrushSelector() {
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Each radio button's tag must hold a float as text. The checked button is found
            // through the group's checked id, so the listener's own id argument is unused.
            float factor = Float.parseFloat(((RadioButton) getActivity().findViewById(radioGroup.getCheckedRadioButtonId())).getTag().toString());
            doodleView.setColor(buildBrushColor(factor));
        });
    }

    // Scales the picture down by the factor and back up when drawn, which pixelates it
    private DoodleColor buildBrushColor(float factor) {
        // Example with factor 0.05: a 1000x800 picture becomes 50x40 here, and the inverse matrix
        // scales by 20, so each stored pixel covers a 20x20 block.
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        // Reads the DoodleView's bitmap, so doodleView must exist before this runs. Filtering is
        // on, so the reduced copy is smoothed rather than sampled point by point.
        Bitmap baseBitmap = Bitmap.createBitmap(doodleView.getBitmap(), 0, 0, doodleView.getBitmap().getWidth(), doodleView.getBitmap().getHeight(), matrix, true);
        // The same matrix is reset and reused for the return scale.
        matrix.reset();
        float inverse = 1.0f / factor;
        matrix.setScale(inverse, inverse);
        return new DoodleColor(baseBitmap, matrix);
    }

    private void initDoodleView(Bitmap bitmap) {
        k shapeFactory = new k() {
            @Override
            public void a(cn.hzw.doodle.l.a item) {
                // Sets each item's size to 30 times its unit size.
                item.setSize(item.getUnitSize() * 30);
            }

            @Override
            public void a(cn.hzw.doodle.l.a item, Bitmap bitmap, Runnable callback) {

            }
        };
        doodleView = new DoodleView(ImageMosaicActivity.this, bitmap, shapeFactory);
        cn.hzw.doodle.d_2 doodle = new cn.hzw.doodle.d_2(doodleView, null);
        j onDoodleTouchDetector = new j(getActivity(), doodle);
        doodleView.setDefaultTouchDetector(onDoodleTouchDetector);
        doodleView.setPen(new BlankPen());
        doodleView.setShape(DoodleShape.HAND_WRITE);
        // The brush starts at factor 0.05 until a radio button changes it.
        doodleView.setColor(buildBrushColor(0.05f));
        // The view is created in code, so the layout only provides the container it is added to.
        ViewGroup container = findViewById(R.id.doodle_container);
        container.addView(doodleView);
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        mPresenter.saveDoodle(doodleView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.mosaic);
        mTvRight.setText(R.string.ok);
        String imagePath = getIntent().getStringExtra("imagePath");
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        // Finishing and returning here keeps initDoodleView and the brush listener from running
        // without a bitmap.
        if (bitmap == null) {
            killMyself();
            return;
        }
        initDoodleView(bitmap);
        initBrushSelector();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageMosaicComponent.builder().appComponent(appComponent).module(new ImageMosaicModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_image_mosaic;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Every hook is empty, and copy returns the same instance because the pen holds no state.
     */
    private static class BlankPen implements cn.hzw.doodle.l.d_2 {
        @Override
        public void a(Canvas canvas, cn.hzw.doodle.l.a rotateItem) {
        }

        @Override
        public void a(cn.hzw.doodle.l.c_2 pathInfo, Paint paint) {
        }

        @Override
        public cn.hzw.doodle.l.d_2 copy() {
            return this;
        }
    }
}
