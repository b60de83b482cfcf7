/*
 * Exercises the template list and editor, my watermarks, the sticker detail and the dynamic
 * sticker screens under Robolectric. Native graphics mode is on, so bitmaps are really encoded,
 * decoded and read pixel by pixel. Files are placed in the app folders returned by
 * CommonUtils.getStorageDir for numeric folder codes, and pictures are inserted into MediaStore
 * for the picker. Tests follow started intents, request codes and results from one activity to the
 * next, feeding results back by hand. The helpers firstItem and pickerRequest poll through
 * Screens.waitFor until asynchronous loads from the StandInServerRule show up, and stopping the
 * rule makes those loads fail.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.pickFirst;
import static com.velvovan.imgOutWater.Screens.tap;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.fodder.DynamicStickerDetailActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.fodder.StickerDetailActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyDynamicStickerActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWaterActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.WaterDetailActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.DynamicStickerLibActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterEditActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.WaterListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Watermark templates, the editor, my watermarks, stickers and dynamic stickers, against the
 * servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialsTest {
    /**
     * Started around each test; some tests stop and restart it to make requests fail and then
     * succeed.
     */
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    @Before
    public void laterOpenWithStorage() {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        // Grants the storage permissions from PermissionHelper up front, so the screens read and
        // write files without asking.
        shadowOf(app).grantPermissions(PermissionHelper.storagePermissions);
    }

    /** The first item of the screen's grid, once it is shown. */
    private static View firstItem(Activity screen) {
        // The grid is looked up again on every poll, because it may only exist once its page has
        // been inflated.
        View root = screen.getWindow().getDecorView();
        // A one-slot array holds the result, because the lambda may only capture effectively final
        // locals.
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(root, () -> {
            grid[0] = root.findViewById(R.id.recyclerView);
            return grid[0] != null && grid[0].getChildCount() > 0;
        }, 10_000);
        // Child 0 is the first laid-out row, the top item of the grid.
        return grid[0].getChildAt(0);
    }

    /** Taps the first template of the shown tab and opens the editor it starts. */
    private WaterEditActivity openFirstTemplate(Activity host) {
        tap(firstItem(host));
        // The template opens the editor for a result with request code 100, the code the list
        // later receives back.
        ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(100, next.requestCode);
        WaterEditActivity edit = Robolectric.buildActivity(WaterEditActivity.class, next.intent).setup().get();
        // The editor is ready once the template's background, wm_qr_bg.png in folder 104, has been
        // downloaded and decodes.
        String background = CommonUtils.getStorageDir(app, 104) + "wm_qr_bg.png";
        waitFor(edit.getWindow().getDecorView(), () -> BitmapFactory.decodeFile(background) != null, 10_000);
        idle(100);
        return edit;
    }

    /** A picture of one colour in the device's storage, where the picker finds it. */
    private void addPicture(String name, int color) throws Exception {
        // Inserts a MediaStore row for a PNG, then writes a 60 by 60 picture of one colour through
        // the returned Uri.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void homeTemplateIsSavedWithTheTypedTitlePictureAndTransparency() throws Exception {
        addPicture("logo.png", Color.RED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        WaterEditActivity edit = openFirstTemplate(home);
        // Choosing the code picture opens the picker, and pickFirst selects the picture added
        // above.
        tap(edit.findViewById(R.id.iv_choiceCode));
        pickFirst(edit);
        tap(edit.findViewById(R.id.tv_title1));
        ((EditText) edit.findViewById(R.id.et_text)).setText("II");
        // Confirms the typed title "II", which replaces the template's own title.
        tap(edit.findViewById(R.id.tv_ok));
        ((SeekBar) edit.findViewById(R.id.sb_waterTrans)).setProgress(40);
        tap(edit.findViewById(R.id.tv_useImg));

        // Folder 106 holds the edited watermarks, and exactly one file must have been written
        // there.
        File[] saved = new File(CommonUtils.getStorageDir(app, 106)).listFiles();
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // transparency 40 leaves alpha 255 - 100; the picked picture fills the QR slot, 80 px at (140, 20)
        assertEquals(155, Color.alpha(picture.getPixel(5, 5)));
        // The alpha byte is masked off so only the colour of the picked picture is compared.
        assertEquals(Color.RED & 0xFFFFFF, picture.getPixel(180, 60) & 0xFFFFFF);
        // the QR template's title is white from (15, 40) on a blue ground; its own title is 4 wide
        // characters, the typed "II" two narrow ones
        int right = -1;
        for (int x = 0; x < 130; x++) {
            for (int y = 40; y < 80; y++) {
                int pixel = picture.getPixel(x, y);
                // Red and green above 200 mark the white title; the blue ground is high only in
                // blue, so it never matches.
                if ((pixel & 0xFF0000) >> 16 > 200 && (pixel & 0xFF00) >> 8 > 200) {
                    right = x;
                }
            }
        }
        assertTrue("the title is drawn", right > 15);
        assertTrue("only the typed title is drawn", right < 45);
        // After saving, the editor opens the picker with request code 501.
        assertEquals(501, pickerRequest(edit));
    }

    @Test
    public void libraryHandsTheChosenWatermarkBackToTheTool() throws Exception {
        // watermarks saved on an earlier day, in the coming minute's time of day
        LocalTime now = LocalTime.now();
        // Sixty files cover every HH_mm_ss name of the next minute. The count of 61 below then
        // holds only if the new watermark does not overwrite one of them.
        for (int second = 0; second < 60; second++) {
            saveWatermark(106, now.plusSeconds(second).format(DateTimeFormatter.ofPattern("HH_mm_ss")) + ".png");
        }
        WaterListActivity list = Robolectric.buildActivity(WaterListActivity.class).setup().get();
        WaterEditActivity edit = openFirstTemplate(list);
        // The library shows three template tabs.
        assertEquals(3, ((TabLayout) list.findViewById(R.id.tabLayout)).getTabCount());
        tap(edit.findViewById(R.id.btn_use));
        waitFor(edit.getWindow().getDecorView(), edit::isFinishing, 10_000);
        Intent edited = shadowOf(edit).getResultIntent();
        // The editor returns 100 with the file path in waterPath, and the library passes it on
        // with 101.
        assertEquals(100, shadowOf(edit).getResultCode());
        String waterPath = edited.getStringExtra("waterPath");
        assertTrue(waterPath.startsWith(CommonUtils.getStorageDir(app, 106)));
        assertNotNull(BitmapFactory.decodeFile(waterPath));
        // Sixty seeded files plus the one the editor saved.
        assertEquals(61, new File(CommonUtils.getStorageDir(app, 106)).list().length);

        // Robolectric does not carry results between separately built activities, so the editor's
        // result is fed to the library here.
        shadowOf(list).receiveResult(edit.getIntent(), 100, edited);
        assertTrue(list.isFinishing());
        assertEquals(101, shadowOf(list).getResultCode());
        assertEquals(waterPath, shadowOf(list).getResultIntent().getStringExtra("waterPath"));
    }

    private void saveWatermark(int folder, String name) throws Exception {
        // Writes a blank 40 by 20 PNG under the given folder code, which the watermark screens
        // then list.
        try (FileOutputStream out = new FileOutputStream(CommonUtils.getStorageDir(app, folder) + name)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void myWatermarkFromTheDrawerIsUsedThenDeleted() throws Exception {
        // Seeds one edited watermark, whose full path the detail screen must receive.
        saveWatermark(106, "10_00_00.png");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_myWater, 0);
        // The controller is kept so the screen's lifecycle can be replayed after the deletion.
        ActivityController<MyWaterActivity> mine =
                Robolectric.buildActivity(MyWaterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tap(firstItem(mine.get()));
        Intent opened = shadowOf(app).getNextStartedActivity();
        String path = CommonUtils.getStorageDir(app, 106) + "10_00_00.png";
        assertEquals(path, opened.getStringExtra("imagePath"));

        WaterDetailActivity detail = Robolectric.buildActivity(WaterDetailActivity.class, opened).setup().get();
        tap(detail.findViewById(R.id.tv_useVideo));
        // Using it for a video opens the picker with request code 212.
        assertEquals(212, pickerRequest(detail));
        tap(detail.findViewById(R.id.iv_right));
        // The delete confirmation's button also has the id btn_logOut.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logOut));
        assertFalse(new File(path).exists());
        assertTrue(detail.isFinishing());
        assertEquals(app.getString(R.string.common_deletes), ShadowToast.getTextOfLatestToast());

        // Replays stop, restart and resume so the screen reloads its list, which is now empty.
        mine.pause().stop().restart().start().resume();
        assertEquals(View.GONE, mine.get().findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void myWatermarksManageModeDeletesFromTheList() throws Exception {
        saveWatermark(105, "uploaded.png");
        saveWatermark(106, "edited.png");
        MyWaterActivity mine = Robolectric.buildActivity(MyWaterActivity.class).setup().get();
        View first = firstItem(mine);
        // Delete icons stay hidden until manage mode is turned on.
        assertEquals(View.GONE, first.findViewById(R.id.iv_del).getVisibility());
        tap(mine.findViewById(R.id.tv_right));
        assertEquals(mine.getString(R.string.complete), ((TextView) mine.findViewById(R.id.tv_right)).getText().toString());
        // The row is fetched again after the mode change, as the earlier view may have been
        // rebound.
        first = firstItem(mine);
        tap(first.findViewById(R.id.iv_del));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logOut));
        // the edited watermarks come first
        assertFalse(new File(CommonUtils.getStorageDir(app, 106) + "edited.png").exists());
        assertTrue(new File(CommonUtils.getStorageDir(app, 105) + "uploaded.png").exists());
        // One item is left, the uploaded watermark.
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void myWatermarksTakeAnUploadedPicture() throws Exception {
        addPicture("upload.png", Color.GREEN);
        MyWaterActivity mine = Robolectric.buildActivity(MyWaterActivity.class).setup().get();
        // With no watermarks at all, the grid is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.recyclerView).getVisibility());
        tap(mine.findViewById(R.id.tv_upload));
        pickFirst(mine);
        // The uploaded picture is copied into folder 105, and the grid then shows it.
        assertEquals(1, new File(CommonUtils.getStorageDir(app, 105)).listFiles().length);
        firstItem(mine);
    }

    @Test
    public void listAndEditorReportTheServersDown() {
        servers.stop();
        WaterListActivity list = Robolectric.buildActivity(WaterListActivity.class).setup().get();
        View again = list.findViewById(R.id.again_load);
        waitFor(list.getWindow().getDecorView(), again::isShown, 10_000);
        servers.start();
        // The retry succeeds once the server is back, and the pager appears.
        tap(again);
        View pager = list.findViewById(R.id.viewPager);
        waitFor(list.getWindow().getDecorView(), pager::isShown, 10_000);

        // Stopped again after the list loaded, so only the editor's template download fails.
        servers.stop();
        tap(firstItem(list));
        WaterEditActivity edit = Robolectric.buildActivity(WaterEditActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        String failed = app.getString(R.string.watermark_loading_failed);
        waitFor(edit.getWindow().getDecorView(), () -> failed.equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    private CommonService service() {
        // Builds a CommonService through the app component's h(), so tests can fetch the same
        // lists the screens use.
        return ArmsUtils.obtainAppComponentFromContext(app).h().obtainRetrofitService(CommonService.class);
    }

    private StickerDetailActivity stickerDetail() {
        // Opens the detail for the first sticker the server lists; blockingFirst waits for the
        // reply.
        Intent intent = new Intent(app, StickerDetailActivity.class)
                .putExtra("stickerBean", service().getStickerList().blockingFirst().getStickerList().get(0));
        return Robolectric.buildActivity(StickerDetailActivity.class, intent).setup().get();
    }

    /** Waits for the screen to open the picker, and returns its request code. */
    private static int pickerRequest(Activity screen) {
        // A one-slot holder, as the lambda can only capture effectively final locals.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        waitFor(screen.getWindow().getDecorView(), () -> {
            // Each poll takes the next started-for-result intent off the shadow's queue. One that
            // is not the picker is dropped, so only the picker's request code is kept.
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())) {
                picker[0] = next;
            }
            return picker[0] != null;
        }, 10_000);
        return picker[0].requestCode;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void staticStickerIsDownloadedThenOfferedForAVideo() {
        StickerDetailActivity detail = stickerDetail();
        tap(detail.findViewById(R.id.tv_useVideo));
        // Using the sticker for a video first saves sticker_smile.png to folder 102, then opens
        // the picker with 219.
        assertEquals(219, pickerRequest(detail));
        assertNotNull(BitmapFactory.decodeFile(CommonUtils.getStorageDir(app, 102) + "sticker_smile.png"));
    }

    @Test
    public void dynamicStickerClassIsSavedListedUsedAndRemoved() {
        // The account seeded here is the one the server is later told to make VIP.
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", "13900000003");
        // isUse true makes the library return a result, which the test forwards below.
        DynamicStickerLibActivity lib = Robolectric.buildActivity(DynamicStickerLibActivity.class,
                new Intent().putExtra("isUse", true)).setup().get();
        tap(firstItem(lib).findViewById(R.id.imageView));
        ShadowActivity.IntentForResult opened = shadowOf(lib).getNextStartedActivityForResult();
        assertEquals(100, opened.requestCode);
        DynamicStickerDetailActivity detail =
                Robolectric.buildActivity(DynamicStickerDetailActivity.class, opened.intent).setup().get();
        assertEquals("舞狮贺岁", text(detail, R.id.tv_title));
        // The shown count is "2" followed by the pieces suffix.
        assertEquals("2" + app.getString(R.string.common_pieces), text(detail, R.id.tv_num));
        firstItem(detail);
        // without VIP days the VIP offer opens and nothing is saved
        tap(detail.findViewById(R.id.btn_save));
        String offer = app.getString(R.string.buy_vip_hint3);
        // The VIP offer popup may appear after an asynchronous check, so the test polls until its
        // hint text matches.
        waitFor(detail.getWindow().getDecorView(), () -> {
            android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            TextView hint = popup == null ? null : popup.getContentView().findViewById(R.id.tv_hint);
            return hint != null && offer.equals(hint.getText().toString());
        }, 10_000);
        assertTrue(CommonUtils.getDynamicStickerType(app).isEmpty());
        shadowOf(app).getLatestPopupWindow().dismiss();
        // Grants the account VIP on the server, then runs a second before saving again.
        servers.server().setVip("13900000003", "2099-01-01 00:00:00", "普通VIP");
        idle(1000);
        tap(detail.findViewById(R.id.btn_save));
        waitFor(detail.getWindow().getDecorView(), detail::isFinishing, 10_000);
        // The detail returns 111, and the library passes 111 on and finishes.
        assertEquals(111, shadowOf(detail).getResultCode());
        shadowOf(lib).receiveResult(opened.intent, 111, null);
        assertEquals(111, shadowOf(lib).getResultCode());
        assertTrue(lib.isFinishing());

        MyDynamicStickerActivity mine = Robolectric.buildActivity(MyDynamicStickerActivity.class).setup().get();
        View item = firstItem(mine);
        assertEquals("舞狮贺岁", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        tap(item.findViewById(R.id.imageView));
        DynamicStickerDetailActivity mySticker = Robolectric.buildActivity(DynamicStickerDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        firstItem(mySticker);
        Button use = mySticker.findViewById(R.id.btn_save);
        assertEquals(app.getString(R.string.use), use.getText().toString());
        tap(use);
        // From my stickers the button reads use, and it opens the picker with 19 once
        // dyn_lion_drum.gif is in folder 102.
        assertEquals(19, pickerRequest(mySticker));
        assertNotNull(BitmapFactory.decodeFile(CommonUtils.getStorageDir(app, 102) + "dyn_lion_drum.gif"));

        // Manage mode then delete removes the saved class, which clears the stored type list and
        // hides the grid.
        tap(mine.findViewById(R.id.tv_right));
        tap(firstItem(mine).findViewById(R.id.iv_del));
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logOut));
        assertEquals(app.getString(R.string.common_deletes), ShadowToast.getTextOfLatestToast());
        assertTrue(CommonUtils.getDynamicStickerType(app).isEmpty());
        assertEquals(View.GONE, mine.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void savingAClassNeedsALogin() {
        Intent intent = new Intent(app, DynamicStickerDetailActivity.class)
                .putExtra("stickerBean", service().getDynamicStickerClass().blockingFirst().getList().get(1));
        DynamicStickerDetailActivity detail = Robolectric.buildActivity(DynamicStickerDetailActivity.class, intent).setup().get();
        tap(detail.findViewById(R.id.btn_save));
        View dialog = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(app.getString(R.string.save_dynamic_stickers_need_login),
                ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        // Confirming the login prompt still saves nothing, and leaves the detail open.
        tap(dialog.findViewById(R.id.btn_logOut));
        assertTrue(CommonUtils.getDynamicStickerType(app).isEmpty());
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void aFailedDownloadAndAnEmptyListReachTheAppsMessages() {
        StickerDetailActivity detail = stickerDetail();
        // Stopped only after the detail has loaded, so it is the download on tap that fails.
        servers.stop();
        tap(detail.findViewById(R.id.tv_useImg));
        String failed = app.getString(R.string.stickers_load_fail2);
        waitFor(detail.getWindow().getDecorView(), () -> failed.equals(ShadowToast.getTextOfLatestToast()), 10_000);

        servers.start();
        MyDynamicStickerActivity mine = Robolectric.buildActivity(MyDynamicStickerActivity.class).setup().get();
        View list = mine.findViewById(R.id.recyclerView);
        // An empty list hides the grid without showing the retry view, so it is not treated as a
        // failed load.
        waitFor(mine.getWindow().getDecorView(), () -> list.getVisibility() == View.GONE
                && !mine.findViewById(R.id.again_load).isShown(), 10_000);
    }
}
