/*
 * Drives the goods-source form, its presenters, the pickers it opens and the detail screen under
 * Robolectric, against a backend that is started and signed in before each test and stopped after
 * it. Validation is checked by filling the fields one at a time and reading the latest toast, so
 * each assertion expects exactly the next check in the chain to fail. Server effects are read back
 * from the backend's "goods" table through the goods() helper, and waitFor covers replies that
 * arrive later. The detail screens are fed JSON records from that same table wrapped as list
 * beans.
 */
package com.weldadex.logisticsowner.goods;

import static com.weldadex.logisticsowner.goods.GoodsTestSupport.goods;
import static com.weldadex.logisticsowner.goods.GoodsTestSupport.shownDialog;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.presenter.AddGoodsPresenter;
import com.weldadex.logisticsowner.presenter.ModifyPricePresenter;
import com.weldadex.logisticsowner.ui.activity.AddGoodsSrcActivity;
import com.weldadex.logisticsowner.ui.activity.CalendarActivity;
import com.weldadex.logisticsowner.ui.activity.GoodsSrcDetailActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyPriceActivity;
import com.weldadex.logisticsowner.ui.activity.TransportRuleActivity;
import com.weldadex.logisticsowner.ui.activity.VehicleTypeActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stub.backend.Backend;

