/*
 * Shows a full-screen first-run guide made of a ViewPager with one image page per drawable, a row
 * of indicator dots, and a start button that opens MainActivity. onCreate wires the button,
 * initViews builds the pages and adapter, and initPoints adds one dot per page. onPageSelected
 * then recolours the dots and shows or hides the button as pages change. The page list, dot array
 * and image array must keep the same length, because the selection handler indexes the dots by the
 * image count.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎引导页
 *
 */
public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    //ViewPager
    private ViewPager viewPager;
    //底部小点的图片
    private ImageView pointView;
    //装载ImageView数组
    private ImageView[] pointViews;
    //获取布局中的linearLayout
    private ViewGroup pointLayout;
    //开始使用按钮，选中最后一个引导页时显示
    private Button startButton;
    //引导页图片资源
    private int[] guideImages;
    //引导页面List
    private List<View> pageViews;


    /**
     * 初始化小点的方法
     */
    private void initPoints(){
        //实例化ViewGroup
        pointLayout=findViewById(R.id.guide_ll_point);
        //实例化小圆点ImageView数组
        pointViews=new ImageView[pageViews.size()];
        //启动循环数组
        for (int i=0;i<pageViews.size();i++){
            //实例化ImageView
            pointView=new ImageView(this);
            //小点的宽高
            int screenWidthPixels = com.jess.arms.utils.ArmsUtils.a(this.getApplicationContext(), 8);
            // The value returned for 8 serves as both width and height, so every dot is square.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(screenWidthPixels,screenWidthPixels);
            //设置小点图片边距
            layoutParams.setMargins(6,0,6,0);
            //设置小点
            pointView.setLayoutParams(layoutParams);
            //将小点存入ImageView数组
            pointViews[i]=pointView;
            //设置小点图片
            pointViews[i].setBackgroundResource(i == 0 ? R.drawable.point_22b4ff : R.drawable.point_ffffff);
            //将指定子view添加到该viewgroup中
            pointLayout.addView(pointViews[i]);
        }
    }
    /**
     * 初始化ViewPager各项的方法
     */
    private void initViews(){
        //实例化ViewPage
        viewPager=findViewById(R.id.guide_vp);
        //引导页中页面的效果
        guideImages=new int[]{R.mipmap.guide_1,R.mipmap.guide_2,R.mipmap.guide_3};
        //实现ArrayList
        pageViews=new ArrayList<View>();
        //实例化一个layoutparams
        LinearLayout.LayoutParams mParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        //为每张图片创建页面
        for (int i=0;i<guideImages.length;i++){
            //实例化Imageview
            ImageView imageView=new ImageView(this);
            //设置imageview的布局参数
            imageView.setLayoutParams(mParams);
            //设置imageview的背景
            imageView.setBackgroundResource(guideImages[i]);
            //将imageview放入List
            pageViews.add(imageView);
        }
        //实例化 GuidePageAdapter
        GuidePageAdapter guidePageAdapter=new GuidePageAdapter(pageViews);
        //设置viewpage的适配器
        viewPager.setAdapter(guidePageAdapter);
        //设置OnPageChangeListener监听事件
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * 1.初始化“开始使用”按钮
     * 2.初始化ViewPager各项
     * 3.初始化ViewPager底部小圆点
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar; it is set before setContentView so the layout is
        // inflated into the full-screen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        // initViews must run before initPoints below, because initPoints sizes the dot array from
        // the page list that initViews fills.
        startButton=findViewById(R.id.guide_ib_start);
        //给“开始使用”按钮添加监听事件
        startButton.setOnClickListener(view -> {
            //跳转到主页面
            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            startActivity(intent);
            // finish() drops the guide from the back stack, so Back from MainActivity does not
            // come back here.
            finish();
        });
        //初始化viewPager
        initViews();
        //初始化小点
        initPoints();
    }

    //页面滚动中方法
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    //页面选中事件方法
    @Override
    public void onPageSelected(int position) {
        // With three images, selecting position 1 gives dot 1 the point_22b4ff background and dots
        // 0 and 2 point_ffffff. Only position 2, the last, makes the start button visible; any
        // other position sets it to GONE so it takes no space.
        for (int j=0;j<guideImages.length;j++){
            pointViews[j].setBackgroundResource(position==j ? R.drawable.point_22b4ff : R.drawable.point_ffffff);
        }
        //选中最后一个引导页时显示“开始使用”按钮
        if (position==guideImages.length-1)startButton.setVisibility(View.VISIBLE);
        else startButton.setVisibility(View.GONE);
    }
    //滚动状态改变事件方法
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
