/*
 * Drives the main screen's order tab under Robolectric against a Backend started fresh for each
 * test, and checks both the screens and the backend's stored records. setUp logs in, builds
 * MainActivity, switches to the order tab and waits until two orders are listed. Each test then
 * taps through to further screens. Robolectric only records the intents those taps start, so the
 * test builds each activity itself from the recorded intent, and feeds picker results back with
 * receiveResult. The static helpers row, pick and text are also used by OrderRulesTest.
 */
package com.weldadex.logisticsowner.orders;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.ui.activity.DispatchActivity;
import com.weldadex.logisticsowner.ui.activity.HistoryOrderActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.OrderDetailActivity;
import com.weldadex.logisticsowner.ui.activity.SelectDriverActivity;
import com.weldadex.logisticsowner.ui.activity.SelectVehicleActivity;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.Backend;

/** Orders (list, detail, QR code) and dispatch from the main screen's order tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Started per test. Its store maps a table name to a list of JSON records, which tests read to
     * see what the app sent and edit to set up cases.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The backend is started first, then login, then the activity, because MainActivity loads
        // its lists from the backend during setup().
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The order tab's fragment is tagged with this radio button's id, and orderRows looks it
        // up by that tag.
        main.findViewById(R.id.rbOrder).performClick();
        // orderRows is null until the fragment and its view exist, so the null check covers the
        // first polls before the count of two running orders is read.
        waitFor(() -> orderRows(main) != null && orderRows(main).getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        // Stopping the backend here lets the next setUp start a new one with its initial records.
        backend.stop();
    }

    /** The order tab lists the running orders, filters by city, freezes one; a row opens its detail with QR code and waybills. */
    @Test
    public void browseOrdersAndDetail() throws Exception {
        // Fetched once; the later waits poll the same adapter, so they see each reload of the
        // list.
        RecyclerView rows = orderRows(main);
        main.findViewById(R.id.tvEndCity).performClick();
        // The city picker is a dialog shown asynchronously, so the test waits for it before
        // reading its confirm button.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // Confirming the picker's default selection filters by an end city that no running order
        // has, so the list empties. tvCityAll then clears the filter and the two orders return.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        main.findViewById(R.id.tvCityAll).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // The freeze toggle writes through to the backend: the order's status goes to "6" and the
        // button shows "解冻". A second tap sets the status back to "1".
        row(rows, "o1").findViewById(R.id.tvFreeze).performClick();
        waitFor(() -> "6".equals(order("o1").get("status").getAsString()));
        waitFor(() -> "解冻".equals(text(row(rows, "o1"), R.id.tvFreeze)));
        row(rows, "o1").findViewById(R.id.tvFreeze).performClick();
        waitFor(() -> "1".equals(order("o1").get("status").getAsString()));

        // viewClick is the row's tap area. The detail screen is started on the application
        // context, so its intent is read from the application's shadow.
        row(rows, "o1").findViewById(R.id.viewClick).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        View qrcode = detail.findViewById(R.id.ivQrcode);
        // The QR image view gets a content description only after the image has loaded, and the
        // assertion expects it to end with qrcode_o1.png.
        waitFor(() -> "o1".equals(text(detail, R.id.tvOrderId)) && qrcode.getContentDescription() != null);
        assertEquals("煤炭", text(detail, R.id.tvGoodsName));
        assertTrue(qrcode.getContentDescription().toString().endsWith("qrcode_o1.png"));
        RecyclerView waybills = detail.findViewById(R.id.rcView);
        // Order o1 has four waybills. The second wait lets the RecyclerView lay out so its rows
        // exist as children.
        waitFor(() -> waybills.getAdapter() != null && waybills.getAdapter().getItemCount() == 4);
        waitFor(() -> waybills.getChildCount() > 0);

        // Only the intent is checked; the history screen is not built.
        main.findViewById(R.id.tvOrderHistory).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    /** From the order detail, dispatch picks a driver and a free vehicle, types the amount; the waybill is created and listed. */
    @Test
    public void dispatchCreatesWaybill() throws Exception {
        row(orderRows(main), "o1").findViewById(R.id.viewClick).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView waybills = detail.findViewById(R.id.rcView);
        waitFor(() -> waybills.getAdapter() != null && waybills.getAdapter().getItemCount() == 4);
        // Dispatch is started from the detail activity, so its intent sits on the detail's shadow,
        // not the application's.
        detail.findViewById(R.id.tvDispatch).performClick();
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The header sums the order's existing waybills: 4 dispatched, 3 loaded, 2 unloaded.
        waitFor(() -> text(dispatch, R.id.tvTruckAmount).equals("已派4车 已装3车 已卸2车"));

        dispatch.findViewById(R.id.tvDriver).performClick();
        // The driver picker is started for a result. The test builds it, lets pick confirm a row,
        // then hands the picker's result intent to dispatch with receiveResult, which delivers it
        // to dispatch's onActivityResult.
        ShadowActivity.IntentForResult pickDriver = shadowOf(dispatch).getNextStartedActivityForResult();
        SelectDriverActivity drivers = Robolectric.buildActivity(SelectDriverActivity.class, pickDriver.intent).setup().get();
        RecyclerView driverRows = drivers.findViewById(R.id.rcCars);
        waitFor(() -> driverRows.getAdapter().getItemCount() == 3);
        pick(drivers, driverRows, "赵师傅", R.id.tvConfirm);
        shadowOf(dispatch).receiveResult(pickDriver.intent, Activity.RESULT_OK, shadowOf(drivers).getResultIntent());
        // The driver field shows the picked driver's name and phone. This driver is stored as d3,
        // which the waybill check below relies on.
        assertEquals("赵师傅 13900000003", text(dispatch, R.id.tvDriver));

        dispatch.findViewById(R.id.tvVehicle).performClick();
        ShadowActivity.IntentForResult pickTruck = shadowOf(dispatch).getNextStartedActivityForResult();
        SelectVehicleActivity trucks = Robolectric.buildActivity(SelectVehicleActivity.class, pickTruck.intent).setup().get();
        RecyclerView truckRows = trucks.findViewById(R.id.rcCars);
        waitFor(() -> truckRows.getAdapter().getItemCount() == 3);
        // Plate 鲁C34567 is vehicle v3 in the backend, which the waybill assertion below expects.
        pick(trucks, truckRows, "鲁C34567", R.id.tvConfirm);
        shadowOf(dispatch).receiveResult(pickTruck.intent, Activity.RESULT_OK, shadowOf(trucks).getResultIntent());

        ((EditText) dispatch.findViewById(R.id.etAmount)).setText("30");
        ((EditText) dispatch.findViewById(R.id.etContract)).setText("HT-001");
        // On success dispatch shows a toast and finishes, so isFinishing marks when the request
        // has returned.
        dispatch.findViewById(R.id.tvSubmit).performClick();
        waitFor(dispatch::isFinishing);
        assertEquals("派车成功", ShadowToast.getTextOfLatestToast());
        // The new waybill is appended, so it is the last record of the table.
        JsonObject w = backend.store.get("waybill").get(backend.store.get("waybill").size() - 1);
        assertEquals("d3", w.get("driverId").getAsString());
        assertEquals("v3", w.get("truckId").getAsString());
        // The typed "30" is stored with two decimals as "30.00".
        assertEquals("30.00", w.get("waybillAmount").getAsString());
        assertEquals("HT-001", w.get("contractId").getAsString());
        // event 8199: the order's waybill list and the order itself are reloaded
        waitFor(() -> waybills.getAdapter().getItemCount() == 5 && text(detail, R.id.tvAmount).contains("已派164.00"));
    }

    /** Without the waybill-list permission the order's waybills show the no-permission text, and a search there does nothing. */
    @Test
    public void orderWaybillsWithoutPermission() throws Exception {
        // The waybill menu is removed from the logged-in user's permission list, matched by its
        // title string. This happens before the detail is built so that the detail reads the
        // reduced set.
        UserManager.getInstance().getPermissionVo().getChild().removeIf(m -> main.getString(R.string.permission_waybill).equals(m.getMenuTitle()));
        row(orderRows(main), "o1").findViewById(R.id.viewClick).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        EditText search = detail.findViewById(R.id.waybillInputText);
        search.setText("w1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs whatever the search posted. The empty view still showing
        // permission_no means no waybill list replaced it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getString(R.string.permission_no), text(detail, R.id.tvOrderEmpty));
    }

    /** The order tab's list (the other tabs have an rcView too). */
    static RecyclerView orderRows(MainActivity main) {
        // The lookup gives null before the tab is shown or while its view is not yet created;
        // callers' waits rely on that null.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbOrder));
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rcView);
    }

    /** The laid-out row whose tvOrderId (order list) or tvPlateNum (pickers) shows the text. */
    static View row(RecyclerView rows, String key) {
        // Up to 50 rounds of 20 ms of looper time, about one second, in which rows get bound and
        // laid out. Only attached children are searched, so a row scrolled off screen is never
        // found.
        for (int tries = 0; tries < 50; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // text(View, int) returns null when the row lacks that id, so one check works for
                // order rows (tvOrderId) and picker rows (tvPlateNum).
                if (key.equals(text(row, R.id.tvOrderId)) || key.equals(text(row, R.id.tvPlateNum))) {
                    return row;
                }
            }
        }
        // Reached when no attached row showed the key within the 50 rounds.
        throw new AssertionError("no row " + key);
    }

    /** Taps the picker row showing the text, waits for its check mark, then taps the confirm button. */
    static void pick(Activity picker, RecyclerView rows, String key, int confirm) throws Exception {
        row(rows, key).findViewById(R.id.viewClick).performClick();
        // The selection is confirmed by the check mark so that confirm is not tapped before the
        // adapter has recorded the pick.
        waitFor(() -> checked(row(rows, key)));
        picker.findViewById(confirm).performClick();
    }

    /**
     * A row counts as checked when its ivVehicle image was created from the gender_checked mipmap,
     * as read through the drawable's shadow.
     */
    static boolean checked(View row) {
        ImageView check = row.findViewById(R.id.ivVehicle);
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.mipmap.gender_checked;
    }

    /**
     * Returns null when the id is missing or the view is not a TextView, so callers can compare
     * with equals without a null check.
     */
    static String text(View parent, int id) {
        View v = parent.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /**
     * Unlike the View overload, this throws when the view is missing or is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Linear search over the backend's order table by orderId; returns null when there is no
     * match.
     */
    private JsonObject order(String id) {
        for (JsonObject o : backend.store.get("order")) {
            if (id.equals(o.get("orderId").getAsString())) {
                return o;
            }
        }
        return null;
    }
}
