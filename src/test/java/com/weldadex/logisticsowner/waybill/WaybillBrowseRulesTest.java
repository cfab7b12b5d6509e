/*
 * Checks the rules behind the waybill screens: the permission gate on the list, the history view,
 * which row-menu entries each waybill status offers, and the required fields and limits on the
 * change-driver and modify screens. Each test starts the stub backend and logs in. It builds a
 * screen directly or through MainActivity and waybillTab. It provokes a refusal and compares the
 * latest toast with the expected string resource or backend message, then reads the backend store
 * to confirm a refused save left the data unchanged.
 */
package com.weldadex.logisticsowner.waybill;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.ui.activity.HistoryWayBillActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyDriverActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyWayBillActivity;
import com.weldadex.logisticsowner.ui.activity.ShortTransModifyWaybillActivity;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.WayBillListVo;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.backend.Backend;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the waybill jobs rest on: permission, history, the row menu, the change-driver and modify checks. */
@RunWith(RobolectricTestRunner.class)
public class WaybillBrowseRulesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, so edits to the seeded waybills made in one test do not
        // carry into another.
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Selecting the radio button creates the tab fragment, which the main screen tags with that
     * button's id.
     */
    private static Fragment waybillTab(MainActivity main) {
        ((RadioGroup) main.findViewById(R.id.rgTab)).check(R.id.rbWaybill);
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbWaybill));
    }

    private static String toast() {
        // Only the most recent toast is returned, so each check must come right after the action
        // that should raise it.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Without the 运单列表 permission the page says so; history lists only finished/cancelled waybills, without the menu. */
    @Test
    public void permissionAndHistory() throws Exception {
        // A permission tree with an empty child list carries no "运单列表" entry, so the tab has no
        // list permission.
        UserManager.getInstance().setPermissionVo(new Gson().fromJson("{\"menuTitle\":\"货主APP\",\"child\":[]}", PermissionVo.class));
        Fragment tab = waybillTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The tab's child page is added asynchronously; waiting for it avoids indexing an empty
        // list.
        waitFor(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
        TextView empty = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvOrderEmpty);
        assertEquals(tab.getString(R.string.permission_no), empty.getText().toString());

        // Logs in again so the history part runs with the session login sets up rather than the
        // emptied permissions.
        AppTestSupport.login();
        // Setting w2's status to 6 in the store makes it appear in history's second tab, which
        // must count exactly one waybill.
        WaybillTests.waybill(backend, "w2").addProperty("status", 6);
        HistoryWayBillActivity history = Robolectric.buildActivity(HistoryWayBillActivity.class).setup().get();
        Fragment historyTab = history.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = historyTab.getView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        waitFor(() -> String.valueOf(tabs.getTabAt(1).getText()).endsWith("(1)"));
        // History rows keep no operations menu: the menu button of w2 is GONE.
        assertEquals(android.view.View.GONE, WaybillTests.row(WaybillTests.rows(historyTab, 1), "w2")
                .findViewById(R.id.tvCheck).getVisibility());
    }

    /** The row menu follows the waybill's status. */
    /** A virtual number without an extension is shown whole; the list still binds. */
    @Test
    public void virtualPhoneWithoutExtension() throws Exception {
        // The number has no extension part, and the row must still show it whole after the "虚拟号："
        // prefix.
        WaybillTests.waybill(backend, "w2").addProperty("virtualPhone", "17000000000");
        Fragment tab = waybillTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> WaybillTests.rows(tab, 0).getChildCount() == 5);
        TextView phone = WaybillTests.row(WaybillTests.rows(tab, 0), "w2").findViewById(R.id.tv_vitural_phone);
        assertEquals("虚拟号：17000000000", phone.getText().toString());
    }

    @Test
    public void operationsMenuByStatus() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = waybillTab(main);
        waitFor(() -> WaybillTests.rows(tab, 0).getChildCount() == 5);
        // Each case is a waybill id followed by the menu entries its status must offer.
        String[][] cases = {
                {"w1", "修改司机", "取消运单", "购买保险", "修改客户合同编号", "上传附件照片"},
                {"w3", "修改装卸货", "验收", "取消运单"},
                {"w4", "撤销验收", "评价"},
        };
        for (String[] c : cases) {
            WaybillTests.row(WaybillTests.rows(tab, 0), c[0]).findViewById(R.id.tvCheck).performClick();
            waitFor(WaybillTests::popupShown);
            List<String> items = WaybillTests.popupItems();
            for (int i = 1; i < c.length; i++) assertTrue(c[0] + " " + items, items.contains(c[i]));
            // Only w1 among the three may offer "修改司机", and only w3 may offer "验收".
            if (!"w1".equals(c[0])) assertFalse(items.contains("修改司机"));
            if (!"w3".equals(c[0])) assertFalse(items.contains("验收"));
            // Closing the pop-up removes its window, so latestWindow in the next round finds the
            // new pop-up instead of this one.
            WaybillTests.latestWindow().findViewById(R.id.tvCancle).performClick();
        }
    }

    /** ModifyDriver: driver, then truck, then (for a tractor) trailer are required; the backend refuses a busy truck. */
    @Test
    public void changeDriverChecks() throws Exception {
        // A list bean holding only id, business type 01 and status 0, so no driver or truck is
        // preset and every check starts empty.
        WayBillListVo.ListBean bare = new Gson().fromJson("{\"waybillId\":\"w1\",\"businessType\":\"01\",\"status\":0}",
                WayBillListVo.ListBean.class);
        ModifyDriverActivity screen = Robolectric.buildActivity(ModifyDriverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyDriverActivity.class).putExtra("wayBillListVo", bare))
                .setup().get();
        // Each save checks one field in order; the expected toast names the first field still
        // missing.
        AppTestSupport.click(screen.findViewById(R.id.tvSave));
        assertEquals(screen.getString(R.string.order_vehicle_driver_name_hint), toast());
        WaybillTests.pickDriver(screen, "d2", "王师傅", "13900000002");
        AppTestSupport.click(screen.findViewById(R.id.tvSave));
        assertEquals(screen.getString(R.string.order_vehicle_plate_num_hint), toast());
        WaybillTests.pickTruck(screen, "v3", "鲁C34567", "牵引车");
        AppTestSupport.click(screen.findViewById(R.id.tvSave));
        // A tractor ("牵引车") also requires a trailer, so the hint moves on to the trailer plate.
        assertEquals(screen.getString(R.string.hand_car_plate_num_hint), toast());
        // A box truck needs no trailer, so the save reaches the backend, which refuses v2 because
        // it still has an unfinished waybill.
        WaybillTests.pickTruck(screen, "v2", "冀B23456", "厢式货车");
        AppTestSupport.click(screen.findViewById(R.id.tvSave));
        waitFor(() -> "车辆冀B23456有未完成的运单".equals(toast()));
        // The refused save leaves w1 with its seeded driver d1.
        assertEquals("d1", WaybillTests.waybill(backend, "w1").get("driverId").getAsString());
    }

    /** Modify loading/unloading: amounts required and above zero; a short-transport leg needs its amounts unless not unloaded yet. */
    @Test
    public void modifyChecks() throws Exception {
        ModifyWayBillActivity screen = Robolectric.buildActivity(ModifyWayBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyWayBillActivity.class).putExtra("waybillId", "w3"))
                .setup().get();
        EditText load = screen.findViewById(R.id.etLoadWeight);
        EditText unload = screen.findViewById(R.id.etUnloadWeight);
        // The loaded amount shows as "34.00" once the backend answer is bound; the cases must not
        // start before that or the load would overwrite them.
        waitFor(() -> "34.00".equals(load.getText().toString()));
        // Each case is loading text, unloading text and the expected toast: an empty field comes
        // before a zero one, loading before unloading.
        String[][] cases = {
                {"", "30", screen.getString(R.string.loading_weight_isnull)},
                {"34", "", screen.getString(R.string.unload_weight_isnull)},
                {"0", "30", screen.getString(R.string.loading_weight_is_zero)},
                {"34", "0", screen.getString(R.string.unload_weight_is_zero)},
        };
        for (String[] c : cases) {
            load.setText(c[0]);
            unload.setText(c[1]);
            screen.findViewById(R.id.tvSave).performClick();
            // The toast is read right after the click, so each check is made before any backend
            // call.
            assertEquals(c[2], toast());
        }
        // None of the refused cases reached the backend: the stored unload amount is still the
        // seeded 33.90.
        assertEquals("33.90", WaybillTests.waybill(backend, "w3").get("unloadAmount").getAsString());

        WaybillTests.shortTransport(backend, "w3");
        ShortTransModifyWaybillActivity legs = Robolectric.buildActivity(ShortTransModifyWaybillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortTransModifyWaybillActivity.class)
                        .putExtra("waybillId", "w3").putExtra("waitUpload", true)).setup().get();
        LinearLayout llLegs = legs.findViewById(R.id.llLegs);
        waitFor(() -> llLegs.getChildCount() == 2);
        // Adds a third, empty leg after the two stored ones, at child index 2.
        legs.findViewById(R.id.tvAdd).performClick();
        ((EditText) llLegs.getChildAt(2).findViewById(R.id.etLoadAmount)).setText("");
        legs.findViewById(R.id.tvSave).performClick();
        // An empty loading amount on the added leg blocks the save.
        assertEquals(legs.getString(R.string.loading_weight_isnull), toast());
        ((EditText) llLegs.getChildAt(2).findViewById(R.id.etLoadAmount)).setText("5");
        legs.findViewById(R.id.tvSave).performClick();
        waitFor(legs::isFinishing);
        // With the third leg loaded at 5, the stored loading sum becomes 17 + 17 + 5 = 39.
        assertEquals("39", WaybillTests.waybill(backend, "w3").get("loadingAmount").getAsString());
    }
}
