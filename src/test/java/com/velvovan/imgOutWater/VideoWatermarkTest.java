/*
 * Drives the video watermark editors end to end under Robolectric with native graphics. Each test
 * opens an editor on a clip added to the gallery, works its controls, taps done and samples pixels
 * of the video handed to the save screen through VideoMedia. Setup stores the isFalseOpen
 * preference and grants storage permissions before any screen is built. The shape and subtitle
 * screens are opened from the intents their parent started. Their result intents are fed back with
 * receiveResult, so the parent goes on to export the processed video.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static com.velvovan.imgOutWater.VideoScreens.click;
import static com.velvovan.imgOutWater.VideoScreens.clickItem;
import static com.velvovan.imgOutWater.VideoScreens.open;
import static com.velvovan.imgOutWater.VideoScreens.pickVideo;
import static com.velvovan.imgOutWater.VideoScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddShapeActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddWaterActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoOutWaterActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSubtitleActivity;
import com.velvovan.imgOutWater.mvp.ui.widget.MosaicView;
import com.velvovan.imgOutWater.mvp.ui.widget.ShapeView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Removing and adding video watermarks, from the home screen's buttons through the picker to the
 * video handed to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoWatermarkTest {
    /**
     * A JUnit rule, so it wraps every test; aWatermarkPictureIsAdded calls stop on it partway
     * through to run without it.
     */
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;
    /**
     * The clip added to the gallery before each test; all tests except the text bitmap check edit
     * it.
     */
    private File video;

    @Before
    public void pickedVideo() {
        app = RuntimeEnvironment.getApplication();
        // Written before any activity is built, so every screen reads false for this key from its
        // first launch.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        // Granted on the shadow application, so permission checks for these permissions pass
        // without a prompt.
        shadowOf(app).grantPermissions(PermissionHelper.storagePermissions);
        video = VideoMedia.addVideoToGallery(app, "clip.mp4", 3, true);
    }

    @After
    public void settle() {
        // A final idle after every test, so work the last screen posted is run rather than left
        // queued.
        idle(100);
    }

    /** A green square picture in the app's folder of uploaded watermarks (105). */
    private String greenWatermark() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Opaque green with red 0, green 0xc0 and blue 0, which is the colour the tests later
        // expect inside the exported watermark.
        bitmap.eraseColor(0xff00c000);
        // Must run before the editor opens, so the editor finds the picture when it lists this
        // folder.
        return FileUtils2.saveBitmap(CommonUtils.getStorageDir(app, 105) + "green.png", bitmap, Bitmap.CompressFormat.PNG);
    }

    /** Taps the screen's "done" and returns the video it hands to the save screen. */
    private File saved(android.app.Activity editor) {
        // tv_right is the editor's done button; it starts SaveVideoActivity only after the export
        // finishes.
        click(editor.findViewById(R.id.tv_right));
        // Waits up to 30 s, because EpEditor runs ffmpeg on its own worker thread and reports back
        // from there.
        Intent save = started(editor, SaveVideoActivity.class, 30_000);
        return new File(save.getStringExtra("videoPath"));
    }

    /**
     * Each channel must differ by less than 60. For example, {200, 30, 10} is near (255, 0, 0)
     * because the gaps are 55, 30 and 10, but {195, 0, 0} is not, because its gap is exactly 60.
     */
    private static boolean near(int[] rgb, int r, int g, int b) {
        return Math.abs(rgb[0] - r) < 60 && Math.abs(rgb[1] - g) < 60 && Math.abs(rgb[2] - b) < 60;
    }

    /**
     * The colour expected wherever nothing was drawn over the clip; the assertions compare against
     * it.
     */
    private static final int[] BLUE = {0x20, 0x40, 0xc0};

    @Test
    public void theDelogoBoxRemovesTheLogo() {
        VideoOutWaterActivity outWater = pickVideo(R.id.tv_videoOutWater, video.getPath());
        MosaicView box = outWater.findViewById(R.id.mosaicView);
        // The delogo box must start at the left edge and be wider than 30 px, so it covers the
        // logo near (9, 8).
        assertTrue("the box starts over the corner", box.getRectLeft() == 0 && box.getRectRight() > 30);
        // Before the export, the source at second 1 shows red at (9, 8); afterwards the same pixel
        // must be near BLUE, which proves the box removed the logo.
        assertTrue(near(VideoMedia.pixel(video, 1, 9, 8), 255, 0, 0));
        File out = saved(outWater);
        assertTrue(near(VideoMedia.pixel(out, 1, 9, 8), BLUE[0], BLUE[1], BLUE[2]));
        // A point far from the box must still be near BLUE, so removing the logo did not spread
        // over the picture.
        assertTrue(near(VideoMedia.pixel(out, 1, 120, 90), BLUE[0], BLUE[1], BLUE[2]));
        // The audio must survive the re-encode; EpEditor.exec keeps it through its optional 0:a?
        // mapping.
        assertEquals(Arrays.asList("video", "audio"), VideoMedia.streams(out));
    }

    @Test
    public void aBoxFrameCoversTheSides() {
        VideoOutWaterActivity outWater = pickVideo(R.id.tv_videoOutWater, video.getPath());
        click(outWater.findViewById(R.id.rb_box));
        clickItem(outWater.findViewById(R.id.rv_box), 0);
        // Waits up to 10 s for the chosen frame to appear in iv_box, so the export includes it.
        waitFor(outWater.getWindow().getDecorView(), () -> outWater.findViewById(R.id.iv_box).getVisibility() == View.VISIBLE, 10_000);
        File out = saved(outWater);
        // A point near the left edge turns white from the frame, while the middle stays near BLUE.
        assertTrue(near(VideoMedia.pixel(out, 1, 8, 60), 255, 255, 255));
        assertTrue(near(VideoMedia.pixel(out, 1, 80, 60), BLUE[0], BLUE[1], BLUE[2]));
    }

    @Test
    public void anUploadedWatermarkCoversTheMiddle() {
        // Saved first, so the uploaded picture is item 0 in rv_water when the editor lists it.
        greenWatermark();
        VideoOutWaterActivity outWater = pickVideo(R.id.tv_videoOutWater, video.getPath());
        click(outWater.findViewById(R.id.rb_water));
        clickItem(outWater.findViewById(R.id.rv_water), 0);
        File out = saved(outWater);
        // The middle takes the watermark's 0xc0 green, while (150, 110), outside it, stays near
        // BLUE.
        assertTrue(near(VideoMedia.pixel(out, 1, 80, 60), 0, 0xc0, 0));
        assertTrue(near(VideoMedia.pixel(out, 1, 150, 110), BLUE[0], BLUE[1], BLUE[2]));
    }

    @Test
    public void aShapeIsDrawnAndHandedBack() throws InterruptedException {
        VideoOutWaterActivity outWater = pickVideo(R.id.tv_videoOutWater, video.getPath());
        click(outWater.findViewById(R.id.rb_shape));
        // Tapping the shape tab starts VideoAddShapeActivity; the intent is kept so the result can
        // later be handed back against it.
        Intent toShape = started(outWater, VideoAddShapeActivity.class, 5_000);
        VideoAddShapeActivity shape = open(toShape);
        // Done with no shape drawn only shows the first_add_shapes toast and leaves the screen
        // open.
        click(shape.findViewById(R.id.iv_comp));
        assertEquals(app.getString(R.string.first_add_shapes), ShadowToast.getTextOfLatestToast());
        clickItem(shape.findViewById(R.id.rv_shape), 2);
        clickItem(shape.findViewById(R.id.rv_shapeColor), 2);
        // Called before the sizes below are read, because the coordinate maths needs laid-out
        // views.
        VideoScreens.show(shape);
        // the white rectangle is moved until its corner lies where the logo's corner (4, 4) shows
        ShapeView box = shape.findViewById(R.id.shapeView);
        View shown = shape.findViewById(R.id.iv_video);
        // This is the scale that fits the video inside iv_video. For example, a 320 x 300 view
        // showing a 160 x 120 video gives min(2, 2.5) = 2.
        float scale = Math.min(shown.getWidth() / (float) VideoMedia.WIDTH, shown.getHeight() / (float) VideoMedia.HEIGHT);
        float[] cut = box.getCutArr();
        // x and y are where the logo's corner (4, 4) shows, made relative to the shape view. The
        // view's left or top is added, plus the letterbox gap of half the unused space, plus 4
        // scaled pixels. With the 320 x 300 view above, the vertical gap is (300 - 240) / 2 = 30,
        // so y adds 30 + 8 before the box's top is subtracted.
        float x = shown.getLeft() + (shown.getWidth() - VideoMedia.WIDTH * scale) / 2 + 4 * scale - box.getLeft();
        float y = shown.getTop() + (shown.getHeight() - VideoMedia.HEIGHT * scale) / 2 + 4 * scale - box.getTop();
        float middleX = (cut[0] + cut[2]) / 2;
        float middleY = (cut[1] + cut[3]) / 2;
        // The drag starts in the middle of the cut rectangle and moves it by the distance its
        // top-left corner must travel.
        Screens.drag(box, middleX, middleY, middleX + x - cut[0], middleY + y - cut[1]);
        click(shape.findViewById(R.id.iv_comp));
        waitFor(shape.getWindow().getDecorView(), shape::isFinishing, 30_000);
        // The shape screen must finish with result code 14 and put the shaped video in its
        // videoPath extra.
        assertEquals(14, shadowOf(shape).getResultCode());
        File out = new File(shadowOf(shape).getResultIntent().getStringExtra("videoPath"));
        // At 0.5 s, (6, 6) lies inside the moved rectangle and is white, while (1, 1), left of its
        // corner at (4, 4), stays BLUE.
        assertTrue("the rectangle covers the logo", near(VideoMedia.pixel(out, 0.5, 6, 6), 255, 255, 255));
        assertTrue(near(VideoMedia.pixel(out, 0.5, 1, 1), BLUE[0], BLUE[1], BLUE[2]));
        // Delivers the shape screen's result to the parent as if it had returned normally, so the
        // parent switches to the shaped video.
        shadowOf(outWater).receiveResult(toShape, 14, shadowOf(shape).getResultIntent());
        // outputs are named by the second: the user's next export must not take the shaped video's name
        Thread.sleep(1100);
        // More than 50 non-background pixels at 0.5 s shows that the export used the shaped video,
        // not the original clip.
        assertTrue("the screen goes on with the shaped video", VideoMedia.notBackground(saved(outWater), 0.5) > 50);
    }

    @Test
    public void aWatermarkPictureIsAdded() {
        greenWatermark();
        // the sticker lists never arrive: the watermark does not wait for them
        servers.stop();
        VideoAddWaterActivity addWater = pickVideo(R.id.tv_videoAddWater, video.getPath());
        clickItem(addWater.findViewById(R.id.rv_water), 0);
        File out = saved(addWater);
        assertTrue(near(VideoMedia.pixel(out, 1, 80, 60), 0, 0xc0, 0));
        // Adding a watermark leaves the logo alone, so (9, 8) is still red.
        assertTrue(near(VideoMedia.pixel(out, 1, 9, 8), 255, 0, 0));
    }

    @Test
    public void aStickerFromTheServersIsAdded() {
        VideoAddWaterActivity addWater = pickVideo(R.id.tv_videoAddWater, video.getPath());
        click(addWater.findViewById(R.id.rb_stick));
        tapFirstSticker(addWater.findViewById(R.id.rv_sticker));
        // Waits up to 10 s until the sticker layer holds exactly one WaterView; the tapped sticker
        // arrives asynchronously.
        waitFor(addWater.getWindow().getDecorView(),
                () -> addWater.<com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout>findViewById(R.id.sticker_layout)
                        .getWaterViewList().size() == 1, 10_000);
        VideoScreens.show(addWater);
        WaterViewLayout layer = addWater.findViewById(R.id.sticker_layout);
        WaterView sticker = layer.getWaterViewList().get(0);
        // The sticker's centre in the layer's coordinates; getX and getY already include its
        // translation.
        float x = sticker.getX() + sticker.getWidth() / 2f;
        float y = sticker.getY() + sticker.getHeight() / 2f;
        float startX = sticker.getTranslationX();
        // A horizontal 10 px drag on the layer must add 10 to the sticker's translationX, within
        // 0.5.
        Screens.drag(layer, x, y, x + 10, y);
        assertEquals("the sticker follows the finger", startX + 10, sticker.getTranslationX(), 0.5f);
        File out = saved(addWater);
        // The sticker now covers the middle, so (80, 60) must no longer be near BLUE.
        assertTrue(!near(VideoMedia.pixel(out, 1, 80, 60), BLUE[0], BLUE[1], BLUE[2]));
    }

    @Test
    public void aGifStickerFromMyDynamicStickersIsAdded() {
        // Stored before the editor opens, so the dynamic sticker tab reads this type when it first
        // loads.
        new PreferenceHelper(app, "dynamicStickerType").putString2("dynamicStickerType", "萌宠表情");
        VideoAddWaterActivity addWater = pickVideo(R.id.tv_videoAddWater, video.getPath());
        click(addWater.findViewById(R.id.rb_dynamicStick));
        tapFirstSticker(addWater.findViewById(R.id.rv_dynamicSticker));
        waitFor(addWater.getWindow().getDecorView(), () -> addWater.findViewById(R.id.iv_gif).getVisibility() == View.VISIBLE, 10_000);
        File out = saved(addWater);
        // At 0.5 s more than 500 pixels differ from the background, which a looped GIF overlay
        // produces.
        assertTrue("the GIF lies over the video", VideoMedia.notBackground(out, 0.5) > 500);
    }

    @Test
    public void aGifHandedOnFromTheStickerDetailIsAdded() {
        File gif = VideoMedia.makeGif(new File(CommonUtils.getStorageDir(app, 102), "cat.gif"));
        // Opens the editor directly with both extras, skipping the picker, so the GIF path arrives
        // the way the sticker detail passes it.
        VideoAddWaterActivity addWater = open(new Intent(app, VideoAddWaterActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("dynamicStickerLocalPath", gif.getPath()));
        assertTrue("the GIF lies over the video", VideoMedia.notBackground(saved(addWater), 0.5) > 500);
    }

    @Test
    public void aSubtitleIsDrawnOverTheChosenRange() {
        VideoAddWaterActivity addWater = pickVideo(R.id.tv_videoAddWater, video.getPath());
        click(addWater.findViewById(R.id.rb_text));
        clickItem(addWater.findViewById(R.id.rv_subtitle), 0);
        Intent toSubtitle = started(addWater, VideoSubtitleActivity.class, 5_000);
        VideoSubtitleActivity subtitle = open(toSubtitle);
        ((EditText) subtitle.findViewById(R.id.et_content)).setText("HELLO");
        click(subtitle.findViewById(R.id.btn_ok));
        // Done before any time range is chosen only shows this toast.
        click(subtitle.findViewById(R.id.tv_right));
        assertEquals(app.getString(R.string.select_subtitle_adding_time_period), ShadowToast.getTextOfLatestToast());
        android.view.ViewGroup trimmer = subtitle.findViewById(R.id.timeLine);
        // The trimmer's last child is the end bar, moved to 70 % of its track.
        drag(endBar(trimmer), 0.7f);
        // The second-to-last child is the start bar, moved to 36 % of its track.
        drag((SeekBar) trimmer.getChildAt(trimmer.getChildCount() - 2), 0.36f);
        click(subtitle.findViewById(R.id.tv_right));
        waitFor(subtitle.getWindow().getDecorView(), subtitle::isFinishing, 30_000);
        // The subtitle screen finishes with code 12 and the captioned video in videoPath.
        assertEquals(12, shadowOf(subtitle).getResultCode());
        Intent result = shadowOf(subtitle).getResultIntent();
        VideoMedia.register(result.getStringExtra("videoPath"));
        // The parent receives the subtitle result against the intent that started the subtitle
        // screen.
        shadowOf(addWater).receiveResult(toSubtitle, 12, result);
        File out = saved(addWater);
        // EpDraw limits an overlay to a time window through overlay's between(t, start, end). The
        // text must show at 1.5 s and be absent at 0.5 s and 2.6 s.
        assertTrue("the text shows from 1 s to 2 s", VideoMedia.notBackground(out, 1.5) > 30);
        assertEquals(0, VideoMedia.notBackground(out, 0.5));
        assertEquals(0, VideoMedia.notBackground(out, 2.6));
    }

    @Test
    public void subtitleTextTakesItsColourOnATransparentBackground() {
        // White text of size 35 with a null background; the check is that the letters keep their
        // colour.
        Bitmap text = BitmapTextUtils.createTextBitmap(app, 35, "#ffffff", null, "HELLO", "Arial.ttf");
        int[] pixels = new int[text.getWidth() * text.getHeight()];
        text.getPixels(pixels, 0, text.getWidth(), 0, 0, text.getWidth(), text.getHeight());
        // At least one pixel must be exactly opaque white, so the text colour was applied without
        // blending.
        assertTrue("white letters", Arrays.stream(pixels).anyMatch(pixel -> pixel == Color.WHITE));
    }

    /** Taps the picture of the first sticker once the servers' list shows it. */
    private static void tapFirstSticker(RecyclerView stickers) {
        // findViewHolderForAdapterPosition returns null until item 0 is bound and laid out, so the
        // wait also covers layout, not only a non-empty adapter.
        waitFor(stickers.getRootView(), () -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() > 0
                && stickers.findViewHolderForAdapterPosition(0) != null, 10_000);
        click(stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv));
    }

    /** The trimmer's second bar, which sets the end of the range. */
    private static SeekBar endBar(View trimmer) {
        android.view.ViewGroup group = (android.view.ViewGroup) trimmer;
        // The end bar is the last child; the start bar sits just before it, as used in the
        // subtitle test.
        return (SeekBar) group.getChildAt(group.getChildCount() - 1);
    }

    /** A finger drags the bar from its start to the fraction of its width. */
    private static void drag(SeekBar bar, float fraction) {
        // All three events share this down time, so the bar treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The target point lies inside the track, past the left padding. For example, width 200,
        // padding 10 on each side and fraction 0.7 give 10 + 180 × 0.7 = 136.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        // The press lands at the left end of the track, so the move sets the bar's progress from
        // there.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle(10);
    }
}
