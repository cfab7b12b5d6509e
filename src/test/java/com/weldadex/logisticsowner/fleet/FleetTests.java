/*
 * Helpers the fleet tests share for finding views by text, answering screens opened for a result,
 * picking a photo and reading Backend records. Views are laid out at a fixed size before
 * searching, since Robolectric gives lists and pop-ups no size on its own and a list without one
 * binds no rows. Searches run inside waitFor so asynchronous replies have time to fill the screen.
 * Photo picking combines pop-up tapping, the answer helper and the upload-progress check into one
 * step.
 */
package com.weldadex.logisticsowner.fleet;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.AppTestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** What the fleet tests share: rows of lists, pop-up menus, pickers answered, photos picked, records. */
final class FleetTests {
    /**
     * Only static helpers; no instances.
     */
    private FleetTests() {
    }

    /**
     * Measures and lays out at exactly 1080 by 6000 pixels; the tall height lets a RecyclerView
     * bind many rows at once, so text further down is searchable.
     */
    static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /** The row of a list that shows text, once the list shows it. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        // An array so the lambda can hand the found view back out.
        View[] found = new View[1];
        // Lays the list out again on each poll, so rows bound after data arrives become visible to
        // find.
        AppTestSupport.waitFor(() -> (found[0] = find(layout(list), text)) != null);
        View v = found[0];
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /**
     * Zero when the list has no adapter yet.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the entry of the latest pop-up list that shows text. */
    static void clickPopupItem(String text) throws InterruptedException {
        // Waits until the most recent pop-up is showing and contains the text, since menus may
        // open after a posted step.
        AppTestSupport.waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && find(layout(p.getContentView()), text) != null;
        });
        // Looks the entry up again outside the lambda and taps it.
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text).performClick();
    }

    /**
     * Depth-first search in child order returning the first TextView whose whole text equals the
     * string; null if none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the screen that the last click opened for a result (extras: name, value pairs). */
    static Intent answer(Activity screen, Object... extras) {
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        // Fails when the last click opened nothing for a result, rather than answering a stale
        // request.
        if (opened == null) throw new AssertionError("nothing opened for a result");
        Intent data = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof ArrayList) data.putParcelableArrayListExtra((String) extras[i], (ArrayList<Parcelable>) value);
            else if (value instanceof Parcelable) data.putExtra((String) extras[i], (Parcelable) value);
            else data.putExtra((String) extras[i], (String) value);
        }
        // Delivers RESULT_OK with the extras to the screen as the reply to the intent it started,
        // then returns that intent for the caller to inspect.
        shadow.receiveResult(opened.intent, Activity.RESULT_OK, data);
        return opened.intent;
    }

    /** A picked picture: tap the photo frame, choose the album, the album returns one file. */
    static void pickPhoto(Activity screen, int frameId) throws Exception {
        // Searching from the decor view covers the whole window, including frames outside the
        // content layout.
        View root = screen.getWindow().getDecorView();
        // Waits out any earlier upload first, so the tap is not made while another photo is still
        // in progress.
        AppTestSupport.waitFor(() -> !uploading(root));
        screen.findViewById(frameId).performClick();
        clickPopupItem("从相册选择");
        // A temporary file with four bytes is enough for the screen to find and upload a file.
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getAbsolutePath(), null));
        // The album's reply is a list holding one Photo under this extra name.
        answer(screen, "keyOfEasyPhotosResult", photos);
        // Waits until the upload triggered by the pick finishes.
        AppTestSupport.waitFor(() -> !uploading(root));
    }

    /** Whether a photo frame still shows upload progress. */
    static boolean uploading(View v) {
        // Tells whether any ProgressImageView in the tree still shows progress; views without one
        // count as not uploading.
        if (v instanceof ProgressImageView) return ((ProgressImageView) v).getShowProgress();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (uploading(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Builds a JSON object from name, value pairs with every value turned into a string, then lets
     * Gson map it onto the type; for example "status", 2 becomes "status":"2", which Gson still
     * reads into a numeric field.
     */
    static <T> T vo(Class<T> type, Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return new Gson().fromJson(o, type);
    }

    /**
     * Returns the first row of the Backend table whose key, read as a string, equals value; rows
     * with the key missing or null are skipped, and no match gives null.
     */
    static JsonObject record(Backend backend, String table, String key, String value) {
        for (JsonObject o : backend.store.get(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    static String get(JsonObject o, String key) {
        // Null when the object is null, lacks the key, or holds JSON null.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static String toast() {
        // Latest toast text, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
