/*
 * Robolectric tests of the fleet screens that drive activities through real views and clicks
 * against the stub.backend Backend that setUp starts and logs in to. After each action they read
 * the stored records back from that backend to check what the screen sent. Replies arrive
 * asynchronously, so every check of loaded or saved data goes through waitFor. A screen started
 * for a result is built from the Intent its parent started. The parent is then handed RESULT_OK by
 * hand to check that its list reloads.
 */
package com.weldadex.logisticsowner.fleet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.ui.activity.AddDriverActivity;
import com.weldadex.logisticsowner.ui.activity.AddHandCarActivity;
import com.weldadex.logisticsowner.ui.activity.AddVehicleActivity;
import com.weldadex.logisticsowner.ui.activity.DriverManagerActivity;
import com.weldadex.logisticsowner.ui.activity.HandCarsManagerActivity;
import com.weldadex.logisticsowner.ui.activity.SearchDriverActivity;
import com.weldadex.logisticsowner.ui.activity.VehicleManagerActivity;
import com.weldadex.logisticsowner.ui.fragment.MyDriverFragment;
import com.weldadex.logisticsowner.ui.fragment.RecommendDriverFragment;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.winspread.base.app.App;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import stub.backend.Backend;

import static com.weldadex.logisticsowner.fleet.FleetTests.*;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drivers, vehicles and trailers, from the screens the Me tab opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static RecyclerView list(Fragment fragment) {
        // Both driver tabs name their list rcView, so the search runs inside the fragment's own
        // view rather than the activity's.
        return fragment.getView().findViewById(R.id.rcView);
    }

    private static Intent nextStarted() {
        // Read from App.instance's shadow, where these tests find the screens that list rows open.
        return shadowOf(App.instance).getNextStartedActivity();
    }

    @Test
    public void browseDriversAndRecommended() throws Exception {
        DriverManagerActivity screen = Robolectric.buildActivity(DriverManagerActivity.class).setup().get();
        Fragment[] tabs = new Fragment[2];
        // The tab fragments and their views exist only after fragment transactions run, so this
        // polls until both are present.
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyDriverFragment) tabs[0] = f;
                if (f instanceof RecommendDriverFragment) tabs[1] = f;
            }
            return tabs[0] != null && tabs[1] != null && tabs[0].getView() != null && tabs[1].getView() != null;
        });
        View row = row(list(tabs[0]), "王师傅");
        assertEquals("已认证", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // The expected counts are the drivers the backend holds at start: three of this owner and
        // one recommended.
        assertEquals(3, rows(list(tabs[0])));
        row(list(tabs[1]), "孙师傅");
        assertEquals(1, rows(list(tabs[1])));

        // Clicking a row opens the driver in AddDriverActivity; the asserts below expect it
        // read-only, with the name filled after loading, the field disabled and tvRight hidden.
        row.findViewById(R.id.viewClick).performClick();
        Intent detail = nextStarted();
        assertEquals(AddDriverActivity.class.getName(), detail.getComponent().getClassName());
        AddDriverActivity driver = Robolectric.buildActivity(AddDriverActivity.class, detail).setup().get();
        EditText name = driver.findViewById(R.id.etName);
        waitFor(() -> "王师傅".equals(name.getText().toString()));
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, driver.findViewById(R.id.tvRight).getVisibility());
    }

    @Test
    public void addDriver() throws Exception {
        DriverManagerActivity manager = Robolectric.buildActivity(DriverManagerActivity.class).setup().get();
        manager.findViewById(R.id.tvRight).performClick();
        // This screen is started for a result, so its Intent comes from the manager's own shadow.
        Intent add = shadowOf(manager).getNextStartedActivityForResult().intent;
        AddDriverActivity screen = Robolectric.buildActivity(AddDriverActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.etName)).setText("钱师傅");
        ((EditText) screen.findViewById(R.id.etMobile)).setText("13900000005");
        ((EditText) screen.findViewById(R.id.etIdCode)).setText("11010119900101123x");
        // All four ID card and driving licence photos are picked before the form is submitted.
        for (int frame : new int[]{R.id.ivIdCardForground, R.id.ivIdCardBackground, R.id.ivDriveCardForground, R.id.ivDriveCardBackground}) {
            pickPhoto(screen, frame);
        }
        screen.findViewById(R.id.tvSubmit).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("提交成功，请等待审核", toast());
        JsonObject driver = record(backend, "driver", "mobile", "13900000005");
        assertEquals("钱师傅", get(driver, "realName"));
        // The ID number was typed with a lowercase x; the stored record must hold an uppercase X.
        assertEquals("11010119900101123X", get(driver, "identityCard"));
        assertTrue(driver.getAsJsonArray("owners").toString().contains("c1"));
        assertNotNull(get(driver, "driverLicenseSecondaryPic"));

        // RESULT_OK is delivered to the manager by hand; its My Drivers list must then reload and
        // show the new driver.
        shadowOf(manager).receiveResult(add, Activity.RESULT_OK, null);
        Fragment[] mine = new Fragment[1];
        // Polls until a MyDriverFragment with a view exists before looking for the new row.
        waitFor(() -> {
            for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyDriverFragment && f.getView() != null) mine[0] = f;
            }
            return mine[0] != null;
        });
        row(list(mine[0]), "钱师傅");
    }

    @Test
    public void changeMainDriverAndAttachTrailer() throws Exception {
        VehicleManagerActivity screen = Robolectric.buildActivity(VehicleManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcView);
        View row = row(list, "冀A12345");
        // llButtonEdge opens the row's action popup, from which the menu item is chosen.
        row.findViewById(R.id.llButtonEdge).performClick();
        clickPopupItem("修改主驾驶");
        Intent search = nextStarted();
        assertEquals(SearchDriverActivity.class.getName(), search.getComponent().getClassName());

        SearchDriverActivity pick = Robolectric.buildActivity(SearchDriverActivity.class, search).setup().get();
        // Selecting a row and then pressing tvRight confirms the choice; the test waits for the
        // screen to finish before reading the backend.
        row(pick.findViewById(R.id.rcCars), "王师傅").findViewById(R.id.viewClick).performClick();
        pick.findViewById(R.id.tvRight).performClick();
        waitFor(pick::isFinishing);
        assertEquals("d2", get(record(backend, "vehicle", "truckNo", "冀A12345"), "driverId"));
        // event 8200 reloads the list
        waitFor(() -> find(layout(list), "主驾驶：王师傅") != null && find(list, "主驾驶：李师傅") == null);

        row(list, "鲁C34567").findViewById(R.id.llButtonEdge).performClick();
        clickPopupItem("关联挂车");
        // The chosen trailer is answered back to the vehicle screen; both records must then be
        // linked, the vehicle to t2 and the trailer to v3.
        answer(screen, "handCarBeans", vo(HandCarVo.ListBean.class, "trailerId", "t2", "trailerNo", "鲁C3456挂"), "truckId", "v3");
        waitFor(() -> "t2".equals(get(record(backend, "vehicle", "truckNo", "鲁C34567"), "trailerId")));
        assertEquals("v3", get(record(backend, "trailer", "trailerId", "t2"), "truckId"));
    }

    @Test
    public void addAndViewVehicle() throws Exception {
        VehicleManagerActivity manager = Robolectric.buildActivity(VehicleManagerActivity.class).setup().get();
        manager.findViewById(R.id.tvRight).performClick();
        ShadowActivity.IntentForResult add = shadowOf(manager).getNextStartedActivityForResult();
        AddVehicleActivity screen = Robolectric.buildActivity(AddVehicleActivity.class, add.intent).setup().get();
        ((EditText) screen.findViewById(R.id.etPlateNum)).setText("冀C45678");
        // Plate colour comes from a popup and vehicle type from an answered result, just as the
        // driver does below.
        screen.findViewById(R.id.tvPlateColor).performClick();
        clickPopupItem("黄色");
        screen.findViewById(R.id.tvVehicleType).performClick();
        answer(screen, "dictVo", vo(DictVo.class, "dictValue", "H05", "dictName", "轻型厢式货车"));
        screen.findViewById(R.id.tvDriver).performClick();
        answer(screen, "driverBean", vo(SearchDriverVo.ListBean.class, "driverId", "d2", "realName", "王师傅"));
        for (int frame : new int[]{R.id.ivDriveLicensePhoto, R.id.ivDriveLicenseSecondPhoto, R.id.ivTransCertiPhoto, R.id.ivVehiclePhoto}) {
            pickPhoto(screen, frame);
        }
        screen.findViewById(R.id.tvRight).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject vehicle = record(backend, "vehicle", "truckNo", "冀C45678");
        assertEquals("d2", get(vehicle, "driverId"));
        assertEquals("轻型厢式货车", get(vehicle, "vehicleTypeName"));
        assertEquals("黄色", get(vehicle, "licensePlateColor"));
        assertNotNull(get(vehicle, "vehiclePic"));

        // the list shows it after the add screen answers
        shadowOf(manager).receiveResult(add.intent, Activity.RESULT_OK, null);
        // The new row's content area opens the vehicle read-only; the driver name fills in after
        // loading and tvRight is hidden.
        row(manager.findViewById(R.id.rcView), "冀C45678").findViewById(R.id.llContent).performClick();
        AddVehicleActivity detail = Robolectric.buildActivity(AddVehicleActivity.class, nextStarted()).setup().get();
        TextView driver = detail.findViewById(R.id.tvDriver);
        waitFor(() -> "王师傅".equals(driver.getText().toString()));
        assertEquals("轻型厢式货车", ((TextView) detail.findViewById(R.id.tvVehicleType)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tvRight).getVisibility());
    }

    @Test
    public void relateTrailerToDriverAndVehicle() throws Exception {
        record(backend, "trailer", "trailerId", "t2").addProperty("auditStatus", 1); // awaiting audit: may be changed
        // The status is changed before the screen is built, so the list loads the new value and
        // gives this trailer an action button.
        HandCarsManagerActivity screen = Robolectric.buildActivity(HandCarsManagerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rcView);
        View row = row(list, "鲁C3456挂");
        // A trailer in another audit state shows no action button.
        assertEquals(View.GONE, row(list, "冀A1234挂").findViewById(R.id.llButtonEdge).getVisibility());

        row.findViewById(R.id.llButtonEdge).performClick();
        clickPopupItem("关联司机");
        answer(screen, "driverBean", vo(SearchDriverVo.ListBean.class, "driverId", "d2", "realName", "王师傅"),
                "trailerId", "t2", "trailerNo", "鲁C3456挂");
        waitFor(() -> "d2".equals(get(record(backend, "trailer", "trailerId", "t2"), "driverId")));

        row(list, "鲁C3456挂").findViewById(R.id.llButtonEdge).performClick();
        clickPopupItem("关联车辆");
        ArrayList<VehicleVo.ListBean> vehicles = new ArrayList<>();
        vehicles.add(vo(VehicleVo.ListBean.class, "truckId", "v2", "truckNo", "冀B23456"));
        // Relating a vehicle updates both sides: the trailer gets truckId v2 and the vehicle gets
        // trailerId t2.
        answer(screen, "vehicleBeans", vehicles, "trailerId", "t2", "trailerNo", "鲁C3456挂");
        waitFor(() -> "v2".equals(get(record(backend, "trailer", "trailerId", "t2"), "truckId")));
        assertEquals("t2", get(record(backend, "vehicle", "truckId", "v2"), "trailerId"));

        // moved on to another vehicle, it leaves the first
        row(list, "鲁C3456挂").findViewById(R.id.llButtonEdge).performClick();
        clickPopupItem("关联车辆");
        // Relating the same trailer to v3 must link v3 and clear the trailerId of v2.
        vehicles.set(0, vo(VehicleVo.ListBean.class, "truckId", "v3", "truckNo", "鲁C34567"));
        answer(screen, "vehicleBeans", vehicles, "trailerId", "t2", "trailerNo", "鲁C3456挂");
        waitFor(() -> "t2".equals(get(record(backend, "vehicle", "truckId", "v3"), "trailerId")));
        assertNull(get(record(backend, "vehicle", "truckId", "v2"), "trailerId"));
    }

    @Test
    public void addTrailer() throws Exception {
        HandCarsManagerActivity manager = Robolectric.buildActivity(HandCarsManagerActivity.class).setup().get();
        manager.findViewById(R.id.tvRight).performClick();
        AddHandCarActivity screen = Robolectric.buildActivity(AddHandCarActivity.class,
                shadowOf(manager).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) screen.findViewById(R.id.etPlateNum)).setText("冀c5678挂");
        screen.findViewById(R.id.llPlateColor).performClick();
        clickPopupItem("黄色");
        screen.findViewById(R.id.llRelateDriver).performClick();
        answer(screen, "driverBean", vo(SearchDriverVo.ListBean.class, "driverId", "d1", "realName", "李师傅"));
        // A trailer needs only the licence and transport certificate photos.
        pickPhoto(screen, R.id.ivDriveLicensePhoto);
        pickPhoto(screen, R.id.ivTransCertiPhoto);
        screen.findViewById(R.id.tvRight).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The plate was typed with a lowercase c but is looked up with an uppercase C, so the
        // stored plate is expected in upper case.
        JsonObject trailer = record(backend, "trailer", "trailerNo", "冀C5678挂");
        assertEquals("黄色", get(trailer, "trailerNoColor"));
        assertEquals("d1", get(trailer, "driverId"));
        assertEquals("2", get(trailer, "auditStatus"));
    }
}
