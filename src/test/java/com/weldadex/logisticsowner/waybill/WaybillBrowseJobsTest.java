/*
 * Drives the waybill tab of the main screen end to end against a stub backend under Robolectric.
 * Each test starts the backend, logs in, opens MainActivity on the waybill tab and waits until the
 * first list tab reads "全部(5)". A test then taps rows, pop-up entries and buttons, and takes the
 * intent each tap started through WaybillTests.started. It builds the started activity from that
 * intent and checks both its views and the JSON kept in the backend store. tab and tabText look
 * the fragment up again on every call, so a polling wait never holds a stale or missing view.
 */
package com.weldadex.logisticsowner.waybill;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.ui.activity.HistoryWayBillActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyDriverActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyWayBillActivity;
import com.weldadex.logisticsowner.ui.activity.ShortTransModifyWaybillActivity;
import com.weldadex.logisticsowner.ui.activity.WayBillDetailActivity;
import com.weldadex.logisticsowner.ui.fragment.WayBillFragment;
import com.ys.location.ZJXLMapActivity;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The waybill jobs from the main screen's waybill tab: list, search and filters, detail, track, change driver, modify
 * loading/unloading.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillBrowseJobsTest {
    /**
     * Stub server the app talks to; its store holds the seeded waybills, drivers and trailers that
     * the assertions read back.
     */
    private Backend backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The backend is started before login, since login and every screen built later talk to
        // it.
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rgTab)).check(R.id.rbWaybill);
        // The tab fragment and its TabLayout appear asynchronously; tabText returns "" until they
        // exist, so this wait polls without throwing until all five seeded waybills are counted.
        waitFor(() -> tabText(0).equals("全部(5)"));
    }

    @After
    public void tearDown() {
        // Stops the backend after each test so the next setUp starts a fresh one.
        backend.stop();
    }

    /** The live tabs count the company's waybills; search and the audit filter narrow the list; history. */
    @Test
    public void browseSearchAndFilterWaybills() throws Exception {
        // Besides the total, the second and fifth tabs must show their own counts, one and two
        // waybills, before the list is checked.
        waitFor(() -> tabText(1).endsWith("(1)") && tabText(4).endsWith("(2)"));
        // rows lays the list out first, so the adapter count and the bound children both reflect
        // all five waybills.
        assertEquals(5, WaybillTests.rows(tab(), 0).getAdapter().getItemCount());

        EditText search = tab().getView().findViewById(R.id.waybillInputText);
        search.setText("w3");
        // Sending the search action is what applies the typed text; setText alone does not trigger
        // the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tabText(0).equals("全部(1)"));
        // row finds the one remaining row by the waybill id shown in it, and the driver name
        // checks that the bound row is the real w3.
        View row = WaybillTests.row(WaybillTests.rows(tab(), 0), "w3");
        assertEquals("赵师傅", ((TextView) row.findViewById(R.id.tvDriverName)).getText().toString());

        // No search action follows the clearing, so the wait relies on the screen going back to
        // the full list of five by itself.
        search.setText("");
        waitFor(() -> tabText(0).equals("全部(5)"));
        tab().getView().findViewById(R.id.rlAuditStatus).performClick();
        // The audit-status filter is a pop-up list; picking "审核通过" narrows the list to two
        // waybills and puts the choice in the filter label.
        WaybillTests.clickPopupItem("审核通过");
        waitFor(() -> tabText(0).equals("全部(2)"));
        assertEquals("审核通过", ((TextView) tab().getView().findViewById(R.id.tvAuditStatus)).getText().toString());

        tab().getView().findViewById(R.id.tvHistory).performClick();
        // nextStarted consumes the started intent, so a later started call in the same test would
        // see only newer launches.
        assertEquals(HistoryWayBillActivity.class.getName(), WaybillTests.nextStarted());
    }

    /** A row opens the detail, which shows the waybill kept by the backend. */
    @Test
    public void viewWaybillDetail() throws Exception {
        // viewClick is the area of the row that opens the detail; tvCheck, used in other tests,
        // opens the operations pop-up instead.
        WaybillTests.row(WaybillTests.rows(tab(), 0), "w3").findViewById(R.id.viewClick).performClick();
        Intent next = WaybillTests.started();
        assertEquals(WayBillDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch the started activity itself, so the test builds it from the
        // captured intent to keep the extras the row passed.
        WayBillDetailActivity detail = Robolectric.buildActivity(WayBillDetailActivity.class, next).setup().get();
        // The plate number arrives after the detail request completes, so waiting for it proves
        // the backend data is bound before the other fields are read.
        waitFor(() -> "鲁C34567".equals(((TextView) detail.findViewById(R.id.tvPlateNum)).getText().toString()));
        assertEquals("w3", ((TextView) detail.findViewById(R.id.tvOrderResult)).getText().toString());
        // The driver view holds the name followed by more text; splitting on whitespace or a
        // hyphen keeps only the part before the first separator, the name.
        assertEquals("赵师傅", ((TextView) detail.findViewById(R.id.tvDriver)).getText().toString().split("\\s|-")[0]);
    }

    /** The detail's track button opens the map, which asks map/findMap for the waybill's recorded points. */
    @Test
    public void showVehicleTrack() throws Exception {
        WaybillTests.row(WaybillTests.rows(tab(), 0), "w3").findViewById(R.id.viewClick).performClick();
        WayBillDetailActivity detail = Robolectric.buildActivity(WayBillDetailActivity.class,
                WaybillTests.started()).setup().get();
        waitFor(() -> "鲁C34567".equals(((TextView) detail.findViewById(R.id.tvPlateNum)).getText().toString()));
        detail.findViewById(R.id.tvLocation).performClick();
        Intent next = WaybillTests.started();
        assertEquals(ZJXLMapActivity.class.getName(), next.getComponent().getClassName());
        ZJXLMapActivity map = Robolectric.buildActivity(ZJXLMapActivity.class, next).setup().get();
        // The wait treats a latitude of 0 as no point drawn yet, so it passes once map/findMap has
        // answered and a point was drawn.
        waitFor(() -> WaybillTests.lastTrackLatitude(map) != 0);
        // The last drawn point must match the backend's recorded latitude, 36.65, within 1e-9.
        assertEquals(36.65, WaybillTests.lastTrackLatitude(map), 1e-9);
    }

    /** 修改司机 from the row menu; pick another driver and truck (a tractor, so a trailer too) and save. */
    @Test
    public void changeDriverAndTruck() throws Exception {
        // w1 is the waybill whose menu offers "修改司机", as operationsMenuByStatus in the rules test
        // checks.
        WaybillTests.row(WaybillTests.rows(tab(), 0), "w1").findViewById(R.id.tvCheck).performClick();
        waitFor(WaybillTests::popupShown);
        WaybillTests.clickPopupItem("修改司机");
        Intent next = WaybillTests.started();
        assertEquals(ModifyDriverActivity.class.getName(), next.getComponent().getClassName());
        ModifyDriverActivity screen = Robolectric.buildActivity(ModifyDriverActivity.class, next).setup().get();
        // Each pick taps the field and answers the picker it opened as if the user chose; driver,
        // then truck, then trailer mirrors the order the save checks need.
        WaybillTests.pickDriver(screen, "d3", "赵师傅", "13900000003");
        // The truck type "牵引车" is a tractor, so the screen also asks for a trailer, supplied next
        // from the backend's trailer records.
        WaybillTests.pickTruck(screen, "v3", "鲁C34567", "牵引车");
        WaybillTests.pickTrailer(screen, backend, "鲁C3456挂");
        AppTestSupport.click(screen.findViewById(R.id.tvSave));
        // The screen finishing is the sign the save went through; only then are the stored fields
        // checked.
        waitFor(screen::isFinishing);
        JsonObject w1 = WaybillTests.waybill(backend, "w1");
        assertEquals("d3", w1.get("driverId").getAsString());
        assertEquals("鲁C34567", w1.get("truckNo").getAsString());
        assertEquals("鲁C3456挂", w1.get("trailerNo").getAsString());
    }

    /** 修改装卸货 on an unloaded waybill; the typed unloading amount is kept and the freight recomputed. */
    @Test
    public void modifyLoadingUnloading() throws Exception {
        // w3 is the already unloaded waybill whose menu has "修改装卸货".
        WaybillTests.row(WaybillTests.rows(tab(), 0), "w3").findViewById(R.id.tvCheck).performClick();
        waitFor(WaybillTests::popupShown);
        WaybillTests.clickPopupItem("修改装卸货");
        Intent next = WaybillTests.started();
        assertEquals(ModifyWayBillActivity.class.getName(), next.getComponent().getClassName());
        ModifyWayBillActivity screen = Robolectric.buildActivity(ModifyWayBillActivity.class, next).setup().get();
        EditText unload = screen.findViewById(R.id.etUnloadWeight);
        // The field is filled from the backend with two decimals, "33.90"; waiting for it avoids
        // the load overwriting the typed value.
        waitFor(() -> "33.90".equals(unload.getText().toString()));
        unload.setText("30");
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        JsonObject w3 = WaybillTests.waybill(backend, "w3");
        assertEquals("30", w3.get("unloadAmount").getAsString());
        // The stored waybill must end up with exactly one unload photo after the save.
        assertEquals(1, w3.getAsJsonArray("unloadPhotos").size());
        // totalPrice is read from the stored waybill, so the wait passes once the screen shows the
        // freight recomputed for the new amount with the "运费：" prefix.
        waitFor(() -> ("运费：" + w3.get("totalPrice").getAsString())
                .equals(((TextView) screen.findViewById(R.id.tvTotalPrice)).getText().toString()));
    }

    /** Short transport (03): the legs are edited one by one; the sums are kept and handed back. */
    @Test
    public void modifyShortTransportLegs() throws Exception {
        // shortTransport changes the stored w3 into business type 03 with two legs; the asserts
        // below read this same object after the save, so they rely on the backend updating it in
        // place.
        JsonObject w3 = WaybillTests.shortTransport(backend, "w3");
        // Posts a MessageEvent with code 8194 on the default EventBus; the wait after it relies on
        // the list showing five rows again with the changed w3.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.weldadex.logisticsbase.event.MessageEvent<>(8194, null));
        waitFor(() -> tabText(0).equals("全部(5)") && WaybillTests.rows(tab(), 0).getChildCount() == 5);
        WaybillTests.row(WaybillTests.rows(tab(), 0), "w3").findViewById(R.id.tvCheck).performClick();
        waitFor(WaybillTests::popupShown);
        WaybillTests.clickPopupItem("修改装卸货");
        Intent next = WaybillTests.started();
        assertEquals(ShortTransModifyWaybillActivity.class.getName(), next.getComponent().getClassName());
        ShortTransModifyWaybillActivity screen = Robolectric.buildActivity(ShortTransModifyWaybillActivity.class, next).setup().get();
        android.widget.LinearLayout legs = screen.findViewById(R.id.llLegs);
        // The edit screen adds one child view per stored leg, two here.
        waitFor(() -> legs.getChildCount() == 2);
        ((EditText) legs.getChildAt(1).findViewById(R.id.etUnloadAmount)).setText("16.5");
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        // Sums over the legs: loading 17 + 17 = 34, unloading 17 + 16.5 = 33.5.
        assertEquals("34", w3.get("loadingAmount").getAsString());
        assertEquals("33.5", w3.get("unloadAmount").getAsString());
        assertEquals("16.5", w3.getAsJsonArray("wlWaybillShortTransportVos").get(1).getAsJsonObject().get("unloadAmount").getAsString());
        // The screen hands the edited values back as its result; the parcel must carry both legs
        // and the new unload total.
        com.weldadex.network.paramvo.ModifyWayBillParamVo result = shadowOf(screen).getResultIntent().getParcelableExtra("modifyWayBillParamVo");
        assertEquals(2, result.getWlWaybillShortTransportVos().size());
        assertEquals("33.5", result.getUnloadAmount());
    }

    /**
     * The main screen tags the tab fragment with the id of the radio button that selects it; this
     * returns null until that fragment has been added.
     */
    private Fragment tab() {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbWaybill));
    }

    private String tabText(int position) {
        Fragment tab = tab();
        if (tab == null || tab.getView() == null) {
            return "";
        }
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        // Returns "" rather than null when the tab does not exist yet, so callers can compare with
        // equals while polling.
        return tabs.getTabAt(position) == null ? "" : String.valueOf(tabs.getTabAt(position).getText());
    }
}
