/*
 * Has no presenter; all the work happens in the confirm click, which packs the picker's date into
 * a result Intent and finishes.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.logisticsownerys.R;

import java.util.Calendar;

/**
 * 选择日期：确定后以 "calendarDay"（Calendar，当天 00:00:00）返回
 */
@Route(path = "/logiso_app/CalendarActivity")
public class CalendarActivity extends MBaseActivity {

    private DatePicker datePicker;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_calendar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.calendar_title);
        setRightText(R.string.confirm);
        datePicker = findViewById(R.id.datePicker);
        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // clear() resets every field, including hour, minute, second and millisecond, so
                // only the chosen year, month and day are left set.
                calendar.clear();
                // DatePicker months are zero-based like Calendar's, so getMonth() passes through
                // unchanged.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                Intent intent = new Intent();
                // Calendar is Serializable, so it can travel as an Intent extra.
                intent.putExtra("calendarDay", calendar);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
