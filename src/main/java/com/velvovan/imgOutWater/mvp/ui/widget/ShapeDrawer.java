/*
 * Renders a solid-colour image with a transparent cut-out shape, saves it as a PNG and returns the
 * saved path. Each draw method creates a fresh width×height ARGB bitmap in the shared bitmap field
 * and fills it with the parsed colour. It then draws the shape with the same XOR paint, so the
 * overlapping pixels cancel to transparent, and finally calls saveBitmap, which reads that field.
 * saveBitmap therefore works only after a draw method has set the bitmap.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;

import java.io.File;

/**
 * 绘制带镂空形状的图片；
 */
public class ShapeDrawer {
    private String tag="DrawFactory";
    private Bitmap bitmap;
    private int width ;
    private int height ;
    private Context context;
    private String color;

    /**
     * color must be a string that Color.parseColor accepts, such as "#RRGGBB", or every draw
     * method throws IllegalArgumentException; width and height must be positive for
     * Bitmap.createBitmap.
     */
    public ShapeDrawer(Context context, String color,int width, int height) {
        this.context = context;
        this.color = color;
        this.width = width;
        this.height = height;
    }
    /**
     * Names the file by timestamp under the storage directory from CommonUtils and returns
     * whatever path FileUtils2.saveBitmap reports.
     */
    private String saveBitmap(){
        String fileName = CommonUtils.getStorageDir(context, 107) +
                File.separator + CommonUtils.getTimestampSeconds() + ".png";
        // 保存bitmap
        String filePathTemp = FileUtils2.saveBitmap(fileName, bitmap, Bitmap.CompressFormat.PNG);
        return filePathTemp;
    }
    /**
     * These two helpers convert whole degrees to radians for Math.cos and Math.sin, for the
     * hexagon vertices.
     */
    float cosDegrees (int angle) {
        return (float) ( Math.cos( angle * Math.PI / 180 ) );
    }

    float sinDegrees (int angle) {
        return (float) ( Math.sin( angle * Math.PI / 180 ) );
    }
    /**
     * 圆形   底是纯色；
     * @return
     */
    public String drawCircle() {
        LogUtils.info2(tag, "drawSquare: ");
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // 此模式只显示不相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);

        // 填充底色
        canvas.drawRect(0, 0, width, height, paint);
        // The circle is centred, and its radius is half the shorter side less 5 pixels: for
        // 1000×600, x=500, y=300 and radius=(600-5)/2=297 by integer division.
        int x=width/2; //圆点   坐标x
        int y;
        int radio;
        if(width>=height){
            y =height/2;
            radio=(height-5)/2;
        }else{
            y =height/2;
            radio=(width-5)/2;
           //圆半径，要小于宽；
        }
        // The fill under the circle is already opaque, so with XOR the circle's pixels become
        // transparent and leave a hole.
        canvas.drawCircle(x,y,radio,paint);
        LogUtils.info2(tag, "drawSquare: x=" + x + ", y=" + y+",radio="+radio);

        canvas.save();
        canvas.restore();
        String filePathTemp = saveBitmap();
        return filePathTemp;
    }
    /**
     * 矩形边框  底是纯色；
     * @return
     */
    public String drawRectFrame() {

        // The frame's margin grows in steps with the larger side: 1080×1920 fails the 1280 test on
        // its height and gets 120.
        int space ;
        if(width<=720&&height<=720){
             space =50;
        }else if(width<=960&&height<=960){
             space = 65;
        }else if(width<=1280&&height<=1280){
             space = 80;
        }else  if(width<=1920&&height<=1920){
             space = 120;
        }else{
            space = 150;
        }
        LogUtils.info2(tag, "drawSquare: ");
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // 此模式只显示不相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);

        // 填充底色
        canvas.drawRect(0,0, width, height, paint);
        int left = space;
        int top = space;
        int  right   = width - space;
        int  buttom = height -space;
        // A square image doubles the top and bottom margins: 720×720 gives left 50, top 100, right
        // 670 and bottom 620.
        if(width==height){
            top = space*2;
            buttom = height -top;
        }
        canvas.drawRect(left, top, right, buttom , paint);
        LogUtils.info2(tag, "drawSquare: left=" + left + ", top=" + top+",buttom="+buttom+",width="+width+", height="+height);
        canvas.save();
        canvas.restore();
        String filePathTemp = saveBitmap();
        return filePathTemp;
    }

    /**
     * 六边形    width != height ，画得不一样   。
     * @return
     */
    public String drawHexagon() {
        LogUtils.info2(tag, "drawSquare: ");
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        Path path =new Path();
        // 此模式只显示不相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);

        // 填充底色
        canvas.drawRect(0,0, width, height, paint);
        int radio;
        int y0;
        int x0;

        // The radius is half the shorter side, around the centre: 800×600 gives centre (400,300)
        // and radius 300.
        if(width>=height){
            radio =height/2;
            y0 = radio;
            x0=width/2;
        }else{
            x0=width/2;
            y0 = height/2;
            radio=x0;
        }

        // Vertices at 0°, 60° … 300° give a hexagon with points at left and right and flat top and
        // bottom; for 800×600, x runs from 100 to 700 and y from about 40 to 560.
        for (int i = 0; i < 6; i++) {
            float x = x0 + radio * cosDegrees(60 * i);
            float y = y0 + radio * sinDegrees(60 * i);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
        canvas.save();
        canvas.restore();
        String filePathTemp = saveBitmap();
        return filePathTemp;

    }

    /***
     * 画正方形；
     * @return
     */
    public  String drawBand(){
        // Non-square images keep space 0; square ones get 60 below 960 pixels and 90 otherwise, so
        // a 720 square gets 60.
        int space =0 ;
        if(width==height){
             space = 60;
            if(width<960&&height<960){
                if(width>=1280||height>=1280)
                    space = 120;
            }else{
                space = 90;
            }
        }
        LogUtils.info2(tag, "drawSquare: ");
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // 此模式只显示不相交的部分
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.FILL);
        // 填充底色
        canvas.drawRect(0,0, width, height, paint);
        int newWidth=width;
        int newHeight=height;
        int left=space;
        int top = space;

        // The cut-out is a square of the shorter side minus twice space, centred along the longer
        // side: 1000×600 gives a 600 square at left 200, top 0, and 1080×1080 gives a 900 square
        // at 90,90.
        if(newWidth>=newHeight){
            newWidth=newHeight-space*2;
            newHeight=newWidth;
            left = (width - newWidth) / 2;
        }else{
            newHeight=newWidth-space*2;
            newWidth=newHeight;
            top = (height - newHeight) / 2;
        }
        int right = left + newWidth;
        int bottom = top + newHeight;
        canvas.drawRect(left, top, right , bottom , paint);
        LogUtils.info2(tag, "drawSquare: left=" + left + ", top=" + top+",buttom="+bottom+",width="+width+", height="+height);
        canvas.save();
        canvas.restore();
        String filePathTemp = saveBitmap();
        return filePathTemp;
    }


}
