/*
 * Runs the app's image tools end to end under Robolectric, with native graphics and a fixed
 * 360x720dp xhdpi screen. picture() writes PNGs into the media store. pick() taps a home tool,
 * selects items in the PictureSelectorActivity grid and confirms, hands the picker's result back
 * to MainActivity and opens the editor it starts. After each editor's steps, savedPicture() waits
 * for SaveImageActivity and decodes the file it was given, and pixel checks on that bitmap show
 * what the tool drew. The last tests open SaveImageActivity directly on a cached picture and check
 * its login, free-save and VIP gates against the gallery folder, which laterOpenWithStorage
 * empties before each test.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.drag;
import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.tap;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static com.velvovan.imgOutWater.VideoScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageAddWaterActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageBeautifyActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageCaseActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageMosaicActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.ImageOutActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.MakePuzzleActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.image.SaveImageActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The image tools, each opened from the home screen on pictures the test puts in the device's
 * storage, through the app's presenters to the picture they save; then the save screen's gates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ImageToolsTest {
    /**
     * Phone number used as the username by logIn and as the key of the server's VIP record.
     */
    private static final String USER = "13900000007";

    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    /** Lets the taps of a test's last frame settle before the next test. */
    @After
    public void settle() {
        idle(100);
    }

    @Before
    public void laterOpenWithStorage() {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        // Storage permissions granted up front so the tools and the save screen can read and write
        // pictures.
        shadowOf(app).grantPermissions(PermissionHelper.storagePermissions);
        // The gallery folder is fixed by the first test's storage.
        for (File file : gallery()) {
            // Emptying the folder keeps every test's gallery().length counts starting at 0.
            file.delete();
        }
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills every pixel, so any pixel later found in another colour was changed by a tool.
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A PNG in the device's storage, listed by the media store: its path. */
    private String picture(String name, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // Inserted under the external images collection so the picker's grid lists it.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The DATA column holds the file path, the value pick() compares against the grid's items.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The query has a single row, the one just inserted.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** Taps a tool on the home screen and opens the picker it asks for. */
    private PictureSelectorActivity openPicker(MainActivity home, int tool) {
        tap(home.findViewById(tool));
        // Peeking leaves the request queued, so pick() can still take it after confirming.
        ShadowActivity.IntentForResult request = shadowOf(home).peekNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker is built from the home screen's intent rather than launched, so the test owns
        // it.
        return Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
    }

    /** Picks the pictures for a home tool, confirms, and opens the screen the home screen routes to. */
    private <T extends Activity> T pick(int tool, String... paths) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        PictureSelectorActivity picker = openPicker(home, tool);
        // The picker's content root: child 1 is the grid of pictures, and child 1 of child 0 is
        // the confirm control.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (String path : paths) {
            // Each path is matched against the adapter's items by equality; a path with no match
            // is skipped, and a performItemClick on a freshly built row acts as a tap.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (path.equals(grid.getAdapter().getItem(i))) {
                    grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                }
            }
        }
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        // Taking the picker's request and clearing the app's started list means the next started
        // activity read below is the editor the home screen starts on receiving the picker's code
        // and data.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** Runs the screen until it starts the given one (screens started before it are passed over). */
    private Intent started(View root, Class<?> screen) {
        // A one-element array lets the lambda hand out the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(root, () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Each poll drains started activities until one of the wanted class turns up; the ones
            // skipped are gone from the queue.
            while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
                next = shadowOf(app).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        }, 10_000);
        // Still null if waitFor's 10_000 limit passes without a match.
        return found[0];
    }

    /** Runs the screen until it opens the save screen: the picture handed to it. */
    private Bitmap savedPicture(Activity editor) {
        Intent save = started(editor.getWindow().getDecorView(), SaveImageActivity.class);
        // The imagePath extra names the file the editor wrote; decodeFile returns null if that
        // file cannot be read.
        return BitmapFactory.decodeFile(save.getStringExtra("imagePath"));
    }

    private static int brightness(int color) {
        // Mean of the three channels, 0 to 255: black gives 0 and white 255, so the mosaic checks
        // can tell stripes from a blended block.
        return (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
    }

    private static boolean near(int color, int expected) {
        // Each channel must be within 39 of the expected one, leaving room for scaling and
        // blending; for example (230, 20, 10) is near Color.RED (255, 0, 0).
        return Math.abs(Color.red(color) - Color.red(expected)) < 40 && Math.abs(Color.green(color) - Color.green(expected)) < 40
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 40;
    }

    @Test
    public void removingAWatermarkPaintsOverIt() throws IOException {
        ImageOutActivity editor = pick(R.id.tv_imgOutWater, picture("mark", solid(200, 150, Color.BLUE)));
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        // The brush tab, then the third choice in rg_brush; the drag across the view's middle row
        // paints one horizontal stroke.
        tap(editor.findViewById(R.id.rb_brush));
        tap(((RadioGroup) editor.findViewById(R.id.rg_brush)).getChildAt(2));
        drag(photo, photo.getWidth() * 0.1f, photo.getHeight() / 2f, photo.getWidth() * 0.9f, photo.getHeight() / 2f);
        tap(editor.findViewById(R.id.tv_right));
        Bitmap saved = savedPicture(editor);
        // The saved picture keeps the 200-pixel width of the source; its centre (100, 75), on the
        // stroke, must be exactly RED, while (100, 10) above it stays BLUE.
        assertEquals(200, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(100, 75));
        assertEquals(Color.BLUE, saved.getPixel(100, 10));
    }

    @Test
    public void framesFromTheServersLieOverThePicture() throws IOException {
        ImageOutActivity editor = pick(R.id.tv_imgOutWater, picture("framed", solid(200, 150, Color.BLUE)));
        tap(editor.findViewById(R.id.rb_frame));
        RecyclerView frames = editor.findViewById(R.id.rv_frame);
        View root = editor.getWindow().getDecorView();
        // Frames come from the server, so the list is polled; the photo reaching 3 children marks
        // the chosen frame as added.
        waitFor(root, () -> frames.getChildCount() > 0, 10_000);
        tap(frames.getChildAt(0));
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        waitFor(root, () -> photo.getChildCount() == 3, 10_000);
        tap(editor.findViewById(R.id.tv_right));
        Bitmap saved = savedPicture(editor);
        // The frame covers the corner pixel (1, 1) but leaves the centre BLUE.
        assertNotEquals(Color.BLUE, saved.getPixel(1, 1));
        assertEquals(Color.BLUE, saved.getPixel(100, 75));
    }

    @Test
    public void textIsDrawnIntoThePicture() throws IOException {
        ImageAddWaterActivity editor = pick(R.id.tv_imgAddWater, picture("text", solid(200, 150, Color.GRAY)));
        tap(editor.findViewById(R.id.rb_text));
        RecyclerView styles = editor.findViewById(R.id.rv_subtitle);
        View root = editor.getWindow().getDecorView();
        waitFor(root, () -> styles.getChildCount() > 0, 5_000);
        tap(styles.getChildAt(0));
        ((EditText) editor.findViewById(R.id.et_content)).setText("WATER");
        tap(editor.findViewById(R.id.tv_confirmAddText));
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        // Confirming the text adds the third child at once, with no wait needed.
        assertEquals(3, photo.getChildCount());
        tap(editor.findViewById(R.id.tv_right));
        Bitmap saved = savedPicture(editor);
        boolean drawn = false;
        // Any changed pixel between x 60 and 139 on the middle row counts as drawn text; exact
        // glyph pixels are not checked.
        for (int x = 60; x < 140; x++) {
            drawn |= saved.getPixel(x, 75) != Color.GRAY;
        }
        assertTrue(drawn);
    }

    @Test
    public void mosaicBrushBlocksTheStrokeAndHandsThePictureBack() throws IOException {
        Bitmap stripes = solid(200, 150, Color.WHITE);
        // Columns run two black, two white, every 4: for example x 100 and 101 are black and 102
        // and 103 white, so (100, y) and (102, y) differ by 255 in brightness unless blended.
        for (int x = 0; x < 200; x += 4) {
            for (int y = 0; y < 150; y++) {
                stripes.setPixel(x, y, Color.BLACK);
                stripes.setPixel(x + 1, y, Color.BLACK);
            }
        }
        ImageOutActivity editor = pick(R.id.tv_imgOutWater, picture("stripes", stripes));
        tap(editor.findViewById(R.id.rb_fuzzy));
        // The fuzzy button starts ImageMosaicActivity for a result, and the test opens it from
        // that request.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        ImageMosaicActivity mosaic = open(request.intent);
        View doodle = ((ViewGroup) mosaic.findViewById(R.id.doodle_container)).getChildAt(0);
        drag(doodle, doodle.getWidth() * 0.1f, doodle.getHeight() / 2f, doodle.getWidth() * 0.9f, doodle.getHeight() / 2f);
        // Confirming finishes the mosaic screen with result code 102, which the test passes back
        // to the editor along with its result intent.
        tap(mosaic.findViewById(R.id.tv_right));
        waitFor(mosaic.getWindow().getDecorView(), mosaic::isFinishing, 10_000);
        assertEquals(102, shadowOf(mosaic).getResultCode());
        shadowOf(editor).receiveResult(request.intent, 102, shadowOf(mosaic).getResultIntent());

        Bitmap result = BitmapFactory.decodeFile(shadowOf(mosaic).getResultIntent().getStringExtra("imagePath"));
        // Row 10 lies outside the stroke along row 75, so columns 100 and 102 there still differ
        // by more than 150; inside the stroke they share one block and differ by less than 40.
        assertTrue("stripes stay outside the stroke", Math.abs(brightness(result.getPixel(100, 10)) - brightness(result.getPixel(102, 10))) > 150);
        assertTrue("one block inside it", Math.abs(brightness(result.getPixel(100, 75)) - brightness(result.getPixel(102, 75))) < 40);
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        Bitmap shown = ((BitmapDrawable) photo.getSource().getDrawable()).getBitmap();
        // The editor must now show the mosaic result, compared at the stroke's centre.
        assertEquals(result.getPixel(100, 75), shown.getPixel(100, 75));
    }

    @Test
    public void addingAStickerDrawsItIntoThePicture() throws IOException {
        ImageAddWaterActivity editor = pick(R.id.tv_imgAddWater, picture("plain", solid(200, 150, Color.GRAY)));
        tap(editor.findViewById(R.id.rb_sticker));
        RecyclerView stickers = editor.findViewById(R.id.rv_sticker);
        View root = editor.getWindow().getDecorView();
        waitFor(root, () -> stickers.getChildCount() > 0, 10_000);
        // The tap goes to the iv image inside the first sticker row, not to the row itself.
        tap(stickers.getChildAt(0).findViewById(R.id.iv));
        PhotoEditorView photo = editor.findViewById(R.id.photoEditorView);
        waitFor(root, () -> photo.getChildCount() == 3, 10_000);
        tap(editor.findViewById(R.id.tv_right));
        Bitmap saved = savedPicture(editor);
        // The sticker lands over the centre and leaves the corner (5, 5) GRAY.
        assertNotEquals(Color.GRAY, saved.getPixel(100, 75));
        assertEquals(Color.GRAY, saved.getPixel(5, 5));
    }

    @Test
    public void grayFilterTakesTheColourOut() throws IOException {
        // Unequal channels, so a gray result can be told apart by its equal channels.
        int colour = Color.rgb(40, 120, 200);
        ImageBeautifyActivity editor = pick(R.id.tv_imgBeautify, picture("colour", solid(120, 90, colour)));
        RecyclerView filters = editor.findViewById(R.id.rv_filter);
        waitFor(editor.getWindow().getDecorView(), () -> filters.getChildCount() > 1, 5_000);
        // Position 1 is tapped, which is why the wait needs more than one child.
        tap(filters.findViewHolderForAdapterPosition(1).itemView);
        tap(editor.findViewById(R.id.tv_right));
        int pixel = savedPicture(editor).getPixel(60, 45);
        // Gray means all three channels are equal.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
        assertNotEquals(colour, pixel);
    }

    @Test
    public void collageHoldsEachPicture() throws IOException {
        String red = picture("red", solid(100, 100, Color.RED));
        String blue = picture("blue", solid(100, 100, Color.BLUE));
        MakePuzzleActivity puzzle = pick(R.id.tv_puzzle, red, blue);
        RelativeLayout board = puzzle.findViewById(R.id.rl_imgEdit);
        // Both ImageViews must hold their pictures before the gesture starts.
        waitFor(puzzle.getWindow().getDecorView(), () -> board.getChildCount() == 2
                && ((ImageView) board.getChildAt(0)).getDrawable() != null
                && ((ImageView) board.getChildAt(1)).getDrawable() != null, 10_000);
        // a second finger put down beside the first starts no pinch, and spreading them leaves
        // the picture where it is
        View first = board.getChildAt(0);
        // Finger 0 goes down at (20, 20); the second finger goes down 5 px to its right, moves to
        // 60 px apart, then lifts.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // The pointer index is packed into the action's upper bits with
        // ACTION_POINTER_INDEX_SHIFT, making this ACTION_POINTER_DOWN for pointer 1.
        first.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 5));
        first.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 60));
        first.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60));
        tap(puzzle.findViewById(R.id.tv_right));
        Bitmap saved = savedPicture(puzzle);
        // The first template puts the two pictures side by side.
        assertTrue(near(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2), Color.RED));
        assertTrue(near(saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() / 2), Color.BLUE));
    }

    /** Two fingers at (20, 20) and {@code apart} px to its right. */
    private static MotionEvent twoFingers(int action, float apart) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids must differ; a new PointerProperties starts with id 0, so only the second
        // needs setting.
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = at[0].y = at[1].y = 20;
        at[1].x = 20 + apart;
        // Two pointers, x and y precision 1, and zero for meta state, buttons, device, edge flags,
        // source and flags.
        return MotionEvent.obtain(0, 0, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aCollageCategoryWithoutLayoutsLeavesTheCollageAsItIs() throws IOException {
        // the servers answer no poster layouts
        Path data = Files.createTempDirectory("appserver");
        // A temporary data folder of symbolic links to each file in stubs/appserver/data, so only
        // puzzles.json needs to differ.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/appserver/data"))) {
            for (Path file : files) {
                Files.createSymbolicLink(data.resolve(file.getFileName()), file.toAbsolutePath());
            }
        }
        Path puzzles = data.resolve("puzzles.json");
        JsonObject groups = new Gson().fromJson(new String(Files.readAllBytes(puzzles), StandardCharsets.UTF_8), JsonObject.class);
        groups.add("Poster", new JsonArray());
        // The link is deleted before writing, so the write creates a new file instead of going
        // through the link into the shared data file.
        Files.delete(puzzles);
        Files.write(puzzles, groups.toString().getBytes(StandardCharsets.UTF_8));
        // Set before the stop and start below and cleared in finally, so only this test's
        // restarted server is pointed at the altered folder.
        System.setProperty("appserver.data", data.toString());
        try {
            servers.stop();
            servers.start();
            MakePuzzleActivity puzzle = pick(R.id.tv_puzzle, picture("red", solid(100, 100, Color.RED)), picture("blue", solid(100, 100, Color.BLUE)));
            RelativeLayout board = puzzle.findViewById(R.id.rl_imgEdit);
            waitFor(puzzle.getWindow().getDecorView(), () -> board.getChildCount() == 2, 10_000);
            View template = board.getChildAt(0);
            tap(puzzle.findViewById(R.id.rb_poster));
            // With no poster layouts, the tap must keep the same template view as child 0, and the
            // recyclerView list must still hold items.
            assertEquals(template, board.getChildAt(0));
            assertTrue(((RecyclerView) puzzle.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        } finally {
            System.clearProperty("appserver.data");
        }
    }

    @Test
    public void homeCaseOpensItsExample() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cases = home.findViewById(R.id.rv_case);
        // Waits for the first case's row to be bound before tapping it; started then skips any
        // other screens launched first.
        waitFor(home.getWindow().getDecorView(), () -> cases.findViewHolderForAdapterPosition(0) != null, 10_000);
        tap(cases.findViewHolderForAdapterPosition(0).itemView);
        ImageCaseActivity example = open(started(home.getWindow().getDecorView(), ImageCaseActivity.class));
        ImageView image = example.findViewById(R.id.imageView);
        // The loading picture until the example arrives from the servers, fitted to the screen.
        waitFor(example.getWindow().getDecorView(), () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth(), 10_000);
    }

    @Test
    public void anEmptyOrUnreadablePickOpensNoEditor() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        PictureSelectorActivity picker = openPicker(home, R.id.tv_imgOutWater);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Confirming with nothing chosen must leave the picker open; the home screen is then given
        // RESULT_CANCELED with no data and must start nothing.
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        assertFalse("nothing chosen, nothing confirmed", picker.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        // An imagePath naming a file that was never written: the editor must finish during setup
        // and toast image_parsing_failed.
        Intent broken = new Intent(app, ImageOutActivity.class).putExtra("imagePath", app.getCacheDir() + "/none.png");
        ImageOutActivity editor = Robolectric.buildActivity(ImageOutActivity.class, broken).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(app.getString(R.string.image_parsing_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The save screen for a picture that an editor left in the cache. */
    private SaveImageActivity saveScreen() {
        File cached = new File(app.getCacheDir(), "edit.png");
        try (OutputStream out = new FileOutputStream(cached)) {
            solid(60, 40, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown as an AssertionError so the helper needs no throws clause and a write
            // failure fails the test.
            throw new AssertionError(e);
        }
        return open(new Intent(app, SaveImageActivity.class).putExtra("imagePath", cached.getPath()));
    }

    private static File[] gallery() {
        // listFiles returns null when the folder is missing or unreadable, which counts here as an
        // empty gallery.
        File[] files = new File(FilePaths.CAMERA_WATERMARK_DIR).listFiles();
        return files == null ? new File[0] : files;
    }

    private void logIn() {
        // Stored before saveScreen builds the screen, since the save gate reads these preferences.
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", USER);
    }

    @Test
    public void savingUsesAFreeSaveThenSharesOrGoesHome() {
        logIn();
        SaveImageActivity screen = saveScreen();
        View root = screen.getWindow().getDecorView();
        tap(screen.findViewById(R.id.tv_saveToLocal));
        // One save writes one file to the gallery, holding the cached picture's green.
        waitFor(root, () -> gallery().length == 1, 10_000);
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(gallery()[0].getPath()).getPixel(30, 20));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_share).getVisibility());
        assertEquals(app.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        // free_save_count with "2" shows that this save used one of the free saves.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.free_save_count, "2")));

        tap(screen.findViewById(R.id.tv_share));
        ShadowActivity.IntentForResult share = shadowOf(screen).getNextStartedActivityForResult();
        // Share and moments each start an activity for result with code 120; the wrapped
        // ACTION_SEND intent must carry a stream.
        assertEquals(120, share.requestCode);
        Intent send = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        tap(screen.findViewById(R.id.tv_shareMoments));
        assertEquals(120, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        tap(screen.findViewById(R.id.tv_right));
        // tv_right closes the save screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savingNeedsALogin() {
        SaveImageActivity screen = saveScreen();
        tap(screen.findViewById(R.id.tv_saveToLocal));
        // With no login stored, the tap starts FastLoginActivity and writes nothing to the
        // gallery.
        idle(1000);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, gallery().length);
    }

    @Test
    public void whenTheFreeSavesRunOutOnlyVipIsOffered() {
        logIn();
        // Three saves show the counts 2, 1 and 0 in turn; each waits for its toast before the next
        // screen is built.
        for (int left = 2; left >= 0; left--) {
            SaveImageActivity screen = saveScreen();
            tap(screen.findViewById(R.id.tv_saveToLocal));
            String count = app.getString(R.string.free_save_count, String.valueOf(left));
            waitFor(screen.getWindow().getDecorView(), () -> ShadowToast.showedToast(count), 10_000);
        }
        // The fourth save must add no file: a popup with btn_open appears instead, the share row
        // stays GONE, and tapping btn_open closes the popup.
        int saved = gallery().length;
        SaveImageActivity screen = saveScreen();
        tap(screen.findViewById(R.id.tv_saveToLocal));
        waitFor(screen.getWindow().getDecorView(), () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_open) != null, 10_000);
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        assertEquals(saved, gallery().length);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_share).getVisibility());
        tap(offer.getContentView().findViewById(R.id.btn_open));
        assertFalse(offer.isShowing());
    }

    @Test
    public void vipDaysSaveWithoutUsingAFreeSave() {
        // Ten days of VIP for USER, set on the server before the login and the screen.
        String end = LocalDateTime.now().plusDays(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        servers.server().setVip(USER, end, "普通VIP");
        logIn();
        SaveImageActivity screen = saveScreen();
        tap(screen.findViewById(R.id.tv_saveToLocal));
        waitFor(screen.getWindow().getDecorView(), () -> gallery().length == 1, 10_000);
        // freeUseNumber must still be unset, read with a null default, so the VIP save used no
        // free save.
        assertNull(new PreferenceHelper(app, "freeUseNumber").getString2("freeUseNumber", null));
    }
}
