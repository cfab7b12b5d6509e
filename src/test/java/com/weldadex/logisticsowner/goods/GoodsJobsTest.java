/*
 * Runs the goods-source jobs from the main screen's goods tab against a Backend started and logged
 * in before each test: browsing, publishing a new source, publishing and freezing from the detail
 * screen, changing the freight price and opening a start point on the map. Robolectric does not
 * launch started screens, so each step reads the intent the previous screen started and builds
 * that activity from it by hand. Results are confirmed both on screen, through tab titles with
 * counts, toasts and finished screens, and in the Backend's stored goods records. Asynchronous
 * replies are awaited with waitFor.
 */
package com.weldadex.logisticsowner.goods;

import static com.weldadex.logisticsowner.goods.GoodsTestSupport.goods;
import static com.weldadex.logisticsowner.goods.GoodsTestSupport.nextStarted;
import static com.weldadex.logisticsowner.goods.GoodsTestSupport.shownDialog;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.weldadex.logisticsowner.ui.activity.AddGoodsSrcActivity;
import com.weldadex.logisticsowner.ui.activity.DispatchActivity;
import com.weldadex.logisticsowner.ui.activity.GoodsSrcDetailActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyPriceActivity;
import com.weldadex.logisticsowner.ui.fragment.GoodsListFragment;
import com.ys.location.MapActivity;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** The goods-source jobs from the main screen's goods tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {
    /**
     * Started and logged in before each test, stopped after it.
     */
    private Backend backend;
    /**
     * The main screen; tab titles and list pages are read from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = GoodsTestSupport.startAndLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until all three seeded sources are counted, so each test starts from loaded lists.
        waitFor(() -> tabText(0).equals("全部(3)"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The goods tab lists the company's goods by status; a row opens the detail. */
    @Test
    public void browseGoodsSources() throws Exception {
        // The per-status counts add up to the three on the first tab: one draft and two published.
        waitFor(() -> tabText(1).equals("待发布(1)") && tabText(2).equals("已发布(2)"));
        // Page 0 is the tab that lists every status.
        RecyclerView rows = list(0);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The draft 钢材 shows status 待发布 in its row.
        View row = row(rows, "钢材");
        assertEquals("待发布", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        row.performClick();
        // The row click starts the detail screen; the test only checks which class the intent
        // names.
        Intent next = nextStarted();
        assertEquals(GoodsSrcDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** "发布货源" opens the form; cities from the picker, typed goods and prices; publish keeps it and the list shows it. */
    @Test
    public void publishNewGoodsSource() throws Exception {
        main.findViewById(R.id.tvRight).performClick();
        // The form is built from the intent the main screen's right-hand button started, so it
        // gets whatever extras that screen passes.
        AddGoodsSrcActivity form = Robolectric.buildActivity(AddGoodsSrcActivity.class,
                nextStarted()).setup().get();
        pickFirstCity(form, R.id.tvSendCity);
        pickFirstCity(form, R.id.tvRecCity);
        type(form, R.id.etGoodsName, "玉米");
        type(form, R.id.etGoodsPrice, "2000");
        type(form, R.id.etPrice, "100");
        // Every form field needed for publishing is filled before the publish tap.
        type(form, R.id.etCargo, "0.3");
        form.findViewById(R.id.tvPub).performClick();
        // Waits for both the stored record and the form closing, since the save is asynchronous.
        waitFor(() -> goods(backend, "玉米") != null && form.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Status 2 is the value the stored record holds after publishing, the status counted under
        // 已发布.
        assertEquals(2, goods(backend, "玉米").get("status").getAsInt());
        // The county code comes from the first entry the city picker offers.
        assertEquals("110101", goods(backend, "玉米").get("startCountyCode").getAsString());
        // The new source is counted in both the all tab and the published tab.
        waitFor(() -> tabText(0).equals("全部(4)") && tabText(2).equals("已发布(3)"));

        // its order has no total (the form has no amount input): shown as --, and it can be dispatched
        main.findViewById(R.id.rbOrder).performClick();
        waitFor(() -> orderRow("玉米") != null);
        // With no total, the order shows -- for total and remaining, and 0.00 dispatched.
        assertEquals("总量-- 已派0.00 待派--", ((TextView) orderRow("玉米").findViewById(R.id.tvAmount)).getText().toString());
        orderRow("玉米").findViewById(R.id.tvDispatch).performClick();
        DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, nextStarted()).setup().get();
        // Waits for the dispatch screen's own reply to fill the amount before typing.
        waitFor(() -> ((TextView) dispatch.findViewById(R.id.tvAmount)).getText().length() > 0);
        type(dispatch, R.id.etDriverCode, "13900000003");
        type(dispatch, R.id.etRecAmount, "30");
        dispatch.findViewById(R.id.tvRecOrder).performClick();
        // The dispatch screen closes after the dispatch succeeds.
        waitFor(dispatch::isFinishing);
        assertEquals("派车成功", ShadowToast.getTextOfLatestToast());
    }

    /** The detail of a draft publishes it; the detail of a published source freezes it. */
    @Test
    public void publishAndFreezeFromDetail() throws Exception {
        // The draft's buttons are already in the layout, so the status text is the sign that the
        // detail has loaded.
        GoodsSrcDetailActivity detail = openDetail("钢材");
        // the buttons are visible in the layout: wait for the detail's reply to set the status
        waitFor(() -> "待发布".equals(((TextView) detail.findViewById(R.id.tvStatus)).getText().toString()));
        AppTestSupport.click(detail.findViewById(R.id.tvPub));
        // Publishing asks for confirmation in a dialog; its positive button completes it.
        AppTestSupport.click(shownDialog().findViewById(R.id.tvPositive));
        // Published drafts move to status 2 and the detail closes.
        waitFor(() -> goods(backend, "钢材").get("status").getAsInt() == 2 && detail.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The draft tab count drops to zero.
        waitFor(() -> tabText(1).equals("待发布(0)"));

        GoodsSrcDetailActivity coal = openDetail("煤炭");
        // 冻结 shows only once the published detail has loaded.
        waitFor(() -> "冻结".equals(((TextView) coal.findViewById(R.id.tvFreeze)).getText().toString()));
        AppTestSupport.click(coal.findViewById(R.id.rlFreeze));
        // Freezing stores status 6; the button then offers 解冻 and the frozen tab counts one.
        waitFor(() -> goods(backend, "煤炭").get("status").getAsInt() == 6);
        waitFor(() -> "解冻".equals(((TextView) coal.findViewById(R.id.tvFreeze)).getText().toString()));
        waitFor(() -> tabText(3).equals("已冻结(1)"));
    }

    /** A published source's detail opens 修改运费; the new price is kept. */
    @Test
    public void modifyPrice() throws Exception {
        GoodsSrcDetailActivity detail = openDetail("煤炭");
        waitFor(() -> "冻结".equals(((TextView) detail.findViewById(R.id.tvFreeze)).getText().toString()));
        // The price screen is built from the intent the detail started.
        detail.findViewById(R.id.tvModifyPrice).performClick();
        Intent next = nextStarted();
        ModifyPriceActivity modify = Robolectric.buildActivity(ModifyPriceActivity.class, next).setup().get();
        type(modify, R.id.etPrice, "150");
        modify.findViewById(R.id.tvSave).performClick();
        // The stored price is read back as a string, and the price screen must also have finished.
        waitFor(() -> "150".equals(goods(backend, "煤炭").get("price").getAsString()) && modify.isFinishing());
        assertEquals("修改运费成功", ShadowToast.getTextOfLatestToast());
        // Saving the price also closes the detail screen that opened it.
        assertTrue(detail.isFinishing());
    }

    /** Map point: a copy of 煤炭 keeps its coordinates; its start point opens the map at them, with my location on. */
    @Test
    public void mapPoint() throws Exception {
        GoodsSrcDetailActivity detail = openDetail("煤炭");
        waitFor(() -> "冻结".equals(((TextView) detail.findViewById(R.id.tvFreeze)).getText().toString()));
        // Copying opens a new form filled from 煤炭's record.
        detail.findViewById(R.id.tvCopy).performClick();
        AddGoodsSrcActivity form = Robolectric.buildActivity(AddGoodsSrcActivity.class, nextStarted()).setup().get();
        form.findViewById(R.id.tvCoordinateStart).performClick();
        // The start point opens its screen for a result, passing the latitude as a string extra.
        Intent next = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("38.05", next.getStringExtra("latitude"));
        MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        // The map screen built from that intent has my-location turned on.
        assertTrue(((TextureMapView) map.findViewById(R.id.map)).getMap().isMyLocationEnabled());
    }

    /**
     * Opens a source's detail from the all tab by its goods name.
     */
    private GoodsSrcDetailActivity openDetail(String name) throws Exception {
        row(list(0), name).performClick();
        Intent next = nextStarted();
        return Robolectric.buildActivity(GoodsSrcDetailActivity.class, next).setup().get();
    }

    private void pickFirstCity(AddGoodsSrcActivity form, int cityView) throws Exception {
        // Remembers the dialog already showing, so the wait below only passes for a newly opened
        // picker.
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(cityView).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        // Confirming without scrolling takes the picker's first choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm).performClick();
        // Runs the posted work so the chosen city reaches the form's text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first choice starts with 北京市.
        assertTrue(((TextView) form.findViewById(cityView)).getText().toString().startsWith("北京市"));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns an empty string when the tabs or that tab are not there yet, so waitFor conditions
     * stay false instead of throwing.
     */
    private String tabText(int position) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        if (tabs == null || tabs.getTabAt(position) == null) {
            return "";
        }
        return String.valueOf(tabs.getTabAt(position).getText());
    }

    private RecyclerView list(int position) {
        // The goods tab's fragment is found by the string form of its radio button id; its pages
        // are child fragments told apart by the pos argument.
        Fragment goodsTab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbGoods));
        for (Fragment f : goodsTab.getChildFragmentManager().getFragments()) {
            if (f instanceof GoodsListFragment && f.getArguments().getInt("pos") == position) {
                RecyclerView rows = f.getView().findViewById(R.id.rcView);
                // Laying out at a fixed size makes the RecyclerView bind its rows before they are
                // searched.
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 1080, 1920);
                return rows;
            }
        }
        // Fails when no page has that position.
        throw new AssertionError("no list page " + position);
    }

    /**
     * Null while the order tab, its view or the row is not there yet, so it can be polled with
     * waitFor; the AssertionError from row is swallowed for that reason.
     */
    private View orderRow(String goodsName) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbOrder));
        RecyclerView rows = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rcView);
        try {
            return rows == null ? null : row(rows, goodsName);
        } catch (AssertionError e) {
            return null;
        }
    }

    /**
     * Scans only the rows currently attached to the list, matching the goods-name text exactly;
     * unlike the fleet helper it does not wait or lay out, and it fails with an AssertionError
     * when nothing matches.
     */
    private static View row(RecyclerView rows, String goodsName) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (goodsName.equals(((TextView) row.findViewById(R.id.tvGoodsName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + goodsName);
    }
}
