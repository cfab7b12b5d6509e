/*
 * Shared steps for the waybill tests: locating a tab's list page and its rows, reading and tapping
 * the latest pop-up window, taking the intents that taps started, and answering pickers. rows and
 * clickPopupItem lay views out at a fixed size first, since Robolectric binds list children only
 * after measure and layout. Pop-ups are found through the window manager's list of root views,
 * whose last entry is the window shown most recently. The backend helpers search and change the
 * JSON objects in the backend store in place, so a test's edits are what the app reads on its next
 * request.
 */
package com.weldadex.logisticsowner.waybill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.ui.fragment.WayBillFragment;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.VehicleVo;
import com.ys.logisticsownerys.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import stub.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** What the waybill tests share: the list pages of a waybill tab, the pop-up menus, the pickers' answers. */
final class WaybillTests {
    /**
     * Only static helpers; no instances.
     */
    private WaybillTests() {
    }

    /** The laid-out list of the tab's page at position. */
    static RecyclerView rows(Fragment tab, int position) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // A tab holds one WayBillFragment per TabLayout position, told apart by its "pos"
            // argument.
            if (f instanceof WayBillFragment && f.getArguments().getInt("pos") == position) {
                // The list page is laid out before it is returned, so its bound rows can be read
                // straight away.
                return layout(f.getView().findViewById(R.id.rcView));
            }
        }
        throw new AssertionError("no list page " + position);
    }

    static <T extends View> T layout(T view) {
        // A fixed 1080 by 4000 pixel size with EXACTLY specs gives the view a real size, so a
        // RecyclerView creates and binds child rows and a pop-up root lays out its items.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /**
     * Only bound children are searched, so a row must fit inside the 4000-pixel layout height; a
     * missing id fails the test at once.
     */
    static View row(RecyclerView rows, String waybillId) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (waybillId.equals(((TextView) row.findViewById(R.id.tvOrderId)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + waybillId);
    }

    /** The root view of the latest window shown (a pop-up's, after one opened). */
    static View latestWindow() {
        try {
            // WindowManagerGlobal is reached by reflection, and its mViews list holds one root
            // view per added window in the order added.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> list = (java.util.List<?>) views.get(instance);
            // null when no window is open; the last entry is the newest window, such as a pop-up
            // after it opened.
            return list.isEmpty() ? null : (View) list.get(list.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static boolean popupShown() {
        View v = latestWindow();
        // A pop-up counts as shown only when the newest window holds the rcItems list, which tells
        // it apart from the activity's own window.
        return v != null && v.findViewById(R.id.rcItems) != null;
    }

    /** Waits for the activity the last tap started (navigation may finish on the main looper) and returns its intent. */
    static Intent started() throws InterruptedException {
        // Peeking does not consume the intent, so the wait can poll; getNextStartedActivity then
        // takes it off the queue.
        com.ys.logisticsownerys.AppTestSupport.waitFor(() ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the entry of the latest pop-up list that shows text. */
    static void clickPopupItem(String text) {
        // The window is laid out first so its list binds the entries; the first TextView found
        // depth-first whose text equals the given text exactly is tapped.
        View item = find(layout(latestWindow()), text);
        if (item == null) throw new AssertionError("no pop-up item " + text);
        item.performClick();
    }

    /** The texts of the latest pop-up list. */
    static ArrayList<String> popupItems() {
        ArrayList<String> items = new ArrayList<>();
        RecyclerView list = layout(latestWindow()).findViewById(R.id.rcItems);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // An entry may be a TextView itself or a layout holding one; the first TextView found
            // depth-first counts as its label.
            TextView t = v instanceof TextView ? (TextView) v : firstText(v);
            if (t != null) items.add(t.getText().toString());
        }
        return items;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String nextStarted() throws InterruptedException {
        return started().getComponent().getClassName();
    }

    /** Answers the picker that the last click opened for a result, as it would answer. */
    static void answer(Activity screen, String extra, android.os.Parcelable value) throws InterruptedException {
        ShadowActivity shadow = shadowOf(screen);
        com.ys.logisticsownerys.AppTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        if (opened == null) throw new AssertionError("no picker opened");
        Intent data = new Intent();
        // A truck is delivered as a one-item parcelable list, the way the truck picker returns it;
        // drivers and trailers go in as a single parcelable.
        if (value instanceof VehicleVo.ListBean) {
            ArrayList<VehicleVo.ListBean> l = new ArrayList<>();
            l.add((VehicleVo.ListBean) value);
            data.putParcelableArrayListExtra(extra, l);
        } else {
            data.putExtra(extra, value);
        }
        // The result is paired with the intent that was opened, so the request code matches the
        // one the screen used.
        shadow.receiveResult(opened.intent, Activity.RESULT_OK, data);
    }

    static void pickDriver(Activity screen, String driverId, String name, String mobile) throws InterruptedException {
        com.ys.logisticsownerys.AppTestSupport.click(screen.findViewById(R.id.tvDriver));
        // The driver is built from JSON holding only id, real name and mobile, the fields the
        // screen uses.
        answer(screen, "driverBean", new Gson().fromJson("{\"driverId\":\"" + driverId + "\",\"realName\":\"" + name
                + "\",\"mobile\":\"" + mobile + "\"}", DriverVo.ListBean.class));
    }

    static void pickTruck(Activity screen, String truckId, String truckNo, String type) throws InterruptedException {
        com.ys.logisticsownerys.AppTestSupport.click(screen.findViewById(R.id.tvPlateNum));
        // vehicleTypeName decides whether the screen then asks for a trailer, as with "牵引车".
        answer(screen, "vehicleBeans", new Gson().fromJson("{\"truckId\":\"" + truckId + "\",\"truckNo\":\"" + truckNo
                + "\",\"vehicleTypeName\":\"" + type + "\"}", VehicleVo.ListBean.class));
    }

    static void pickTrailer(Activity screen, Backend backend, String trailerNo) throws InterruptedException {
        JsonObject trailer = null;
        // The trailer comes from the backend's seeded records so it carries the ids the backend
        // knows; when several match, the last one wins.
        for (JsonObject t : backend.store.get("trailer")) {
            if (trailerNo.equals(t.get("trailerNo").getAsString())) trailer = t;
        }
        com.ys.logisticsownerys.AppTestSupport.click(screen.findViewById(R.id.llHandCarPlateNum));
        answer(screen, "handCarBeans", new Gson().fromJson(trailer, HandCarVo.ListBean.class));
    }

    /**
     * Returns the stored object itself, so tests can change a waybill before the app reads it, or
     * read what a save wrote.
     */
    static JsonObject waybill(Backend backend, String id) {
        for (JsonObject w : backend.store.get("waybill")) {
            if (id.equals(w.get("waybillId").getAsString())) return w;
        }
        throw new AssertionError("no waybill " + id);
    }

    /** Makes the seeded waybill a short-transport (03) one of two legs, as the driver's app records them. */
    static JsonObject shortTransport(Backend backend, String id) {
        JsonObject w = waybill(backend, id);
        // Business type 03 marks a short transport; the change is made on the stored object, so
        // the next request sees it.
        w.addProperty("businessType", "03");
        w.addProperty("shortTransportPhotoType", 0);
        // Two legs with loading 17 and 17 and unloading 17 and 16.9, so the sums are 34 loaded and
        // 33.9 unloaded.
        com.google.gson.JsonArray legs = new com.google.gson.JsonArray();
        legs.add(new Gson().fromJson("{\"id\":\"s1\",\"waybillId\":\"" + id + "\",\"loadingAmount\":\"17\","
                + "\"unloadAmount\":\"17\",\"loadingTime\":\"2024-05-02 09:00:00\",\"unloadTime\":\"2024-05-02 11:00:00\"}", JsonObject.class));
        legs.add(new Gson().fromJson("{\"id\":\"s2\",\"waybillId\":\"" + id + "\",\"loadingAmount\":\"17\","
                + "\"unloadAmount\":\"16.9\",\"loadingTime\":\"2024-05-03 09:00:00\",\"unloadTime\":\"2024-05-03 15:00:00\"}", JsonObject.class));
        w.add("wlWaybillShortTransportVos", legs);
        return w;
    }

    /** The latitude of the last point the track map drew. */
    static double lastTrackLatitude(Activity map) {
        try {
            // Reads the map activity's private lastLatitude field by reflection; a missing field
            // fails the test as an AssertionError.
            java.lang.reflect.Field f = map.getClass().getDeclaredField("lastLatitude");
            f.setAccessible(true);
            return f.getDouble(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
