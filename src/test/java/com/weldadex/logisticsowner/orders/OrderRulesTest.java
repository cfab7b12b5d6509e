/*
 * Checks the validations of the dispatch screen and the picker screens, building each activity
 * straight from a hand-made intent instead of navigating from the main screen. For dispatch,
 * choose answers the driver and vehicle pickers with hand-built results instead of running them.
 * Between steps the tests edit backend.store records (a driver's sign status, order statuses) to
 * change what the backend reports. Toasts and finishing are the observable outcomes. A check whose
 * toast is asserted without waiting runs before any backend reply.
 */
package com.weldadex.logisticsowner.orders;

import static com.weldadex.logisticsowner.orders.OrderJobsTest.pick;
import static com.weldadex.logisticsowner.orders.OrderJobsTest.row;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.ui.activity.DispatchActivity;
import com.weldadex.logisticsowner.ui.activity.SelectDriverActivity;
import com.weldadex.logisticsowner.ui.activity.SelectHandCarActivity;
import com.weldadex.logisticsowner.ui.activity.SelectOwnerDriverActivity;
import com.weldadex.logisticsowner.ui.activity.SelectVehicleActivity;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Backend;

/** The checks dispatch and its pickers rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    /**
     * Started fresh per test; its store tables are read for created waybills and edited to set up
     * cases.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Each test builds its activities after login, with the backend already running.
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        // Stopped so the next test starts from the backend's initial records.
        backend.stop();
    }

    /** Required driver, vehicle and amount; amount within the order's rest; the driver's contract; a frozen order; a driver's code. */
    @Test
    public void dispatchChecks() throws Exception {
        // open returns only after the order's amount is shown, so the later checks run against
        // loaded order data.
        DispatchActivity dispatch = open("o1");
        // The submit checks come in order: driver, then vehicle, then amount, then amount against
        // the order's rest. Each step supplies the missing input and the next toast follows.
        submitExpecting(dispatch, "请选择司机");
        // choose skips the real picker and returns a bean with only the driver's id and name set.
        choose(dispatch, R.id.tvDriver, "driverBean", driver("d3"));
        submitExpecting(dispatch, "请选择车辆");
        choose(dispatch, R.id.tvVehicle, "vehicleBeans", vehicles("v3"));
        submitExpecting(dispatch, "请输入派车量");
        type(dispatch, R.id.etAmount, "900");
        // 900 is more than the 866.00 still to be dispatched on o1, so the toast names that rest.
        submitExpecting(dispatch, "派车量超过待派量866.00");
        type(dispatch, R.id.etAmount, "20");
        // With signStatus "0" the backend reports d3 as unsigned and dispatch is refused. The
        // waybill table keeps its 5 records, showing nothing was created. signStatus is restored
        // to "1" for the next path.
        driverRecord("d3").addProperty("signStatus", "0");
        submitExpecting(dispatch, "司机赵师傅未签约");
        assertEquals(5, backend.store.get("waybill").size());
        driverRecord("d3").addProperty("signStatus", "1");

        // The driver-code path (tvRecOrder) rejects an empty code at once, with no backend call.
        // An unknown number needs the backend's answer, so its toast is waited for. 13900000003,
        // the phone shown for driver d3 in OrderJobsTest, succeeds.
        type(dispatch, R.id.etDriverCode, "");
        type(dispatch, R.id.etRecAmount, "10");
        dispatch.findViewById(R.id.tvRecOrder).performClick();
        assertEquals("请输入司机码", ShadowToast.getTextOfLatestToast());
        type(dispatch, R.id.etDriverCode, "13900000009");
        dispatch.findViewById(R.id.tvRecOrder).performClick();
        waitFor(() -> "司机码无效".equals(ShadowToast.getTextOfLatestToast()));
        type(dispatch, R.id.etDriverCode, "13900000003");
        dispatch.findViewById(R.id.tvRecOrder).performClick();
        waitFor(dispatch::isFinishing);
        // The table held 5 records, so index 5 is the waybill just created by the driver-code
        // path. It uses the chosen vehicle v3 and the received amount 10.
        JsonObject w = backend.store.get("waybill").get(5);
        assertEquals("d3", w.get("driverId").getAsString());
        assertEquals("v3", w.get("truckId").getAsString());
        assertEquals("10.00", w.get("waybillAmount").getAsString());

        // Every order is set to status "6", the frozen value. A new dispatch screen then loads o1
        // as frozen and refuses at once on submit.
        for (JsonObject o : backend.store.get("order")) {
            o.addProperty("status", "6");
        }
        DispatchActivity frozen = open("o1");
        frozen.findViewById(R.id.tvSubmit).performClick();
        assertEquals("订单不在进行中，不能派车", ShadowToast.getTextOfLatestToast());
    }

    /** Vehicles are checked for open waybills before a pick; confirm needs a pick; search; preselected owner driver; a driver's trailers. */
    @Test
    public void pickerChecks() throws Exception {
        SelectVehicleActivity trucks = Robolectric.buildActivity(SelectVehicleActivity.class,
                new Intent().putExtra("orderId", "o1").putExtra("isSingle", true)).setup().get();
        RecyclerView truckRows = trucks.findViewById(R.id.rcCars);
        waitFor(() -> truckRows.getAdapter().getItemCount() == 3);
        // Vehicle 冀A12345 has an open waybill, so tapping it only gives a toast and leaves nothing
        // selected. Confirm then asks for a vehicle and the screen stays open.
        row(truckRows, "冀A12345").findViewById(R.id.viewClick).performClick();
        waitFor(() -> "车辆冀A12345有未完成的运单".equals(ShadowToast.getTextOfLatestToast()));
        trucks.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertFalse(trucks.isFinishing());

        SelectDriverActivity drivers = Robolectric.buildActivity(SelectDriverActivity.class,
                new Intent().putExtra("position", 2)).setup().get();
        RecyclerView driverRows = drivers.findViewById(R.id.rcCars);
        waitFor(() -> driverRows.getAdapter().getItemCount() == 3);
        drivers.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请选择司机", ShadowToast.getTextOfLatestToast());
        EditText search = drivers.findViewById(R.id.cityInputText);
        // The search "王" narrows the three drivers to one, which is then picked; the result
        // carries its id d2.
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> driverRows.getAdapter().getItemCount() == 1);
        pick(drivers, driverRows, "王师傅", R.id.tvConfirm);
        Intent picked = shadowOf(drivers).getResultIntent();
        assertEquals("d2", ((DriverVo.ListBean) picked.getParcelableExtra("driverBean")).getDriverId());
        assertEquals(2, picked.getIntExtra("position", -1));

        SelectOwnerDriverActivity owners = Robolectric.buildActivity(SelectOwnerDriverActivity.class,
                new Intent().putExtra("driverId", "d2")).setup().get();
        RecyclerView ownerRows = owners.findViewById(R.id.rcCars);
        waitFor(() -> ownerRows.getAdapter().getItemCount() == 3);
        owners.findViewById(R.id.tvRight).performClick();
        assertEquals("d2", ((OwnerDriverVo) shadowOf(owners).getResultIntent().getParcelableExtra("driverBean")).getDriverId());

        SelectHandCarActivity trailers = Robolectric.buildActivity(SelectHandCarActivity.class, new Intent()
                .putExtra("driverId", "d1").putExtra("isDriver", true).putExtra("truckId", "v1")).setup().get();
        RecyclerView trailerRows = trailers.findViewById(R.id.rcCars);
        waitFor(() -> trailerRows.getAdapter().getItemCount() == 1);
        row(trailerRows, "冀A1234挂").findViewById(R.id.tvSel).performClick();
        Intent trailer = shadowOf(trailers).getResultIntent();
        assertEquals("t1", ((HandCarVo.ListBean) trailer.getParcelableExtra("handCarBeans")).getTrailerId());
        assertEquals("v1", trailer.getStringExtra("truckId"));
    }

    private DispatchActivity open(String orderId) throws Exception {
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The amount text is empty until the order has loaded, so its first content marks the
        // screen as ready.
        waitFor(() -> !((android.widget.TextView) dispatch.findViewById(R.id.tvAmount)).getText().toString().isEmpty());
        return dispatch;
    }

    private static void submitExpecting(DispatchActivity dispatch, String toast) throws Exception {
        // Resetting first stops an identical toast left from an earlier step from satisfying the
        // wait.
        ShadowToast.reset();
        dispatch.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row's field and hands back what its picker returns. */
    private static void choose(DispatchActivity dispatch, int field, String extra, Object value) {
        // The click makes dispatch start the picker for a result. That request is answered right
        // away with a hand-built intent, and receiveResult delivers it to dispatch's
        // onActivityResult.
        dispatch.findViewById(field).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(dispatch).getNextStartedActivityForResult();
        Intent result = new Intent();
        // An ArrayList is sent as a parcelable list extra, the form vehicleBeans takes. Anything
        // else is cast to a single Parcelable, so any other type fails with ClassCastException.
        if (value instanceof ArrayList) {
            result.putParcelableArrayListExtra(extra, (ArrayList<VehicleVo.ListBean>) value);
        } else {
            result.putExtra(extra, (android.os.Parcelable) value);
        }
        shadowOf(dispatch).receiveResult(opened.intent, Activity.RESULT_OK, result);
    }

    private static DriverVo.ListBean driver(String id) {
        // Only the id and real name are set, which is all these dispatch checks read from the
        // driver.
        DriverVo.ListBean d = new DriverVo.ListBean();
        d.setDriverId(id);
        d.setRealName("赵师傅");
        return d;
    }

    private static ArrayList<VehicleVo.ListBean> vehicles(String id) {
        // A one-element list holding only the id and plate, the shape the vehicleBeans extra
        // takes.
        VehicleVo.ListBean v = new VehicleVo.ListBean();
        v.setTruckId(id);
        v.setTruckNo("鲁C34567");
        ArrayList<VehicleVo.ListBean> l = new ArrayList<>();
        l.add(v);
        return l;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Linear search of the backend's driver table; the result is edited in place, so the backend
     * sees the change on its next request.
     */
    private JsonObject driverRecord(String id) {
        for (JsonObject d : backend.store.get("driver")) {
            if (id.equals(d.get("driverId").getAsString())) {
                return d;
            }
        }
        return null;
    }
}
