/*
 * Renders text into bitmaps, overlays text or images onto copies of a base bitmap, recolors,
 * scales and rotates bitmaps, decodes down-sampled images from files and writes bitmaps as PNG
 * files. The text paths share one pipeline: build a TextPaint from an asset font, a parsed color
 * string and a size; measure the text with getTextWidth and getTextHeight; size or copy a bitmap
 * from those numbers; then draw through a StaticLayout on a Canvas. drawTwoTextLines only prepares
 * the paints and passes them to drawTextLayers, which does the drawing. Most helpers return a new
 * bitmap and leave their input untouched, but scaleAndRotate may recycle its input.
 */
package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.yalantis.ucrop.e.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapTextUtils {


	/**
	 * Measures the tight box around the glyph ink, not the font's line height, so "ace" gives a
	 * smaller height than "Ag". An empty string gives 0.
	 */
	public static int getTextHeight(Paint paint, String content) {
		Rect bounds = new Rect();
		paint.getTextBounds(content, 0, content.length(), bounds);
		return bounds.height();
	}


	/**
	 * 文字生成bitmap
	 *
	 * @param text     内容
	 * @param fontSize 大小
	 * @param color    颜色
	 * @param bg   背景, null 则透明
	 * @return Bitmap
	 */
	public static Bitmap createTextBitmap(Context context, int fontSize, String color, String bg, String text, String fontCode) {
		TextPaint paint = new TextPaint();
		// 是否抗锯齿
		paint.setAntiAlias(true);

		// The font is always loaded from assets under fonts/, with fontCode as the whole file
		// name. Unlike createTextBitmapWithAlpha, there is no fallback when the code is blank.
		Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts" + File.separator + fontCode);
		paint.setTypeface(font);

		paint.setFakeBoldText(true); //加粗

		//字体颜色不空时才设置字体颜色
		if (CommonUtils.isNotBlank(color)) {
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
			paint.setColor(Color.parseColor(color));
		}

		paint.setTextSize(fontSize);
		// This runs after setColor, so it overrides the color's own alpha. For example,
		// "#80FF0000" still draws fully opaque red.
		paint.setAlpha(255);
		// Draws a shadow with a 1 px blur, offset 1 px to the right and 1 px down.
		paint.setShadowLayer(1f, 1f, 1f, 0x4d000000);


		// Adds 30 px to each measured dimension. For example, text measured at 120 x 40 gives a
		// 150 x 70 bitmap; the 10 px downward shift below uses part of the extra height.
		Bitmap bitmap = Bitmap.createBitmap(getTextWidth(paint, text) + 30, getTextHeight(paint, text) + 30, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);

		// When bg is blank, the new ARGB_8888 bitmap stays fully transparent.
		if (CommonUtils.isNotBlank(bg)) {
			canvas.drawColor(Color.parseColor(bg));
		}

		// The layout is as wide as the bitmap and centered, so the 30 px of extra width splits
		// into about 15 px on each side of the text.
		StaticLayout layout = new StaticLayout(text, paint, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.5F, 0, false);
		canvas.translate(0, 10);
		canvas.save();
		layout.draw(canvas);
		canvas.restore();
		return bitmap;
	}


	/**
	 * 文字生成bitmap
	 *
	 * @param text     内容
	 * @param fontSize 大小
	 * @param color    颜色
	 * @param bg       背景, null 则透明
	 * @param alpha    透明度
	 * @return Bitmap
	 */
	public static Bitmap createTextBitmapWithAlpha(Context context, int fontSize, String color, String bg, String text, String fontCode, int alpha) {
		TextPaint paint = new TextPaint();
		// 是否抗锯齿
		paint.setAntiAlias(true);

		// A blank fontCode keeps the paint's default typeface instead of loading an asset.
		if (CommonUtils.isNotBlank(fontCode)) {
			Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts" + File.separator + fontCode);
			paint.setTypeface(font);
		}

		paint.setFakeBoldText(true); //加粗

		if (CommonUtils.isNotBlank(color)) {
			paint.setColor(Color.parseColor(color));
		}

		paint.setTextSize(fontSize);
		// The given alpha (0–255) overrides the alpha of the parsed color. For example, alpha 128
		// with "#FF0000" draws half-transparent red.
		paint.setAlpha(alpha);
		LogUtils.info2("123", "textAsBitmap: " + alpha);
		paint.setShadowLayer(1f, 1f, 1f, 0x4d000000);
		// Uses the same sizing as createTextBitmap: 30 px is added to the measured width and
		// height.
		Bitmap bitmap = Bitmap.createBitmap(getTextWidth(paint, text) + 30, getTextHeight(paint, text) + 30, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		if (CommonUtils.isNotBlank(bg)) {
			canvas.drawColor(Color.parseColor(bg));
		}

		StaticLayout layout = new StaticLayout(text, paint, bitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.5F, 0, false);
		canvas.translate(0, 10);
		canvas.save();
		layout.draw(canvas);
		canvas.restore();
		return bitmap;
	}

	/**
	 * Draws mainTxt, and assTxt when it is not blank, onto a mutable copy of baseBm. Each text is
	 * a left-aligned StaticLayout, wrapped at the bitmap width minus 10 px and moved by its own
	 * left/top pair.
	 */
	private static Bitmap drawTextLayers(Context context, Bitmap baseBm, String mainTxt, String assTxt, TextPaint mainPaint, TextPaint assPaint,
	                                     Rect mainBounds, Rect mainHeight, int mainTxtLeft, int assTxtLeft, int mainTxtTop, int assTxtTop) {
		Bitmap baseBitmap = baseBm;
		Bitmap.Config config = baseBitmap.getConfig();
		mainPaint.setDither(true);//防抖动
		mainPaint.setFilterBitmap(true);//滤波
		// A Canvas needs a mutable bitmap, so the base is copied and the caller's bitmap stays
		// unchanged. A null config falls back to ARGB_8888.
		Bitmap bitmap = baseBitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(bitmap);
		int margin = 10;//左右边距的间隔，用于文字过长时自动换行
		// The wrap width does not shrink with the left offset. With mainTxtLeft 200 on a 1080 px
		// base, lines may reach x = 1270 and are clipped at the bitmap edge.
		StaticLayout layout = new StaticLayout(mainTxt, mainPaint, bitmap.getWidth() - margin, Layout.Alignment.ALIGN_NORMAL, 1.5F, 0, false);//实现文本自动换行
		// The translate comes before save, so this canvas keeps the main offset after restore.
		// That is why the sub text uses a fresh Canvas: it lets assTxtLeft and assTxtTop count
		// from the bitmap origin.
		canvas.translate(mainTxtLeft, mainTxtTop);
		canvas.save();
		layout.draw(canvas);//绘制上面的静态文本
		canvas.restore();// 别漏了这个

		//如果没有副标题  就不要了
		if (CommonUtils.isNotBlank(assTxt)) {
			Canvas canvas2 = new Canvas(bitmap);
			StaticLayout layout2 = new StaticLayout(assTxt, assPaint, bitmap.getWidth() - margin, Layout.Alignment.ALIGN_NORMAL, 1.5F, 0, false);
			canvas2.translate(assTxtLeft, assTxtTop);
			canvas2.save();
			layout2.draw(canvas2);//绘制上面的静态文本
			canvas2.restore();// 别漏了这个
		}

		return bitmap;
	}

	/**
	 * Builds the main paint, builds the sub paint only when assTxt is not blank, then draws both
	 * through drawTextLayers. startX and startY place the main text and endX and endY place the
	 * sub text, all as top-left pixel offsets. mainTxt must not be null because its length is
	 * read.
	 */
	public static Bitmap drawTwoTextLines(Context context, Bitmap bitmap, String mainColor, String assColor, String mainFont, String assFont, String mainTxt
			, String assTxt, int mainSize, int assSize, int startX, int endX, int startY, int endY) {
		//主标题
		TextPaint mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// Only these three font names map to an .otf asset; any other name uses .ttf. For example,
		// "SourceHanSansCN-Medium" loads fonts/SourceHanSansCN-Medium.otf and "Foo" loads
		// fonts/Foo.ttf.
		String suffix = "SourceHanSansCN-Medium".equals(mainFont) || "SourceHanSansCN-Normal".equals(mainFont) || "SourceHanSansCN-Regular".equals(mainFont) ? ".otf" : ".ttf";
		// A blank name or "sans" uses the system sans-serif face without loading an asset, so the
		// suffix is then ignored.
		mainPaint.setTypeface(CommonUtils.isBlank(mainFont) || mainFont.equals("sans") ? Typeface.SANS_SERIF : Typeface.createFromAsset(context.getAssets(), "fonts" + File.separator + mainFont + suffix));
		if (CommonUtils.isNotBlank(mainColor)) {
			mainPaint.setColor(Color.parseColor(mainColor));
		}
		mainPaint.setTextSize(mainSize);
//        通过setTextSize和setTypeface设置完文字所要绘制的字样之后，就需要设置Rect的大小来圈定文字范围了
		Rect mainTxtBounds = new Rect();
		mainPaint.getTextBounds(mainTxt, 0, mainTxt.length(), mainTxtBounds);

		//副标题
		TextPaint assPaint = null;
		// These stay null when there is no sub text, and drawTextLayers then skips the second
		// layer.
		Rect assTxtBounds = null;
		if (CommonUtils.isNotBlank(assTxt)) {
			assPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			// Applies the same .otf/.ttf rule as for the main font.
			String suffix2 = "SourceHanSansCN-Medium".equals(assFont) || "SourceHanSansCN-Normal".equals(assFont) || "SourceHanSansCN-Regular".equals(assFont) ? ".otf" : ".ttf";
			assPaint.setTypeface(CommonUtils.isBlank(assFont) || assFont.equals("sans") ? Typeface.SANS_SERIF : Typeface.createFromAsset(context.getAssets(), "fonts" + File.separator + assFont + suffix2));
			//设置画笔所要绘制的字样
			if (CommonUtils.isNotBlank(assColor)) {
				assPaint.setColor(Color.parseColor(assColor));
			}
			//设置画笔所要绘制文字的大小
			assPaint.setTextSize(assSize);
			assTxtBounds = new Rect();
			assPaint.getTextBounds(assTxt, 0, assTxt.length(), assTxtBounds);
		}

		return drawTextLayers(context, bitmap, mainTxt, assTxt, mainPaint, assPaint, mainTxtBounds, assTxtBounds, startX, endX, startY, endY);
	}


	/**
	 * 根据id获取bitmap
	 */
	public static Bitmap decodeResource(Resources resources, int id) {
		// BitmapFactory returns null when the resource cannot be decoded as a bitmap, for example
		// a non-bitmap drawable.
		Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
		return bitmap;
	}

	/**
	 * 缩放旋转返回bitmap
	 *
	 * @param oldBitmap
	 * @param degrees
	 * @return
	 */
	public static Bitmap scaleAndRotate(Bitmap oldBitmap, float proportion, float degrees) {
		if (oldBitmap == null)
			return null;
		int bmWidth = oldBitmap.getWidth();
		int bmHeight = oldBitmap.getHeight();
		Matrix matrix = new Matrix();
		// The scale is applied first and the rotation second, both about the origin, and
		// createBitmap sizes the result to the bounding box of the transformed image. For example,
		// 200 x 100 with proportion 0.5 and 90 degrees gives 50 x 100.
		matrix.postScale(proportion, proportion);  // 长和宽放大缩小的比例
		matrix.postRotate(degrees);
		Bitmap resizeBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, bmWidth, bmHeight, matrix, true);
		// Marks the result as having transparency, so the empty corners left by a rotation that is
		// not a right angle stay transparent.
		resizeBitmap.setHasAlpha(true);

		// Bitmap.createBitmap can return the source itself when nothing changes. The input is
		// recycled only when a new bitmap was produced, and callers must not use oldBitmap after this
		// returns.
		if (resizeBitmap.equals(oldBitmap)) {
			return resizeBitmap;
		} else {
			oldBitmap.recycle();
			return resizeBitmap;
		}
	}

	/**
	 * Draws the whole source into a new bitmap of the same size through a paint with the given
	 * alpha, which scales every pixel's alpha. For example, 128 turns an opaque pixel about half
	 * transparent and a pixel already at 128 into about 64. The source is not recycled.
	 */
	public static Bitmap applyAlpha(Bitmap bitmap, int alpha) {
		if (bitmap == null) {
			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		Canvas c = new Canvas(output);
		final Paint paint = new Paint();
		paint.setAlpha(alpha);
		c.drawBitmap(bitmap, 0, 0, paint);
		return output;
	}


	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {

		if (bitmap == null) {
			return null;
		}

		// First draws an unchanged copy at full size, then createScaledBitmap resizes that copy
		// with filtering to exactly width x height. The aspect ratio is not kept, so 400 x 200
		// scaled to 100 x 100 is squashed.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

		Canvas c = new Canvas(output);

		final Paint paint = new Paint();
		c.drawBitmap(bitmap, 0, 0, paint);

		return Bitmap.createScaledBitmap(output, width, height, true);
	}


	public static Bitmap applyTintAndScale(Bitmap bitmap, int color, int width, int height) {

		if (bitmap == null) {
			return null;
		}

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

		Canvas c = new Canvas(output);

		final Paint paint = new Paint();
		// SRC_IN keeps each pixel's coverage but replaces its color with the given color. The
		// icon's shape stays, filled in one flat color, and fully transparent pixels stay
		// transparent.
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));

		c.drawBitmap(bitmap, 0, 0, paint);

		return Bitmap.createScaledBitmap(output, width, height, true);
	}


	/**
	 * 绘制图片
	 *
	 * @param baseBitmap bitmap
	 * @param resource   要绘制的图片
	 * @param left       左边偏移
	 * @param top        上边偏移
	 * @param width      绘制图片的宽度
	 * @param height     绘制图片的高度
	 */
	public static Bitmap drawBitmapAt(Bitmap baseBitmap, Bitmap resource, int left,
	                                  int top, int width, int height) {
		// The base is copied to a mutable bitmap (ARGB_8888 when its config is null), so only the
		// copy is drawn on.
		Bitmap.Config config = baseBitmap.getConfig();

		Bitmap bitmap = baseBitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);

		Canvas canvas = new Canvas(bitmap);

		LogUtils.info2("Bitmap", "drawBitmap: left=" + left + ", top=" + top + ", width=" + width + ", height=" + height);

		// A null source rect takes the whole resource and stretches it into the target rect. For
		// example, left 20, top 30, width 100 and height 50 fill (20, 30) to (120, 80).
		canvas.drawBitmap(resource, null, new Rect(left, top, left + width, top + height), null);
		canvas.save();
		canvas.restore();

		return bitmap;
	}


	public static Bitmap applyHexTintAndScale(Bitmap bitmap, String iconColor, int width, int height) {

		if (bitmap == null) {
			return null;
		}

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

		Canvas c = new Canvas(output);

		final Paint paint = new Paint();
		// A blank color falls back to black; any other value must be parseable by
		// Color.parseColor.
		String color = CommonUtils.isBlank(iconColor) ? "#000000" : iconColor;
		paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));

		c.drawBitmap(bitmap, 0, 0, paint);

		return Bitmap.createScaledBitmap(output, width, height, true);
	}


	/**
	 * 按照指定图片的大小，压缩图片
	 *
	 * @param bitmapPath 原始图片
	 * @param width      指定的宽度
	 * @param height     指定的高度
	 */
	public static Bitmap decodeSampledBitmap(String bitmapPath, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		//不去真实的解析图片，只是获取图片的头部信息，包含宽高等；
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call returns no bitmap and only fills options.outWidth
		// and outHeight, which are in options when it is passed to a.a.
		BitmapFactory.decodeFile(bitmapPath, options);
		options.inSampleSize = a.a(options, width, height);
		//真实的去解析图片
		options.inJustDecodeBounds = false;
		// The second decode uses the inSampleSize just set. It returns null if the file is missing
		// or is not a decodable image.
		Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath, options);
		return bitmap;
	}


	/**
	 * 将Bitmap图片保存到制定的路径下并返回路径
	 */
	public static String saveBitmap(Context context, Bitmap bitmap) {
		// 将图片保存到本地
		Date date = new Date();
		// The name holds the date and time, e.g. 2026_12_17_14_05_09.png. A second save in the same
		// clock second replaces the earlier file.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		String timeName = formatter.format(date);

		String fileName = CommonUtils.getStorageDir(context, 106) + File.separator + timeName + ".png";
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// PNG is lossless, so the quality of 100 has no effect. A false result from compress, or a
		// failing flush, makes the method return null once the stream is closed.
		boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

		try {
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
			saved = false;
		}
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			// A failing close returns null even if the data was already written.
			return null;
		}

		return saved ? fileName : null;

	}

	/**
	 * 将Bitmap图片保存到制定的路径下并返回路径
	 */
	public static String saveBitmapToDir(Context context, Bitmap bitmap, int type) {
		// 将图片保存到本地
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
		String timeName = formatter.format(date);

		// type picks the target directory through CommonUtils.getStorageDir. Names use the same
		// per-second timestamp as saveBitmap, so two saves of the same type within one second
		// overwrite each other.
		String fileName = CommonUtils.getStorageDir(context, type) + File.separator + timeName + ".png";
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// Unlike saveBitmap, the compress result and flush failures are not checked. The path is
		// returned whenever the stream opens and closes without error.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

		try {
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return fileName;

	}


	/**
	 * 获取文字宽度
	 */
	public static int getTextWidth(Paint p, String str) {
		// Rounds each character's width up on its own before summing, so the total can exceed the
		// real run width. For example, two glyphs of 10.2 px give 22 rather than 21. Null or empty
		// text gives 0.
		int iRet = 0;
		if (str != null && str.length() > 0) {
			int len = str.length();
			float[] widths = new float[len];
			p.getTextWidths(str, widths);
			for (int j = 0; j < len; j++) {
				iRet += (int) Math.ceil(widths[j]);
			}
		}
		return iRet;
	}


}
