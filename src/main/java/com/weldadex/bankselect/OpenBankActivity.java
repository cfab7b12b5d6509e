/*
 * Lists the bank names from BankParseHelper and hands the tapped bank back to the calling screen
 * as a result. initView builds the name list in the same order as the bank list, so a row position
 * is also the bank's index. A tap puts that bank into the result Intent under "bankCodeBean", sets
 * RESULT_OK and finishes; leaving without a tap gives the caller RESULT_CANCELED and no data.
 */
package com.weldadex.bankselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.vo.BankCodeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户行：列出 BankParseHelper 中的银行字典，点选一条后以 "bankCodeBean" 返回
 */
@Route(path = "/logis_bank/OpenBankActivity")
public class OpenBankActivity extends MBaseActivity {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logis_bank_activity_open_bank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.open_bank_title);
        // The list reference is taken once, so a later parseData call, which swaps in a new list,
        // cannot shift positions under the adapter.
        final List<BankCodeVo> banks = BankParseHelper.getBankList();
        List<String> names = new ArrayList<>();
        for (BankCodeVo bank : banks) {
            names.add(bank.getBankName());
        }
        ListView lvBank = findViewById(R.id.lvBank);
        // llEmpty is shown instead of the list when the dictionary holds no banks.
        lvBank.setEmptyView(findViewById(R.id.llEmpty));
        lvBank.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("bankCodeBean", banks.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
