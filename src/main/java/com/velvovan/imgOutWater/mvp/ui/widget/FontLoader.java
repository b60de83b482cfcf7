/*
 * Creates the typeface from the font1.TTF asset on the first call and keeps it in a static field;
 * later calls return that same object, whatever context they pass.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 加载  字体，并懒加载；
 */
public class FontLoader {

    private static String fontFileName ="font1.TTF";
    private static Typeface typeface;
    public static Typeface getTypeface(Context context){
        if(null == typeface){
            typeface = Typeface.createFromAsset(context.getAssets(),fontFileName);
        }
        return typeface;

    }
}