/** The checks and branches the goods-source form, detail and price jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {
    /**
     * Recreated for each test; its store holds the tables the assertions read, such as "goods".
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The presenters and screens send their requests as the signed-in owner, so this runs
        // before every test.
        backend = GoodsTestSupport.startAndLogin();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp starts a backend of its own.
        backend.stop();
    }

    /** AddGoodsPresenter: cities, then (unit 吨) goods price, freight price (type 01), cargo loss, in that order. */
    @Test
    public void addGoodsChecks() throws Exception {
        AddGoodsSrcActivity form = Robolectric.buildActivity(AddGoodsSrcActivity.class).setup().get();
        // With nothing filled in, publishing fails at the first check, the start city, which shows
        // that the button reaches the same checks the presenter runs.
        form.findViewById(R.id.tvPub).performClick();
        assertEquals("请选择发货城市", ShadowToast.getTextOfLatestToast());

        // A presenter attached to the form lets the later checks be driven from a parameter object
        // instead of from the views.
        AddGoodsPresenter presenter = new AddGoodsPresenter();
        presenter.attachView(form, form);
        AddGoodsParamVo p = new AddGoodsParamVo();
        p.setStartCountyCode("110101");
        // Each call runs the checks again from the top and only the first failing one shows a
        // toast, so every setter below moves the failure one step further down the chain.
        presenter.addGoodsSrc(p, null);
        assertEquals("请选择收货城市", ShadowToast.getTextOfLatestToast());
        p.setEndCountyCode("370102");
        // Business type 01 with unit 01 (吨) is the case that requires goods price, freight price
        // and cargo loss, one after another.
        p.setBusinessType("01");
        p.setGoodsUnit("01");
        presenter.addGoodsSrc(p, null);
        assertEquals("请输入货物单价", ShadowToast.getTextOfLatestToast());
        p.setGoodsUnitPrice("800");
        presenter.addGoodsSrc(p, null);
        assertEquals("请输入运费单价", ShadowToast.getTextOfLatestToast());
        p.setPrice("100");
        presenter.addGoodsSrc(p, null);
        assertEquals("请输入合理货差", ShadowToast.getTextOfLatestToast());
        // 按车计价不要求运费单价，也不带货物单价与货差
        p.setGoodsUnit("03");
        // Clearing the freight price shows that per-vehicle pricing passes without it; the cargo
        // loss and goods name are set so the request can be sent.
        p.setPrice(null);
        p.setCargo("0.5");
        p.setGoodsName("白糖");
        presenter.addGoodsSrc(p, null);
        // The presenter clears these fields on the object it was given, so the assertions can read
        // them from p itself.
        assertNull(p.getGoodsUnitPrice());
        assertNull(p.getCargo());
        // The add request is asynchronous: the test waits until the backend's goods table holds a
        // record named 白糖.
        waitFor(() -> goods(backend, "白糖") != null);
    }

    /** ModifyPricePresenter: unit 吨 needs goods price, type 01 (not 车) needs price, unit 吨 needs cargo loss. */
    @Test
    public void modifyPriceChecks() {
        ModifyPriceActivity screen = Robolectric.buildActivity(ModifyPriceActivity.class).setup().get();
        ModifyPricePresenter presenter = new ModifyPricePresenter();
        // The presenter is attached to the price screen so that its toasts come from that screen.
        presenter.attachView(screen, screen);
        AddGoodsParamVo p = new AddGoodsParamVo();
        p.setBusinessType("01");
        p.setGoodsUnit("01");
        // Unit 01 without a goods price fails first; the following steps fill one field at a time,
        // as in addGoodsChecks.
        presenter.modifyPrice(p);
        assertEquals("请输入货物单价", ShadowToast.getTextOfLatestToast());
        p.setGoodsUnitPrice("800");
        presenter.modifyPrice(p);
        assertEquals("请输入运费单价", ShadowToast.getTextOfLatestToast());
        p.setPrice("130");
        presenter.modifyPrice(p);
        assertEquals("请输入合理货差", ShadowToast.getTextOfLatestToast());
    }

    /** The pickers the form opens return what it reads back; an end time before the start time is refused. */
    @Test
    public void pickersAndTimes() throws Exception {
        VehicleTypeActivity types = Robolectric.buildActivity(VehicleTypeActivity.class).setup().get();
        // Confirming before any row is picked is refused with a toast instead of returning a
        // result.
        types.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = types.findViewById(R.id.rcTypes);
        // The vehicle types load asynchronously; six rows are expected before the list is laid
        // out.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        // The RecyclerView creates no child views until it has been measured and laid out, so
        // getChildAt would find nothing without this step.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Child 1 is the second row; selecting it and confirming returns its DictVo under
        // "dictVo", here with value H02.
        rows.getChildAt(1).findViewById(R.id.tvType).performClick();
        types.findViewById(R.id.tvRight).performClick();
        DictVo type = shadowOf(types).getResultIntent().getParcelableExtra("dictVo");
        assertEquals("H02", type.getDictValue());

        TransportRuleActivity rules = Robolectric.buildActivity(TransportRuleActivity.class).setup().get();
        ListView lv = rules.findViewById(R.id.lvRules);
        // Clicking item 1 finishes at once with the rule under "rule": code "2", named 按卸货量结算.
        shadowOf(lv).performItemClick(1);
        TransportRuleActivity.Rules rule = shadowOf(rules).getResultIntent().getParcelableExtra("rule");
        assertEquals("2", rule.getDictCode());
        assertEquals("按卸货量结算", rule.getDictName());

        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ((android.widget.DatePicker) calendar.findViewById(R.id.datePicker)).updateDate(2024, 5, 10);
        calendar.findViewById(R.id.tvRight).performClick();
        Calendar day = (Calendar) shadowOf(calendar).getResultIntent().getSerializableExtra("calendarDay");
        assertEquals(10, day.get(Calendar.DAY_OF_MONTH));

        AddGoodsSrcActivity form = Robolectric.buildActivity(AddGoodsSrcActivity.class).setup().get();
        // The result is delivered straight to the form, which formats it as shown: 2024, month 5
        // and day 10 become "2024-06-10 00:00:00".
        form.onActivityResult(AppConstants.REQUEST_START_TIME, Activity.RESULT_OK, new Intent().putExtra("calendarDay", day));
        assertEquals("2024-06-10 00:00:00", ((android.widget.TextView) form.findViewById(R.id.tvStartTime)).getText().toString());
        // A clone keeps day unchanged; earlier falls on 2024-06-09, one day before the start time.
        Calendar earlier = (Calendar) day.clone();
        earlier.add(Calendar.DAY_OF_MONTH, -1);
        form.onActivityResult(AppConstants.REQUEST_END_TIME, Activity.RESULT_OK, new Intent().putExtra("calendarDay", earlier));
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        // A refused end time leaves the end field empty.
        assertEquals("", ((android.widget.TextView) form.findViewById(R.id.tvEndTime)).getText().toString());
    }

    /** Detail buttons by status: a draft can be deleted (kept as status 4); 零担 hides 修改运费. */
    @Test
    public void detailButtonsByStatus() throws Exception {
        // The 日用品 record is a 零担 goods source: only the freeze row shows, while 修改运费 and publish
        // stay hidden. Visibility is set after the detail loads, hence the wait.
        GoodsSrcDetailActivity ltl = detail(goodsBean("日用品"));
        waitFor(() -> ltl.findViewById(R.id.rlFreeze).getVisibility() == View.VISIBLE
                && ltl.findViewById(R.id.tvModifyPrice).getVisibility() == View.GONE
                && ltl.findViewById(R.id.tvPub).getVisibility() == View.GONE);

        // The 钢材 record is a draft, so delete and modify show and the freeze row does not.
        GoodsSrcDetailActivity draft = detail(goodsBean("钢材"));
        waitFor(() -> draft.findViewById(R.id.tvDel).getVisibility() == View.VISIBLE
                && draft.findViewById(R.id.tvModify).getVisibility() == View.VISIBLE
                && draft.findViewById(R.id.rlFreeze).getVisibility() == View.GONE);
        draft.findViewById(R.id.tvDel).performClick();
        // Delete asks for confirmation first; shownDialog skips the request's progress dialog to
        // find the confirm dialog.
        shownDialog().findViewById(R.id.tvPositive).performClick();
        // The deleted record stays in the store with status 4, and the draft screen closes itself.
        waitFor(() -> goods(backend, "钢材").get("status").getAsInt() == 4 && draft.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting on one detail screen does not close the other one.
        assertFalse(ltl.isFinishing());

        // A bean that carries only a goodsId with no matching record makes the screen report
        // 货源不存在.
        detail(new Gson().fromJson("{\"goods\":{\"goodsId\":\"g9\"}}", GoodVo.ListBean.class));
        waitFor(() -> "货源不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Wraps the store record under "goods" so that Gson builds the same shape as a list row; when
     * no record has the name, goods returns null and the JSON becomes {"goods":null}.
     */
    private GoodVo.ListBean goodsBean(String name) {
        return new Gson().fromJson("{\"goods\":" + goods(backend, name) + "}", GoodVo.ListBean.class);
    }

    private static GoodsSrcDetailActivity detail(GoodVo.ListBean bean) {
        // The detail screen is started with the bean under the "goodVo" extra, the same way a list
        // row would pass it.
        Intent intent = new Intent().putExtra("goodVo", bean);
        return Robolectric.buildActivity(GoodsSrcDetailActivity.class, intent).setup().get();
    }
}
