/*
 * Drives the driver, vehicle and trailer add screens through their form checks, one field at a
 * time, and checks that an already-registered driver mobile or trailer plate fills the form
 * read-only. Each check types into an EditText, taps the submit control, runs the main looper and
 * compares the latest toast with the message that should come next. Each test starts a Backend and
 * logs in first, and stops the Backend afterwards.
 */
package com.weldadex.logisticsowner.fleet;

import android.widget.EditText;

import com.weldadex.logisticsowner.ui.activity.AddDriverActivity;
import com.weldadex.logisticsowner.ui.activity.AddHandCarActivity;
import com.weldadex.logisticsowner.ui.activity.AddVehicleActivity;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.Backend;

import static com.weldadex.logisticsowner.fleet.FleetTests.clickPopupItem;
import static com.weldadex.logisticsowner.fleet.FleetTests.toast;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The checks of the driver, vehicle and trailer forms, and their look-ups of records already registered.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetRulesTest {
    /**
     * Started fresh before each test and stopped after it, so look-ups only see what the Backend
     * itself starts with.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The Backend is started before login, the order the setup keeps.
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Taps submit, runs what that posted to the main looper, and returns the text of the latest
     * toast. A check that shows no new toast returns the previous text, so each assertion only
     * proves something because consecutive messages differ.
     */
    private static String submit(android.app.Activity screen, int submitId) {
        screen.findViewById(submitId).performClick();
        ShadowLooper.idleMainLooper();
        return toast();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void addDriverChecks() throws Exception {
        AddDriverActivity screen = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        // With the form empty, the name is the first thing checked; each later step fills one more
        // field so the next check in line is the one that fails.
        assertEquals("请输入司机姓名", submit(screen, R.id.tvSubmit));
        type(screen, R.id.etName, "钱");
        assertEquals("姓名至少两个字", submit(screen, R.id.tvSubmit));
        type(screen, R.id.etName, "钱师傅");
        assertEquals("请输入手机号", submit(screen, R.id.tvSubmit));
        // Seven digits is too short, so this reaches the format message rather than the
        // missing-number one.
        type(screen, R.id.etMobile, "1390000");
        assertEquals("手机号格式不正确", submit(screen, R.id.tvSubmit));
        type(screen, R.id.etMobile, "13900000005");
        assertEquals("请输入身份证号", submit(screen, R.id.tvSubmit));
        type(screen, R.id.etIdCode, "110101199001011234");
        // An 18-character ID passes, so the next failure is the missing portrait photo.
        assertEquals("请上传身份证人像面照片", submit(screen, R.id.tvSubmit));

        // a full mobile of a driver already registered fills the form, read-only
        AddDriverActivity lookup = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        // Typing a full 11-digit mobile is what triggers the look-up; no submit is needed.
        type(lookup, R.id.etMobile, "13900000004");
        EditText name = lookup.findViewById(R.id.etName);
        // The look-up answers asynchronously, so the test polls until the name appears.
        waitFor(() -> "孙师傅".equals(name.getText().toString()));
        assertEquals("410102198804044444", ((EditText) lookup.findViewById(R.id.etIdCode)).getText().toString());
        // A driver found this way is shown but cannot be edited.
        assertFalse(name.isEnabled());
    }

    @Test
    public void addVehicleAndTrailerChecks() throws Exception {
        AddVehicleActivity vehicle = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        assertEquals("请输入车牌号", submit(vehicle, R.id.tvRight));
        // A plate this short reaches the format message.
        type(vehicle, R.id.etPlateNum, "冀C456");
        assertEquals("车牌号格式不正确", submit(vehicle, R.id.tvRight));
        type(vehicle, R.id.etPlateNum, "冀C45678");
        assertEquals("请选择车牌颜色", submit(vehicle, R.id.tvRight));
        // The colour comes from a pop-up list opened by the colour field, not from typed text.
        vehicle.findViewById(R.id.tvPlateColor).performClick();
        clickPopupItem("蓝色");
        assertEquals("请选择车型", submit(vehicle, R.id.tvRight));

        AddHandCarActivity trailer = Robolectric.buildActivity(AddHandCarActivity.class).setup().get();
        assertEquals("请输入挂车车牌号", submit(trailer, R.id.tvRight));
        // An ordinary seven-character plate is rejected as a trailer plate.
        type(trailer, R.id.etPlateNum, "冀C56789");
        assertEquals("挂车车牌号格式不正确", submit(trailer, R.id.tvRight));
        // The trailer form accepts a plate that ends in 挂.
        type(trailer, R.id.etPlateNum, "冀C5678挂");
        assertEquals("请选择挂车车牌颜色", submit(trailer, R.id.tvRight));
        // On this form the pop-up opens from the surrounding layout, not from the colour text
        // view.
        trailer.findViewById(R.id.llPlateColor).performClick();
        clickPopupItem("黄色");
        assertEquals("请上传行驶证正本照片", submit(trailer, R.id.tvRight));

        // a trailer plate already registered turns the form into its detail
        AddHandCarActivity lookup = Robolectric.buildActivity(AddHandCarActivity.class).setup().get();
        // Entering a registered trailer plate loads its record: the colour text is filled and the
        // plate field becomes read-only.
        type(lookup, R.id.etPlateNum, "冀A1234挂");
        waitFor(() -> "黄色".equals(((android.widget.TextView) lookup.findViewById(R.id.tvPlateColor)).getText().toString()));
        assertFalse(lookup.findViewById(R.id.etPlateNum).isEnabled());
    }
}
