/*
 * Shows a fixed list of six transport rules and returns the tapped one to the caller as a
 * Parcelable Rules under "rule". initView builds a names list for the ListView and a Rules list in
 * the same order, so a click position indexes both.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输规则：点选一条后以 "rule"（Rules：名称与编码 1–6）返回
 */
@Route(path = "/logiso_app/TransportRuleActivity")
public class TransportRuleActivity extends MBaseActivity {

    /**
     * The order here fixes the codes: the string at index i gets code i + 1.
     */
    private static final int[] RULE_NAMES = {R.string.goods_src_transport_rule1, R.string.goods_src_transport_rule2,
            R.string.goods_src_transport_rule3, R.string.goods_src_transport_rule4, R.string.goods_src_transport_rule5,
            R.string.goods_src_transport_rule6};

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_transport_rule;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.transport_rule_title);
        final List<Rules> rules = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < RULE_NAMES.length; i++) {
            // For example, the third entry, at i = 2, gets code "3".
            rules.add(new Rules(getString(RULE_NAMES[i]), String.valueOf(i + 1)));
            names.add(getString(RULE_NAMES[i]));
        }
        ListView lvRules = findViewById(R.id.lvRules);
        lvRules.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvRules.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position comes from the adapter over names, which matches rules one for one.
                intent.putExtra("rule", rules.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Carries a rule's display name and its code across the result intent.
     */
    public static class Rules implements Parcelable {
        private String dictName;
        private String dictCode;

        public Rules(String dictName, String dictCode) {
            this.dictName = dictName;
            this.dictCode = dictCode;
        }

        /**
         * Reads in the same order writeToParcel writes, name then code. Changing one order without
         * the other swaps the two fields.
         */
        protected Rules(Parcel in) {
            this.dictName = in.readString();
            this.dictCode = in.readString();
        }

        public String getDictName() {
            return dictName;
        }

        public String getDictCode() {
            return dictCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dictName);
            dest.writeString(this.dictCode);
        }

        public static final Creator<Rules> CREATOR = new Creator<Rules>() {
            @Override
            public Rules createFromParcel(Parcel source) {
                return new Rules(source);
            }

            @Override
            public Rules[] newArray(int size) {
                return new Rules[size];
            }
        };
    }
}
